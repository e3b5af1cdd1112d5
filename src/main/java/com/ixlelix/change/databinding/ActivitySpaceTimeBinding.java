/*
 * Binds the activity_space_time layout, a LinearLayout root with five RelativeLayout menu rows,
 * five TextViews and one Switch. Either inflate overload inflates that layout and passes the root
 * to bind. bind searches eleven IDs in order and returns a binding only when every one is found.
 * The first missing ID ends the search and is reported by resource name in a NullPointerException.
 * The private constructor only copies the found views into final fields, so each binding reflects
 * one inflated tree.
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

public final class ActivitySpaceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCountDownTv;

  @NonNull
  public final RelativeLayout idMenuCountDown;

  @NonNull
  public final RelativeLayout idMenuPauseTime;

  @NonNull
  public final RelativeLayout idMenuSingleTime;

  @NonNull
  public final RelativeLayout idMenuSwitch;

  @NonNull
  public final RelativeLayout idMenuUnarmedRest;

  @NonNull
  public final TextView idPauseTime;

  @NonNull
  public final TextView idReset;

  @NonNull
  public final TextView idRestTime;

  @NonNull
  public final TextView idSingleTime;

  /**
   * Distinct from idMenuSwitch, which is a RelativeLayout found under its own ID. Code that needs
   * the toggle's checked state must use this field.
   */
  @NonNull
  public final Switch idSwitchDoubleTime;

  /**
   * Private, so instances come only from bind, after all eleven views have passed the null checks.
   */
  private ActivitySpaceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCountDownTv, @NonNull RelativeLayout idMenuCountDown,
      @NonNull RelativeLayout idMenuPauseTime, @NonNull RelativeLayout idMenuSingleTime,
      @NonNull RelativeLayout idMenuSwitch, @NonNull RelativeLayout idMenuUnarmedRest,
      @NonNull TextView idPauseTime, @NonNull TextView idReset, @NonNull TextView idRestTime,
      @NonNull TextView idSingleTime, @NonNull Switch idSwitchDoubleTime) {
    this.rootView = rootView;
    this.idCountDownTv = idCountDownTv;
    this.idMenuCountDown = idMenuCountDown;
    this.idMenuPauseTime = idMenuPauseTime;
    this.idMenuSingleTime = idMenuSingleTime;
    this.idMenuSwitch = idMenuSwitch;
    this.idMenuUnarmedRest = idMenuUnarmedRest;
    this.idPauseTime = idPauseTime;
    this.idReset = idReset;
    this.idRestTime = idRestTime;
    this.idSingleTime = idSingleTime;
    this.idSwitchDoubleTime = idSwitchDoubleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the constructor's root, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySpaceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_space_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failed ID. For example, if
    // id_menu_switch is absent, the first four lookups succeed, the fifth breaks, and the
    // remaining six are never searched.
    missingId: {
      id = R.id.id_count_down_tv;
      TextView idCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (idCountDownTv == null) {
        break missingId;
      }

      id = R.id.id_menu_count_down;
      RelativeLayout idMenuCountDown = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCountDown == null) {
        break missingId;
      }

      id = R.id.id_menu_pause_time;
      RelativeLayout idMenuPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (idMenuPauseTime == null) {
        break missingId;
      }

      id = R.id.id_menu_single_time;
      RelativeLayout idMenuSingleTime = ViewBindings.findChildViewById(rootView, id);
      if (idMenuSingleTime == null) {
        break missingId;
      }

      id = R.id.id_menu_switch;
      RelativeLayout idMenuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idMenuSwitch == null) {
        break missingId;
      }

      id = R.id.id_menu_unarmed_rest;
      RelativeLayout idMenuUnarmedRest = ViewBindings.findChildViewById(rootView, id);
      if (idMenuUnarmedRest == null) {
        break missingId;
      }

      id = R.id.id_pause_time;
      TextView idPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (idPauseTime == null) {
        break missingId;
      }

      id = R.id.id_reset;
      TextView idReset = ViewBindings.findChildViewById(rootView, id);
      if (idReset == null) {
        break missingId;
      }

      id = R.id.id_rest_time;
      TextView idRestTime = ViewBindings.findChildViewById(rootView, id);
      if (idRestTime == null) {
        break missingId;
      }

      id = R.id.id_single_time;
      TextView idSingleTime = ViewBindings.findChildViewById(rootView, id);
      if (idSingleTime == null) {
        break missingId;
      }

      id = R.id.id_switch_double_time;
      Switch idSwitchDoubleTime = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchDoubleTime == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySpaceTimeBinding((LinearLayout) rootView, idCountDownTv, idMenuCountDown,
          idMenuPauseTime, idMenuSingleTime, idMenuSwitch, idMenuUnarmedRest, idPauseTime, idReset,
          idRestTime, idSingleTime, idSwitchDoubleTime);
    }
    // Turns the remembered numeric ID into its resource name, so the exception message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
