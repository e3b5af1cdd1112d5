/*
 * Binds ReviewsListActivity's list and refresh-layout fields, and routes its back and rule
 * controls to onViewClicked through debounced listeners. unbind reverses this by nulling those two
 * fields and removing both listeners.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ReviewsListActivity_ViewBinding implements Unbinder {
  private ReviewsListActivity target;

  private View backView;

  private View ruleView;

  @UiThread
  public ReviewsListActivity_ViewBinding(ReviewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewsListActivity_ViewBinding(final ReviewsListActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw IllegalStateException if the id is absent or the view is not of the
    // requested type, so initView, which onCreate calls after binding, can rely on non-null
    // fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw rather than repeat the cleanup.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity it forwards clicks to.
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
