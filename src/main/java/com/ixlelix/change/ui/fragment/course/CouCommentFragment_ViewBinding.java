/*
 * Binds a CouCommentFragment's comment-screen views with ButterKnife. The constructor looks up
 * five views by id in the given root, stores them in the fragment's fields, and sends clicks on
 * the send button to the fragment's onClick. unbind reverses this by clearing the fields and the
 * listener, and it can succeed only once for each binding.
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

public class CouCommentFragment_ViewBinding implements Unbinder {
  private CouCommentFragment target;

  /**
   * Keeps the send button so that unbind can remove its click listener after the fragment's own
   * references are cleared.
   */
  private View view7f0808e4;

  @UiThread
  public CouCommentFragment_ViewBinding(final CouCommentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so the layout must contain all five views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.commentReply = Utils.findRequiredViewAsType(source, R.id.comment_repay, "field 'commentReply'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", RelativeLayout.class);
    target.nullDataTv = Utils.findRequiredViewAsType(source, R.id.id_comment_null, "field 'nullDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_comment, "method 'onClick'");
    view7f0808e4 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send the same
    // comment twice.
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
    CouCommentFragment target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commentReply = null;
    target.refreshLayout = null;
    target.rootView = null;
    target.nullDataTv = null;

    view7f0808e4.setOnClickListener(null);
    view7f0808e4 = null;
  }
}
