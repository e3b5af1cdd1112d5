/*
 * Wraps the views of the activity_video_details layout in typed final fields, including a
 * LandLayoutVideo, a TabLayout and a ViewPager. Either inflate overload builds the tree and passes
 * it to bind. bind checks sixteen child IDs in a fixed order and calls the private constructor
 * only when all are found. The root is stored twice: the private rootView_ returned by getRoot and
 * the public rootView field hold the same RelativeLayout. The first missing ID aborts binding with
 * a NullPointerException naming that ID.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.player.LandLayoutVideo;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * Backing reference for getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which bind fills with the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView btnOpenLogin;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final LandLayoutVideo detailPlayer;

  @NonNull
  public final TextView idCloseHotComment;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View idDivideView;

  @NonNull
  public final FrameLayout idFramelayout;

  @NonNull
  public final ImageView idShareQq;

  @NonNull
  public final ImageView idShareQzone;

  @NonNull
  public final ImageView idShareSina;

  @NonNull
  public final ImageView idShareWechat;

  @NonNull
  public final ImageView idShareWechatCircle;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final LinearLayout openLoginView;

  @NonNull
  public final LinearLayout openVipView;

  /**
   * Not looked up by ID; bind assigns the cast root here, so this is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only caller; the first parameter and the rootView parameter both
   * receive the same root reference from bind.
   */
  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView btnOpenLogin, @NonNull TextView btnOpenVip,
      @NonNull LandLayoutVideo detailPlayer, @NonNull TextView idCloseHotComment,
      @NonNull View idDivideView, @NonNull FrameLayout idFramelayout,
      @NonNull ImageView idShareQq, @NonNull ImageView idShareQzone, @NonNull ImageView idShareSina,
      @NonNull ImageView idShareWechat, @NonNull ImageView idShareWechatCircle,
      @NonNull LinearLayout llShareView, @NonNull LinearLayout openLoginView,
      @NonNull LinearLayout openVipView, @NonNull RelativeLayout rootView,
      @NonNull TabLayout toolbarTab, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.btnOpenLogin = btnOpenLogin;
    this.btnOpenVip = btnOpenVip;
    this.detailPlayer = detailPlayer;
    this.idCloseHotComment = idCloseHotComment;
    this.idDivideView = idDivideView;
    this.idFramelayout = idFramelayout;
    this.idShareQq = idShareQq;
    this.idShareQzone = idShareQzone;
    this.idShareSina = idShareSina;
    this.idShareWechat = idShareWechat;
    this.idShareWechatCircle = idShareWechatCircle;
    this.llShareView = llShareView;
    this.openLoginView = openLoginView;
    this.openVipView = openVipView;
    this.rootView = rootView;
    this.toolbarTab = toolbarTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand with no parent and no attaching.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params; adding the
    // view is left to the flag below.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout and whose descendants carry all
   * sixteen looked-up IDs.
   */
  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_open_login;
      TextView btnOpenLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLogin == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // The generic findChildViewById takes its type from the variable, so a view with this ID but
      // of another class fails here with ClassCastException rather than with the missing-view
      // exception.
      LandLayoutVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.id_close_hot_comment;
      TextView idCloseHotComment = ViewBindings.findChildViewById(rootView, id);
      if (idCloseHotComment == null) {
        break missingId;
      }

      id = R.id.id_divide_view;
      View idDivideView = ViewBindings.findChildViewById(rootView, id);
      if (idDivideView == null) {
        break missingId;
      }

      id = R.id.id_framelayout;
      FrameLayout idFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (idFramelayout == null) {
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

      id = R.id.ll_share_view;
      LinearLayout llShareView = ViewBindings.findChildViewById(rootView, id);
      if (llShareView == null) {
        break missingId;
      }

      id = R.id.open_login_view;
      LinearLayout openLoginView = ViewBindings.findChildViewById(rootView, id);
      if (openLoginView == null) {
        break missingId;
      }

      id = R.id.open_vip_view;
      LinearLayout openVipView = ViewBindings.findChildViewById(rootView, id);
      if (openVipView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before toolbar_tab and view_pager are checked. The root's own ID is
      // never looked up, since findChildViewById searches only below rootView.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.toolbar_tab;
      TabLayout toolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root reference goes into both rootView_ and rootView, once through this cast and
      // once through rootView1.
      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, btnOpenLogin, btnOpenVip,
          detailPlayer, idCloseHotComment, idDivideView, idFramelayout, idShareQq, idShareQzone,
          idShareSina, idShareWechat, idShareWechatCircle, llShareView, openLoginView, openVipView,
          rootView1, toolbarTab, viewPager);
    }
    // For example, if everything up to open_vip_view exists but toolbar_tab does not, id holds
    // R.id.toolbar_tab, and getResourceName returns its package:type/entry name ending in
    // id/toolbar_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; IDs later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
