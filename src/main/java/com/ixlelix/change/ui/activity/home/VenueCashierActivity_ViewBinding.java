/*
 * Attaches the VenueCashierActivity layout to that activity and undoes it again. The constructor
 * looks up each required view under the given root and stores it in the activity's fields. It
 * routes clicks on six views to target.onViewClicked. The six click views are also kept in this
 * object, so unbind() can remove their listeners, clear every field it set and drop the activity.
 * Create one binding after the layout is set, and call unbind() once.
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

public class VenueCashierActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null means the bindings were already cleared.
   */
  private VenueCashierActivity target;

  /**
   * These six fields keep only the views that got a click listener, because unbind() needs them to
   * remove those listeners.
   */
  private View titleBackView;

  private View pointLayoutView;

  private View exchangeLayoutView;

  private View alipayView;

  private View wechatPayView;

  private View settlementView;

  @UiThread
  public VenueCashierActivity_ViewBinding(VenueCashierActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have called
    // setContentView; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueCashierActivity_ViewBinding(final VenueCashierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodDesc = Utils.findRequiredViewAsType(source, R.id.good_desc, "field 'goodDesc'", TextView.class);
    target.goodAmount = Utils.findRequiredViewAsType(source, R.id.good_amount, "field 'goodAmount'", TextView.class);
    target.alipayCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'alipayCheckBox'", CheckBox.class);
    target.wechatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'wechatCheckBox'", CheckBox.class);
    // For a view that is both a field and a click target, it is looked up once, cast into the
    // field, remembered for unbind(), and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_point, "field 'pointLayout' and method 'onViewClicked'");
    target.pointLayout = Utils.castView(view, R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
    pointLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so one fast double tap calls onViewClicked only once.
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
    // This view only carries the click handler, so it is remembered here but stored in no activity
    // field.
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
    VenueCashierActivity target = this.target;
    // A second call to unbind() ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing each listener first stops the views from keeping the anonymous listeners, and
    // through them the activity, reachable.
    pointLayoutView.setOnClickListener(null);
    pointLayoutView = null;
    exchangeLayoutView.setOnClickListener(null);
    exchangeLayoutView = null;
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
