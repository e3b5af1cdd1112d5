/*
 * Connects StartTrainActivity's title text, swipe layout and recycler view fields to views found
 * under a root view, and sends taps on the exit view to onViewClicked with the tapped view. Every
 * lookup is required, so a missing id or a wrong view type makes the constructor throw. unbind
 * clears the fields and the listener, and it may run only once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class StartTrainActivity_ViewBinding implements Unbinder {
  private StartTrainActivity target;

  private View viewExit;

  public StartTrainActivity_ViewBinding(StartTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartTrainActivity_ViewBinding(final StartTrainActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_exit_action, "method 'onViewClicked'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked can tell its sources apart by id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.swipeLayout = null;
    target.recyclerView = null;

    // Dropping the listener releases the anonymous class, which holds the activity.
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
