/*
 * Connects a PayFailureActivity's back control and pay button to its onClick method through
 * debounced click listeners, and detaches both in unbind; no activity fields are assigned because
 * only click handlers are bound.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class PayFailureActivity_ViewBinding implements Unbinder {
  private PayFailureActivity target;

  private View backView;

  private View payView;

  @UiThread
  public PayFailureActivity_ViewBinding(PayFailureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFailureActivity_ViewBinding(final PayFailureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException at bind time; both listeners route to the same
    // onClick, which has to branch on the view id.
    view = Utils.findRequiredView(source, R.id.id_pay_failure_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    payView = view;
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
    PayFailureActivity target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
