/*
 * Connects MonthCardPaySuccessActivity to its layout. The constructor finds and casts the result
 * icon, the two result texts and the refresh button under a root view. It gives the refresh and
 * back buttons a click listener that forwards to the activity's onClick. unbind clears those
 * fields and listeners and throws if called a second time.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class MonthCardPaySuccessActivity_ViewBinding implements Unbinder {
  private MonthCardPaySuccessActivity target;

  private View view7f0800f9;

  private View view7f0800b0;

  @UiThread
  public MonthCardPaySuccessActivity_ViewBinding(MonthCardPaySuccessActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthCardPaySuccessActivity_ViewBinding(final MonthCardPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.resultIcon = Utils.findRequiredViewAsType(source, R.id.id_result_icon, "field 'resultIcon'", ImageView.class);
    target.resultInfoTv = Utils.findRequiredViewAsType(source, R.id.id_result_info, "field 'resultInfoTv'", TextView.class);
    target.resultMessageTv = Utils.findRequiredViewAsType(source, R.id.id_result_message, "field 'resultMessageTv'", TextView.class);
    // Found as a plain View first because the refresh button serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'refreshBtn' and method 'onClick'");
    target.refreshBtn = Utils.castView(view, R.id.btn_refresh, "field 'refreshBtn'", Button.class);
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view7f0800b0 = view;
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
    MonthCardPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultIcon = null;
    target.resultInfoTv = null;
    target.resultMessageTv = null;
    target.refreshBtn = null;

    // Removing the listeners releases their hold on the activity, so no click reaches onClick
    // after unbind.
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
