/*
 * Binds FileInfoActivity's submit button, text field and counter by ID, and routes submit and back
 * clicks to onViewClicked through debouncing listeners. unbind clears the fields and the
 * listeners.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FileInfoActivity_ViewBinding implements Unbinder {
  private FileInfoActivity target;

  /**
   * The submit and back views are kept so unbind can detach their listeners.
   */
  private View view7f0805b8;

  private View view7f080307;

  @UiThread
  public FileInfoActivity_ViewBinding(FileInfoActivity target) {
    // Uses the window's decor view as the default lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileInfoActivity_ViewBinding(final FileInfoActivity target, View source) {
    this.target = target;

    View view;
    // Submit is both a bound field and a click target; a missing ID fails with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.id_submit, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.id_submit, "field 'submitTv'", TextView.class);
    view7f0805b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fileInfoEtv = Utils.findRequiredViewAsType(source, R.id.id_info, "field 'fileInfoEtv'", EditText.class);
    target.maxNumTv = Utils.findRequiredViewAsType(source, R.id.id_max_num, "field 'maxNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    view7f080307 = view;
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
    FileInfoActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitTv = null;
    target.fileInfoEtv = null;
    target.maxNumTv = null;

    view7f0805b8.setOnClickListener(null);
    view7f0805b8 = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
  }
}
