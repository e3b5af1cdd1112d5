/*
 * Connects MyCouponListActivity's annotated fields and click handler to its views. The constructor
 * looks up the tab layout and pager and puts debouncing click listeners on the back and exchange
 * views, which both call onClick. unbind reverses this and may run only once.
 */
package com.ixlelix.change.mycoupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class MyCouponListActivity_ViewBinding implements Unbinder {
  private MyCouponListActivity target;

  private View view7f0805d9;

  private View view7f080221;

  @UiThread
  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException, quoting the field name, when the view is
    // absent or of the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    // Kept so unbind can remove this listener later.
    view7f0805d9 = view;
    // Debouncing ignores a click that follows another too closely, so a double tap does not open
    // two dialogs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onClick'");
    view7f080221 = view;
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
    MyCouponListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing listeners drops the views' references back to the activity.
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f080221.setOnClickListener(null);
    view7f080221 = null;
  }
}
