// Stands in for the ButterKnife compiler's output for RelativeFragment (not checked in): binds its @BindView fields and @OnClick methods.
package com.ixlelix.change.ui.fragment.search;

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
 * Binds RelativeFragment's refresh container, list and no-data text, refresh container first, and
 * clears all three in the same order on unbind. No listeners are set.
 */
public class RelativeFragment_ViewBinding implements Unbinder {
  private RelativeFragment target;

  @UiThread
  public RelativeFragment_ViewBinding(final RelativeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming its field if the id is absent or the class
    // differs. Fields bound earlier remain set after such a failure.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelativeFragment target = this.target;
    // unbind may run once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.noDataView = null;
  }
}
