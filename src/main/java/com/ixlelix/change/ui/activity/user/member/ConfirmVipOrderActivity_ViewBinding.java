/*
 * Wires the VIP order confirmation screen. Twenty view fields of the activity are filled from the
 * layout by id. Eight clickable views share one debounced handler, onViewClicked, which tells them
 * apart by view id. Four of those clickable views are also stored in activity fields, while the
 * other four are held only by this object. Every lookup must succeed, or construction fails.
 * unbind reverses the work once, first nulling the activity fields and then detaching each
 * listener.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;

public class ConfirmVipOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it doubles as the flag that the bindings are still live.
   */
  private ConfirmVipOrderActivity target;

  /**
   * One reference per clickable view, held so that unbind can detach its listener. Four of these
   * views have no activity field at all.
   */
  private View tvSettlementView;
  private View pointLayoutView;
  private View exchangeLayoutView;
  private View exchangeCodeLayoutView;
  private View titleBackView;
  private View couponView;
  private View alipayView;
  private View wechatPayView;
  @UiThread
  public ConfirmVipOrderActivity_ViewBinding(ConfirmVipOrderActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }
  @UiThread
  public ConfirmVipOrderActivity_ViewBinding(final ConfirmVipOrderActivity defineActivity, View source) {
    this.target = defineActivity;
    defineActivity.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    defineActivity.packagePriceTv = Utils.findRequiredViewAsType(source, R.id.id_package_price, "field 'packagePriceTv'", TextView.class);
    defineActivity.packageNameTv = Utils.findRequiredViewAsType(source, R.id.id_package_name, "field 'packageNameTv'", TextView.class);
    defineActivity.couponInfoTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_info, "field 'couponInfoTv'", TextView.class);
    defineActivity.alipayCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'alipayCheckBox'", CheckBox.class);
    defineActivity.wechatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'wechatCheckBox'", CheckBox.class);
    View view1;
    // tvSettlement is cast to Button. A view of another type under this id fails the cast with an
    // error naming the field.
    view1 = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    defineActivity.tvSettlement = Utils.castView(view1, R.id.tv_settlement, "field 'tvSettlement'", Button.class);
    tvSettlementView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });

    // rl_point is both a field and a click target, while rl_point2 below is bound only as a field
    // and gets no listener.
    view1 = Utils.findRequiredView(source, R.id.rl_point, "field 'pointLayout' and method 'onViewClicked'");
    defineActivity.pointLayout = Utils.castView(view1, R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
    pointLayoutView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });

    defineActivity.pointAmountTv = Utils.findRequiredViewAsType(source, R.id.id_point_info, "field 'pointAmountTv'", TextView.class);
    // rl_coupon2 fills exchangeLayout. It is separate from rl_coupon, which is only a click target
    // further down.
    view1 = Utils.findRequiredView(source, R.id.rl_coupon2, "field 'exchangeLayout' and method 'onViewClicked'");
    defineActivity.exchangeLayout = Utils.castView(view1, R.id.rl_coupon2, "field 'exchangeLayout'", RelativeLayout.class);
    exchangeLayoutView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });

    defineActivity.exchangeAmountTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_info2, "field 'exchangeAmountTv'", TextView.class);
    // The two layouts ending in "In" are plain fields. Their clicks are handled by the outer
    // id_alipay_view and rl_wechat_pay registered below.
    defineActivity.alipayViewIn = Utils.findRequiredViewAsType(source, R.id.id_alipay_view_in, "field 'alipayViewIn'", RelativeLayout.class);
    defineActivity.wechatPayViewIn = Utils.findRequiredViewAsType(source, R.id.rl_wechat_pay_in, "field 'wechatPayViewIn'", RelativeLayout.class);
    defineActivity.payHeadTv = Utils.findRequiredViewAsType(source, R.id.id_pay_title, "field 'payHeadTv'", TextView.class);
    defineActivity.pointLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_point2, "field 'pointLayout2'", RelativeLayout.class);
    defineActivity.pointRemainTv = Utils.findRequiredViewAsType(source, R.id.point_remain, "field 'pointRemainTv'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.rl_exchange_code, "field 'exchangeCodeLayout' and method 'onViewClicked'");
    defineActivity.exchangeCodeLayout = Utils.castView(view1, R.id.rl_exchange_code, "field 'exchangeCodeLayout'", RelativeLayout.class);
    exchangeCodeLayoutView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });

    // The check box, input layout and ClearEditText for the exchange code get no listeners. Only
    // the rl_exchange_code row above reacts to clicks.
    defineActivity.codeCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_code, "field 'codeCheckBox'", CheckBox.class);
    defineActivity.codeInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_code_input, "field 'codeInputLayout'", RelativeLayout.class);
    defineActivity.codeEditText = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'codeEditText'", ClearEditText.class);
    // The remaining four click targets have no activity field, so their views live only in this
    // object until unbind.
    view1 = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });

    view1 = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    couponView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });

    view1 = Utils.findRequiredView(source, R.id.id_alipay_view, "method 'onViewClicked'");
    alipayView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });

    view1 = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClicked'");
    wechatPayView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmVipOrderActivity target = this.target;
    // Guards against a second call, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity holds no views after unbinding.
    target.titleTv = null;
    target.packagePriceTv = null;
    target.packageNameTv = null;
    target.couponInfoTv = null;
    target.alipayCheckBox = null;
    target.wechatCheckBox = null;
    target.tvSettlement = null;
    target.pointLayout = null;
    target.pointAmountTv = null;
    target.exchangeLayout = null;
    target.exchangeAmountTv = null;
    target.alipayViewIn = null;
    target.wechatPayViewIn = null;
    target.payHeadTv = null;
    target.pointLayout2 = null;
    target.pointRemainTv = null;
    target.exchangeCodeLayout = null;
    target.codeCheckBox = null;
    target.codeInputLayout = null;
    target.codeEditText = null;

    // Each anonymous listener captures defineActivity, so it is detached before the reference is
    // dropped. Otherwise the views would keep the activity reachable.
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    pointLayoutView.setOnClickListener(null);
    pointLayoutView = null;
    exchangeLayoutView.setOnClickListener(null);
    exchangeLayoutView = null;
    exchangeCodeLayoutView.setOnClickListener(null);
    exchangeCodeLayoutView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
  }
}
