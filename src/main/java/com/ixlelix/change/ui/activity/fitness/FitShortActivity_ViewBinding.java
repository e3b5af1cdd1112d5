/*
 * Connects FitShortActivity's title text, pull-to-refresh layout and list fields to views found
 * under a root view, and sends taps on the back view to clickGoBack. The constructor does every
 * lookup at once and throws if a required view is missing or has the wrong type. unbind undoes
 * this exactly once, clearing the three fields and the click listener.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FitShortActivity_ViewBinding implements Unbinder {
  private FitShortActivity target;

  private View viewBack;

  public FitShortActivity_ViewBinding(FitShortActivity target) {
    // Views are looked up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FitShortActivity_ViewBinding(final FitShortActivity target, View source) {
    this.target = target;

    View view;
    target.idTitleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'idTitleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_back_tv, "method 'clickGoBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoBack();
      }
    });
  }

  @Override
  public void unbind() {
    FitShortActivity target = this.target;
    // Because the first unbind nulled target, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTitleTv = null;
    target.refreshLayout = null;
    target.recycler = null;

    // Removing the listener frees the anonymous class, which captures the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
