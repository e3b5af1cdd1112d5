/*
 * Binds the item_layout_course layout, exposing its nine child views and its LinearLayout root
 * through final fields. The static inflate overloads create the tree and delegate to bind. bind
 * fetches every child by id and only then calls the private constructor, so a built instance never
 * holds a null view. A missing child aborts bind with a NullPointerException naming that child,
 * and idCourseRootView is the root itself rather than a looked-up child.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemLayoutCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idBought;

  @NonNull
  public final TextView idCourseDes;

  @NonNull
  public final TextView idCoursePrice;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout idCourseRootView;

  @NonNull
  public final TextView idCourseTitle;

  @NonNull
  public final RoundedImageView idCouseThumb;

  @NonNull
  public final TextView idLearnNum;

  @NonNull
  public final TextView idProPrice;

  @NonNull
  public final AppCompatImageView idProPriceTag;

  @NonNull
  public final TextView idStartStudy;

  /**
   * Takes the root twice, once as rootView and once as idCourseRootView, and stores both
   * unchanged.
   */
  private ItemLayoutCourseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout idBought,
      @NonNull TextView idCourseDes, @NonNull TextView idCoursePrice,
      @NonNull LinearLayout idCourseRootView, @NonNull TextView idCourseTitle,
      @NonNull RoundedImageView idCouseThumb, @NonNull TextView idLearnNum,
      @NonNull TextView idProPrice, @NonNull AppCompatImageView idProPriceTag,
      @NonNull TextView idStartStudy) {
    this.rootView = rootView;
    this.idBought = idBought;
    this.idCourseDes = idCourseDes;
    this.idCoursePrice = idCoursePrice;
    this.idCourseRootView = idCourseRootView;
    this.idCourseTitle = idCourseTitle;
    this.idCouseThumb = idCouseThumb;
    this.idLearnNum = idLearnNum;
    this.idProPrice = idProPrice;
    this.idProPriceTag = idProPriceTag;
    this.idStartStudy = idStartStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any requested attaching happens through
    // addView below. This way bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_layout_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is set just before each, so the exception reports
      // the earliest absent view. For example, it names id_bought when that view is absent,
      // whatever else is missing.
      id = R.id.id_bought;
      RelativeLayout idBought = ViewBindings.findChildViewById(rootView, id);
      if (idBought == null) {
        break missingId;
      }

      id = R.id.id_course_des;
      TextView idCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (idCourseDes == null) {
        break missingId;
      }

      id = R.id.id_course_price;
      TextView idCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (idCoursePrice == null) {
        break missingId;
      }

      // This root cast sits between lookups but needs no id, so it cannot break out of the block.
      // If the root is not a LinearLayout, it throws ClassCastException instead of the
      // missing-view error.
      LinearLayout idCourseRootView = (LinearLayout) rootView;

      id = R.id.id_course_title;
      TextView idCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCourseTitle == null) {
        break missingId;
      }

      id = R.id.id_couse_thumb;
      RoundedImageView idCouseThumb = ViewBindings.findChildViewById(rootView, id);
      if (idCouseThumb == null) {
        break missingId;
      }

      id = R.id.id_learn_num;
      TextView idLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (idLearnNum == null) {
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

      id = R.id.id_start_study;
      TextView idStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (idStartStudy == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null.
      return new ItemLayoutCourseBinding((LinearLayout) rootView, idBought, idCourseDes,
          idCoursePrice, idCourseRootView, idCourseTitle, idCouseThumb, idLearnNum, idProPrice,
          idProPriceTag, idStartStudy);
    }
    // id still holds the last value set, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
