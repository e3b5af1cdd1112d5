/*
 * Binds the item_video layout, rooted at a RelativeLayout, to eleven child views: five TextViews
 * for titles, channel name, description and duration, two rounded image views for the video and
 * channel posters, three RelativeLayout containers and one ImageView. Callers get an instance from
 * an inflate overload or from bind on an existing tree; both routes pass through bind, the only
 * caller of the private constructor. A failed lookup aborts binding with an exception naming the
 * first absent ID, so a built instance has every field set.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idGuessVideoTitle;

  @NonNull
  public final RelativeLayout idHomeVideoChannelView;

  @NonNull
  public final RelativeLayout idTopTab;

  @NonNull
  public final RelativeLayout idVideoChannel;

  @NonNull
  public final TextView idVideoChannelName;

  @NonNull
  public final RoundedImageView idVideoChannelPoster;

  @NonNull
  public final TextView idVideoDes;

  @NonNull
  public final TextView idVideoDuration;

  @NonNull
  public final RoundedImageView idVideoPoster;

  @NonNull
  public final TextView idVideoTitle;

  @NonNull
  public final ImageView proIcon;

  /**
   * Private, so the non-null guarantee on every field rests on bind checking each view before
   * calling here.
   */
  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView idGuessVideoTitle,
      @NonNull RelativeLayout idHomeVideoChannelView, @NonNull RelativeLayout idTopTab,
      @NonNull RelativeLayout idVideoChannel, @NonNull TextView idVideoChannelName,
      @NonNull RoundedImageView idVideoChannelPoster, @NonNull TextView idVideoDes,
      @NonNull TextView idVideoDuration, @NonNull RoundedImageView idVideoPoster,
      @NonNull TextView idVideoTitle, @NonNull ImageView proIcon) {
    this.rootView = rootView;
    this.idGuessVideoTitle = idGuessVideoTitle;
    this.idHomeVideoChannelView = idHomeVideoChannelView;
    this.idTopTab = idTopTab;
    this.idVideoChannel = idVideoChannel;
    this.idVideoChannelName = idVideoChannelName;
    this.idVideoChannelPoster = idVideoChannelPoster;
    this.idVideoDes = idVideoDes;
    this.idVideoDuration = idVideoDuration;
    this.idVideoPoster = idVideoPoster;
    this.idVideoTitle = idVideoTitle;
    this.proIcon = proIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root, which
    // bind would then cast to RelativeLayout; passing false and calling addView keeps root
    // pointing at the inflated layout.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matters only for error reporting; for example, with both id_video_des and
   * pro_icon missing, the sequence stops at id_video_des, so only that name appears in the
   * message.
   */
  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_guess_video_title;
      TextView idGuessVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (idGuessVideoTitle == null) {
        break missingId;
      }

      id = R.id.id_home_video_channel_view;
      // Containers are bound like leaf views, by ID alone; a view of another class under this ID
      // fails the assignment with ClassCastException.
      RelativeLayout idHomeVideoChannelView = ViewBindings.findChildViewById(rootView, id);
      if (idHomeVideoChannelView == null) {
        break missingId;
      }

      id = R.id.id_top_tab;
      RelativeLayout idTopTab = ViewBindings.findChildViewById(rootView, id);
      if (idTopTab == null) {
        break missingId;
      }

      id = R.id.id_video_channel;
      RelativeLayout idVideoChannel = ViewBindings.findChildViewById(rootView, id);
      if (idVideoChannel == null) {
        break missingId;
      }

      id = R.id.id_video_channel_name;
      TextView idVideoChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idVideoChannelName == null) {
        break missingId;
      }

      id = R.id.id_video_channel_poster;
      RoundedImageView idVideoChannelPoster = ViewBindings.findChildViewById(rootView, id);
      if (idVideoChannelPoster == null) {
        break missingId;
      }

      id = R.id.id_video_des;
      TextView idVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (idVideoDes == null) {
        break missingId;
      }

      id = R.id.id_video_duration;
      TextView idVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (idVideoDuration == null) {
        break missingId;
      }

      id = R.id.id_video_poster;
      RoundedImageView idVideoPoster = ViewBindings.findChildViewById(rootView, id);
      if (idVideoPoster == null) {
        break missingId;
      }

      id = R.id.id_video_title;
      TextView idVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (idVideoTitle == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, after every child lookup has succeeded.
      return new ItemVideoBinding((RelativeLayout) rootView, idGuessVideoTitle,
          idHomeVideoChannelView, idTopTab, idVideoChannel, idVideoChannelName,
          idVideoChannelPoster, idVideoDes, idVideoDuration, idVideoPoster, idVideoTitle, proIcon);
    }
    // Reachable only through a break, since the block above otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
