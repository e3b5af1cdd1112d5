/*
 * Connects VenueBookListActivity to its inflated layout. The constructor stores the RecyclerView
 * and StatusView in the activity's fields. It also attaches a DebouncingOnClickListener to the
 * back, my-booking and share views, and each listener forwards the click to target.onClick. unbind
 * undoes all of this and can run only once.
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

public class VenueBookListActivity_ViewBinding implements Unbinder {
  private VenueBookListActivity target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners later.
   */
  private View view7f0805d9;

  private View view7f08075f;

  private View view7f0805dd;

  @UiThread
  public VenueBookListActivity_ViewBinding(VenueBookListActivity target) {
    // Searches the activity's decor view, so every required id must exist somewhere in the
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueBookListActivity_ViewBinding(final VenueBookListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or has another type, rather than
    // leaving the field null.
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
    view = Utils.findRequiredView(source, R.id.id_title_share, "method 'onClick'");
    view7f0805dd = view;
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
    VenueBookListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields and listeners to null stops the views and this binding
    // from keeping references to each other.
    target.mRecyclerView = null;
    target.mStatusView = null;

    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f08075f.setOnClickListener(null);
    view7f08075f = null;
    view7f0805dd.setOnClickListener(null);
    view7f0805dd = null;
  }
}
