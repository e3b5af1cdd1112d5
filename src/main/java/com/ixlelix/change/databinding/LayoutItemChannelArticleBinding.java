/*
 * Binds the layout_item_channel_article resource: inflate builds the tree and passes it to bind,
 * which checks seven required children in order and then wraps them together with the root. The
 * root LinearLayout is stored twice, as rootView and as idHomeCommonArticleItem, so both fields
 * point at one view. The holder has only final fields and no behaviour beyond getRoot.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class LayoutItemChannelArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView idCommonArticleChannelAvatar;

  @NonNull
  public final RelativeLayout idCommonArticleChannelView;

  @NonNull
  public final TextView idCommonArticleDesc;

  @NonNull
  public final TextView idCommonArticleInfo;

  @NonNull
  public final RoundedImageView idCommonArticlePoster;

  @NonNull
  public final TextView idCommonArticleTag;

  @NonNull
  public final TextView idCommonArticleTitle;

  /**
   * Same object as the root view; it is filled from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout idHomeCommonArticleItem;

  private LayoutItemChannelArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView idCommonArticleChannelAvatar,
      @NonNull RelativeLayout idCommonArticleChannelView, @NonNull TextView idCommonArticleDesc,
      @NonNull TextView idCommonArticleInfo, @NonNull RoundedImageView idCommonArticlePoster,
      @NonNull TextView idCommonArticleTag, @NonNull TextView idCommonArticleTitle,
      @NonNull LinearLayout idHomeCommonArticleItem) {
    this.rootView = rootView;
    this.idCommonArticleChannelAvatar = idCommonArticleChannelAvatar;
    this.idCommonArticleChannelView = idCommonArticleChannelView;
    this.idCommonArticleDesc = idCommonArticleDesc;
    this.idCommonArticleInfo = idCommonArticleInfo;
    this.idCommonArticlePoster = idCommonArticlePoster;
    this.idCommonArticleTag = idCommonArticleTag;
    this.idCommonArticleTitle = idCommonArticleTitle;
    this.idHomeCommonArticleItem = idHomeCommonArticleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChannelArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChannelArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the optional addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_channel_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChannelArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out with id still set to the
    // view that failed. The exception after the block therefore names exactly that resource, for
    // example the title id when only the title is absent.
    missingId: {
      id = R.id.id_common_article_channel_avatar;
      // Assigning to RoundedImageView inserts a cast, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path; the poster lookup below
      // behaves the same way.
      RoundedImageView idCommonArticleChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticleChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_common_article_channel_view;
      RelativeLayout idCommonArticleChannelView = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticleChannelView == null) {
        break missingId;
      }

      id = R.id.id_common_article_desc;
      TextView idCommonArticleDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticleDesc == null) {
        break missingId;
      }

      id = R.id.id_common_article_info;
      TextView idCommonArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticleInfo == null) {
        break missingId;
      }

      id = R.id.id_common_article_poster;
      RoundedImageView idCommonArticlePoster = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticlePoster == null) {
        break missingId;
      }

      id = R.id.id_common_article_tag;
      TextView idCommonArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticleTag == null) {
        break missingId;
      }

      id = R.id.id_common_article_title;
      TextView idCommonArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticleTitle == null) {
        break missingId;
      }

      // The root carries this item itself, so it needs no search and cannot trigger the missing-id
      // path; the cast fails only if the root is not a LinearLayout.
      LinearLayout idHomeCommonArticleItem = (LinearLayout) rootView;

      return new LayoutItemChannelArticleBinding((LinearLayout) rootView,
          idCommonArticleChannelAvatar, idCommonArticleChannelView, idCommonArticleDesc,
          idCommonArticleInfo, idCommonArticlePoster, idCommonArticleTag, idCommonArticleTitle,
          idHomeCommonArticleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
