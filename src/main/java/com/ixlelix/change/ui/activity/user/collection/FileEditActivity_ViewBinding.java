/*
 * Connects FileEditActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by ID under the given root and stores it in the matching activity field. It
 * also gives the five clickable views a debouncing listener that forwards to onViewClicked, and
 * unbind reverses all of it.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FileEditActivity_ViewBinding implements Unbinder {
  private FileEditActivity target;

  /**
   * The clickable views are kept in these fields so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f080307;

  private View view7f0803f9;

  private View view7f0803f7;

  private View view7f0803d3;

  private View view7f0805d4;

  @UiThread
  public FileEditActivity_ViewBinding(FileEditActivity target) {
    // Given only the activity, lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileEditActivity_ViewBinding(final FileEditActivity target, View source) {
    this.target = target;

    View view;
    target.fileThumbIV = Utils.findRequiredViewAsType(source, R.id.id_filr_thumb, "field 'fileThumbIV'", ImageView.class);
    // A required lookup fails with the quoted description when the ID is missing. The name and
    // description rows are each both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.id_file_name, "field 'fileNameTv' and method 'onViewClicked'");
    target.fileNameTv = Utils.castView(view, R.id.id_file_name, "field 'fileNameTv'", TextView.class);
    view7f0803f9 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_file_desc, "field 'fileDescTv' and method 'onViewClicked'");
    target.fileDescTv = Utils.castView(view, R.id.id_file_desc, "field 'fileDescTv'", TextView.class);
    view7f0803f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbSwitch = Utils.findRequiredViewAsType(source, R.id.id_switch, "field 'pbSwitch'", Switch.class);
    target.pubTv = Utils.findRequiredViewAsType(source, R.id.id_pub, "field 'pubTv'", TextView.class);
    // The back, edit-rule and cover rows are click targets only, so no field is set for them.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_rule, "method 'onViewClicked'");
    view7f0803d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_thumb_view, "method 'onViewClicked'");
    view7f0805d4 = view;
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
    FileEditActivity target = this.target;
    // A second call to unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileThumbIV = null;
    target.fileNameTv = null;
    target.fileDescTv = null;
    target.pbSwitch = null;
    target.pubTv = null;

    // Listeners are cleared so the views no longer reference this binding or the activity.
    view7f0803f9.setOnClickListener(null);
    view7f0803f9 = null;
    view7f0803f7.setOnClickListener(null);
    view7f0803f7 = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
    view7f0803d3.setOnClickListener(null);
    view7f0803d3 = null;
    view7f0805d4.setOnClickListener(null);
    view7f0805d4 = null;
  }
}
