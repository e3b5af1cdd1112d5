/*
 * Binds WaiterHomeActivity's views for ButterKnife. The constructor finds each annotated view by
 * id under the given root (the window's decor view by default), casts it and assigns the activity
 * field. It gives the title, orders and back views debouncing click listeners that forward to the
 * activity's onClick. unbind clears those fields and listeners, and throws if called a second
 * time.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.WaiterHomeBottomView;
import com.ixlelix.change.ui.common.StatusView;

public class WaiterHomeActivity_ViewBinding implements Unbinder {
  private WaiterHomeActivity target;

  /**
   * Click-target views are kept so unbind can remove their listeners.
   */
  private View titleView;

  private View backView;

  private View orderView;

  @UiThread
  public WaiterHomeActivity_ViewBinding(WaiterHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterHomeActivity_ViewBinding(final WaiterHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception thrown when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.id_title_tv, "field 'mTitleTv' and method 'onClick'");
    target.mTitleTv = Utils.castView(view, R.id.id_title_tv, "field 'mTitleTv'", TextView.class);
    titleView = view;
    // A debouncing listener ignores a click that arrives before ButterKnife re-enables clicks on
    // the main thread, so one tap can't run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCategoryRv = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'mCategoryRv'", RecyclerView.class);
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mGoodsRv'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomView'", WaiterHomeBottomView.class);
    view = Utils.findRequiredView(source, R.id.orders, "field 'mOrderTv' and method 'onClick'");
    target.mOrderTv = Utils.castView(view, R.id.orders, "field 'mOrderTv'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    backView = view;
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
    WaiterHomeActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mCategoryRv = null;
    target.mGoodsRv = null;
    target.mStatusView = null;
    target.mBottomView = null;
    target.mOrderTv = null;

    titleView.setOnClickListener(null);
    titleView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
