/*
 * Declares the data-binding holder for the item_channel_article layout: nine view references fixed
 * at construction, plus static factories that produce it. Each factory without a component
 * argument substitutes DataBindingUtil.getDefaultComponent and delegates to the deprecated
 * overload that takes one. That overload passes the layout ID to the ViewDataBinding base, which
 * creates the concrete subclass that fills the fields, and the result is cast back to this type.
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

public abstract class ItemChannelArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorReadcount;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView channelDesc;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base how many observable fields to track; the concrete subclass
   * passes 0.
   */
  protected ItemChannelArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorReadcount, RoundedImageView avatar, TextView channelDesc, TextView desc,
      ConstraintLayout itemRoot, TextView like, TextView name, RoundedImageView poster,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorReadcount = authorReadcount;
    this.avatar = avatar;
    this.channelDesc = channelDesc;
    this.desc = desc;
    this.itemRoot = itemRoot;
    this.like = like;
    this.name = name;
    this.poster = poster;
    this.title = title;
  }

  public static ItemChannelArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID ties the view to this binding type; the cast relies on the base producing this
    // class for item_channel_article.
    return (ItemChannelArticleBinding)bind(component, view, R.layout.item_channel_article);
  }

  @NonNull
  public static ItemChannelArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is not attached, and its XML layout params
    // have no parent to resolve against.
    return (ItemChannelArticleBinding)inflateInternal(inflater, R.layout.item_channel_article, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChannelArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated layout to root when both are given.
    return (ItemChannelArticleBinding)inflateInternal(inflater, R.layout.item_channel_article, root, attachToRoot, component);
  }
}
