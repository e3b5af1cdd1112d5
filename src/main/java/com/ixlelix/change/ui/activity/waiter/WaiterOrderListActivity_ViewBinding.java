/*
 * Connects WaiterOrderListActivity to its layout by assigning the list and status view fields from
 * views found by id. It forwards back-button clicks through a debouncing listener to the
 * activity's onClick. unbind clears both fields and the listener, and throws if it is called
 * again.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class WaiterOrderListActivity_ViewBinding implements Unbinder {
  private WaiterOrderListActivity target;

  private View titleBackView;

  @UiThread
  public WaiterOrderListActivity_ViewBinding(WaiterOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterOrderListActivity_ViewBinding(final WaiterOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has a different
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    View view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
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
    WaiterOrderListActivity target = this.target;
    // A second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
