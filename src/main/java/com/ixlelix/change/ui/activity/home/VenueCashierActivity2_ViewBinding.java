/*
 * Connects VenueCashierActivity2's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by ID, assigns the nine fields, and attaches
 * debounced listeners that forward six clickable IDs to onViewClicked. It keeps those six views so
 * that unbind can later detach their listeners and clear every field. unbind may run only once.
 */
package com.ixlelix.change.ui.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class VenueCashierActivity2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private VenueCashierActivity2 target;
    /**
     * Each of these six views is kept only so unbind can remove its click listener.
     */
    private View pointLayoutView;
    private View exchangeLayoutView;
    private View backView;
    private View alipayView;
    private View wechatPayView;
    private View settlementView;

    @UiThread
    public VenueCashierActivity2_ViewBinding(VenueCashierActivity2 target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VenueCashierActivity2_ViewBinding(final VenueCashierActivity2 target, View source) {
        this.target = target;

        // A missing view or one of the wrong type fails here, with the quoted description naming
        // the field.
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.goodDesc = Utils.findRequiredViewAsType(source, R.id.good_desc, "field 'goodDesc'", TextView.class);
        target.goodAmount = Utils.findRequiredViewAsType(source, R.id.good_amount, "field 'goodAmount'", TextView.class);
        target.alipayCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'alipayCheckBox'", CheckBox.class);
        target.wechatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'wechatCheckBox'", CheckBox.class);
        // rl_point is both a field and a click target, so it is found once, cast to its field
        // type, and then given a listener.
        View view = Utils.findRequiredView(source, R.id.rl_point, "field 'pointLayout' and method 'onViewClicked'");
        target.pointLayout = Utils.castView(view, R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
        pointLayoutView = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pointAmountTv = Utils.findRequiredViewAsType(source, R.id.id_point_info, "field 'pointAmountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_coupon2, "field 'exchangeLayout' and method 'onViewClicked'");
        target.exchangeLayout = Utils.castView(view, R.id.rl_coupon2, "field 'exchangeLayout'", RelativeLayout.class);
        exchangeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.exchangeAmountTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_info2, "field 'exchangeAmountTv'", TextView.class);
        // The back, Alipay, WeChat and settlement views get listeners only and are not stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_alipay_view, "method 'onViewClicked'");
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClicked'");
        wechatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settlement, "method 'onViewClicked'");
        settlementView = view;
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
        VenueCashierActivity2 target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodName = null;
        target.goodDesc = null;
        target.goodAmount = null;
        target.alipayCheckBox = null;
        target.wechatCheckBox = null;
        target.pointLayout = null;
        target.pointAmountTv = null;
        target.exchangeLayout = null;
        target.exchangeAmountTv = null;

        // Detaching each listener drops the views' references to the anonymous listeners, which
        // hold the activity.
        pointLayoutView.setOnClickListener(null);
        pointLayoutView = null;
        exchangeLayoutView.setOnClickListener(null);
        exchangeLayoutView = null;
        backView.setOnClickListener(null);
        backView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        wechatPayView.setOnClickListener(null);
        wechatPayView = null;
        settlementView.setOnClickListener(null);
        settlementView = null;
    }
}
