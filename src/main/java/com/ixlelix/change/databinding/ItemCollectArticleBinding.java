/*
 * Gives typed references to the views of the item_collect_article layout: a rounded poster image,
 * two text views and a checkbox inside a RelativeLayout root. The inflate overloads create the
 * layout and delegate to bind. bind takes the root itself as idArticle, then looks up the four
 * children in order and throws, naming the first one missing. The resulting binding holds fixed
 * references, so each instance serves one inflated tree.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemCollectArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idArticle;

  @NonNull
  public final RoundedImageView idArticlePoster;

  @NonNull
  public final TextView idArticleTitle;

  @NonNull
  public final TextView idArtitleDes;

  @NonNull
  public final CheckBox idCheckBox;

  private ItemCollectArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idArticle, @NonNull RoundedImageView idArticlePoster,
      @NonNull TextView idArticleTitle, @NonNull TextView idArtitleDes,
      @NonNull CheckBox idCheckBox) {
    this.rootView = rootView;
    this.idArticle = idArticle;
    this.idArticlePoster = idArticlePoster;
    this.idArticleTitle = idArticleTitle;
    this.idArtitleDes = idArtitleDes;
    this.idCheckBox = idCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's LayoutParams but never attached here unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_collect_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectArticleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException here. No break can occur before id is set, which keeps the error path's
      // use of id definitely assigned.
      RelativeLayout idArticle = (RelativeLayout) rootView;

      id = R.id.id_article_poster;
      // RoundedImageView comes from the makeramen library; the layout must declare that exact
      // class, or the assignment fails with ClassCastException.
      RoundedImageView idArticlePoster = ViewBindings.findChildViewById(rootView, id);
      if (idArticlePoster == null) {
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

      // Unlike the other ids here, this one uses camel case, so the reported name reads
      // id_checkBox exactly.
      id = R.id.id_checkBox;
      CheckBox idCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (idCheckBox == null) {
        break missingId;
      }

      // idArticle and rootView are the same RelativeLayout, so either one reaches the item's outer
      // view.
      return new ItemCollectArticleBinding((RelativeLayout) rootView, idArticle, idArticlePoster,
          idArticleTitle, idArtitleDes, idCheckBox);
    }
    // The message names the first missing view in lookup order, e.g.
    // "com.ixlelix.change:id/id_checkBox" when only the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
