/*
 * Gives typed access to the views of the item_shop_adapter layout, whose root is a RelativeLayout.
 * Both inflate overloads create that layout and pass the new root to bind. bind looks up eighteen
 * child views by id in a fixed order and hands them, together with the root, to the private
 * constructor. The resulting object only holds references to the views and keeps no other state.
 * Callers can either inflate a fresh layout or wrap a view that was already inflated from the same
 * layout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ItemShopAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView cbSelectCb;

  @NonNull
  public final ImageView idArrow;

  @NonNull
  public final RecyclerView idCartsRecycler;

  @NonNull
  public final RelativeLayout idCartsTop;

  @NonNull
  public final TextView idCbInfo;

  @NonNull
  public final ImageButton idClearCarts;

  @NonNull
  public final TextView idCouponPrice;

  @NonNull
  public final RelativeLayout idCouponView;

  @NonNull
  public final TextView idDivideLine;

  @NonNull
  public final RelativeLayout idEvent;

  @NonNull
  public final TextView idEventCategory;

  @NonNull
  public final TextView idEventInfo;

  @NonNull
  public final TextView idEventName;

  @NonNull
  public final LinearLayout idEventView;

  @NonNull
  public final RelativeLayout idItemPro;

  @NonNull
  public final TextView idLeftTitle;

  @NonNull
  public final TextView idProInfo;

  @NonNull
  public final TextView idProPrice;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null. The
   * constructor itself stores the references without any further checks.
   */
  private ItemShopAdapterBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView cbSelectCb, @NonNull ImageView idArrow,
      @NonNull RecyclerView idCartsRecycler, @NonNull RelativeLayout idCartsTop,
      @NonNull TextView idCbInfo, @NonNull ImageButton idClearCarts,
      @NonNull TextView idCouponPrice, @NonNull RelativeLayout idCouponView,
      @NonNull TextView idDivideLine, @NonNull RelativeLayout idEvent,
      @NonNull TextView idEventCategory, @NonNull TextView idEventInfo,
      @NonNull TextView idEventName, @NonNull LinearLayout idEventView,
      @NonNull RelativeLayout idItemPro, @NonNull TextView idLeftTitle,
      @NonNull TextView idProInfo, @NonNull TextView idProPrice,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.cbSelectCb = cbSelectCb;
    this.idArrow = idArrow;
    this.idCartsRecycler = idCartsRecycler;
    this.idCartsTop = idCartsTop;
    this.idCbInfo = idCbInfo;
    this.idClearCarts = idClearCarts;
    this.idCouponPrice = idCouponPrice;
    this.idCouponView = idCouponView;
    this.idDivideLine = idDivideLine;
    this.idEvent = idEvent;
    this.idEventCategory = idEventCategory;
    this.idEventInfo = idEventInfo;
    this.idEventName = idEventName;
    this.idEventView = idEventView;
    this.idItemPro = idItemPro;
    this.idLeftTitle = idLeftTitle;
    this.idProInfo = idProInfo;
    this.idProPrice = idProPrice;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemShopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without a container to take layout params from,
    // and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. Attaching here would make
    // LayoutInflater return the parent rather than the new root, and bind needs the root. The
    // parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.item_shop_adapter, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The view is added before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so a null result lets the break leave with id
      // naming that view. Example: if cb_select_cb is found but id_arrow is not, id holds
      // R.id.id_arrow and the exception names it.
      id = R.id.cb_select_cb;
      ImageView cbSelectCb = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectCb == null) {
        break missingId;
      }

      id = R.id.id_arrow;
      ImageView idArrow = ViewBindings.findChildViewById(rootView, id);
      if (idArrow == null) {
        break missingId;
      }

      id = R.id.id_carts_recycler;
      RecyclerView idCartsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idCartsRecycler == null) {
        break missingId;
      }

      id = R.id.id_carts_top;
      RelativeLayout idCartsTop = ViewBindings.findChildViewById(rootView, id);
      if (idCartsTop == null) {
        break missingId;
      }

      id = R.id.id_cb_info;
      TextView idCbInfo = ViewBindings.findChildViewById(rootView, id);
      if (idCbInfo == null) {
        break missingId;
      }

      id = R.id.id_clear_carts;
      ImageButton idClearCarts = ViewBindings.findChildViewById(rootView, id);
      if (idClearCarts == null) {
        break missingId;
      }

      id = R.id.id_coupon_price;
      TextView idCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCouponPrice == null) {
        break missingId;
      }

      id = R.id.id_coupon_view;
      RelativeLayout idCouponView = ViewBindings.findChildViewById(rootView, id);
      if (idCouponView == null) {
        break missingId;
      }

      id = R.id.id_divide_line;
      TextView idDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (idDivideLine == null) {
        break missingId;
      }

      id = R.id.id_event;
      RelativeLayout idEvent = ViewBindings.findChildViewById(rootView, id);
      if (idEvent == null) {
        break missingId;
      }

      id = R.id.id_event_category;
      TextView idEventCategory = ViewBindings.findChildViewById(rootView, id);
      if (idEventCategory == null) {
        break missingId;
      }

      id = R.id.id_event_info;
      TextView idEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (idEventInfo == null) {
        break missingId;
      }

      id = R.id.id_event_name;
      TextView idEventName = ViewBindings.findChildViewById(rootView, id);
      if (idEventName == null) {
        break missingId;
      }

      id = R.id.id_event_view;
      LinearLayout idEventView = ViewBindings.findChildViewById(rootView, id);
      if (idEventView == null) {
        break missingId;
      }

      id = R.id.id_item_pro;
      RelativeLayout idItemPro = ViewBindings.findChildViewById(rootView, id);
      if (idItemPro == null) {
        break missingId;
      }

      id = R.id.id_left_title;
      TextView idLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (idLeftTitle == null) {
        break missingId;
      }

      id = R.id.id_pro_info;
      TextView idProInfo = ViewBindings.findChildViewById(rootView, id);
      if (idProInfo == null) {
        break missingId;
      }

      id = R.id.id_pro_price;
      TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idProPrice == null) {
        break missingId;
      }

      // The cast comes only after all eighteen lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when no child is missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The same root, cast again, fills both rootView_ and rootView.
      return new ItemShopAdapterBinding((RelativeLayout) rootView, cbSelectCb, idArrow,
          idCartsRecycler, idCartsTop, idCbInfo, idClearCarts, idCouponPrice, idCouponView,
          idDivideLine, idEvent, idEventCategory, idEventInfo, idEventName, idEventView, idItemPro,
          idLeftTitle, idProInfo, idProPrice, rootView1);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, for example one ending in id/id_pro_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception with the resource name appended, so no public
    // field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
