/*
 * Binds the activity_article_desc layout to twenty-one public final fields and a private root. The
 * layout holds a WebView, a NestedScrollView, two RecyclerViews, an EditText and several TextViews
 * and RelativeLayouts. inflate builds the view tree and passes its root to bind, which resolves
 * the ids one by one in field declaration order. bind constructs the binding only after all
 * twenty-one lookups succeed. The first id not found ends the lookups and produces a
 * NullPointerException naming it, so a partly bound object is never returned.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityArticleDescBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idArticleCommentCount;

  @NonNull
  public final RelativeLayout idArticleContent;

  @NonNull
  public final TextView idArticleTitle;

  @NonNull
  public final RelativeLayout idCommentBottom;

  @NonNull
  public final TextView idCommentCount;

  @NonNull
  public final EditText idCommentEtv;

  @NonNull
  public final RelativeLayout idCommentRl;

  /**
   * idDevider and idDivider are two separate TextView fields bound from the distinct ids
   * id_devider and id_divider; changing one layout entry affects only its own field.
   */
  @NonNull
  public final TextView idDevider;

  @NonNull
  public final TextView idDivider;

  @NonNull
  public final TextView idFavComment;

  @NonNull
  public final RelativeLayout idGuildeView;

  @NonNull
  public final TextView idMoreArticleComment;

  @NonNull
  public final LinearLayout idMoreComment;

  @NonNull
  public final TextView idNoCommentData;

  /**
   * idRecycler and recyclerRelated are different RecyclerViews, bound from id_recycler and
   * recycler_related.
   */
  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final RelativeLayout idRelatedArticle;

  @NonNull
  public final NestedScrollView idScollview;

  @NonNull
  public final ImageView idSendComment;

  @NonNull
  public final RelativeLayout idTargetView;

  /**
   * Bound from the id id_webView, the only mixed-case id in this class.
   */
  @NonNull
  public final WebView idWebView;

  @NonNull
  public final RecyclerView recyclerRelated;

  /**
   * Takes all twenty-one views in field declaration order. Only bind calls it, once every lookup
   * has returned non-null, so no field is ever null after construction.
   */
  private ActivityArticleDescBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idArticleCommentCount, @NonNull RelativeLayout idArticleContent,
      @NonNull TextView idArticleTitle, @NonNull RelativeLayout idCommentBottom,
      @NonNull TextView idCommentCount, @NonNull EditText idCommentEtv,
      @NonNull RelativeLayout idCommentRl, @NonNull TextView idDevider, @NonNull TextView idDivider,
      @NonNull TextView idFavComment, @NonNull RelativeLayout idGuildeView,
      @NonNull TextView idMoreArticleComment, @NonNull LinearLayout idMoreComment,
      @NonNull TextView idNoCommentData, @NonNull RecyclerView idRecycler,
      @NonNull RelativeLayout idRelatedArticle, @NonNull NestedScrollView idScollview,
      @NonNull ImageView idSendComment, @NonNull RelativeLayout idTargetView,
      @NonNull WebView idWebView, @NonNull RecyclerView recyclerRelated) {
    this.rootView = rootView;
    this.idArticleCommentCount = idArticleCommentCount;
    this.idArticleContent = idArticleContent;
    this.idArticleTitle = idArticleTitle;
    this.idCommentBottom = idCommentBottom;
    this.idCommentCount = idCommentCount;
    this.idCommentEtv = idCommentEtv;
    this.idCommentRl = idCommentRl;
    this.idDevider = idDevider;
    this.idDivider = idDivider;
    this.idFavComment = idFavComment;
    this.idGuildeView = idGuildeView;
    this.idMoreArticleComment = idMoreArticleComment;
    this.idMoreComment = idMoreComment;
    this.idNoCommentData = idNoCommentData;
    this.idRecycler = idRecycler;
    this.idRelatedArticle = idRelatedArticle;
    this.idScollview = idScollview;
    this.idSendComment = idSendComment;
    this.idTargetView = idTargetView;
    this.idWebView = idWebView;
    this.recyclerRelated = recyclerRelated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, which
    // bind needs; the parent, if any, only supplies layout params. If attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_article_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDescBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: each null check breaks out with id set to
    // the id just tried. For instance, with id_comment_etv and id_webView both missing, the sixth
    // check fails first, so the message names id_comment_etv and the remaining fifteen lookups
    // never run.
    missingId: {
      id = R.id.id_article_comment_count;
      TextView idArticleCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (idArticleCommentCount == null) {
        break missingId;
      }

      id = R.id.id_article_content;
      RelativeLayout idArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (idArticleContent == null) {
        break missingId;
      }

      id = R.id.id_article_title;
      TextView idArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (idArticleTitle == null) {
        break missingId;
      }

      id = R.id.id_comment_bottom;
      RelativeLayout idCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (idCommentBottom == null) {
        break missingId;
      }

      id = R.id.id_comment_count;
      TextView idCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (idCommentCount == null) {
        break missingId;
      }

      id = R.id.id_comment_etv;
      EditText idCommentEtv = ViewBindings.findChildViewById(rootView, id);
      if (idCommentEtv == null) {
        break missingId;
      }

      id = R.id.id_comment_rl;
      RelativeLayout idCommentRl = ViewBindings.findChildViewById(rootView, id);
      if (idCommentRl == null) {
        break missingId;
      }

      id = R.id.id_devider;
      TextView idDevider = ViewBindings.findChildViewById(rootView, id);
      if (idDevider == null) {
        break missingId;
      }

      id = R.id.id_divider;
      TextView idDivider = ViewBindings.findChildViewById(rootView, id);
      if (idDivider == null) {
        break missingId;
      }

      id = R.id.id_fav_comment;
      TextView idFavComment = ViewBindings.findChildViewById(rootView, id);
      if (idFavComment == null) {
        break missingId;
      }

      id = R.id.id_guilde_view;
      RelativeLayout idGuildeView = ViewBindings.findChildViewById(rootView, id);
      if (idGuildeView == null) {
        break missingId;
      }

      id = R.id.id_more_article_comment;
      TextView idMoreArticleComment = ViewBindings.findChildViewById(rootView, id);
      if (idMoreArticleComment == null) {
        break missingId;
      }

      id = R.id.id_more_comment;
      LinearLayout idMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (idMoreComment == null) {
        break missingId;
      }

      id = R.id.id_no_comment_data;
      TextView idNoCommentData = ViewBindings.findChildViewById(rootView, id);
      if (idNoCommentData == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_related_article;
      RelativeLayout idRelatedArticle = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedArticle == null) {
        break missingId;
      }

      id = R.id.id_scollview;
      NestedScrollView idScollview = ViewBindings.findChildViewById(rootView, id);
      if (idScollview == null) {
        break missingId;
      }

      id = R.id.id_send_comment;
      ImageView idSendComment = ViewBindings.findChildViewById(rootView, id);
      if (idSendComment == null) {
        break missingId;
      }

      id = R.id.id_target_view;
      RelativeLayout idTargetView = ViewBindings.findChildViewById(rootView, id);
      if (idTargetView == null) {
        break missingId;
      }

      // As with every lookup here, a view with this id is matched only below rootView, never
      // rootView itself.
      id = R.id.id_webView;
      WebView idWebView = ViewBindings.findChildViewById(rootView, id);
      if (idWebView == null) {
        break missingId;
      }

      // recycler_related is checked last, so its absence is reported only when all twenty earlier
      // ids are present.
      id = R.id.recycler_related;
      RecyclerView recyclerRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelated == null) {
        break missingId;
      }

      // The cast means the root passed to bind must be a RelativeLayout; otherwise a
      // ClassCastException is thrown after all lookups have succeeded.
      return new ActivityArticleDescBinding((RelativeLayout) rootView, idArticleCommentCount,
          idArticleContent, idArticleTitle, idCommentBottom, idCommentCount, idCommentEtv,
          idCommentRl, idDevider, idDivider, idFavComment, idGuildeView, idMoreArticleComment,
          idMoreComment, idNoCommentData, idRecycler, idRelatedArticle, idScollview, idSendComment,
          idTargetView, idWebView, recyclerRelated);
    }
    // Produces a message such as "Missing required view with ID: com.ixlelix.change:id/id_webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
