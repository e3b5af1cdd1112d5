/*
 * Defines the data binding type for fragment_plan_time_notif. It holds a switch, a time picker,
 * two text views and the nested binding of the included title bar, plus a bindable click listener.
 * Subclasses must implement setViewClick, and getViewClick reads back the protected field that
 * implementation writes. All inflate and bind overloads resolve to
 * R.layout.fragment_plan_time_notif, and they use the default component when none is given.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixlelix.change.R;

public abstract class FragmentPlanTimeNotifBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchBtn;

  @NonNull
  public final TimePicker timepicker;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * This is the binding of an included layout rather than a plain view, so the title bar's own
   * views are reached through its fields.
   */
  @NonNull
  public final CommonTextTitleBinding titlebar;

  /**
   * Marked Bindable so layout expressions can observe it; it is written only through setViewClick
   * in the concrete subclass.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  protected FragmentPlanTimeNotifBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial switchBtn, TimePicker timepicker, TextView title2,
      TextView title3, CommonTextTitleBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.timepicker = timepicker;
    this.title2 = title2;
    this.title3 = title3;
    this.titlebar = titlebar;
  }

  /**
   * Left abstract so the concrete binding decides what else, if anything, happens when the
   * listener is set.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static FragmentPlanTimeNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanTimeNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPlanTimeNotifBinding>inflateInternal(inflater, R.layout.fragment_plan_time_notif, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanTimeNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanTimeNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned hierarchy has no parent.
    return ViewDataBinding.<FragmentPlanTimeNotifBinding>inflateInternal(inflater, R.layout.fragment_plan_time_notif, null, false, component);
  }

  public static FragmentPlanTimeNotifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanTimeNotifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been bound with fragment_plan_time_notif, so that the
    // inherited bind yields this type.
    return (FragmentPlanTimeNotifBinding)bind(component, view, R.layout.fragment_plan_time_notif);
  }
}
