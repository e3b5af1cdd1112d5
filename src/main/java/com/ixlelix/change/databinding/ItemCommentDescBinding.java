/*
 * Wraps one inflated comment item layout and holds typed references to its 22 child views plus the
 * root, so callers read fields instead of calling findViewById themselves. Either inflate overload
 * expands the layout and hands its root to bind. bind looks up each required child by resource id
 * and builds the instance only when all of them are found. The root is used twice: once as
 * rootView, returned by getRoot, and once as idRootComment. After construction the references
 * never change, so one instance stays tied to one view tree.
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

public final class ItemCommentDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idArticleCommentContent;

  @NonNull
  public final ImageView idAvatarFlag;

  @NonNull
  public final TextView idCommentContent;

  @NonNull
  public final TextView idCommentContentTag;

  @NonNull
  public final TextView idCommentTime;

  @NonNull
  public final TextView idCommentUp;

  @NonNull
  public final RelativeLayout idCommentView;

  @NonNull
  public final TextView idContentDesc;

  @NonNull
  public final ImageView idContentProTag;

  @NonNull
  public final RoundedImageView idContentThumb;

  @NonNull
  public final TextView idContentTitle;

  @NonNull
  public final RelativeLayout idContentView;

  @NonNull
  public final TextView idDivideLine;

  @NonNull
  public final TextView idHomeHotCommentChannel;

  @NonNull
  public final RelativeLayout idLeft;

  @NonNull
  public final ImageView idReport;

  /**
   * Not looked up among the children: bind casts the root itself into this field, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout idRootComment;

  @NonNull
  public final RoundedImageView idUserAvatar;

  @NonNull
  public final ImageView idUserLevel;

  @NonNull
  public final TextView idUserName;

  @NonNull
  public final RelativeLayout rlComentTop;

  @NonNull
  public final TextView seeMoreReply;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ItemCommentDescBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idArticleCommentContent, @NonNull ImageView idAvatarFlag,
      @NonNull TextView idCommentContent, @NonNull TextView idCommentContentTag,
      @NonNull TextView idCommentTime, @NonNull TextView idCommentUp,
      @NonNull RelativeLayout idCommentView, @NonNull TextView idContentDesc,
      @NonNull ImageView idContentProTag, @NonNull RoundedImageView idContentThumb,
      @NonNull TextView idContentTitle, @NonNull RelativeLayout idContentView,
      @NonNull TextView idDivideLine, @NonNull TextView idHomeHotCommentChannel,
      @NonNull RelativeLayout idLeft, @NonNull ImageView idReport,
      @NonNull RelativeLayout idRootComment, @NonNull RoundedImageView idUserAvatar,
      @NonNull ImageView idUserLevel, @NonNull TextView idUserName,
      @NonNull RelativeLayout rlComentTop, @NonNull TextView seeMoreReply) {
    this.rootView = rootView;
    this.idArticleCommentContent = idArticleCommentContent;
    this.idAvatarFlag = idAvatarFlag;
    this.idCommentContent = idCommentContent;
    this.idCommentContentTag = idCommentContentTag;
    this.idCommentTime = idCommentTime;
    this.idCommentUp = idCommentUp;
    this.idCommentView = idCommentView;
    this.idContentDesc = idContentDesc;
    this.idContentProTag = idContentProTag;
    this.idContentThumb = idContentThumb;
    this.idContentTitle = idContentTitle;
    this.idContentView = idContentView;
    this.idDivideLine = idDivideLine;
    this.idHomeHotCommentChannel = idHomeHotCommentChannel;
    this.idLeft = idLeft;
    this.idReport = idReport;
    this.idRootComment = idRootComment;
    this.idUserAvatar = idUserAvatar;
    this.idUserLevel = idUserLevel;
    this.idUserName = idUserName;
    this.rlComentTop = rlComentTop;
    this.seeMoreReply = seeMoreReply;
  }

  /**
   * Returns the RelativeLayout that bind received, which is also the object stored in
   * idRootComment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root of the inflated layout has no container to resolve its layout_*
   * attributes against, and it is left unattached.
   */
  @NonNull
  public static ItemCommentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting LayoutParams for the root, with attaching turned
    // off. Attaching happens just below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_comment_desc, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Gives the caller a NullPointerException naming the missing id, rather than a binding with null
   * fields. A root that is not a RelativeLayout fails at the casts with a ClassCastException.
   */
  @NonNull
  public static ItemCommentDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return. Control then
    // falls through to the code that builds the error message.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id of the first view
      // that was not found. The lookups run in the order written, and any later ones are never
      // tried.
      id = R.id.id_article_comment_content;
      RelativeLayout idArticleCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idArticleCommentContent == null) {
        break missingId;
      }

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

      id = R.id.id_comment_content_tag;
      TextView idCommentContentTag = ViewBindings.findChildViewById(rootView, id);
      if (idCommentContentTag == null) {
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

      id = R.id.id_comment_view;
      RelativeLayout idCommentView = ViewBindings.findChildViewById(rootView, id);
      if (idCommentView == null) {
        break missingId;
      }

      id = R.id.id_content_desc;
      TextView idContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (idContentDesc == null) {
        break missingId;
      }

      id = R.id.id_content_pro_tag;
      ImageView idContentProTag = ViewBindings.findChildViewById(rootView, id);
      if (idContentProTag == null) {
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

      id = R.id.id_divide_line;
      TextView idDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (idDivideLine == null) {
        break missingId;
      }

      id = R.id.id_home_hot_comment_channel;
      TextView idHomeHotCommentChannel = ViewBindings.findChildViewById(rootView, id);
      if (idHomeHotCommentChannel == null) {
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

      // The root cannot be found among its own children, so it is cast directly. This step has no
      // null check and cannot cause a break.
      RelativeLayout idRootComment = (RelativeLayout) rootView;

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

      id = R.id.see_more_reply;
      TextView seeMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreReply == null) {
        break missingId;
      }

      // This is reached only when all 21 lookups returned a view, which is why every constructor
      // argument can be treated as non-null.
      return new ItemCommentDescBinding((RelativeLayout) rootView, idArticleCommentContent,
          idAvatarFlag, idCommentContent, idCommentContentTag, idCommentTime, idCommentUp,
          idCommentView, idContentDesc, idContentProTag, idContentThumb, idContentTitle,
          idContentView, idDivideLine, idHomeHotCommentChannel, idLeft, idReport, idRootComment,
          idUserAvatar, idUserLevel, idUserName, rlComentTop, seeMoreReply);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the form
    // "package:id/entry". For example, a layout without see_more_reply fails with "Missing
    // required view with ID: …:id/see_more_reply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
