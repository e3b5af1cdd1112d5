/*
 * Binds item_video_info_comment, a RelativeLayout comment row, to fifteen child views of several
 * widget types, including a nested RecyclerView inside a LinearLayout. bind checks all fifteen ids
 * in declaration order, and the constructor receives them in that same order. Changing the layout
 * therefore means updating the field, the constructor parameter and the lookup together. The root
 * is exposed only through getRoot; no field aliases it.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemVideoInfoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the makeramen library, so the layout must declare that class, or a
   * subclass, at channel_author_img for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView channelAuthorImg;

  @NonNull
  public final ImageView idAvatarFlag;

  @NonNull
  public final RelativeLayout idLeft;

  @NonNull
  public final TextView itemCommentContent;

  @NonNull
  public final ImageView itemCommentMore;

  @NonNull
  public final TextView itemCommentTime;

  @NonNull
  public final TextView itemCommentUp;

  @NonNull
  public final ImageView itemMedal;

  @NonNull
  public final ImageView itemUserLever;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final LinearLayout llRecycleSubReply;

  /**
   * bind only finds this list. It sets no adapter or other configuration, so preparing the list is
   * left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recycleSubReply;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rlComentTop;

  @NonNull
  public final TextView seeMoreReply;

  private ItemVideoInfoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView channelAuthorImg, @NonNull ImageView idAvatarFlag,
      @NonNull RelativeLayout idLeft, @NonNull TextView itemCommentContent,
      @NonNull ImageView itemCommentMore, @NonNull TextView itemCommentTime,
      @NonNull TextView itemCommentUp, @NonNull ImageView itemMedal, @NonNull ImageView itemUserLever,
      @NonNull TextView itemUserName, @NonNull LinearLayout llRecycleSubReply,
      @NonNull RecyclerView recycleSubReply, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rlComentTop, @NonNull TextView seeMoreReply) {
    this.rootView = rootView;
    this.channelAuthorImg = channelAuthorImg;
    this.idAvatarFlag = idAvatarFlag;
    this.idLeft = idLeft;
    this.itemCommentContent = itemCommentContent;
    this.itemCommentMore = itemCommentMore;
    this.itemCommentTime = itemCommentTime;
    this.itemCommentUp = itemCommentUp;
    this.itemMedal = itemMedal;
    this.itemUserLever = itemUserLever;
    this.itemUserName = itemUserName;
    this.llRecycleSubReply = llRecycleSubReply;
    this.recycleSubReply = recycleSubReply;
    this.rel = rel;
    this.rlComentTop = rlComentTop;
    this.seeMoreReply = seeMoreReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoInfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params without adding
    // the row. addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_info_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInfoCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, then breaks on null, so after the block id names the first
    // view that is absent. For example, if the first nine views exist but item_user_name does not,
    // the message names item_user_name and the remaining five lookups are skipped.
    missingId: {
      id = R.id.channel_author_img;
      // findChildViewById is generic, so a view that has this id but is of another class fails
      // with ClassCastException at this assignment, not with the missing-view message.
      RoundedImageView channelAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (channelAuthorImg == null) {
        break missingId;
      }

      id = R.id.id_avatar_flag;
      ImageView idAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarFlag == null) {
        break missingId;
      }

      id = R.id.id_left;
      RelativeLayout idLeft = ViewBindings.findChildViewById(rootView, id);
      if (idLeft == null) {
        break missingId;
      }

      id = R.id.item_comment_content;
      TextView itemCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentContent == null) {
        break missingId;
      }

      id = R.id.item_comment_more;
      ImageView itemCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentMore == null) {
        break missingId;
      }

      id = R.id.item_comment_time;
      TextView itemCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTime == null) {
        break missingId;
      }

      id = R.id.item_comment_up;
      TextView itemCommentUp = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentUp == null) {
        break missingId;
      }

      id = R.id.item_medal;
      ImageView itemMedal = ViewBindings.findChildViewById(rootView, id);
      if (itemMedal == null) {
        break missingId;
      }

      id = R.id.item_user_lever;
      ImageView itemUserLever = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLever == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.ll_recycle_sub_reply;
      LinearLayout llRecycleSubReply = ViewBindings.findChildViewById(rootView, id);
      if (llRecycleSubReply == null) {
        break missingId;
      }

      id = R.id.recycle_sub_reply;
      RecyclerView recycleSubReply = ViewBindings.findChildViewById(rootView, id);
      if (recycleSubReply == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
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

      // The root is cast only after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException at this point.
      return new ItemVideoInfoCommentBinding((RelativeLayout) rootView, channelAuthorImg,
          idAvatarFlag, idLeft, itemCommentContent, itemCommentMore, itemCommentTime, itemCommentUp,
          itemMedal, itemUserLever, itemUserName, llRecycleSubReply, recycleSubReply, rel,
          rlComentTop, seeMoreReply);
    }
    // Resolves the stored id to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
