/*
 * Binds the views of the goods comment description layout into typed fields, so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds each required child by id, wraps the nested bottom comment section in its own
 * binding, and hands everything to the private constructor. A missing view stops binding with an
 * exception naming its id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityGoodsCommentDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the bottom section's children are reached
   * through it.
   */
  @NonNull
  public final CommentBottomViewBinding bottomViewComment;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityGoodsCommentDescBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentBottomViewBinding bottomViewComment, @NonNull ImageView idBack,
      @NonNull TextView idNoData, @NonNull RelativeLayout idTopTitle,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomViewComment = bottomViewComment;
    this.idBack = idBack;
    this.idNoData = idNoData;
    this.idTopTitle = idTopTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCommentDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCommentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the parent only supplies layout
    // params and the root is added by hand below. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_goods_comment_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCommentDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bottom_view_comment;
      View bottomViewComment = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewComment == null) {
        break missingId;
      }
      CommentBottomViewBinding binding_bottomViewComment = CommentBottomViewBinding.bind(bottomViewComment);

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityGoodsCommentDescBinding((RelativeLayout) rootView, binding_bottomViewComment,
          idBack, idNoData, idTopTitle, recycler, refreshLayout);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if the recycler is absent, id is R.id.recycler and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
