/*
 * Binds CouponActivity's views by id. The constructor fills the title text, tab layout and view
 * pager fields from a root view and routes clicks on the title back view to the activity's
 * onClick. unbind, allowed once per binding, nulls those fields and removes the click listener.
 */
package com.ixlelix.change.ui.activity.shop.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    private View titleBackView;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        // With only the activity given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The back view is not stored in the activity; only titleBackView holds it, so unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
        titleBackView = view;
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target on the first call makes any later unbind throw at the check above.
        this.target = null;

        target.titleTv = null;
        target.toolbarTab = null;
        target.viewPager = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
