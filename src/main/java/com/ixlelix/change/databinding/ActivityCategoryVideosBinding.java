/*
 * Binds the activity_category_videos layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager, to typed fields. inflate builds the tree and passes it to bind. bind finds both
 * children by ID and either returns the binding or throws, naming the first one missing.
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

public final class ActivityCategoryVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final ViewPager viewpagerSearch;

  private ActivityCategoryVideosBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout toolbarTab, @NonNull ViewPager viewpagerSearch) {
    this.rootView = rootView;
    this.toolbarTab = toolbarTab;
    this.viewpagerSearch = viewpagerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to it separately when attachToParent
    // is true, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_category_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This lookup runs first, so if both views are missing the exception names toolbar_tab.
      id = R.id.toolbar_tab;
      TabLayout toolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTab == null) {
        break missingId;
      }

      id = R.id.viewpager_search;
      ViewPager viewpagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot later returns it with
      // that type.
      return new ActivityCategoryVideosBinding((LinearLayout) rootView, toolbarTab,
          viewpagerSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
