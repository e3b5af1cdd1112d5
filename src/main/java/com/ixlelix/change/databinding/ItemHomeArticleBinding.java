/*
 * Binds the item_home_article layout to typed fields, so callers reach its child views without
 * repeated findViewById calls. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind. They can also call bind directly on a view
 * already inflated from that layout. bind looks up all twenty-four child ids in a fixed order
 * inside one labeled block, and either builds the binding from the found views or throws on the
 * first id it cannot find. Every field is final and non-null, so a binding holds the same view
 * objects for its whole life.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * The constructor is private, so instances exist only through bind. Each instance wraps exactly
 * one inflated hierarchy.
 */
public final class ItemHomeArticleBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the given root to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idArticleChannelName1;

  @NonNull
  public final TextView idArticleChannelName2;

  @NonNull
  public final TextView idArticleDesc1;

  @NonNull
  public final TextView idArticleDesc2;

  /**
   * Three fields use RoundedImageView from the makeramen library rather than a platform ImageView.
   * If the layout puts a different widget class under one of these ids, the typed assignment in
   * bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final RoundedImageView idArticlePoster1;

  @NonNull
  public final RoundedImageView idArticlePoster2;

  @NonNull
  public final RoundedImageView idArticleThumb;

  @NonNull
  public final TextView idArticleTitle1;

  @NonNull
  public final TextView idArticleTitle2;

  @NonNull
  public final RelativeLayout idArticleView1;

  @NonNull
  public final RelativeLayout idArticleView2;

  @NonNull
  public final TextView idChannelDes;

  @NonNull
  public final RelativeLayout idHomeArticleChannel;

  @NonNull
  public final TextView idHomeArticleChannelTitle;

  @NonNull
  public final TextView idHomeHotArticleDesc;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idLine1;

  @NonNull
  public final TextView idLine3;

  @NonNull
  public final TextView idMoreArticleContent;

  @NonNull
  public final ImageButton idRefreshItem;

  @NonNull
  public final RelativeLayout idRelatedView1;

  @NonNull
  public final RelativeLayout idRelatedView2;

  @NonNull
  public final RelativeLayout idThumbView;

  @NonNull
  public final TextView idTopArticleTitle;

  /**
   * Receives views that bind has already found, in the same order as the field declarations.
   * Adding a field means adding a parameter here, a lookup step in bind and an argument in bind's
   * constructor call.
   */
  private ItemHomeArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idArticleChannelName1, @NonNull TextView idArticleChannelName2,
      @NonNull TextView idArticleDesc1, @NonNull TextView idArticleDesc2,
      @NonNull RoundedImageView idArticlePoster1, @NonNull RoundedImageView idArticlePoster2,
      @NonNull RoundedImageView idArticleThumb, @NonNull TextView idArticleTitle1,
      @NonNull TextView idArticleTitle2, @NonNull RelativeLayout idArticleView1,
      @NonNull RelativeLayout idArticleView2, @NonNull TextView idChannelDes,
      @NonNull RelativeLayout idHomeArticleChannel, @NonNull TextView idHomeArticleChannelTitle,
      @NonNull TextView idHomeHotArticleDesc, @NonNull TextView idLine, @NonNull TextView idLine1,
      @NonNull TextView idLine3, @NonNull TextView idMoreArticleContent,
      @NonNull ImageButton idRefreshItem, @NonNull RelativeLayout idRelatedView1,
      @NonNull RelativeLayout idRelatedView2, @NonNull RelativeLayout idThumbView,
      @NonNull TextView idTopArticleTitle) {
    this.rootView = rootView;
    this.idArticleChannelName1 = idArticleChannelName1;
    this.idArticleChannelName2 = idArticleChannelName2;
    this.idArticleDesc1 = idArticleDesc1;
    this.idArticleDesc2 = idArticleDesc2;
    this.idArticlePoster1 = idArticlePoster1;
    this.idArticlePoster2 = idArticlePoster2;
    this.idArticleThumb = idArticleThumb;
    this.idArticleTitle1 = idArticleTitle1;
    this.idArticleTitle2 = idArticleTitle2;
    this.idArticleView1 = idArticleView1;
    this.idArticleView2 = idArticleView2;
    this.idChannelDes = idChannelDes;
    this.idHomeArticleChannel = idHomeArticleChannel;
    this.idHomeArticleChannelTitle = idHomeArticleChannelTitle;
    this.idHomeHotArticleDesc = idHomeHotArticleDesc;
    this.idLine = idLine;
    this.idLine1 = idLine1;
    this.idLine3 = idLine3;
    this.idMoreArticleContent = idMoreArticleContent;
    this.idRefreshItem = idRefreshItem;
    this.idRelatedView1 = idRelatedView1;
    this.idRelatedView2 = idRelatedView2;
    this.idThumbView = idThumbView;
    this.idTopArticleTitle = idTopArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a
   * container until the view is added to one.
   */
  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true returns the parent
    // instead of the new view. Inflating first and calling addView afterwards keeps root pointing
    // at the item's own RelativeLayout for bind. attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks to the same error path, with id still holding the id that was
    // being tried. The return inside the block runs only when all lookups succeed. Example: if
    // both id_article_desc1 and id_line are absent, the block stops at desc1 (the fourth lookup)
    // and that name is reported, because later lookups never run.
    missingId: {
      id = R.id.id_article_channel_name1;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup, in which case this first lookup already breaks out.
      TextView idArticleChannelName1 = ViewBindings.findChildViewById(rootView, id);
      if (idArticleChannelName1 == null) {
        break missingId;
      }

      id = R.id.id_article_channel_name2;
      TextView idArticleChannelName2 = ViewBindings.findChildViewById(rootView, id);
      if (idArticleChannelName2 == null) {
        break missingId;
      }

      id = R.id.id_article_desc1;
      TextView idArticleDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (idArticleDesc1 == null) {
        break missingId;
      }

      id = R.id.id_article_desc2;
      TextView idArticleDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (idArticleDesc2 == null) {
        break missingId;
      }

      id = R.id.id_article_poster1;
      RoundedImageView idArticlePoster1 = ViewBindings.findChildViewById(rootView, id);
      if (idArticlePoster1 == null) {
        break missingId;
      }

      id = R.id.id_article_poster2;
      RoundedImageView idArticlePoster2 = ViewBindings.findChildViewById(rootView, id);
      if (idArticlePoster2 == null) {
        break missingId;
      }

      id = R.id.id_article_thumb;
      RoundedImageView idArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (idArticleThumb == null) {
        break missingId;
      }

      id = R.id.id_article_title1;
      TextView idArticleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (idArticleTitle1 == null) {
        break missingId;
      }

      id = R.id.id_article_title2;
      TextView idArticleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (idArticleTitle2 == null) {
        break missingId;
      }

      id = R.id.id_article_view1;
      RelativeLayout idArticleView1 = ViewBindings.findChildViewById(rootView, id);
      if (idArticleView1 == null) {
        break missingId;
      }

      id = R.id.id_article_view2;
      RelativeLayout idArticleView2 = ViewBindings.findChildViewById(rootView, id);
      if (idArticleView2 == null) {
        break missingId;
      }

      id = R.id.id_channel_des;
      TextView idChannelDes = ViewBindings.findChildViewById(rootView, id);
      if (idChannelDes == null) {
        break missingId;
      }

      id = R.id.id_home_article_channel;
      RelativeLayout idHomeArticleChannel = ViewBindings.findChildViewById(rootView, id);
      if (idHomeArticleChannel == null) {
        break missingId;
      }

      id = R.id.id_home_article_channel_title;
      TextView idHomeArticleChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (idHomeArticleChannelTitle == null) {
        break missingId;
      }

      id = R.id.id_home_hot_article_desc;
      TextView idHomeHotArticleDesc = ViewBindings.findChildViewById(rootView, id);
      if (idHomeHotArticleDesc == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_line1;
      TextView idLine1 = ViewBindings.findChildViewById(rootView, id);
      if (idLine1 == null) {
        break missingId;
      }

      id = R.id.id_line3;
      TextView idLine3 = ViewBindings.findChildViewById(rootView, id);
      if (idLine3 == null) {
        break missingId;
      }

      id = R.id.id_more_article_content;
      TextView idMoreArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (idMoreArticleContent == null) {
        break missingId;
      }

      id = R.id.id_refresh_item;
      ImageButton idRefreshItem = ViewBindings.findChildViewById(rootView, id);
      if (idRefreshItem == null) {
        break missingId;
      }

      id = R.id.id_related_view1;
      RelativeLayout idRelatedView1 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedView1 == null) {
        break missingId;
      }

      id = R.id.id_related_view2;
      RelativeLayout idRelatedView2 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedView2 == null) {
        break missingId;
      }

      id = R.id.id_thumb_view;
      RelativeLayout idThumbView = ViewBindings.findChildViewById(rootView, id);
      if (idThumbView == null) {
        break missingId;
      }

      id = R.id.id_top_article_title;
      TextView idTopArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopArticleTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view. The cast assumes the root is a
      // RelativeLayout, so another root type throws ClassCastException rather than the
      // missing-view exception.
      return new ItemHomeArticleBinding((RelativeLayout) rootView, idArticleChannelName1,
          idArticleChannelName2, idArticleDesc1, idArticleDesc2, idArticlePoster1, idArticlePoster2,
          idArticleThumb, idArticleTitle1, idArticleTitle2, idArticleView1, idArticleView2,
          idChannelDes, idHomeArticleChannel, idHomeArticleChannelTitle, idHomeHotArticleDesc,
          idLine, idLine1, idLine3, idMoreArticleContent, idRefreshItem, idRelatedView1,
          idRelatedView2, idThumbView, idTopArticleTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the readable id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception instead of returning null means callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
