/*
 * Binds the item_channel layout, a RelativeLayout root with text and image views and one included
 * layout, which is exposed through its own ItemHomeHotChannelBinding. bind resolves the children
 * in a fixed order and builds the binding only when all are present; a missing direct child ends
 * the lookup with a NullPointerException that names it. The included layout is bound as soon as it
 * is found, so a failure inside that nested bind escapes before id_title is checked. Every inflate
 * call goes through bind, so both entry points apply the same checks.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting the incoming view, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout channelRl;

  @NonNull
  public final RoundedImageView idAllChannelAvatar;

  @NonNull
  public final TextView idAllChannelDesc;

  @NonNull
  public final TextView idAllChannelName;

  @NonNull
  public final RelativeLayout idChannelAll;

  @NonNull
  public final TextView idFollow;

  @NonNull
  public final TextView idFollowedCount;

  /**
   * Holds the nested binding, not a View, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final ItemHomeHotChannelBinding idRecentChannel;

  @NonNull
  public final TextView idTitle;

  private ItemChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channelRl, @NonNull RoundedImageView idAllChannelAvatar,
      @NonNull TextView idAllChannelDesc, @NonNull TextView idAllChannelName,
      @NonNull RelativeLayout idChannelAll, @NonNull TextView idFollow,
      @NonNull TextView idFollowedCount, @NonNull ItemHomeHotChannelBinding idRecentChannel,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.channelRl = channelRl;
    this.idAllChannelAvatar = idAllChannelAvatar;
    this.idAllChannelDesc = idAllChannelDesc;
    this.idAllChannelName = idAllChannelName;
    this.idChannelAll = idChannelAll;
    this.idFollow = idFollow;
    this.idFollowedCount = idFollowedCount;
    this.idRecentChannel = idRecentChannel;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root rather than the parent reaches bind; a
    // given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.channel_rl;
      RelativeLayout channelRl = ViewBindings.findChildViewById(rootView, id);
      if (channelRl == null) {
        break missingId;
      }

      id = R.id.id_all_channel_avatar;
      RoundedImageView idAllChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAllChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_all_channel_desc;
      TextView idAllChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idAllChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_all_channel_name;
      TextView idAllChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idAllChannelName == null) {
        break missingId;
      }

      id = R.id.id_channel_all;
      RelativeLayout idChannelAll = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAll == null) {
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

      id = R.id.id_recent_channel;
      // Looked up as a plain View because its children are resolved by ItemHomeHotChannelBinding
      // rather than here.
      View idRecentChannel = ViewBindings.findChildViewById(rootView, id);
      if (idRecentChannel == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught by the missingId block, so it escapes
      // carrying the nested layout's missing ID rather than id_recent_channel.
      ItemHomeHotChannelBinding binding_idRecentChannel = ItemHomeHotChannelBinding.bind(idRecentChannel);

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      return new ItemChannelBinding((RelativeLayout) rootView, channelRl, idAllChannelAvatar,
          idAllChannelDesc, idAllChannelName, idChannelAll, idFollow, idFollowedCount,
          binding_idRecentChannel, idTitle);
    }
    // Reached only through break, with id naming the first absent child; for example,
    // R.id.id_title if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
