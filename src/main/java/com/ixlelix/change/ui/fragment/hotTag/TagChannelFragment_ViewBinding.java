// Stands in for the ButterKnife compiler's output for TagChannelFragment (not checked in): binds its @BindView fields and @OnClick methods.
package com.ixlelix.change.ui.fragment.hotTag;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

/**
 * Binds TagChannelFragment's RecyclerView and SwipeRefreshLayout and releases both on unbind. No
 * listeners are wired, so nothing else needs undoing.
 */
public class TagChannelFragment_ViewBinding implements Unbinder {
  private TagChannelFragment target;

  @UiThread
  public TagChannelFragment_ViewBinding(final TagChannelFragment target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped recycler or refresh_layout throws IllegalStateException naming the
    // field, so a wrong layout fails during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagChannelFragment target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
