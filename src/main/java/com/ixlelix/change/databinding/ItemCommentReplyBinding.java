/*
 * Holds typed references to every view in the item_comment_reply layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each of the 29 child views by id and constructs the object only when all of them are found.
 * The first missing view stops the search and is reported by resource name in a
 * NullPointerException. The references are final and set once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemCommentReplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout. bind casts the root to this type, so the layout's top element must be a
   * RelativeLayout, or bind throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null by construction, because bind passes in only views it
   * has found, so callers need no null checks. A layout change that drops one of these ids makes
   * bind throw rather than leave the field empty.
   */
  @NonNull
  public final ImageView idAvatarFlag;

  @NonNull
  public final RelativeLayout idAvatarView;

  @NonNull
  public final TextView idBottomLine;

  @NonNull
  public final TextView idCommentBody;

  @NonNull
  public final TextView idCommentContent;

  @NonNull
  public final RelativeLayout idContent;

  @NonNull
  public final TextView idContentDesc;

  @NonNull
  public final RelativeLayout idContentPoster;

  /**
   * Declared as RoundedImageView from the rounded image library, so the view under this id must be
   * that class or a subclass. Otherwise the generic lookup result fails at its assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final RoundedImageView idContentThumb;

  @NonNull
  public final TextView idContentTitle;

  @NonNull
  public final RelativeLayout idContentView;

  @NonNull
  public final RatingBar idEvaluatesScore;

  @NonNull
  public final TextView idEvaluationTime;

  @NonNull
  public final RelativeLayout idEvaluationView;

  @NonNull
  public final TextView idGoodsSpecs;

  @NonNull
  public final RecyclerView idImgRecycler;

  @NonNull
  public final ImageView idItemAvatarPro;

  @NonNull
  public final RelativeLayout idLeftAvatarView;

  @NonNull
  public final RelativeLayout idReplyView;

  @NonNull
  public final TextView idSubCommentContent;

  @NonNull
  public final RoundedImageView idSubUserAvatar;

  @NonNull
  public final ImageView idSubUserLevel;

  @NonNull
  public final TextView idSubUserName;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final RoundedImageView idUserAvatar;

  @NonNull
  public final ImageView idUserLevel;

  @NonNull
  public final TextView idUserName;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the layout must supply that class or
   * a subclass under pro_icon, by the same casting rule as the other typed fields.
   */
  @NonNull
  public final AppCompatImageView proIcon;

  @NonNull
  public final RelativeLayout rlComentTop;

  /**
   * Private, so instances come only from bind, which guarantees that each argument is a located
   * view. The parameters follow the field order and each one is simply stored.
   */
  private ItemCommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idAvatarFlag, @NonNull RelativeLayout idAvatarView,
      @NonNull TextView idBottomLine, @NonNull TextView idCommentBody,
      @NonNull TextView idCommentContent, @NonNull RelativeLayout idContent,
      @NonNull TextView idContentDesc, @NonNull RelativeLayout idContentPoster,
      @NonNull RoundedImageView idContentThumb, @NonNull TextView idContentTitle,
      @NonNull RelativeLayout idContentView, @NonNull RatingBar idEvaluatesScore,
      @NonNull TextView idEvaluationTime, @NonNull RelativeLayout idEvaluationView,
      @NonNull TextView idGoodsSpecs, @NonNull RecyclerView idImgRecycler,
      @NonNull ImageView idItemAvatarPro, @NonNull RelativeLayout idLeftAvatarView,
      @NonNull RelativeLayout idReplyView, @NonNull TextView idSubCommentContent,
      @NonNull RoundedImageView idSubUserAvatar, @NonNull ImageView idSubUserLevel,
      @NonNull TextView idSubUserName, @NonNull TextView idTime,
      @NonNull RoundedImageView idUserAvatar, @NonNull ImageView idUserLevel,
      @NonNull TextView idUserName, @NonNull AppCompatImageView proIcon,
      @NonNull RelativeLayout rlComentTop) {
    this.rootView = rootView;
    this.idAvatarFlag = idAvatarFlag;
    this.idAvatarView = idAvatarView;
    this.idBottomLine = idBottomLine;
    this.idCommentBody = idCommentBody;
    this.idCommentContent = idCommentContent;
    this.idContent = idContent;
    this.idContentDesc = idContentDesc;
    this.idContentPoster = idContentPoster;
    this.idContentThumb = idContentThumb;
    this.idContentTitle = idContentTitle;
    this.idContentView = idContentView;
    this.idEvaluatesScore = idEvaluatesScore;
    this.idEvaluationTime = idEvaluationTime;
    this.idEvaluationView = idEvaluationView;
    this.idGoodsSpecs = idGoodsSpecs;
    this.idImgRecycler = idImgRecycler;
    this.idItemAvatarPro = idItemAvatarPro;
    this.idLeftAvatarView = idLeftAvatarView;
    this.idReplyView = idReplyView;
    this.idSubCommentContent = idSubCommentContent;
    this.idSubUserAvatar = idSubUserAvatar;
    this.idSubUserLevel = idSubUserLevel;
    this.idSubUserName = idSubUserName;
    this.idTime = idTime;
    this.idUserAvatar = idUserAvatar;
    this.idUserLevel = idUserLevel;
    this.idUserName = idUserName;
    this.proIcon = proIcon;
    this.rlComentTop = rlComentTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams for the root from a container,
   * and the caller must attach the view itself.
   */
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build LayoutParams for the root, always with
   * attach set to false. The method then adds the view itself when attachToParent is true, so
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the root is already attached
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including a root inflated elsewhere. Lookups run
   * in field order, and the first one that returns null leaves the labelled block and skips
   * construction.
   */
  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block acts as a forward jump: each break goes straight to the error path below,
    // with id still holding the failed lookup. With two views missing, only the first in this
    // order is reported; for example, a layout lacking both id_time and id_user_name reports
    // id_time.
    missingId: {
      id = R.id.id_avatar_flag;
      ImageView idAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarFlag == null) {
        break missingId;
      }

      id = R.id.id_avatar_view;
      RelativeLayout idAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarView == null) {
        break missingId;
      }

      id = R.id.id_bottom_line;
      TextView idBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLine == null) {
        break missingId;
      }

      id = R.id.id_comment_body;
      TextView idCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (idCommentBody == null) {
        break missingId;
      }

      id = R.id.id_comment_content;
      TextView idCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idCommentContent == null) {
        break missingId;
      }

      id = R.id.id_content;
      RelativeLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.id_content_desc;
      TextView idContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (idContentDesc == null) {
        break missingId;
      }

      id = R.id.id_content_poster;
      RelativeLayout idContentPoster = ViewBindings.findChildViewById(rootView, id);
      if (idContentPoster == null) {
        break missingId;
      }

      id = R.id.id_content_thumb;
      RoundedImageView idContentThumb = ViewBindings.findChildViewById(rootView, id);
      if (idContentThumb == null) {
        break missingId;
      }

      id = R.id.id_content_title;
      TextView idContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (idContentTitle == null) {
        break missingId;
      }

      id = R.id.id_content_view;
      RelativeLayout idContentView = ViewBindings.findChildViewById(rootView, id);
      if (idContentView == null) {
        break missingId;
      }

      id = R.id.id_evaluates_score;
      RatingBar idEvaluatesScore = ViewBindings.findChildViewById(rootView, id);
      if (idEvaluatesScore == null) {
        break missingId;
      }

      id = R.id.id_evaluation_time;
      TextView idEvaluationTime = ViewBindings.findChildViewById(rootView, id);
      if (idEvaluationTime == null) {
        break missingId;
      }

      id = R.id.id_evaluation_view;
      RelativeLayout idEvaluationView = ViewBindings.findChildViewById(rootView, id);
      if (idEvaluationView == null) {
        break missingId;
      }

      id = R.id.id_goods_specs;
      TextView idGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.id_img_recycler;
      RecyclerView idImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idImgRecycler == null) {
        break missingId;
      }

      id = R.id.id_item_avatar_pro;
      ImageView idItemAvatarPro = ViewBindings.findChildViewById(rootView, id);
      if (idItemAvatarPro == null) {
        break missingId;
      }

      id = R.id.id_left_avatar_view;
      RelativeLayout idLeftAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (idLeftAvatarView == null) {
        break missingId;
      }

      id = R.id.id_reply_view;
      RelativeLayout idReplyView = ViewBindings.findChildViewById(rootView, id);
      if (idReplyView == null) {
        break missingId;
      }

      id = R.id.id_sub_comment_content;
      TextView idSubCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idSubCommentContent == null) {
        break missingId;
      }

      id = R.id.id_sub_user_avatar;
      RoundedImageView idSubUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idSubUserAvatar == null) {
        break missingId;
      }

      id = R.id.id_sub_user_level;
      ImageView idSubUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (idSubUserLevel == null) {
        break missingId;
      }

      id = R.id.id_sub_user_name;
      TextView idSubUserName = ViewBindings.findChildViewById(rootView, id);
      if (idSubUserName == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_user_avatar;
      RoundedImageView idUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idUserAvatar == null) {
        break missingId;
      }

      id = R.id.id_user_level;
      ImageView idUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (idUserLevel == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      TextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      AppCompatImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.rl_coment_top;
      RelativeLayout rlComentTop = ViewBindings.findChildViewById(rootView, id);
      if (rlComentTop == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The root cast happens here, so a root that is
      // not a RelativeLayout fails with ClassCastException instead of the missing-view error.
      return new ItemCommentReplyBinding((RelativeLayout) rootView, idAvatarFlag, idAvatarView,
          idBottomLine, idCommentBody, idCommentContent, idContent, idContentDesc, idContentPoster,
          idContentThumb, idContentTitle, idContentView, idEvaluatesScore, idEvaluationTime,
          idEvaluationView, idGoodsSpecs, idImgRecycler, idItemAvatarPro, idLeftAvatarView,
          idReplyView, idSubCommentContent, idSubUserAvatar, idSubUserLevel, idSubUserName, idTime,
          idUserAvatar, idUserLevel, idUserName, proIcon, rlComentTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable. The exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
