/*
 * Wraps the inflated view_video_play_detail layout in one object with a typed field per child
 * view. The layout has a RelativeLayout root holding playback controls, share buttons, progress
 * widgets and a surface container. Callers start with an inflate overload, or with bind on a view
 * that is already inflated; inflate builds the tree through LayoutInflater and then hands it to
 * bind. bind looks up every required child by resource id in a fixed order. It either passes them
 * all to the private constructor or throws, naming the first id it failed to find, so after
 * construction every field is final and non-null.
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

public final class ViewVideoPlayDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree as passed to bind; getRoot returns it, and the same object is also
   * exposed as videoDetailPlayRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is set once from a lookup in bind, which throws instead of
   * constructing when any lookup comes back null, so none of them is ever null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView idNetError;

  @NonNull
  public final ImageView idProjectionScreenLand;

  @NonNull
  public final ImageView idShareQq;

  @NonNull
  public final ImageView idShareQzone;

  @NonNull
  public final ImageView idShareSina;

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
  public final LinearLayout layoutTop;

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
   * Not a separate child: bind casts the root itself to fill this, so it is the same instance as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout videoDetailPlayRoot;

  @NonNull
  public final ImageView videoShare;

  /**
   * Private, so bind is the only path that creates an instance; it only stores views that are
   * already resolved. The argument order must match the call in bind exactly, since several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ViewVideoPlayDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull TextView idNetError,
      @NonNull ImageView idProjectionScreenLand, @NonNull ImageView idShareQq,
      @NonNull ImageView idShareQzone, @NonNull ImageView idShareSina,
      @NonNull LinearLayout idShareView, @NonNull ImageView idShareWechat,
      @NonNull ImageView idShareWechatCircle, @NonNull TextView idSpeed,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull TextView moreScale,
      @NonNull ImageView photo, @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull ImageView videoCollection, @NonNull RelativeLayout videoDetailPlayRoot,
      @NonNull ImageView videoShare) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.idNetError = idNetError;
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
    this.videoDetailPlayRoot = videoDetailPlayRoot;
    this.videoShare = videoShare;
  }

  /**
   * Satisfies ViewBinding by returning the top of the inflated tree, which is what a caller
   * attaches to a window, dialog or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root is not attached anywhere and its layout params are
   * not built from any container; the caller must add getRoot() itself.
   */
  @NonNull
  public static ViewVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the parent must be non-null,
   * because the root is then added to it with addView.
   */
  @NonNull
  public static ViewVideoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot stays
    // false so that inflate returns the layout's own root rather than the parent, which is what
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_video_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of an already inflated view in declaration order and returns a
   * binding holding all of them; the view must be the root of this layout or of one with the same
   * ids and types.
   */
  @NonNull
  public static ViewVideoPlayDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; reaching the constructor call means every lookup succeeded.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // when none matches; the result is cast to the declared local type, so a view with the right
      // id but another class fails with ClassCastException instead.
      id = R.id.back;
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
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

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

      // Lookup order decides which id is reported: if both progress and title are absent, the
      // break at progress comes first, so the message names progress and title is never checked.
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

      // This field refers to the root itself, so it is cast rather than searched for, and id is
      // not updated; a root that is not a RelativeLayout stops here with ClassCastException.
      RelativeLayout videoDetailPlayRoot = (RelativeLayout) rootView;

      id = R.id.video_share;
      ImageView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as videoDetailPlayRoot, so
      // both fields end up holding the same object.
      return new ViewVideoPlayDetailBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, idNetError, idProjectionScreenLand, idShareQq,
          idShareQzone, idShareSina, idShareView, idShareWechat, idShareWechatCircle, idSpeed,
          layoutBottom, layoutTop, loading, lockScreen, moreScale, photo, previewLayout, progress,
          smallClose, start, surfaceContainer, switchSize, thumb, title, total, videoCollection,
          videoDetailPlayRoot, videoShare);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException rather than returning a partly filled binding, which keeps
    // the non-null guarantee on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
