/*
 * Binds the item_article layout to typed references for its root RelativeLayout and ten descendant
 * views. A caller either inflates the layout through one of the two inflate methods or hands an
 * already inflated view to bind. Both routes end in bind, which looks up every child by id and
 * builds an instance only when all of them are present. The fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was built from, and a new tree
 * needs a new binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * Instances come only from bind, because the constructor is private and callers cannot pair views
 * by hand.
 */
public final class ItemArticleBinding implements ViewBinding {
  /**
   * Same object as idArticle, since bind uses the root view for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idArticle;

  @NonNull
  public final RelativeLayout idArticleChannel;

  @NonNull
  public final TextView idArticleChannelName;

  @NonNull
  public final RoundedImageView idArticlePoster;

  @NonNull
  public final RelativeLayout idArticlePosterView;

  @NonNull
  public final TextView idArticleTag;

  @NonNull
  public final TextView idArticleTitle;

  @NonNull
  public final TextView idArtitleDes;

  @NonNull
  public final RoundedImageView idChannelPoster;

  @NonNull
  public final TextView idHomeArticleChannelName;

  @NonNull
  public final TextView idLine;

  private ItemArticleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout idArticle,
      @NonNull RelativeLayout idArticleChannel, @NonNull TextView idArticleChannelName,
      @NonNull RoundedImageView idArticlePoster, @NonNull RelativeLayout idArticlePosterView,
      @NonNull TextView idArticleTag, @NonNull TextView idArticleTitle,
      @NonNull TextView idArtitleDes, @NonNull RoundedImageView idChannelPoster,
      @NonNull TextView idHomeArticleChannelName, @NonNull TextView idLine) {
    this.rootView = rootView;
    this.idArticle = idArticle;
    this.idArticleChannel = idArticleChannel;
    this.idArticleChannelName = idArticleChannelName;
    this.idArticlePoster = idArticlePoster;
    this.idArticlePosterView = idArticlePosterView;
    this.idArticleTag = idArticleTag;
    this.idArticleTitle = idArticleTitle;
    this.idArtitleDes = idArtitleDes;
    this.idChannelPoster = idChannelPoster;
    this.idHomeArticleChannelName = idHomeArticleChannelName;
    this.idLine = idLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and receives no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the inflater never attaches the view. When
    // attachToParent is true the view is added on the next line, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a break leaves the block, id names the
    // first view that was not found, and the lookups after it are not attempted.
    missingId: {
      // The root must itself be a RelativeLayout, or this cast throws ClassCastException before
      // any lookup. findChildViewById searches only below the root, so the root cannot be fetched
      // by id.
      RelativeLayout idArticle = (RelativeLayout) rootView;

      id = R.id.id_article_channel;
      RelativeLayout idArticleChannel = ViewBindings.findChildViewById(rootView, id);
      if (idArticleChannel == null) {
        break missingId;
      }

      id = R.id.id_article_channel_name;
      TextView idArticleChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idArticleChannelName == null) {
        break missingId;
      }

      id = R.id.id_article_poster;
      RoundedImageView idArticlePoster = ViewBindings.findChildViewById(rootView, id);
      if (idArticlePoster == null) {
        break missingId;
      }

      id = R.id.id_article_poster_view;
      RelativeLayout idArticlePosterView = ViewBindings.findChildViewById(rootView, id);
      if (idArticlePosterView == null) {
        break missingId;
      }

      id = R.id.id_article_tag;
      TextView idArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (idArticleTag == null) {
        break missingId;
      }

      id = R.id.id_article_title;
      TextView idArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (idArticleTitle == null) {
        break missingId;
      }

      id = R.id.id_artitle_des;
      TextView idArtitleDes = ViewBindings.findChildViewById(rootView, id);
      if (idArtitleDes == null) {
        break missingId;
      }

      id = R.id.id_channel_poster;
      RoundedImageView idChannelPoster = ViewBindings.findChildViewById(rootView, id);
      if (idChannelPoster == null) {
        break missingId;
      }

      id = R.id.id_home_article_channel_name;
      TextView idHomeArticleChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idHomeArticleChannelName == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so every @NonNull field holds a real
      // view.
      return new ItemArticleBinding((RelativeLayout) rootView, idArticle, idArticleChannel,
          idArticleChannelName, idArticlePoster, idArticlePosterView, idArticleTag, idArticleTitle,
          idArtitleDes, idChannelPoster, idHomeArticleChannelName, idLine);
    }
    // getResourceName gives the package:type/entry form, so a missing id_line yields a message
    // ending in id/id_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
