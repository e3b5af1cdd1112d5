// Stands in for the ButterKnife compiler's output for CommentDescActivity (not checked in): binds its @BindView fields and @OnClick methods.
package com.ixlelix.change.ui.activity.home.video;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

/**
 * Fills CommentDescActivity's refresh layout, reply list, title and reply input fields, and sends
 * taps on three views (title back, send comment, video) to one onClick. The constructor throws if
 * any of the seven ids is missing or if a field's view has another type. unbind clears all of it,
 * once.
 */
public class CommentDescActivity_ViewBinding implements Unbinder {
  private CommentDescActivity target;
  /**
   * The click-bound views are kept so that unbind can take their listeners off.
   */
  private View view_id_title_back;
  private View view_send_comment;
  private View view_video_tv;

  @UiThread
  public CommentDescActivity_ViewBinding(CommentDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDescActivity_ViewBinding(final CommentDescActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_repay, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.contentEtv = Utils.findRequiredViewAsType(source, R.id.comment_repay, "field 'contentEtv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view_id_title_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the tapped view, so onClick must tell
        // them apart by id. A new clickable view needs both a branch there and a binding here.
        target.onClick(p0);
      }
    });
    // The debouncing listeners share one enabled flag, so a tap on send that comes in the same
    // main-thread pass as a tap on back is dropped.
    view = Utils.findRequiredView(source, R.id.send_comment, "method 'onClick'");
    view_send_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_tv, "method 'onClick'");
    view_video_tv = view;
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
    CommentDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.titleTv = null;
    target.contentEtv = null;

    // Each listener is removed before its reference is dropped, because the listeners capture the
    // activity.
    view_id_title_back.setOnClickListener(null);
    view_id_title_back = null;
    view_send_comment.setOnClickListener(null);
    view_send_comment = null;
    view_video_tv.setOnClickListener(null);
    view_video_tv = null;
  }
}
