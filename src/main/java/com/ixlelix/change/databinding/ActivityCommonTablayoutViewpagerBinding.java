/*
 * Binds R.layout.activity_common_tablayout_viewpager, whose LinearLayout root must hold a
 * TabLayout with id toolbar_tab and a ViewPager with id view_pager. Both inflate overloads lead to
 * bind, which returns a binding only when both children are found and otherwise throws naming the
 * first id that is absent.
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

public final class ActivityCommonTablayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCommonTablayoutViewpagerBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCommonTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the new root. The root is added to parent below only
    // when attachToParent is true, and that step fails if parent is null.
    View root = inflater.inflate(R.layout.activity_common_tablayout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTablayoutViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.toolbar_tab;
      // This lookup runs first, so if both the tab and the pager are absent the exception names
      // toolbar_tab.
      TabLayout toolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // id is reassigned before this call so that a break here reports view_pager and not
      // toolbar_tab.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type ends
      // in ClassCastException rather than the missing-view message.
      return new ActivityCommonTablayoutViewpagerBinding((LinearLayout) rootView, toolbarTab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
