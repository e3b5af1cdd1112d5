/*
 * Holds typed references to the views of the item_goods_comment layout, including a rating bar, an
 * image list and user details. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind can also be called directly on a view that has already been inflated. It
 * finds every required child by id, uses the root itself as idRootComment, and hands all of them
 * to the private constructor. All fields are final and set once there, so a binding stays tied to
 * the one view tree it was built from.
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

/**
 * Every public field is declared non-null, and bind only reaches the constructor after each lookup
 * has succeeded, so callers can use any field without a null check.
 */
public final class ItemGoodsCommentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; idRootComment refers to this same object
   * rather than to a separate child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idAvatarFlag;

  @NonNull
  public final TextView idCommentContent;

  @NonNull
  public final TextView idCommentTime;

  @NonNull
  public final TextView idCommentUp;

  @NonNull
  public final RelativeLayout idContent;

  @NonNull
  public final RatingBar idEvaluatesScore;

  @NonNull
  public final TextView idEvaluationDesc;

  @NonNull
  public final TextView idGoodsSpecs;

  @NonNull
  public final RecyclerView idImgRecycler;

  @NonNull
  public final RelativeLayout idLeft;

  @NonNull
  public final ImageView idReport;

  @NonNull
  public final RelativeLayout idRootComment;

  @NonNull
  public final TextView idTopLine;

  @NonNull
  public final TextView idTotalComment;

  @NonNull
  public final RelativeLayout idTotalView;

  @NonNull
  public final RoundedImageView idUserAvatar;

  @NonNull
  public final ImageView idUserLevel;

  @NonNull
  public final TextView idUserName;

  @NonNull
  public final RelativeLayout rlComentTop;

  /**
   * Private, so instances come only from bind, which has already found and checked every argument
   * against the inflated layout.
   */
  private ItemGoodsCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idAvatarFlag,
      @NonNull TextView idCommentContent, @NonNull TextView idCommentTime,
      @NonNull TextView idCommentUp, @NonNull RelativeLayout idContent,
      @NonNull RatingBar idEvaluatesScore, @NonNull TextView idEvaluationDesc,
      @NonNull TextView idGoodsSpecs, @NonNull RecyclerView idImgRecycler,
      @NonNull RelativeLayout idLeft, @NonNull ImageView idReport,
      @NonNull RelativeLayout idRootComment, @NonNull TextView idTopLine,
      @NonNull TextView idTotalComment, @NonNull RelativeLayout idTotalView,
      @NonNull RoundedImageView idUserAvatar, @NonNull ImageView idUserLevel,
      @NonNull TextView idUserName, @NonNull RelativeLayout rlComentTop) {
    this.rootView = rootView;
    this.idAvatarFlag = idAvatarFlag;
    this.idCommentContent = idCommentContent;
    this.idCommentTime = idCommentTime;
    this.idCommentUp = idCommentUp;
    this.idContent = idContent;
    this.idEvaluatesScore = idEvaluatesScore;
    this.idEvaluationDesc = idEvaluationDesc;
    this.idGoodsSpecs = idGoodsSpecs;
    this.idImgRecycler = idImgRecycler;
    this.idLeft = idLeft;
    this.idReport = idReport;
    this.idRootComment = idRootComment;
    this.idTopLine = idTopLine;
    this.idTotalComment = idTotalComment;
    this.idTotalView = idTotalView;
    this.idUserAvatar = idUserAvatar;
    this.idUserLevel = idUserLevel;
    this.idUserName = idUserName;
    this.rlComentTop = rlComentTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; LayoutInflater then has no parent from which to
   * build layout params for the root.
   */
  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the returned root is the
    // layout's own root view; passing parent still lets the inflater create layout params that
    // suit that parent.
    View root = inflater.inflate(R.layout.item_goods_comment, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required child under rootView in a fixed order, and the first one not found
   * ends the search. If both id_report and id_user_name are missing, the error names only
   * id_report, because it is checked first.
   */
  @NonNull
  public static ItemGoodsCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.id_comment_up;
      TextView idCommentUp = ViewBindings.findChildViewById(rootView, id);
      if (idCommentUp == null) {
        break missingId;
      }

      id = R.id.id_content;
      RelativeLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.id_evaluates_score;
      RatingBar idEvaluatesScore = ViewBindings.findChildViewById(rootView, id);
      if (idEvaluatesScore == null) {
        break missingId;
      }

      id = R.id.id_evaluation_desc;
      TextView idEvaluationDesc = ViewBindings.findChildViewById(rootView, id);
      if (idEvaluationDesc == null) {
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

      id = R.id.id_left;
      RelativeLayout idLeft = ViewBindings.findChildViewById(rootView, id);
      if (idLeft == null) {
        break missingId;
      }

      id = R.id.id_report;
      ImageView idReport = ViewBindings.findChildViewById(rootView, id);
      if (idReport == null) {
        break missingId;
      }

      // Filled from the root itself with no lookup. The cast throws ClassCastException if rootView
      // is not a RelativeLayout. For example, a wrong root that also lacks id_top_line fails here
      // on the cast, before the missing id_top_line would be reported.
      RelativeLayout idRootComment = (RelativeLayout) rootView;

      id = R.id.id_top_line;
      TextView idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.id_total_comment;
      TextView idTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (idTotalComment == null) {
        break missingId;
      }

      id = R.id.id_total_view;
      RelativeLayout idTotalView = ViewBindings.findChildViewById(rootView, id);
      if (idTotalView == null) {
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

      id = R.id.rl_coment_top;
      RelativeLayout rlComentTop = ViewBindings.findChildViewById(rootView, id);
      if (rlComentTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no constructor argument is null.
      return new ItemGoodsCommentBinding((RelativeLayout) rootView, idAvatarFlag, idCommentContent,
          idCommentTime, idCommentUp, idContent, idEvaluatesScore, idEvaluationDesc, idGoodsSpecs,
          idImgRecycler, idLeft, idReport, idRootComment, idTopLine, idTotalComment, idTotalView,
          idUserAvatar, idUserLevel, idUserName, rlComentTop);
    }
    // Turns the numeric id of the first missing view into its resource name, so the exception
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
