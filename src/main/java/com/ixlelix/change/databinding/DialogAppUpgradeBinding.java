/*
 * Declares the data-binding class for dialog_app_upgrade, which holds seven typed views: a close
 * image, a NumberProgressBar, title and message text, a cancel text, and two buttons. It declares
 * no bindable variables, so a binding of this type only gives access to the views. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads then call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixlelix.change.R;

public abstract class DialogAppUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idClose;

  /**
   * Typed as NumberProgressBar, so the view with this id in the layout has to be of that class.
   */
  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * A TextView, unlike the two other dialog actions, which are Buttons.
   */
  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  @NonNull
  public final Button versionchecklibVersionDialogCommit;

  @NonNull
  public final Button versionchecklibVersionDialogWebAction;

  /**
   * Protected; the concrete binding passes in the views it found and the field count for
   * ViewDataBinding.
   */
  protected DialogAppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idClose, NumberProgressBar progress, TextView tvMsg, TextView tvTitle,
      TextView versionchecklibVersionDialogCancel, Button versionchecklibVersionDialogCommit,
      Button versionchecklibVersionDialogWebAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idClose = idClose;
    this.progress = progress;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
    this.versionchecklibVersionDialogWebAction = versionchecklibVersionDialogWebAction;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built; the result is cast to this type.
    return ViewDataBinding.<DialogAppUpgradeBinding>inflateInternal(inflater, R.layout.dialog_app_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpgradeBinding>inflateInternal(inflater, R.layout.dialog_app_upgrade, null, false, component);
  }

  @Deprecated
  public static DialogAppUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id.
    return (DialogAppUpgradeBinding)bind(component, view, R.layout.dialog_app_upgrade);
  }
}
