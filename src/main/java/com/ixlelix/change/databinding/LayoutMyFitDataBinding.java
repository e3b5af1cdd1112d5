/*
 * Holds typed references to the twelve TextViews and the LinearLayout root of the
 * layout_my_fit_data layout, so callers can read and set them without looking views up themselves.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * finds every child by id in a fixed order and either returns an instance with all references
 * filled or throws. All fields are final and are set only through the private constructor, so an
 * instance never holds a null view.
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

public final class LayoutMyFitDataBinding implements ViewBinding {
  /**
   * The root of the inflated layout is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCal;

  @NonNull
  public final TextView idCalTv;

  @NonNull
  public final TextView idCalUnit;

  @NonNull
  public final TextView idDayUnit;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTimeUnit;

  @NonNull
  public final TextView idTrainUnit;

  @NonNull
  public final TextView idTraining;

  @NonNull
  public final TextView idTrainingDay;

  @NonNull
  public final TextView idTrainingDayTv;

  @NonNull
  public final TextView idTrainingVolume;

  @NonNull
  public final TextView idTrainsTime;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private LayoutMyFitDataBinding(@NonNull LinearLayout rootView, @NonNull TextView idCal,
      @NonNull TextView idCalTv, @NonNull TextView idCalUnit, @NonNull TextView idDayUnit,
      @NonNull TextView idTime, @NonNull TextView idTimeUnit, @NonNull TextView idTrainUnit,
      @NonNull TextView idTraining, @NonNull TextView idTrainingDay,
      @NonNull TextView idTrainingDayTv, @NonNull TextView idTrainingVolume,
      @NonNull TextView idTrainsTime) {
    this.rootView = rootView;
    this.idCal = idCal;
    this.idCalTv = idCalTv;
    this.idCalUnit = idCalUnit;
    this.idDayUnit = idDayUnit;
    this.idTime = idTime;
    this.idTimeUnit = idTimeUnit;
    this.idTrainUnit = idTrainUnit;
    this.idTraining = idTraining;
    this.idTrainingDay = idTrainingDay;
    this.idTrainingDayTv = idTrainingDayTv;
    this.idTrainingVolume = idTrainingVolume;
    this.idTrainsTime = idTrainsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies the root's
    // layout params, and inflate then returns the layout's own root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.layout_my_fit_data, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; when attachToParent is true, parent must be non-null or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFitDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, and later ids go unchecked. If id_cal is found but id_cal_tv is not, the block exits
    // there and the message names id_cal_tv, even if views further down are also absent.
    missingId: {
      id = R.id.id_cal;
      TextView idCal = ViewBindings.findChildViewById(rootView, id);
      if (idCal == null) {
        break missingId;
      }

      id = R.id.id_cal_tv;
      TextView idCalTv = ViewBindings.findChildViewById(rootView, id);
      if (idCalTv == null) {
        break missingId;
      }

      id = R.id.id_cal_unit;
      TextView idCalUnit = ViewBindings.findChildViewById(rootView, id);
      if (idCalUnit == null) {
        break missingId;
      }

      id = R.id.id_day_unit;
      TextView idDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (idDayUnit == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_time_unit;
      TextView idTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (idTimeUnit == null) {
        break missingId;
      }

      id = R.id.id_train_unit;
      TextView idTrainUnit = ViewBindings.findChildViewById(rootView, id);
      if (idTrainUnit == null) {
        break missingId;
      }

      id = R.id.id_training;
      TextView idTraining = ViewBindings.findChildViewById(rootView, id);
      if (idTraining == null) {
        break missingId;
      }

      id = R.id.id_training_day;
      TextView idTrainingDay = ViewBindings.findChildViewById(rootView, id);
      if (idTrainingDay == null) {
        break missingId;
      }

      id = R.id.id_training_day_tv;
      TextView idTrainingDayTv = ViewBindings.findChildViewById(rootView, id);
      if (idTrainingDayTv == null) {
        break missingId;
      }

      id = R.id.id_training_volume;
      TextView idTrainingVolume = ViewBindings.findChildViewById(rootView, id);
      if (idTrainingVolume == null) {
        break missingId;
      }

      id = R.id.id_trains_time;
      TextView idTrainsTime = ViewBindings.findChildViewById(rootView, id);
      if (idTrainsTime == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutMyFitDataBinding((LinearLayout) rootView, idCal, idCalTv, idCalUnit,
          idDayUnit, idTime, idTimeUnit, idTrainUnit, idTraining, idTrainingDay, idTrainingDayTv,
          idTrainingVolume, idTrainsTime);
    }
    // Reached only through a break. getResourceName turns the int id into the readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
