/*
 * Binds the sample_video_land layout as typed final fields: a RelativeLayout holding
 * playback-style controls such as a SeekBar, a FrameLayout surface container, an ENDownloadView
 * loading indicator and rows of image buttons and labels. Either inflate method builds the tree
 * and hands it to bind, which finds each child by id in a fixed order inside one labeled block.
 * Only when every lookup succeeds does bind call the private constructor. The first lookup that
 * returns null leaves the block and raises a NullPointerException naming that id. videoLand is the
 * one field not looked up, because it is the root view itself.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

import moe.codeest.enviews.ENDownloadView;

public final class SampleVideoLandBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the same object as videoLand.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * A plain ProgressBar, separate from the SeekBar held in progress; bind requires both to be
   * present.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView idNetError;

  @NonNull
  public final ImageView idProjectionScreen;

  @NonNull
  public final ImageView idProjectionScreenLand;

  @NonNull
  public final ImageView idShareQq;

  @NonNull
  public final ImageView idShareQzone;

  @NonNull
  public final ImageView idShareSina;

  /**
   * A container view; the share ImageViews around it are searched from the root rather than from
   * inside this layout, so none of those lookups depends on this one.
   */
  @NonNull
  public final LinearLayout idShareView;

  @NonNull
  public final ImageView idShareWechat;

  @NonNull
  public final ImageView idShareWechatCircle;

  @NonNull
  public final TextView idSpeed;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final TextView moreScale;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSize;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView videoCollection;

  /**
   * Holds the root view rather than a child; bind assigns it from rootView instead of finding it
   * by id.
   */
  @NonNull
  public final RelativeLayout videoLand;

  @NonNull
  public final ImageView videoShare;

  /**
   * Private so that only bind creates instances, and it does so only after every child has been
   * found non-null; each argument is stored in the field of the same name.
   */
  private SampleVideoLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull TextView idNetError,
      @NonNull ImageView idProjectionScreen, @NonNull ImageView idProjectionScreenLand,
      @NonNull ImageView idShareQq, @NonNull ImageView idShareQzone,
      @NonNull ImageView idShareSina, @NonNull LinearLayout idShareView,
      @NonNull ImageView idShareWechat, @NonNull ImageView idShareWechatCircle,
      @NonNull TextView idSpeed, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull TextView moreScale, @NonNull ImageView photo,
      @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull ImageView videoCollection, @NonNull RelativeLayout videoLand,
      @NonNull ImageView videoShare) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.idNetError = idNetError;
    this.idProjectionScreen = idProjectionScreen;
    this.idProjectionScreenLand = idProjectionScreenLand;
    this.idShareQq = idShareQq;
    this.idShareQzone = idShareQzone;
    this.idShareSina = idShareSina;
    this.idShareView = idShareView;
    this.idShareWechat = idShareWechat;
    this.idShareWechatCircle = idShareWechatCircle;
    this.idSpeed = idSpeed;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.moreScale = moreScale;
    this.photo = photo;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.videoCollection = videoCollection;
    this.videoLand = videoLand;
    this.videoShare = videoShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleVideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the new root rather than the parent.
    // Attaching happens on the next lines instead, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sample_video_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SampleVideoLandBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // id is reassigned before each lookup and never after a failed one, so at the break it holds
    // the id that was not found. If lock_screen is absent, for example, the lookups from back
    // through loading succeed, id is R.id.lock_screen, and moreScale onward are never searched.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
      // result is cast to the variable's type on assignment, so a view with the right id but a
      // different class throws ClassCastException instead of the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.id_net_error;
      TextView idNetError = ViewBindings.findChildViewById(rootView, id);
      if (idNetError == null) {
        break missingId;
      }

      id = R.id.id_projection_screen;
      ImageView idProjectionScreen = ViewBindings.findChildViewById(rootView, id);
      if (idProjectionScreen == null) {
        break missingId;
      }

      id = R.id.id_projection_screen_land;
      ImageView idProjectionScreenLand = ViewBindings.findChildViewById(rootView, id);
      if (idProjectionScreenLand == null) {
        break missingId;
      }

      id = R.id.id_share_qq;
      ImageView idShareQq = ViewBindings.findChildViewById(rootView, id);
      if (idShareQq == null) {
        break missingId;
      }

      id = R.id.id_share_qzone;
      ImageView idShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (idShareQzone == null) {
        break missingId;
      }

      id = R.id.id_share_sina;
      ImageView idShareSina = ViewBindings.findChildViewById(rootView, id);
      if (idShareSina == null) {
        break missingId;
      }

      id = R.id.id_share_view;
      LinearLayout idShareView = ViewBindings.findChildViewById(rootView, id);
      if (idShareView == null) {
        break missingId;
      }

      id = R.id.id_share_wechat;
      ImageView idShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (idShareWechat == null) {
        break missingId;
      }

      id = R.id.id_share_wechat_circle;
      ImageView idShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (idShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.id_speed;
      TextView idSpeed = ViewBindings.findChildViewById(rootView, id);
      if (idSpeed == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The generic lookup result is cast to ENDownloadView here, so the layout must use that
      // library view class under this id.
      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.moreScale;
      TextView moreScale = ViewBindings.findChildViewById(rootView, id);
      if (moreScale == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switchSize;
      TextView switchSize = ViewBindings.findChildViewById(rootView, id);
      if (switchSize == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_collection;
      ImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
      if (videoCollection == null) {
        break missingId;
      }

      // The root itself becomes videoLand because the child search does not return the root. This
      // cast fails with ClassCastException if the root is not a RelativeLayout. It does not touch
      // id, so a failure on the next lookup still reports video_share.
      RelativeLayout videoLand = (RelativeLayout) rootView;

      id = R.id.video_share;
      ImageView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again for the root field, so the root field and
      // videoLand end up as the same object.
      return new SampleVideoLandBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, idNetError, idProjectionScreen, idProjectionScreenLand, idShareQq,
          idShareQzone, idShareSina, idShareView, idShareWechat, idShareWechatCircle, idSpeed,
          layoutBottom, layoutTop, loading, lockScreen, moreScale, photo, previewLayout, progress,
          smallClose, start, surfaceContainer, switchSize, thumb, title, total, videoCollection,
          videoLand, videoShare);
    }
    // getResourceName turns the numeric id into package:type/entry form, such as
    // com.ixlelix.change:id/lock_screen, so the message names the missing view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
