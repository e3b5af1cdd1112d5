/*
 * Connects OrderDetailActivity's view fields and click handling to its layout: it finds each
 * required view by id, casts it to the field's type and stores it on the activity. Nine clickable
 * views get debounced listeners that all call the same onViewClicked(View), passing the tapped
 * view, so that method alone must tell them apart. Each clickable view is also kept in a field
 * here, so unbind can detach its listener after nulling the activity's fields. unbind may run only
 * once per binding.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    /**
     * Clickable views kept for unbind; back and copy have no activity field, so these are their
     * only stored references.
     */
    private View viewCustomer;

    private View viewBtnLeft;

    private View viewBtnRight;

    private View viewBtnMiddle;

    private View viewGift;

    private View viewDelete;

    private View viewRefund;

    private View viewBack;

    private View viewCopy;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Searches from the window's decor view, which requires setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup, so one found view can be both cast into a field and
        // given a listener.
        View view;
        // The description names both the field and the method, so the error for a missing id
        // mentions both uses.
        view = Utils.findRequiredView(source, R.id.id_customer, "field 'customerImage' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, even when the id exists.
        target.customerImage = Utils.castView(view, R.id.id_customer, "field 'customerImage'", TextView.class);
        viewCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only fields: each is looked up and cast in one call, with no listener attached.
        target.orderStatusInfo = Utils.findRequiredViewAsType(source, R.id.id_order_status_info, "field 'orderStatusInfo'", TextView.class);
        target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.id_order_status, "field 'orderStatusTv'", TextView.class);
        target.realNameTv = Utils.findRequiredViewAsType(source, R.id.id_nikename, "field 'realNameTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.id_phone, "field 'phoneTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'addressTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        // Price breakdown fields, each bound to its own id; any missing id stops binding with an
        // exception.
        target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.id_total_price, "field 'totalPriceTv'", TextView.class);
        target.proPriceTv = Utils.findRequiredViewAsType(source, R.id.id_pro_price, "field 'proPriceTv'", TextView.class);
        target.eventPriceTv = Utils.findRequiredViewAsType(source, R.id.id_event_price, "field 'eventPriceTv'", TextView.class);
        target.couponPriceTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_price, "field 'couponPriceTv'", TextView.class);
        target.pointPriceTv = Utils.findRequiredViewAsType(source, R.id.id_point_price, "field 'pointPriceTv'", TextView.class);
        target.exchangePriceTv = Utils.findRequiredViewAsType(source, R.id.id_exchange_price, "field 'exchangePriceTv'", TextView.class);
        target.cbPriceTv = Utils.findRequiredViewAsType(source, R.id.id_cb_price, "field 'cbPriceTv'", TextView.class);
        target.carriagePriceTv = Utils.findRequiredViewAsType(source, R.id.id_carriage_price, "field 'carriagePriceTv'", TextView.class);
        target.realPriceTv = Utils.findRequiredViewAsType(source, R.id.id_real_price, "field 'realPriceTv'", TextView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.id_message_tv, "field 'messageTv'", TextView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.id_order_number, "field 'orderNoTv'", TextView.class);
        target.orderTradeTv = Utils.findRequiredViewAsType(source, R.id.id_order_account, "field 'orderTradeTv'", TextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.id_order_time, "field 'createTimeTv'", TextView.class);
        target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.id_pay_time, "field 'payTimeTv'", TextView.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.id_end_time, "field 'endTimeTv'", TextView.class);
        // Only the SwipeRefreshLayout reference is stored; no refresh listener is set here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The three bottom buttons share one handler; only the tapped view passed in distinguishes
        // them.
        view = Utils.findRequiredView(source, R.id.id_btn_left, "field 'leftBottomBtn' and method 'onViewClicked'");
        target.leftBottomBtn = Utils.castView(view, R.id.id_btn_left, "field 'leftBottomBtn'", TextView.class);
        viewBtnLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_btn_right, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.id_btn_right, "field 'rightBtn'", TextView.class);
        viewBtnRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_btn_middle, "field 'middleBtn' and method 'onViewClicked'");
        target.middleBtn = Utils.castView(view, R.id.id_btn_middle, "field 'middleBtn'", TextView.class);
        viewBtnMiddle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These containers are bound as RelativeLayout, so the layout must declare them with that
        // type or binding fails.
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.rl_order_bottom, "field 'bottomView'", RelativeLayout.class);
        target.messageRl = Utils.findRequiredViewAsType(source, R.id.id_rl_message, "field 'messageRl'", RelativeLayout.class);
        target.addressView = Utils.findRequiredViewAsType(source, R.id.id_address_rl, "field 'addressView'", RelativeLayout.class);
        target.giftInfoTv = Utils.findRequiredViewAsType(source, R.id.id_gift_info, "field 'giftInfoTv'", TextView.class);
        // giftView is both a field and a click target, unlike giftInfoTv just above.
        view = Utils.findRequiredView(source, R.id.id_gift_view, "field 'giftView' and method 'onViewClicked'");
        target.giftView = Utils.castView(view, R.id.id_gift_view, "field 'giftView'", RelativeLayout.class);
        viewGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_delete, "field 'deleteBtn' and method 'onViewClicked'");
        // deleteBtn is cast to ImageView, unlike the other clickable fields.
        target.deleteBtn = Utils.castView(view, R.id.id_delete, "field 'deleteBtn'", ImageView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund, "field 'refund' and method 'onViewClicked'");
        target.refund = Utils.castView(view, R.id.refund, "field 'refund'", TextView.class);
        viewRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back and copy are click targets only; they are stored here just so unbind can reach
        // them.
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_copy, "method 'onViewClicked'");
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Throws on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds views from its old layout.
        target.customerImage = null;
        target.orderStatusInfo = null;
        target.orderStatusTv = null;
        target.realNameTv = null;
        target.phoneTv = null;
        target.addressTv = null;
        target.recyclerView = null;
        target.totalPriceTv = null;
        target.proPriceTv = null;
        target.eventPriceTv = null;
        target.couponPriceTv = null;
        target.pointPriceTv = null;
        target.exchangePriceTv = null;
        target.cbPriceTv = null;
        target.carriagePriceTv = null;
        target.realPriceTv = null;
        target.messageTv = null;
        target.orderNoTv = null;
        target.orderTradeTv = null;
        target.createTimeTv = null;
        target.payTimeTv = null;
        target.endTimeTv = null;
        target.refreshLayout = null;
        target.leftBottomBtn = null;
        target.rightBtn = null;
        target.middleBtn = null;
        target.bottomView = null;
        target.messageRl = null;
        target.addressView = null;
        target.giftInfoTv = null;
        target.giftView = null;
        target.deleteBtn = null;
        target.refund = null;

        // The listeners are removed after the fields; each one holds the target, so leaving them
        // would keep the activity reachable from its views.
        viewCustomer.setOnClickListener(null);
        viewCustomer = null;
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;
        viewBtnRight.setOnClickListener(null);
        viewBtnRight = null;
        viewBtnMiddle.setOnClickListener(null);
        viewBtnMiddle = null;
        viewGift.setOnClickListener(null);
        viewGift = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewRefund.setOnClickListener(null);
        viewRefund = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
    }
}
