/*
 * Wraps the item_related_video row layout so callers get typed references to its root
 * RelativeLayout and its seven named children without repeating view lookups. Either inflate
 * overload turns the layout into views and hands the root to bind, which finds every child by id
 * and passes them to the private constructor. A view inflated elsewhere can also go straight to
 * bind. Every reference is final and set once, so a binding always matches the view tree it was
 * built from.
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

public final class ItemRelatedVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idRelatedChannelName;

  @NonNull
  public final TextView idVideoDuration;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final RoundedImageView relateVideoImg;

  @NonNull
  public final RelativeLayout rlVideoImage;

  @NonNull
  public final TextView tvRelatedVedioName;

  @NonNull
  public final TextView tvVideoData;

  private ItemRelatedVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idRelatedChannelName, @NonNull TextView idVideoDuration,
      @NonNull ImageView proIcon, @NonNull RoundedImageView relateVideoImg,
      @NonNull RelativeLayout rlVideoImage, @NonNull TextView tvRelatedVedioName,
      @NonNull TextView tvVideoData) {
    this.rootView = rootView;
    this.idRelatedChannelName = idRelatedChannelName;
    this.idVideoDuration = idVideoDuration;
    this.proIcon = proIcon;
    this.relateVideoImg = relateVideoImg;
    this.rlVideoImage = rlVideoImage;
    this.tvRelatedVedioName = tvRelatedVedioName;
    this.tvVideoData = tvVideoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout parameters come only from
    // the layout file; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout parameters; attaching
    // stays false here and is done by addView below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.item_related_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each lookup first stores its id in id, so after a break the variable names the child that
    // was not found; e.g. if relateVideoImg is absent, the first three lookups succeed, id ends as
    // R.id.relate_video_img, and that name is reported.
    missingId: {
      id = R.id.id_related_channel_name;
      TextView idRelatedChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedChannelName == null) {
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

      id = R.id.relate_video_img;
      RoundedImageView relateVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (relateVideoImg == null) {
        break missingId;
      }

      id = R.id.rl_video_image;
      RelativeLayout rlVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoImage == null) {
        break missingId;
      }

      id = R.id.tv_related_vedio_name;
      TextView tvRelatedVedioName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedVedioName == null) {
        break missingId;
      }

      id = R.id.tv_video_data;
      TextView tvVideoData = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoData == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemRelatedVideoBinding((RelativeLayout) rootView, idRelatedChannelName,
          idVideoDuration, proIcon, relateVideoImg, rlVideoImage, tvRelatedVedioName, tvVideoData);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
