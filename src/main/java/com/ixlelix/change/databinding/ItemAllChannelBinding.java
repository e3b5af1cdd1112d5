/*
 * Holds typed references to the item_all_channel layout under a RelativeLayout root. These are the
 * channel row and avatar containers, a RoundedImageView avatar, the name, description, follow and
 * follower-count texts, and an update tag. The root is also exposed as
 * videoDetailsRelativeChannel. inflate produces the tree and bind resolves eight children by id in
 * a fixed order. bind throws on the first missing child, so every returned field is non-null.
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

public final class ItemAllChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * channelRl is found by id among the root's descendants, so unlike videoDetailsRelativeChannel
   * it is a different view from the root.
   */
  @NonNull
  public final RelativeLayout channelRl;

  @NonNull
  public final RoundedImageView idChannelAvatar;

  @NonNull
  public final RelativeLayout idChannelAvatarView;

  @NonNull
  public final TextView idChannelDesc;

  @NonNull
  public final TextView idChannelName;

  @NonNull
  public final TextView idFollow;

  @NonNull
  public final TextView idFollowedCount;

  @NonNull
  public final ImageView idUpdataTag;

  /**
   * This is the same object as rootView, filled by casting the root in bind instead of by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout videoDetailsRelativeChannel;

  private ItemAllChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channelRl, @NonNull RoundedImageView idChannelAvatar,
      @NonNull RelativeLayout idChannelAvatarView, @NonNull TextView idChannelDesc,
      @NonNull TextView idChannelName, @NonNull TextView idFollow,
      @NonNull TextView idFollowedCount, @NonNull ImageView idUpdataTag,
      @NonNull RelativeLayout videoDetailsRelativeChannel) {
    this.rootView = rootView;
    this.channelRl = channelRl;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelAvatarView = idChannelAvatarView;
    this.idChannelDesc = idChannelDesc;
    this.idChannelName = idChannelName;
    this.idFollow = idFollow;
    this.idFollowedCount = idFollowedCount;
    this.idUpdataTag = idUpdataTag;
    this.videoDetailsRelativeChannel = videoDetailsRelativeChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_all_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // id_channel_desc and id_follow are absent, id_channel_desc is reported.
    missingId: {
      id = R.id.channel_rl;
      RelativeLayout channelRl = ViewBindings.findChildViewById(rootView, id);
      if (channelRl == null) {
        break missingId;
      }

      id = R.id.id_channel_avatar;
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_channel_avatar_view;
      RelativeLayout idChannelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatarView == null) {
        break missingId;
      }

      id = R.id.id_channel_desc;
      TextView idChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_channel_name;
      TextView idChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idChannelName == null) {
        break missingId;
      }

      id = R.id.id_follow;
      TextView idFollow = ViewBindings.findChildViewById(rootView, id);
      if (idFollow == null) {
        break missingId;
      }

      id = R.id.id_followed_count;
      TextView idFollowedCount = ViewBindings.findChildViewById(rootView, id);
      if (idFollowedCount == null) {
        break missingId;
      }

      // The id name id_updata_tag must match the layout exactly. A layout that declares a
      // differently spelled id makes this lookup fail.
      id = R.id.id_updata_tag;
      ImageView idUpdataTag = ViewBindings.findChildViewById(rootView, id);
      if (idUpdataTag == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root of the wrong type shows as
      // ClassCastException, never as the missing-view error.
      RelativeLayout videoDetailsRelativeChannel = (RelativeLayout) rootView;

      // The root is cast a second time for the private rootView field, so both fields end up
      // referring to the same RelativeLayout.
      return new ItemAllChannelBinding((RelativeLayout) rootView, channelRl, idChannelAvatar,
          idChannelAvatarView, idChannelDesc, idChannelName, idFollow, idFollowedCount, idUpdataTag,
          videoDetailsRelativeChannel);
    }
    // id is the first failing lookup's id. Views found before it are discarded along with the
    // unfinished binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
