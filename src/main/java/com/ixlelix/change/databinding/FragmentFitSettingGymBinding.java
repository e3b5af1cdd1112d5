/*
 * Typed handles for the fragment_fit_setting_gym layout: seven ChangeTextView rows and plain
 * TextViews for values, descriptions and a weight unit. It also holds the included title bar
 * binding and one bindable click listener. Every static inflate and bind overload resolves to that
 * layout and returns the concrete subclass. That subclass passes every view through the protected
 * constructor and implements setViewClick to record the change and request a rebind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.ChangeTextView;

/**
 * Fields are public and final, so screens read views directly and never reassign them.
 */
public abstract class FragmentFitSettingGymBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionDes;

  @NonNull
  public final ChangeTextView aerobic;

  @NonNull
  public final TextView aerobicValue;

  @NonNull
  public final ChangeTextView breaksGroups;

  @NonNull
  public final ChangeTextView compoundActionRate;

  @NonNull
  public final TextView compoundActionRateValue;

  @NonNull
  public final TextView des2;

  @NonNull
  public final ChangeTextView gymEquipment;

  @NonNull
  public final TextView gymEquipmentValue;

  @NonNull
  public final ChangeTextView isolatedActionRate;

  @NonNull
  public final TextView isolatedActionRateValue;

  @NonNull
  public final ChangeTextView relax;

  @NonNull
  public final TextView relaxValue;

  @NonNull
  public final CommonTextTitleBinding titlebar;

  @NonNull
  public final ChangeTextView warmUp;

  @NonNull
  public final TextView warmUpValue;

  @NonNull
  public final TextView weightUnit;

  /**
   * The single listener shared by every clickable view of this layout. Change it through
   * setViewClick so the binding notices.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so each view must be
   * passed in the position of its field. Swapping two TextView arguments still compiles but
   * silently mislabels the views.
   */
  protected FragmentFitSettingGymBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionDes, ChangeTextView aerobic, TextView aerobicValue,
      ChangeTextView breaksGroups, ChangeTextView compoundActionRate,
      TextView compoundActionRateValue, TextView des2, ChangeTextView gymEquipment,
      TextView gymEquipmentValue, ChangeTextView isolatedActionRate,
      TextView isolatedActionRateValue, ChangeTextView relax, TextView relaxValue,
      CommonTextTitleBinding titlebar, ChangeTextView warmUp, TextView warmUpValue,
      TextView weightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDes = actionDes;
    this.aerobic = aerobic;
    this.aerobicValue = aerobicValue;
    this.breaksGroups = breaksGroups;
    this.compoundActionRate = compoundActionRate;
    this.compoundActionRateValue = compoundActionRateValue;
    this.des2 = des2;
    this.gymEquipment = gymEquipment;
    this.gymEquipmentValue = gymEquipmentValue;
    this.isolatedActionRate = isolatedActionRate;
    this.isolatedActionRateValue = isolatedActionRateValue;
    this.relax = relax;
    this.relaxValue = relaxValue;
    this.titlebar = titlebar;
    this.warmUp = warmUp;
    this.warmUpValue = warmUpValue;
    this.weightUnit = weightUnit;
  }

  /**
   * Implementations store the listener, record it as dirty and request a rebind. Null leaves
   * clicks unhandled.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static FragmentFitSettingGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitSettingGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root right away or only sized
    // against it.
    return ViewDataBinding.<FragmentFitSettingGymBinding>inflateInternal(inflater, R.layout.fragment_fit_setting_gym, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitSettingGymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitSettingGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent-derived layout params.
    return ViewDataBinding.<FragmentFitSettingGymBinding>inflateInternal(inflater, R.layout.fragment_fit_setting_gym, null, false, component);
  }

  public static FragmentFitSettingGymBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitSettingGymBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose root came from fragment_fit_setting_gym.
    return (FragmentFitSettingGymBinding)bind(component, view, R.layout.fragment_fit_setting_gym);
  }
}
