/*
 * Gives typed access to the eleven required views of the activity_plan_preview layout, whose root
 * must be a RelativeLayout. Both inflate overloads end in bind, the only path to the private
 * constructor. bind searches the root's view tree for each id in turn and stops at the first one
 * it cannot find. The stored references are final, so the object is a fixed snapshot of one
 * inflated tree. Using it after re-inflating the layout needs a fresh bind call.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityPlanPreviewBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout, returned by getRoot; every other field is a view
   * found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoinPlan;

  @NonNull
  public final LinearLayout idButtonView;

  @NonNull
  public final RecyclerView idCalendar;

  @NonNull
  public final ImageView idCalendarNextBtn;

  @NonNull
  public final ImageView idCalendarPreBtn;

  /**
   * Declared as plain View, so any widget class carrying this id is accepted; typed fields such as
   * btnJoinPlan would instead fail with ClassCastException at assignment in bind if the widget's
   * class differed.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idPlanDate;

  @NonNull
  public final RelativeLayout idPlanMenuView;

  @NonNull
  public final RecyclerView idPlanRecycler;

  @NonNull
  public final TextView idToday;

  @NonNull
  public final LinearLayout idWeekView;

  /**
   * Only bind calls this, and only once all eleven lookups succeeded, so callers can use each
   * field without null checks.
   */
  private ActivityPlanPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJoinPlan,
      @NonNull LinearLayout idButtonView, @NonNull RecyclerView idCalendar,
      @NonNull ImageView idCalendarNextBtn, @NonNull ImageView idCalendarPreBtn,
      @NonNull View idLine, @NonNull TextView idPlanDate, @NonNull RelativeLayout idPlanMenuView,
      @NonNull RecyclerView idPlanRecycler, @NonNull TextView idToday,
      @NonNull LinearLayout idWeekView) {
    this.rootView = rootView;
    this.btnJoinPlan = btnJoinPlan;
    this.idButtonView = idButtonView;
    this.idCalendar = idCalendar;
    this.idCalendarNextBtn = idCalendarNextBtn;
    this.idCalendarPreBtn = idCalendarPreBtn;
    this.idLine = idLine;
    this.idPlanDate = idPlanDate;
    this.idPlanMenuView = idPlanMenuView;
    this.idPlanRecycler = idPlanRecycler;
    this.idToday = idToday;
    this.idWeekView = idWeekView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent, no attaching, so the root keeps only the layout
    // params its own XML can yield without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching, so root is always the inflated
    // layout root; parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_plan_preview, parent, false);
    // addView is called on parent, so passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early is the failure path: the code after it runs only when a
    // lookup returned null, with id naming that lookup.
    missingId: {
      id = R.id.btn_join_plan;
      Button btnJoinPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPlan == null) {
        break missingId;
      }

      id = R.id.id_button_view;
      LinearLayout idButtonView = ViewBindings.findChildViewById(rootView, id);
      if (idButtonView == null) {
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

      id = R.id.id_line;
      // No class check happens here, since the target is View; the lookup can fail only by
      // returning null.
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

      // Casting rootView throws ClassCastException when the bound tree's root is not a
      // RelativeLayout, even though every child id was found.
      return new ActivityPlanPreviewBinding((RelativeLayout) rootView, btnJoinPlan, idButtonView,
          idCalendar, idCalendarNextBtn, idCalendarPreBtn, idLine, idPlanDate, idPlanMenuView,
          idPlanRecycler, idToday, idWeekView);
    }
    // For example, if only id_today is absent, id still equals R.id.id_today here, and the message
    // ends in id/id_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
