/*
 * Connects ReBindPhoneActivity's bound fields to views found under a source view and sends clicks
 * on six views to its onViewClicked. Five of those views also fill a field. The two EditTexts are
 * fields only, and the title back view has only a listener. Each clicked view is kept in a view7f…
 * field so unbind can detach its listener. unbind clears the target's seven view fields, detaches
 * the six listeners and drops the target; a second call throws.
 */
package com.ixlelix.change.ui.activity.user.security;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ReBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks bindings that are already released.
   */
  private ReBindPhoneActivity target;

  private View view7f080378;

  private View view7f08038a;

  private View view7f080344;

  private View view7f080341;

  private View view7f080410;

  private View view7f0805d9;

  @UiThread
  public ReBindPhoneActivity_ViewBinding(ReBindPhoneActivity target) {
    // Searches from the window's decor view, which covers the whole layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReBindPhoneActivity_ViewBinding(final ReBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once and then cast, so the field and the listener refer to the same view. The
    // description text names both uses in a failure message.
    view = Utils.findRequiredView(source, R.id.id_confirm_phone, "field 'confirmPhoneBtn' and method 'onViewClicked'");
    target.confirmPhoneBtn = Utils.castView(view, R.id.id_confirm_phone, "field 'confirmPhoneBtn'", TextView.class);
    view7f080378 = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so rapid taps cannot fire two requests in the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_country_code, "field 'countryCodeTv' and method 'onViewClicked'");
    target.countryCodeTv = Utils.castView(view, R.id.id_country_code, "field 'countryCodeTv'", TextView.class);
    view7f08038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only its text and watchers are used, so no click listener or view7f… field is needed.
    target.mobilePhoneEtv = Utils.findRequiredViewAsType(source, R.id.id_mobile_phone, "field 'mobilePhoneEtv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_clear_phone, "field 'clearPhoneBtn' and method 'onViewClicked'");
    target.clearPhoneBtn = Utils.castView(view, R.id.id_clear_phone, "field 'clearPhoneBtn'", ImageView.class);
    view7f080344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeEtv = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'codeEtv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_clear_code, "field 'clearCodeBtn' and method 'onViewClicked'");
    target.clearCodeBtn = Utils.castView(view, R.id.id_clear_code, "field 'clearCodeBtn'", ImageView.class);
    view7f080341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_get_code, "field 'getCodeBtn' and method 'onViewClicked'");
    target.getCodeBtn = Utils.castView(view, R.id.id_get_code, "field 'getCodeBtn'", TextView.class);
    view7f080410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has a listener but no field, so it is stored only for unbind to detach.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReBindPhoneActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the target holds, including the two EditTexts that have no stored
    // listener.
    target.confirmPhoneBtn = null;
    target.countryCodeTv = null;
    target.mobilePhoneEtv = null;
    target.clearPhoneBtn = null;
    target.codeEtv = null;
    target.clearCodeBtn = null;
    target.getCodeBtn = null;

    // Each listener captures the target, so clearing it stops the views from keeping the activity
    // reachable.
    view7f080378.setOnClickListener(null);
    view7f080378 = null;
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
    view7f080344.setOnClickListener(null);
    view7f080344 = null;
    view7f080341.setOnClickListener(null);
    view7f080341 = null;
    view7f080410.setOnClickListener(null);
    view7f080410 = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
