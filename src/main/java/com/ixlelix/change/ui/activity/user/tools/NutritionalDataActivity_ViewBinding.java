/*
 * Attaches the views of a NutritionalDataActivity layout to the activity's fields and sends eight
 * clickable views to the activity's single onClick handler, then undoes both on unbind. The
 * constructor looks up each id under a root view, casts it to the field's type and stores it in
 * the target. The clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners later. Construction must happen after the activity's content is in place,
 * because a lookup fails for any id missing from the tree. unbind may run only once per instance,
 * and a second call throws.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.HealthChart;
import com.ixlelix.change.ui.common.HotChart;
import com.ixlelix.change.ui.common.StatusView;

/**
 * Eight click-enabled views are kept here, not read back from the activity, because five of them
 * (back, set time, more and the two year arrows) have no matching field on the activity.
 */
public class NutritionalDataActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which doubles as the guard that detects a repeated unbind.
   */
  private NutritionalDataActivity target;

  private View viewFilter;

  private View viewYear;

  private View viewAddBtn;

  private View viewTitleBack;

  private View viewSetTime;

  private View viewMore;

  private View viewYearLeft;

  private View viewYearRight;

  @UiThread
  public NutritionalDataActivity_ViewBinding(NutritionalDataActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found. Calling this before the content view is set leaves the ids absent, and the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NutritionalDataActivity_ViewBinding(final NutritionalDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the quoted text, if
    // the id is missing under source. The AsType form also fails when the view has the wrong
    // class, e.g. a chart1 view that is not a HealthChart.
    target.mBaseStatusView = Utils.findRequiredViewAsType(source, R.id.base_status_view, "field 'mBaseStatusView'", StatusView.class);
    target.mBaseEmptyTv = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'mBaseEmptyTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateTv'", TextView.class);
    target.mValue1Tv = Utils.findRequiredViewAsType(source, R.id.value1, "field 'mValue1Tv'", TextView.class);
    target.mValueTv2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'mValueTv2'", TextView.class);
    target.mValueTv3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'mValueTv3'", TextView.class);
    target.mValueTv4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'mValueTv4'", TextView.class);
    target.mAddValueTv = Utils.findRequiredViewAsType(source, R.id.add_value, "field 'mAddValueTv'", TextView.class);
    target.mSubValueTv = Utils.findRequiredViewAsType(source, R.id.sub_value, "field 'mSubValueTv'", TextView.class);
    // Filter needs both a typed field and a click listener, so the raw view is found once, cast
    // separately for the field, and kept in viewFilter for later listener removal.
    view = Utils.findRequiredView(source, R.id.filter, "field 'mFilterTv' and method 'onClick'");
    target.mFilterTv = Utils.castView(view, R.id.filter, "field 'mFilterTv'", TextView.class);
    viewFilter = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once. Every listener passes on the clicked
    // view, which lets onClick tell the controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'mYearTv' and method 'onClick'");
    target.mYearTv = Utils.castView(view, R.id.year, "field 'mYearTv'", TextView.class);
    viewYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart1'", HealthChart.class);
    target.mChart1UnitTv = Utils.findRequiredViewAsType(source, R.id.chart1_unit, "field 'mChart1UnitTv'", TextView.class);
    target.mChart1StatusView = Utils.findRequiredViewAsType(source, R.id.chart1_status_view, "field 'mChart1StatusView'", StatusView.class);
    target.mChart1EmptyTv = Utils.findRequiredViewAsType(source, R.id.chart1_empty, "field 'mChart1EmptyTv'", TextView.class);
    target.mXLabelRv = Utils.findRequiredViewAsType(source, R.id.xlabel_rv, "field 'mXLabelRv'", RecyclerView.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'mChart2'", HotChart.class);
    target.mChart2UnitTv = Utils.findRequiredViewAsType(source, R.id.chart2_unit, "field 'mChart2UnitTv'", TextView.class);
    target.mChart2StatusView = Utils.findRequiredViewAsType(source, R.id.chart2_status_view, "field 'mChart2StatusView'", StatusView.class);
    target.mChart2EmptyTv = Utils.findRequiredViewAsType(source, R.id.chart2_empty, "field 'mChart2EmptyTv'", TextView.class);
    target.mTodayIntakeStatusView = Utils.findRequiredViewAsType(source, R.id.today_intake_status_view, "field 'mTodayIntakeStatusView'", StatusView.class);
    target.mTodayIntakeEmptyView = Utils.findRequiredViewAsType(source, R.id.today_intake_empty, "field 'mTodayIntakeEmptyView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddIntakeBtn' and method 'onClick'");
    target.mAddIntakeBtn = Utils.castView(view, R.id.add_btn, "field 'mAddIntakeBtn'", TextView.class);
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, set-time, more and year arrow controls only pass on clicks, so no activity field
    // is assigned. The local field is the only reference kept for cleanup.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_time, "method 'onClick'");
    viewSetTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_left, "method 'onClick'");
    viewYearLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_right, "method 'onClick'");
    viewYearRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target before anything else makes a second call hit the exception
    // instead of touching the views again.
    NutritionalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields inside the activity sees null, so code that runs after
    // unbind must not rely on them.
    target.mBaseStatusView = null;
    target.mBaseEmptyTv = null;
    target.mDateTv = null;
    target.mValue1Tv = null;
    target.mValueTv2 = null;
    target.mValueTv3 = null;
    target.mValueTv4 = null;
    target.mAddValueTv = null;
    target.mSubValueTv = null;
    target.mFilterTv = null;
    target.mYearTv = null;
    target.mChart1 = null;
    target.mChart1UnitTv = null;
    target.mChart1StatusView = null;
    target.mChart1EmptyTv = null;
    target.mXLabelRv = null;
    target.mChart2 = null;
    target.mChart2UnitTv = null;
    target.mChart2StatusView = null;
    target.mChart2EmptyTv = null;
    target.mTodayIntakeStatusView = null;
    target.mTodayIntakeEmptyView = null;
    target.mRecyclerView = null;
    target.mAddIntakeBtn = null;

    // Each listener captures target in its closure, so the listeners are removed here; otherwise
    // the views would keep the activity reachable.
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewYear.setOnClickListener(null);
    viewYear = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSetTime.setOnClickListener(null);
    viewSetTime = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewYearLeft.setOnClickListener(null);
    viewYearLeft = null;
    viewYearRight.setOnClickListener(null);
    viewYearRight = null;
  }
}
