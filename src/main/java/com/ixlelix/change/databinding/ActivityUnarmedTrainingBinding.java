/*
 * Holds typed references to the six required child views of the activity_unarmed_training layout,
 * with a LinearLayout root. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and breaks out at the first null, which is reported by resource name in a
 * NullPointerException. When all six are found, it casts the root and passes everything to the
 * private constructor.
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

public final class ActivityUnarmedTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCountDownTv;

  @NonNull
  public final TextView idLoopTime;

  @NonNull
  public final RelativeLayout idMenuChangePause;

  @NonNull
  public final RelativeLayout idMenuCountDown;

  @NonNull
  public final RelativeLayout idMenuLoop;

  @NonNull
  public final TextView idPauseTime;

  /**
   * Private, so bind is the only source of instances; the fields are final and set once here, so a
   * binding never changes which views it points to.
   */
  private ActivityUnarmedTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCountDownTv, @NonNull TextView idLoopTime,
      @NonNull RelativeLayout idMenuChangePause, @NonNull RelativeLayout idMenuCountDown,
      @NonNull RelativeLayout idMenuLoop, @NonNull TextView idPauseTime) {
    this.rootView = rootView;
    this.idCountDownTv = idCountDownTv;
    this.idLoopTime = idLoopTime;
    this.idMenuChangePause = idMenuChangePause;
    this.idMenuCountDown = idMenuCountDown;
    this.idMenuLoop = idMenuLoop;
    this.idPauseTime = idPauseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnarmedTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnarmedTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself because false is passed; a non-null parent only
    // shapes the root's layout params, and attachToParent true needs that parent, since addView is
    // called on it below.
    View root = inflater.inflate(R.layout.activity_unarmed_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnarmedTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the code after this block with id still set to the id that
    // failed; id_count_down_tv is checked first, so it is named when several views are missing.
    missingId: {
      id = R.id.id_count_down_tv;
      TextView idCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (idCountDownTv == null) {
        break missingId;
      }

      id = R.id.id_loop_time;
      TextView idLoopTime = ViewBindings.findChildViewById(rootView, id);
      if (idLoopTime == null) {
        break missingId;
      }

      id = R.id.id_menu_change_pause;
      RelativeLayout idMenuChangePause = ViewBindings.findChildViewById(rootView, id);
      if (idMenuChangePause == null) {
        break missingId;
      }

      id = R.id.id_menu_count_down;
      RelativeLayout idMenuCountDown = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCountDown == null) {
        break missingId;
      }

      // id_menu_loop is also looked up by ActivityUnarmedSettingBinding; each binding searches
      // only under the root it is given.
      id = R.id.id_menu_loop;
      RelativeLayout idMenuLoop = ViewBindings.findChildViewById(rootView, id);
      if (idMenuLoop == null) {
        break missingId;
      }

      id = R.id.id_pause_time;
      TextView idPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (idPauseTime == null) {
        break missingId;
      }

      // Three TextViews and three RelativeLayouts are passed, so swapping two of the same type
      // would compile and bind the wrong view; the order must follow the constructor's parameters.
      return new ActivityUnarmedTrainingBinding((LinearLayout) rootView, idCountDownTv, idLoopTime,
          idMenuChangePause, idMenuCountDown, idMenuLoop, idPauseTime);
    }
    // Reached only through a break, never after a successful return, so id here is always one of
    // the six lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
