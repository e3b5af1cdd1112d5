/*
 * Holds typed references to the views of the activity_plan_difficulty layout, whose root must be a
 * LinearLayout. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up nine required child views by id and passes them, with the root, to the private
 * constructor. The object only stores these references and changes nothing after construction. A
 * layout edit that drops or renames one of these ids makes bind throw, naming the first absent
 * view, instead of leaving a null field for later code to hit.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityPlanDifficultyBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable from outside only through getRoot; bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idDayNumber;

  @NonNull
  public final TextView idDifficulty;

  @NonNull
  public final RelativeLayout idFrequency;

  @NonNull
  public final TextView idFrequencyTv;

  @NonNull
  public final RelativeLayout idPlanDifficulty;

  @NonNull
  public final TextView idPlanDifficultyTv;

  @NonNull
  public final TextView idTimes;

  @NonNull
  public final RelativeLayout idWeekDays;

  @NonNull
  public final RelativeLayout idWeekTimes;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null; no field can therefore hold null.
   */
  private ActivityPlanDifficultyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idDayNumber, @NonNull TextView idDifficulty,
      @NonNull RelativeLayout idFrequency, @NonNull TextView idFrequencyTv,
      @NonNull RelativeLayout idPlanDifficulty, @NonNull TextView idPlanDifficultyTv,
      @NonNull TextView idTimes, @NonNull RelativeLayout idWeekDays,
      @NonNull RelativeLayout idWeekTimes) {
    this.rootView = rootView;
    this.idDayNumber = idDayNumber;
    this.idDifficulty = idDifficulty;
    this.idFrequency = idFrequency;
    this.idFrequencyTv = idFrequencyTv;
    this.idPlanDifficulty = idPlanDifficulty;
    this.idPlanDifficultyTv = idPlanDifficultyTv;
    this.idTimes = idTimes;
    this.idWeekDays = idWeekDays;
    this.idWeekTimes = idWeekTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and the caller must
    // place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned view is
    // the layout's own root rather than parent; parent only lends its layout params here, and the
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_plan_difficulty, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks, so an incomplete layout surfaces here as its NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDifficultyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a null result that breaks out of this block
    // leaves id holding that view's id; the checks run in this fixed order, so if both
    // id_difficulty and id_times are absent only id_difficulty is reported.
    missingId: {
      id = R.id.id_day_number;
      TextView idDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (idDayNumber == null) {
        break missingId;
      }

      id = R.id.id_difficulty;
      TextView idDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (idDifficulty == null) {
        break missingId;
      }

      id = R.id.id_frequency;
      RelativeLayout idFrequency = ViewBindings.findChildViewById(rootView, id);
      if (idFrequency == null) {
        break missingId;
      }

      id = R.id.id_frequency_tv;
      TextView idFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (idFrequencyTv == null) {
        break missingId;
      }

      id = R.id.id_plan_difficulty;
      RelativeLayout idPlanDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (idPlanDifficulty == null) {
        break missingId;
      }

      id = R.id.id_plan_difficulty_tv;
      TextView idPlanDifficultyTv = ViewBindings.findChildViewById(rootView, id);
      if (idPlanDifficultyTv == null) {
        break missingId;
      }

      id = R.id.id_times;
      TextView idTimes = ViewBindings.findChildViewById(rootView, id);
      if (idTimes == null) {
        break missingId;
      }

      id = R.id.id_week_days;
      RelativeLayout idWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (idWeekDays == null) {
        break missingId;
      }

      id = R.id.id_week_times;
      RelativeLayout idWeekTimes = ViewBindings.findChildViewById(rootView, id);
      if (idWeekTimes == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example a view inflated
      // from a different layout.
      return new ActivityPlanDifficultyBinding((LinearLayout) rootView, idDayNumber, idDifficulty,
          idFrequency, idFrequencyTv, idPlanDifficulty, idPlanDifficultyTv, idTimes, idWeekDays,
          idWeekTimes);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so that a
    // missing id_week_times gives a message ending in id/id_week_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
