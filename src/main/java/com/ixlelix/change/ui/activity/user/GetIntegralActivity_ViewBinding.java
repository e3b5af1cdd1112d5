/*
 * Binds GetIntegralActivity's title text field and routes clicks on the back view to its
 * no-argument onClick. unbind clears the field and the listener and throws if called a second
 * time.
 */
package com.ixlelix.change.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class GetIntegralActivity_ViewBinding implements Unbinder {
  private GetIntegralActivity target;

  private View viewTitleBack;

  @UiThread
  public GetIntegralActivity_ViewBinding(GetIntegralActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetIntegralActivity_ViewBinding(final GetIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // The back view is kept here only so unbind can remove its listener; the activity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetIntegralActivity target = this.target;
    // target doubles as the already-unbound flag, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
