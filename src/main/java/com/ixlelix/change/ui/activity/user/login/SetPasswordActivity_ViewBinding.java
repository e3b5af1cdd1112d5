/*
 * Connects SetPasswordActivity's layout to its fields and its click handler. The two EditTexts are
 * looked up as plain fields. The two clear icons and the submit button are stored in the activity
 * and also get debouncing click listeners, and the back button gets only a listener. Every
 * listener forwards to onViewClicked. unbind clears the activity's fields and detaches each
 * listener, and it may be called only once.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Keeps the clear-phone view so unbind can remove its listener. The next three fields do the
   * same for the clear-code icon, the submit button and the back button.
   */
  private View view7f080344;

  private View view7f080341;

  private View view7f0804da;

  private View view7f0805d9;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Looks up IDs from the window's decor view, so they are found anywhere in the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mobilePhoneEtv = Utils.findRequiredViewAsType(source, R.id.id_mobile_phone, "field 'mobilePhoneEtv'", EditText.class);
    // Looked up once and used twice: castView checks that it is an ImageView before it goes into
    // the field, and the same view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.id_clear_phone, "field 'clearPhoneImg' and method 'onViewClicked'");
    target.clearPhoneImg = Utils.castView(view, R.id.id_clear_phone, "field 'clearPhoneImg'", ImageView.class);
    view7f080344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeEtv = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'codeEtv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_clear_code, "field 'clearCodeImg' and method 'onViewClicked'");
    target.clearCodeImg = Utils.castView(view, R.id.id_clear_code, "field 'clearCodeImg'", ImageView.class);
    view7f080341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_next_btn, "field 'achieveBtn' and method 'onViewClicked'");
    // castView throws an exception if the view with this ID is not a Button.
    target.achieveBtn = Utils.castView(view, R.id.id_next_btn, "field 'achieveBtn'", Button.class);
    view7f0804da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SetPasswordActivity target = this.target;
    // Fails on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobilePhoneEtv = null;
    target.clearPhoneImg = null;
    target.codeEtv = null;
    target.clearCodeImg = null;
    target.achieveBtn = null;

    // Detaching the listeners drops their references to the activity.
    view7f080344.setOnClickListener(null);
    view7f080344 = null;
    view7f080341.setOnClickListener(null);
    view7f080341 = null;
    view7f0804da.setOnClickListener(null);
    view7f0804da = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
