/*
 * Wraps the activity_fitness_programme layout, whose root is a RelativeLayout, and gives typed
 * access to five child views. One of these views uses the app's own ScrollViewPager type. inflate
 * builds the tree, and bind resolves id_dot_group, id_title_back, id_title_close, id_top_title and
 * id_viewpager in that order. bind stops with a NullPointerException at the first one that is
 * absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.ScrollViewPager;

/**
 * Only bind creates instances, and each field keeps the view found for its id for the life of the
 * binding.
 */
public final class ActivityFitnessProgrammeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idDotGroup;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final ImageView idTitleClose;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Its declared type means the view found for id_viewpager must be a ScrollViewPager. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollViewPager idViewpager;

  private ActivityFitnessProgrammeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idDotGroup, @NonNull ImageView idTitleBack,
      @NonNull ImageView idTitleClose, @NonNull RelativeLayout idTopTitle,
      @NonNull ScrollViewPager idViewpager) {
    this.rootView = rootView;
    this.idDotGroup = idDotGroup;
    this.idTitleBack = idTitleBack;
    this.idTitleClose = idTitleClose;
    this.idTopTitle = idTopTitle;
    this.idViewpager = idViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityFitnessProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third argument to the inflater is always false. Attaching, when asked for, happens only
   * through addView.
   */
  @NonNull
  public static ActivityFitnessProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fitness_programme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs. After a break, id therefore names the view that was
   * not found, not the last one that was.
   */
  @NonNull
  public static ActivityFitnessProgrammeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.id_dot_group;
      LinearLayout idDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (idDotGroup == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_close;
      ImageView idTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (idTitleClose == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ScrollViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      // This line is reached only when all five views are present. The root cast assumes the
      // layout's top element is a RelativeLayout.
      return new ActivityFitnessProgrammeBinding((RelativeLayout) rootView, idDotGroup, idTitleBack,
          idTitleClose, idTopTitle, idViewpager);
    }
    // Turns the numeric id into a name such as package:id/id_viewpager, so the error shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
