/*
 * Holds typed references to the views of the item_home_find_channel layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * and bind can also be called directly on a view that is already inflated. bind resolves each
 * required child by id in a fixed order and then calls the private constructor. A missing child
 * stops it with a NullPointerException naming that id. idChannelView is never looked up, because
 * it reuses the root.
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

public final class ItemHomeFindChannelBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it with the same view it searched.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout channelRl;

  @NonNull public final TextView idFans;

  @NonNull public final RoundedImageView idFindChannelAvatar;

  @NonNull public final TextView idFindChannelDesc;

  @NonNull public final TextView idFindChannelName;

  @NonNull public final RelativeLayout idChannelView;

  @NonNull public final TextView isFindFollowed;

  /**
   * Private, so every instance comes from bind, which has already checked each looked-up argument
   * for null.
   */
  private ItemHomeFindChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channelRl, @NonNull TextView idFans,
      @NonNull RoundedImageView idFindChannelAvatar, @NonNull TextView idFindChannelDesc,
      @NonNull TextView idFindChannelName, @NonNull RelativeLayout idChannelView,
      @NonNull TextView isFindFollowed) {
    this.rootView = rootView;
    this.channelRl = channelRl;
    this.idFans = idFans;
    this.idFindChannelAvatar = idFindChannelAvatar;
    this.idFindChannelDesc = idFindChannelDesc;
    this.idFindChannelName = idFindChannelName;
    this.idChannelView = idChannelView;
    this.isFindFollowed = isFindFollowed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater take layout parameters
    // from the parent without adding the view yet. addView below does the attaching, and with
    // attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.item_home_find_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before the lookup, so breaking out of this labelled
    // block leaves id naming the first missing view. With both id_fans and id_find_channel_desc
    // absent, for example, the message names id_fans.
    missingId: {
      id = R.id.channel_rl;
      RelativeLayout channelRl = ViewBindings.findChildViewById(rootView, id);
      if (channelRl == null) {
        break missingId;
      }

      id = R.id.id_fans;
      TextView idFans = ViewBindings.findChildViewById(rootView, id);
      if (idFans == null) {
        break missingId;
      }

      id = R.id.id_find_channel_avatar;
      RoundedImageView idFindChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idFindChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_find_channel_desc;
      TextView idFindChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFindChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_find_channel_name;
      TextView idFindChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idFindChannelName == null) {
        break missingId;
      }

      // The root layout itself is the channel view.
      RelativeLayout idChannelView = (RelativeLayout) rootView;

      // This lookup comes after the root cast above, so a root that is not a RelativeLayout throws
      // ClassCastException before is_find_followed is ever checked.
      id = R.id.is_find_followed;
      TextView isFindFollowed = ViewBindings.findChildViewById(rootView, id);
      if (isFindFollowed == null) {
        break missingId;
      }

      // rootView and idChannelView receive the same object here.
      return new ItemHomeFindChannelBinding((RelativeLayout) rootView, channelRl, idFans,
          idFindChannelAvatar, idFindChannelDesc, idFindChannelName, idChannelView, isFindFollowed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
