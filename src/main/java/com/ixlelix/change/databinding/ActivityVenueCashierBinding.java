/*
 * Maps the activity_venue_cashier layout onto 24 typed child-view fields plus its ConstraintLayout
 * root. Either inflate overload creates the tree and passes it to bind. bind checks the children
 * one by one against their IDs and, only if all are present, builds the one immutable instance
 * through the private constructor. The class holds no state beyond these references; reading or
 * changing the views, such as which checkbox is ticked, is up to the caller.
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

public final class ActivityVenueCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectWechat;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView goodAmount;

  @NonNull
  public final TextView goodDesc;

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
  public final ImageView idImageAlipay;

  @NonNull
  public final ImageView idImageWechatPay;

  @NonNull
  public final TextView idPayTitle;

  @NonNull
  public final TextView idPoint;

  @NonNull
  public final TextView idPointInfo;

  /**
   * IDs such as id_title_back, id_title_tv and title_layout also appear in other bindings. Because
   * every lookup searches only below this binding's root, the same ID in another screen never
   * resolves here.
   */
  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView idWechat;

  /**
   * Found below the root by ID, so payCard is a separate ConstraintLayout from rootView even
   * though both have the same class.
   */
  @NonNull
  public final ConstraintLayout payCard;

  @NonNull
  public final RelativeLayout rlCoupon2;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Declared as Button, so the element with the tv_settlement ID must be a Button or a subclass;
   * otherwise bind throws ClassCastException at its lookup instead of the missing-view error.
   */
  @NonNull
  public final Button tvSettlement;

  /**
   * Takes the root followed by the 24 children in bind's lookup order. Being private, it is
   * reached only after every child has been found non-null.
   */
  private ActivityVenueCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAlipay, @NonNull CheckBox cbSelectWechat,
      @NonNull LinearLayout discountLayout, @NonNull TextView goodAmount,
      @NonNull TextView goodDesc, @NonNull TextView goodName, @NonNull TextView idAlipay,
      @NonNull RelativeLayout idAlipayView, @NonNull TextView idCoupon2,
      @NonNull TextView idCouponInfo2, @NonNull ImageView idImageAlipay,
      @NonNull ImageView idImageWechatPay, @NonNull TextView idPayTitle,
      @NonNull TextView idPoint, @NonNull TextView idPointInfo, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull TextView idWechat,
      @NonNull ConstraintLayout payCard, @NonNull RelativeLayout rlCoupon2,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlWechatPay,
      @NonNull RelativeLayout titleLayout, @NonNull Button tvSettlement) {
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectWechat = cbSelectWechat;
    this.discountLayout = discountLayout;
    this.goodAmount = goodAmount;
    this.goodDesc = goodDesc;
    this.goodName = goodName;
    this.idAlipay = idAlipay;
    this.idAlipayView = idAlipayView;
    this.idCoupon2 = idCoupon2;
    this.idCouponInfo2 = idCouponInfo2;
    this.idImageAlipay = idImageAlipay;
    this.idImageWechatPay = idImageWechatPay;
    this.idPayTitle = idPayTitle;
    this.idPoint = idPoint;
    this.idPointInfo = idPointInfo;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idWechat = idWechat;
    this.payCard = payCard;
    this.rlCoupon2 = rlCoupon2;
    this.rlPoint = rlPoint;
    this.rlWechatPay = rlWechatPay;
    this.titleLayout = titleLayout;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false so that parent only supplies layout
    // params; the real attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_venue_cashier, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueCashierBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Since id is set
    // before each search, it still holds the missing view's ID on exit. The 24 checks run in
    // alphabetical ID order from cb_select_alipay to tv_settlement, so only the earliest absent
    // one is named.
    missingId: {
      id = R.id.cb_select_alipay;
      // findChildViewById searches the descendants of rootView; the typed local only confirms the
      // view exists, while a view of the wrong class fails with ClassCastException at this
      // assignment.
      CheckBox cbSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAlipay == null) {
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

      id = R.id.good_amount;
      TextView goodAmount = ViewBindings.findChildViewById(rootView, id);
      if (goodAmount == null) {
        break missingId;
      }

      id = R.id.good_desc;
      TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodDesc == null) {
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
      ConstraintLayout payCard = ViewBindings.findChildViewById(rootView, id);
      if (payCard == null) {
        break missingId;
      }

      id = R.id.rl_coupon2;
      RelativeLayout rlCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon2 == null) {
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

      // Requires the inflated root to be a ConstraintLayout, or the cast throws after all 24
      // lookups have already succeeded.
      return new ActivityVenueCashierBinding((ConstraintLayout) rootView, cbSelectAlipay,
          cbSelectWechat, discountLayout, goodAmount, goodDesc, goodName, idAlipay, idAlipayView,
          idCoupon2, idCouponInfo2, idImageAlipay, idImageWechatPay, idPayTitle, idPoint,
          idPointInfo, idTitleBack, idTitleTv, idWechat, payCard, rlCoupon2, rlPoint,
          rlWechatPay, titleLayout, tvSettlement);
    }
    // The resource name has the form package:type/entry, so a missing pay_card produces a message
    // ending in com.ixlelix.change:id/pay_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
