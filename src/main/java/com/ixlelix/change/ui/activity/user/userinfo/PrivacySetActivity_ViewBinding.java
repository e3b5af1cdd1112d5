// Written by hand in place of the ButterKnife-generated binding (no annotation processor here): fields and clicks of PrivacySetActivity.
package com.ixlelix.change.ui.activity.user.userinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseUserInfoActivity;
import com.ixlelix.change.util.http.HttpUtil;

/**
 * Binds PrivacySetActivity's title, two labels and two switch images, and routes clicks on the
 * body-data row, the favourites row and the back button to target.onClick. It must be built after
 * the layout is set, because every lookup throws when its id is absent. unbind releases both the
 * fields and the listeners and may run only once.
 */
public class PrivacySetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private PrivacySetActivity target;
  /**
   * view0 to view2 keep the clicked views so that unbind can detach exactly the listeners set
   * here.
   */
  private View view0;
  private View view1;
  private View view2;

  @UiThread
  public PrivacySetActivity_ViewBinding(PrivacySetActivity target) {
    // Uses the window's decor view as root, so each id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySetActivity_ViewBinding(final PrivacySetActivity target, View source) {
    this.target = target;
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.myCollectionTv = Utils.findRequiredViewAsType(source, R.id.my_collection_tv, "field 'myCollectionTv'", TextView.class);
    target.switchCollection = Utils.findRequiredViewAsType(source, R.id.switch_collection, "field 'switchCollection'", ImageView.class);
    target.myBodyDataTv = Utils.findRequiredViewAsType(source, R.id.my_body_data_tv, "field 'myBodyDataTv'", TextView.class);
    target.switchBodyData = Utils.findRequiredViewAsType(source, R.id.switch_body_data, "field 'switchBodyData'", ImageView.class);
    // The string only names the method in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.id_body_data_view, "method 'onClick'");
    view0 = view;
    // DebouncingOnClickListener ignores clicks that follow the first until the main thread has
    // finished its current work, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share one onClick, which has to tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fav_view, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.titleTv = null;
    target.myCollectionTv = null;
    target.switchCollection = null;
    target.myBodyDataTv = null;
    target.switchBodyData = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners hold the
    // activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
