/*
 * Holds typed references to the LinearLayout root of the daily goal layout and its eight children:
 * four ImageButtons, three TextViews and an ImageView. The inflate overloads funnel into bind,
 * which checks the children by id in a fixed order. bind throws a NullPointerException naming the
 * first child that is missing. Callers work with the views through the public final fields, and
 * the binding holds no other state.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutDailyGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * idAddCal, idAddTime, idReduceCal and idReduceTime are all ImageButtons. Any listeners on them
   * are set by callers, not in this class.
   */
  @NonNull
  public final ImageButton idAddCal;

  @NonNull
  public final ImageButton idAddTime;

  @NonNull
  public final TextView idGoalCal;

  @NonNull
  public final TextView idGoalTime;

  @NonNull
  public final ImageButton idReduceCal;

  @NonNull
  public final ImageButton idReduceTime;

  /**
   * This field is declared as a TextView, not a Button, so code using it gets only TextView
   * methods.
   */
  @NonNull
  public final TextView idSubmitBtn;

  @NonNull
  public final ImageView idTitleBack;

  /**
   * The constructor is private, so instances exist only after bind has found all eight children.
   */
  private LayoutDailyGoalBinding(@NonNull LinearLayout rootView, @NonNull ImageButton idAddCal,
      @NonNull ImageButton idAddTime, @NonNull TextView idGoalCal, @NonNull TextView idGoalTime,
      @NonNull ImageButton idReduceCal, @NonNull ImageButton idReduceTime,
      @NonNull TextView idSubmitBtn, @NonNull ImageView idTitleBack) {
    this.rootView = rootView;
    this.idAddCal = idAddCal;
    this.idAddTime = idAddTime;
    this.idGoalCal = idGoalCal;
    this.idGoalTime = idGoalTime;
    this.idReduceCal = idReduceCal;
    this.idReduceTime = idReduceTime;
    this.idSubmitBtn = idSubmitBtn;
    this.idTitleBack = idTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The later addView does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_daily_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyGoalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups follow the order the fields are declared in. For example, a missing id_goal_cal is
      // reported only after id_add_cal and id_add_time were found, and later ids go unchecked.
      id = R.id.id_add_cal;
      ImageButton idAddCal = ViewBindings.findChildViewById(rootView, id);
      if (idAddCal == null) {
        break missingId;
      }

      id = R.id.id_add_time;
      ImageButton idAddTime = ViewBindings.findChildViewById(rootView, id);
      if (idAddTime == null) {
        break missingId;
      }

      id = R.id.id_goal_cal;
      TextView idGoalCal = ViewBindings.findChildViewById(rootView, id);
      if (idGoalCal == null) {
        break missingId;
      }

      id = R.id.id_goal_time;
      TextView idGoalTime = ViewBindings.findChildViewById(rootView, id);
      if (idGoalTime == null) {
        break missingId;
      }

      id = R.id.id_reduce_cal;
      ImageButton idReduceCal = ViewBindings.findChildViewById(rootView, id);
      if (idReduceCal == null) {
        break missingId;
      }

      id = R.id.id_reduce_time;
      ImageButton idReduceTime = ViewBindings.findChildViewById(rootView, id);
      if (idReduceTime == null) {
        break missingId;
      }

      id = R.id.id_submit_btn;
      TextView idSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitBtn == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The root is cast to LinearLayout,
      // which throws ClassCastException for a root of another type.
      return new LayoutDailyGoalBinding((LinearLayout) rootView, idAddCal, idAddTime, idGoalCal,
          idGoalTime, idReduceCal, idReduceTime, idSubmitBtn, idTitleBack);
    }
    // The message carries the resource name of whichever id was left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
