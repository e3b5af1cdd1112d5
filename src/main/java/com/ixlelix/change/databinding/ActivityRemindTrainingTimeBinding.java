/*
 * Exposes the nine required views of the activity_remind_training_time layout as typed final
 * fields on a RelativeLayout root. inflate produces the tree and then relies on bind, which checks
 * each id in sequence before calling the private constructor. Two of the fields are
 * StringScrollPicker views from the cn.forward.androids library, one under id_view_hour and one
 * under id_view_minute. A missing id aborts binding with a NullPointerException that names it. A
 * view of the wrong class aborts it with a ClassCastException.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.forward.androids.views.StringScrollPicker;

import com.ixlelix.change.R;

public final class ActivityRemindTrainingTimeBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idAlwaysRemind;

  @NonNull
  public final ImageButton idCloseBtn;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNextRemind;

  @NonNull
  public final LinearLayout idPickerView;

  @NonNull
  public final Button idSubmitBtn;

  @NonNull
  public final TextView idTitle;

  /**
   * Typed as StringScrollPicker, so the widget under id_view_hour must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StringScrollPicker idViewHour;

  @NonNull
  public final StringScrollPicker idViewMinute;

  /**
   * bind is the sole caller, and it passes only views it has already checked for null.
   */
  private ActivityRemindTrainingTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idAlwaysRemind, @NonNull ImageButton idCloseBtn, @NonNull TextView idName,
      @NonNull TextView idNextRemind, @NonNull LinearLayout idPickerView,
      @NonNull Button idSubmitBtn, @NonNull TextView idTitle,
      @NonNull StringScrollPicker idViewHour, @NonNull StringScrollPicker idViewMinute) {
    this.rootView = rootView;
    this.idAlwaysRemind = idAlwaysRemind;
    this.idCloseBtn = idCloseBtn;
    this.idName = idName;
    this.idNextRemind = idNextRemind;
    this.idPickerView = idPickerView;
    this.idSubmitBtn = idSubmitBtn;
    this.idTitle = idTitle;
    this.idViewHour = idViewHour;
    this.idViewMinute = idViewMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindTrainingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root is not attached and gets no container-derived
    // layout params; it must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindTrainingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the returned view is the layout's root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remind_training_time, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent then throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindTrainingTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in a fixed order from id_always_remind to id_view_minute, and id is overwritten
    // before each one, so after a break it holds the earliest missing view's id.
    missingId: {
      id = R.id.id_always_remind;
      TextView idAlwaysRemind = ViewBindings.findChildViewById(rootView, id);
      if (idAlwaysRemind == null) {
        break missingId;
      }

      id = R.id.id_close_btn;
      ImageButton idCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCloseBtn == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_next_remind;
      TextView idNextRemind = ViewBindings.findChildViewById(rootView, id);
      if (idNextRemind == null) {
        break missingId;
      }

      id = R.id.id_picker_view;
      LinearLayout idPickerView = ViewBindings.findChildViewById(rootView, id);
      if (idPickerView == null) {
        break missingId;
      }

      id = R.id.id_submit_btn;
      Button idSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitBtn == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_view_hour;
      StringScrollPicker idViewHour = ViewBindings.findChildViewById(rootView, id);
      if (idViewHour == null) {
        break missingId;
      }

      id = R.id.id_view_minute;
      StringScrollPicker idViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (idViewMinute == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if its class is not RelativeLayout.
      return new ActivityRemindTrainingTimeBinding((RelativeLayout) rootView, idAlwaysRemind,
          idCloseBtn, idName, idNextRemind, idPickerView, idSubmitBtn, idTitle, idViewHour,
          idViewMinute);
    }
    // If, say, only id_view_minute is missing, id still equals R.id.id_view_minute, and the
    // message ends in id/id_view_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
