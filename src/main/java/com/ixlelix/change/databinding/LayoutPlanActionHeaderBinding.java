/*
 * Binds the RelativeLayout root of layout_plan_action_header and its four TextViews, which show
 * plan name, duration, goal calorie and completed actions. inflate builds the tree and bind
 * resolves each child by id in declaration order. bind either returns a complete instance or
 * throws naming the first id it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutPlanActionHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idFitCompleteActions;

  @NonNull
  public final TextView idFitGoalCalorie;

  @NonNull
  public final TextView idFitPlanDuration;

  @NonNull
  public final TextView idFitPlanName;

  private LayoutPlanActionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idFitCompleteActions, @NonNull TextView idFitGoalCalorie,
      @NonNull TextView idFitPlanDuration, @NonNull TextView idFitPlanName) {
    this.rootView = rootView;
    this.idFitCompleteActions = idFitCompleteActions;
    this.idFitGoalCalorie = idFitGoalCalorie;
    this.idFitPlanDuration = idFitPlanDuration;
    this.idFitPlanName = idFitPlanName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attachToRoot is false, inflate returns
    // this layout's root, and attaching happens on the next lines. This requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_plan_action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanActionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break exits with id set to the view that failed, so the four lookups must each assign id
    // before searching.
    missingId: {
      id = R.id.id_fit_complete_actions;
      TextView idFitCompleteActions = ViewBindings.findChildViewById(rootView, id);
      if (idFitCompleteActions == null) {
        break missingId;
      }

      id = R.id.id_fit_goal_calorie;
      TextView idFitGoalCalorie = ViewBindings.findChildViewById(rootView, id);
      if (idFitGoalCalorie == null) {
        break missingId;
      }

      id = R.id.id_fit_plan_duration;
      TextView idFitPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (idFitPlanDuration == null) {
        break missingId;
      }

      id = R.id.id_fit_plan_name;
      TextView idFitPlanName = ViewBindings.findChildViewById(rootView, id);
      if (idFitPlanName == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPlanActionHeaderBinding((RelativeLayout) rootView, idFitCompleteActions,
          idFitGoalCalorie, idFitPlanDuration, idFitPlanName);
    }
    // Converts the failing int id to its package:id/name form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
