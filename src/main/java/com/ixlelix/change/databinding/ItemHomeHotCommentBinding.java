/*
 * Gives typed access to the twenty required child views of the item_home_hot_comment layout:
 * TextViews, plain and AppCompat image views, RoundedImageViews and nested RelativeLayouts.
 * Callers either inflate the layout here or pass an existing view to bind. bind resolves each
 * child by id in declaration order and stops at the first absent one with a NullPointerException
 * naming it. It calls the private constructor only when every child is found. The root must be a
 * RelativeLayout, and getRoot returns it unchanged.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemHomeHotCommentBinding implements ViewBinding {
  /**
   * The inflated or supplied root itself; it is not looked up, so it has no missing-id check.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView idAvatarFlag;

  @NonNull public final RelativeLayout idAvatarView;

  @NonNull public final TextView idCommentContent;

  @NonNull public final TextView idCommentLike;

  @NonNull public final TextView idCommentLine;

  @NonNull public final TextView idContentDesc;

  @NonNull public final RoundedImageView idContentThumb;

  @NonNull public final TextView idContentTitle;

  @NonNull public final RelativeLayout idContentView;

  @NonNull public final TextView idFindCommentTag;

  @NonNull public final TextView idHomeHotCommentChannel;

  /**
   * The field keeps the triple m of its resource id, R.id.id_home_hot_commment_content_poster,
   * which bind uses for the lookup.
   */
  @NonNull public final RelativeLayout idHomeHotCommmentContentPoster;

  @NonNull public final RelativeLayout idInfo;

  @NonNull public final TextView idReplayButton;

  @NonNull public final ImageView idReport;

  @NonNull public final TextView idTime;

  @NonNull public final RoundedImageView idUserAvatar;

  @NonNull public final ImageView idUserLevel;

  @NonNull public final TextView idUserName;

  /**
   * The only AppCompatImageView here. The lookup's result is cast to the declared field type, so a
   * different view class in the layout throws ClassCastException at assignment.
   */
  @NonNull public final AppCompatImageView proIcon;

  /**
   * Assigns the twenty references without checking them. Being private, it is reached only from
   * bind after each one has been found non-null.
   */
  private ItemHomeHotCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idAvatarFlag, @NonNull RelativeLayout idAvatarView,
      @NonNull TextView idCommentContent, @NonNull TextView idCommentLike,
      @NonNull TextView idCommentLine, @NonNull TextView idContentDesc,
      @NonNull RoundedImageView idContentThumb, @NonNull TextView idContentTitle,
      @NonNull RelativeLayout idContentView, @NonNull TextView idFindCommentTag,
      @NonNull TextView idHomeHotCommentChannel,
      @NonNull RelativeLayout idHomeHotCommmentContentPoster, @NonNull RelativeLayout idInfo,
      @NonNull TextView idReplayButton, @NonNull ImageView idReport, @NonNull TextView idTime,
      @NonNull RoundedImageView idUserAvatar, @NonNull ImageView idUserLevel,
      @NonNull TextView idUserName, @NonNull AppCompatImageView proIcon) {
    this.rootView = rootView;
    this.idAvatarFlag = idAvatarFlag;
    this.idAvatarView = idAvatarView;
    this.idCommentContent = idCommentContent;
    this.idCommentLike = idCommentLike;
    this.idCommentLine = idCommentLine;
    this.idContentDesc = idContentDesc;
    this.idContentThumb = idContentThumb;
    this.idContentTitle = idContentTitle;
    this.idContentView = idContentView;
    this.idFindCommentTag = idFindCommentTag;
    this.idHomeHotCommentChannel = idHomeHotCommentChannel;
    this.idHomeHotCommmentContentPoster = idHomeHotCommmentContentPoster;
    this.idInfo = idInfo;
    this.idReplayButton = idReplayButton;
    this.idReport = idReport;
    this.idTime = idTime;
    this.idUserAvatar = idUserAvatar;
    this.idUserLevel = idUserLevel;
    this.idUserName = idUserName;
    this.proIcon = proIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): there is no parent, so the root is created
    // without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false makes inflate return the item root rather than the parent,
    // which bind needs. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_hot_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotCommentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup makes the value left at a break name the missing view. For a
    // layout lacking both id_time and pro_icon, bind stops at id_time, the sixteenth lookup, and
    // pro_icon is never searched.
    missingId: {
      id = R.id.id_avatar_flag;
      // The looked-up view is cast to the local variable's type, so the layout must declare a
      // matching view class at each id.
      ImageView idAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarFlag == null) {
        break missingId;
      }

      id = R.id.id_avatar_view;
      RelativeLayout idAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarView == null) {
        break missingId;
      }

      id = R.id.id_comment_content;
      TextView idCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idCommentContent == null) {
        break missingId;
      }

      id = R.id.id_comment_like;
      TextView idCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (idCommentLike == null) {
        break missingId;
      }

      id = R.id.id_comment_line;
      TextView idCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (idCommentLine == null) {
        break missingId;
      }

      id = R.id.id_content_desc;
      TextView idContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (idContentDesc == null) {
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

      id = R.id.id_find_comment_tag;
      TextView idFindCommentTag = ViewBindings.findChildViewById(rootView, id);
      if (idFindCommentTag == null) {
        break missingId;
      }

      id = R.id.id_home_hot_comment_channel;
      TextView idHomeHotCommentChannel = ViewBindings.findChildViewById(rootView, id);
      if (idHomeHotCommentChannel == null) {
        break missingId;
      }

      // Searched under its triple-m resource name; a layout entry spelled with two m's would not
      // match and would end bind here.
      id = R.id.id_home_hot_commment_content_poster;
      RelativeLayout idHomeHotCommmentContentPoster = ViewBindings.findChildViewById(rootView, id);
      if (idHomeHotCommmentContentPoster == null) {
        break missingId;
      }

      id = R.id.id_info;
      RelativeLayout idInfo = ViewBindings.findChildViewById(rootView, id);
      if (idInfo == null) {
        break missingId;
      }

      id = R.id.id_replay_button;
      TextView idReplayButton = ViewBindings.findChildViewById(rootView, id);
      if (idReplayButton == null) {
        break missingId;
      }

      id = R.id.id_report;
      ImageView idReport = ViewBindings.findChildViewById(rootView, id);
      if (idReport == null) {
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

      // The last of the twenty checks; reaching the return below means every lookup returned
      // non-null.
      id = R.id.pro_icon;
      AppCompatImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ItemHomeHotCommentBinding((RelativeLayout) rootView, idAvatarFlag, idAvatarView,
          idCommentContent, idCommentLike, idCommentLine, idContentDesc, idContentThumb,
          idContentTitle, idContentView, idFindCommentTag, idHomeHotCommentChannel,
          idHomeHotCommmentContentPoster, idInfo, idReplayButton, idReport, idTime, idUserAvatar,
          idUserLevel, idUserName, proIcon);
    }
    // getResourceName gives the full package:type/name form. If the id is unknown to these
    // resources, it throws Resources.NotFoundException in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
