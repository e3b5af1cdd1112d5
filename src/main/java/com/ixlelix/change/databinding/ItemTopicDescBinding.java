/*
 * Holds direct references to the thirteen child views of the item_topic_desc layout under its
 * RelativeLayout root, so callers need no repeated findViewById calls. Both inflate overloads end
 * in bind, which looks up every view by ID in a fixed order and builds an instance only when all
 * are found; otherwise it throws. Fields are final and set once in the private constructor, so an
 * instance always refers to the views of one inflated tree.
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

public final class ItemTopicDescBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idChannelAvatar;

  @NonNull
  public final RelativeLayout idChannelInfo;

  @NonNull
  public final TextView idChannelTitle;

  @NonNull
  public final ImageView idHomeTopicProTag;

  @NonNull
  public final TextView idItemCollect;

  @NonNull
  public final TextView idItemComment;

  @NonNull
  public final TextView idItemDesc;

  @NonNull
  public final RoundedImageView idItemPoster;

  @NonNull
  public final TextView idItemShare;

  @NonNull
  public final TextView idName;

  @NonNull
  public final RelativeLayout idThumbView;

  @NonNull
  public final TextView idTxt;

  @NonNull
  public final TextView idVideoDuration;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ItemTopicDescBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idChannelAvatar, @NonNull RelativeLayout idChannelInfo,
      @NonNull TextView idChannelTitle, @NonNull ImageView idHomeTopicProTag,
      @NonNull TextView idItemCollect, @NonNull TextView idItemComment, @NonNull TextView idItemDesc,
      @NonNull RoundedImageView idItemPoster, @NonNull TextView idItemShare,
      @NonNull TextView idName, @NonNull RelativeLayout idThumbView, @NonNull TextView idTxt,
      @NonNull TextView idVideoDuration) {
    this.rootView = rootView;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelInfo = idChannelInfo;
    this.idChannelTitle = idChannelTitle;
    this.idHomeTopicProTag = idHomeTopicProTag;
    this.idItemCollect = idItemCollect;
    this.idItemComment = idItemComment;
    this.idItemDesc = idItemDesc;
    this.idItemPoster = idItemPoster;
    this.idItemShare = idItemShare;
    this.idName = idName;
    this.idThumbView = idThumbView;
    this.idTxt = idTxt;
    this.idVideoDuration = idVideoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemTopicDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving attachment to the next step, so bind always receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.item_topic_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order; id always holds the ID last tried, so a null lookup
   * breaks out of the labeled block with id naming the first missing view. For example, if
   * id_channel_title is absent, the avatar and info lookups succeed, id becomes
   * R.id.id_channel_title, and the exception message ends with that resource's name.
   */
  @NonNull
  public static ItemTopicDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_channel_avatar;
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_channel_info;
      RelativeLayout idChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (idChannelInfo == null) {
        break missingId;
      }

      id = R.id.id_channel_title;
      TextView idChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (idChannelTitle == null) {
        break missingId;
      }

      id = R.id.id_home_topic_pro_tag;
      ImageView idHomeTopicProTag = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicProTag == null) {
        break missingId;
      }

      id = R.id.id_item_collect;
      TextView idItemCollect = ViewBindings.findChildViewById(rootView, id);
      if (idItemCollect == null) {
        break missingId;
      }

      id = R.id.id_item_comment;
      TextView idItemComment = ViewBindings.findChildViewById(rootView, id);
      if (idItemComment == null) {
        break missingId;
      }

      id = R.id.id_item_desc;
      TextView idItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (idItemDesc == null) {
        break missingId;
      }

      id = R.id.id_item_poster;
      RoundedImageView idItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (idItemPoster == null) {
        break missingId;
      }

      id = R.id.id_item_share;
      TextView idItemShare = ViewBindings.findChildViewById(rootView, id);
      if (idItemShare == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_thumb_view;
      RelativeLayout idThumbView = ViewBindings.findChildViewById(rootView, id);
      if (idThumbView == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.id_video_duration;
      TextView idVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (idVideoDuration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ItemTopicDescBinding((RelativeLayout) rootView, idChannelAvatar, idChannelInfo,
          idChannelTitle, idHomeTopicProTag, idItemCollect, idItemComment, idItemDesc, idItemPoster,
          idItemShare, idName, idThumbView, idTxt, idVideoDuration);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
