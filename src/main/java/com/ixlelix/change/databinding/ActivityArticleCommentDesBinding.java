/*
 * Binds the activity_article_comment_des layout to final fields, including a nested
 * CommentBottomViewBinding for the view with id bottom_view_comment. Callers inflate the layout or
 * bind an existing root. bind finds each child by id in order, wraps the included view in its own
 * binding, and returns the binding only when every lookup has succeeded. A missing id ends the
 * lookups and raises a NullPointerException whose message names that id.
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

public final class ActivityArticleCommentDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentBottomViewBinding bottomViewComment;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idIntoArticle;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private; bind passes the already built nested binding along with the six views it looked up
   * directly.
   */
  private ActivityArticleCommentDesBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentBottomViewBinding bottomViewComment, @NonNull ImageView idBack,
      @NonNull TextView idIntoArticle, @NonNull TextView idTitle,
      @NonNull RelativeLayout idTopTitle, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomViewComment = bottomViewComment;
    this.idBack = idBack;
    this.idIntoArticle = idIntoArticle;
    this.idTitle = idTitle;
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
  public static ActivityArticleCommentDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleCommentDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false whatever the argument is, so bind always receives the
    // layout root. A true argument with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_article_comment_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleCommentDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_view_comment;
      // Looked up as a plain View and handed straight to CommentBottomViewBinding.bind, so the
      // nested binding is built before id_back or any later id is checked.
      View bottomViewComment = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewComment == null) {
        break missingId;
      }
      CommentBottomViewBinding bindingBottomViewComment = CommentBottomViewBinding.bind(bottomViewComment);

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_into_article;
      TextView idIntoArticle = ViewBindings.findChildViewById(rootView, id);
      if (idIntoArticle == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      // recycler and refresh_layout come last, so if either is missing, every earlier view,
      // including the nested binding, has already been resolved before the exception is thrown.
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

      // The root is cast to RelativeLayout, so a root of another class fails with
      // ClassCastException.
      return new ActivityArticleCommentDesBinding((RelativeLayout) rootView,
          bindingBottomViewComment, idBack, idIntoArticle, idTitle, idTopTitle, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
