/*
 * Binds the recently followed channel item. inflate builds layout_item_recent_followed, and bind
 * gathers the avatar container and image, the channel name, an update tag image, a plain end View
 * and a further container, checking each in order. idFollowedRoot is the root view itself, so
 * getRoot and that field return the same object.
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
 * 最新关注
 */
public final class LayoutItemRecentFollowedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idChannelAvatarView;

  /**
   * Typed as plain View, so only View methods such as visibility and layout changes are available
   * without a cast.
   */
  @NonNull
  public final View idEndView;

  @NonNull
  public final RelativeLayout idFollowChannnelView;

  @NonNull
  public final RoundedImageView idFollowedChannelAvatar;

  @NonNull
  public final TextView idFollowedChannelName;

  @NonNull
  public final RelativeLayout idFollowedRoot;

  @NonNull
  public final ImageView idUpdataTag;

  private LayoutItemRecentFollowedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idChannelAvatarView, @NonNull View idEndView,
      @NonNull RelativeLayout idFollowChannnelView,
      @NonNull RoundedImageView idFollowedChannelAvatar, @NonNull TextView idFollowedChannelName,
      @NonNull RelativeLayout idFollowedRoot, @NonNull ImageView idUpdataTag) {
    this.rootView = rootView;
    this.idChannelAvatarView = idChannelAvatarView;
    this.idEndView = idEndView;
    this.idFollowChannnelView = idFollowChannnelView;
    this.idFollowedChannelAvatar = idFollowedChannelAvatar;
    this.idFollowedChannelName = idFollowedChannelName;
    this.idFollowedRoot = idFollowedRoot;
    this.idUpdataTag = idUpdataTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. The addView below attaches only
    // when asked, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_recent_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentFollowedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If id_followed_channel_name is missing, the break leaves id at
    // that value, skips the root cast and the id_updata_tag lookup, and the exception names
    // id_followed_channel_name.
    missingId: {
      id = R.id.id_channel_avatar_view;
      RelativeLayout idChannelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatarView == null) {
        break missingId;
      }

      id = R.id.id_end_view;
      View idEndView = ViewBindings.findChildViewById(rootView, id);
      if (idEndView == null) {
        break missingId;
      }

      id = R.id.id_follow_channnel_view;
      RelativeLayout idFollowChannnelView = ViewBindings.findChildViewById(rootView, id);
      if (idFollowChannnelView == null) {
        break missingId;
      }

      id = R.id.id_followed_channel_avatar;
      RoundedImageView idFollowedChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idFollowedChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_followed_channel_name;
      TextView idFollowedChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idFollowedChannelName == null) {
        break missingId;
      }

      // Taken from rootView rather than searched, because findChildViewById looks only among the
      // root's children, so it needs no null check. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout idFollowedRoot = (RelativeLayout) rootView;

      id = R.id.id_updata_tag;
      ImageView idUpdataTag = ViewBindings.findChildViewById(rootView, id);
      if (idUpdataTag == null) {
        break missingId;
      }

      return new LayoutItemRecentFollowedBinding((RelativeLayout) rootView, idChannelAvatarView,
          idEndView, idFollowChannnelView, idFollowedChannelAvatar, idFollowedChannelName, idFollowedRoot,
          idUpdataTag);
    }
    // Reached only by a break. getResourceName converts the failing numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
