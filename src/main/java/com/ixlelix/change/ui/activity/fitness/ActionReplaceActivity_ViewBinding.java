/*
 * Connects ActionReplaceActivity's refresh layout, list, replace button and title to its fields
 * and sends taps to two different handlers: the replace button to replaceAction, the title back
 * view to onViewClicked. Both listeners are debounced, and their views are kept in viewReplace and
 * viewBack so unbind can detach them; the back view has no field on the activity.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ActionReplaceActivity_ViewBinding implements Unbinder {
  private ActionReplaceActivity target;

  private View viewBack;

  private View viewReplace;

  /**
   * Binds against the decor view, so setContentView must already have run.
   */
  public ActionReplaceActivity_ViewBinding(ActionReplaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActionReplaceActivity_ViewBinding(final ActionReplaceActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found once and cast to Button, since the same view is both the replaceBtn field and the
    // replaceAction trigger.
    view = Utils.findRequiredView(source, R.id.id_replace_btn, "field 'replaceBtn' and method 'replaceAction'");
    target.replaceBtn = Utils.castView(view, R.id.id_replace_btn, "field 'replaceBtn'", Button.class);
    viewReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only replaceAction receives this view's taps; onViewClicked is not called for it.
        target.replaceAction(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActionReplaceActivity target = this.target;
    // target is nulled on the next line, so a repeated unbind fails here rather than on the null
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.replaceBtn = null;
    target.titleTv = null;

    // Both views are set by the constructor, so they are non-null on the first unbind.
    viewReplace.setOnClickListener(null);
    viewReplace = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
