/*
 * Binds the video-details comment layout, whose RelativeLayout root holds an included bottom
 * comment view, a list, and a swipe-refresh container. Unlike the other bindings here, one child
 * is wrapped in its own CommentBottomViewBinding instead of being stored as a plain view. bind
 * looks up that included view and delegates to CommentBottomViewBinding.bind before it checks the
 * remaining children. Binding therefore fails if either the included view or its own required
 * children are missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentVideoDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included view's children are reached through this nested binding rather than through
   * fields on this class.
   */
  @NonNull
  public final CommentBottomViewBinding bottomViewComment;

  @NonNull
  public final RelativeLayout idRootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentVideoDetailsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentBottomViewBinding bottomViewComment,
      @NonNull RelativeLayout idRootView, @NonNull RecyclerView recycle,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomViewComment = bottomViewComment;
    this.idRootView = idRootView;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsCommentBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_view_comment;
      // Looked up as a plain View because only its presence is checked here; its children are
      // validated by the nested bind below.
      View bottomViewComment = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewComment == null) {
        break missingId;
      }
      // Any missing child inside the included layout throws from CommentBottomViewBinding.bind, so
      // the exception can come from there rather than from this method's error path.
      CommentBottomViewBinding bindingBottomViewComment = CommentBottomViewBinding.bind(bottomViewComment);

      // No lookup is done for this field; it is the root itself, so the root and idRootView refer
      // to the same view object.
      RelativeLayout idRootView = (RelativeLayout) rootView;

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentVideoDetailsCommentBinding((RelativeLayout) rootView,
          bindingBottomViewComment, idRootView, recycle, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
