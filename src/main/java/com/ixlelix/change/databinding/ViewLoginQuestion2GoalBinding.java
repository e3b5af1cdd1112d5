/*
 * Typed handle for the view_login_question_2_goal layout, exposing its container, three
 * RadiusButton choices, two title text views and a bindable click listener. The static factories
 * all end in ViewDataBinding.inflateInternal or bind with that layout id, returning the concrete
 * subclass with its fields taken from the view tree. The listener field is written only through
 * the abstract setter, whose implementation also marks the binding dirty and requests a rebind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public abstract class ViewLoginQuestion2GoalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout partGoal;

  @NonNull
  public final RadiusButton partGoalMuscle;

  @NonNull
  public final RadiusButton partGoalSharp;

  @NonNull
  public final RadiusButton partGoalWeight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * The same listener handles all three buttons and is looked up on each click; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener viewClick;

  protected ViewLoginQuestion2GoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout partGoal, RadiusButton partGoalMuscle, RadiusButton partGoalSharp,
      RadiusButton partGoalWeight, TextView title, TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partGoal = partGoal;
    this.partGoalMuscle = partGoalMuscle;
    this.partGoalSharp = partGoalSharp;
    this.partGoalWeight = partGoalWeight;
    this.title = title;
    this.title1 = title1;
  }

  /**
   * Implementations must also fire the property change and schedule a rebind.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return viewClick;
  }

  @NonNull
  public static ViewLoginQuestion2GoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion2GoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_login_question_2_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginQuestion2GoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion2GoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<ViewLoginQuestion2GoalBinding>inflateInternal(inflater, R.layout.view_login_question_2_goal, null, false, component);
  }

  public static ViewLoginQuestion2GoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginQuestion2GoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout.
    return (ViewLoginQuestion2GoalBinding)bind(component, view, R.layout.view_login_question_2_goal);
  }
}
