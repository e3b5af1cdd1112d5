/*
 * Binds the views of the alivc_view_control layout to typed fields, so player-control code can
 * reach them without doing its own lookups. A caller either calls inflate, which adds the layout's
 * views into a given parent and then binds that parent, or calls bind on a view that already
 * contains them. bind looks up twenty-four ids in a fixed order and builds the binding only when
 * every one is found; otherwise it throws, naming the first id that is absent. A built instance
 * only holds the references and never reassigns them.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * Each public field is final and set once by the private constructor, and only bind calls that
 * constructor, so a built binding never holds a null view reference.
 */
public final class AlivcViewControlBinding implements ViewBinding {
  /**
   * The view that the lookups were made under. For inflate this is the parent that was passed in,
   * not a new view, because the layout's children are added straight into it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout alivcInfoLargeBar;

  @NonNull
  public final TextView alivcInfoLargeDuration;

  @NonNull
  public final TextView alivcInfoLargePosition;

  @NonNull
  public final Button alivcInfoLargeRateBtn;

  @NonNull
  public final SeekBar alivcInfoLargeSeekbar;

  @NonNull
  public final LinearLayout alivcInfoSmallBar;

  @NonNull
  public final TextView alivcInfoSmallDuration;

  @NonNull
  public final TextView alivcInfoSmallPosition;

  @NonNull
  public final SeekBar alivcInfoSmallSeekbar;

  @NonNull
  public final ImageView alivcPlayerState;

  @NonNull
  public final ImageView alivcScreenLock;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final ImageView alivcScreenRecoder;

  @NonNull
  public final ImageView alivcScreenShot;

  @NonNull
  public final ImageView alivcTitleBack;

  @NonNull
  public final ImageView alivcTitleDownload;

  @NonNull
  public final ImageView alivcTitleMore;

  @NonNull
  public final TextView alivcTitleTitle;

  @NonNull
  public final LinearLayout controlbar;

  @NonNull
  public final TextView idCurrentUser;

  @NonNull
  public final TextView idSelectItem;

  @NonNull
  public final TextView idSpeedTv;

  @NonNull
  public final ImageView idTitleShare;

  @NonNull
  public final LinearLayout titlebar;

  /**
   * Takes the root plus every found view, in the same order that bind looks them up. Several
   * parameters share a type (eight TextViews and nine ImageViews), so swapping two arguments would
   * still compile but would wire the wrong view to a field.
   */
  private AlivcViewControlBinding(@NonNull View rootView, @NonNull LinearLayout alivcInfoLargeBar,
      @NonNull TextView alivcInfoLargeDuration, @NonNull TextView alivcInfoLargePosition,
      @NonNull Button alivcInfoLargeRateBtn, @NonNull SeekBar alivcInfoLargeSeekbar,
      @NonNull LinearLayout alivcInfoSmallBar, @NonNull TextView alivcInfoSmallDuration,
      @NonNull TextView alivcInfoSmallPosition, @NonNull SeekBar alivcInfoSmallSeekbar,
      @NonNull ImageView alivcPlayerState, @NonNull ImageView alivcScreenLock,
      @NonNull ImageView alivcScreenMode, @NonNull ImageView alivcScreenRecoder,
      @NonNull ImageView alivcScreenShot, @NonNull ImageView alivcTitleBack,
      @NonNull ImageView alivcTitleDownload, @NonNull ImageView alivcTitleMore,
      @NonNull TextView alivcTitleTitle, @NonNull LinearLayout controlbar,
      @NonNull TextView idCurrentUser, @NonNull TextView idSelectItem, @NonNull TextView idSpeedTv,
      @NonNull ImageView idTitleShare, @NonNull LinearLayout titlebar) {
    this.rootView = rootView;
    this.alivcInfoLargeBar = alivcInfoLargeBar;
    this.alivcInfoLargeDuration = alivcInfoLargeDuration;
    this.alivcInfoLargePosition = alivcInfoLargePosition;
    this.alivcInfoLargeRateBtn = alivcInfoLargeRateBtn;
    this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcInfoSmallDuration = alivcInfoSmallDuration;
    this.alivcInfoSmallPosition = alivcInfoSmallPosition;
    this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
    this.alivcPlayerState = alivcPlayerState;
    this.alivcScreenLock = alivcScreenLock;
    this.alivcScreenMode = alivcScreenMode;
    this.alivcScreenRecoder = alivcScreenRecoder;
    this.alivcScreenShot = alivcScreenShot;
    this.alivcTitleBack = alivcTitleBack;
    this.alivcTitleDownload = alivcTitleDownload;
    this.alivcTitleMore = alivcTitleMore;
    this.alivcTitleTitle = alivcTitleTitle;
    this.controlbar = controlbar;
    this.idCurrentUser = idCurrentUser;
    this.idSelectItem = idSelectItem;
    this.idSpeedTv = idSpeedTv;
    this.idTitleShare = idTitleShare;
    this.titlebar = titlebar;
  }

