/*
 * Connects the cashier screen's layout to fields of a CashierActivity and sends clicks on six
 * views to its one onViewClicked method. The constructor looks up every view by id in a source
 * view, with each lookup marked as required, and stores ten of them in the activity's fields. It
 * keeps each clickable view in a member of this class. Every click goes through a debouncing
 * listener. unbind reverses all of this and may run only once per instance.
 */
package com.ixlelix.change.cashier;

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
import com.ixlelix.change.ui.common.RoundImageView;

/**
 * Keeps the target and the six clickable views, so unbind can detach exactly the listeners set
 * here.
 */
public class CashierActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats a null target as already unbound.
     */
    private CashierActivity target;

    private View alipayView;

    private View pointView;

    private View wechatPayView;

    private View titleBackView;

    private View exchangeView;

    private View settlementView;

    @UiThread
    public CashierActivity_ViewBinding(CashierActivity target) {
        // By default the lookup source is the window's decor view, so ids are searched across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashierActivity_ViewBinding(final CashierActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found first and cast where the activity has a matching
        // field. It is then stored in a member and given a listener.
        View view;
        target.goodIcon = Utils.findRequiredViewAsType(source, R.id.good_icon, "field 'goodIcon'", RoundImageView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.goodDesc = Utils.findRequiredViewAsType(source, R.id.good_desc, "field 'goodDesc'", TextView.class);
        target.goodAmount = Utils.findRequiredViewAsType(source, R.id.good_amount, "field 'goodAmount'", TextView.class);
        target.alipayCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'alipayCheckBox'", CheckBox.class);
        target.wechatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'wechatCheckBox'", CheckBox.class);
        // pointLayout is both a field and a click source, so it is found as a plain View first,
        // then cast.
        view = Utils.findRequiredView(source, R.id.rl_point, "field 'pointLayout' and method 'onViewClicked'");
        target.pointLayout = Utils.castView(view, R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
        pointView = view;
        // All six listeners call the same onViewClicked, so that method must tell the views apart
        // by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pointAmountTv = Utils.findRequiredViewAsType(source, R.id.id_point_info, "field 'pointAmountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_coupon2, "field 'exchangeLayout' and method 'onViewClicked'");
        target.exchangeLayout = Utils.castView(view, R.id.rl_coupon2, "field 'exchangeLayout'", RelativeLayout.class);
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.exchangeAmountTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_info2, "field 'exchangeAmountTv'", TextView.class);
        // The back, Alipay, WeChat and settlement views have no activity field and are kept only
        // here, for unbind.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        titleBackView = view;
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
        CashierActivity target = this.target;
        // Calling unbind a second time reaches this line with a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodIcon = null;
        target.goodName = null;
        target.goodDesc = null;
        target.goodAmount = null;
        target.alipayCheckBox = null;
        target.wechatCheckBox = null;
        target.pointLayout = null;
        target.pointAmountTv = null;
        target.exchangeLayout = null;
        target.exchangeAmountTv = null;

        // Each anonymous listener holds target, so leaving it set would keep the activity
        // reachable from its views after unbinding.
        pointView.setOnClickListener(null);
        pointView = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        wechatPayView.setOnClickListener(null);
        wechatPayView = null;
        settlementView.setOnClickListener(null);
        settlementView = null;
    }
}
