/*
 * Wires MonthCardPayActivity to its layout. The constructor looks up each annotated view under a
 * root view, casts it to the field's type and stores it. It also gives the pay button, the points
 * row, the back button and both channel rows a click listener that forwards to the activity's
 * onClick. Those five clickable views are kept in their own fields so unbind can remove their
 * listeners, and unbind clears the activity's view fields and may run only once.
 */
package com.ixlelix.change.ui.activity.user.tools;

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

public class MonthCardPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MonthCardPayActivity target;

  private View view7f080a53;

  private View view7f080897;

  private View view7f0805d9;

  private View view7f0802e2;

  private View view7f0808a8;

  @UiThread
  public MonthCardPayActivity_ViewBinding(MonthCardPayActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthCardPayActivity_ViewBinding(final MonthCardPayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView; the quoted text
    // names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.id_title_right_tv, "field 'rightTv'", TextView.class);
    target.packageNameTv = Utils.findRequiredViewAsType(source, R.id.id_package_name, "field 'packageNameTv'", TextView.class);
    target.packagePriceTv = Utils.findRequiredViewAsType(source, R.id.id_package_price, "field 'packagePriceTv'", TextView.class);
    target.alipayCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'alipayCheckBox'", CheckBox.class);
    target.wechatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select_wechat, "field 'wechatCheckBox'", CheckBox.class);
    // The pay button is both a bound field and a click source, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onClick'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", Button.class);
    view7f080a53 = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_point, "field 'pointLayout' and method 'onClick'");
    target.pointLayout = Utils.castView(view, R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
    view7f080897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointAmountTv = Utils.findRequiredViewAsType(source, R.id.id_point_info, "field 'pointAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alipay_view, "method 'onClick'");
    view7f0802e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onClick'");
    view7f0808a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCardPayActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.packageNameTv = null;
    target.packagePriceTv = null;
    target.alipayCheckBox = null;
    target.wechatCheckBox = null;
    target.tvSettlement = null;
    target.pointLayout = null;
    target.pointAmountTv = null;

    // Removing the listeners drops their references to the activity, so the views can no longer
    // call onClick on it after unbind.
    view7f080a53.setOnClickListener(null);
    view7f080a53 = null;
    view7f080897.setOnClickListener(null);
    view7f080897 = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
    view7f0808a8.setOnClickListener(null);
    view7f0808a8 = null;
  }
}
