/*
 * Binds BuyCardRecordFragment's views to its fields: the constructor finds the status view and
 * RecyclerView in the fragment's layout and assigns them, and unbind sets both fields back to
 * null. unbind works once; a second call throws.
 */
package com.ixlelix.change.buycardrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

/** Binds BuyCardRecordFragment's list and its loading/empty status view. */
public class BuyCardRecordFragment_ViewBinding implements Unbinder {
  private BuyCardRecordFragment target;

  @UiThread
  public BuyCardRecordFragment_ViewBinding(BuyCardRecordFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is of another type; the quoted field
    // name goes into that error message.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BuyCardRecordFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mRecyclerView = null;
  }
}
