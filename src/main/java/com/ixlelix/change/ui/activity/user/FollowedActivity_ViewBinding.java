/*
 * Connects five FollowedActivity fields to views found by id and routes clicks on the back and
 * look buttons to onViewClicked and onClick. The constructor does all lookups under one source
 * view and keeps the two clickable views so unbind can detach their listeners. unbind nulls the
 * activity fields and may run only once.
 */
package com.ixlelix.change.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FollowedActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a repeated unbind throw.
   */
  private FollowedActivity target;

  private View viewTitleBack;

  private View viewLookBtn;

  @UiThread
  public FollowedActivity_ViewBinding(FollowedActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowedActivity_ViewBinding(final FollowedActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.id_message, "field 'noData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
    // Back and look views get click handlers only; FollowedActivity has no fields for them.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_look_btn, "method 'onClick'");
    viewLookBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, which opens the channel list.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowedActivity target = this.target;
    // A second call fails instead of touching already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noData = null;
    target.llNoData = null;

    // Both views were set by the constructor, so they are non-null on the first unbind.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLookBtn.setOnClickListener(null);
    viewLookBtn = null;
  }
}
