/*
 * Declares the data-binding type for item_article_view, exposing its poster image plus tag, title
 * and read-count texts. Every factory overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.item_article_view. When the caller passes no component, DataBindingUtil's default
 * component is used, and the result is then narrowed to this class.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public abstract class ItemArticleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorReadcount;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Called by a concrete subclass after it has located the four views. _localFieldCount tells the
   * base class how many observed fields it must track.
   */
  protected ItemArticleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorReadcount, RoundedImageView poster, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorReadcount = authorReadcount;
    this.poster = poster;
    this.tag = tag;
    this.title = title;
  }

  public static ItemArticleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is accepted. The result is cast, so the view must come from this layout.
    return (ItemArticleViewBinding)bind(component, view, R.layout.item_article_view);
  }

  @NonNull
  public static ItemArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the view is inflated detached and has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemArticleViewBinding)inflateInternal(inflater, R.layout.item_article_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemArticleViewBinding)inflateInternal(inflater, R.layout.item_article_view, null, false, component);
  }
}
