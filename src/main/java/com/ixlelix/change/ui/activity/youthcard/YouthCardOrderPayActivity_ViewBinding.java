/*
 * Connects a YouthCardOrderPayActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also gives eight views a
 * debouncing click listener, and every one of those listeners forwards to the activity's single
 * onViewClicked(View) handler. The listener-carrying views are also kept in this object's own
 * fields so that unbind can detach them later. unbind may run only once, after construction; it
 * nulls the activity's view fields and removes every listener attached here.
 */
package com.ixlelix.change.ui.activity.youthcard;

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
import com.ixlelix.change.ui.common.ClearEditText;

public class YouthCardOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private YouthCardOrderPayActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the seven other View
   * fields below.
   */
  private View pointLayoutView;

  private View exchangeLayoutView;

  private View exchangeCodeLayoutView;

  private View giftVenueLayoutView;

  private View titleBackView;

  private View alipayView;

  private View wechatPayView;

  private View settlementView;

  @UiThread
  public YouthCardOrderPayActivity_ViewBinding(YouthCardOrderPayActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content when this runs, typically after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCardOrderPayActivity_ViewBinding(final YouthCardOrderPayActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message that findRequiredViewAsType
    // throws when the view is missing or has the wrong type.
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodAmount = Utils.findRequiredViewAsType(source, R.id.good_amount, "field 'goodAmount'", TextView.class);
    target.alipayCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'alipayCheckBox'", CheckBox.class);
    target.wechatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'wechatCheckBox'", CheckBox.class);
    // A view that needs both a field and a click handler is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_point, "field 'pointLayout' and method 'onViewClicked'");
    target.pointLayout = Utils.castView(view, R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
    pointLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners pass the clicked view, so onViewClicked has to tell the sources
        // apart by the view's id.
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
    view = Utils.findRequiredView(source, R.id.rl_exchange_code, "field 'exchangeCodeLayout' and method 'onViewClicked'");
    target.exchangeCodeLayout = Utils.castView(view, R.id.rl_exchange_code, "field 'exchangeCodeLayout'", RelativeLayout.class);
    exchangeCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_code, "field 'codeCheckBox'", CheckBox.class);
    target.codeInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_code_input, "field 'codeInputLayout'", RelativeLayout.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'codeEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_gift_venue, "field 'giftVenueLayout' and method 'onViewClicked'");
    target.giftVenueLayout = Utils.castView(view, R.id.rl_gift_venue, "field 'giftVenueLayout'", RelativeLayout.class);
    giftVenueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.giftVenueInfoTv = Utils.findRequiredViewAsType(source, R.id.id_gift_venue_info, "field 'giftVenueInfoTv'", TextView.class);
    // The back, Alipay, WeChat and settlement views have no activity field; this binding keeps
    // them only so their listeners can be cleared.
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
    YouthCardOrderPayActivity target = this.target;
    // A second unbind call fails here with a clear message, before it would dereference listener
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above trips on any later call.
    this.target = null;

    // From here on the activity's view fields are null, so activity code that touches them after
    // unbind would throw a NullPointerException.
    target.goodName = null;
    target.goodAmount = null;
    target.alipayCheckBox = null;
    target.wechatCheckBox = null;
    target.pointLayout = null;
    target.pointAmountTv = null;
    target.exchangeLayout = null;
    target.exchangeAmountTv = null;
    target.exchangeCodeLayout = null;
    target.codeCheckBox = null;
    target.codeInputLayout = null;
    target.codeEditText = null;
    target.giftVenueLayout = null;
    target.giftVenueInfoTv = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable through them.
    pointLayoutView.setOnClickListener(null);
    pointLayoutView = null;
    exchangeLayoutView.setOnClickListener(null);
    exchangeLayoutView = null;
    exchangeCodeLayoutView.setOnClickListener(null);
    exchangeCodeLayoutView = null;
    giftVenueLayoutView.setOnClickListener(null);
    giftVenueLayoutView = null;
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
