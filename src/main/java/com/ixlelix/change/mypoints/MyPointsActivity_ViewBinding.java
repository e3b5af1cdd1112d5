/*
 * Binds MyPointsActivity's annotated fields to views found under a root view and routes clicks on
 * the give, date and back views to its onClick. The one-argument constructor uses the activity's
 * decor view as that root. Each lookup is required, so a missing or wrongly typed view fails
 * during construction instead of leaving a null field. Click listeners are debouncing, so rapid
 * repeat taps are suppressed. unbind clears the fields and listeners, and can run only once.
 */
package com.ixlelix.change.mypoints;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class MyPointsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the already-unbound flag.
   */
  private MyPointsActivity target;

  /**
   * Views are kept so unbind can detach their click listeners.
   */
  private View giveOtherView;
  private View detailDateView;
  private View titleBackView;

  @UiThread
  public MyPointsActivity_ViewBinding(MyPointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    this.target = target;

    target.allPointTv = Utils.findRequiredViewAsType(source, R.id.all_points, "field 'allPointTv'", TextView.class);
    View view;
    // One view serves as both the giveOtherTv field and a click source.
    view = Utils.findRequiredView(source, R.id.give_other, "field 'giveOtherTv' and method 'onClick'");
    target.giveOtherTv = Utils.castView(view, R.id.give_other, "field 'giveOtherTv'", TextView.class);
    giveOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_date, "field 'dateTv' and method 'onClick'");
    target.dateTv = Utils.castView(view, R.id.detail_date, "field 'dateTv'", TextView.class);
    detailDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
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
    MyPointsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPointTv = null;
    target.giveOtherTv = null;
    target.dateTv = null;
    target.tabLayout = null;
    target.viewPager = null;

    giveOtherView.setOnClickListener(null);
    giveOtherView = null;
    detailDateView.setOnClickListener(null);
    detailDateView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
