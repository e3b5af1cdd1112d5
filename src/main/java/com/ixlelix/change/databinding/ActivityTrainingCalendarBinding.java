/*
 * Binds the views of the activity_training_calendar layout to typed fields: calendar navigation
 * arrows, the calendar and plan lists, the plan date and today labels, the left and right buttons,
 * and a multi-plan view. Both inflate overloads inflate the layout detached and hand the root to
 * bind. bind looks up fourteen child ids in a fixed order and builds the holder only when all are
 * found. If any is missing, it throws a NullPointerException naming the first missing id.
 * Instances are immutable once built.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.fragment.tools.components.FitnessMultiPlanView;

/**
 * Defined at {@link R.layout#activity_training_calendar}
 */
public final class ActivityTrainingCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout actionLayout;

  public final RecyclerView idCalendar;

  public final ImageView idCalendarNextBtn;

  public final ImageView idCalendarPreBtn;

  public final RelativeLayout idFitGoalHolder;

  public final AppCompatButton idLeftButton;

  /**
   * Declared as plain View, so any widget carrying this id satisfies the lookup.
   */
  public final View idLine;

  public final TextView idPlanDate;

  public final RelativeLayout idPlanMenuView;

  public final RecyclerView idPlanRecycler;

  public final AppCompatButton idRightButton;

  public final TextView idToday;

  public final LinearLayout idWeekView;

  /**
   * An app-specific view type; the lookup assigns it like the stock widgets, so a view of another
   * type under this id fails with ClassCastException.
   */
  public final FitnessMultiPlanView multiPlans;

  /**
   * Arguments must follow the field order exactly. Several pairs share a type (two RecyclerViews,
   * two ImageViews, two AppCompatButtons, two TextViews, two LinearLayouts), so a swapped pair
   * would compile and bind the wrong view.
   */
  private ActivityTrainingCalendarBinding(RelativeLayout rootView, LinearLayout actionLayout,
      RecyclerView idCalendar, ImageView idCalendarNextBtn, ImageView idCalendarPreBtn,
      RelativeLayout idFitGoalHolder, AppCompatButton idLeftButton, View idLine, TextView idPlanDate,
      RelativeLayout idPlanMenuView, RecyclerView idPlanRecycler, AppCompatButton idRightButton,
      TextView idToday, LinearLayout idWeekView, FitnessMultiPlanView multiPlans) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.idCalendar = idCalendar;
    this.idCalendarNextBtn = idCalendarNextBtn;
    this.idCalendarPreBtn = idCalendarPreBtn;
    this.idFitGoalHolder = idFitGoalHolder;
    this.idLeftButton = idLeftButton;
    this.idLine = idLine;
    this.idPlanDate = idPlanDate;
    this.idPlanMenuView = idPlanMenuView;
    this.idPlanRecycler = idPlanRecycler;
    this.idRightButton = idRightButton;
    this.idToday = idToday;
    this.idWeekView = idWeekView;
    this.multiPlans = multiPlans;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent and no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached below when asked. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_training_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the remaining
    // lookups. For example, if both id_today and id_week_view are absent, only id_today is
    // reported because it is checked first.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.id_calendar;
      RecyclerView idCalendar = ViewBindings.findChildViewById(rootView, id);
      if (idCalendar == null) {
        break missingId;
      }

      id = R.id.id_calendar_next_btn;
      ImageView idCalendarNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCalendarNextBtn == null) {
        break missingId;
      }

      id = R.id.id_calendar_pre_btn;
      ImageView idCalendarPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCalendarPreBtn == null) {
        break missingId;
      }

      id = R.id.id_fit_goal_holder;
      RelativeLayout idFitGoalHolder = ViewBindings.findChildViewById(rootView, id);
      if (idFitGoalHolder == null) {
        break missingId;
      }

      id = R.id.id_left_button;
      AppCompatButton idLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (idLeftButton == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_plan_date;
      TextView idPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (idPlanDate == null) {
        break missingId;
      }

      id = R.id.id_plan_menu_view;
      RelativeLayout idPlanMenuView = ViewBindings.findChildViewById(rootView, id);
      if (idPlanMenuView == null) {
        break missingId;
      }

      id = R.id.id_plan_recycler;
      RecyclerView idPlanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idPlanRecycler == null) {
        break missingId;
      }

      id = R.id.id_right_button;
      AppCompatButton idRightButton = ViewBindings.findChildViewById(rootView, id);
      if (idRightButton == null) {
        break missingId;
      }

      id = R.id.id_today;
      TextView idToday = ViewBindings.findChildViewById(rootView, id);
      if (idToday == null) {
        break missingId;
      }

      id = R.id.id_week_view;
      LinearLayout idWeekView = ViewBindings.findChildViewById(rootView, id);
      if (idWeekView == null) {
        break missingId;
      }

      id = R.id.multi_plans;
      FitnessMultiPlanView multiPlans = ViewBindings.findChildViewById(rootView, id);
      if (multiPlans == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new ActivityTrainingCalendarBinding((RelativeLayout) rootView, actionLayout,
          idCalendar, idCalendarNextBtn, idCalendarPreBtn, idFitGoalHolder, idLeftButton, idLine,
          idPlanDate, idPlanMenuView, idPlanRecycler, idRightButton, idToday, idWeekView,
          multiPlans);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
