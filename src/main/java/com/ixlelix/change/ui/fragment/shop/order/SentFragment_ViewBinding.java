// Stand-in for the ButterKnife-generated binding of SentFragment (the annotation processor's output is not in the sources).
package com.ixlelix.change.ui.fragment.shop.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binds SentFragment's list, refresh container and no-data text, and hands them back on unbind.
 * There are no click handlers.
 */
public class SentFragment_ViewBinding implements Unbinder {
  private SentFragment target;

  @UiThread
  public SentFragment_ViewBinding(final SentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when its id is missing
    // under source or has the wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentFragment target = this.target;
    // A second call throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;
  }
}
