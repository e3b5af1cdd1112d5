/*
 * Declares the data-binding API for the dialog_app_alert layout: three typed views, a bindable
 * click-listener variable viewClick, and static factories. The factories do not construct this
 * class themselves. They go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id, which return the concrete binding for that layout, the one that implements
 * setViewClick. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.ixlelix.change.wigdet.RadiusButton;

public abstract class DialogAppAlertBinding extends ViewDataBinding {
  @NonNull
  public final RadiusButton buttonOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setViewClick and may be null; the subclass reads it each time
   * the button is clicked.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected DialogAppAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusButton buttonOk, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.content = content;
    this.title = title;
  }

  /**
   * The concrete subclass stores the listener, reports the change and schedules a rebind.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static DialogAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the view's binding cast to this type.
    return ViewDataBinding.<DialogAppAlertBinding>inflateInternal(inflater, R.layout.dialog_app_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppAlertBinding>inflateInternal(inflater, R.layout.dialog_app_alert, null, false, component);
  }

  @NonNull
  public static DialogAppAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_app_alert layout.
    return (DialogAppAlertBinding)bind(component, view, R.layout.dialog_app_alert);
  }
}
