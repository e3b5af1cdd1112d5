/*
 * Attaches debounced click listeners for PaySucceed1Activity's back, check-order and continue
 * controls, each forwarding to the activity's onClick. The three views are kept so unbind can
 * remove the listeners and drop the references.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class PaySucceed1Activity_ViewBinding implements Unbinder {
  private PaySucceed1Activity target;

  private View backView;

  private View checkOrderView;

  private View continueView;

  @UiThread
  public PaySucceed1Activity_ViewBinding(PaySucceed1Activity target) {
    // Uses the decor view as the search root, which requires setContentView to have run;
    // PaySucceed1Activity binds right after it in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucceed1Activity_ViewBinding(final PaySucceed1Activity target, View source) {
    this.target = target;

    View view;
    // If any of the three ids is missing from the layout, the lookup throws IllegalStateException
    // whose message names onClick.
    view = Utils.findRequiredView(source, R.id.id_pay_succeed_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_orderdesc, "method 'onClick'");
    checkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucceed1Activity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
