/*
 * Holds typed references to the five required child views of the activity_unarmed_setting layout,
 * whose root must be a LinearLayout. inflate builds the tree and calls bind. bind finds each child
 * by id in a fixed order and stops at the first missing one, naming it in a NullPointerException;
 * otherwise it casts the root and hands all views to the private constructor.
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

public final class ActivityUnarmedSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idLoopTime;

  @NonNull
  public final RelativeLayout idMenuLoop;

  @NonNull
  public final TextView idSetVoice;

  @NonNull
  public final TextView idSpaceTime;

  @NonNull
  public final RelativeLayout idSpaceTimeView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityUnarmedSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idLoopTime, @NonNull RelativeLayout idMenuLoop,
      @NonNull TextView idSetVoice, @NonNull TextView idSpaceTime,
      @NonNull RelativeLayout idSpaceTimeView) {
    this.rootView = rootView;
    this.idLoopTime = idLoopTime;
    this.idMenuLoop = idMenuLoop;
    this.idSetVoice = idSetVoice;
    this.idSpaceTime = idSpaceTime;
    this.idSpaceTimeView = idSpaceTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnarmedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnarmedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and attaching,
    // which then needs a non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_unarmed_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnarmedSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // id always holds the lookup that ran last, so after a break it identifies the missing view;
    // with several absent, id_loop_time is reported first, since it is checked first.
    missingId: {
      id = R.id.id_loop_time;
      TextView idLoopTime = ViewBindings.findChildViewById(rootView, id);
      if (idLoopTime == null) {
        break missingId;
      }

      id = R.id.id_menu_loop;
      RelativeLayout idMenuLoop = ViewBindings.findChildViewById(rootView, id);
      if (idMenuLoop == null) {
        break missingId;
      }

      id = R.id.id_set_voice;
      TextView idSetVoice = ViewBindings.findChildViewById(rootView, id);
      if (idSetVoice == null) {
        break missingId;
      }

      id = R.id.id_space_time;
      TextView idSpaceTime = ViewBindings.findChildViewById(rootView, id);
      if (idSpaceTime == null) {
        break missingId;
      }

      id = R.id.id_space_time_view;
      RelativeLayout idSpaceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (idSpaceTimeView == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a missing child is reported before
      // a root of the wrong type can raise ClassCastException.
      return new ActivityUnarmedSettingBinding((LinearLayout) rootView, idLoopTime, idMenuLoop,
          idSetVoice, idSpaceTime, idSpaceTimeView);
    }
    // Turns the recorded id into its resource name, such as the entry id_space_time, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
