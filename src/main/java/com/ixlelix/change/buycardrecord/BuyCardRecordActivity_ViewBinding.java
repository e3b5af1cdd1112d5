/*
 * Wires BuyCardRecordActivity's bound fields and back-button click to views found under a given
 * root, by default the window's decor view, and undoes that wiring in unbind. The constructor
 * fills tabLayout and viewPager and keeps the back button so unbind can later remove its listener.
 */
package com.ixlelix.change.buycardrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class BuyCardRecordActivity_ViewBinding implements Unbinder {
  private BuyCardRecordActivity target;

  private View view7f0805d9;

  @UiThread
  public BuyCardRecordActivity_ViewBinding(BuyCardRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCardRecordActivity_ViewBinding(final BuyCardRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // A missing view makes the required lookup throw, so the layout must contain the back button,
    // the tab layout and the pager.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    // Clicks on the back button go through ButterKnife's debouncing listener before reaching the
    // activity's onClick.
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
    BuyCardRecordActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
