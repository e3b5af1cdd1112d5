/*
 * Holds typed references to the views of the activity_tag_desc layout, built by inflating it or by
 * binding a view that is already inflated. Both inflate methods lead to bind, which looks up ten
 * child views by id in a fixed order and gives them, with the root cast to CoordinatorLayout, to
 * the private constructor. The public fields are final and non-null, so they can be read freely
 * after construction without further lookups. If the layout lacks any of the ten ids, bind throws
 * instead of returning a binding with gaps.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public final class ActivityTagDescBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot(), typed as CoordinatorLayout so callers need no
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablCollapsingAppbar;

  @NonNull
  public final CollapsingToolbarLayout ctbCollapsingLayout;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idOffsetView;

  @NonNull
  public final ImageView idTagTopPoster;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final Toolbar tbCollapse;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument here can be null.
   */
  private ActivityTagDescBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablCollapsingAppbar,
      @NonNull CollapsingToolbarLayout ctbCollapsingLayout, @NonNull ImageView idBack,
      @NonNull TextView idOffsetView, @NonNull ImageView idTagTopPoster, @NonNull TextView idTitle,
      @NonNull RelativeLayout idTopTitle, @NonNull Toolbar tbCollapse,
      @NonNull TabLayout toolbarTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ablCollapsingAppbar = ablCollapsingAppbar;
    this.ctbCollapsingLayout = ctbCollapsingLayout;
    this.idBack = idBack;
    this.idOffsetView = idOffsetView;
    this.idTagTopPoster = idTagTopPoster;
    this.idTitle = idTitle;
    this.idTopTitle = idTopTitle;
    this.tbCollapse = tbCollapse;
    this.toolbarTab = toolbarTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, leaving the caller to place the returned root, for example
   * with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityTagDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params while
    // still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tag_desc, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains all ten ids; the root itself must be a CoordinatorLayout, or
   * the final cast throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityTagDescBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step first writes its id into id, so whichever lookup fails leaves its own id behind
      // for the error message; only the first missing view in this order is ever reported.
      id = R.id.abl_collapsing_appbar;
      AppBarLayout ablCollapsingAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablCollapsingAppbar == null) {
        break missingId;
      }

      id = R.id.ctb_collapsing_layout;
      CollapsingToolbarLayout ctbCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctbCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_offset_view;
      TextView idOffsetView = ViewBindings.findChildViewById(rootView, id);
      if (idOffsetView == null) {
        break missingId;
      }

      id = R.id.id_tag_top_poster;
      ImageView idTagTopPoster = ViewBindings.findChildViewById(rootView, id);
      if (idTagTopPoster == null) {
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

      id = R.id.tb_collapse;
      Toolbar tbCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tbCollapse == null) {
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

      // Reached only when all ten lookups returned non-null views.
      return new ActivityTagDescBinding((CoordinatorLayout) rootView, ablCollapsingAppbar,
          ctbCollapsingLayout, idBack, idOffsetView, idTagTopPoster, idTitle, idTopTitle,
          tbCollapse, toolbarTab, viewPager);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/view_pager, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
