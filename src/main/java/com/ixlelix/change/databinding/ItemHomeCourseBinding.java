/*
 * Binds the item_home_course layout: six children are looked up by id under a RelativeLayout root,
 * and a seventh field, idRootView, is the root itself. inflate creates the hierarchy and calls
 * bind. bind checks the six ids in declaration order and throws a NullPointerException naming the
 * first absent one; otherwise it builds the binding. Because idRootView and rootView refer to the
 * same object, getRoot() and idRootView return the same view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemHomeCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idCourseInfo;

  @NonNull
  public final RoundedImageView idCourseThumb;

  /**
   * An androidx ConstraintLayout, unlike the RelativeLayout containers in the other item bindings.
   * If the layout uses another type under this id, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout idCourseThumbParent;

  @NonNull
  public final TextView idCourseTitle;

  @NonNull
  public final TextView idProPrice;

  /**
   * For the assignment in bind to succeed, the layout element must be an AppCompatImageView or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatImageView idProPriceTag;

  /**
   * Not looked up by id: it is the root view itself, so it can never be missing or trigger the
   * error path.
   */
  @NonNull
  public final RelativeLayout idRootView;

  private ItemHomeCourseBinding(@NonNull RelativeLayout rootView, @NonNull TextView idCourseInfo,
      @NonNull RoundedImageView idCourseThumb, @NonNull ConstraintLayout idCourseThumbParent,
      @NonNull TextView idCourseTitle, @NonNull TextView idProPrice,
      @NonNull AppCompatImageView idProPriceTag, @NonNull RelativeLayout idRootView) {
    this.rootView = rootView;
    this.idCourseInfo = idCourseInfo;
    this.idCourseThumb = idCourseThumb;
    this.idCourseThumbParent = idCourseThumbParent;
    this.idCourseTitle = idCourseTitle;
    this.idProPrice = idProPrice;
    this.idProPriceTag = idProPriceTag;
    this.idRootView = idRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the item view, which bind needs. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.id_course_info;
      TextView idCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (idCourseInfo == null) {
        break missingId;
      }

      id = R.id.id_course_thumb;
      RoundedImageView idCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (idCourseThumb == null) {
        break missingId;
      }

      id = R.id.id_course_thumb_parent;
      ConstraintLayout idCourseThumbParent = ViewBindings.findChildViewById(rootView, id);
      if (idCourseThumbParent == null) {
        break missingId;
      }

      id = R.id.id_course_title;
      TextView idCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCourseTitle == null) {
        break missingId;
      }

      id = R.id.id_pro_price;
      TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idProPrice == null) {
        break missingId;
      }

      id = R.id.id_pro_price_tag;
      AppCompatImageView idProPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (idProPriceTag == null) {
        break missingId;
      }

      // findChildViewById searches only children, so this field is filled by casting rootView
      // directly. This step cannot break out to the error path, and it runs only after all six
      // child lookups have passed.
      RelativeLayout idRootView = (RelativeLayout) rootView;

      return new ItemHomeCourseBinding((RelativeLayout) rootView, idCourseInfo, idCourseThumb,
          idCourseThumbParent, idCourseTitle, idProPrice, idProPriceTag, idRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
