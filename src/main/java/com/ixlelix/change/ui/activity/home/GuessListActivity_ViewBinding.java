/*
 * Connects GuessListActivity to its layout: the title text, recycler and swipe-refresh layout are
 * looked up by id into its fields, and the title back view calls onViewClicked through a
 * debouncing click listener. unbind clears those fields and the listener exactly once.
 */
package com.ixlelix.change.ui.activity.home;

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

public class GuessListActivity_ViewBinding implements Unbinder {
  private GuessListActivity target;

  private View titleBackView;

  @UiThread
  public GuessListActivity_ViewBinding(GuessListActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessListActivity_ViewBinding(final GuessListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name identifies this binding in the error raised when the id is absent or
    // of another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessListActivity target = this.target;
    // A null target marks bindings as already cleared, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops the back view from still calling into the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
