// Stands in for the ButterKnife compiler's output for VideoCommentFragment (not checked in): binds its @BindView fields and @OnClick methods.
package com.ixlelix.change.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

/**
 * Binds VideoCommentFragment's comment list, refresh container and reply input, and forwards
 * clicks on send_comment to the fragment's onClick along with the clicked view.
 */
public class VideoCommentFragment_ViewBinding implements Unbinder {
  private VideoCommentFragment target;
  /**
   * The only view kept, because it is the only one with a listener that unbind must remove.
   */
  private View view_send_comment;

  @UiThread
  public VideoCommentFragment_ViewBinding(final VideoCommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // absent under source or the view is of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.commentReply = Utils.findRequiredViewAsType(source, R.id.comment_repay, "field 'commentReply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_comment, "method 'onClick'");
    view_send_comment = view;
    // Debounced, so a second tap before the listener re-enables itself on the main thread is
    // ignored, and a quick double tap sends once.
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
    VideoCommentFragment target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.commentReply = null;

    // Clearing the listener cuts the button's link to the fragment through the anonymous class.
    view_send_comment.setOnClickListener(null);
    view_send_comment = null;
  }
}
