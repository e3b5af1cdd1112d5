/*
 * Binds the views of the activity_my_points layout: a ConstraintLayout root with several
 * TextViews, a head ConstraintLayout, a title row, a TabLayout and a ViewPager2, eleven views in
 * all. Both inflate overloads create the tree from the layout resource and hand it to bind. bind
 * looks up each ID in order and stops at the first absent one, throwing a NullPointerException
 * that names it. The private constructor runs only when all eleven are found, so every public
 * field of an instance is non-null and fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public final class ActivityMyPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPoints;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView detailDate;

  @NonNull
  public final TextView detailHead;

  @NonNull
  public final TextView giveOther;

  @NonNull
  public final ConstraintLayout headView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views in the same order bind finds them. Adding a view to the layout means adding a
   * parameter, a field and a lookup in matching positions.
   */
  private ActivityMyPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPoints, @NonNull TextView desc, @NonNull TextView detailDate,
      @NonNull TextView detailHead, @NonNull TextView giveOther,
      @NonNull ConstraintLayout headView, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allPoints = allPoints;
    this.desc = desc;
    this.detailDate = detailDate;
    this.detailHead = detailHead;
    this.giveOther = giveOther;
    this.headView = headView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the new root rather than the parent, then attaches it
    // by hand when asked. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_points;
      TextView allPoints = ViewBindings.findChildViewById(rootView, id);
      if (allPoints == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.detail_date;
      TextView detailDate = ViewBindings.findChildViewById(rootView, id);
      if (detailDate == null) {
        break missingId;
      }

      id = R.id.detail_head;
      TextView detailHead = ViewBindings.findChildViewById(rootView, id);
      if (detailHead == null) {
        break missingId;
      }

      id = R.id.give_other;
      TextView giveOther = ViewBindings.findChildViewById(rootView, id);
      if (giveOther == null) {
        break missingId;
      }

      // head_view is looked up as a ConstraintLayout. The assignment casts the generic result, so
      // a view of another class under this ID throws ClassCastException.
      id = R.id.head_view;
      ConstraintLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last, after all eleven lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once every child ID has been found.
      return new ActivityMyPointsBinding((ConstraintLayout) rootView, allPoints, desc, detailDate,
          detailHead, giveOther, headView, idTitleBack, idTitleTv, tabLayout, titleLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching exceptions from bind must expect that
    // type rather than a resource-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
