/*
 * Connects ConfirmCouOrderActivity's order, price, pay-channel and discount views to its fields
 * and routes taps on the clickable ones to onViewClicked. The click helper finds a required view,
 * gives it a debounced listener and records it in clickViews; where a clickable view is also a
 * field, the view that click returns is cast into that field, so each id is looked up once. Six
 * such field-and-click views come first, mixed in with plain field lookups, and six click-only ids
 * follow; unbind clears the twenty fields and detaches every recorded listener.
 */
package com.ixlelix.change.ui.activity.course.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ConfirmCouOrderActivity's views. Twelve views (pay channels, pay button, member row,
 * coupons, C coins, points) all call onViewClicked, which tells them apart by id.
 */
public class ConfirmCouOrderActivity_ViewBinding implements Unbinder {
  private ConfirmCouOrderActivity target;

  /**
   * Every view given a listener, in binding order; the list lets unbind reach click-only views
   * that have no field.
   */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public ConfirmCouOrderActivity_ViewBinding(ConfirmCouOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCouOrderActivity_ViewBinding(final ConfirmCouOrderActivity target, View source) {
    this.target = target;

    // The pay-channel CheckBoxes also forward taps to onViewClicked; castView checks the CheckBox
    // type and throws on a mismatch.
    target.cbAlipay = Utils.castView(click(source, R.id.cb_select_alipay), R.id.cb_select_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbWechat = Utils.castView(click(source, R.id.cb_select_wechat), R.id.cb_select_wechat, "field 'cbWechat'", CheckBox.class);
    target.eventPriceTv = Utils.findRequiredViewAsType(source, R.id.id_event_price, "field 'eventPriceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.id_total_price, "field 'totalPriceTv'", TextView.class);
    target.coursePosterIV = Utils.findRequiredViewAsType(source, R.id.id_poster, "field 'coursePosterIV'", ImageView.class);
    target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.id_course_title, "field 'courseTitleTv'", TextView.class);
    target.courseDescTv = Utils.findRequiredViewAsType(source, R.id.id_course_desc, "field 'courseDescTv'", TextView.class);
    target.coursePriceTv = Utils.findRequiredViewAsType(source, R.id.id_course_price, "field 'coursePriceTv'", TextView.class);
    target.pointAmountTv = Utils.findRequiredViewAsType(source, R.id.id_point_info, "field 'pointAmountTv'", TextView.class);
    // pointLayout, exchangeLayout, cbSelectView and cbDesTv are bound the same way: one lookup,
    // one listener and a typed field.
    target.pointLayout = Utils.castView(click(source, R.id.rl_point), R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
    target.exchangeAmountTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_info2, "field 'exchangeAmountTv'", TextView.class);
    target.exchangeLayout = Utils.castView(click(source, R.id.rl_coupon2), R.id.rl_coupon2, "field 'exchangeLayout'", RelativeLayout.class);
    target.idCbView = Utils.findRequiredViewAsType(source, R.id.id_cb_view, "field 'idCbView'", RelativeLayout.class);
    target.cbSelectView = Utils.castView(click(source, R.id.cb_select_cb), R.id.cb_select_cb, "field 'cbSelectView'", ImageView.class);
    target.couponPriceTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_price, "field 'couponPriceTv'", TextView.class);
    target.cbDesTv = Utils.castView(click(source, R.id.tv_cb), R.id.tv_cb, "field 'cbDesTv'", TextView.class);
    target.proStatusTv = Utils.findRequiredViewAsType(source, R.id.id_pro_status, "field 'proStatusTv'", TextView.class);
    target.proPriceTv = Utils.findRequiredViewAsType(source, R.id.id_pro_price, "field 'proPriceTv'", TextView.class);
    target.proInfoTv = Utils.findRequiredViewAsType(source, R.id.id_pro_info, "field 'proInfoTv'", TextView.class);
    target.proVisiableView = Utils.findRequiredViewAsType(source, R.id.id_arrow, "field 'proVisiableView'", ImageView.class);
    // Click-only ids, wired after all fields; the activity receives these views only as the
    // argument of onViewClicked.
    for (int id : new int[]{R.id.id_back, R.id.id_rl_alipay, R.id.id_rl_wechat, R.id.id_balance, R.id.id_pro_view, R.id.id_coupon_view}) {
      click(source, id);
    }
  }

  /** Looks the view up (it must exist) and routes its debounced clicks to onViewClicked. */
  private View click(View source, int id) {
    // Throws for an absent id, so nothing null is added to clickViews.
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmCouOrderActivity target = this.target;
    // Guards against a second call: target is cleared next, before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAlipay = null;
    target.cbWechat = null;
    target.eventPriceTv = null;
    target.totalPriceTv = null;
    target.coursePosterIV = null;
    target.courseTitleTv = null;
    target.courseDescTv = null;
    target.coursePriceTv = null;
    target.pointAmountTv = null;
    target.pointLayout = null;
    target.exchangeAmountTv = null;
    target.exchangeLayout = null;
    target.idCbView = null;
    target.cbSelectView = null;
    target.couponPriceTv = null;
    target.cbDesTv = null;
    target.proStatusTv = null;
    target.proPriceTv = null;
    target.proInfoTv = null;
    target.proVisiableView = null;

    // Removes the listener from all twelve recorded views, with or without a field.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Clearing lets the views be collected even if this binding object lives on.
    clickViews.clear();
  }
}
