/*
 * Binds the item_home_search_course layout to typed view references. inflate builds the tree from
 * R.layout.item_home_search_course, and bind resolves nine child views by id and pairs them with
 * the root in the private constructor. The root serves twice, as getRoot's result and as
 * idCourseInfo, so both refer to one RelativeLayout. A missing id ends bind with a
 * NullPointerException that names that id; the binding holds references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemHomeSearchCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idCourseDesc;

  /**
   * This view is not looked up by id: bind sets it to the root view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout idCourseInfo;

  @NonNull
  public final RoundedImageView idCoursePoster;

  @NonNull
  public final TextView idCourseProPrice;

  @NonNull
  public final TextView idCourseTitle;

  @NonNull
  public final TextView idPrice;

  @NonNull
  public final AppCompatImageView idProPriceTag;

  @NonNull
  public final TextView idStartStudy;

  @NonNull
  public final TextView idStudyCount;

  @NonNull
  public final RelativeLayout priceLayout1;

  private ItemHomeSearchCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idCourseDesc, @NonNull RelativeLayout idCourseInfo,
      @NonNull RoundedImageView idCoursePoster, @NonNull TextView idCourseProPrice,
      @NonNull TextView idCourseTitle, @NonNull TextView idPrice,
      @NonNull AppCompatImageView idProPriceTag, @NonNull TextView idStartStudy,
      @NonNull TextView idStudyCount, @NonNull RelativeLayout priceLayout1) {
    this.rootView = rootView;
    this.idCourseDesc = idCourseDesc;
    this.idCourseInfo = idCourseInfo;
    this.idCoursePoster = idCoursePoster;
    this.idCourseProPrice = idCourseProPrice;
    this.idCourseTitle = idCourseTitle;
    this.idPrice = idPrice;
    this.idProPriceTag = idProPriceTag;
    this.idStartStudy = idStartStudy;
    this.idStudyCount = idStudyCount;
    this.priceLayout1 = priceLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only shapes its layout params. addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves id at the lookup that failed. For example, a layout without id_price passes
    // the course-desc, poster, pro-price and title lookups, and the exception reports
    // R.id.id_price.
    missingId: {
      id = R.id.id_course_desc;
      TextView idCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCourseDesc == null) {
        break missingId;
      }

      // The root stands in for idCourseInfo. Because this cast comes after the first lookup, an
      // absent id_course_desc is reported as missing before a non-RelativeLayout root can raise
      // ClassCastException here.
      RelativeLayout idCourseInfo = (RelativeLayout) rootView;

      id = R.id.id_course_poster;
      RoundedImageView idCoursePoster = ViewBindings.findChildViewById(rootView, id);
      if (idCoursePoster == null) {
        break missingId;
      }

      id = R.id.id_course_pro_price;
      TextView idCourseProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCourseProPrice == null) {
        break missingId;
      }

      id = R.id.id_course_title;
      TextView idCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCourseTitle == null) {
        break missingId;
      }

      id = R.id.id_price;
      TextView idPrice = ViewBindings.findChildViewById(rootView, id);
      if (idPrice == null) {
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

      id = R.id.id_study_count;
      TextView idStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (idStudyCount == null) {
        break missingId;
      }

      id = R.id.price_layout1;
      RelativeLayout priceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the earlier cast has already checked its
      // type, so this one cannot fail.
      return new ItemHomeSearchCourseBinding((RelativeLayout) rootView, idCourseDesc, idCourseInfo,
          idCoursePoster, idCourseProPrice, idCourseTitle, idPrice, idProPriceTag, idStartStudy,
          idStudyCount, priceLayout1);
    }
    // This is reached only through a break; the resource name gives a readable id in the exception
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
