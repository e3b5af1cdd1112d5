/*
 * Connects VenuePayResultActivity's annotated fields and click handler to its layout views, and
 * later undoes that. The constructors look up each view by id in the given root, which defaults to
 * the window decor view, and assign it to the activity field. Clicks on btn_refresh and back_btn
 * go through DebouncingOnClickListener to onViewClicked. unbind may run once: it clears the
 * activity's fields and the listeners set here, and a second call throws.
 */
package com.ixlelix.change.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class VenuePayResultActivity_ViewBinding implements Unbinder {
  private VenuePayResultActivity target;

  private View view7f0800f9;

  private View view7f0800b0;

  @UiThread
  public VenuePayResultActivity_ViewBinding(VenuePayResultActivity target) {
    // Searches the whole window, so the content view must already be set, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenuePayResultActivity_ViewBinding(final VenuePayResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_result_title, "field 'titleTv'", TextView.class);
    target.resultIcon = Utils.findRequiredViewAsType(source, R.id.id_result_icon, "field 'resultIcon'", ImageView.class);
    target.resultInfoTv = Utils.findRequiredViewAsType(source, R.id.id_result_info, "field 'resultInfoTv'", TextView.class);
    target.resultMessageTv = Utils.findRequiredViewAsType(source, R.id.id_result_message, "field 'resultMessageTv'", TextView.class);
    // btn_refresh is both a field and a click source, so it is found once as a plain View and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'refreshBtn' and method 'onViewClicked'");
    target.refreshBtn = Utils.castView(view, R.id.btn_refresh, "field 'refreshBtn'", Button.class);
    // Kept only so that unbind can remove this listener.
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_btn has no field; only its click is wired, so the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuePayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    this.target = null;

    target.titleTv = null;
    target.resultIcon = null;
    target.resultInfoTv = null;
    target.resultMessageTv = null;
    target.refreshBtn = null;

    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
