/*
 * Connects HeatQueryActivity's six view fields and its onClick handler to the layout, and detaches
 * them in unbind. The history delete icon is bound both as the field mHistoryDelIv and as a click
 * source, while the back button is only a click source. Both clicks go to the one onClick, which
 * switches on the view id, and each lookup throws at bind time if the id is missing or the view
 * has another type.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public class HeatQueryActivity_ViewBinding implements Unbinder {
  private HeatQueryActivity target;

  /**
   * Held so that unbind can clear the delete icon's listener.
   */
  private View view7f0802c3;

  private View view7f0805d9;

  @UiThread
  public HeatQueryActivity_ViewBinding(HeatQueryActivity target) {
    // Searches the whole window, so it must run after setContentView, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeatQueryActivity_ViewBinding(final HeatQueryActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mSearchEt'", ClearEditText.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click listener; castView checks the view against
    // the field's type.
    view = Utils.findRequiredView(source, R.id.history_del, "field 'mHistoryDelIv' and method 'onClick'");
    target.mHistoryDelIv = Utils.castView(view, R.id.history_del, "field 'mHistoryDelIv'", AppCompatImageView.class);
    view7f0802c3 = view;
    // Debounced, so quick repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'mHistoryRv'", RecyclerView.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mSearchResultRv'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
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
    HeatQueryActivity target = this.target;
    // A second unbind throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mHistoryLayout = null;
    target.mHistoryDelIv = null;
    target.mHistoryRv = null;
    target.mSearchResultRv = null;
    target.mStatusView = null;

    // Removing the listeners drops their references to the activity.
    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
