// Stands in for ButterKnife's generated binding of PointsListFragment (fields from its @BindView ids).
package com.ixlelix.change.mypoints;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

/**
 * Looks up PointsListFragment's RecyclerView and status view in the source view and sets both to
 * null on unbind.
 */
public class PointsListFragment_ViewBinding implements Unbinder {
  private PointsListFragment target;

  @UiThread
  public PointsListFragment_ViewBinding(PointsListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the error message
    // names the field from the quoted string.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above rather than repeat the
    // work.
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
