/*
 * Wraps one inflated comment-summary item whose root is a LinearLayout and holds four TextView
 * children found by id. inflate expands the layout and passes the root to bind. bind resolves each
 * child and either returns a binding or throws, naming the first id that is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemCommentNumFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutCommentMyComment;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final TextView commentObjectTv;

  @NonNull
  public final TextView likeNumCommentTv;

  /**
   * Reached only from bind, after all four TextViews were found.
   */
  private ItemCommentNumFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutCommentMyComment, @NonNull TextView commentContentTv,
      @NonNull TextView commentObjectTv, @NonNull TextView likeNumCommentTv) {
    this.rootView = rootView;
    this.aboutCommentMyComment = aboutCommentMyComment;
    this.commentContentTv = commentContentTv;
    this.commentObjectTv = commentObjectTv;
    this.likeNumCommentTv = likeNumCommentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent. The root is added to the parent only
   * after inflation, so bind still receives the layout root.
   */
  @NonNull
  public static ItemCommentNumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_num_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNumFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order. The first one to return null breaks out early, and id keeps
    // that view's id for the error below.
    missingId: {
      id = R.id.about_comment_my_comment;
      TextView aboutCommentMyComment = ViewBindings.findChildViewById(rootView, id);
      if (aboutCommentMyComment == null) {
        break missingId;
      }

      id = R.id.comment_content_tv;
      TextView commentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_object_tv;
      TextView commentObjectTv = ViewBindings.findChildViewById(rootView, id);
      if (commentObjectTv == null) {
        break missingId;
      }

      id = R.id.like_num_comment_tv;
      TextView likeNumCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumCommentTv == null) {
        break missingId;
      }

      return new ItemCommentNumFragmentBinding((LinearLayout) rootView, aboutCommentMyComment,
          commentContentTv, commentObjectTv, likeNumCommentTv);
    }
    // Resolves the remembered id to its resource name, so the message shows, for example,
    // …:id/comment_object_tv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
