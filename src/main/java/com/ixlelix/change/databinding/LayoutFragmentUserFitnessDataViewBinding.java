/*
 * Binds the fitness summary layout, a set of TextViews for calorie, day, time and volume figures
 * plus a LinearLayout, to typed fields. Either inflate overload builds
 * R.layout.layout_fragment_user_fitness_data_view and passes its root to bind. bind looks up
 * twelve child ids in a fixed order and uses the root itself for idFitnessDataView. The first
 * absent id ends in a NullPointerException naming it, so a constructed binding has every field
 * set.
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

public final class LayoutFragmentUserFitnessDataViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idCalTv;

  @NonNull
  public final TextView idCalTxt;

  @NonNull
  public final TextView idCalUnit;

  @NonNull
  public final TextView idDayTv;

  @NonNull
  public final TextView idDayTxt;

  /**
   * This is the root view itself, not a child, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout idFitnessDataView;

  /**
   * This is the only LinearLayout field; a view with this id of another class fails at the lookup
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout idFitnessView1;

  @NonNull
  public final TextView idTimeTitle;

  @NonNull
  public final TextView idTimeTv;

  @NonNull
  public final TextView idTimeUnit;

  @NonNull
  public final TextView idVolTxt;

  @NonNull
  public final TextView idVolumeTv;

  @NonNull
  public final TextView idVolumeUnit;

  /**
   * Twelve of the parameters are TextViews, so the order in bind's call is all that keeps each
   * view in its own field; swapping two of them would compile without error.
   */
  private LayoutFragmentUserFitnessDataViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idCalTv, @NonNull TextView idCalTxt, @NonNull TextView idCalUnit,
      @NonNull TextView idDayTv, @NonNull TextView idDayTxt,
      @NonNull RelativeLayout idFitnessDataView, @NonNull LinearLayout idFitnessView1,
      @NonNull TextView idTimeTitle, @NonNull TextView idTimeTv, @NonNull TextView idTimeUnit,
      @NonNull TextView idVolTxt, @NonNull TextView idVolumeTv, @NonNull TextView idVolumeUnit) {
    this.rootView = rootView;
    this.idCalTv = idCalTv;
    this.idCalTxt = idCalTxt;
    this.idCalUnit = idCalUnit;
    this.idDayTv = idDayTv;
    this.idDayTxt = idDayTxt;
    this.idFitnessDataView = idFitnessDataView;
    this.idFitnessView1 = idFitnessView1;
    this.idTimeTitle = idTimeTitle;
    this.idTimeTv = idTimeTv;
    this.idTimeUnit = idTimeUnit;
    this.idVolTxt = idVolTxt;
    this.idVolumeTv = idVolumeTv;
    this.idVolumeUnit = idVolumeUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given container layout params nor attached.
   */
  @NonNull
  public static LayoutFragmentUserFitnessDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUserFitnessDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs; attaching happens
    // afterwards through addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_user_fitness_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all twelve ids. A wrong root type throws
   * ClassCastException at the cast below, even before the later lookups run.
   */
  @NonNull
  public static LayoutFragmentUserFitnessDataViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_cal_tv;
      TextView idCalTv = ViewBindings.findChildViewById(rootView, id);
      if (idCalTv == null) {
        break missingId;
      }

      id = R.id.id_cal_txt;
      TextView idCalTxt = ViewBindings.findChildViewById(rootView, id);
      if (idCalTxt == null) {
        break missingId;
      }

      id = R.id.id_cal_unit;
      TextView idCalUnit = ViewBindings.findChildViewById(rootView, id);
      if (idCalUnit == null) {
        break missingId;
      }

      id = R.id.id_day_tv;
      TextView idDayTv = ViewBindings.findChildViewById(rootView, id);
      if (idDayTv == null) {
        break missingId;
      }

      id = R.id.id_day_txt;
      TextView idDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (idDayTxt == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so it cannot be absent. This cast runs
      // after five lookups, so a root that is not a RelativeLayout but contains those five ids
      // fails here.
      RelativeLayout idFitnessDataView = (RelativeLayout) rootView;

      id = R.id.id_fitness_view1;
      LinearLayout idFitnessView1 = ViewBindings.findChildViewById(rootView, id);
      if (idFitnessView1 == null) {
        break missingId;
      }

      id = R.id.id_time_title;
      TextView idTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTimeTitle == null) {
        break missingId;
      }

      id = R.id.id_time_tv;
      TextView idTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (idTimeTv == null) {
        break missingId;
      }

      id = R.id.id_time_unit;
      TextView idTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (idTimeUnit == null) {
        break missingId;
      }

      id = R.id.id_vol_txt;
      TextView idVolTxt = ViewBindings.findChildViewById(rootView, id);
      if (idVolTxt == null) {
        break missingId;
      }

      id = R.id.id_volume_tv;
      TextView idVolumeTv = ViewBindings.findChildViewById(rootView, id);
      if (idVolumeTv == null) {
        break missingId;
      }

      id = R.id.id_volume_unit;
      TextView idVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (idVolumeUnit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new LayoutFragmentUserFitnessDataViewBinding((RelativeLayout) rootView, idCalTv,
          idCalTxt, idCalUnit, idDayTv, idDayTxt, idFitnessDataView, idFitnessView1, idTimeTitle,
          idTimeTv, idTimeUnit, idVolTxt, idVolumeTv, idVolumeUnit);
    }
    // Example: if id_time_tv and id_volume_unit are both absent, id_time_tv is checked first, so
    // it is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
