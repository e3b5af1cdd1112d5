/*
 * Wires FitDataActivity's title, user header, summary text views and three charts to its fields.
 * Clicks on the share button, the three switch tabs and the back button are routed to the
 * activity's handlers. Each clickable view is also kept in a field here so unbind can remove its
 * listener. Unbind may run once, and afterwards the activity's bound fields are null. Constructing
 * with only the activity searches its window decor view.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.ixlelix.change.R;

public class FitDataActivity_ViewBinding implements Unbinder {
  private FitDataActivity target;

  /**
   * References to the views that carry click listeners, kept only so unbind can detach those
   * listeners.
   */
  private View shareButtonView;
  private View switchLeftView;
  private View switchMiddleView;
  private View switchRightView;
  private View backView;

  public FitDataActivity_ViewBinding(FitDataActivity target) {
    // Delegates with the decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FitDataActivity_ViewBinding(final FitDataActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleText'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.id_title_right_btn, "field 'shareButton' and method 'clickShare'");
    target.shareButton = Utils.castView(view, R.id.id_title_right_btn, "field 'shareButton'", ImageView.class);
    shareButtonView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to clickShare.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare(p0);
      }
    });
    target.userAvatarIV = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatarIV'", ImageView.class);
    target.userNickName = Utils.findRequiredViewAsType(source, R.id.userNickName, "field 'userNickName'", TextView.class);
    target.timeRangeText = Utils.findRequiredViewAsType(source, R.id.timeRangeText, "field 'timeRangeText'", TextView.class);
    // The left, middle and right switches all forward to the same onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.id_switch_left, "field 'switchLeft' and method 'onViewClicked'");
    target.switchLeft = Utils.castView(view, R.id.id_switch_left, "field 'switchLeft'", TextView.class);
    switchLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_switch_middle, "field 'switchMiddle' and method 'onViewClicked'");
    target.switchMiddle = Utils.castView(view, R.id.id_switch_middle, "field 'switchMiddle'", TextView.class);
    switchMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_switch_right, "field 'switchRight' and method 'onViewClicked'");
    target.switchRight = Utils.castView(view, R.id.id_switch_right, "field 'switchRight'", TextView.class);
    switchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caloriesTv = Utils.findRequiredViewAsType(source, R.id.id_cal_tv, "field 'caloriesTv'", TextView.class);
    target.calorieUnit = Utils.findRequiredViewAsType(source, R.id.id_cal_unit, "field 'calorieUnit'", TextView.class);
    target.trainVolumeTv = Utils.findRequiredViewAsType(source, R.id.id_volume_tv, "field 'trainVolumeTv'", TextView.class);
    target.trainVolumeUnit = Utils.findRequiredViewAsType(source, R.id.id_volume_unit, "field 'trainVolumeUnit'", TextView.class);
    target.trainDayTv = Utils.findRequiredViewAsType(source, R.id.id_day_tv, "field 'trainDayTv'", TextView.class);
    target.trainTimeTv = Utils.findRequiredViewAsType(source, R.id.id_time_tv, "field 'trainTimeTv'", TextView.class);
    target.trainTimeUnit = Utils.findRequiredViewAsType(source, R.id.id_time_unit, "field 'trainTimeUnit'", TextView.class);
    target.strengthPerText = Utils.findRequiredViewAsType(source, R.id.strengthPerText, "field 'strengthPerText'", TextView.class);
    target.aerobicPerText = Utils.findRequiredViewAsType(source, R.id.aerobicPerText, "field 'aerobicPerText'", TextView.class);
    target.flexibilityPerText = Utils.findRequiredViewAsType(source, R.id.flexibilityPerText, "field 'flexibilityPerText'", TextView.class);
    // The pie chart and both bar charts are requested as the chart library's view types, so the
    // layout must declare those classes or the lookup throws.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.id_pie_chart, "field 'pieChart'", PieChart.class);
    target.calChart = Utils.findRequiredViewAsType(source, R.id.id_cal_chart, "field 'calChart'", BarChart.class);
    target.volumeChart = Utils.findRequiredViewAsType(source, R.id.id_volume_chart, "field 'volumeChart'", BarChart.class);
    // The back button is looked up only to attach its listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FitDataActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.shareButton = null;
    target.userAvatarIV = null;
    target.userNickName = null;
    target.timeRangeText = null;
    target.switchLeft = null;
    target.switchMiddle = null;
    target.switchRight = null;
    target.caloriesTv = null;
    target.calorieUnit = null;
    target.trainVolumeTv = null;
    target.trainVolumeUnit = null;
    target.trainDayTv = null;
    target.trainTimeTv = null;
    target.trainTimeUnit = null;
    target.strengthPerText = null;
    target.aerobicPerText = null;
    target.flexibilityPerText = null;
    target.pieChart = null;
    target.calChart = null;
    target.volumeChart = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // detached views no longer keep it reachable.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    switchLeftView.setOnClickListener(null);
    switchLeftView = null;
    switchMiddleView.setOnClickListener(null);
    switchMiddleView = null;
    switchRightView.setOnClickListener(null);
    switchRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
