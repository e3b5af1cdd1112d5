/*
 * Connects AerobicAfterActivity's annotated fields and click handler to its views. The constructor
 * looks up each id in the source view and fails if a view is missing or has the wrong type. It
 * routes the three clickable ids through debounced listeners to onViewClicked. unbind clears the
 * fields and removes those listeners, using the view references kept below.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class AerobicAfterActivity_ViewBinding implements Unbinder {
  private AerobicAfterActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View menuFrequencyView;
  private View titleBackView;
  private View menuAerobicAfterView;

  public AerobicAfterActivity_ViewBinding(AerobicAfterActivity target) {
    // Uses the window's decor view, so setContentView must already have run when this is called.
    this(target, target.getWindow().getDecorView());
  }

  public AerobicAfterActivity_ViewBinding(final AerobicAfterActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.aerobicAfterSwitch = Utils.findRequiredViewAsType(source, R.id.id_switch_aerobic_after, "field 'aerobicAfterSwitch'", Switch.class);
    target.requeryTv = Utils.findRequiredViewAsType(source, R.id.id_aerobic_renew_frequency, "field 'requeryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_menu_frequency, "field 'menuFrequency' and method 'onViewClicked'");
    target.menuFrequency = Utils.castView(view, R.id.id_menu_frequency, "field 'menuFrequency'", RelativeLayout.class);
    menuFrequencyView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_aerobic_after, "method 'onViewClicked'");
    menuAerobicAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AerobicAfterActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.aerobicAfterSwitch = null;
    target.requeryTv = null;
    target.menuFrequency = null;

    menuFrequencyView.setOnClickListener(null);
    menuFrequencyView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    menuAerobicAfterView.setOnClickListener(null);
    menuAerobicAfterView = null;
  }
}
