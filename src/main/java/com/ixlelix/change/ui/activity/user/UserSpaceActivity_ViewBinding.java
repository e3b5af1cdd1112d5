/*
 * Connects UserSpaceActivity's annotated fields and click handler to views found under a root
 * view. The constructor looks up each required view and assigns it to the activity field. The
 * title's right button and the back button both get debouncing listeners that call onViewClicked.
 * Those two views are kept so that unbind can detach their listeners and clear every field.
 */
package com.ixlelix.change.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserSpaceActivity_ViewBinding implements Unbinder {
  private UserSpaceActivity target;

  private View view7f0805db;
  private View view7f080307;

  @UiThread
  public UserSpaceActivity_ViewBinding(UserSpaceActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; onCreate
    // calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSpaceActivity_ViewBinding(final UserSpaceActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails when the id is absent from source; the quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.id_title_right_btn, "field 'modifyUserinfo' and method 'onViewClicked'");
    target.modifyUserinfo = Utils.castView(view, R.id.id_title_right_btn, "field 'modifyUserinfo'", ImageView.class);
    view7f0805db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    view7f080307 = view;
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
    UserSpaceActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.modifyUserinfo = null;
    target.refreshLayout = null;
    target.noDataView = null;

    view7f0805db.setOnClickListener(null);
    view7f0805db = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
  }
}
