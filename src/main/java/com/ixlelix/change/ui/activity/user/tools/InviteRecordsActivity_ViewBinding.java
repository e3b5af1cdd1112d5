/*
 * Connects InviteRecordsActivity to its layout: it assigns the tab and pager fields and routes
 * back-button taps to the activity's onClick. The single-argument constructor searches the
 * window's decor view. unbind reverses this and can run only once per binding.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class InviteRecordsActivity_ViewBinding implements Unbinder {
  private InviteRecordsActivity target;

  private View view7f0805d9;

  @UiThread
  public InviteRecordsActivity_ViewBinding(InviteRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRecordsActivity_ViewBinding(final InviteRecordsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is not found or has the
    // wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    // Taps go through a debouncing listener before reaching target.onClick.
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
    InviteRecordsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
