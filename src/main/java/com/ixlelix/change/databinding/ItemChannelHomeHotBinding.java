/*
 * Binds the views of the item_channel_home_hot layout to typed final fields. The layout is a
 * RelativeLayout holding author texts and image, a check box, title and duration texts, an icon
 * and a nested container. Callers can inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id and
 * builds the binding only when every required child is present. The binding keeps no other state,
 * so one instance can be created per item view and reused for as long as that view lives.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ItemChannelHomeHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelAuthorDesc;

  @NonNull
  public final RoundedImageView channelAuthorImg;

  @NonNull
  public final TextView channelAuthorName;

  @NonNull
  public final RelativeLayout collectionItemRl;

  @NonNull
  public final CheckBox idCheckBox;

  @NonNull
  public final TextView idCollectionChannelName;

  @NonNull
  public final TextView idVideoDuration;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final RelativeLayout rlCollection;

  /**
   * Holds the same object as rootView because the layout's root carries this id itself.
   */
  @NonNull
  public final RelativeLayout videoCollection;

  private ItemChannelHomeHotBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelAuthorDesc, @NonNull RoundedImageView channelAuthorImg,
      @NonNull TextView channelAuthorName, @NonNull RelativeLayout collectionItemRl,
      @NonNull CheckBox idCheckBox, @NonNull TextView idCollectionChannelName,
      @NonNull TextView idVideoDuration, @NonNull ImageView proIcon,
      @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout videoCollection) {
    this.rootView = rootView;
    this.channelAuthorDesc = channelAuthorDesc;
    this.channelAuthorImg = channelAuthorImg;
    this.channelAuthorName = channelAuthorName;
    this.collectionItemRl = collectionItemRl;
    this.idCheckBox = idCheckBox;
    this.idCollectionChannelName = idCollectionChannelName;
    this.idVideoDuration = idVideoDuration;
    this.proIcon = proIcon;
    this.rlCollection = rlCollection;
    this.videoCollection = videoCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as the RelativeLayout it was cast to there.
    return rootView;
  }

  @NonNull
  public static ItemChannelHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not applied; the
    // caller must attach the view and give it params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that the returned view is the layout root rather than
    // the parent, while a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_channel_home_hot, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelHomeHotBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id to report it below.
    int id;
    // Lookups run in this fixed order and stop at the first absent child, so a layout missing both
    // channel_author_img and pro_icon reports only channel_author_img.
    missingId: {
      id = R.id.channel_author_desc;
      TextView channelAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (channelAuthorDesc == null) {
        break missingId;
      }

      id = R.id.channel_author_img;
      RoundedImageView channelAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (channelAuthorImg == null) {
        break missingId;
      }

      id = R.id.channel_author_name;
      TextView channelAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (channelAuthorName == null) {
        break missingId;
      }

      id = R.id.collection_item_rl;
      RelativeLayout collectionItemRl = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemRl == null) {
        break missingId;
      }

      id = R.id.id_checkBox;
      CheckBox idCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (idCheckBox == null) {
        break missingId;
      }

      id = R.id.id_collection_channel_name;
      TextView idCollectionChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idCollectionChannelName == null) {
        break missingId;
      }

      id = R.id.id_video_duration;
      TextView idVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (idVideoDuration == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      // No lookup is needed because the root is reused; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      RelativeLayout videoCollection = (RelativeLayout) rootView;

      return new ItemChannelHomeHotBinding((RelativeLayout) rootView, channelAuthorDesc,
          channelAuthorImg, channelAuthorName, collectionItemRl, idCheckBox, idCollectionChannelName,
          idVideoDuration, proIcon, rlCollection, videoCollection);
    }
    // Reached only through a break, with id still holding the first missing child's id, whose full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
