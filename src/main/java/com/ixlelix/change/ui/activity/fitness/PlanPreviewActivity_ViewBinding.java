/*
 * Connects PlanPreviewActivity's annotated fields and its onViewClicked handler to the views of a
 * layout, and undoes that in unbind. The constructor finds each required view by id, casts it to
 * the field's type and stores it on the target. Six clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and each is also kept in a private
 * field so unbind can detach its listener later. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class PlanPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PlanPreviewActivity target;

  /**
   * Hold the six clickable views so unbind can remove their listeners; the back and right title
   * buttons have no field on the target, so these are the only references to them.
   */
  private View view7f0907d3;
  private View view7f0903db;
  private View view7f0903da;
  private View view7f09010a;
  private View view7f0907c9;
  private View view7f0907cd;

  public PlanPreviewActivity_ViewBinding(PlanPreviewActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set, which
    // is why onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PlanPreviewActivity_ViewBinding(final PlanPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.id_plan_date, "field 'dateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_today, "field 'todayBtn' and method 'onViewClicked'");
    target.todayBtn = Utils.castView(view, R.id.id_today, "field 'todayBtn'", TextView.class);
    view7f0907d3 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_calendar_pre_btn, "field 'mCalendarPreBtn' and method 'onViewClicked'");
    target.mCalendarPreBtn = Utils.castView(view, R.id.id_calendar_pre_btn, "field 'mCalendarPreBtn'", ImageView.class);
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_calendar_next_btn, "field 'mCalendarNextBtn' and method 'onViewClicked'");
    target.mCalendarNextBtn = Utils.castView(view, R.id.id_calendar_next_btn, "field 'mCalendarNextBtn'", ImageView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarRecycler = Utils.findRequiredViewAsType(source, R.id.id_calendar, "field 'calendarRecycler'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_plan_recycler, "field 'recyclerView'", RecyclerView.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.id_button_view, "field 'startBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_join_plan, "field 'mBtnJoinPlan' and method 'onViewClicked'");
    target.mBtnJoinPlan = Utils.castView(view, R.id.btn_join_plan, "field 'mBtnJoinPlan'", Button.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only, with no field on the target.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_right_btn, "method 'onViewClicked'");
    view7f0907cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanPreviewActivity target = this.target;
    // A second unbind call fails here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.dateTv = null;
    target.todayBtn = null;
    target.mCalendarPreBtn = null;
    target.mCalendarNextBtn = null;
    target.calendarRecycler = null;
    target.recyclerView = null;
    target.startBtn = null;
    target.mBtnJoinPlan = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity referenced.
    view7f0907d3.setOnClickListener(null);
    view7f0907d3 = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
    view7f0907cd.setOnClickListener(null);
    view7f0907cd = null;
  }
}
