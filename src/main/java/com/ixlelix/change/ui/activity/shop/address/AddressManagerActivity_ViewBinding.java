/*
 * Wires AddressManagerActivity's fields and click handler to its inflated layout. The constructor
 * finds each view by id and fails with the quoted field description if a view is missing or of the
 * wrong type. It routes clicks on the add button and the back button through debouncing listeners
 * to target.onClick. unbind nulls the fields, detaches both listeners and can run only once.
 */
package com.ixlelix.change.ui.activity.shop.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AddressManagerActivity target;

  /**
   * The add and back views are held so that unbind can detach their listeners.
   */
  private View addBtnView;

  private View backView;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // One lookup serves both the addBtn field and the click listener, so the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.id_title_right_tv, "field 'addBtn'", TextView.class);
    addBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nullView = Utils.findRequiredViewAsType(source, R.id.id_null, "field 'nullView'", TextView.class);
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
    AddressManagerActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.addBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.nullView = null;

    // Listeners are removed so that the views no longer hold the activity through the target
    // reference.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
