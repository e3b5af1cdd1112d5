/*
 * Gives typed, final references to the root and the 40 id-bearing child views of the
 * activity_order_detail layout, so activity code reaches them without its own findViewById calls.
 * Construction always goes through bind: a caller either passes it an inflated tree, or uses one
 * of the inflate overloads, which build the tree from the layout resource and then call it. bind
 * looks up each child id in a fixed sequence and returns a holder only when every lookup succeeds.
 * Otherwise it throws naming the first id not found. Beyond those view references nothing is
 * stored, and nothing can be reassigned.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot. bind casts the view it receives to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idAddress;

  /**
   * This field, idGiftView, idRlMessage, orderTitleTop and rlOrderBottom are typed RelativeLayout.
   * Each layout element with those ids must therefore be a RelativeLayout or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout idAddressRl;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idBtnLeft;

  @NonNull
  public final TextView idBtnMiddle;

  @NonNull
  public final TextView idBtnRight;

  @NonNull
  public final TextView idCarriagePrice;

  @NonNull
  public final TextView idCbPrice;

  @NonNull
  public final TextView idCopy;

  @NonNull
  public final TextView idCouponPrice;

  @NonNull
  public final TextView idCustomer;

  @NonNull
  public final ImageView idDelete;

  @NonNull
  public final TextView idEndTime;

  @NonNull
  public final TextView idEventPrice;

  @NonNull
  public final TextView idExchangePrice;

  @NonNull
  public final TextView idGiftInfo;

  @NonNull
  public final RelativeLayout idGiftView;

  @NonNull
  public final ImageView idMark;

  @NonNull
  public final TextView idMessage;

  @NonNull
  public final TextView idMessageTv;

  @NonNull
  public final TextView idNikename;

  @NonNull
  public final TextView idOrderAccount;

  @NonNull
  public final TextView idOrderNumber;

  @NonNull
  public final TextView idOrderStatus;

  @NonNull
  public final TextView idOrderStatusInfo;

  @NonNull
  public final TextView idOrderTime;

  @NonNull
  public final TextView idPayTime;

  @NonNull
  public final TextView idPhone;

  @NonNull
  public final TextView idPointPrice;

  @NonNull
  public final TextView idProPrice;

  @NonNull
  public final TextView idRealPrice;

  @NonNull
  public final RelativeLayout idRlMessage;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView idTotalPrice;

  /**
   * Declared as a ScrollView, so the element with id ll_order_detail must be a ScrollView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ScrollView llOrderDetail;

  @NonNull
  public final RelativeLayout orderTitleTop;

  /**
   * Found by the id recycler, which is distinct from the recyclerview and id_recyclerview ids that
   * ActivityOrderCommentBinding looks up.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * A SwipeRefreshLayout found beneath the root rather than the root itself, so getRoot and this
   * field return different views.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView refund;

  @NonNull
  public final RelativeLayout rlOrderBottom;

  /**
   * Private and called only from bind. Most parameters share the TextView type, so two arguments
   * swapped at the call in bind still compile but wire a field to the wrong view. Keep this list
   * and that call in the same order.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idAddress, @NonNull RelativeLayout idAddressRl, @NonNull ImageView idBack,
      @NonNull TextView idBtnLeft, @NonNull TextView idBtnMiddle, @NonNull TextView idBtnRight,
      @NonNull TextView idCarriagePrice, @NonNull TextView idCbPrice, @NonNull TextView idCopy,
      @NonNull TextView idCouponPrice, @NonNull TextView idCustomer, @NonNull ImageView idDelete,
      @NonNull TextView idEndTime, @NonNull TextView idEventPrice,
      @NonNull TextView idExchangePrice, @NonNull TextView idGiftInfo,
      @NonNull RelativeLayout idGiftView, @NonNull ImageView idMark, @NonNull TextView idMessage,
      @NonNull TextView idMessageTv, @NonNull TextView idNikename,
      @NonNull TextView idOrderAccount, @NonNull TextView idOrderNumber,
      @NonNull TextView idOrderStatus, @NonNull TextView idOrderStatusInfo,
      @NonNull TextView idOrderTime, @NonNull TextView idPayTime, @NonNull TextView idPhone,
      @NonNull TextView idPointPrice, @NonNull TextView idProPrice,
      @NonNull TextView idRealPrice, @NonNull RelativeLayout idRlMessage,
      @NonNull TextView idTitle, @NonNull TextView idTotalPrice, @NonNull ScrollView llOrderDetail,
      @NonNull RelativeLayout orderTitleTop, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView refund,
      @NonNull RelativeLayout rlOrderBottom) {
    this.rootView = rootView;
    this.idAddress = idAddress;
    this.idAddressRl = idAddressRl;
    this.idBack = idBack;
    this.idBtnLeft = idBtnLeft;
    this.idBtnMiddle = idBtnMiddle;
    this.idBtnRight = idBtnRight;
    this.idCarriagePrice = idCarriagePrice;
    this.idCbPrice = idCbPrice;
    this.idCopy = idCopy;
    this.idCouponPrice = idCouponPrice;
    this.idCustomer = idCustomer;
    this.idDelete = idDelete;
    this.idEndTime = idEndTime;
    this.idEventPrice = idEventPrice;
    this.idExchangePrice = idExchangePrice;
    this.idGiftInfo = idGiftInfo;
    this.idGiftView = idGiftView;
    this.idMark = idMark;
    this.idMessage = idMessage;
    this.idMessageTv = idMessageTv;
    this.idNikename = idNikename;
    this.idOrderAccount = idOrderAccount;
    this.idOrderNumber = idOrderNumber;
    this.idOrderStatus = idOrderStatus;
    this.idOrderStatusInfo = idOrderStatusInfo;
    this.idOrderTime = idOrderTime;
    this.idPayTime = idPayTime;
    this.idPhone = idPhone;
    this.idPointPrice = idPointPrice;
    this.idProPrice = idProPrice;
    this.idRealPrice = idRealPrice;
    this.idRlMessage = idRlMessage;
    this.idTitle = idTitle;
    this.idTotalPrice = idTotalPrice;
    this.llOrderDetail = llOrderDetail;
    this.orderTitleTop = orderTitleTop;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.refund = refund;
    this.rlOrderBottom = rlOrderBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view passed to bind. After inflate(inflater) that view has no parent
    // until the caller attaches it.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached, and with no parent the
    // inflater creates no LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent instead of
    // the inflated view, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first, so the break leaves id holding the id whose view
    // was not found. A new lookup added without that assignment would make the error report the
    // previous id.
    missingId: {
      id = R.id.id_address;
      // findChildViewById searches the views beneath rootView. An element with this id but another
      // class throws ClassCastException at the assignment instead of giving null.
      TextView idAddress = ViewBindings.findChildViewById(rootView, id);
      if (idAddress == null) {
        break missingId;
      }

      id = R.id.id_address_rl;
      RelativeLayout idAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (idAddressRl == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_btn_left;
      TextView idBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (idBtnLeft == null) {
        break missingId;
      }

      id = R.id.id_btn_middle;
      TextView idBtnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (idBtnMiddle == null) {
        break missingId;
      }

      id = R.id.id_btn_right;
      TextView idBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (idBtnRight == null) {
        break missingId;
      }

      id = R.id.id_carriage_price;
      TextView idCarriagePrice = ViewBindings.findChildViewById(rootView, id);
      if (idCarriagePrice == null) {
        break missingId;
      }

      id = R.id.id_cb_price;
      TextView idCbPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCbPrice == null) {
        break missingId;
      }

      // Checks run in this order and stop at the first null. If both id_copy and id_phone were
      // absent, the exception would name only id_copy, because it is checked earlier.
      id = R.id.id_copy;
      TextView idCopy = ViewBindings.findChildViewById(rootView, id);
      if (idCopy == null) {
        break missingId;
      }

      id = R.id.id_coupon_price;
      TextView idCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCouponPrice == null) {
        break missingId;
      }

      id = R.id.id_customer;
      TextView idCustomer = ViewBindings.findChildViewById(rootView, id);
      if (idCustomer == null) {
        break missingId;
      }

      id = R.id.id_delete;
      ImageView idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.id_end_time;
      TextView idEndTime = ViewBindings.findChildViewById(rootView, id);
      if (idEndTime == null) {
        break missingId;
      }

      id = R.id.id_event_price;
      TextView idEventPrice = ViewBindings.findChildViewById(rootView, id);
      if (idEventPrice == null) {
        break missingId;
      }

      id = R.id.id_exchange_price;
      TextView idExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (idExchangePrice == null) {
        break missingId;
      }

      id = R.id.id_gift_info;
      TextView idGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (idGiftInfo == null) {
        break missingId;
      }

      id = R.id.id_gift_view;
      RelativeLayout idGiftView = ViewBindings.findChildViewById(rootView, id);
      if (idGiftView == null) {
        break missingId;
      }

      id = R.id.id_mark;
      ImageView idMark = ViewBindings.findChildViewById(rootView, id);
      if (idMark == null) {
        break missingId;
      }

      id = R.id.id_message;
      TextView idMessage = ViewBindings.findChildViewById(rootView, id);
      if (idMessage == null) {
        break missingId;
      }

      id = R.id.id_message_tv;
      TextView idMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (idMessageTv == null) {
        break missingId;
      }

      id = R.id.id_nikename;
      TextView idNikename = ViewBindings.findChildViewById(rootView, id);
      if (idNikename == null) {
        break missingId;
      }

      id = R.id.id_order_account;
      TextView idOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (idOrderAccount == null) {
        break missingId;
      }

      id = R.id.id_order_number;
      TextView idOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (idOrderNumber == null) {
        break missingId;
      }

      id = R.id.id_order_status;
      TextView idOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (idOrderStatus == null) {
        break missingId;
      }

      id = R.id.id_order_status_info;
      TextView idOrderStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (idOrderStatusInfo == null) {
        break missingId;
      }

      id = R.id.id_order_time;
      TextView idOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (idOrderTime == null) {
        break missingId;
      }

      id = R.id.id_pay_time;
      TextView idPayTime = ViewBindings.findChildViewById(rootView, id);
      if (idPayTime == null) {
        break missingId;
      }

      id = R.id.id_phone;
      TextView idPhone = ViewBindings.findChildViewById(rootView, id);
      if (idPhone == null) {
        break missingId;
      }

      id = R.id.id_point_price;
      TextView idPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (idPointPrice == null) {
        break missingId;
      }

      id = R.id.id_pro_price;
      TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idProPrice == null) {
        break missingId;
      }

      id = R.id.id_real_price;
      TextView idRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (idRealPrice == null) {
        break missingId;
      }

      id = R.id.id_rl_message;
      RelativeLayout idRlMessage = ViewBindings.findChildViewById(rootView, id);
      if (idRlMessage == null) {
        break missingId;
      }

      // R.id.id_title is the same constant the order comment layout uses. Since the search stays
      // beneath this rootView, only this layout's view with that id can match.
      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_total_price;
      TextView idTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTotalPrice == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      ScrollView llOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.order_title_top;
      RelativeLayout orderTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Found by refresh_layout as a descendant. A layout that made this view its root would fail
      // here, because findChildViewById does not return rootView itself.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.rl_order_bottom;
      RelativeLayout rlOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderBottom == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned views. The RelativeLayout cast is the last
      // check, so a root of another type throws ClassCastException here even though every child
      // exists.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, idAddress, idAddressRl,
          idBack, idBtnLeft, idBtnMiddle, idBtnRight, idCarriagePrice, idCbPrice, idCopy,
          idCouponPrice, idCustomer, idDelete, idEndTime, idEventPrice, idExchangePrice,
          idGiftInfo, idGiftView, idMark, idMessage, idMessageTv, idNikename, idOrderAccount,
          idOrderNumber, idOrderStatus, idOrderStatusInfo, idOrderTime, idPayTime, idPhone,
          idPointPrice, idProPrice, idRealPrice, idRlMessage, idTitle, idTotalPrice, llOrderDetail,
          orderTitleTop, recycler, refreshLayout, refund, rlOrderBottom);
    }
    // getResourceName produces package:type/entry text, so the message for an absent refund view
    // ends in ":id/refund". An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so any absent required view reaches their callers as
    // this NullPointerException with the id in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
