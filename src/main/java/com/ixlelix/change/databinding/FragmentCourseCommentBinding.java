/*
 * Binds the fragment_course_comment layout, whose RelativeLayout root holds an EditText, a send
 * ImageView, a RecyclerView, a SwipeRefreshLayout, a TextView named idCommentNull and a nested
 * RelativeLayout. bind finds six children by ID, in order, and stops at the first one missing. The
 * seventh reference, idRootView, is the root itself, so rootView and idRootView hold the same
 * object. inflate always passes the inflated root to bind, so both entry points give the same kind
 * of result.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentCourseCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentRepay;

  @NonNull
  public final TextView idCommentNull;

  @NonNull
  public final RelativeLayout idCommentView;

  /**
   * Same object as rootView, exposed under the root's own ID.
   */
  @NonNull
  public final RelativeLayout idRootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sendComment;

  private FragmentCourseCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentRepay, @NonNull TextView idCommentNull,
      @NonNull RelativeLayout idCommentView, @NonNull RelativeLayout idRootView,
      @NonNull RecyclerView recycle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView sendComment) {
    this.rootView = rootView;
    this.commentRepay = commentRepay;
    this.idCommentNull = idCommentNull;
    this.idCommentView = idCommentView;
    this.idRootView = idRootView;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation but is attached only below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.comment_repay;
      EditText commentRepay = ViewBindings.findChildViewById(rootView, id);
      if (commentRepay == null) {
        break missingId;
      }

      id = R.id.id_comment_null;
      TextView idCommentNull = ViewBindings.findChildViewById(rootView, id);
      if (idCommentNull == null) {
        break missingId;
      }

      id = R.id.id_comment_view;
      RelativeLayout idCommentView = ViewBindings.findChildViewById(rootView, id);
      if (idCommentView == null) {
        break missingId;
      }

      // The root carries this ID itself, and findChildViewById searches only descendants, so the
      // root is cast instead of looked up. Because the cast runs before the later lookups, a root
      // that is not a RelativeLayout throws ClassCastException even when recycle or a later view
      // is missing.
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

      id = R.id.send_comment;
      ImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // rootView is cast a second time here, so it and idRootView end up as the same reference.
      return new FragmentCourseCommentBinding((RelativeLayout) rootView, commentRepay, idCommentNull,
          idCommentView, idRootView, recycle, refreshLayout, sendComment);
    }
    // The root cast does not change id, so the reported name is always that of one of the six
    // child views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
