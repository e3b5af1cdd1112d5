/*
 * Turns the activity_apparatus_pre layout, whose root is a CoordinatorLayout, into typed fields.
 * inflate creates the view tree and passes its root to bind. bind finds ten children by ID and
 * adds the root itself as the coordinatorLayout field. The private constructor runs only once
 * every lookup succeeds; otherwise bind throws, naming the first missing ID. The view types
 * include the app's AppWebView and SwipeRecyclerView from the com.yanzhenjie library.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityApparatusPreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppWebView appwebview;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView idBottomView;

  @NonNull
  public final TextView idButton;

  @NonNull
  public final ImageButton idRecommendWeight;

  @NonNull
  public final SwipeRecyclerView idRecycler;

  @NonNull
  public final RelativeLayout idTopView;

  @NonNull
  public final ImageButton idUnfoldButton;

  @NonNull
  public final ImageButton idUnityFullScreen;

  @NonNull
  public final ImageButton idUnityPlayStatus;

  @NonNull
  public final FrameLayout idUnityView;

  /**
   * Private; bind is its only caller, and it calls only when all ten looked-up children are
   * non-null.
   */
  private ActivityApparatusPreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppWebView appwebview, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView idBottomView, @NonNull TextView idButton,
      @NonNull ImageButton idRecommendWeight, @NonNull SwipeRecyclerView idRecycler,
      @NonNull RelativeLayout idTopView, @NonNull ImageButton idUnfoldButton,
      @NonNull ImageButton idUnityFullScreen, @NonNull ImageButton idUnityPlayStatus,
      @NonNull FrameLayout idUnityView) {
    this.rootView = rootView;
    this.appwebview = appwebview;
    this.coordinatorLayout = coordinatorLayout;
    this.idBottomView = idBottomView;
    this.idButton = idButton;
    this.idRecommendWeight = idRecommendWeight;
    this.idRecycler = idRecycler;
    this.idTopView = idTopView;
    this.idUnfoldButton = idUnfoldButton;
    this.idUnityFullScreen = idUnityFullScreen;
    this.idUnityPlayStatus = idUnityPlayStatus;
    this.idUnityView = idUnityView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApparatusPreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and its layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApparatusPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters; addView below attaches,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apparatus_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApparatusPreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appwebview;
      AppWebView appwebview = ViewBindings.findChildViewById(rootView, id);
      if (appwebview == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly. The cast runs after appwebview is
      // found, so a missing appwebview is reported before a wrong root type raises
      // ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.id_bottom_view;
      NestedScrollView idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_button;
      TextView idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

      id = R.id.id_recommend_weight;
      ImageButton idRecommendWeight = ViewBindings.findChildViewById(rootView, id);
      if (idRecommendWeight == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      SwipeRecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_top_view;
      RelativeLayout idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      id = R.id.id_unfold_button;
      ImageButton idUnfoldButton = ViewBindings.findChildViewById(rootView, id);
      if (idUnfoldButton == null) {
        break missingId;
      }

      id = R.id.id_unity_full_screen;
      ImageButton idUnityFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (idUnityFullScreen == null) {
        break missingId;
      }

      id = R.id.id_unity_play_status;
      ImageButton idUnityPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (idUnityPlayStatus == null) {
        break missingId;
      }

      // This is the last of the ten ID lookups; when it succeeds, no break has run and the binding
      // is built.
      id = R.id.id_unity_view;
      FrameLayout idUnityView = ViewBindings.findChildViewById(rootView, id);
      if (idUnityView == null) {
        break missingId;
      }

      // Four of the arguments are ImageButtons in a fixed order, so swapping two of them compiles
      // but binds the wrong buttons.
      return new ActivityApparatusPreBinding((CoordinatorLayout) rootView, appwebview,
          coordinatorLayout, idBottomView, idButton, idRecommendWeight, idRecycler, idTopView,
          idUnfoldButton, idUnityFullScreen, idUnityPlayStatus, idUnityView);
    }
    // Example: if id_unity_play_status is missing, the eight lookups before it pass, id holds
    // R.id.id_unity_play_status, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
