/*
 * Inflates or wraps the layout_training_calendar_progress layout and exposes fifteen public view
 * fields, with the root LinearLayout behind getRoot(). Fourteen of the fields are found by id and
 * one is the root itself. Both inflate overloads end in bind, which checks every id in a fixed
 * order and builds the instance only when all are found. The first missing id stops the lookup and
 * is reported by resource name in a NullPointerException, so a caller gets either a fully filled
 * binding or none.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class LayoutTrainingCalendarProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView idCalThumb;

  @NonNull
  public final TextView idFitCalorieDesc;

  @NonNull
  public final ProgressBar idProgressCal;

  @NonNull
  public final TextView idProgressCalTv;

  @NonNull
  public final RelativeLayout idProgressCalView;

  @NonNull
  public final TextView idProgressName;

  @NonNull
  public final ProgressBar idProgressTime;

  @NonNull
  public final TextView idProgressTimeName;

  @NonNull
  public final TextView idProgressTimeTv;

  @NonNull
  public final RelativeLayout idProgressTimeView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout idProgressView;

  @NonNull
  public final TextView idTagBg;

  @NonNull
  public final TextView idTimeDesc;

  /**
   * Bound to the resource id id__time_tag_bg, spelled with a double underscore, so a search for
   * id_time_tag_bg will not find the layout entry.
   */
  @NonNull
  public final TextView idTimeTagBg;

  @NonNull
  public final RoundedImageView idTimeThumb;

  private LayoutTrainingCalendarProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView idCalThumb, @NonNull TextView idFitCalorieDesc,
      @NonNull ProgressBar idProgressCal, @NonNull TextView idProgressCalTv,
      @NonNull RelativeLayout idProgressCalView, @NonNull TextView idProgressName,
      @NonNull ProgressBar idProgressTime, @NonNull TextView idProgressTimeName,
      @NonNull TextView idProgressTimeTv, @NonNull RelativeLayout idProgressTimeView,
      @NonNull LinearLayout idProgressView, @NonNull TextView idTagBg,
      @NonNull TextView idTimeDesc, @NonNull TextView idTimeTagBg,
      @NonNull RoundedImageView idTimeThumb) {
    this.rootView = rootView;
    this.idCalThumb = idCalThumb;
    this.idFitCalorieDesc = idFitCalorieDesc;
    this.idProgressCal = idProgressCal;
    this.idProgressCalTv = idProgressCalTv;
    this.idProgressCalView = idProgressCalView;
    this.idProgressName = idProgressName;
    this.idProgressTime = idProgressTime;
    this.idProgressTimeName = idProgressTimeName;
    this.idProgressTimeTv = idProgressTimeTv;
    this.idProgressTimeView = idProgressTimeView;
    this.idProgressView = idProgressView;
    this.idTagBg = idTagBg;
    this.idTimeDesc = idTimeDesc;
    this.idTimeTagBg = idTimeTagBg;
    this.idTimeThumb = idTimeThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingCalendarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingCalendarProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent,
    // and bind can cast it to LinearLayout; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.layout_training_calendar_progress, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingCalendarProgressBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.id_cal_thumb;
      // The result type comes from the variable, so an id that exists but names a different widget
      // class fails with ClassCastException instead of taking the missing-id path.
      RoundedImageView idCalThumb = ViewBindings.findChildViewById(rootView, id);
      if (idCalThumb == null) {
        break missingId;
      }

      id = R.id.id_fit_calorie_desc;
      TextView idFitCalorieDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFitCalorieDesc == null) {
        break missingId;
      }

      id = R.id.id_progress_cal;
      ProgressBar idProgressCal = ViewBindings.findChildViewById(rootView, id);
      if (idProgressCal == null) {
        break missingId;
      }

      id = R.id.id_progress_cal_tv;
      TextView idProgressCalTv = ViewBindings.findChildViewById(rootView, id);
      if (idProgressCalTv == null) {
        break missingId;
      }

      id = R.id.id_progress_cal_view;
      RelativeLayout idProgressCalView = ViewBindings.findChildViewById(rootView, id);
      if (idProgressCalView == null) {
        break missingId;
      }

      id = R.id.id_progress_name;
      TextView idProgressName = ViewBindings.findChildViewById(rootView, id);
      if (idProgressName == null) {
        break missingId;
      }

      id = R.id.id_progress_time;
      ProgressBar idProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (idProgressTime == null) {
        break missingId;
      }

      id = R.id.id_progress_time_name;
      TextView idProgressTimeName = ViewBindings.findChildViewById(rootView, id);
      if (idProgressTimeName == null) {
        break missingId;
      }

      id = R.id.id_progress_time_tv;
      TextView idProgressTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (idProgressTimeTv == null) {
        break missingId;
      }

      id = R.id.id_progress_time_view;
      RelativeLayout idProgressTimeView = ViewBindings.findChildViewById(rootView, id);
      if (idProgressTimeView == null) {
        break missingId;
      }

      // The root is used directly; a root that is not a LinearLayout throws ClassCastException
      // here, and id is left unchanged because no lookup happens.
      LinearLayout idProgressView = (LinearLayout) rootView;

      id = R.id.id_tag_bg;
      TextView idTagBg = ViewBindings.findChildViewById(rootView, id);
      if (idTagBg == null) {
        break missingId;
      }

      id = R.id.id_time_desc;
      TextView idTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (idTimeDesc == null) {
        break missingId;
      }

      id = R.id.id__time_tag_bg;
      TextView idTimeTagBg = ViewBindings.findChildViewById(rootView, id);
      if (idTimeTagBg == null) {
        break missingId;
      }

      id = R.id.id_time_thumb;
      RoundedImageView idTimeThumb = ViewBindings.findChildViewById(rootView, id);
      if (idTimeThumb == null) {
        break missingId;
      }

      return new LayoutTrainingCalendarProgressBinding((LinearLayout) rootView, idCalThumb,
          idFitCalorieDesc, idProgressCal, idProgressCalTv, idProgressCalView, idProgressName,
          idProgressTime, idProgressTimeName, idProgressTimeTv, idProgressTimeView, idProgressView,
          idTagBg, idTimeDesc, idTimeTagBg, idTimeThumb);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // id_tag_bg is absent the message ends in :id/id_tag_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
