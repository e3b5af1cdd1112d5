/*
 * Binds RemindTimeActivity's views with ButterKnife. The constructor looks up the hour and minute
 * pickers and the next-remind and always-remind buttons, and stores them on the activity. It also
 * hooks four clickable views (those two buttons plus close and submit) to the activity's single
 * onViewClicked(View), which tells them apart by the clicked view. The clickable views are kept in
 * this object's own fields so unbind can later detach their listeners, and unbind may run only
 * once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.forward.androids.views.StringScrollPicker;

import com.ixlelix.change.R;

public class RemindTimeActivity_ViewBinding implements Unbinder {
  private RemindTimeActivity target;

  private View view7f09044e;

  private View view7f09049a;

  private View view7f090267;

  private View view7f090687;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public RemindTimeActivity_ViewBinding(RemindTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindTimeActivity_ViewBinding(final RemindTimeActivity target, View source) {
    this.target = target;

    View view;
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.id_view_hour, "field 'hourPicker'", StringScrollPicker.class);
    target.minutesPicker = Utils.findRequiredViewAsType(source, R.id.id_view_minute, "field 'minutesPicker'", StringScrollPicker.class);
    view = Utils.findRequiredView(source, R.id.id_next_remind, "field 'nextRemindBtn' and method 'onViewClicked'");
    target.nextRemindBtn = Utils.castView(view, R.id.id_next_remind, "field 'nextRemindBtn'", TextView.class);
    view7f09044e = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_always_remind, "field 'alwaysRemindBtn' and method 'onViewClicked'");
    target.alwaysRemindBtn = Utils.castView(view, R.id.id_always_remind, "field 'alwaysRemindBtn'", TextView.class);
    view7f09049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close and submit are bound only for clicks; the activity keeps no field for either of them.
    view = Utils.findRequiredView(source, R.id.id_close_btn, "method 'onViewClicked'");
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_submit_btn, "method 'onViewClicked'");
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind hit the null check and throw instead of touching
    // the views twice.
    RemindTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourPicker = null;
    target.minutesPicker = null;
    target.nextRemindBtn = null;
    target.alwaysRemindBtn = null;

    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f09049a.setOnClickListener(null);
    view7f09049a = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
  }
}
