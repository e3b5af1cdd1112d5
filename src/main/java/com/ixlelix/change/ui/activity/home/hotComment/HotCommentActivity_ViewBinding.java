/*
 * Connects HotCommentActivity's bound fields to views in its layout and wires the title back
 * button to its onClick method. The one-argument constructor looks the views up in the window's
 * decor view, and a missing view makes the lookup throw. unbind clears the fields and the
 * listener, and a second call throws.
 */
package com.ixlelix.change.ui.activity.home.hotComment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class HotCommentActivity_ViewBinding implements Unbinder {
  private HotCommentActivity target;

  /**
   * Kept so that unbind can detach the listener it installed.
   */
  private View titleBackView;

  @UiThread
  public HotCommentActivity_ViewBinding(HotCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotCommentActivity_ViewBinding(final HotCommentActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so only the first finishes the
    // activity.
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
    HotCommentActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
