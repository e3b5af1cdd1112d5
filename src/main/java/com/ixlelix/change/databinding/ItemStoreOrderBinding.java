/*
 * Holds typed references to the views of an order list item: the pay button text, carriage price,
 * delete icon, logistics, order number, operation panel, status, order text, total price and a
 * nested RecyclerView. inflate expands item_store_order and hands the root to bind, which resolves
 * each of the ten children by id in field order. bind returns a binding only when every child is
 * found; otherwise it throws a NullPointerException naming the first id that was missing. The root
 * must be a LinearLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemStoreOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btPay;

  @NonNull
  public final TextView idCarriagePrice;

  @NonNull
  public final ImageView idDelete;

  @NonNull
  public final TextView idLogistics;

  @NonNull
  public final TextView idOrderNo;

  @NonNull
  public final RelativeLayout idOrderOperate;

  @NonNull
  public final TextView idOrderStatus;

  @NonNull
  public final TextView idOrderTxt;

  @NonNull
  public final TextView idTotalPrice;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field is ever
   * null.
   */
  private ItemStoreOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btPay,
      @NonNull TextView idCarriagePrice, @NonNull ImageView idDelete, @NonNull TextView idLogistics,
      @NonNull TextView idOrderNo, @NonNull RelativeLayout idOrderOperate,
      @NonNull TextView idOrderStatus, @NonNull TextView idOrderTxt, @NonNull TextView idTotalPrice,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.idCarriagePrice = idCarriagePrice;
    this.idDelete = idDelete;
    this.idLogistics = idLogistics;
    this.idOrderNo = idOrderNo;
    this.idOrderOperate = idOrderOperate;
    this.idOrderStatus = idOrderStatus;
    this.idOrderTxt = idOrderTxt;
    this.idTotalPrice = idTotalPrice;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot set to false, so the parent supplies layout params
    // but the view is attached explicitly below. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_store_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.bt_pay;
      // ViewBindings.findChildViewById searches the root's descendants, and a null result stops
      // the remaining lookups.
      TextView btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.id_carriage_price;
      TextView idCarriagePrice = ViewBindings.findChildViewById(rootView, id);
      if (idCarriagePrice == null) {
        break missingId;
      }

      id = R.id.id_delete;
      ImageView idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.id_logistics;
      TextView idLogistics = ViewBindings.findChildViewById(rootView, id);
      if (idLogistics == null) {
        break missingId;
      }

      id = R.id.id_order_no;
      TextView idOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (idOrderNo == null) {
        break missingId;
      }

      id = R.id.id_order_operate;
      // The operation panel is expected to be a RelativeLayout. A view of another type under this
      // id fails the cast here.
      RelativeLayout idOrderOperate = ViewBindings.findChildViewById(rootView, id);
      if (idOrderOperate == null) {
        break missingId;
      }

      id = R.id.id_order_status;
      TextView idOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (idOrderStatus == null) {
        break missingId;
      }

      id = R.id.id_order_txt;
      TextView idOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (idOrderTxt == null) {
        break missingId;
      }

      id = R.id.id_total_price;
      TextView idTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTotalPrice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new ItemStoreOrderBinding((LinearLayout) rootView, btPay, idCarriagePrice, idDelete,
          idLogistics, idOrderNo, idOrderOperate, idOrderStatus, idOrderTxt, idTotalPrice,
          recycler);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing id_delete
    // produces a message ending in id/id_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
