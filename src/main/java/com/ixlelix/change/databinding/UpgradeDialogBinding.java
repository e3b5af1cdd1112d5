/*
 * Declares the typed view fields for the upgrade_dialog data-binding layout and the static
 * factories that inflate or bind it. The constructor receives six views already found by its
 * caller. It passes the binding component, root and local field count on to ViewDataBinding. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.upgrade_dialog. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

/**
 * Abstract, so callers obtain instances through the inflate and bind factories rather than by
 * construction.
 */
public abstract class UpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  @NonNull
  public final Button versionchecklibVersionDialogCommit;

  @NonNull
  public final Button versionchecklibVersionDialogWebAction;

  protected UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idClose, TextView tvMsg, TextView tvTitle,
      TextView versionchecklibVersionDialogCancel, Button versionchecklibVersionDialogCommit,
      Button versionchecklibVersionDialogWebAction) {
    // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; this class
    // keeps only the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.idClose = idClose;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
    this.versionchecklibVersionDialogWebAction = versionchecklibVersionDialogWebAction;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so here the inflater itself does any attaching instead of a
    // later addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeDialogBinding>inflateInternal(inflater, R.layout.upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is unattached.
    return ViewDataBinding.<UpgradeDialogBinding>inflateInternal(inflater, R.layout.upgrade_dialog, null, false, component);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding built is the one for upgrade_dialog; the generic result
    // is cast to this class.
    return (UpgradeDialogBinding)bind(component, view, R.layout.upgrade_dialog);
  }
}
