/*
 * Connects BrandDescActivity's bound fields to views found by id under a root view, and routes
 * clicks on the back view to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup is required, so a missing id or a view of the
 * wrong type fails during construction instead of leaving a null field. unbind clears every field
 * it set and the back listener, and a second call throws because target is already null.
 */
package com.ixlelix.change.ui.activity.shop.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDescActivity_ViewBinding implements Unbinder {
  private BrandDescActivity target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View backView;

  @UiThread
  public BrandDescActivity_ViewBinding(BrandDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDescActivity_ViewBinding(final BrandDescActivity target, View source) {
    this.target = target;

    target.brandTitle = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'brandTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", ImageView.class);
    target.eventView = Utils.findRequiredViewAsType(source, R.id.id_event, "field 'eventView'", RelativeLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.id_top_type, "field 'typeTv'", TextView.class);
    target.tyNameTv = Utils.findRequiredViewAsType(source, R.id.id_top_name, "field 'tyNameTv'", TextView.class);
    target.filterTabs = Utils.findRequiredViewAsType(source, R.id.filter_tabs, "field 'filterTabs'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores repeated clicks until a reset posted to the main thread has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.brandTitle = null;
    target.rlTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvNoData = null;
    target.eventView = null;
    target.typeTv = null;
    target.tyNameTv = null;
    target.filterTabs = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
