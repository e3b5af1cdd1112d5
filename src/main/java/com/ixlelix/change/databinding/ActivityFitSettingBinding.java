/*
 * Gives typed access to the views of the activity_fit_setting layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up fifteen child views by id in a fixed order and throws at the first one that is absent.
 * When every view is found, bind passes all of them and the root to the private constructor, so a
 * returned binding has every field set.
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

/**
 * The constructor is private, so bind is the only way to get an instance. Its fields are final, so
 * a binding always refers to the views of the tree it was bound to.
 */
public final class ActivityFitSettingBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to RelativeLayout. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below matches one id checked in bind. None can be null, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final TextView actionDifficulty;

  @NonNull
  public final TextView apparatus;

  @NonNull
  public final RelativeLayout idActionDifficulty;

  @NonNull
  public final RelativeLayout idBodyIssue;

  @NonNull
  public final TextView idBodyIssueTv;

  @NonNull
  public final RelativeLayout idFitnessGoals;

  @NonNull
  public final TextView idFitnessGoalsTv;

  @NonNull
  public final RelativeLayout idTrainGym;

  @NonNull
  public final RelativeLayout idTrainHome;

  @NonNull
  public final RelativeLayout itemPlanNotification;

  @NonNull
  public final RelativeLayout itemU3d;

  @NonNull
  public final TextView planDifficult;

  @NonNull
  public final RelativeLayout planDifficultView;

  @NonNull
  public final RelativeLayout toolGuideView;

  @NonNull
  public final TextView unarmed;

  /**
   * Only stores its arguments. All null checks have already been done in bind.
   */
  private ActivityFitSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDifficulty, @NonNull TextView apparatus,
      @NonNull RelativeLayout idActionDifficulty, @NonNull RelativeLayout idBodyIssue,
      @NonNull TextView idBodyIssueTv, @NonNull RelativeLayout idFitnessGoals,
      @NonNull TextView idFitnessGoalsTv, @NonNull RelativeLayout idTrainGym,
      @NonNull RelativeLayout idTrainHome, @NonNull RelativeLayout itemPlanNotification,
      @NonNull RelativeLayout itemU3d, @NonNull TextView planDifficult,
      @NonNull RelativeLayout planDifficultView, @NonNull RelativeLayout toolGuideView,
      @NonNull TextView unarmed) {
    this.rootView = rootView;
    this.actionDifficulty = actionDifficulty;
    this.apparatus = apparatus;
    this.idActionDifficulty = idActionDifficulty;
    this.idBodyIssue = idBodyIssue;
    this.idBodyIssueTv = idBodyIssueTv;
    this.idFitnessGoals = idFitnessGoals;
    this.idFitnessGoalsTv = idFitnessGoalsTv;
    this.idTrainGym = idTrainGym;
    this.idTrainHome = idTrainHome;
    this.itemPlanNotification = itemPlanNotification;
    this.itemU3d = itemU3d;
    this.planDifficult = planDifficult;
    this.planDifficultView = planDifficultView;
    this.toolGuideView = toolGuideView;
    this.unarmed = unarmed;
  }

  /**
   * Declaring the narrower RelativeLayout return type means callers need no cast to use the root
   * as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container type to build the root's layout params for.
   */
  @NonNull
  public static ActivityFitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is attached
   * afterwards with addView, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityFitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if id_body_issue is missing, the first three lookups succeed and the fourth breaks
   * out with id still set to that id. The message then ends with its full resource name in
   * package:type/entry form.
   */
  @NonNull
  public static ActivityFitSettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.actionDifficulty;
      TextView actionDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (actionDifficulty == null) {
        break missingId;
      }

      id = R.id.apparatus;
      TextView apparatus = ViewBindings.findChildViewById(rootView, id);
      if (apparatus == null) {
        break missingId;
      }

      id = R.id.id_action_difficulty;
      RelativeLayout idActionDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (idActionDifficulty == null) {
        break missingId;
      }

      id = R.id.id_body_issue;
      RelativeLayout idBodyIssue = ViewBindings.findChildViewById(rootView, id);
      if (idBodyIssue == null) {
        break missingId;
      }

      id = R.id.id_body_issue_tv;
      TextView idBodyIssueTv = ViewBindings.findChildViewById(rootView, id);
      if (idBodyIssueTv == null) {
        break missingId;
      }

      id = R.id.id_fitness_goals;
      RelativeLayout idFitnessGoals = ViewBindings.findChildViewById(rootView, id);
      if (idFitnessGoals == null) {
        break missingId;
      }

      id = R.id.id_fitness_goals_tv;
      TextView idFitnessGoalsTv = ViewBindings.findChildViewById(rootView, id);
      if (idFitnessGoalsTv == null) {
        break missingId;
      }

      id = R.id.id_train_gym;
      RelativeLayout idTrainGym = ViewBindings.findChildViewById(rootView, id);
      if (idTrainGym == null) {
        break missingId;
      }

      id = R.id.id_train_home;
      RelativeLayout idTrainHome = ViewBindings.findChildViewById(rootView, id);
      if (idTrainHome == null) {
        break missingId;
      }

      id = R.id.item_plan_notification;
      RelativeLayout itemPlanNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanNotification == null) {
        break missingId;
      }

      id = R.id.itemU3d;
      RelativeLayout itemU3d = ViewBindings.findChildViewById(rootView, id);
      if (itemU3d == null) {
        break missingId;
      }

      id = R.id.planDifficult;
      TextView planDifficult = ViewBindings.findChildViewById(rootView, id);
      if (planDifficult == null) {
        break missingId;
      }

      id = R.id.planDifficultView;
      RelativeLayout planDifficultView = ViewBindings.findChildViewById(rootView, id);
      if (planDifficultView == null) {
        break missingId;
      }

      id = R.id.toolGuideView;
      RelativeLayout toolGuideView = ViewBindings.findChildViewById(rootView, id);
      if (toolGuideView == null) {
        break missingId;
      }

      id = R.id.unarmed;
      TextView unarmed = ViewBindings.findChildViewById(rootView, id);
      if (unarmed == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFitSettingBinding((RelativeLayout) rootView, actionDifficulty, apparatus,
          idActionDifficulty, idBodyIssue, idBodyIssueTv, idFitnessGoals, idFitnessGoalsTv,
          idTrainGym, idTrainHome, itemPlanNotification, itemU3d, planDifficult, planDifficultView,
          toolGuideView, unarmed);
    }
    // This runs only after a break, because the success path returns inside the block. It turns
    // the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
