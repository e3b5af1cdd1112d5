/*
 * Connects ActionDataActivity to its layout. The constructor looks up each required view under a
 * root view, stores ten of them in the activity's fields, and attaches debounced click listeners
 * that forward to the activity's onViewClicked or showInfoDialog. The six clicked views are also
 * kept in this object's own fields so that unbind can detach their listeners later. The
 * constructor must run after the activity's content view is set, because every lookup is required,
 * and unbind may run only once after that.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.ixlelix.change.R;

public class ActionDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ActionDataActivity target;

  private View view7f0a0591;

  private View view7f0a0592;

  private View view7f0a0593;

  private View view7f0a0b79;

  private View view7f0a0b81;

  private View view7f0a08d0;

  /**
   * Starts the search from the window's decor view, so the activity's whole content hierarchy is
   * searched.
   */
  public ActionDataActivity_ViewBinding(ActionDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActionDataActivity_ViewBinding(final ActionDataActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is absent from the layout,
    // and castView throws in the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.id_switch_left, "field 'switchLeftTv' and method 'onViewClicked'");
    target.switchLeftTv = Utils.castView(view, R.id.id_switch_left, "field 'switchLeftTv'", TextView.class);
    view7f0a0591 = view;
    // Each listener captures the final target, so the activity stays reachable for as long as the
    // view holds the listener; the debouncing base drops clicks that arrive right after another
    // handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_switch_middle, "field 'switchMiddle' and method 'onViewClicked'");
    target.switchMiddle = Utils.castView(view, R.id.id_switch_middle, "field 'switchMiddle'", TextView.class);
    view7f0a0592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_switch_right, "field 'switchRight' and method 'onViewClicked'");
    target.switchRight = Utils.castView(view, R.id.id_switch_right, "field 'switchRight'", TextView.class);
    view7f0a0593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.omeRmChart = Utils.findRequiredViewAsType(source, R.id.omeRmChart, "field 'omeRmChart'", LineChart.class);
    target.omeRmView = Utils.findRequiredViewAsType(source, R.id.omeRmView, "field 'omeRmView'", LinearLayout.class);
    target.volumeView = Utils.findRequiredViewAsType(source, R.id.volumeView, "field 'volumeView'", LinearLayout.class);
    target.volumeChart = Utils.findRequiredViewAsType(source, R.id.volumeChart, "field 'volumeChart'", BarChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    // These two title texts are not stored in the activity; only their click is wired, and the
    // clicked view is passed to showInfoDialog.
    view = Utils.findRequiredView(source, R.id.oneRmTitleText, "method 'showInfoDialog'");
    view7f0a0b79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfoDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volumeTitleText, "method 'showInfoDialog'");
    view7f0a0b81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfoDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0a08d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActionDataActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchLeftTv = null;
    target.switchMiddle = null;
    target.switchRight = null;
    target.omeRmChart = null;
    target.omeRmView = null;
    target.volumeView = null;
    target.volumeChart = null;
    target.scrollView = null;
    target.titleTv = null;
    target.recyclerView = null;

    // Removing the listeners breaks the path from the views back to the activity captured by each
    // listener; the view fields are then cleared so this object holds no views either.
    view7f0a0591.setOnClickListener(null);
    view7f0a0591 = null;
    view7f0a0592.setOnClickListener(null);
    view7f0a0592 = null;
    view7f0a0593.setOnClickListener(null);
    view7f0a0593 = null;
    view7f0a0b79.setOnClickListener(null);
    view7f0a0b79 = null;
    view7f0a0b81.setOnClickListener(null);
    view7f0a0b81 = null;
    view7f0a08d0.setOnClickListener(null);
    view7f0a08d0 = null;
  }
}
