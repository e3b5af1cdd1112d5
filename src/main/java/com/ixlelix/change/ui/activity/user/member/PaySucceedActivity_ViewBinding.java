/*
 * Connects PaySucceedActivity's two text fields to their views and sends taps on back_btn to its
 * no-argument onClick(). The constructor binds the fields and the listener, unbind releases them,
 * and a second unbind throws.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class PaySucceedActivity_ViewBinding implements Unbinder {
  private PaySucceedActivity target;

  private View backBtnView;

  @UiThread
  public PaySucceedActivity_ViewBinding(PaySucceedActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucceedActivity_ViewBinding(final PaySucceedActivity target, View source) {
    this.target = target;

    View view;
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'orderStatusTv'", TextView.class);
    target.statusMessTv = Utils.findRequiredViewAsType(source, R.id.tv_status_message, "field 'statusMessTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    // Keeping the back button view lets unbind remove its listener.
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no view because only this one button is wired to it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucceedActivity target = this.target;
    // Clearing target before the rest makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusTv = null;
    target.statusMessTv = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
