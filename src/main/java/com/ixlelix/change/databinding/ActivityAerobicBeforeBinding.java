/*
 * Turns the activity_aerobic_before layout into nine typed child fields plus its LinearLayout
 * root. inflate builds the views from the layout resource and passes the root to bind. bind looks
 * up the children in a fixed order and calls the private constructor only when all nine are found.
 * If one is missing, bind throws, naming the first absent ID in that order, so a returned binding
 * never holds a null field.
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

public final class ActivityAerobicBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idMenuMyofascialRelax;

  @NonNull
  public final RelativeLayout idMenuRelaxAfter;

  @NonNull
  public final RelativeLayout idMenuStaticStretching;

  @NonNull
  public final Switch idSwitchMyofascialRelax;

  @NonNull
  public final Switch idSwitchRelax;

  @NonNull
  public final Switch idSwitchStaticStretching;

  @NonNull
  public final LinearLayout idViewStatus;

  @NonNull
  public final RelativeLayout relaxFrequency;

  @NonNull
  public final TextView relaxFrequencyText;

  /**
   * Private; bind is its only caller, after each lookup has returned a non-null view.
   */
  private ActivityAerobicBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idMenuMyofascialRelax, @NonNull RelativeLayout idMenuRelaxAfter,
      @NonNull RelativeLayout idMenuStaticStretching, @NonNull Switch idSwitchMyofascialRelax,
      @NonNull Switch idSwitchRelax, @NonNull Switch idSwitchStaticStretching,
      @NonNull LinearLayout idViewStatus, @NonNull RelativeLayout relaxFrequency,
      @NonNull TextView relaxFrequencyText) {
    this.rootView = rootView;
    this.idMenuMyofascialRelax = idMenuMyofascialRelax;
    this.idMenuRelaxAfter = idMenuRelaxAfter;
    this.idMenuStaticStretching = idMenuStaticStretching;
    this.idSwitchMyofascialRelax = idSwitchMyofascialRelax;
    this.idSwitchRelax = idSwitchRelax;
    this.idSwitchStaticStretching = idSwitchStaticStretching;
    this.idViewStatus = idViewStatus;
    this.relaxFrequency = relaxFrequency;
    this.relaxFrequencyText = relaxFrequencyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAerobicBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAerobicBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters, and the explicit addView
    // below does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aerobic_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAerobicBeforeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every null check breaks out of this labeled block and skips the constructor, while a pass
    // with all views found returns from inside it.
    missingId: {
      id = R.id.id_menu_myofascial_relax;
      RelativeLayout idMenuMyofascialRelax = ViewBindings.findChildViewById(rootView, id);
      if (idMenuMyofascialRelax == null) {
        break missingId;
      }

      id = R.id.id_menu_relax_after;
      RelativeLayout idMenuRelaxAfter = ViewBindings.findChildViewById(rootView, id);
      if (idMenuRelaxAfter == null) {
        break missingId;
      }

      id = R.id.id_menu_static_stretching;
      RelativeLayout idMenuStaticStretching = ViewBindings.findChildViewById(rootView, id);
      if (idMenuStaticStretching == null) {
        break missingId;
      }

      id = R.id.id_switch_myofascial_relax;
      Switch idSwitchMyofascialRelax = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchMyofascialRelax == null) {
        break missingId;
      }

      id = R.id.id_switch_relax;
      Switch idSwitchRelax = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchRelax == null) {
        break missingId;
      }

      id = R.id.id_switch_static_stretching;
      Switch idSwitchStaticStretching = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchStaticStretching == null) {
        break missingId;
      }

      id = R.id.id_view_status;
      LinearLayout idViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (idViewStatus == null) {
        break missingId;
      }

      id = R.id.relaxFrequency;
      RelativeLayout relaxFrequency = ViewBindings.findChildViewById(rootView, id);
      if (relaxFrequency == null) {
        break missingId;
      }

      id = R.id.relaxFrequencyText;
      TextView relaxFrequencyText = ViewBindings.findChildViewById(rootView, id);
      if (relaxFrequencyText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Four are RelativeLayouts and three are
      // Switches, so swapping two of the same type still compiles but wires the wrong views.
      return new ActivityAerobicBeforeBinding((LinearLayout) rootView, idMenuMyofascialRelax,
          idMenuRelaxAfter, idMenuStaticStretching, idSwitchMyofascialRelax, idSwitchRelax,
          idSwitchStaticStretching, idViewStatus, relaxFrequency, relaxFrequencyText);
    }
    // For example, if the layout lacks relaxFrequency, the seven lookups before it succeed, id is
    // left at R.id.relaxFrequency, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
