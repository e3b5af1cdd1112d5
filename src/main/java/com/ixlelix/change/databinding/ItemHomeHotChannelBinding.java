/*
 * Wraps the item_home_hot_channel layout, binding a RecyclerView, a RoundedImageView, two nested
 * RelativeLayouts and several TextViews as final fields. inflate builds the tree and hands it to
 * bind. bind looks up all ten required children by id in declaration order and passes them to the
 * private constructor. Any missing child aborts bind with a NullPointerException naming its id,
 * and a root that is not a RelativeLayout fails the final cast.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemHomeHotChannelBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RoundedImageView idChannelAvatar;

  @NonNull public final TextView idChannelName;

  @NonNull public final TextView idChannelTitle;

  @NonNull public final RelativeLayout idChannelTopTitle;

  /**
   * Unlike the find-channel item, this channel view is a child found by id rather than the root,
   * so its absence makes bind fail.
   */
  @NonNull public final RelativeLayout idChannelView;

  @NonNull public final RecyclerView idHomeHotChannel;

  @NonNull public final TextView idHotChannelDesc;

  @NonNull public final TextView idLine;

  @NonNull public final TextView idMoreChannel;

  @NonNull public final TextView isFollowed;

  private ItemHomeHotChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idChannelAvatar, @NonNull TextView idChannelName,
      @NonNull TextView idChannelTitle, @NonNull RelativeLayout idChannelTopTitle,
      @NonNull RelativeLayout idChannelView, @NonNull RecyclerView idHomeHotChannel,
      @NonNull TextView idHotChannelDesc, @NonNull TextView idLine,
      @NonNull TextView idMoreChannel, @NonNull TextView isFollowed) {
    this.rootView = rootView;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelName = idChannelName;
    this.idChannelTitle = idChannelTitle;
    this.idChannelTopTitle = idChannelTopTitle;
    this.idChannelView = idChannelView;
    this.idHomeHotChannel = idHomeHotChannel;
    this.idHotChannelDesc = idHotChannelDesc;
    this.idLine = idLine;
    this.idMoreChannel = idMoreChannel;
    this.isFollowed = isFollowed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root has no container layout
    // parameters and belongs to no view group yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the inflated view when it attaches. Attaching
    // manually with addView keeps root pointing at the item view that bind needs.
    View root = inflater.inflate(R.layout.item_home_hot_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotChannelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. With only id_line missing, the first seven
    // lookups succeed, id is left at R.id.id_line, and the break jumps straight to the exception.
    missingId: {
      id = R.id.id_channel_avatar;
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_channel_name;
      TextView idChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idChannelName == null) {
        break missingId;
      }

      id = R.id.id_channel_title;
      TextView idChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (idChannelTitle == null) {
        break missingId;
      }

      id = R.id.id_channel_top_title;
      RelativeLayout idChannelTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idChannelTopTitle == null) {
        break missingId;
      }

      id = R.id.id_channel_view;
      RelativeLayout idChannelView = ViewBindings.findChildViewById(rootView, id);
      if (idChannelView == null) {
        break missingId;
      }

      id = R.id.id_home_hot_channel;
      RecyclerView idHomeHotChannel = ViewBindings.findChildViewById(rootView, id);
      if (idHomeHotChannel == null) {
        break missingId;
      }

      id = R.id.id_hot_channel_desc;
      TextView idHotChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idHotChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_more_channel;
      TextView idMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (idMoreChannel == null) {
        break missingId;
      }

      id = R.id.is_followed;
      TextView isFollowed = ViewBindings.findChildViewById(rootView, id);
      if (isFollowed == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all ten children are found, so a root of the
      // wrong type surfaces as ClassCastException rather than the missing-view error.
      return new ItemHomeHotChannelBinding((RelativeLayout) rootView, idChannelAvatar, idChannelName,
          idChannelTitle, idChannelTopTitle, idChannelView, idHomeHotChannel, idHotChannelDesc,
          idLine, idMoreChannel, isFollowed);
    }
    // The message carries the full resource name of the missing id. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
