/*
 * Connects ChannelListActivity's annotated view fields and its back-button handler to views found
 * under a source view, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as the source; the two-argument one does the lookups and fails if any
 * required id is missing.
 */
package com.ixlelix.change.ui.activity.discovery;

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

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  private View titleBackView;

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelListActivity_ViewBinding(final ChannelListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one was
    // handled, then calls onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelListActivity target = this.target;
    // Bindings can only be cleared once; a second call throws because target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.refreshLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
