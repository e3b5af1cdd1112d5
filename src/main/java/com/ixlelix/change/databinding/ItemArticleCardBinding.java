/*
 * Declares the data-binding type for item_article_card, which exposes a ConstraintLayout with
 * title, description and read-count texts and a poster image. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with R.layout.item_article_card,
 * passing the default binding component unless the caller supplies one. The result is cast to this
 * type, and the concrete object is whatever subclass the data-binding runtime maps to that layout.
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

public abstract class ItemArticleCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorReadcount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views they found and the number of observable fields they track. The views
   * are stored once and never reassigned.
   */
  protected ItemArticleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorReadcount, TextView desc, ConstraintLayout itemRoot,
      RoundedImageView poster, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorReadcount = authorReadcount;
    this.desc = desc;
    this.itemRoot = itemRoot;
    this.poster = poster;
    this.title = title;
  }

  public static ItemArticleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_article_card, so the cast holds only for a view inflated from
    // that layout.
    return (ItemArticleCardBinding)bind(component, view, R.layout.item_article_card);
  }

  @NonNull
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemArticleCardBinding)inflateInternal(inflater, R.layout.item_article_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which is also the path the single-argument
    // inflate takes.
    return (ItemArticleCardBinding)inflateInternal(inflater, R.layout.item_article_card, null, false, component);
  }
}
