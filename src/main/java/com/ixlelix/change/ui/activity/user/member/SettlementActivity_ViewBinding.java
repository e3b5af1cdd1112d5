/*
 * Connects SettlementActivity's view fields and its onViewClicked handler to the inflated layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it in the
 * activity. It gives the coupon, pay, back and two channel views a DebouncingOnClickListener that
 * forwards the clicked view to onViewClicked, which switches on its id. unbind undoes both steps
 * once; a second call throws IllegalStateException.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind to mark the binding as cleared.
   */
  private SettlementActivity target;

  /**
   * Click views kept so unbind can remove their listeners, including those that have no activity
   * field.
   */
  private View viewIdBack;

  private View viewTvCoupon;

  private View viewRlAlipay;

  private View viewRlWechatPay;

  private View viewTvSettlement;

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_settlement, "field 'tvTitle'", TextView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    target.tvPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'tvPackagePrice'", TextView.class);
    // tv_coupon is both a field and a click target, so it is found once as a View, then cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    viewTvSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and channel rows are click targets only, so they get listeners but no activity
    // field.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    viewIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClicked'");
    viewRlWechatPay = view;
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
    SettlementActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPackageName = null;
    target.tvPackagePrice = null;
    target.tvCoupon = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.tvSettlement = null;

    // Listeners are removed so the views no longer refer back to the activity.
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewTvSettlement.setOnClickListener(null);
    viewTvSettlement = null;
    viewIdBack.setOnClickListener(null);
    viewIdBack = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewRlWechatPay.setOnClickListener(null);
    viewRlWechatPay = null;
  }
}
