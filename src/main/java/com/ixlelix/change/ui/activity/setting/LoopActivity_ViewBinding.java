/*
 * Connects LoopActivity's title and list fields and its back handler to the layout, and clears
 * them again on unbind. Lookups search the given root by id, and the back view gets a debouncing
 * listener that calls the no-argument onViewClicked.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class LoopActivity_ViewBinding implements Unbinder {
  private LoopActivity target;

  private View viewTitleBack;

  public LoopActivity_ViewBinding(LoopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoopActivity_ViewBinding(final LoopActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required; a missing id or a wrong type raises an exception naming the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoopActivity target = this.target;
    // Throws on a second unbind, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;

    // Detaching the listener releases its hold on the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
