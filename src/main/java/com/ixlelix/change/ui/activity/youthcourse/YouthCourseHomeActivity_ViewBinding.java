/*
 * Wires YouthCourseHomeActivity's fields and click handlers to views in its layout, following
 * ButterKnife's binding pattern. The constructor looks up the recycler and status views and
 * attaches debounced click listeners that all route to target.onClick. unbind reverses this work
 * and may be called only once.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class YouthCourseHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private YouthCourseHomeActivity target;

  private View titleBackView;

  private View myBookingView;

  private View titleShareView;

  @UiThread
  public YouthCourseHomeActivity_ViewBinding(YouthCourseHomeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCourseHomeActivity_ViewBinding(final YouthCourseHomeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_booking, "method 'onClick'");
    myBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_share, "method 'onClick'");
    titleShareView = view;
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
    YouthCourseHomeActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    myBookingView.setOnClickListener(null);
    myBookingView = null;
    titleShareView.setOnClickListener(null);
    titleShareView = null;
  }
}
