/*
 * Declares the data-binding type for item_banner_view, a layout holding one BannerView from the
 * app's wigdet package. bind attaches to an existing view of that layout, and inflate builds a new
 * one. All overloads end in ViewDataBinding helpers keyed by R.layout.item_banner_view, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.BannerView;

public abstract class ItemBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  /**
   * Stores the BannerView that a subclass hands over once it has found it in the tree.
   */
  protected ItemBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  public static ItemBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different layout would not cast to this type.
    return (ItemBannerViewBinding)bind(component, view, R.layout.item_banner_view);
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBannerViewBinding)inflateInternal(inflater, R.layout.item_banner_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBannerViewBinding)inflateInternal(inflater, R.layout.item_banner_view, null, false, component);
  }
}
