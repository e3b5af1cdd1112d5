// Stands in for the ButterKnife compiler's output for HomeFragment (not checked in): binds its @BindView fields and @OnClick methods.
package com.ixlelix.change.ui.fragment.home;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

/**
 * Binds HomeFragment's tab bar, pager and hot-tab label to views found under source, and sends
 * clicks on three views to the fragment's single onClick; unbind undoes each step.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeFragment target;
  /**
   * Kept only so unbind can detach the listener, since the fragment has no field for this view.
   */
  private View view_home_search;
  private View view_hot_tab;
  private View view_pics_tab;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent from source, so a layout missing any of these ids fails at bind time rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onClick'");
    view_home_search = view;
    // ButterKnife's debouncing listener ignores clicks, on this or any other such listener, that
    // arrive before it re-enables itself with a post to the main thread, so a fast double tap
    // reaches onClick once. All three listeners pass the clicked view, so onClick must tell them
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_tab, "field 'mHotTab' and method 'onClick'");
    // Cast separately from the lookup because hot_tab is both the mHotTab field and a click
    // source; a view that is not a TextView throws here.
    target.mHotTab = Utils.castView(view, R.id.hot_tab, "field 'mHotTab'", TextView.class);
    view_hot_tab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pics_tab, "method 'onClick'");
    view_pics_tab = view;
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
    HomeFragment target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mHotTab = null;
    target.viewPager = null;

    // Removing each listener drops the anonymous class that captured target, so these views no
    // longer reach the fragment.
    view_home_search.setOnClickListener(null);
    view_home_search = null;
    view_hot_tab.setOnClickListener(null);
    view_hot_tab = null;
    view_pics_tab.setOnClickListener(null);
    view_pics_tab = null;
  }
}