  /**
   * Returns rootView as a plain View, because the root can be whatever parent the caller supplied
   * rather than a fixed layout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this parent-taking form exists, because the layout is always inflated attached to parent,
   * and parent then serves as the binding root.
   */
  @NonNull
  public static AlivcViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test makes a null parent
    // fail with a NullPointerException whose message is "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so after this call the
    // controls are descendants of parent and can be found from it.
    inflater.inflate(R.layout.alivc_view_control, parent);
    // Binding parent, rather than a separately inflated view, means the lookups search everything
    // under parent, including views that were already there before this call.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all twenty-four ids. Each lookup searches the
   * descendants of rootView and yields null for an absent id, in which case no binding is created.
   */
  @NonNull
  public static AlivcViewControlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block turns each null check into a jump to the error path. The block can only
    // be left through a break, since its last statement returns.
    missingId: {
      // The order of the checks decides which id is reported. For example, if alivc_info_large_bar
      // is found but alivc_info_large_duration is not, id holds R.id.alivc_info_large_duration
      // when the block is left, and the later ids are never looked up.
      id = R.id.alivc_info_large_bar;
      LinearLayout alivcInfoLargeBar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargeBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_duration;
      TextView alivcInfoLargeDuration = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargeDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_position;
      TextView alivcInfoLargePosition = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargePosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_rate_btn;
      Button alivcInfoLargeRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargeRateBtn == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_seekbar;
      SeekBar alivcInfoLargeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoLargeSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_bar;
      LinearLayout alivcInfoSmallBar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_duration;
      TextView alivcInfoSmallDuration = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_position;
      TextView alivcInfoSmallPosition = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallPosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_seekbar;
      SeekBar alivcInfoSmallSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_player_state;
      ImageView alivcPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (alivcPlayerState == null) {
        break missingId;
      }

      id = R.id.alivc_screen_lock;
      ImageView alivcScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenLock == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.alivc_screen_recoder;
      ImageView alivcScreenRecoder = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenRecoder == null) {
        break missingId;
      }

      id = R.id.alivc_screen_shot;
      ImageView alivcScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenShot == null) {
        break missingId;
      }

      id = R.id.alivc_title_back;
      ImageView alivcTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleBack == null) {
        break missingId;
      }

      id = R.id.alivc_title_download;
      ImageView alivcTitleDownload = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleDownload == null) {
        break missingId;
      }

      id = R.id.alivc_title_more;
      ImageView alivcTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleMore == null) {
        break missingId;
      }

      id = R.id.alivc_title_title;
      TextView alivcTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (alivcTitleTitle == null) {
        break missingId;
      }

      id = R.id.controlbar;
      LinearLayout controlbar = ViewBindings.findChildViewById(rootView, id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.id_current_user;
      TextView idCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (idCurrentUser == null) {
        break missingId;
      }

      id = R.id.id_select_item;
      TextView idSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (idSelectItem == null) {
        break missingId;
      }

      id = R.id.id_speed_tv;
      TextView idSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (idSpeedTv == null) {
        break missingId;
      }

      id = R.id.id_title_share;
      ImageView idTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (idTitleShare == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null views.
      return new AlivcViewControlBinding(rootView, alivcInfoLargeBar, alivcInfoLargeDuration,
          alivcInfoLargePosition, alivcInfoLargeRateBtn, alivcInfoLargeSeekbar, alivcInfoSmallBar,
          alivcInfoSmallDuration, alivcInfoSmallPosition, alivcInfoSmallSeekbar, alivcPlayerState,
          alivcScreenLock, alivcScreenMode, alivcScreenRecoder, alivcScreenShot, alivcTitleBack,
          alivcTitleDownload, alivcTitleMore, alivcTitleTitle, controlbar, idCurrentUser,
          idSelectItem, idSpeedTv, idTitleShare, titlebar);
    }
    // getResourceName gives the full name in package:type/entry form, so in the example above the
    // message ends in id/alivc_info_large_duration.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to catch a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
