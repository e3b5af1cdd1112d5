/*
 * Does the same find, cast and listen wiring for ModifyNikeNameActivity: five fields are filled
 * from the layout, three views (save, clear and back) forward clicks to its onClick, and unbind
 * reverses both, once only.
 */
package com.ixlelix.change.ui.activity.user.userinfo;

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

public class ModifyNikeNameActivity_ViewBinding implements Unbinder {
  private ModifyNikeNameActivity target;

  /**
   * Binding-side references to the three clickable views, used only by unbind to detach their
   * listeners after the activity fields are nulled.
   */
  private View savaNikeNameView;

  private View clearBtnView;

  private View idTitleBackView;

  @UiThread
  public ModifyNikeNameActivity_ViewBinding(ModifyNikeNameActivity target) {
    // Uses the window decor view as the search root, so it must run after setContentView; the
    // activity's onCreate binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNikeNameActivity_ViewBinding(final ModifyNikeNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.userNikeNameEtv = Utils.findRequiredViewAsType(source, R.id.user_nike_name_etv, "field 'userNikeNameEtv'", EditText.class);
    // The save button and the clear icon each get one lookup, which feeds both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'savaNikeName' and method 'onClick'");
    target.savaNikeName = Utils.castView(view, R.id.id_title_right_tv, "field 'savaNikeName'", TextView.class);
    savaNikeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.id_nikename_tips, "field 'tipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cacle_text, "field 'clearBtn' and method 'onClick'");
    target.clearBtn = Utils.castView(view, R.id.cacle_text, "field 'clearBtn'", ImageView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound for clicks only and has no activity field.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    idTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNikeNameActivity target = this.target;
    // Calling unbind twice throws rather than dereferencing the view references that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.userNikeNameEtv = null;
    target.savaNikeName = null;
    target.tipsTv = null;
    target.clearBtn = null;

    // Each listener is detached before its reference is dropped, so the views stop holding the
    // listener that captures the activity.
    savaNikeNameView.setOnClickListener(null);
    savaNikeNameView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    idTitleBackView.setOnClickListener(null);
    idTitleBackView = null;
  }
}
