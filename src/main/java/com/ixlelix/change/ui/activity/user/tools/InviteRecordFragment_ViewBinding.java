/*
 * Connects InviteRecordFragment's loading/empty status view and its recycler view to the layout
 * and later releases them. The constructor looks both up under the given root and writes them into
 * the fragment's fields; unbind nulls them and may be called only once.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

/** Binds InviteRecordFragment's list and its loading/empty status view. */
public class InviteRecordFragment_ViewBinding implements Unbinder {
  private InviteRecordFragment target;

  @UiThread
  public InviteRecordFragment_ViewBinding(InviteRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or of another type, naming the field in
    // the message.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InviteRecordFragment target = this.target;
    // A second unbind throws here, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment holds no references to these views.
    target.mStatusView = null;
    target.mRecyclerView = null;
  }
}
