/*
 * Binds the activity_all_rank_video layout, whose root is a LinearLayout, to its TabLayout and
 * ViewPager fields. bind checks toolbar_tab and then view_pager and builds the binding only when
 * both exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public final class ActivityAllRankVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAllRankVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout toolbarTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbarTab = toolbarTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllRankVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRankVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout's
    // own root, and it joins the parent only through the explicit addView call.
    View root = inflater.inflate(R.layout.activity_all_rank_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRankVideoBinding bind(@NonNull View rootView) {
    int id;
    // If toolbar_tab is missing, view_pager is never looked up, and id keeps toolbar_tab's value
    // for the error message.
    missingId: {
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

      return new ActivityAllRankVideoBinding((LinearLayout) rootView, toolbarTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
