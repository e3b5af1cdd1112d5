/*
 * Connects a SetBodyActivity to its layout. The constructor looks up the title text, the body
 * container and the save button and stores them in the activity's fields. It also wires the save
 * and back views to the activity's click methods. unbind reverses all of this and may run only
 * once.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public class SetBodyActivity_ViewBinding implements Unbinder {
  private SetBodyActivity target;

  private View view7f090b6a;

  private View view7f0907c9;

  /**
   * Searches the activity's whole window, so it must run after the content view is set; otherwise
   * the required lookups throw.
   */
  public SetBodyActivity_ViewBinding(SetBodyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetBodyActivity_ViewBinding(final SetBodyActivity target, View source) {
    this.target = target;

    View view;
    target.idTitleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'idTitleTv'", TextView.class);
    target.partBody = Utils.findRequiredViewAsType(source, R.id.partBody, "field 'partBody'", RelativeLayout.class);
    // The save view is both a field and a click target, so it is looked up once, cast for the
    // field, and kept in view7f090b6a so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onClick'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", RadiusButton.class);
    view7f090b6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'clickGoBack'");
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoBack();
      }
    });
  }

  @Override
  public void unbind() {
    SetBodyActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTitleTv = null;
    target.partBody = null;
    target.saveButton = null;

    view7f090b6a.setOnClickListener(null);
    view7f090b6a = null;
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
  }
}
