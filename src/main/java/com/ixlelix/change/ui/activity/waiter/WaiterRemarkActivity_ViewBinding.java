/*
 * Binds WaiterRemarkActivity's title, confirm button, remark input and counter from the layout,
 * and sends clicks on the confirm and back views to its onClick method. The two clickable views
 * are kept in view7f fields so unbind can remove their listeners. unbind clears target first and
 * throws if called again.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class WaiterRemarkActivity_ViewBinding implements Unbinder {
  private WaiterRemarkActivity target;

  private View view7f0805dc;

  private View view7f0805d9;

  @UiThread
  public WaiterRemarkActivity_ViewBinding(WaiterRemarkActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterRemarkActivity_ViewBinding(final WaiterRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // id_title_right_tv is looked up once, then both stored as confirmBtn and given the click
    // listener. The field and the listened view are therefore the same instance.
    view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.id_title_right_tv, "field 'confirmBtn'", TextView.class);
    view7f0805dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.remarkCountTv = Utils.findRequiredViewAsType(source, R.id.remark_count_tv, "field 'remarkCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the four bound fields and detaches both listeners, so neither view holds the activity
   * after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaiterRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.confirmBtn = null;
    target.remarkEt = null;
    target.remarkCountTv = null;

    view7f0805dc.setOnClickListener(null);
    view7f0805dc = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
