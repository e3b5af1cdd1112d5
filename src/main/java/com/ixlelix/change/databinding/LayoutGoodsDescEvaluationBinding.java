/*
 * Binds one goods evaluation entry from layout_goods_desc_evaluation: avatar, user level, name,
 * rating bar, comment text and time, specs, an image RecyclerView and a left container, all under
 * a RelativeLayout root. The root is also exposed as idRootComment. bind looks up eleven children
 * by id, in declaration order, and passes them to the private constructor; the inflate overloads
 * inflate the layout and then delegate to bind. A missing child stops the lookups, and bind throws
 * a NullPointerException naming that child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class LayoutGoodsDescEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idAvatarFlag;

  @NonNull
  public final TextView idCommentContent;

  @NonNull
  public final TextView idCommentTime;

  @NonNull
  public final RatingBar idEvaluatesScore;

  @NonNull
  public final TextView idGoodsSpecs;

  @NonNull
  public final RecyclerView idImgRecycler;

  @NonNull
  public final RelativeLayout idLeft;

  @NonNull
  public final RelativeLayout idRootComment;

  @NonNull
  public final TextView idTopLine;

  @NonNull
  public final RoundedImageView idUserAvatar;

  @NonNull
  public final ImageView idUserLevel;

  @NonNull
  public final TextView idUserName;

  private LayoutGoodsDescEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idAvatarFlag, @NonNull TextView idCommentContent,
      @NonNull TextView idCommentTime, @NonNull RatingBar idEvaluatesScore,
      @NonNull TextView idGoodsSpecs, @NonNull RecyclerView idImgRecycler,
      @NonNull RelativeLayout idLeft, @NonNull RelativeLayout idRootComment,
      @NonNull TextView idTopLine, @NonNull RoundedImageView idUserAvatar,
      @NonNull ImageView idUserLevel, @NonNull TextView idUserName) {
    // Each reference is stored once and never reassigned, so a binding stays tied to the view tree
    // it was built from.
    this.rootView = rootView;
    this.idAvatarFlag = idAvatarFlag;
    this.idCommentContent = idCommentContent;
    this.idCommentTime = idCommentTime;
    this.idEvaluatesScore = idEvaluatesScore;
    this.idGoodsSpecs = idGoodsSpecs;
    this.idImgRecycler = idImgRecycler;
    this.idLeft = idLeft;
    this.idRootComment = idRootComment;
    this.idTopLine = idTopLine;
    this.idUserAvatar = idUserAvatar;
    this.idUserLevel = idUserLevel;
    this.idUserName = idUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDescEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDescEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching, if asked for, is done by the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_desc_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDescEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and the id set before each
    // lookup tells that path which view was missing.
    missingId: {
      id = R.id.id_avatar_flag;
      ImageView idAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarFlag == null) {
        break missingId;
      }

      id = R.id.id_comment_content;
      TextView idCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idCommentContent == null) {
        break missingId;
      }

      id = R.id.id_comment_time;
      TextView idCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (idCommentTime == null) {
        break missingId;
      }

      id = R.id.id_evaluates_score;
      // Each lookup's declared type must match the layout; for example, id_evaluates_score must be
      // a RatingBar, or the assignment throws ClassCastException before any null check.
      RatingBar idEvaluatesScore = ViewBindings.findChildViewById(rootView, id);
      if (idEvaluatesScore == null) {
        break missingId;
      }

      id = R.id.id_goods_specs;
      TextView idGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.id_img_recycler;
      // Only the RecyclerView itself is bound here; its adapter and layout manager are not set by
      // this class.
      RecyclerView idImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idImgRecycler == null) {
        break missingId;
      }

      id = R.id.id_left;
      RelativeLayout idLeft = ViewBindings.findChildViewById(rootView, id);
      if (idLeft == null) {
        break missingId;
      }

      // The root is the view for this field, so it is cast directly rather than searched for among
      // its children; no null check applies, and id keeps the previous value without being used.
      RelativeLayout idRootComment = (RelativeLayout) rootView;

      id = R.id.id_top_line;
      TextView idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.id_user_avatar;
      // id_user_avatar here must be a RoundedImageView, a different type from the AvatarImageView
      // bound under the same id name in the user top layout, so each layout declares its own view
      // class for that id.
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

      // Reached only after all eleven lookups succeed; idRootComment and the first argument are
      // the same RelativeLayout object.
      return new LayoutGoodsDescEvaluationBinding((RelativeLayout) rootView, idAvatarFlag,
          idCommentContent, idCommentTime, idEvaluatesScore, idGoodsSpecs, idImgRecycler, idLeft,
          idRootComment, idTopLine, idUserAvatar, idUserLevel, idUserName);
    }
    // Reached only by a break, so id is the first id in lookup order that had no matching child,
    // for example id_top_line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
