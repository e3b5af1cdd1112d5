/*
 * Connects ActionFilterActivity to its layout. Five required views are looked up under the root
 * and stored in the activity's fields, and the back and submit views get debounced listeners that
 * both forward to onViewClicked, which tells them apart by id. Those two views are kept here so
 * unbind can remove their listeners and clear every field, and unbind may run only once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ActionFilterActivity_ViewBinding implements Unbinder {
  private ActionFilterActivity target;

  private View view7f0a08d0;

  private View view7f0a064c;

  public ActionFilterActivity_ViewBinding(ActionFilterActivity target) {
    // Searches the whole window content by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActionFilterActivity_ViewBinding(final ActionFilterActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_category, "field 'categoryRecyclerView'", RecyclerView.class);
    target.toolsRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_tools, "field 'toolsRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.actionNumTv = Utils.findRequiredViewAsType(source, R.id.id_action_nums, "field 'actionNumTv'", TextView.class);
    // Both clickable views are only wired and not stored in the activity, matching the id list of
    // its @OnClick method.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0a08d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_submit, "method 'onViewClicked'");
    view7f0a064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActionFilterActivity target = this.target;
    // A null target marks a finished unbind, so a repeat call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.categoryRecyclerView = null;
    target.toolsRecyclerView = null;
    target.scrollView = null;
    target.actionNumTv = null;

    view7f0a08d0.setOnClickListener(null);
    view7f0a08d0 = null;
    view7f0a064c.setOnClickListener(null);
    view7f0a064c = null;
  }
}
