/*
 * Declares the data-binding class for dialog_app_privacy: six view fields and one bindable
 * variable, viewClick, which a concrete subclass wires to the views. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads then call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id.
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

public abstract class DialogAppPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Protected and changed only through setViewClick, so that the subclass can mark bindings dirty
   * whenever the value is replaced.
   */
  @Bindable
  protected View.OnClickListener viewClick;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected DialogAppPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content, View dividerH, View dividerV, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.ok = ok;
    this.title = title;
  }

  /**
   * Abstract so that the concrete binding can record the change and request a rebind, not only
   * store the value.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return viewClick;
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters supplied through DataBindingUtil apply
    // to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides, through the data-binding mapper, which concrete class is built; the
    // result is cast back to this type.
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, null, false, component);
  }

  @Deprecated
  public static DialogAppPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast applies to whatever ViewDataBinding.bind returns for this layout id and the given
    // view.
    return (DialogAppPrivacyBinding)bind(component, view, R.layout.dialog_app_privacy);
  }
}
