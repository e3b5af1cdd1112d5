/*
 * Typed handles for the views of the fragment_fit_setting_3d layout: three ChangeTextView rows, an
 * included title bar binding and one bindable click listener that the rows share. Every static
 * inflate and bind overload resolves to that same layout resource. Each returns a subclass
 * instance whose constructor fills the final fields. setViewClick is abstract so that subclass can
 * record the new listener as dirty and schedule a rebind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.ChangeTextView;

public abstract class FragmentFitSetting3dBinding extends ViewDataBinding {
  @NonNull
  public final ChangeTextView checkForUpdates3d;

  @NonNull
  public final ChangeTextView clearCache;

  @NonNull
  public final ChangeTextView modelScene;

  @NonNull
  public final CommonTextTitleBinding titlebar;

  /**
   * One listener serves every clickable row. It is read through getViewClick and should be changed
   * only through setViewClick, which also records the change.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments must
   * already be cast from the mapped view array, in this parameter order.
   */
  protected FragmentFitSetting3dBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeTextView checkForUpdates3d, ChangeTextView clearCache, ChangeTextView modelScene,
      CommonTextTitleBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkForUpdates3d = checkForUpdates3d;
    this.clearCache = clearCache;
    this.modelScene = modelScene;
    this.titlebar = titlebar;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. Null is allowed and
   * means clicks go nowhere.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static FragmentFitSetting3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitSetting3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFitSetting3dBinding>inflateInternal(inflater, R.layout.fragment_fit_setting_3d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitSetting3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitSetting3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, without layout params
    // taken from any parent.
    return ViewDataBinding.<FragmentFitSetting3dBinding>inflateInternal(inflater, R.layout.fragment_fit_setting_3d, null, false, component);
  }

  public static FragmentFitSetting3dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitSetting3dBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from fragment_fit_setting_3d.
    return (FragmentFitSetting3dBinding)bind(component, view, R.layout.fragment_fit_setting_3d);
  }
}
