// Stand-in for the ButterKnife-generated binding of GoodsCommentDesActivity (the annotation processor's output is not in the sources).
package com.ixlelix.change.ui.activity.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binds the four view fields of GoodsCommentDesActivity and sends clicks on id_back and
 * send_comment to its onViewClicked(View), which must branch on the view id.
 */
public class GoodsCommentDesActivity_ViewBinding implements Unbinder {
  private GoodsCommentDesActivity target;

  /**
   * Only the two clicked views are kept here. Neither is also an activity field, so unbind can
   * reach them only through these references.
   */
  private View viewidback;

  private View viewsendcomment;

  /**
   * Uses the decor view as the search root, so it must be called after setContentView or the
   * required lookups throw.
   */
  @UiThread
  public GoodsCommentDesActivity_ViewBinding(GoodsCommentDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCommentDesActivity_ViewBinding(final GoodsCommentDesActivity target, View source) {
    this.target = target;

    View view;
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The reply input has the id comment_repay. If that id is missing or the view is not an
    // EditText, binding stops with an exception naming commentBodyEtv.
    target.commentBodyEtv = Utils.findRequiredViewAsType(source, R.id.comment_repay, "field 'commentBodyEtv'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    viewidback = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread re-enables them, so a
    // quick double tap on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_comment, "method 'onViewClicked'");
    viewsendcomment = view;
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
    GoodsCommentDesActivity target = this.target;
    // A second unbind throws here, before the view fields, already null, could cause a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataView = null;
    target.refreshLayout = null;
    target.commentBodyEtv = null;
    target.recyclerView = null;
    viewidback.setOnClickListener(null);
    viewidback = null;
    viewsendcomment.setOnClickListener(null);
    viewsendcomment = null;
  }
}
