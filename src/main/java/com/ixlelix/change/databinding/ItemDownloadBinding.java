/*
 * Gives typed access to the item_download row: a download button, a rounded thumbnail, a checkbox,
 * size, duration and action texts, a pro badge, and nested RelativeLayout containers. Each inflate
 * overload builds the item_download layout and passes its root to bind. bind looks up every child
 * by ID in a fixed order and stops at the first one that is missing. Only after every lookup
 * succeeds is the private constructor called, so the public fields on any instance are never null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadBt;

  @NonNull
  public final RoundedImageView downloadImg;

  @NonNull
  public final CheckBox idCheckBox;

  @NonNull
  public final TextView idSize;

  @NonNull
  public final TextView idVideoDuration;

  @NonNull
  public final AppCompatImageView proIcon;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final TextView tvAction;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout videoCollection;

  @NonNull
  public final TextView videoDownloadName;

  private ItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downloadBt,
      @NonNull RoundedImageView downloadImg, @NonNull CheckBox idCheckBox, @NonNull TextView idSize,
      @NonNull TextView idVideoDuration, @NonNull AppCompatImageView proIcon,
      @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout rlDownload,
      @NonNull TextView tvAction, @NonNull RelativeLayout videoCollection,
      @NonNull TextView videoDownloadName) {
    this.rootView = rootView;
    this.downloadBt = downloadBt;
    this.downloadImg = downloadImg;
    this.idCheckBox = idCheckBox;
    this.idSize = idSize;
    this.idVideoDuration = idVideoDuration;
    this.proIcon = proIcon;
    this.rlCollection = rlCollection;
    this.rlDownload = rlDownload;
    this.tvAction = tvAction;
    this.videoCollection = videoCollection;
    this.videoDownloadName = videoDownloadName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, which suits code that places the row itself.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that adding to the parent happens only through the explicit
    // addView below. The parent still lets the inflater build matching layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Lookups run in a fixed order. The first null breaks out of this labeled block with id still
    // naming that view, which skips the constructor.
    missingId: {
      id = R.id.download_bt;
      ImageView downloadBt = ViewBindings.findChildViewById(rootView, id);
      if (downloadBt == null) {
        break missingId;
      }

      id = R.id.download_img;
      // The lookup's generic result is cast to the variable's type. A child with this ID that is
      // not a RoundedImageView therefore throws ClassCastException here, not the missing-ID
      // exception.
      RoundedImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.id_checkBox;
      CheckBox idCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (idCheckBox == null) {
        break missingId;
      }

      id = R.id.id_size;
      TextView idSize = ViewBindings.findChildViewById(rootView, id);
      if (idSize == null) {
        break missingId;
      }

      id = R.id.id_video_duration;
      TextView idVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (idVideoDuration == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      AppCompatImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root itself serves as videoCollection, so id is not updated and no lookup can fail. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout videoCollection = (RelativeLayout) rootView;

      id = R.id.video_download_name;
      TextView videoDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadName == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both it and videoCollection refer to
      // the one root view.
      return new ItemDownloadBinding((RelativeLayout) rootView, downloadBt, downloadImg,
          idCheckBox, idSize, idVideoDuration, proIcon, rlCollection, rlDownload, tvAction,
          videoCollection, videoDownloadName);
    }
    // id holds the last ID tried, which is the one whose lookup returned null. For example, a
    // missing tv_action gives a message naming tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
