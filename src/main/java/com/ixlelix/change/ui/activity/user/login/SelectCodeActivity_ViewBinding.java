/*
 * Connects SelectCodeActivity's layout to its fields and its click handler. The constructor looks
 * up each TextView by ID and stores it in the activity. It then attaches a debouncing click
 * listener to the back button and to each of the four region rows, and every listener forwards to
 * onViewClicked. The clickable views are kept in their own fields so unbind can detach the
 * listeners and drop every reference, after which the binding cannot be used again.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class SelectCodeActivity_ViewBinding implements Unbinder {
  private SelectCodeActivity target;

  /**
   * Holds the back button so unbind can remove its listener. The other four view fields do the
   * same for the region rows.
   */
  private View view7f0805d9;

  private View view7f08032a;

  private View view7f08042d;

  private View view7f08049c;

  private View view7f080601;

  @UiThread
  public SelectCodeActivity_ViewBinding(SelectCodeActivity target) {
    // Uses the window's decor view as the search root, so IDs are found anywhere in the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCodeActivity_ViewBinding(final SelectCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the ID is missing from the
    // layout or the view is not a TextView.
    target.codeTv1 = Utils.findRequiredViewAsType(source, R.id.id_code1, "field 'codeTv1'", TextView.class);
    target.codeTv2 = Utils.findRequiredViewAsType(source, R.id.id_code2, "field 'codeTv2'", TextView.class);
    target.codeTv3 = Utils.findRequiredViewAsType(source, R.id.id_code3, "field 'codeTv3'", TextView.class);
    target.codeTv4 = Utils.findRequiredViewAsType(source, R.id.id_code4, "field 'codeTv4'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.id_name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.id_name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.id_name3, "field 'name3'", TextView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.id_name4, "field 'name4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0805d9 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ch_view, "method 'onViewClicked'");
    view7f08032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_hk_view, "method 'onViewClicked'");
    view7f08042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_macao_view, "method 'onViewClicked'");
    view7f08049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tw_view, "method 'onViewClicked'");
    view7f080601 = view;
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
    SelectCodeActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTv1 = null;
    target.codeTv2 = null;
    target.codeTv3 = null;
    target.codeTv4 = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.name4 = null;

    // Removing the listeners also releases the references to the activity held by the anonymous
    // listener classes.
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f08032a.setOnClickListener(null);
    view7f08032a = null;
    view7f08042d.setOnClickListener(null);
    view7f08042d = null;
    view7f08049c.setOnClickListener(null);
    view7f08049c = null;
    view7f080601.setOnClickListener(null);
    view7f080601 = null;
  }
}
