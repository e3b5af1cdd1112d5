/*
 * Declares the abstract data-binding type for the common_text_title layout, exposing the title
 * bar, the back image, the right-side image and text, and the title text as typed fields.
 * Instances come from the data binding library: the bind overloads go through ViewDataBinding.bind
 * and the inflate overloads through inflateInternal, each with this layout id and a binding
 * component, and the result is cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

public abstract class CommonTextTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final ImageView idTitleRightBtn;

  @NonNull
  public final TextView idTitleRightTv;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Protected, so instances can only be made by subclasses. The component, root and local field
   * count go to ViewDataBinding, and the five views are kept as the public fields.
   */
  protected CommonTextTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout commonTitle, ImageView idTitleBack, ImageView idTitleRightBtn,
                                   TextView idTitleRightTv, TextView idTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.idTitleBack = idTitleBack;
    this.idTitleRightBtn = idTitleRightBtn;
    this.idTitleRightTv = idTitleRightTv;
    this.idTitleTv = idTitleTv;
  }

  public static CommonTextTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTextTitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTextTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from, and the cast assumes
    // the returned binding is of this type.
    return (CommonTextTitleBinding)bind(component, view, R.layout.common_text_title);
  }

  @Deprecated
  @NonNull
  public static CommonTextTitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonTextTitleBinding)inflateInternal(inflater, R.layout.common_text_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTextTitleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view of the returned binding is
    // detached.
    return (CommonTextTitleBinding)inflateInternal(inflater, R.layout.common_text_title, null, false, component);
  }
}
