/*
 * Holds typed references to the views of the activity_space_desc layout, built either by inflating
 * that layout or by binding a view that is already inflated. Both inflate methods end in bind,
 * which looks up fifteen child views by id in a fixed order and passes them, with the root cast to
 * CoordinatorLayout, to the private constructor. Every reference is final and non-null once built,
 * so callers read the public fields directly instead of searching the hierarchy again. A layout
 * that lacks any required id makes bind throw rather than return a partial binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ActivitySpaceDescBinding implements ViewBinding {
  /**
   * Root handed out by getRoot(); it stays private, so callers reach it only through that method,
   * already typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RoundedImageView idChannelAvatar;

  @NonNull
  public final TextView idChannelData;

  @NonNull
  public final TextView idChannelDesc;

  @NonNull
  public final TextView idChannelName;

  @NonNull
  public final TextView idOffsetView;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final TextView isFollowedTv;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor just stores the references.
   */
  private ActivitySpaceDescBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView idBack, @NonNull RoundedImageView idChannelAvatar,
      @NonNull TextView idChannelData, @NonNull TextView idChannelDesc,
      @NonNull TextView idChannelName, @NonNull TextView idOffsetView, @NonNull TextView idTitle,
      @NonNull RelativeLayout idTopTitle, @NonNull TextView isFollowedTv,
      @NonNull LinearLayout loginLayout, @NonNull Toolbar toolbar, @NonNull TabLayout toolbarTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.idBack = idBack;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelData = idChannelData;
    this.idChannelDesc = idChannelDesc;
    this.idChannelName = idChannelName;
    this.idOffsetView = idOffsetView;
    this.idTitle = idTitle;
    this.idTopTitle = idTopTitle;
    this.isFollowedTv = isFollowedTv;
    this.loginLayout = loginLayout;
    this.toolbar = toolbar;
    this.toolbarTab = toolbarTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root is attached nowhere and gets
   * no layout params from a parent.
   */
  @NonNull
  public static ActivitySpaceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root itself and not the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_space_desc, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all fifteen ids, such as a root an activity inflated
   * itself; the root must also be a CoordinatorLayout, or the cast before returning throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySpaceDescBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both app_bar_layout and
      // toolbar are absent, only app_bar_layout is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_channel_avatar;
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_channel_data;
      TextView idChannelData = ViewBindings.findChildViewById(rootView, id);
      if (idChannelData == null) {
        break missingId;
      }

      id = R.id.id_channel_desc;
      TextView idChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_channel_name;
      TextView idChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idChannelName == null) {
        break missingId;
      }

      id = R.id.id_offset_view;
      TextView idOffsetView = ViewBindings.findChildViewById(rootView, id);
      if (idOffsetView == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.is_followed_tv;
      TextView isFollowedTv = ViewBindings.findChildViewById(rootView, id);
      if (isFollowedTv == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; this cast is where a root of another
      // type fails.
      return new ActivitySpaceDescBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, idBack, idChannelAvatar, idChannelData, idChannelDesc,
          idChannelName, idOffsetView, idTitle, idTopTitle, isFollowedTv, loginLayout, toolbar,
          toolbarTab, viewPager);
    }
    // id still holds the lookup that failed, and getResourceName returns its full name in the form
    // package:id/entry, so a missing toolbar gives a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
