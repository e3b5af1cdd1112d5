/*
 * Finds the result activity's views by id and stores them in its annotated fields. Clicks on the
 * refresh and back buttons are routed to onViewClicked through debouncing listeners. The
 * one-argument constructor searches the window's decor view. unbind clears the fields and
 * listeners and may run only once.
 */
package com.ixlelix.change.ui.activity.user.member;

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

public class ConfirmPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ConfirmPayResultActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View refreshBtnView;
  private View backBtnView;
  @UiThread
  public ConfirmPayResultActivity_ViewBinding(ConfirmPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  @UiThread
  public ConfirmPayResultActivity_ViewBinding(final ConfirmPayResultActivity defineActivity, View view) {
    this.target = defineActivity;
    defineActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.id_result_title, "field 'titleTv'", TextView.class);
    defineActivity.resultIcon = Utils.findRequiredViewAsType(view, R.id.id_result_icon, "field 'resultIcon'", ImageView.class);
    defineActivity.resultInfoTv = Utils.findRequiredViewAsType(view, R.id.id_result_info, "field 'resultInfoTv'", TextView.class);
    defineActivity.resultMessageTv = Utils.findRequiredViewAsType(view, R.id.id_result_message, "field 'resultMessageTv'", TextView.class);
    View view1;
    // Throws if the id is missing from the layout, and the error text names both the field and the
    // method it serves.
    view1 = Utils.findRequiredView(view, R.id.btn_refresh, "field 'refreshBtn' and method 'onViewClicked'");
    defineActivity.refreshBtn = Utils.castView(view1, R.id.btn_refresh, "field 'refreshBtn'", Button.class);
    refreshBtnView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });

    // The back button has no field in the activity, so it is looked up only to attach its
    // listener.
    view1 = Utils.findRequiredView(view, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        defineActivity.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.resultIcon = null;
    target.resultInfoTv = null;
    target.resultMessageTv = null;
    target.refreshBtn = null;

    // Each listener captures defineActivity, so it is removed to stop the view from keeping the
    // activity reachable.
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
