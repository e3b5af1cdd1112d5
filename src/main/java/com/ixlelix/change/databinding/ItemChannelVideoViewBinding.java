/*
 * Declares the typed view fields for the item_channel_video_view layout as a data binding, leaving
 * rebinding behaviour to a concrete subclass. The static inflate and bind overloads name the
 * layout resource and defer to the data binding library, which creates and fills the concrete
 * binding. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public abstract class ItemChannelVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final AppCompatImageView proTag;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it;
   * each view argument is stored unchanged in the field of the same name.
   */
  protected ItemChannelVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView count, TextView desc, TextView duration,
      ConstraintLayout itemRoot, TextView like, TextView name, RoundedImageView poster,
      AppCompatImageView proTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.count = count;
    this.desc = desc;
    this.duration = duration;
    this.itemRoot = itemRoot;
    this.like = like;
    this.name = name;
    this.poster = poster;
    this.proTag = proTag;
    this.title = title;
  }

  @NonNull
  public static ItemChannelVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to the library as given, so attaching is done there rather than by
    // a manual addView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_channel_video_view and returns the binding the library builds
    // for that layout.
    return ViewDataBinding.<ItemChannelVideoViewBinding>inflateInternal(inflater, R.layout.item_channel_video_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChannelVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and its declared layout params
    // are not applied.
    return ViewDataBinding.<ItemChannelVideoViewBinding>inflateInternal(inflater, R.layout.item_channel_video_view, null, false, component);
  }

  public static ItemChannelVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for this layout's binding, and the cast relies on it returning this
    // type for that layout id.
    return (ItemChannelVideoViewBinding)bind(component, view, R.layout.item_channel_video_view);
  }
}
