/*
 * Binds the video details layout: an app bar, a collapsing toolbar, a toolbar, a LandLayoutVideo
 * player, a tab strip, a ViewPager and a VIP prompt with a text button. inflate produces the tree
 * from R.layout.activity_details_video. bind resolves all nine children by ID in declaration order
 * and throws on the first missing one, so a returned binding always has every field set.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.player.LandLayoutVideo;

public final class ActivityDetailsVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * The XML element with ID detail_player must be a LandLayoutVideo or a subclass of it. Otherwise
   * the generic result of findChildViewById fails with ClassCastException when assigned.
   */
  @NonNull
  public final LandLayoutVideo detailPlayer;

  @NonNull
  public final LinearLayout openVipView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The tab strip and viewPager are separate fields, and nothing in this binding links them, so
   * any syncing of tabs and pages is left to the caller.
   */
  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDetailsVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnOpenVip,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LandLayoutVideo detailPlayer, @NonNull LinearLayout openVipView,
      @NonNull Toolbar toolbar, @NonNull TabLayout toolbarTab, @NonNull TextView tvPlayer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnOpenVip = btnOpenVip;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detailPlayer = detailPlayer;
    this.openVipView = openVipView;
    this.toolbar = toolbar;
    this.toolbarTab = toolbarTab;
    this.tvPlayer = tvPlayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attachment, if requested, happens
   * afterwards so that bind receives the layout root rather than the parent, and a true flag needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first failed lookup, control skips the return and reaches the error path below, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.detail_player;
      LandLayoutVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.open_vip_view;
      LinearLayout openVipView = ViewBindings.findChildViewById(rootView, id);
      if (openVipView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tab;
      TabLayout toolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTab == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups succeed, so a missing child
      // is reported ahead of any type mismatch of the root.
      return new ActivityDetailsVideoBinding((CoordinatorLayout) rootView, appBarLayout, btnOpenVip,
          collapsingToolbarLayout, detailPlayer, openVipView, toolbar, toolbarTab, tvPlayer,
          viewPager);
    }
    // Converts the numeric ID into a readable resource name for the message; if the pager is
    // absent, for example, the name ends in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
