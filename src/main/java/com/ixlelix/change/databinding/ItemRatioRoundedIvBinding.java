/*
 * Declares the data-binding class for the item_ratio_rounded_iv layout, which exposes a
 * RoundedImageView and a ConstraintLayout. Unlike the view-binding rows, it is abstract and
 * extends ViewDataBinding, and it builds nothing itself. Each inflate and bind overload hands the
 * layout id and a binding component to ViewDataBinding, which returns the instance mapped to that
 * layout, cast to this type. Overloads without a component use DataBindingUtil's default one.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public abstract class ItemRatioRoundedIvBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * The constructor is protected because only a subclass can build this abstract type;
   * _localFieldCount is passed to ViewDataBinding unchanged, together with the two views it
   * stores.
   */
  protected ItemRatioRoundedIvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView, ConstraintLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemRoot = itemRoot;
  }

  @NonNull
  public static ItemRatioRoundedIvBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated overload with the default component, so both entry points
    // end in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatioRoundedIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching, so the returned binding's root
    // is detached.
    return ViewDataBinding.<ItemRatioRoundedIvBinding>inflateInternal(inflater, R.layout.item_ratio_rounded_iv, null, false, component);
  }

  @NonNull
  public static ItemRatioRoundedIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards root and attachToRoot unchanged; unlike the view-binding rows, attaching is
    // left to inflateInternal rather than done by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatioRoundedIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRatioRoundedIvBinding>inflateInternal(inflater, R.layout.item_ratio_rounded_iv, root, attachToRoot, component);
  }

  public static ItemRatioRoundedIvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatioRoundedIvBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the layout id last; the cast assumes the
    // binding it returns is this type.
    return (ItemRatioRoundedIvBinding)bind(component, view, R.layout.item_ratio_rounded_iv);
  }
}
