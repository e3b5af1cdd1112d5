/*
 * Gives typed, non-null access to eleven child views of the user menu layout under a LinearLayout
 * root. There are four TextViews (idCartsDesc, idCoupneDesc, idCourseDesc and idOrderDesc) and
 * seven LinearLayouts. Creation always passes through bind, reached directly or from either
 * inflate overload, which finds every child before calling the private constructor. An instance
 * therefore never holds a partly bound layout. A missing view aborts binding with a
 * NullPointerException carrying its resource name.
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

public final class LayoutFragmentUserMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCartsDesc;

  @NonNull
  public final TextView idCoupneDesc;

  @NonNull
  public final TextView idCourseDesc;

  @NonNull
  public final LinearLayout idMenuCarts;

  @NonNull
  public final LinearLayout idMenuCoupon;

  @NonNull
  public final LinearLayout idMenuCourse;

  @NonNull
  public final LinearLayout idMenuCustomer;

  @NonNull
  public final LinearLayout idMenuFeedback;

  @NonNull
  public final LinearLayout idMenuOrder;

  @NonNull
  public final TextView idOrderDesc;

  @NonNull
  public final LinearLayout zhuanCard;

  /**
   * Arguments arrive in the order bind resolves them. Many share a type, so any reordering here
   * must be mirrored in the call at the end of bind, or views will be swapped without any error.
   */
  private LayoutFragmentUserMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCartsDesc, @NonNull TextView idCoupneDesc, @NonNull TextView idCourseDesc,
      @NonNull LinearLayout idMenuCarts, @NonNull LinearLayout idMenuCoupon,
      @NonNull LinearLayout idMenuCourse, @NonNull LinearLayout idMenuCustomer,
      @NonNull LinearLayout idMenuFeedback, @NonNull LinearLayout idMenuOrder,
      @NonNull TextView idOrderDesc, @NonNull LinearLayout zhuanCard) {
    this.rootView = rootView;
    this.idCartsDesc = idCartsDesc;
    this.idCoupneDesc = idCoupneDesc;
    this.idCourseDesc = idCourseDesc;
    this.idMenuCarts = idMenuCarts;
    this.idMenuCoupon = idMenuCoupon;
    this.idMenuCourse = idMenuCourse;
    this.idMenuCustomer = idMenuCustomer;
    this.idMenuFeedback = idMenuFeedback;
    this.idMenuOrder = idMenuOrder;
    this.idOrderDesc = idOrderDesc;
    this.zhuanCard = zhuanCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when attachToParent is true, added to parent afterward.
    // Parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_fragment_user_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUserMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. After a break, id points at the view that was absent,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.id_carts_desc;
      TextView idCartsDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCartsDesc == null) {
        break missingId;
      }

      id = R.id.id_coupne_desc;
      TextView idCoupneDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCoupneDesc == null) {
        break missingId;
      }

      id = R.id.id_course_desc;
      TextView idCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCourseDesc == null) {
        break missingId;
      }

      id = R.id.id_menu_carts;
      LinearLayout idMenuCarts = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCarts == null) {
        break missingId;
      }

      id = R.id.id_menu_coupon;
      LinearLayout idMenuCoupon = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCoupon == null) {
        break missingId;
      }

      id = R.id.id_menu_course;
      LinearLayout idMenuCourse = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCourse == null) {
        break missingId;
      }

      id = R.id.id_menu_customer;
      LinearLayout idMenuCustomer = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCustomer == null) {
        break missingId;
      }

      id = R.id.id_menu_feedback;
      LinearLayout idMenuFeedback = ViewBindings.findChildViewById(rootView, id);
      if (idMenuFeedback == null) {
        break missingId;
      }

      id = R.id.id_menu_order;
      LinearLayout idMenuOrder = ViewBindings.findChildViewById(rootView, id);
      if (idMenuOrder == null) {
        break missingId;
      }

      id = R.id.id_order_desc;
      TextView idOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (idOrderDesc == null) {
        break missingId;
      }

      // zhuanCard is the last lookup. If every earlier view is present and only this one is
      // absent, the exception names zhuan_card.
      id = R.id.zhuan_card;
      LinearLayout zhuanCard = ViewBindings.findChildViewById(rootView, id);
      if (zhuanCard == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast requires the root passed to
      // bind to be a LinearLayout.
      return new LayoutFragmentUserMenuBinding((LinearLayout) rootView, idCartsDesc, idCoupneDesc,
          idCourseDesc, idMenuCarts, idMenuCoupon, idMenuCourse, idMenuCustomer, idMenuFeedback,
          idMenuOrder, idOrderDesc, zhuanCard);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
