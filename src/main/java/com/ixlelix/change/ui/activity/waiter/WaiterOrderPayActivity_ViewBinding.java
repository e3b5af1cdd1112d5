/*
 * Connects the order payment screen's layout views to the fields of WaiterOrderPayActivity and
 * routes seven clickable views to its single onViewClicked handler. The constructor looks up each
 * view by id under a root view and assigns it to the activity. For each clickable view it also
 * keeps a reference in a view7f field, so that unbind can later detach the listener. The order of
 * calls is fixed: construct once after the activity's content view exists, then call unbind once,
 * because a second unbind throws.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

/**
 * Holds the activity and the clickable views between binding and unbinding. target becomes null
 * after unbind, and that is how a repeated unbind is detected.
 */
public class WaiterOrderPayActivity_ViewBinding implements Unbinder {
  private WaiterOrderPayActivity target;

  private View view7f08019f;

  private View view7f080804;

  private View view7f0805d9;

  private View view7f0802e2;

  private View view7f0808a8;

  private View view7f080a53;

  private View view7f080875;

  /**
   * Searches from the window's decor view, so setContentView must already have run or every
   * required lookup fails.
   */
  @UiThread
  public WaiterOrderPayActivity_ViewBinding(WaiterOrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the described field or method when its id is
   * absent from source. A layout missing any of these ids therefore stops the activity at bind
   * time instead of leaving a null field.
   */
  @UiThread
  public WaiterOrderPayActivity_ViewBinding(final WaiterOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.mVenueNameTv = Utils.findRequiredViewAsType(source, R.id.venue_name, "field 'mVenueNameTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'mRecyclerView'", RecyclerView.class);
    // coupon_layout is both stored as exchangeLayout and made clickable. It is looked up once and
    // then cast, so the field and the view whose listener is cleared in unbind are the same
    // instance.
    view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'exchangeLayout' and method 'onViewClicked'");
    target.exchangeLayout = Utils.castView(view, R.id.coupon_layout, "field 'exchangeLayout'", ConstraintLayout.class);
    view7f08019f = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. It forwards the clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exchangeAmountTv = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'exchangeAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_layout, "field 'pointLayout' and method 'onViewClicked'");
    target.pointLayout = Utils.castView(view, R.id.point_layout, "field 'pointLayout'", ConstraintLayout.class);
    view7f080804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointAmountTv = Utils.findRequiredViewAsType(source, R.id.point_value, "field 'pointAmountTv'", TextView.class);
    target.finalPriceTv = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'finalPriceTv'", TextView.class);
    target.finalCouponTv = Utils.findRequiredViewAsType(source, R.id.final_coupon, "field 'finalCouponTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPriceTv'", TextView.class);
    target.remarkValueTv = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValueTv'", TextView.class);
    target.alipayCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'alipayCheckBox'", CheckBox.class);
    target.wechatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'wechatCheckBox'", CheckBox.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // The back button, payment rows, settlement button and remark row are not stored on the
    // activity. Only this binding holds them, and only so that their listeners can be cleared
    // later.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alipay_view, "method 'onViewClicked'");
    view7f0802e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClicked'");
    view7f0808a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settlement, "method 'onViewClicked'");
    view7f080a53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_layout, "method 'onViewClicked'");
    view7f080875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so that a second call hits the null check. It then nulls every bound field
   * on the activity and removes all seven click listeners, so the views no longer reference the
   * activity or this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaiterOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVenueNameTv = null;
    target.mRecyclerView = null;
    target.exchangeLayout = null;
    target.exchangeAmountTv = null;
    target.pointLayout = null;
    target.pointAmountTv = null;
    target.finalPriceTv = null;
    target.finalCouponTv = null;
    target.totalPriceTv = null;
    target.remarkValueTv = null;
    target.alipayCheckBox = null;
    target.wechatCheckBox = null;
    target.mStatusView = null;

    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f080804.setOnClickListener(null);
    view7f080804 = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
    view7f0808a8.setOnClickListener(null);
    view7f0808a8 = null;
    view7f080a53.setOnClickListener(null);
    view7f080a53 = null;
    view7f080875.setOnClickListener(null);
    view7f080875 = null;
  }
}
