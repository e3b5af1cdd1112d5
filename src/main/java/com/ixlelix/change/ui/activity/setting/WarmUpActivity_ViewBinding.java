/*
 * Connects WarmUpActivity's fields and click handlers to its inflated views. The constructor looks
 * up six views by id and assigns them to the activity's fields. It then attaches debouncing
 * listeners to five views. Four of them forward to onViewClicked and one forwards to
 * clickWarmUpFrequency, which opens the picker. unbind clears the fields and listeners exactly
 * once, and a second call throws.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class WarmUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks the binding as cleared.
   */
  private WarmUpActivity target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View view7f0907c9;

  private View view7f090614;

  private View view7f0904ad;

  private View view7f0905f2;

  private View view7f090df2;

  public WarmUpActivity_ViewBinding(WarmUpActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WarmUpActivity_ViewBinding(final WarmUpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field or method, if its id is missing or the
    // view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.warmUpSwitch = Utils.findRequiredViewAsType(source, R.id.id_warm_up, "field 'warmUpSwitch'", Switch.class);
    target.stretchingSwitch = Utils.findRequiredViewAsType(source, R.id.id_stretching, "field 'stretchingSwitch'", Switch.class);
    target.eqAerobicSwitch = Utils.findRequiredViewAsType(source, R.id.id_equipment_aerobic, "field 'eqAerobicSwitch'", Switch.class);
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.id_view_status, "field 'viewStatus'", LinearLayout.class);
    target.warmUpFrequencyText = Utils.findRequiredViewAsType(source, R.id.warmUpFrequencyText, "field 'warmUpFrequencyText'", TextView.class);
    // The back button and the three switch rows share onViewClicked, which dispatches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0907c9 = view;
    // ButterKnife's debouncing wrapper ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap toggles once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_warm_up, "method 'onViewClicked'");
    view7f090614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_dynamic_stretching, "method 'onViewClicked'");
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_equipment_aerobic, "method 'onViewClicked'");
    view7f0905f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frequency row has its own handler rather than a case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.warmUpFrequency, "method 'clickWarmUpFrequency'");
    view7f090df2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWarmUpFrequency(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarmUpActivity target = this.target;
    // A second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to the released views.
    target.titleTv = null;
    target.warmUpSwitch = null;
    target.stretchingSwitch = null;
    target.eqAerobicSwitch = null;
    target.viewStatus = null;
    target.warmUpFrequencyText = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f0905f2.setOnClickListener(null);
    view7f0905f2 = null;
    view7f090df2.setOnClickListener(null);
    view7f090df2 = null;
  }
}
