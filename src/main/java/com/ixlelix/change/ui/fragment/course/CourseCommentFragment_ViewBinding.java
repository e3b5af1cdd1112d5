/*
 * Binds a CourseCommentFragment's comment-screen views with ButterKnife. The constructor finds six
 * views by id in the given root, assigns them to the fragment's fields, and sends clicks on the
 * send button to the fragment's onClick. unbind clears every field, removes the listener and nulls
 * its own target, so each binding can be undone exactly once.
 */
package com.ixlelix.change.ui.fragment.course;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class CourseCommentFragment_ViewBinding implements Unbinder {
  private CourseCommentFragment target;

  /**
   * Holds the send button only so that unbind can detach its listener.
   */
  private View view7f0808e4;

  @UiThread
  public CourseCommentFragment_ViewBinding(final CourseCommentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another class, so binding
    // succeeds only when all six views are present.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.commentReply = Utils.findRequiredViewAsType(source, R.id.comment_repay, "field 'commentReply'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", RelativeLayout.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.id_comment_view, "field 'commentView'", RelativeLayout.class);
    target.nullDataTv = Utils.findRequiredViewAsType(source, R.id.id_comment_null, "field 'nullDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_comment, "method 'onClick'");
    view7f0808e4 = view;
    // The debouncing listener ignores taps that arrive in quick succession, which prevents
    // duplicate sends.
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
    CourseCommentFragment target = this.target;
    // target becomes null after the first unbind, so calling it twice throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commentReply = null;
    target.refreshLayout = null;
    target.rootView = null;
    target.commentView = null;
    target.nullDataTv = null;

    view7f0808e4.setOnClickListener(null);
    view7f0808e4 = null;
  }
}
