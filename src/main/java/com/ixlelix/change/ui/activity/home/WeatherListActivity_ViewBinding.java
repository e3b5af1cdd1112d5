/*
 * Connects WeatherListActivity's annotated fields and back-button handler to its layout, and later
 * undoes that. The constructor finds recycler and status_view in the given root, which defaults to
 * the window decor view, and assigns them to the activity. Clicks on id_title_back then go through
 * DebouncingOnClickListener to onClick. unbind clears those fields and the listener and may run
 * only once; a second call throws IllegalStateException.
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

public class WeatherListActivity_ViewBinding implements Unbinder {
  private WeatherListActivity target;

  private View view7f0805d9;

  @UiThread
  public WeatherListActivity_ViewBinding(WeatherListActivity target) {
    // Searches the whole window, so setContentView must already have run, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherListActivity_ViewBinding(final WeatherListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // The back view has no field, so it is held only so that unbind can remove its listener.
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
    WeatherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail at once.
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;

    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
