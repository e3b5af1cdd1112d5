/*
 * Binds the comment details layout. inflate loads R.layout.activity_comment_details and hands the
 * root to bind, which finds each required child by id and keeps it in a final field, while getRoot
 * returns the RelativeLayout root. Two children, bottomViewComment and commentDetailTitle, are
 * held as nested bindings wrapped around included views rather than as plain views. An instance
 * can only come from bind, so a caller either gets every field set or gets an exception.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityCommentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentBottomViewBinding bottomViewComment;

  @NonNull
  public final CommonTextTitleBinding commentDetailTitle;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout idCommentDesc;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView recycleRepay;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView videoTv;

  /**
   * Private and does no checking. bind is its only caller, so the non-null promise rests on bind
   * throwing before it could pass a null here.
   */
  private ActivityCommentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentBottomViewBinding bottomViewComment,
      @NonNull CommonTextTitleBinding commentDetailTitle,
      @NonNull RelativeLayout idCommentDesc, @NonNull TextView line,
      @NonNull RecyclerView recycleRepay, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvNoData, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.bottomViewComment = bottomViewComment;
    this.commentDetailTitle = commentDetailTitle;
    this.idCommentDesc = idCommentDesc;
    this.line = line;
    this.recycleRepay = recycleRepay;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching happens separately below, and that step needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_view_comment;
      View bottomViewComment = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewComment == null) {
        break missingId;
      }
      // The found view is wrapped by CommentBottomViewBinding.bind, so its own children are
      // reached through bottomViewComment rather than through fields of this class.
      CommentBottomViewBinding bindingBottomViewComment = CommentBottomViewBinding.bind(bottomViewComment);

      id = R.id.comment_detail_title;
      View commentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailTitle == null) {
        break missingId;
      }
      CommonTextTitleBinding bindingCommentDetailTitle = CommonTextTitleBinding.bind(commentDetailTitle);

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it does so
      // before the lookups that follow have run.
      RelativeLayout idCommentDesc = (RelativeLayout) rootView;

      id = R.id.line;
      // The generic result is assigned to TextView, so a view with this id but another type throws
      // ClassCastException instead of being reported as missing.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycle_repay;
      RecyclerView recycleRepay = ViewBindings.findChildViewById(rootView, id);
      if (recycleRepay == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups found a view; it is the only normal exit
      // from the labeled block.
      return new ActivityCommentDetailsBinding((RelativeLayout) rootView, bindingBottomViewComment,
          bindingCommentDetailTitle, idCommentDesc, line, recycleRepay, refreshLayout, tvNoData,
          videoTv);
    }
    // Only the first missing id is reported, even when later ones are also absent. For example, a
    // missing line view gives "Missing required view with ID: com.ixlelix.change:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
