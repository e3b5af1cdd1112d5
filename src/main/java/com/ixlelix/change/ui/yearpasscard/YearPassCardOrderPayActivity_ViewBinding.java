/*
 * Connects the view fields of YearPassCardOrderPayActivity to views found by id under a root view,
 * and sends clicks from seven views to the activity's single onViewClicked(View) handler. Those
 * views are the point, coupon and exchange-code rows, the Alipay and WeChat rows, back and
 * settlement. Every lookup is required, so the constructor throws if the layout lacks an id or
 * holds the wrong view class; it must therefore run after the layout is in place. unbind() undoes
 * the work exactly once: it clears the activity's fields and detaches each listener added here.
 */
package com.ixlelix.change.ui.yearpasscard;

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

public class YearPassCardOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); becoming null afterwards is what marks this
   * binding as released.
   */
  private YearPassCardOrderPayActivity target;

  /**
   * Each view that gets a listener is kept here, even when the activity has no field for it, so
   * that unbind() can remove the listener; each listener captures the activity.
   */
  private View pointLayoutView;

  private View exchangeLayoutView;

  private View exchangeCodeLayoutView;

  private View titleBackView;

  private View alipayView;

  private View wechatPayView;

  private View settlementView;

  @UiThread
  public YearPassCardOrderPayActivity_ViewBinding(YearPassCardOrderPayActivity target) {
    // Searches from the window's decor view, so lookups cover the whole content hierarchy;
    // setContentView must already have run or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearPassCardOrderPayActivity_ViewBinding(final YearPassCardOrderPayActivity target,
       View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, with a description naming both
    // the field and the method for the error text, and castView then checks its class separately.
    View view;
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodAmount = Utils.findRequiredViewAsType(source, R.id.good_amount, "field 'goodAmount'", TextView.class);
    target.alipayCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'alipayCheckBox'", CheckBox.class);
    target.wechatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'wechatCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_point, "field 'pointLayout' and method 'onViewClicked'");
    target.pointLayout = Utils.castView(view, R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
    pointLayoutView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread re-enables
    // clicks after an earlier debounced one, so a quick double tap on settlement reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pointAmountTv = Utils.findRequiredViewAsType(source, R.id.id_point_info, "field 'pointAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon2, "field 'exchangeLayout' and method 'onViewClicked'");
    target.exchangeLayout = Utils.castView(view, R.id.rl_coupon2, "field 'exchangeLayout'", RelativeLayout.class);
    exchangeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.exchangeAmountTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_info2, "field 'exchangeAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exchange_code, "field 'exchangeCodeLayout' and method 'onViewClicked'");
    target.exchangeCodeLayout = Utils.castView(view, R.id.rl_exchange_code, "field 'exchangeCodeLayout'", RelativeLayout.class);
    exchangeCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.codeCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_code, "field 'codeCheckBox'", CheckBox.class);
    target.codeInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_code_input, "field 'codeInputLayout'", RelativeLayout.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'codeEditText'", ClearEditText.class);
    // Back, Alipay, WeChat pay and settlement have no activity field; only this binding holds
    // them, so onViewClicked must tell all seven sources apart by v.getId().
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alipay_view, "method 'onViewClicked'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClicked'");
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settlement, "method 'onViewClicked'");
    settlementView = view;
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
    YearPassCardOrderPayActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind() throw at once
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous class's reference to the activity, so the view
    // tree no longer keeps the activity reachable through these seven views.
    pointLayoutView.setOnClickListener(null);
    pointLayoutView = null;
    exchangeLayoutView.setOnClickListener(null);
    exchangeLayoutView = null;
    exchangeCodeLayoutView.setOnClickListener(null);
    exchangeCodeLayoutView = null;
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
