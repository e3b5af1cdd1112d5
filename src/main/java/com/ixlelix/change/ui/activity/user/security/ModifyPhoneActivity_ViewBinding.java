/*
 * Connects ModifyPhoneActivity's bound fields to views found under a source view and sends clicks
 * on five views to its onViewClicked. The constructor looks up each required view, casts it where
 * a field needs a typed view, and stores every clicked view in a view7f… field. unbind clears the
 * target's view fields, detaches those five listeners and drops the target; a second call throws.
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

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ModifyPhoneActivity target;

  private View view7f080341;

  private View view7f0805d9;

  private View view7f080410;

  private View view7f0804da;

  private View view7f0804e4;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.id_phone_tv, "field 'phoneTv'", TextView.class);
    target.idCodeTxt = Utils.findRequiredViewAsType(source, R.id.id_code_txt, "field 'idCodeTxt'", TextView.class);
    // One lookup serves both the field and the click listener. The description names both, so a
    // failure message points at each use.
    view = Utils.findRequiredView(source, R.id.id_clear_code, "field 'clearCodeBtn' and method 'onViewClicked'");
    target.clearCodeBtn = Utils.castView(view, R.id.id_clear_code, "field 'clearCodeBtn'", ImageView.class);
    view7f080341 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, so a fast double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.id_next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.id_next_btn, "field 'nextBtn'", TextView.class);
    view7f0804da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeEtv = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'codeEtv'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // This view and the next have only a click listener and no field; they are kept only so unbind
    // can detach that listener.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_no_vertify, "method 'onViewClicked'");
    view7f0804e4 = view;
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
    ModifyPhoneActivity target = this.target;
    // Makes unbind single-use: the second call throws instead of acting on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to its views.
    target.phoneTv = null;
    target.idCodeTxt = null;
    target.clearCodeBtn = null;
    target.getCodeBtn = null;
    target.nextBtn = null;
    target.codeEtv = null;
    target.titleTv = null;

    // Each listener holds the target, so removing it keeps the views from holding on to the
    // activity after unbind.
    view7f080341.setOnClickListener(null);
    view7f080341 = null;
    view7f080410.setOnClickListener(null);
    view7f080410 = null;
    view7f0804da.setOnClickListener(null);
    view7f0804da = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f0804e4.setOnClickListener(null);
    view7f0804e4 = null;
  }
}
