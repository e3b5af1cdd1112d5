/*
 * Binds FileInvalidActivity's title view by ID and routes back clicks to its no-argument
 * onViewClicked through a debouncing listener; unbind clears both.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FileInvalidActivity_ViewBinding implements Unbinder {
  private FileInvalidActivity target;

  private View view7f080307;

  @UiThread
  public FileInvalidActivity_ViewBinding(FileInvalidActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileInvalidActivity_ViewBinding(final FileInvalidActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileInvalidActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    view7f080307.setOnClickListener(null);
    view7f080307 = null;
  }
}
