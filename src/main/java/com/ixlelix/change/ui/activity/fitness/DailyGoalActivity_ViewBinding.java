/*
 * Binds DailyGoalActivity's views and click handlers. The submit button and the two goal text
 * views are written into the activity's fields. The submit, back, and four adjust buttons each get
 * a debouncing listener that forwards to onViewClicked, and each of these views is kept here so
 * unbind can detach it. The constructor must run after setContentView, and unbind works only once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class DailyGoalActivity_ViewBinding implements Unbinder {
  private DailyGoalActivity target;
  private View submitBtnView;
  private View titleBackView;
  private View reduceCalView;
  private View addCalView;
  private View reduceTimeView;
  private View addTimeView;

  /**
   * The decor view is the root, so the lookups search the entire window.
   */
  public DailyGoalActivity_ViewBinding(DailyGoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyGoalActivity_ViewBinding(final DailyGoalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.id_submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.id_submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goal text views are display-only, so they get fields but no listener.
    target.goalCalTv = Utils.findRequiredViewAsType(source, R.id.id_goal_cal, "field 'goalCalTv'", TextView.class);
    target.goalTimeTv = Utils.findRequiredViewAsType(source, R.id.id_goal_time, "field 'goalTimeTv'", TextView.class);
    // The back and adjust buttons have no activity fields; these locals exist only for attaching
    // and later removing listeners.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reduce_cal, "method 'onViewClicked'");
    reduceCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_cal, "method 'onViewClicked'");
    addCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reduce_time, "method 'onViewClicked'");
    reduceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_time, "method 'onViewClicked'");
    addTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyGoalActivity target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.goalCalTv = null;
    target.goalTimeTv = null;

    // Listeners capture the activity, so they are removed to drop that reference.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    reduceCalView.setOnClickListener(null);
    reduceCalView = null;
    addCalView.setOnClickListener(null);
    addCalView = null;
    reduceTimeView.setOnClickListener(null);
    reduceTimeView = null;
    addTimeView.setOnClickListener(null);
    addTimeView = null;
  }
}
