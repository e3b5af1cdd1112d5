/*
 * Defines the data binding type for the fragment_plan_guid layout and exposes its two PlanGuidView
 * children as final fields. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_plan_guid. Every bind overload ends in the inherited bind with that same
 * layout id. Overloads that take no component argument pass DataBindingUtil.getDefaultComponent(),
 * so the default component is used unless a caller supplies one.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.fitness.guid.PlanGuidView;

public abstract class FragmentPlanGuidBinding extends ViewDataBinding {
  @NonNull
  public final PlanGuidView guidView0;

  @NonNull
  public final PlanGuidView guidView1;

  /**
   * A concrete subclass passes in both views after it has mapped the layout; this class only
   * stores them and does not look them up itself.
   */
  protected FragmentPlanGuidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlanGuidView guidView0, PlanGuidView guidView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidView0 = guidView0;
    this.guidView1 = guidView1;
  }

  @NonNull
  public static FragmentPlanGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; when it is false, root
    // is used only for layout parameters if it is non-null.
    return ViewDataBinding.<FragmentPlanGuidBinding>inflateInternal(inflater, R.layout.fragment_plan_guid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached hierarchy, so no parent layout
    // parameters are applied to its root.
    return ViewDataBinding.<FragmentPlanGuidBinding>inflateInternal(inflater, R.layout.fragment_plan_guid, null, false, component);
  }

  public static FragmentPlanGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanGuidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here being fragment_plan_guid, so that the
    // inherited bind returns a binding of this type.
    return (FragmentPlanGuidBinding)bind(component, view, R.layout.fragment_plan_guid);
  }
}
