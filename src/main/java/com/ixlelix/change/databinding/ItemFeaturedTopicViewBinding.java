/*
 * Declares the data-binding class for the item_featured_topic_view layout, exposing its rounded
 * poster image. Every inflate and bind overload ends in ViewDataBinding's internal inflate or bind
 * with this layout's ID. When the caller gives no component, DataBindingUtil's default component
 * is filled in. The deprecated overloads are the ones that take an explicit component object, and
 * the others delegate to them.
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

public abstract class ItemFeaturedTopicViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final RoundedImageView poster;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding's
   * constructor. Only the poster reference is kept here.
   */
  protected ItemFeaturedTopicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView poster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
  }

  @NonNull
  public static ItemFeaturedTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeaturedTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeaturedTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID tells the data-binding runtime which layout to inflate and bind. parent and
    // attachToParent are forwarded as given.
    return ViewDataBinding.<ItemFeaturedTopicViewBinding>inflateInternal(inflater, R.layout.item_featured_topic_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeaturedTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ItemFeaturedTopicViewBinding>inflateInternal(inflater, R.layout.item_featured_topic_view, null, false, component);
  }

  public static ItemFeaturedTopicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedTopicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast. It succeeds only if the
    // view was laid out from item_featured_topic_view.
    return (ItemFeaturedTopicViewBinding)bind(component, view, R.layout.item_featured_topic_view);
  }
}
