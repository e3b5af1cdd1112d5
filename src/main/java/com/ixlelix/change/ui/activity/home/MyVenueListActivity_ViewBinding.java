/*
 * Connects MyVenueListActivity to its layout: it looks up the recycler and status views into the
 * activity's fields, and routes clicks on the back button and my_booking through debouncing
 * listeners to onClick. unbind reverses each step, and the clicked view's id is how onClick tells
 * the two buttons apart.
 */
package com.ixlelix.change.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class MyVenueListActivity_ViewBinding implements Unbinder {
  private MyVenueListActivity target;

  /**
   * Holds the back button so that unbind can detach its listener; view7f08075f does the same for
   * my_booking.
   */
  private View view7f0805d9;

  private View view7f08075f;

  @UiThread
  public MyVenueListActivity_ViewBinding(MyVenueListActivity target) {
    // This constructor searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVenueListActivity_ViewBinding(final MyVenueListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, so the layout must
    // contain both ids.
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
    view = Utils.findRequiredView(source, R.id.my_booking, "method 'onClick'");
    view7f08075f = view;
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
    MyVenueListActivity target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;

    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f08075f.setOnClickListener(null);
    view7f08075f = null;
  }
}
