/*
 * Declares the typed view fields of the body-setting data-binding layout and the static factories
 * that create it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.layout_setting_body. The data-binding runtime produces the concrete object,
 * and a generated subclass fills the fields through the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract because the concrete subclass is created by the data-binding runtime; callers hold this
 * type and use its fields.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutSettingBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView abdomen;

  @NonNull
  public final ImageView arm;

  @NonNull
  public final TextView backInfo;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bodyBack;

  @NonNull
  public final ImageView bodyHips;

  @NonNull
  public final ImageView chest;

  @NonNull
  public final TextView frontInfo;

  @NonNull
  public final ImageView leg;

  @NonNull
  public final ImageView shoulder;

  @NonNull
  public final ImageView smallView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already located by the subclass.
   */
  protected LayoutSettingBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView abdomen, ImageView arm, TextView backInfo, ImageView bgImage, ImageView bodyBack,
      ImageView bodyHips, ImageView chest, TextView frontInfo, ImageView leg, ImageView shoulder,
      ImageView smallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abdomen = abdomen;
    this.arm = arm;
    this.backInfo = backInfo;
    this.bgImage = bgImage;
    this.bodyBack = bodyBack;
    this.bodyHips = bodyHips;
    this.chest = chest;
    this.frontInfo = frontInfo;
    this.leg = leg;
    this.shoulder = shoulder;
    this.smallView = smallView;
  }

  @NonNull
  public static LayoutSettingBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, component), which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingBodyBinding>inflateInternal(inflater, R.layout.layout_setting_body, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSettingBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingBodyBinding>inflateInternal(inflater, R.layout.layout_setting_body, null, false, component);
  }

  public static LayoutSettingBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_setting_body, since that layout id is what the
    // runtime binds against.
    return (LayoutSettingBodyBinding)bind(component, view, R.layout.layout_setting_body);
  }
}
