/*
 * Binds the item_play_history layout, a RelativeLayout row with a thumbnail, name, description,
 * duration, channel name, progress bar, check box, pro icon and two nested RelativeLayouts.
 * inflate creates the row and optionally adds it to a parent, then hands its root to bind. bind
 * fetches ten children by id in field order and throws on the first one it cannot find. The root
 * is exposed twice, through getRoot and through idItemHistory, and both refer to the same view
 * object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemPlayHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout collectionItemRl;

  @NonNull
  public final CheckBox idCheckBox;

  @NonNull
  public final TextView idCollectionChannelName;

  @NonNull
  public final RelativeLayout idItemHistory;

  @NonNull
  public final ProgressBar idProgress;

  @NonNull
  public final RoundedImageView idThumb;

  @NonNull
  public final TextView idVideoDesc;

  @NonNull
  public final TextView idVideoDuration;

  @NonNull
  public final TextView idVideoName;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final RelativeLayout rlCollection;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null
   * before construction.
   */
  private ItemPlayHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collectionItemRl, @NonNull CheckBox idCheckBox,
      @NonNull TextView idCollectionChannelName, @NonNull RelativeLayout idItemHistory,
      @NonNull ProgressBar idProgress, @NonNull RoundedImageView idThumb,
      @NonNull TextView idVideoDesc, @NonNull TextView idVideoDuration,
      @NonNull TextView idVideoName, @NonNull ImageView proIcon,
      @NonNull RelativeLayout rlCollection) {
    this.rootView = rootView;
    this.collectionItemRl = collectionItemRl;
    this.idCheckBox = idCheckBox;
    this.idCollectionChannelName = idCollectionChannelName;
    this.idItemHistory = idItemHistory;
    this.idProgress = idProgress;
    this.idThumb = idThumb;
    this.idVideoDesc = idVideoDesc;
    this.idVideoDuration = idVideoDuration;
    this.idVideoName = idVideoName;
    this.proIcon = proIcon;
    this.rlCollection = rlCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's LayoutParams, and the
    // same root object goes on to bind whether or not it is then added by hand.
    View root = inflater.inflate(R.layout.item_play_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id is the one reported; with both
      // collection_item_rl and rl_collection absent, only collection_item_rl appears in the
      // message.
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

      // id_item_history is the root view's own id, so it is taken by casting the root rather than
      // looked up among the children. No id is assigned on this step, so a failure here is a
      // ClassCastException, never the missing-view message.
      RelativeLayout idItemHistory = (RelativeLayout) rootView;

      id = R.id.id_progress;
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.id_thumb;
      // The thumbnail is found as a RoundedImageView, so in the layout this id must be that widget
      // or a subclass of it.
      RoundedImageView idThumb = ViewBindings.findChildViewById(rootView, id);
      if (idThumb == null) {
        break missingId;
      }

      id = R.id.id_video_desc;
      TextView idVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (idVideoDesc == null) {
        break missingId;
      }

      id = R.id.id_video_duration;
      TextView idVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (idVideoDuration == null) {
        break missingId;
      }

      id = R.id.id_video_name;
      TextView idVideoName = ViewBindings.findChildViewById(rootView, id);
      if (idVideoName == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      // This is the last lookup; reaching past it means all ten children were found.
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as
      // idItemHistory.
      return new ItemPlayHistoryBinding((RelativeLayout) rootView, collectionItemRl, idCheckBox,
          idCollectionChannelName, idItemHistory, idProgress, idThumb, idVideoDesc, idVideoDuration,
          idVideoName, proIcon, rlCollection);
    }
    // id still holds the last value assigned before the break, which is always the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
