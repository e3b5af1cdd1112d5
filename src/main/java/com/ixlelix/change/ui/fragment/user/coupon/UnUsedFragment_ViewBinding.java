/*
 * Connects the fragment's views to its fields and its redeem button to onClick, and later undoes
 * that. The constructor looks up each view by id, stores it on the fragment, and registers a click
 * listener. unbind clears those fields and the listener, and it can succeed only once.
 */
package com.ixlelix.change.ui.fragment.user.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class UnUsedFragment_ViewBinding implements Unbinder {
    private UnUsedFragment target;

    private View chargeCouponView;

    @UiThread
    public UnUsedFragment_ViewBinding(final UnUsedFragment target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes the lookup throw, so the layout must
        // contain all four ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.couponCode = Utils.findRequiredViewAsType(source, R.id.id_coupon_num, "field 'couponCode'", EditText.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_charge_coupon, "method 'onClick'");
        chargeCouponView = view;
        // The debouncing listener drops rapid repeat taps, which keeps a burst of taps from
        // sending the same code several times.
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
        // The target is cleared before the fields, so a second call finds null and throws instead
        // of clearing twice.
        UnUsedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.couponCode = null;
        target.noDataView = null;

        // Detaching the listener means the button no longer holds a reference to the fragment.
        chargeCouponView.setOnClickListener(null);
        chargeCouponView = null;

    }
}
