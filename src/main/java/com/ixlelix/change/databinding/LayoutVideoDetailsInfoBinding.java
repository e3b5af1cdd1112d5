/*
 * Inflates the video-details info layout, or wraps an existing one, and exposes sixteen of its
 * child views plus the root as typed fields. The inflate overloads create the view tree and always
 * pass it to bind. bind checks each required child ID in turn and stops at the first one missing,
 * reporting it by resource name in a NullPointerException. The binding only holds references: it
 * sets no text, adapters or listeners, so callers fill the views after bind returns.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, which guarantees that all seventeen references are present.
 */
public final class LayoutVideoDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idRelatedView;

  @NonNull
  public final TextView idRelativeShopLine;

  @NonNull
  public final TextView idShopArrow;

  @NonNull
  public final ImageView idVideoInfoAdv;

  @NonNull
  public final TextView playCount;

  /**
   * Held as found. Any adapter or layout manager must be attached by the caller.
   */
  @NonNull
  public final RecyclerView recycleRelateGoods;

  /**
   * A flow-layout view from an external library. The binding only stores it and configures
   * nothing.
   */
  @NonNull
  public final TagFlowLayout tagsLayout;

  @NonNull
  public final TextView tvRelatedVideo;

  @NonNull
  public final TextView tvVideoShareRemind;

  @NonNull
  public final TextView videoCollectCount;

  @NonNull
  public final TextView videoDescContent;

  @NonNull
  public final TextView videoDescTitle;

  @NonNull
  public final TextView videoDownloadBtn;

  /**
   * Held as a ConstraintLayout, so the view with this ID in the layout must be of that class or
   * the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout videoShareBtn;

  @NonNull
  public final TextView videoShareCount;

  @NonNull
  public final ImageView videoShareIcon;

  /**
   * Most parameters are TextViews, so the argument order in bind must match this list exactly. A
   * swap compiles but binds the wrong views.
   */
  private LayoutVideoDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idRelatedView, @NonNull TextView idRelativeShopLine,
      @NonNull TextView idShopArrow, @NonNull ImageView idVideoInfoAdv,
      @NonNull TextView playCount, @NonNull RecyclerView recycleRelateGoods,
      @NonNull TagFlowLayout tagsLayout, @NonNull TextView tvRelatedVideo,
      @NonNull TextView tvVideoShareRemind, @NonNull TextView videoCollectCount,
      @NonNull TextView videoDescContent, @NonNull TextView videoDescTitle,
      @NonNull TextView videoDownloadBtn, @NonNull ConstraintLayout videoShareBtn,
      @NonNull TextView videoShareCount, @NonNull ImageView videoShareIcon) {
    this.rootView = rootView;
    this.idRelatedView = idRelatedView;
    this.idRelativeShopLine = idRelativeShopLine;
    this.idShopArrow = idShopArrow;
    this.idVideoInfoAdv = idVideoInfoAdv;
    this.playCount = playCount;
    this.recycleRelateGoods = recycleRelateGoods;
    this.tagsLayout = tagsLayout;
    this.tvRelatedVideo = tvRelatedVideo;
    this.tvVideoShareRemind = tvVideoShareRemind;
    this.videoCollectCount = videoCollectCount;
    this.videoDescContent = videoDescContent;
    this.videoDescTitle = videoDescTitle;
    this.videoDownloadBtn = videoDownloadBtn;
    this.videoShareBtn = videoShareBtn;
    this.videoShareCount = videoShareCount;
    this.videoShareIcon = videoShareIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, so it is the layout root whether it came from inflate or was
    // passed in directly.
    return rootView;
  }

  @NonNull
  public static LayoutVideoDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The result is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root, which bind needs. Attaching is left
    // to the branch below.
    View root = inflater.inflate(R.layout.layout_video_details_info, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDetailsInfoBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its ID in "id".
    int id;
    missingId: {
      // The order of these checks only decides which ID is reported when several are missing:
      // id_related_view is checked first, so it wins over any later absence.
      id = R.id.id_related_view;
      // Searches the root's descendants. A root that is not a ViewGroup yields null here, so the
      // error names this first ID.
      LinearLayout idRelatedView = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedView == null) {
        break missingId;
      }

      id = R.id.id_relative_shop_line;
      TextView idRelativeShopLine = ViewBindings.findChildViewById(rootView, id);
      if (idRelativeShopLine == null) {
        break missingId;
      }

      id = R.id.id_shop_arrow;
      TextView idShopArrow = ViewBindings.findChildViewById(rootView, id);
      if (idShopArrow == null) {
        break missingId;
      }

      id = R.id.id_video_info_adv;
      ImageView idVideoInfoAdv = ViewBindings.findChildViewById(rootView, id);
      if (idVideoInfoAdv == null) {
        break missingId;
      }

      id = R.id.play_count;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.recycle_relate_goods;
      // Getting a view of another class under this ID fails with a ClassCastException at this
      // assignment, not with the missing-view message.
      RecyclerView recycleRelateGoods = ViewBindings.findChildViewById(rootView, id);
      if (recycleRelateGoods == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagFlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_related_video;
      TextView tvRelatedVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_share_remind;
      TextView tvVideoShareRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoShareRemind == null) {
        break missingId;
      }

      id = R.id.video_collect_count;
      TextView videoCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectCount == null) {
        break missingId;
      }

      id = R.id.video_desc_content;
      TextView videoDescContent = ViewBindings.findChildViewById(rootView, id);
      if (videoDescContent == null) {
        break missingId;
      }

      id = R.id.video_desc_title;
      TextView videoDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoDescTitle == null) {
        break missingId;
      }

      id = R.id.video_download_btn;
      TextView videoDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadBtn == null) {
        break missingId;
      }

      id = R.id.video_share_btn;
      ConstraintLayout videoShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoShareBtn == null) {
        break missingId;
      }

      id = R.id.video_share_count;
      TextView videoShareCount = ViewBindings.findChildViewById(rootView, id);
      if (videoShareCount == null) {
        break missingId;
      }

      id = R.id.video_share_icon;
      ImageView videoShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoShareIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast only here, so a root
      // that is not a LinearLayout fails after every lookup has passed.
      return new LayoutVideoDetailsInfoBinding((LinearLayout) rootView, idRelatedView,
          idRelativeShopLine, idShopArrow, idVideoInfoAdv, playCount, recycleRelateGoods, tagsLayout,
          tvRelatedVideo, tvVideoShareRemind, videoCollectCount, videoDescContent, videoDescTitle,
          videoDownloadBtn, videoShareBtn, videoShareCount, videoShareIcon);
    }
    // Control comes here only by break, so id is the first ID that was not found, and
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as an unchecked exception, so a layout lacking any required view stops inflation
    // outright.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
