/*
 * Attaches a SpaceTimeActivity to its views. Six text and switch views are looked up into the
 * activity's fields. Six clickable views all route to the single onViewClicked method, which tells
 * them apart by view id. Each click view is kept in its own field so unbind can remove its
 * listener, and unbind clears everything and may run only once.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class SpaceTimeActivity_ViewBinding implements Unbinder {
  private SpaceTimeActivity target;

  private View view7f0907c9;

  private View view7f0905ed;

  private View view7f090609;

  private View view7f090612;

  private View view7f090604;

  private View view7f090706;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public SpaceTimeActivity_ViewBinding(SpaceTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceTimeActivity_ViewBinding(final SpaceTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type, and
    // the quoted text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.id_count_down_tv, "field 'countDownTv'", TextView.class);
    target.onceTimeTv = Utils.findRequiredViewAsType(source, R.id.id_single_time, "field 'onceTimeTv'", TextView.class);
    target.restTimeTv = Utils.findRequiredViewAsType(source, R.id.id_rest_time, "field 'restTimeTv'", TextView.class);
    target.pauseTimeTv = Utils.findRequiredViewAsType(source, R.id.id_pause_time, "field 'pauseTimeTv'", TextView.class);
    target.timeSwitch = Utils.findRequiredViewAsType(source, R.id.id_switch_double_time, "field 'timeSwitch'", Switch.class);
    // DebouncingOnClickListener drops clicks that arrive before its previous click has finished
    // being dispatched, so rapid repeated taps in that window do not reach onViewClicked again.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_count_down, "method 'onViewClicked'");
    view7f0905ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_single_time, "method 'onViewClicked'");
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_unarmed_rest, "method 'onViewClicked'");
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_pause_time, "method 'onViewClicked'");
    view7f090604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset is wired like the menu rows, and onViewClicked decides what it does.
    view = Utils.findRequiredView(source, R.id.id_reset, "method 'onViewClicked'");
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpaceTimeActivity target = this.target;
    // Copying target into a local lets the fields still be cleared after this.target is nulled; a
    // repeated unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.countDownTv = null;
    target.onceTimeTv = null;
    target.restTimeTv = null;
    target.pauseTimeTv = null;
    target.timeSwitch = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
    view7f0905ed.setOnClickListener(null);
    view7f0905ed = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
    view7f090604.setOnClickListener(null);
    view7f090604 = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
  }
}
