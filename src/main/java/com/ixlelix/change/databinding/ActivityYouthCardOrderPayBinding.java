/*
 * Holds direct references to the views of the youth card order payment layout,
 * R.layout.activity_youth_card_order_pay, so callers reach them without repeated id lookups. A
 * caller gets an instance in one of two ways: inflate builds the view tree and passes its root to
 * bind, or an already inflated tree is passed straight to bind. bind resolves each required child
 * by id and only then calls the private constructor, so no instance ever holds a null view. If any
 * child is absent, no instance is returned and a NullPointerException naming the first missing id
 * is thrown. Every field is final and assigned once, in the constructor.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;

public final class ActivityYouthCardOrderPayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the ConstraintLayout that
   * bind cast the passed view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Alipay, code and WeChat checkboxes are three independent views here; nothing in this class
   * links their checked states, so any one-choice-only behaviour has to be kept by the code that
   * uses them.
   */
  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectCode;

  @NonNull
  public final CheckBox cbSelectWechat;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final ClearEditText etExchangeCode;

  @NonNull
  public final TextView goodAmount;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView idAlipay;

  @NonNull
  public final RelativeLayout idAlipayView;

  @NonNull
  public final TextView idCoupon2;

  @NonNull
  public final TextView idCouponInfo2;

  @NonNull
  public final TextView idExchangeCode;

  @NonNull
  public final TextView idGiftVenueInfo;

  @NonNull
  public final ImageView idImageAlipay;

  @NonNull
  public final ImageView idImageExchangeCode;

  @NonNull
  public final ImageView idImageWechatPay;

  @NonNull
  public final TextView idPayTitle;

  @NonNull
  public final TextView idPoint;

  @NonNull
  public final TextView idPointInfo;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView idWechat;

  @NonNull
  public final ConstraintLayout payCard;

  @NonNull
  public final RelativeLayout rlCodeInput;

  @NonNull
  public final RelativeLayout rlCoupon2;

  @NonNull
  public final RelativeLayout rlExchangeCode;

  @NonNull
  public final RelativeLayout rlGiftVenue;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Button tvSettlement;

  private ActivityYouthCardOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAlipay, @NonNull CheckBox cbSelectCode,
      @NonNull CheckBox cbSelectWechat, @NonNull LinearLayout discountLayout,
      @NonNull ClearEditText etExchangeCode, @NonNull TextView goodAmount,
      @NonNull TextView goodName, @NonNull TextView idAlipay,
      @NonNull RelativeLayout idAlipayView, @NonNull TextView idCoupon2,
      @NonNull TextView idCouponInfo2, @NonNull TextView idExchangeCode,
      @NonNull TextView idGiftVenueInfo, @NonNull ImageView idImageAlipay,
      @NonNull ImageView idImageExchangeCode, @NonNull ImageView idImageWechatPay,
      @NonNull TextView idPayTitle, @NonNull TextView idPoint, @NonNull TextView idPointInfo,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull TextView idWechat,
      @NonNull ConstraintLayout payCard, @NonNull RelativeLayout rlCodeInput,
      @NonNull RelativeLayout rlCoupon2, @NonNull RelativeLayout rlExchangeCode,
      @NonNull RelativeLayout rlGiftVenue, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout rlWechatPay, @NonNull RelativeLayout titleLayout,
      @NonNull Button tvSettlement) {
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectCode = cbSelectCode;
    this.cbSelectWechat = cbSelectWechat;
    this.discountLayout = discountLayout;
    this.etExchangeCode = etExchangeCode;
    this.goodAmount = goodAmount;
    this.goodName = goodName;
    this.idAlipay = idAlipay;
    this.idAlipayView = idAlipayView;
    this.idCoupon2 = idCoupon2;
    this.idCouponInfo2 = idCouponInfo2;
    this.idExchangeCode = idExchangeCode;
    this.idGiftVenueInfo = idGiftVenueInfo;
    this.idImageAlipay = idImageAlipay;
    this.idImageExchangeCode = idImageExchangeCode;
    this.idImageWechatPay = idImageWechatPay;
    this.idPayTitle = idPayTitle;
    this.idPoint = idPoint;
    this.idPointInfo = idPointInfo;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idWechat = idWechat;
    this.payCard = payCard;
    this.rlCodeInput = rlCodeInput;
    this.rlCoupon2 = rlCoupon2;
    this.rlExchangeCode = rlExchangeCode;
    this.rlGiftVenue = rlGiftVenue;
    this.rlPoint = rlPoint;
    this.rlWechatPay = rlWechatPay;
    this.titleLayout = titleLayout;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on each call; it is the top of the bound tree, not the parent
    // it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityYouthCardOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and because attachToParent
    // is false the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthCardOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, if given, is still used to build layout params for that root. Attaching
    // happens separately through addView below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_youth_card_order_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYouthCardOrderPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failure: each break skips the return and
    // falls through to the throw, with id still holding the id that failed. Lookups run in
    // field-name order, so if both et_exchange_code and tv_settlement are missing, the message
    // names et_exchange_code, the earlier one.
    missingId: {
      id = R.id.cb_select_alipay;
      // The lookup searches the views below rootView; the null check that follows is the only
      // guard against a layout that lacks this id.
      CheckBox cbSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAlipay == null) {
        break missingId;
      }

      id = R.id.cb_select_code;
      CheckBox cbSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectCode == null) {
        break missingId;
      }

      id = R.id.cb_select_wechat;
      CheckBox cbSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectWechat == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.et_exchange_code;
      // Assigning the result to a ClearEditText casts the found view to the app's own class, so a
      // layout that declares a plain EditText at et_exchange_code fails here with
      // ClassCastException rather than the missing-view message.
      ClearEditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.good_amount;
      TextView goodAmount = ViewBindings.findChildViewById(rootView, id);
      if (goodAmount == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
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

      id = R.id.id_coupon2;
      TextView idCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (idCoupon2 == null) {
        break missingId;
      }

      id = R.id.id_coupon_info2;
      TextView idCouponInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (idCouponInfo2 == null) {
        break missingId;
      }

      id = R.id.id_exchange_code;
      TextView idExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (idExchangeCode == null) {
        break missingId;
      }

      id = R.id.id_gift_venue_info;
      TextView idGiftVenueInfo = ViewBindings.findChildViewById(rootView, id);
      if (idGiftVenueInfo == null) {
        break missingId;
      }

      id = R.id.id_image_alipay;
      ImageView idImageAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idImageAlipay == null) {
        break missingId;
      }

      id = R.id.id_image_exchange_code;
      ImageView idImageExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (idImageExchangeCode == null) {
        break missingId;
      }

      id = R.id.id_image_wechat_pay;
      ImageView idImageWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (idImageWechatPay == null) {
        break missingId;
      }

      id = R.id.id_pay_title;
      TextView idPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPayTitle == null) {
        break missingId;
      }

      id = R.id.id_point;
      TextView idPoint = ViewBindings.findChildViewById(rootView, id);
      if (idPoint == null) {
        break missingId;
      }

      id = R.id.id_point_info;
      TextView idPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (idPointInfo == null) {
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

      id = R.id.pay_card;
      // Found below rootView, so this is a nested ConstraintLayout distinct from the root itself.
      ConstraintLayout payCard = ViewBindings.findChildViewById(rootView, id);
      if (payCard == null) {
        break missingId;
      }

      id = R.id.rl_code_input;
      RelativeLayout rlCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeInput == null) {
        break missingId;
      }

      id = R.id.rl_coupon2;
      RelativeLayout rlCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon2 == null) {
        break missingId;
      }

      id = R.id.rl_exchange_code;
      RelativeLayout rlExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeCode == null) {
        break missingId;
      }

      id = R.id.rl_gift_venue;
      RelativeLayout rlGiftVenue = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftVenue == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      Button tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirty-one lookups succeed. A root of
      // another class passes every lookup and then fails here with ClassCastException instead of
      // the missing-view exception.
      return new ActivityYouthCardOrderPayBinding((ConstraintLayout) rootView, cbSelectAlipay,
          cbSelectCode, cbSelectWechat, discountLayout, etExchangeCode, goodAmount, goodName,
          idAlipay, idAlipayView, idCoupon2, idCouponInfo2, idExchangeCode, idGiftVenueInfo,
          idImageAlipay, idImageExchangeCode, idImageWechatPay, idPayTitle, idPoint, idPointInfo,
          idTitleBack, idTitleTv, idWechat, payCard, rlCodeInput, rlCoupon2, rlExchangeCode,
          rlGiftVenue, rlPoint, rlWechatPay, titleLayout, tvSettlement);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id. It runs only on the failure path, so successful binds never pay for a
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
