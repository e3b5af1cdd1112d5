/*
 * Gives typed access to the four children of the item_course_list layout under a RelativeLayout
 * root. Callers go through inflate, which delegates to bind, or call bind directly. bind resolves
 * each child by id and throws a NullPointerException that names the first child it cannot find.
 * All fields are final and are filled in once.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idCourseDesc;

  @NonNull
  public final RoundedImageView idCourseThumb;

  @NonNull
  public final TextView idCourseTitle;

  @NonNull
  public final TextView idStartStudy;

  private ItemCourseListBinding(@NonNull RelativeLayout rootView, @NonNull TextView idCourseDesc,
      @NonNull RoundedImageView idCourseThumb, @NonNull TextView idCourseTitle,
      @NonNull TextView idStartStudy) {
    this.rootView = rootView;
    this.idCourseDesc = idCourseDesc;
    this.idCourseThumb = idCourseThumb;
    this.idCourseTitle = idCourseTitle;
    this.idStartStudy = idStartStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. Attaching is done with addView only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The four lookups run in field order. If several ids are missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.id_course_desc;
      TextView idCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCourseDesc == null) {
        break missingId;
      }

      id = R.id.id_course_thumb;
      RoundedImageView idCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (idCourseThumb == null) {
        break missingId;
      }

      id = R.id.id_course_title;
      TextView idCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCourseTitle == null) {
        break missingId;
      }

      id = R.id.id_start_study;
      TextView idStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (idStartStudy == null) {
        break missingId;
      }

      // The cast of the root runs after all lookups have succeeded. A root that is not a
      // RelativeLayout throws a ClassCastException here.
      return new ItemCourseListBinding((RelativeLayout) rootView, idCourseDesc, idCourseThumb,
          idCourseTitle, idStartStudy);
    }
    // The id is turned into its resource name so the message reads, for example,
    // package:id/id_start_study.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
