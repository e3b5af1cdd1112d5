/*
 * Binds the activity_warm_up layout: its LinearLayout root and nine descendants (three Switch
 * widgets and one TextView among them) become final fields. The inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves each id in turn. It either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find, so no instance ever has a null
 * field.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityWarmUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idDynamicStretching;

  @NonNull
  public final Switch idEquipmentAerobic;

  @NonNull
  public final RelativeLayout idMenuEquipmentAerobic;

  @NonNull
  public final RelativeLayout idMenuWarmUp;

  @NonNull
  public final Switch idStretching;

  @NonNull
  public final LinearLayout idViewStatus;

  @NonNull
  public final Switch idWarmUp;

  @NonNull
  public final RelativeLayout warmUpFrequency;

  @NonNull
  public final TextView warmUpFrequencyText;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityWarmUpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idDynamicStretching, @NonNull Switch idEquipmentAerobic,
      @NonNull RelativeLayout idMenuEquipmentAerobic, @NonNull RelativeLayout idMenuWarmUp,
      @NonNull Switch idStretching, @NonNull LinearLayout idViewStatus, @NonNull Switch idWarmUp,
      @NonNull RelativeLayout warmUpFrequency, @NonNull TextView warmUpFrequencyText) {
    this.rootView = rootView;
    this.idDynamicStretching = idDynamicStretching;
    this.idEquipmentAerobic = idEquipmentAerobic;
    this.idMenuEquipmentAerobic = idMenuEquipmentAerobic;
    this.idMenuWarmUp = idMenuWarmUp;
    this.idStretching = idStretching;
    this.idViewStatus = idViewStatus;
    this.idWarmUp = idWarmUp;
    this.warmUpFrequency = warmUpFrequency;
    this.warmUpFrequencyText = warmUpFrequencyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; a layout whose root is not a LinearLayout fails there with
    // ClassCastException and never reaches this.
    return rootView;
  }

  @NonNull
  public static ActivityWarmUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container LayoutParams; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarmUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's LayoutParams while still
    // returning the root itself; when attaching is requested it happens below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_warm_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarmUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the throw report exactly which lookup failed; for
      // example, it reports R.id.id_stretching when the first four views exist but that Switch
      // does not.
      id = R.id.id_dynamic_stretching;
      RelativeLayout idDynamicStretching = ViewBindings.findChildViewById(rootView, id);
      if (idDynamicStretching == null) {
        break missingId;
      }

      id = R.id.id_equipment_aerobic;
      // The result is cast to Switch at this assignment, so a view with this id but of another
      // class raises ClassCastException here rather than the NullPointerException below.
      Switch idEquipmentAerobic = ViewBindings.findChildViewById(rootView, id);
      if (idEquipmentAerobic == null) {
        break missingId;
      }

      id = R.id.id_menu_equipment_aerobic;
      RelativeLayout idMenuEquipmentAerobic = ViewBindings.findChildViewById(rootView, id);
      if (idMenuEquipmentAerobic == null) {
        break missingId;
      }

      id = R.id.id_menu_warm_up;
      RelativeLayout idMenuWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (idMenuWarmUp == null) {
        break missingId;
      }

      id = R.id.id_stretching;
      Switch idStretching = ViewBindings.findChildViewById(rootView, id);
      if (idStretching == null) {
        break missingId;
      }

      id = R.id.id_view_status;
      LinearLayout idViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (idViewStatus == null) {
        break missingId;
      }

      id = R.id.id_warm_up;
      Switch idWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (idWarmUp == null) {
        break missingId;
      }

      id = R.id.warmUpFrequency;
      RelativeLayout warmUpFrequency = ViewBindings.findChildViewById(rootView, id);
      if (warmUpFrequency == null) {
        break missingId;
      }

      id = R.id.warmUpFrequencyText;
      TextView warmUpFrequencyText = ViewBindings.findChildViewById(rootView, id);
      if (warmUpFrequencyText == null) {
        break missingId;
      }

      return new ActivityWarmUpBinding((LinearLayout) rootView, idDynamicStretching,
          idEquipmentAerobic, idMenuEquipmentAerobic, idMenuWarmUp, idStretching, idViewStatus,
          idWarmUp, warmUpFrequency, warmUpFrequencyText);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
