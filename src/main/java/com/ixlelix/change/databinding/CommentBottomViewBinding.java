/*
 * Binds the comment input row of the comment_bottom_view layout: an EditText for the text and an
 * ImageView with id send_comment. inflate creates the layout detached, optionally adds it to a
 * parent, and hands it to bind. bind checks for both children and casts the root to
 * RelativeLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class CommentBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentRepay;

  @NonNull
  public final ImageView sendComment;

  private CommentBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentRepay, @NonNull ImageView sendComment) {
    this.rootView = rootView;
    this.commentRepay = commentRepay;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters. Attaching is done by the explicit addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.comment_repay;
      EditText commentRepay = ViewBindings.findChildViewById(rootView, id);
      if (commentRepay == null) {
        break missingId;
      }

      id = R.id.send_comment;
      ImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout. Binding any other view type
      // throws ClassCastException, even when both ids are present.
      return new CommentBottomViewBinding((RelativeLayout) rootView, commentRepay, sendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
