/*
 * Holds typed references to the views of the item_goods_evaluation_comment layout. That layout
 * shows a user avatar, name, level icon, comment text and time, a report icon and an up count.
 * inflate builds the layout without attaching it and passes it to bind. bind checks each required
 * child in a fixed order and treats the root itself as idRootComment. It either returns a binding
 * where every field is set or throws, naming the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * All fields are final, non-null and set once by the constructor, and idRootComment is the same
 * object as the private rootView returned by getRoot.
 */
public final class ItemGoodsEvaluationCommentBinding implements ViewBinding {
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
  public final RelativeLayout idLeft;

  @NonNull
  public final ImageView idReport;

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

  @NonNull
  public final RelativeLayout rlComentTop;

  /**
   * Private, so instances are only made by bind, after each argument has been found under the
   * root.
   */
  private ItemGoodsEvaluationCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idAvatarFlag, @NonNull TextView idCommentContent,
      @NonNull TextView idCommentTime, @NonNull TextView idCommentUp,
      @NonNull RelativeLayout idContent, @NonNull RelativeLayout idLeft,
      @NonNull ImageView idReport, @NonNull RelativeLayout idRootComment,
      @NonNull TextView idTopLine, @NonNull RoundedImageView idUserAvatar,
      @NonNull ImageView idUserLevel, @NonNull TextView idUserName,
      @NonNull RelativeLayout rlComentTop) {
    this.rootView = rootView;
    this.idAvatarFlag = idAvatarFlag;
    this.idCommentContent = idCommentContent;
    this.idCommentTime = idCommentTime;
    this.idCommentUp = idCommentUp;
    this.idContent = idContent;
    this.idLeft = idLeft;
    this.idReport = idReport;
    this.idRootComment = idRootComment;
    this.idTopLine = idTopLine;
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
   * Inflates with a null parent and no attachment, so the root gets no layout params built from a
   * parent.
   */
  @NonNull
  public static ItemGoodsEvaluationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvaluationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned value is the layout root itself; attachment,
    // if requested, is done by hand below.
    View root = inflater.inflate(R.layout.item_goods_evaluation_comment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child under rootView in a fixed order and stops at the first that is absent. With
   * both id_comment_up and id_user_name missing, only id_comment_up appears in the exception.
   */
  @NonNull
  public static ItemGoodsEvaluationCommentBinding bind(@NonNull View rootView) {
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

      // The root stands in for this field with no lookup. The cast fails with ClassCastException
      // if rootView is not a RelativeLayout. Such a root therefore fails here, before any later
      // child such as id_top_line is checked.
      RelativeLayout idRootComment = (RelativeLayout) rootView;

      id = R.id.id_top_line;
      TextView idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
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

      // Reached only when all twelve lookups returned a view, so every constructor argument is
      // non-null.
      return new ItemGoodsEvaluationCommentBinding((RelativeLayout) rootView, idAvatarFlag,
          idCommentContent, idCommentTime, idCommentUp, idContent, idLeft, idReport, idRootComment,
          idTopLine, idUserAvatar, idUserLevel, idUserName, rlComentTop);
    }
    // Converts the first missing view's numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
