/*
 * Binds WaiterVenueListActivity's recycler and status view from the layout and routes the back
 * view's clicks to its onClick method. The back view is kept in view7f0805d9 so unbind can remove
 * its listener. unbind throws if called a second time.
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

public class WaiterVenueListActivity_ViewBinding implements Unbinder {
  private WaiterVenueListActivity target;

  private View view7f0805d9;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public WaiterVenueListActivity_ViewBinding(WaiterVenueListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterVenueListActivity_ViewBinding(final WaiterVenueListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, then nulls both bound fields and detaches the back listener, so the view
   * no longer references the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaiterVenueListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;

    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
