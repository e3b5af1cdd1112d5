/*
 * Typed handles for the fragment_fit_setting_home layout: three ChangeTextView rows, a value
 * TextView, a description TextView, the included title bar binding and one bindable click
 * listener. Every static inflate and bind overload resolves to that layout and returns a concrete
 * subclass. That subclass fills the final fields through the protected constructor and implements
 * setViewClick so a changed listener is recorded and rebound.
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

public abstract class FragmentFitSettingHomeBinding extends ViewDataBinding {
  @NonNull
  public final ChangeTextView cycle;

  @NonNull
  public final TextView cycleValue;

  @NonNull
  public final TextView homeDes;

  @NonNull
  public final ChangeTextView interval;

  @NonNull
  public final ChangeTextView sound;

  @NonNull
  public final CommonTextTitleBinding titlebar;

  /**
   * Shared listener for the clickable views of this layout; replace it only through setViewClick
   * so the change is tracked.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The subclass must cast and pass each view in this parameter order. It is alphabetical by field
   * name, so two swapped TextViews would compile but be mislabeled.
   */
  protected FragmentFitSettingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeTextView cycle, TextView cycleValue, TextView homeDes, ChangeTextView interval,
      ChangeTextView sound, CommonTextTitleBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycle = cycle;
    this.cycleValue = cycleValue;
    this.homeDes = homeDes;
    this.interval = interval;
    this.sound = sound;
    this.titlebar = titlebar;
  }

  /**
   * Implementations keep the listener, mark it dirty and request a rebind. A null listener leaves
   * clicks unhandled.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static FragmentFitSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot controls whether the new tree is added to it immediately.
    return ViewDataBinding.<FragmentFitSettingHomeBinding>inflateInternal(inflater, R.layout.fragment_fit_setting_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentFitSettingHomeBinding>inflateInternal(inflater, R.layout.fragment_fit_setting_home, null, false, component);
  }

  public static FragmentFitSettingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitSettingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's root having been inflated from fragment_fit_setting_home.
    return (FragmentFitSettingHomeBinding)bind(component, view, R.layout.fragment_fit_setting_home);
  }
}
