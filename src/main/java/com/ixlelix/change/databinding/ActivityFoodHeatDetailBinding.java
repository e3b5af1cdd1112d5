/*
 * Inflates or wraps activity_food_heat_detail and resolves its views into typed fields that
 * callers read directly. inflate builds the tree detached, optionally adds it to a parent, and
 * passes the root to bind. bind walks the IDs from food_icon to yy_name in one fixed order; the
 * first lookup that returns null ends the walk and supplies the exception message. Nothing is
 * cached between calls, so each bind searches the tree again and returns a new object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;

/**
 * Binds activity_food_heat_detail: a ConstraintLayout root with thirteen required children,
 * including RoundImageView and StatusView from com.ixlelix.change.ui.common. All fields are
 * non-null, since only bind calls the private constructor and it stops at the first missing view.
 */
public final class ActivityFoodHeatDetailBinding implements ViewBinding {
  /**
   * This is the same view that bind received, and getRoot returns it. The search covers only the
   * root's descendants, so foodLayout is always a separate, inner ConstraintLayout and never the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView foodIcon;

  @NonNull
  public final ConstraintLayout foodLayout;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodValue;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final LinearLayout projectLayout;

  @NonNull
  public final TextView projectValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView yyDesc;

  @NonNull
  public final TextView yyName;

  private ActivityFoodHeatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView foodIcon, @NonNull ConstraintLayout foodLayout,
      @NonNull TextView foodName, @NonNull TextView foodValue, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull LinearLayout projectLayout,
      @NonNull TextView projectValue, @NonNull RecyclerView recyclerView,
      @NonNull StatusView statusView, @NonNull RelativeLayout titleLayout, @NonNull TextView yyDesc,
      @NonNull TextView yyName) {
    this.rootView = rootView;
    this.foodIcon = foodIcon;
    this.foodLayout = foodLayout;
    this.foodName = foodName;
    this.foodValue = foodValue;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.projectLayout = projectLayout;
    this.projectValue = projectValue;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.yyDesc = yyDesc;
    this.yyName = yyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodHeatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root element's layout_
    // attributes produce no LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodHeatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams and is never attached here. Adding the root
    // afterwards means bind gets the inflated root rather than the parent, which an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_food_heat_detail, parent, false);
    // A non-null parent is required whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodHeatDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // For example, suppose the layout has food_icon and food_layout but lacks food_name. The third
    // check breaks out with id set to R.id.food_name. Later views such as yy_name are never
    // searched, so the message names food_name even if they are missing too.
    missingId: {
      id = R.id.food_icon;
      // This lookup and the StatusView one cast to those com.ixlelix.change.ui.common classes. A
      // view of another class under these IDs throws ClassCastException.
      RoundImageView foodIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodIcon == null) {
        break missingId;
      }

      id = R.id.food_layout;
      ConstraintLayout foodLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodLayout == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_value;
      TextView foodValue = ViewBindings.findChildViewById(rootView, id);
      if (foodValue == null) {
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

      id = R.id.project_layout;
      LinearLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_value;
      TextView projectValue = ViewBindings.findChildViewById(rootView, id);
      if (projectValue == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.yy_desc;
      TextView yyDesc = ViewBindings.findChildViewById(rootView, id);
      if (yyDesc == null) {
        break missingId;
      }

      id = R.id.yy_name;
      TextView yyName = ViewBindings.findChildViewById(rootView, id);
      if (yyName == null) {
        break missingId;
      }

      // All thirteen lookups succeeded at this point. The cast also requires rootView itself to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityFoodHeatDetailBinding((ConstraintLayout) rootView, foodIcon, foodLayout,
          foodName, foodValue, idTitleBack, idTitleTv, projectLayout, projectValue, recyclerView,
          statusView, titleLayout, yyDesc, yyName);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry form; in the
    // example above that name ends in id/food_name. The error surfaces as a NullPointerException
    // with this text, not as a resource lookup error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
