/*
 * Binds a LinearLayout-rooted layout made of a CheckBox, a Button, three TextViews and a
 * RelativeLayout, and exposes each one as a typed, non-null field. Both inflate overloads create
 * the view tree and pass its root to bind. bind walks the six ids in a fixed order and constructs
 * the binding only after all are found; otherwise it throws at the first gap.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutCartsSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final TextView idCouponInfo;

  @NonNull
  public final TextView idCouponPrice;

  @NonNull
  public final Button idGoPay;

  @NonNull
  public final TextView idTotalDialogPrice;

  /**
   * The constructor is reachable only from bind, so every field it sets has been checked for null.
   */
  private LayoutCartsSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull RelativeLayout idBottomView,
      @NonNull TextView idCouponInfo, @NonNull TextView idCouponPrice, @NonNull Button idGoPay,
      @NonNull TextView idTotalDialogPrice) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.idBottomView = idBottomView;
    this.idCouponInfo = idCouponInfo;
    this.idCouponPrice = idCouponPrice;
    this.idGoPay = idGoPay;
    this.idTotalDialogPrice = idTotalDialogPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned root is the LinearLayout given to bind; the binding is not itself a View, so
    // this is what gets displayed.
    return rootView;
  }

  @NonNull
  public static LayoutCartsSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters from a container apply, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartsSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout root, not the parent, is returned; an attach
    // request then goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_carts_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartsSelectDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      // findChildViewById searches below the root; if the layout declares this id on a view that
      // is not a CheckBox, the assignment throws ClassCastException.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_coupon_info;
      TextView idCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (idCouponInfo == null) {
        break missingId;
      }

      id = R.id.id_coupon_price;
      TextView idCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCouponPrice == null) {
        break missingId;
      }

      id = R.id.id_go_pay;
      // Button is the declared type here, so a view of an unrelated class under id_go_pay fails at
      // this assignment.
      Button idGoPay = ViewBindings.findChildViewById(rootView, id);
      if (idGoPay == null) {
        break missingId;
      }

      id = R.id.id_total_dialog_price;
      TextView idTotalDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTotalDialogPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here after all
      // lookups succeed.
      return new LayoutCartsSelectDialogBinding((LinearLayout) rootView, cbSelectAll, idBottomView,
          idCouponInfo, idCouponPrice, idGoPay, idTotalDialogPrice);
    }
    // For example, if only id_go_pay is absent, the first four checks pass, id is R.id.id_go_pay,
    // and the exception text ends with id/id_go_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
