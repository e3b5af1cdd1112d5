/*
 * Gives direct, typed access to the views of the course comment bar: a text input, a send image
 * and the RelativeLayout root. The root is exposed twice, through getRoot() and through
 * idCourseCommentBottom. Both inflate overloads end in bind, and callers that already hold an
 * inflated view can call bind directly. bind looks up each required child once and throws if one
 * is missing, so every field of a built instance is non-null.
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

public final class LayoutCourseCommentBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idCommentContent;

  @NonNull
  public final RelativeLayout idCourseCommentBottom;

  @NonNull
  public final ImageView idSendComment;

  private LayoutCourseCommentBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idCommentContent, @NonNull RelativeLayout idCourseCommentBottom,
      @NonNull ImageView idSendComment) {
    this.rootView = rootView;
    this.idCommentContent = idCommentContent;
    this.idCourseCommentBottom = idCourseCommentBottom;
    this.idSendComment = idSendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached here, so the root still gets layout
    // params from parent. Attaching inside inflate would make it return the parent instead of the
    // layout root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_course_comment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCommentBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.id_comment_content;
      EditText idCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idCommentContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below rootView
      // and cannot match the root's own id. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout idCourseCommentBottom = (RelativeLayout) rootView;

      id = R.id.id_send_comment;
      ImageView idSendComment = ViewBindings.findChildViewById(rootView, id);
      if (idSendComment == null) {
        break missingId;
      }

      return new LayoutCourseCommentBottomBinding((RelativeLayout) rootView, idCommentContent,
          idCourseCommentBottom, idSendComment);
    }
    // For example, if id_comment_content is found but id_send_comment is not, id still holds
    // R.id.id_send_comment, and the message ends with a name of the form
    // package:id/id_send_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
