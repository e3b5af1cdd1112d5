/*
 * Connects PayWaitActivity's status and message text fields to their views and routes taps on
 * btn_back and btn_refresh to its onClick(View), which tells them apart by id. Fields and
 * listeners are set in the constructor and cleared by unbind, which throws if called a second
 * time.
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

public class PayWaitActivity_ViewBinding implements Unbinder {
  private PayWaitActivity target;

  private View btnBackView;

  private View btnRefreshView;

  @UiThread
  public PayWaitActivity_ViewBinding(PayWaitActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWaitActivity_ViewBinding(final PayWaitActivity target, View source) {
    this.target = target;

    View view;
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'payStatusTv'", TextView.class);
    target.statusInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_status_message, "field 'statusInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // The button views are kept only so unbind can remove their listeners later.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    btnRefreshView = view;
    // Both buttons forward to the same onClick, which picks back or refresh from the view's id.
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
    PayWaitActivity target = this.target;
    // Clearing target before the rest makes any repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payStatusTv = null;
    target.statusInfoTv = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
