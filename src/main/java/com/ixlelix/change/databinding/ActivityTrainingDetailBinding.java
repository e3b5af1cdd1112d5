/*
 * Binds the views of the activity_training_detail layout to typed fields: a web view, a video
 * view, a container for a separate player view with its play-status buttons, a control panel, a
 * list, recommendation controls and a start button. Both inflate overloads inflate the layout
 * detached and pass the root to bind. bind resolves sixteen child ids in a fixed order and builds
 * the holder only when all are present. A missing id ends the lookups and raises a
 * NullPointerException naming it. No field changes after construction.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;
import com.ixlelix.change.wigdet.RadiusButton;
import com.ixlelix.change.wigdet.video.IjkVideoView;

/**
 * Defined at {@link R.layout#activity_training_detail}
 */
public final class ActivityTrainingDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not found by id but is the view handed to
   * bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * App-specific view types are resolved like the stock widgets, so a view of another type under
   * the same id fails with ClassCastException.
   */
  public final AppWebView appwebview;

  public final CoordinatorLayout contentView;

  public final LinearLayout controlPanel;

  public final TextView idButton;

  public final ImageButton idRecommendWeight;

  public final RecyclerView idRecycler;

  public final RelativeLayout idTopView;

  public final ImageButton idUnfoldButton;

  /**
   * Comes from id_unity_play_status, while unityPlayStatus below comes from the distinct id
   * unity_play_status, so the layout must contain both views.
   */
  public final ImageButton idUnityPlayStatus;

  public final FrameLayout idUnityView;

  /**
   * Found by id as a child of the root, so here it is a separate view from getRoot.
   */
  public final RelativeLayout mainContent;

  public final RelativeLayout recommendTips;

  public final RadiusButton startTraining;

  public final RelativeLayout titleHolder;

  public final ImageButton unityPlayStatus;

  public final IjkVideoView videoView;

  /**
   * Arguments must follow the field order exactly. Five parameters are RelativeLayout and three
   * are ImageButton, so a swapped pair would compile and bind the wrong view.
   */
  private ActivityTrainingDetailBinding(ConstraintLayout rootView, AppWebView appwebview,
      CoordinatorLayout contentView, LinearLayout controlPanel, TextView idButton,
      ImageButton idRecommendWeight, RecyclerView idRecycler, RelativeLayout idTopView,
      ImageButton idUnfoldButton, ImageButton idUnityPlayStatus, FrameLayout idUnityView,
      RelativeLayout mainContent, RelativeLayout recommendTips, RadiusButton startTraining,
      RelativeLayout titleHolder, ImageButton unityPlayStatus, IjkVideoView videoView) {
    this.rootView = rootView;
    this.appwebview = appwebview;
    this.contentView = contentView;
    this.controlPanel = controlPanel;
    this.idButton = idButton;
    this.idRecommendWeight = idRecommendWeight;
    this.idRecycler = idRecycler;
    this.idTopView = idTopView;
    this.idUnfoldButton = idUnfoldButton;
    this.idUnityPlayStatus = idUnityPlayStatus;
    this.idUnityView = idUnityView;
    this.mainContent = mainContent;
    this.recommendTips = recommendTips;
    this.startTraining = startTraining;
    this.titleHolder = titleHolder;
    this.unityPlayStatus = unityPlayStatus;
    this.videoView = videoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent and no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below when requested. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_training_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the rest, so only the first missing id
    // in this order is reported. For example, with both startTraining and video_view absent, the
    // message names startTraining.
    missingId: {
      id = R.id.appwebview;
      AppWebView appwebview = ViewBindings.findChildViewById(rootView, id);
      if (appwebview == null) {
        break missingId;
      }

      id = R.id.contentView;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.controlPanel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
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
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.id_unity_play_status;
      ImageButton idUnityPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (idUnityPlayStatus == null) {
        break missingId;
      }

      id = R.id.id_unity_view;
      FrameLayout idUnityView = ViewBindings.findChildViewById(rootView, id);
      if (idUnityView == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recommendTips;
      RelativeLayout recommendTips = ViewBindings.findChildViewById(rootView, id);
      if (recommendTips == null) {
        break missingId;
      }

      id = R.id.startTraining;
      RadiusButton startTraining = ViewBindings.findChildViewById(rootView, id);
      if (startTraining == null) {
        break missingId;
      }

      id = R.id.titleHolder;
      RelativeLayout titleHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleHolder == null) {
        break missingId;
      }

      id = R.id.unity_play_status;
      ImageButton unityPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (unityPlayStatus == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityTrainingDetailBinding((ConstraintLayout) rootView, appwebview,
          contentView, controlPanel, idButton, idRecommendWeight, idRecycler, idTopView,
          idUnfoldButton, idUnityPlayStatus, idUnityView, mainContent, recommendTips, startTraining,
          titleHolder, unityPlayStatus, videoView);
    }
    // id still holds the failed lookup; getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
