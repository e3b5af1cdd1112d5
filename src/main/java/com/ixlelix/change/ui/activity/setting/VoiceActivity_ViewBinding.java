/*
 * Connects VoiceActivity's fields and click handler to its inflated views. The constructor looks
 * up the title text and two switches by id and assigns them to the activity. It then attaches
 * debouncing click listeners to three views, and each listener forwards to onViewClicked. unbind
 * reverses this once.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class VoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks the binding as cleared.
   */
  private VoiceActivity target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View view7f0907c9;

  private View view7f0905ff;

  private View view7f09060b;

  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field or method name, if the id is missing or
    // has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.switchModel = Utils.findRequiredViewAsType(source, R.id.id_model_voice, "field 'switchModel'", Switch.class);
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.id_sound_fade, "field 'switchSound'", Switch.class);
    // All three click targets share onViewClicked, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0907c9 = view;
    // ButterKnife's debouncing wrapper ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_model_voice, "method 'onViewClicked'");
    view7f0905ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_sound_fade, "method 'onViewClicked'");
    view7f09060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceActivity target = this.target;
    // A second unbind fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.switchModel = null;
    target.switchSound = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
  }
}
