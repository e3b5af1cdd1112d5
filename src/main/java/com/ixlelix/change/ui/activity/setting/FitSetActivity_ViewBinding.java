/*
 * Connects FitSetActivity to its layout. The constructor looks up five label TextViews and ten
 * clickable rows by id and stores the labels in the activity's fields. It gives each row a
 * DebouncingOnClickListener that forwards to onViewClicked, selectPlanDifficulty or
 * selectActionDifficulty. The row views are kept in fields so that unbind can remove their
 * listeners, and unbind then clears every reference and may succeed only once.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FitSetActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared.
   */
  private FitSetActivity target;

  /**
   * Each of these ten fields holds one clickable row found in the constructor, so unbind can
   * detach its listener later.
   */
  private View view7f0907c9;

  private View view7f09051f;

  private View view7f0903bb;

  private View view7f090c9e;

  private View view7f0907f8;

  private View view7f0907f9;

  private View view7f0908a5;

  private View view7f0908ba;

  private View view7f090a69;

  private View view7f090363;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's content are found. It
   * therefore has to run after setContentView.
   */
  public FitSetActivity_ViewBinding(FitSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FitSetActivity_ViewBinding(final FitSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the layout or is not a TextView,
    // using the quoted field name in the message. A layout that drops one of these ids fails at
    // bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.fitnessGoalsTv = Utils.findRequiredViewAsType(source, R.id.id_fitness_goals_tv, "field 'fitnessGoalsTv'", TextView.class);
    target.bodyIssueTv = Utils.findRequiredViewAsType(source, R.id.id_body_issue_tv, "field 'bodyIssueTv'", TextView.class);
    target.actionDifficulty = Utils.findRequiredViewAsType(source, R.id.actionDifficulty, "field 'actionDifficulty'", TextView.class);
    target.planDifficult = Utils.findRequiredViewAsType(source, R.id.planDifficult, "field 'planDifficult'", TextView.class);
    // The same local variable is reused for every row. The debouncing listener ignores rapid
    // repeat clicks and passes the clicked view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fitness_goals, "method 'onViewClicked'");
    view7f09051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_body_issue, "method 'onViewClicked'");
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolGuideView, "method 'onViewClicked'");
    view7f090c9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_train_gym, "method 'onViewClicked'");
    view7f0907f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_train_home, "method 'onViewClicked'");
    view7f0907f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemU3d, "method 'onViewClicked'");
    view7f0908a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_plan_notification, "method 'onViewClicked'");
    view7f0908ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows go to their own annotated handlers instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.planDifficultView, "method 'selectPlanDifficulty'");
    view7f090a69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPlanDifficulty(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_action_difficulty, "method 'selectActionDifficulty'");
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectActionDifficulty(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FitSetActivity target = this.target;
    // A second call throws because the first call set target to null. Clearing the fields and
    // listeners drops the binding's references to the activity and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.fitnessGoalsTv = null;
    target.bodyIssueTv = null;
    target.actionDifficulty = null;
    target.planDifficult = null;

    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
    view7f09051f.setOnClickListener(null);
    view7f09051f = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f090c9e.setOnClickListener(null);
    view7f090c9e = null;
    view7f0907f8.setOnClickListener(null);
    view7f0907f8 = null;
    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
    view7f0908a5.setOnClickListener(null);
    view7f0908a5 = null;
    view7f0908ba.setOnClickListener(null);
    view7f0908ba = null;
    view7f090a69.setOnClickListener(null);
    view7f090a69 = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
  }
}
