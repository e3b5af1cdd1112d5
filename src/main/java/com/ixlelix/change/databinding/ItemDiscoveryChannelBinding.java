/*
 * Gives typed references to the item_discovery_channel layout: an avatar, three text views and the
 * LinearLayout root. The inflate overloads build the layout and pass the root to bind. bind looks
 * up the four children in order, throws on the first one absent, and uses the root itself for
 * idItemChannel. The binding's references are final and belong to that one view tree.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemDiscoveryChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView idChannelAvatar;

  @NonNull
  public final TextView idChannelName;

  @NonNull
  public final TextView idFollow;

  @NonNull
  public final TextView idFollowedCount;

  @NonNull
  public final LinearLayout idItemChannel;

  private ItemDiscoveryChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView idChannelAvatar, @NonNull TextView idChannelName,
      @NonNull TextView idFollow, @NonNull TextView idFollowedCount,
      @NonNull LinearLayout idItemChannel) {
    this.rootView = rootView;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelName = idChannelName;
    this.idFollow = idFollow;
    this.idFollowedCount = idFollowedCount;
    this.idItemChannel = idItemChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here, and the view joins it only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_discovery_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryChannelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.id_channel_avatar;
      // The lookup checks descendants only, and the result must be a RoundedImageView or the
      // assignment throws ClassCastException.
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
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

      // Taken by cast once all four lookups have passed, so a root that is not a LinearLayout
      // shows up as ClassCastException only after the children are confirmed present.
      LinearLayout idItemChannel = (LinearLayout) rootView;

      // idItemChannel and rootView are one object, so a click listener set on either one applies
      // to the whole item.
      return new ItemDiscoveryChannelBinding((LinearLayout) rootView, idChannelAvatar,
          idChannelName, idFollow, idFollowedCount, idItemChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
