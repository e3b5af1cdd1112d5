/*
 * Inflates the fragment_home layout and keeps final fields for its search icon, two text tabs, a
 * title ConstraintLayout, a TabLayout and a ViewPager. inflate always goes through bind, and bind
 * returns only when each of the six ids resolves to a view; otherwise it throws
 * NullPointerException naming the first missing id in lookup order.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final TextView hotTab;

  @NonNull
  public final TextView picsTab;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeSearch,
      @NonNull TextView hotTab, @NonNull TextView picsTab, @NonNull ConstraintLayout rlTitle,
      @NonNull TabLayout toolbarTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.homeSearch = homeSearch;
    this.hotTab = hotTab;
    this.picsTab = picsTab;
    this.rlTitle = rlTitle;
    this.toolbarTab = toolbarTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply without attaching the root; the
    // explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.home_search;
      ImageView homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.hot_tab;
      TextView hotTab = ViewBindings.findChildViewById(rootView, id);
      if (hotTab == null) {
        break missingId;
      }

      id = R.id.pics_tab;
      TextView picsTab = ViewBindings.findChildViewById(rootView, id);
      if (picsTab == null) {
        break missingId;
      }

      // rlTitle is a ConstraintLayout found by id among the root's descendants, separate from the
      // RelativeLayout root itself.
      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, homeSearch, hotTab, picsTab,
          rlTitle, toolbarTab, viewPager);
    }
    // getResourceName turns the failed numeric id into the resource name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
