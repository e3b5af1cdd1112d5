/*
 * Binds the layout_item_course_video resource: inflate produces the tree, and bind looks up four
 * required TextViews under the RelativeLayout root, then stores them in final fields alongside the
 * root. idItemView is the root itself rather than a child, so the root appears in two fields.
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

public final class LayoutItemCourseVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDesc;

  @NonNull
  public final TextView idDuration;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout idItemView;

  @NonNull
  public final TextView idStatus;

  @NonNull
  public final TextView idTitle;

  private LayoutItemCourseVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView idDesc,
      @NonNull TextView idDuration, @NonNull RelativeLayout idItemView, @NonNull TextView idStatus,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idDesc = idDesc;
    this.idDuration = idDuration;
    this.idItemView = idItemView;
    this.idStatus = idStatus;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView attaches afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: description, duration, status, title. The first null exits the
      // block with id set to that view, so an absent duration is reported even when status is also
      // absent.
      id = R.id.id_desc;
      TextView idDesc = ViewBindings.findChildViewById(rootView, id);
      if (idDesc == null) {
        break missingId;
      }

      id = R.id.id_duration;
      TextView idDuration = ViewBindings.findChildViewById(rootView, id);
      if (idDuration == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step never reaches the missing-id path, and id
      // keeps the duration id until status is looked up.
      RelativeLayout idItemView = (RelativeLayout) rootView;

      id = R.id.id_status;
      TextView idStatus = ViewBindings.findChildViewById(rootView, id);
      if (idStatus == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      return new LayoutItemCourseVideoBinding((RelativeLayout) rootView, idDesc, idDuration,
          idItemView, idStatus, idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
