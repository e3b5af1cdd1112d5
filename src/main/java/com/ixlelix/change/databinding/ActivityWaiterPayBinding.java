/*
 * Binds the views of the activity_waiter_pay layout to typed, final fields, so callers reach each
 * child without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind; both paths end in bind. bind looks
 * up all 33 children by id and hands them to the private constructor. Because the constructor is
 * reached only from bind, and bind stops at the first missing id, every field of an instance holds
 * a found view. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityWaiterPayBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and exposed only through getRoot; it is not one
   * of the looked-up children, so bind never searches for an id for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with cbSelectWechat below; the binding only holds both boxes and sets no checked state
   * on either.
   */
  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectWechat;

  @NonNull
  public final TextView couponHead;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ImageView couponMoreArr;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView finalCoupon;

  @NonNull
  public final TextView finalPrice;

  /**
   * Held as a RecyclerView with no adapter set here; a RecyclerView shows no rows until an adapter
   * is attached.
   */
  @NonNull
  public final RecyclerView goodList;

  @NonNull
  public final TextView idAlipay;

  @NonNull
  public final RelativeLayout idAlipayView;

  @NonNull
  public final ImageView idImageAlipay;

  @NonNull
  public final ImageView idImageWechatPay;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView idWechat;

  @NonNull
  public final RelativeLayout payBtnLayout;

  @NonNull
  public final TextView pointHead;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final ImageView pointMoreArr;

  @NonNull
  public final TextView pointValue;

  @NonNull
  public final ImageView remarkArr;

  @NonNull
  public final TextView remarkHead;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final RelativeLayout rlWechatPay;

  /**
   * Typed as the app's own StatusView class, so the view at status_view must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Typed as Button, so the view at tv_settlement must be a Button or a subclass; a plain TextView
   * there would fail the cast in bind.
   */
  @NonNull
  public final Button tvSettlement;

  @NonNull
  public final TextView venueName;

  /**
   * Private, so instances come only from bind, which null-checks every argument first; the
   * constructor itself only stores references and checks nothing.
   */
  private ActivityWaiterPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAlipay, @NonNull CheckBox cbSelectWechat,
      @NonNull TextView couponHead, @NonNull ImageView couponIcon,
      @NonNull ConstraintLayout couponLayout, @NonNull ImageView couponMoreArr,
      @NonNull TextView couponValue, @NonNull TextView finalCoupon, @NonNull TextView finalPrice,
      @NonNull RecyclerView goodList, @NonNull TextView idAlipay,
      @NonNull RelativeLayout idAlipayView, @NonNull ImageView idImageAlipay,
      @NonNull ImageView idImageWechatPay, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull TextView idWechat, @NonNull RelativeLayout payBtnLayout,
      @NonNull TextView pointHead, @NonNull ImageView pointIcon,
      @NonNull ConstraintLayout pointLayout, @NonNull ImageView pointMoreArr,
      @NonNull TextView pointValue, @NonNull ImageView remarkArr, @NonNull TextView remarkHead,
      @NonNull ConstraintLayout remarkLayout, @NonNull TextView remarkValue,
      @NonNull RelativeLayout rlWechatPay, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView totalPrice, @NonNull Button tvSettlement,
      @NonNull TextView venueName) {
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectWechat = cbSelectWechat;
    this.couponHead = couponHead;
    this.couponIcon = couponIcon;
    this.couponLayout = couponLayout;
    this.couponMoreArr = couponMoreArr;
    this.couponValue = couponValue;
    this.finalCoupon = finalCoupon;
    this.finalPrice = finalPrice;
    this.goodList = goodList;
    this.idAlipay = idAlipay;
    this.idAlipayView = idAlipayView;
    this.idImageAlipay = idImageAlipay;
    this.idImageWechatPay = idImageWechatPay;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idWechat = idWechat;
    this.payBtnLayout = payBtnLayout;
    this.pointHead = pointHead;
    this.pointIcon = pointIcon;
    this.pointLayout = pointLayout;
    this.pointMoreArr = pointMoreArr;
    this.pointValue = pointValue;
    this.remarkArr = remarkArr;
    this.remarkHead = remarkHead;
    this.remarkLayout = remarkLayout;
    this.remarkValue = remarkValue;
    this.rlWechatPay = rlWechatPay;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
    this.tvSettlement = tvSettlement;
    this.venueName = venueName;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, now typed as ConstraintLayout, so
   * it can be used wherever the whole layout is needed, such as setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a parent and is not
   * attached anywhere, so the caller must place it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityWaiterPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaiterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false to the inflater, so the parent only supplies layout params
    // for the root; attaching is done by hand below so that the inflated root, not the parent the
    // inflater would return with true, is the view handed to bind.
    View root = inflater.inflate(R.layout.activity_waiter_pay, parent, false);
    // With attachToParent true the parent must be non-null: a null parent reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root of this layout, whether inflated here or elsewhere. Lookups run in field
   * order, and the exception is built only after the first null result, so when several views are
   * missing only the first one in this order is reported.
   */
  @NonNull
  public static ActivityWaiterPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The labeled block gives one exit for all 33 checks: reaching the return means every lookup
    // succeeded, and any break lands on the error code after the block.
    missingId: {
      id = R.id.cb_select_alipay;
      // findChildViewById searches only below rootView, not rootView itself. Its result is cast to
      // the declared type at this assignment, so a view of another class at this id throws
      // ClassCastException rather than reaching the null check.
      CheckBox cbSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAlipay == null) {
        break missingId;
      }

      id = R.id.cb_select_wechat;
      CheckBox cbSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectWechat == null) {
        break missingId;
      }

      id = R.id.coupon_head;
      TextView couponHead = ViewBindings.findChildViewById(rootView, id);
      if (couponHead == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_more_arr;
      ImageView couponMoreArr = ViewBindings.findChildViewById(rootView, id);
      if (couponMoreArr == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.final_coupon;
      TextView finalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (finalCoupon == null) {
        break missingId;
      }

      id = R.id.final_price;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.good_list;
      RecyclerView goodList = ViewBindings.findChildViewById(rootView, id);
      if (goodList == null) {
        break missingId;
      }

      id = R.id.id_alipay;
      TextView idAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idAlipay == null) {
        break missingId;
      }

      id = R.id.id_alipay_view;
      RelativeLayout idAlipayView = ViewBindings.findChildViewById(rootView, id);
      if (idAlipayView == null) {
        break missingId;
      }

      id = R.id.id_image_alipay;
      ImageView idImageAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idImageAlipay == null) {
        break missingId;
      }

      id = R.id.id_image_wechat_pay;
      ImageView idImageWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (idImageWechatPay == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.id_wechat;
      TextView idWechat = ViewBindings.findChildViewById(rootView, id);
      if (idWechat == null) {
        break missingId;
      }

      id = R.id.pay_btn_layout;
      RelativeLayout payBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBtnLayout == null) {
        break missingId;
      }

      id = R.id.point_head;
      TextView pointHead = ViewBindings.findChildViewById(rootView, id);
      if (pointHead == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.point_layout;
      ConstraintLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.point_more_arr;
      ImageView pointMoreArr = ViewBindings.findChildViewById(rootView, id);
      if (pointMoreArr == null) {
        break missingId;
      }

      id = R.id.point_value;
      TextView pointValue = ViewBindings.findChildViewById(rootView, id);
      if (pointValue == null) {
        break missingId;
      }

      id = R.id.remark_arr;
      ImageView remarkArr = ViewBindings.findChildViewById(rootView, id);
      if (remarkArr == null) {
        break missingId;
      }

      id = R.id.remark_head;
      TextView remarkHead = ViewBindings.findChildViewById(rootView, id);
      if (remarkHead == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_value;
      TextView remarkValue = ViewBindings.findChildViewById(rootView, id);
      if (remarkValue == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      Button tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.venue_name;
      TextView venueName = ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ActivityWaiterPayBinding((ConstraintLayout) rootView, cbSelectAlipay,
          cbSelectWechat, couponHead, couponIcon, couponLayout, couponMoreArr, couponValue,
          finalCoupon, finalPrice, goodList, idAlipay, idAlipayView, idImageAlipay,
          idImageWechatPay, idTitleBack, idTitleTv, idWechat, payBtnLayout, pointHead, pointIcon,
          pointLayout, pointMoreArr, pointValue, remarkArr, remarkHead, remarkLayout, remarkValue,
          rlWechatPay, statusView, titleLayout, totalPrice, tvSettlement, venueName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message names the missing view. Example: if coupon_icon is absent, the first
    // three lookups pass, id holds R.id.coupon_icon, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
