/*
 * Gives typed access to the views of the item_course_sub_comment layout. inflate creates the view
 * and delegates to bind. bind finds three TextView children by id and throws at the first one
 * missing. The root RelativeLayout is exposed twice, as rootView through getRoot and as the public
 * subComment field.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemCourseSubCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idSubCommentContent;

  @NonNull
  public final TextView idSubNikename;

  @NonNull
  public final TextView idSubTime;

  /**
   * This is the root itself, because bind casts rootView for it instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout subComment;

  private ItemCourseSubCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idSubCommentContent, @NonNull TextView idSubNikename,
      @NonNull TextView idSubTime, @NonNull RelativeLayout subComment) {
    this.rootView = rootView;
    this.idSubCommentContent = idSubCommentContent;
    this.idSubNikename = idSubNikename;
    this.idSubTime = idSubTime;
    this.subComment = subComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true. A null parent on that path
    // throws at addView.
    View root = inflater.inflate(R.layout.item_course_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSubCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id still naming the view that was not found, and the code
    // after the block reports it.
    missingId: {
      id = R.id.id_sub_comment_content;
      TextView idSubCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (idSubCommentContent == null) {
        break missingId;
      }

      id = R.id.id_sub_nikename;
      TextView idSubNikename = ViewBindings.findChildViewById(rootView, id);
      if (idSubNikename == null) {
        break missingId;
      }

      id = R.id.id_sub_time;
      TextView idSubTime = ViewBindings.findChildViewById(rootView, id);
      if (idSubTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws a ClassCastException here, after
      // the three text views have been found.
      RelativeLayout subComment = (RelativeLayout) rootView;

      return new ItemCourseSubCommentBinding((RelativeLayout) rootView, idSubCommentContent,
          idSubNikename, idSubTime, subComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
