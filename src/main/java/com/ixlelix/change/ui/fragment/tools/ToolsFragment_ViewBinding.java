/*
 * Binds ToolsFragment's views with ButterKnife. The constructor assigns the tab layout and view
 * pager to the fragment and routes clicks on the settings and user-data views to onViewClicked.
 * unbind clears those fields and listeners and may run once per binding.
 */
package com.ixlelix.change.ui.fragment.tools;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.ScrollViewPager;

public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  private View view7f0907d6;

  private View view7f09081c;

  @UiThread
  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'viewPager'", ScrollViewPager.class);
    View view;
    // These two views are bound only for clicks and are not stored on the fragment, so they are
    // kept here just for unbind to reach.
    view = Utils.findRequiredView(source, R.id.id_tools_setting, "method 'onViewClicked'");
    view7f0907d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_data, "method 'onViewClicked'");
    view7f09081c = view;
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
    ToolsFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;

    // Detaching the listeners lets the fragment be released, because each listener holds target.
    view7f0907d6.setOnClickListener(null);
    view7f0907d6 = null;
    view7f09081c.setOnClickListener(null);
    view7f09081c = null;
  }
}
