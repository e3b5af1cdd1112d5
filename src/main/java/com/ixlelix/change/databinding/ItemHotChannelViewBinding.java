/*
 * Declares the data-binding holder for the item_hot_channel_view layout, exposing its avatar,
 * desc, like, name and root views as final fields. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_hot_channel_view, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * returned object is a concrete subclass chosen by the data-binding runtime for that layout id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public abstract class ItemHotChannelViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  /**
   * Set from its own constructor argument; getRoot comes from ViewDataBinding and returns the
   * _root passed to super, which is a separate parameter.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Passes the binding component, root view and local field count unchanged to ViewDataBinding,
   * then stores the five views as given.
   */
  protected ItemHotChannelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView desc, TextView like, TextView name,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.desc = desc;
    this.like = like;
    this.name = name;
    this.root = root;
  }

  @NonNull
  public static ItemHotChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotChannelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotChannelViewBinding>inflateInternal(inflater, R.layout.item_hot_channel_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHotChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotChannelViewBinding>inflateInternal(inflater, R.layout.item_hot_channel_view, null, false, component);
  }

  @Deprecated
  public static ItemHotChannelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps item_hot_channel_view to a subclass of this type; the bind
    // called here is ViewDataBinding's static method, not the one-argument overload above.
    return (ItemHotChannelViewBinding)bind(component, view, R.layout.item_hot_channel_view);
  }
}
