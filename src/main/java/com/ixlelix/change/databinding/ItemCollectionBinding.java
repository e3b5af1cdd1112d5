/*
 * Binds the views of the item_collection layout to typed final fields. The layout is a
 * RelativeLayout root that holds author texts and a rounded author image, a check box, title and
 * duration texts, an icon and a nested RelativeLayout. Either inflate overload inflates the layout
 * and passes its root to bind. bind finds the nine children by id and throws on the first one
 * missing. A built binding therefore always holds every view, and the root itself doubles as the
 * videoCollection field.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * The private constructor means bind is the only way to get an instance.
 */
public final class ItemCollectionBinding implements ViewBinding {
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

  /**
   * Declared as AppCompatImageView, so the layout's pro_icon must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageView proIcon;

  @NonNull
  public final RelativeLayout rlCollection;

  /**
   * The same object as rootView, because the root is the view carrying this id.
   */
  @NonNull
  public final RelativeLayout videoCollection;

  private ItemCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelAuthorDesc, @NonNull RoundedImageView channelAuthorImg,
      @NonNull TextView channelAuthorName, @NonNull RelativeLayout collectionItemRl,
      @NonNull CheckBox idCheckBox, @NonNull TextView idCollectionChannelName,
      @NonNull TextView idVideoDuration, @NonNull AppCompatImageView proIcon,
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
    // Returns the root passed to bind, typed as the RelativeLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root are not applied until the caller
    // attaches the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id to report it below.
    int id;
    // Children are checked in this order and the first missing one wins, so a layout without both
    // id_checkBox and rl_collection reports id_checkBox.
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
      // The generic lookup casts on assignment, so a pro_icon of another view class throws
      // ClassCastException here instead of breaking out.
      AppCompatImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      // The root is reused rather than searched for, and this cast throws ClassCastException if it
      // is not a RelativeLayout.
      RelativeLayout videoCollection = (RelativeLayout) rootView;

      return new ItemCollectionBinding((RelativeLayout) rootView, channelAuthorDesc,
          channelAuthorImg, channelAuthorName, collectionItemRl, idCheckBox, idCollectionChannelName,
          idVideoDuration, proIcon, rlCollection, videoCollection);
    }
    // Only a break reaches this line, with id left at the missing child's id, which is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
