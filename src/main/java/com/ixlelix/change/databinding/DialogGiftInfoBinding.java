/*
 * Wraps the dialog_gift_info layout in a data-binding object that exposes its close and info image
 * views and its title text view as final fields. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_gift_info. When no component is
 * given, DataBindingUtil's default component is supplied. The result is cast to this abstract
 * type, and the framework picks the concrete instance registered for that layout id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

public abstract class DialogGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView title;

  protected DialogGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView infoIv, TextView title) {
    // The superclass records the binding component, the root view and the number of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.infoIv = infoIv;
    this.title = title;
  }

  public static DialogGiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework choose the binding class registered for dialog_gift_info
    // and bind it to the existing view.
    return (DialogGiftInfoBinding)bind(component, view, R.layout.dialog_gift_info);
  }

  @NonNull
  public static DialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true makes the inflater add the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater has no container to size against, so the layout_* attributes on
    // the layout's root are not applied.
    return (DialogGiftInfoBinding)inflateInternal(inflater, R.layout.dialog_gift_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGiftInfoBinding)inflateInternal(inflater, R.layout.dialog_gift_info, root, attachToRoot, component);
  }
}
