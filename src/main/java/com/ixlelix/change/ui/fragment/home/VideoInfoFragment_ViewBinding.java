// Stands in for the ButterKnife compiler's output for VideoInfoFragment (not checked in): binds its @BindView fields and @OnClick methods.
package com.ixlelix.change.ui.fragment.home;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

/**
 * Binds VideoInfoFragment's list, its refresh container and the noNetView text by id. No click
 * handlers are attached, so unbind only nulls fields.
 */
public class VideoInfoFragment_ViewBinding implements Unbinder {
  private VideoInfoFragment target;

  @UiThread
  public VideoInfoFragment_ViewBinding(final VideoInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each call throws IllegalStateException naming the field when its id is missing from source
    // or the view is of a different class. A failure on a later line leaves the earlier fields
    // already set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noNetView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noNetView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInfoFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noNetView = null;
  }
}
