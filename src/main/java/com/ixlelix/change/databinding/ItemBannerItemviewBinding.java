/*
 * Declares the data-binding type for item_banner_itemview, whose single exposed view is a
 * RoundedImageView. Callers get instances through bind, for a view already inflated from that
 * layout, or through inflate, which creates the tree. Each path passes the default binding
 * component when none is given and casts the runtime's result to this type, which
 * ItemBannerItemviewBindingImpl extends.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public abstract class ItemBannerItemviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bannerItem;

  /**
   * The image view is found in the inflated tree by the subclass and only stored here.
   */
  protected ItemBannerItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bannerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItem = bannerItem;
  }

  public static ItemBannerItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerItemviewBinding)bind(component, view, R.layout.item_banner_itemview);
  }

  @NonNull
  public static ItemBannerItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBannerItemviewBinding)inflateInternal(inflater, R.layout.item_banner_itemview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout as the four-argument overload but with no parent, so the view stays
    // detached.
    return (ItemBannerItemviewBinding)inflateInternal(inflater, R.layout.item_banner_itemview, null, false, component);
  }
}
