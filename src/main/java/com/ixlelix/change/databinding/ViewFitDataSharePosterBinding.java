/*
 * Wraps the views of the fitness data share poster layout in typed fields so callers can fill in
 * calorie, time and volume values without repeated lookups. Both inflate overloads end in bind,
 * which looks up each required child by ID and builds the binding only when all of them are found.
 * The root is a LinearLayout that serves both as the binding's root and as the idFitDataView
 * field. Every field is set once in the private constructor and never changed after that.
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

/**
 * View binding for view_fit_data_share_poster.xml.
 */
public final class ViewFitDataSharePosterBinding implements ViewBinding {
  /**
   * Holds the inflated top-level view, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCalorieTxt;

  @NonNull
  public final RelativeLayout idCalorieView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout idFitDataView;

  @NonNull
  public final TextView idTimeTxt;

  @NonNull
  public final RelativeLayout idTimeView;

  @NonNull
  public final TextView idTotalCalorie;

  @NonNull
  public final TextView idTotalTime;

  @NonNull
  public final TextView idTotalVolume;

  @NonNull
  public final TextView idVolumeTxt;

  @NonNull
  public final RelativeLayout idVolumeView;

  @NonNull
  public final TextView timeUnit;

  /**
   * Called only from bind, after every required child has been found, so no field is ever null.
   */
  private ViewFitDataSharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCalorieTxt, @NonNull RelativeLayout idCalorieView,
      @NonNull LinearLayout idFitDataView, @NonNull TextView idTimeTxt,
      @NonNull RelativeLayout idTimeView, @NonNull TextView idTotalCalorie,
      @NonNull TextView idTotalTime, @NonNull TextView idTotalVolume,
      @NonNull TextView idVolumeTxt, @NonNull RelativeLayout idVolumeView,
      @NonNull TextView timeUnit) {
    this.rootView = rootView;
    this.idCalorieTxt = idCalorieTxt;
    this.idCalorieView = idCalorieView;
    this.idFitDataView = idFitDataView;
    this.idTimeTxt = idTimeTxt;
    this.idTimeView = idTimeView;
    this.idTotalCalorie = idTotalCalorie;
    this.idTotalTime = idTotalTime;
    this.idTotalVolume = idTotalVolume;
    this.idVolumeTxt = idVolumeTxt;
    this.idVolumeView = idVolumeView;
    this.timeUnit = timeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static ViewFitDataSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFitDataSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the root itself is returned; when attachment is
    // wanted it is added by hand below, keeping the same root for bind either way.
    View root = inflater.inflate(R.layout.view_fit_data_share_poster, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding the IDs below, whether it was
   * inflated here or elsewhere.
   */
  @NonNull
  public static ViewFitDataSharePosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Leaving this block by break skips the return, so control falls to the error path with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.id_calorie_txt;
      TextView idCalorieTxt = ViewBindings.findChildViewById(rootView, id);
      if (idCalorieTxt == null) {
        break missingId;
      }

      id = R.id.id_calorie_view;
      RelativeLayout idCalorieView = ViewBindings.findChildViewById(rootView, id);
      if (idCalorieView == null) {
        break missingId;
      }

      // Casts the root with no ID lookup; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout idFitDataView = (LinearLayout) rootView;

      id = R.id.id_time_txt;
      TextView idTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTimeTxt == null) {
        break missingId;
      }

      id = R.id.id_time_view;
      RelativeLayout idTimeView = ViewBindings.findChildViewById(rootView, id);
      if (idTimeView == null) {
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

      id = R.id.id_total_volume;
      TextView idTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (idTotalVolume == null) {
        break missingId;
      }

      id = R.id.id_volume_txt;
      TextView idVolumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (idVolumeTxt == null) {
        break missingId;
      }

      id = R.id.id_volume_view;
      RelativeLayout idVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (idVolumeView == null) {
        break missingId;
      }

      id = R.id.timeUnit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as idFitDataView.
      return new ViewFitDataSharePosterBinding((LinearLayout) rootView, idCalorieTxt,
          idCalorieView, idFitDataView, idTimeTxt, idTimeView, idTotalCalorie, idTotalTime,
          idTotalVolume, idVolumeTxt, idVolumeView, timeUnit);
    }
    // Turns the failed numeric ID into its resource name for the message; for example, if
    // id_time_txt is absent, id still holds R.id.id_time_txt and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
