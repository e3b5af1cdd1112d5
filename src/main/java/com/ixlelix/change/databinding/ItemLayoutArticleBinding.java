/*
 * Binds the item_layout_article layout, giving typed access to its seven child views and to its
 * LinearLayout root. The inflate overloads build the tree and hand it to bind. bind finds each
 * child by id in a fixed order and stops at the first one not found, throwing with that id's
 * resource name. The root is exposed twice, through getRoot and through the
 * idHomeCommonArticleItem field, and both point at the same object.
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

public final class ItemLayoutArticleBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout idHomeCommonArticleItem;

  /**
   * Private; instances come only from bind, after every child lookup has succeeded.
   */
  private ItemLayoutArticleBinding(@NonNull LinearLayout rootView,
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
  public static ItemLayoutArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_article, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so the two
    // must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, and a null result breaks to the shared throw with that id. Only
      // the first missing view in this order is reported: if both desc and tag are absent, the
      // message names desc.
      id = R.id.id_common_article_channel_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root
      // cannot be found this way.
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

      // The root needs no lookup because it is this field's view, so it is cast rather than
      // searched for; a root of another type throws ClassCastException.
      LinearLayout idHomeCommonArticleItem = (LinearLayout) rootView;

      return new ItemLayoutArticleBinding((LinearLayout) rootView, idCommonArticleChannelAvatar,
          idCommonArticleChannelView, idCommonArticleDesc, idCommonArticleInfo,
          idCommonArticlePoster, idCommonArticleTag, idCommonArticleTitle, idHomeCommonArticleItem);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
