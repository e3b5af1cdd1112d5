/*
 * Binds CalendarActivity's views and click handlers. Each required view is looked up by id under
 * the given root and written into the activity's fields. Every clickable view gets a debouncing
 * listener that forwards to the activity's single onViewClicked handler. Clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. The
 * constructor must run after the activity's content view is set, and unbind may be called only
 * once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null and then checks it to reject a
   * second call.
   */
  private CalendarActivity target;
  /**
   * These view references exist only so unbind can remove their listeners; the back button is kept
   * here even though the activity has no field for it.
   */
  private View rightBtnView;
  private View dateTvView;
  private View todayBtnView;
  private View calendarPreBtnView;
  private View calendarNextBtnView;
  private View leftButtonView;
  private View rightButtonView;
  private View titleBackView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity hierarchy.
   */
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description is what appears in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.id_title_right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.id_title_right_btn, "field 'rightBtn'", ImageView.class);
    rightBtnView = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_plan_date, "field 'dateTv' and method 'onViewClicked'");
    target.dateTv = Utils.castView(view, R.id.id_plan_date, "field 'dateTv'", TextView.class);
    dateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_today, "field 'todayBtn' and method 'onViewClicked'");
    target.todayBtn = Utils.castView(view, R.id.id_today, "field 'todayBtn'", TextView.class);
    todayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_calendar_pre_btn, "field 'mCalendarPreBtn' and method 'onViewClicked'");
    target.mCalendarPreBtn = Utils.castView(view, R.id.id_calendar_pre_btn, "field 'mCalendarPreBtn'", ImageView.class);
    calendarPreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_calendar_next_btn, "field 'mCalendarNextBtn' and method 'onViewClicked'");
    target.mCalendarNextBtn = Utils.castView(view, R.id.id_calendar_next_btn, "field 'mCalendarNextBtn'", ImageView.class);
    calendarNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarRecycler = Utils.findRequiredViewAsType(source, R.id.id_calendar, "field 'calendarRecycler'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_plan_recycler, "field 'recyclerView'", RecyclerView.class);
    // actionLayout is bound as a plain View, so no cast is done.
    target.actionLayout = Utils.findRequiredView(source, R.id.action_layout, "field 'actionLayout'");
    view = Utils.findRequiredView(source, R.id.id_left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.id_left_button, "field 'leftButton'", Button.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_right_button, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, R.id.id_right_button, "field 'rightButton'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound only for clicks, so the only reference to it is the one kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    // target is cleared before the fields so that any later call fails here rather than touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it release the views after it is torn down.
    target.titleTv = null;
    target.rightBtn = null;
    target.dateTv = null;
    target.todayBtn = null;
    target.mCalendarPreBtn = null;
    target.mCalendarNextBtn = null;
    target.calendarRecycler = null;
    target.recyclerView = null;
    target.actionLayout = null;
    target.leftButton = null;
    target.rightButton = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    todayBtnView.setOnClickListener(null);
    todayBtnView = null;
    calendarPreBtnView.setOnClickListener(null);
    calendarPreBtnView = null;
    calendarNextBtnView.setOnClickListener(null);
    calendarNextBtnView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
