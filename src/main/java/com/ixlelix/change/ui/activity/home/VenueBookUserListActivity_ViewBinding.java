/*
 * Connects VenueBookUserListActivity to its layout. The constructor stores the RecyclerView and
 * StatusView in the activity's fields and gives the back view a DebouncingOnClickListener that
 * forwards clicks to target.onClick. unbind clears these references and throws if it is called a
 * second time.
 */
package com.ixlelix.change.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class VenueBookUserListActivity_ViewBinding implements Unbinder {
  private VenueBookUserListActivity target;

  /**
   * Kept so that unbind can remove the back view's listener.
   */
  private View view7f0805d9;

  @UiThread
  public VenueBookUserListActivity_ViewBinding(VenueBookUserListActivity target) {
    // Uses the decor view as the search root, so the ids must exist in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueBookUserListActivity_ViewBinding(final VenueBookUserListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueBookUserListActivity target = this.target;
    // Because target is set to null at this point, a repeated call fails here before touching the
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;

    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
