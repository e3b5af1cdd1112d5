/*
 * Looks up the splash screen's views under a root view, stores them into the activity's fields,
 * and sends clicks on the timer text and the background image to the activity's onClick through
 * debouncing listeners. Either constructor does all of this at once; unbind later clears the
 * fields and listeners, and a second unbind throws.
 */
package com.ixlelix.change.ui.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; imgBgView serves the same
   * purpose.
   */
  private View tvSplashTimerView;

  private View imgBgView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.rlSplash = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'rlSplash'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_splash_timer, "field 'tvSplashTimer' and method 'onClick'");
    target.tvSplashTimer = Utils.castView(view, R.id.tv_splash_timer, "field 'tvSplashTimer'", TextView.class);
    tvSplashTimerView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'imgBg' and method 'onClick'");
    target.imgBg = Utils.castView(view, R.id.img_bg, "field 'imgBg'", ImageView.class);
    imgBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.splashAdvBg = Utils.findRequiredViewAsType(source, R.id.splash_adv_bg, "field 'splashAdvBg'", RelativeLayout.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.id_change_logo, "field 'logoImg'", ImageView.class);
    target.sloganImg = Utils.findRequiredViewAsType(source, R.id.id_change_slogan, "field 'sloganImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Because target is nulled on the first call, a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSplash = null;
    target.tvSplashTimer = null;
    target.imgBg = null;
    target.splashAdvBg = null;
    target.logoImg = null;
    target.sloganImg = null;

    // Clearing the listeners stops these views from keeping a reference to the activity.
    tvSplashTimerView.setOnClickListener(null);
    tvSplashTimerView = null;
    imgBgView.setOnClickListener(null);
    imgBgView = null;
  }
}
