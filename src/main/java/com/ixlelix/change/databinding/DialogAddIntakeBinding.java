/*
 * Binds the dialog_add_intake layout to typed fields, so callers reach its seventeen child views
 * without doing their own lookups. Callers usually start at one of the two inflate methods, which
 * inflate the layout and pass the root to bind. bind can also be called directly on a view that
 * was inflated elsewhere. bind looks up each id in turn and builds the binding only after every
 * lookup succeeds, so a returned instance never holds a null view field. Apart from these view
 * references, the instance keeps no state.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds one reference per view with an id in the layout, plus the root, all fixed when the object
 * is built.
 */
public final class DialogAddIntakeBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView animView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView foodDateEt;

  @NonNull
  public final TextView foodDateName;

  /**
   * foodEt and foodWeightEt use the project's ClearEditText type, so bind needs the views with
   * these ids to be of that class.
   */
  @NonNull
  public final ClearEditText foodEt;

  @NonNull
  public final FrameLayout foodLikeLayout;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodResult;

  @NonNull
  public final ImageView foodResultDel;

  @NonNull
  public final LinearLayout foodResultLayout;

  @NonNull
  public final ClearEditText foodWeightEt;

  @NonNull
  public final TextView foodWeightName;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleClose;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every view
   * has been found.
   */
  private DialogAddIntakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView animView, @NonNull TextView emptyView,
      @NonNull TextView foodDateEt, @NonNull TextView foodDateName, @NonNull ClearEditText foodEt,
      @NonNull FrameLayout foodLikeLayout, @NonNull TextView foodName, @NonNull TextView foodResult,
      @NonNull ImageView foodResultDel, @NonNull LinearLayout foodResultLayout,
      @NonNull ClearEditText foodWeightEt, @NonNull TextView foodWeightName,
      @NonNull LinearLayout loadingView, @NonNull TextView ok, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull ImageView titleClose) {
    this.rootView = rootView;
    this.animView = animView;
    this.emptyView = emptyView;
    this.foodDateEt = foodDateEt;
    this.foodDateName = foodDateName;
    this.foodEt = foodEt;
    this.foodLikeLayout = foodLikeLayout;
    this.foodName = foodName;
    this.foodResult = foodResult;
    this.foodResultDel = foodResultDel;
    this.foodResultLayout = foodResultLayout;
    this.foodWeightEt = foodWeightEt;
    this.foodWeightName = foodWeightName;
    this.loadingView = loadingView;
    this.ok = ok;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleClose = titleClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
    // constraint-layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogAddIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no LayoutParams from a parent; callers that need
    // them must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout root itself and not the
    // parent; the parent only supplies LayoutParams, and any attaching happens on the next line.
    View root = inflater.inflate(R.layout.dialog_add_intake, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddIntakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order, so when several views are missing, the error names the
    // first one in that order, starting with anim_view.
    missingId: {
      id = R.id.anim_view;
      // The generic lookup returns the type of the variable; if the view with this id is of
      // another class, the assignment throws a ClassCastException.
      AVLoadingIndicatorView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.food_date_et;
      TextView foodDateEt = ViewBindings.findChildViewById(rootView, id);
      if (foodDateEt == null) {
        break missingId;
      }

      id = R.id.food_date_name;
      TextView foodDateName = ViewBindings.findChildViewById(rootView, id);
      if (foodDateName == null) {
        break missingId;
      }

      id = R.id.food_et;
      ClearEditText foodEt = ViewBindings.findChildViewById(rootView, id);
      if (foodEt == null) {
        break missingId;
      }

      id = R.id.food_like_layout;
      FrameLayout foodLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodLikeLayout == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_result;
      TextView foodResult = ViewBindings.findChildViewById(rootView, id);
      if (foodResult == null) {
        break missingId;
      }

      id = R.id.food_result_del;
      ImageView foodResultDel = ViewBindings.findChildViewById(rootView, id);
      if (foodResultDel == null) {
        break missingId;
      }

      id = R.id.food_result_layout;
      LinearLayout foodResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodResultLayout == null) {
        break missingId;
      }

      id = R.id.food_weight_et;
      ClearEditText foodWeightEt = ViewBindings.findChildViewById(rootView, id);
      if (foodWeightEt == null) {
        break missingId;
      }

      id = R.id.food_weight_name;
      TextView foodWeightName = ViewBindings.findChildViewById(rootView, id);
      if (foodWeightName == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_close;
      ImageView titleClose = ViewBindings.findChildViewById(rootView, id);
      if (titleClose == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout root is not a ConstraintLayout;
      // this happens only after every child lookup has succeeded.
      return new DialogAddIntakeBinding((ConstraintLayout) rootView, animView, emptyView,
          foodDateEt, foodDateName, foodEt, foodLikeLayout, foodName, foodResult, foodResultDel,
          foodResultLayout, foodWeightEt, foodWeightName, loadingView, ok, recyclerView, title,
          titleClose);
    }
    // Reached only through a break, so id still holds the first missing view's id. For example, a
    // missing ok view turns into a full resource name ending in id/ok.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever gets a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
