/*
 * Gives typed, final access to the views of the item_course layout. The inflate methods create the
 * view and pass it to bind, and bind can also be called directly on a view that already exists.
 * bind looks up eight children by id, in field order, and throws when the first one is missing.
 * The root must be a RelativeLayout, but it is cast only after every lookup has succeeded. The two
 * nested RelativeLayouts, idCourseInfo and idThumbView, are real children and are not the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idClock;

  @NonNull
  public final RelativeLayout idCourseInfo;

  /**
   * A RoundedImageView from the makeramen library, so the layout must use that class for this id,
   * or the typed lookup will not match it.
   */
  @NonNull
  public final RoundedImageView idCourseThumb;

  @NonNull
  public final TextView idCourseTime;

  @NonNull
  public final TextView idDesc;

  @NonNull
  public final TextView idStatus;

  @NonNull
  public final RelativeLayout idThumbView;

  @NonNull
  public final TextView idTitle;

  private ItemCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idClock,
      @NonNull RelativeLayout idCourseInfo, @NonNull RoundedImageView idCourseThumb,
      @NonNull TextView idCourseTime, @NonNull TextView idDesc, @NonNull TextView idStatus,
      @NonNull RelativeLayout idThumbView, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idClock = idClock;
    this.idCourseInfo = idCourseInfo;
    this.idCourseThumb = idCourseThumb;
    this.idCourseTime = idCourseTime;
    this.idDesc = idDesc;
    this.idStatus = idStatus;
    this.idThumbView = idThumbView;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it only when
    // attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Breaking out of this block leaves id set to the child that was not found. This lets the code
    // after the block name that child in the exception.
    missingId: {
      id = R.id.id_clock;
      ImageView idClock = ViewBindings.findChildViewById(rootView, id);
      if (idClock == null) {
        break missingId;
      }

      id = R.id.id_course_info;
      RelativeLayout idCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (idCourseInfo == null) {
        break missingId;
      }

      id = R.id.id_course_thumb;
      RoundedImageView idCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (idCourseThumb == null) {
        break missingId;
      }

      id = R.id.id_course_time;
      TextView idCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (idCourseTime == null) {
        break missingId;
      }

      id = R.id.id_desc;
      TextView idDesc = ViewBindings.findChildViewById(rootView, id);
      if (idDesc == null) {
        break missingId;
      }

      id = R.id.id_status;
      TextView idStatus = ViewBindings.findChildViewById(rootView, id);
      if (idStatus == null) {
        break missingId;
      }

      id = R.id.id_thumb_view;
      RelativeLayout idThumbView = ViewBindings.findChildViewById(rootView, id);
      if (idThumbView == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found. A root that is not a
      // RelativeLayout therefore fails with a ClassCastException at this point.
      return new ItemCourseBinding((RelativeLayout) rootView, idClock, idCourseInfo, idCourseThumb,
          idCourseTime, idDesc, idStatus, idThumbView, idTitle);
    }
    // The exception message carries the resource name, such as package:id/id_title, and not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
