/*
 * Binds the item_search_article row: a RelativeLayout root with three article TextViews, a
 * RoundedImageView poster and a line view. bind looks the children up by id and builds the
 * binding. idItemArticle is not looked up but is the root itself, so idItemArticle and getRoot()
 * always refer to the same RelativeLayout.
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

public final class ItemSearchArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idArticleData;

  @NonNull
  public final TextView idArticleDescc;

  @NonNull
  public final RoundedImageView idArticlePoster;

  @NonNull
  public final TextView idArticleTitle;

  @NonNull
  public final RelativeLayout idItemArticle;

  /**
   * Typed as plain View, so id_line may be any kind of view.
   */
  @NonNull
  public final View idLine;

  private ItemSearchArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idArticleData, @NonNull TextView idArticleDescc,
      @NonNull RoundedImageView idArticlePoster, @NonNull TextView idArticleTitle,
      @NonNull RelativeLayout idItemArticle, @NonNull View idLine) {
    this.rootView = rootView;
    this.idArticleData = idArticleData;
    this.idArticleDescc = idArticleDescc;
    this.idArticlePoster = idArticlePoster;
    this.idArticleTitle = idArticleTitle;
    this.idItemArticle = idItemArticle;
    this.idLine = idLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.item_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The id variable is set again before every lookup; e.g. if id_article_title is absent, id
    // still equals R.id.id_article_title at the break and that name goes into the message.
    missingId: {
      id = R.id.id_article_data;
      TextView idArticleData = ViewBindings.findChildViewById(rootView, id);
      if (idArticleData == null) {
        break missingId;
      }

      id = R.id.id_article_descc;
      TextView idArticleDescc = ViewBindings.findChildViewById(rootView, id);
      if (idArticleDescc == null) {
        break missingId;
      }

      id = R.id.id_article_poster;
      RoundedImageView idArticlePoster = ViewBindings.findChildViewById(rootView, id);
      if (idArticlePoster == null) {
        break missingId;
      }

      id = R.id.id_article_title;
      TextView idArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (idArticleTitle == null) {
        break missingId;
      }

      // No lookup here and id is left unchanged; the root itself serves as idItemArticle, and a
      // missing id_line is still reported correctly because id is set again just below.
      RelativeLayout idItemArticle = (RelativeLayout) rootView;

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time; both casts throw ClassCastException if
      // the root has another type.
      return new ItemSearchArticleBinding((RelativeLayout) rootView, idArticleData, idArticleDescc,
          idArticlePoster, idArticleTitle, idItemArticle, idLine);
    }
    // Reached only through a break, when id holds the failing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
