/*
 * Binds layout_start_train_header to a typed holder over a LinearLayout root. The holder exposes
 * three RelativeLayout containers and TextViews for calorie, time and weight values, totals and
 * units. Both inflate overloads end in bind, which performs eleven ID lookups in a fixed order,
 * casts the root once as idMenuView, and builds the holder only if every lookup succeeds. Callers
 * can then use the twelve public view fields without null checks.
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

public final class LayoutStartTrainHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieUnit;

  @NonNull
  public final TextView idCalorie;

  @NonNull
  public final RelativeLayout idFitCalorieView;

  @NonNull
  public final RelativeLayout idFitTimeView;

  @NonNull
  public final RelativeLayout idFitWeightView;

  /**
   * The same object that getRoot returns, because bind assigns the cast root rather than a
   * looked-up child.
   */
  @NonNull
  public final LinearLayout idMenuView;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTotalCalorie;

  @NonNull
  public final TextView idTotalTime;

  @NonNull
  public final TextView idTotalWeight;

  @NonNull
  public final TextView idWeight;

  @NonNull
  public final TextView idWeightUnit;

  private LayoutStartTrainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calorieUnit, @NonNull TextView idCalorie,
      @NonNull RelativeLayout idFitCalorieView, @NonNull RelativeLayout idFitTimeView,
      @NonNull RelativeLayout idFitWeightView, @NonNull LinearLayout idMenuView,
      @NonNull TextView idTime, @NonNull TextView idTotalCalorie, @NonNull TextView idTotalTime,
      @NonNull TextView idTotalWeight, @NonNull TextView idWeight, @NonNull TextView idWeightUnit) {
    this.rootView = rootView;
    this.calorieUnit = calorieUnit;
    this.idCalorie = idCalorie;
    this.idFitCalorieView = idFitCalorieView;
    this.idFitTimeView = idFitTimeView;
    this.idFitWeightView = idFitWeightView;
    this.idMenuView = idMenuView;
    this.idTime = idTime;
    this.idTotalCalorie = idTotalCalorie;
    this.idTotalTime = idTotalTime;
    this.idTotalWeight = idTotalWeight;
    this.idWeight = idWeight;
    this.idWeightUnit = idWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartTrainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartTrainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The explicit addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_start_train_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartTrainHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookups run in constructor-parameter order, so the error always names the earliest
      // absent view in that order. For example, if both id_time and id_weight are missing, the
      // message names id_time.
      id = R.id.calorieUnit;
      TextView calorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (calorieUnit == null) {
        break missingId;
      }

      id = R.id.id_calorie;
      TextView idCalorie = ViewBindings.findChildViewById(rootView, id);
      if (idCalorie == null) {
        break missingId;
      }

      id = R.id.id_fit_calorie_view;
      // The three containers are typed as RelativeLayout. A view of another class under one of
      // these IDs fails with ClassCastException at the assignment, not through the missing-ID
      // path.
      RelativeLayout idFitCalorieView = ViewBindings.findChildViewById(rootView, id);
      if (idFitCalorieView == null) {
        break missingId;
      }

      id = R.id.id_fit_time_view;
      RelativeLayout idFitTimeView = ViewBindings.findChildViewById(rootView, id);
      if (idFitTimeView == null) {
        break missingId;
      }

      id = R.id.id_fit_weight_view;
      RelativeLayout idFitWeightView = ViewBindings.findChildViewById(rootView, id);
      if (idFitWeightView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is reused here. A root that
      // is not a LinearLayout throws ClassCastException at this point, after the five lookups
      // above have passed.
      LinearLayout idMenuView = (LinearLayout) rootView;

      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_total_calorie;
      TextView idTotalCalorie = ViewBindings.findChildViewById(rootView, id);
      if (idTotalCalorie == null) {
        break missingId;
      }

      id = R.id.id_total_time;
      TextView idTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (idTotalTime == null) {
        break missingId;
      }

      id = R.id.id_total_weight;
      TextView idTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (idTotalWeight == null) {
        break missingId;
      }

      id = R.id.id_weight;
      TextView idWeight = ViewBindings.findChildViewById(rootView, id);
      if (idWeight == null) {
        break missingId;
      }

      id = R.id.id_weight_unit;
      TextView idWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (idWeightUnit == null) {
        break missingId;
      }

      return new LayoutStartTrainHeaderBinding((LinearLayout) rootView, calorieUnit, idCalorie,
          idFitCalorieView, idFitTimeView, idFitWeightView, idMenuView, idTime, idTotalCalorie,
          idTotalTime, idTotalWeight, idWeight, idWeightUnit);
    }
    // id holds the ID of the lookup that failed. For example, if only id_weight_unit is absent,
    // ten lookups succeed, id equals R.id.id_weight_unit, and the message ends with
    // id/id_weight_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
