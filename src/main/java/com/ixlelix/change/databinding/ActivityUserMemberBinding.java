/*
 * Gives typed access to the activity_user_member layout: inflate creates the tree, and bind finds
 * 17 required children by id in a fixed order, throwing on the first that is absent. When every
 * lookup succeeds, the private constructor stores the views in final fields next to the
 * LinearLayout root. The fields mix platform widgets with AppCompat, Material and ViewPager
 * classes, so each id in the layout must be declared with a matching or subclassed type.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

/**
 * The views are fixed at construction; the fields are final and the constructor is private, so
 * instances come only from bind or inflate.
 */
public final class ActivityUserMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final LinearLayout idContentView;

  @NonNull
  public final RecyclerView idCouponRecycler;

  @NonNull
  public final Button idSubmitBtn;

  @NonNull
  public final RelativeLayout idSubmitLayout;

  @NonNull
  public final TabLayout idTablayout;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView idTitleShare;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns its arguments without checks, relying on bind having proven every argument non-null.
   */
  private ActivityUserMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RelativeLayout content,
      @NonNull ImageView idBack, @NonNull LinearLayout idContentView,
      @NonNull RecyclerView idCouponRecycler, @NonNull Button idSubmitBtn,
      @NonNull RelativeLayout idSubmitLayout, @NonNull TabLayout idTablayout,
      @NonNull TextView idTitle, @NonNull ImageView idTitleShare,
      @NonNull RelativeLayout idTopTitle, @NonNull ViewPager idViewpager,
      @NonNull ImageView imgBanner, @NonNull ImageView imgClose, @NonNull RelativeLayout rlTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.idBack = idBack;
    this.idContentView = idContentView;
    this.idCouponRecycler = idCouponRecycler;
    this.idSubmitBtn = idSubmitBtn;
    this.idSubmitLayout = idSubmitLayout;
    this.idTablayout = idTablayout;
    this.idTitle = idTitle;
    this.idTitleShare = idTitleShare;
    this.idTopTitle = idTopTitle;
    this.idViewpager = idViewpager;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent, so its root view is not shown until the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; when attachToParent is true, the
    // root is attached on the next line, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_user_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both app_bar_layout and
      // toolbar are missing, the exception names app_bar_layout, because the search stops there.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The lookup result is assigned straight to the declared type, so a view under this id with
      // an unrelated class throws ClassCastException rather than being reported as missing.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Despite its name, content here is this app's R.id.content and a RelativeLayout, and it is
      // looked up inside rootView like every other id.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_content_view;
      LinearLayout idContentView = ViewBindings.findChildViewById(rootView, id);
      if (idContentView == null) {
        break missingId;
      }

      id = R.id.id_coupon_recycler;
      RecyclerView idCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idCouponRecycler == null) {
        break missingId;
      }

      id = R.id.id_submit_btn;
      Button idSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitBtn == null) {
        break missingId;
      }

      id = R.id.id_submit_layout;
      RelativeLayout idSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitLayout == null) {
        break missingId;
      }

      id = R.id.id_tablayout;
      TabLayout idTablayout = ViewBindings.findChildViewById(rootView, id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_title_share;
      ImageView idTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (idTitleShare == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed; the arguments must stay in constructor order,
      // since several share the ImageView and RelativeLayout types and a swap would still compile.
      return new ActivityUserMemberBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, content, idBack, idContentView, idCouponRecycler, idSubmitBtn,
          idSubmitLayout, idTablayout, idTitle, idTitleShare, idTopTitle, idViewpager, imgBanner,
          imgClose, rlTitle, toolbar);
    }
    // id holds the last value assigned before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
