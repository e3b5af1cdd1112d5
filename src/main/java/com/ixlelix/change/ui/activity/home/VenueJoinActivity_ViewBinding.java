/*
 * Binds VenueJoinActivity's edit text, status view and result list to its fields and sends clicks
 * on the back button and the search layout to its onClick(View), which switches on the view id.
 * The two clicked views are kept here only so unbind can remove their listeners after clearing the
 * activity's fields; unbind works once and throws on a second call.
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
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public class VenueJoinActivity_ViewBinding implements Unbinder {
  private VenueJoinActivity target;

  private View titleBackView;

  private View searchLayoutView;

  @UiThread
  public VenueJoinActivity_ViewBinding(VenueJoinActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueJoinActivity_ViewBinding(final VenueJoinActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mEditText'", ClearEditText.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mSearchResultRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    searchLayoutView = view;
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
    VenueJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing anything makes a repeated unbind fail the check above.
    this.target = null;

    target.mEditText = null;
    target.mStatusView = null;
    target.mSearchResultRv = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
