/*
 * Binds layout_action_plan_headerview, whose root is a LinearLayout, to five TextViews for plan
 * details and a template name. The root is reachable both through getRoot and through
 * idActionPlanHeaderView, which hold the same object. In bind, the root cast happens first, before
 * any child lookup.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutActionPlanHeaderviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idActionPlanHeaderView;

  @NonNull
  public final TextView idCompleteStep;

  @NonNull
  public final TextView idFitGoalCalorie;

  @NonNull
  public final TextView idFitPlanDuration;

  @NonNull
  public final TextView idFitPlanName;

  @NonNull
  public final TextView templateName;

  private LayoutActionPlanHeaderviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idActionPlanHeaderView, @NonNull TextView idCompleteStep,
      @NonNull TextView idFitGoalCalorie, @NonNull TextView idFitPlanDuration,
      @NonNull TextView idFitPlanName, @NonNull TextView templateName) {
    this.rootView = rootView;
    this.idActionPlanHeaderView = idActionPlanHeaderView;
    this.idCompleteStep = idCompleteStep;
    this.idFitGoalCalorie = idFitGoalCalorie;
    this.idFitPlanDuration = idFitPlanDuration;
    this.idFitPlanName = idFitPlanName;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionPlanHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionPlanHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The header is added to parent below just when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_action_plan_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionPlanHeaderviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. No break can happen yet, and every later
      // break follows an assignment to id, which keeps id definitely assigned for the message
      // after the block.
      LinearLayout idActionPlanHeaderView = (LinearLayout) rootView;

      // Lookups run complete step, goal calorie, duration, plan name and then templateName. If,
      // say, only id_fit_plan_duration is absent, the first two succeed and the message names
      // id_fit_plan_duration.
      id = R.id.id_complete_step;
      TextView idCompleteStep = ViewBindings.findChildViewById(rootView, id);
      if (idCompleteStep == null) {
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

      id = R.id.templateName;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView for getRoot and once as
      // idActionPlanHeaderView.
      return new LayoutActionPlanHeaderviewBinding((LinearLayout) rootView,
          idActionPlanHeaderView, idCompleteStep, idFitGoalCalorie, idFitPlanDuration,
          idFitPlanName, templateName);
    }
    // Converts the last stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
