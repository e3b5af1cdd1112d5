/*
 * Declares the typed view fields of the item_video_card layout on top of ViewDataBinding; the
 * class is abstract, and its inflate and bind methods obtain the concrete instance from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind using the layout ID. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take a component explicitly.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public abstract class ItemVideoCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Space avatarCenter;

  @NonNull
  public final TextView channelPlay;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final AppCompatImageView proTag;

  @NonNull
  public final TextView title;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding for its own
   * bookkeeping; the child views arrive already resolved and are only stored here.
   */
  protected ItemVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, Space avatarCenter, TextView channelPlay, TextView duration,
      RoundedImageView poster, AppCompatImageView proTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarCenter = avatarCenter;
    this.channelPlay = channelPlay;
    this.duration = duration;
    this.poster = poster;
    this.proTag = proTag;
    this.title = title;
  }

  @NonNull
  public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_video_card and returns its binding; unlike the
    // view-binding classes, attachment to root is passed straight to the inflater.
    return ViewDataBinding.<ItemVideoCardBinding>inflateInternal(inflater, R.layout.item_video_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attachment.
    return ViewDataBinding.<ItemVideoCardBinding>inflateInternal(inflater, R.layout.item_video_card, null, false, component);
  }

  public static ItemVideoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind obtains the binding for view under this layout ID; the cast
    // narrows its result to this type.
    return (ItemVideoCardBinding)bind(component, view, R.layout.item_video_card);
  }
}
