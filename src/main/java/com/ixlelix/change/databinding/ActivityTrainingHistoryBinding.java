/*
 * Binds the tab strip and the page container of the activity_training_history layout to typed
 * fields. Both inflate overloads inflate the layout detached and pass the root to bind. bind finds
 * both children by id and throws, naming the missing id, if either lookup fails.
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

/**
 * Defined at {@link R.layout#activity_training_history}
 */
public final class ActivityTrainingHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout idTablayout;

  public final ViewPager idViewPager;

  /**
   * Only bind calls this, once both lookups have succeeded, so neither field is null.
   */
  private ActivityTrainingHistoryBinding(LinearLayout rootView, TabLayout idTablayout,
      ViewPager idViewPager) {
    this.rootView = rootView;
    this.idTablayout = idTablayout;
    this.idViewPager = idViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_training_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If id_tablayout is missing, the block exits before id_view_pager is checked, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.id_tablayout;
      TabLayout idTablayout = ViewBindings.findChildViewById(rootView, id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.id_view_pager;
      ViewPager idViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityTrainingHistoryBinding((LinearLayout) rootView, idTablayout, idViewPager);
    }
    // id still holds the lookup that failed, named here by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
