/*
 * Binds the equipment training layout: five RelativeLayouts (warm-up, select aerobic, select
 * relax, complex frequency, isolation frequency) and six TextViews, including a group time label.
 * inflate creates the tree from R.layout.activity_equment_training. bind looks up all eleven
 * children in alphabetical order of field name and throws on the first one missing. A returned
 * binding therefore always holds every view, all belonging to the tree under getRoot().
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
 * Instances come only from bind through the private constructor, so holding one means all eleven
 * views were present when it was made.
 */
public final class ActivityEqumentTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAerobicTv;

  @NonNull
  public final RelativeLayout idComplexFrequency;

  @NonNull
  public final TextView idComplexTv;

  @NonNull
  public final TextView idGroupTime;

  @NonNull
  public final RelativeLayout idIsolationFrequency;

  @NonNull
  public final TextView idIsolationTv;

  @NonNull
  public final TextView idRelaxTv;

  @NonNull
  public final RelativeLayout idSelectAerobic;

  @NonNull
  public final RelativeLayout idSelectRelax;

  @NonNull
  public final RelativeLayout idWarmUp;

  @NonNull
  public final TextView idWarmUpTv;

  /**
   * Parameters run in alphabetical field order and must stay in step with the call at the end of
   * bind. Six are TextViews and five are RelativeLayouts, so swapping two of the same type would
   * compile but bind the wrong view.
   */
  private ActivityEqumentTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idAerobicTv, @NonNull RelativeLayout idComplexFrequency,
      @NonNull TextView idComplexTv, @NonNull TextView idGroupTime,
      @NonNull RelativeLayout idIsolationFrequency, @NonNull TextView idIsolationTv,
      @NonNull TextView idRelaxTv, @NonNull RelativeLayout idSelectAerobic,
      @NonNull RelativeLayout idSelectRelax, @NonNull RelativeLayout idWarmUp,
      @NonNull TextView idWarmUpTv) {
    this.rootView = rootView;
    this.idAerobicTv = idAerobicTv;
    this.idComplexFrequency = idComplexFrequency;
    this.idComplexTv = idComplexTv;
    this.idGroupTime = idGroupTime;
    this.idIsolationFrequency = idIsolationFrequency;
    this.idIsolationTv = idIsolationTv;
    this.idRelaxTv = idRelaxTv;
    this.idSelectAerobic = idSelectAerobic;
    this.idSelectRelax = idSelectRelax;
    this.idWarmUp = idWarmUp;
    this.idWarmUpTv = idWarmUpTv;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqumentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not turned into layout
    // params, and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqumentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equment_training, parent, false);
    // Attachment happens after inflation so that bind gets the layout root and not the parent.
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqumentTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path below, leaving id set to the ID that was not found,
    // so the message names exactly that view.
    missingId: {
      id = R.id.id_aerobic_tv;
      TextView idAerobicTv = ViewBindings.findChildViewById(rootView, id);
      if (idAerobicTv == null) {
        break missingId;
      }

      id = R.id.id_complex_frequency;
      RelativeLayout idComplexFrequency = ViewBindings.findChildViewById(rootView, id);
      if (idComplexFrequency == null) {
        break missingId;
      }

      id = R.id.id_complex_tv;
      TextView idComplexTv = ViewBindings.findChildViewById(rootView, id);
      if (idComplexTv == null) {
        break missingId;
      }

      id = R.id.id_group_time;
      TextView idGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (idGroupTime == null) {
        break missingId;
      }

      id = R.id.id_isolation_frequency;
      RelativeLayout idIsolationFrequency = ViewBindings.findChildViewById(rootView, id);
      if (idIsolationFrequency == null) {
        break missingId;
      }

      id = R.id.id_isolation_tv;
      TextView idIsolationTv = ViewBindings.findChildViewById(rootView, id);
      if (idIsolationTv == null) {
        break missingId;
      }

      id = R.id.id_relax_tv;
      TextView idRelaxTv = ViewBindings.findChildViewById(rootView, id);
      if (idRelaxTv == null) {
        break missingId;
      }

      id = R.id.id_select_aerobic;
      RelativeLayout idSelectAerobic = ViewBindings.findChildViewById(rootView, id);
      if (idSelectAerobic == null) {
        break missingId;
      }

      id = R.id.id_select_relax;
      RelativeLayout idSelectRelax = ViewBindings.findChildViewById(rootView, id);
      if (idSelectRelax == null) {
        break missingId;
      }

      id = R.id.id_warm_up;
      RelativeLayout idWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (idWarmUp == null) {
        break missingId;
      }

      id = R.id.id_warm_up_tv;
      TextView idWarmUpTv = ViewBindings.findChildViewById(rootView, id);
      if (idWarmUpTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to LinearLayout, so a
      // root of any other type throws ClassCastException.
      return new ActivityEqumentTrainingBinding((LinearLayout) rootView, idAerobicTv,
          idComplexFrequency, idComplexTv, idGroupTime, idIsolationFrequency, idIsolationTv,
          idRelaxTv, idSelectAerobic, idSelectRelax, idWarmUp, idWarmUpTv);
    }
    // getResourceName yields the package:type/entry form, so a missing warm-up text is reported by
    // a name ending in id/id_warm_up_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
