/*
 * Gives typed access to five child views of the activity_invite_records layout: an ImageView, a
 * TextView, a TabLayout, a RelativeLayout and a ViewPager. Both inflate overloads build the tree
 * and delegate to bind. bind checks each id in turn and creates the binding only when all five are
 * found; otherwise it throws, naming the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public final class ActivityInviteRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, so every view passed here has already been checked for null.
   */
  private ActivityInviteRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull TabLayout tabs,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.tabs = tabs;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; the explicit addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checks follow alphabetical id order, not layout order; if both tabs and view_pager were
      // absent, id would be R.id.tabs when the block is left, so only tabs is named.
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

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the lookups above never examine the root view,
      // only what lies beneath it.
      return new ActivityInviteRecordsBinding((ConstraintLayout) rootView, idTitleBack, idTitleTv,
          tabs, titleLayout, viewPager);
    }
    // getResourceName gives the full resource name, so the exception message identifies the
    // missing view by name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
