/*
 * Binds R.layout.activity_confir_vip_order, a RelativeLayout root with 36 required children:
 * checkboxes, text views, image views, relative layouts, a ClearEditText and a Button, each kept
 * in a public final field. inflate loads the layout, optionally adds it to a parent and passes the
 * root to bind. bind looks up all 36 ids in field order and builds the binding only if every one
 * is present. The first absent id stops the lookups and becomes the message of a
 * NullPointerException, so a caller gets either a fully populated binding or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;

/**
 * Instances come only from bind, so holding one means all 36 views were found under the same root
 * and were assigned once in the private constructor.
 */
public final class ActivityConfirVipOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cbSelectAlipay, cbSelectCode and cbSelectWechat are three separate CheckBox views, and nothing
   * in this class links their checked states.
   */
  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectCode;

  @NonNull
  public final CheckBox cbSelectWechat;

  /**
   * Typed as ClearEditText, so bind casts the lookup result to that class, and a view of another
   * class under et_exchange_code throws ClassCastException there.
   */
  @NonNull
  public final ClearEditText etExchangeCode;

  @NonNull
  public final TextView idAlipay;

  @NonNull
  public final TextView idAlipayTip;

  /**
   * A container found by its own id; it is a separate lookup from idAlipayViewIn, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout idAlipayView;

  @NonNull
  public final RelativeLayout idAlipayViewIn;

  @NonNull
  public final TextView idCoupon;

  @NonNull
  public final TextView idCoupon2;

  @NonNull
  public final TextView idCouponInfo;

  @NonNull
  public final TextView idCouponInfo2;

  @NonNull
  public final TextView idExchangeCode;

  /**
   * idImageAlipay, idImageExchangeCode and idImageWechatPay are the only ImageView fields; each
   * must really be an ImageView, or the assignment in bind throws.
   */
  @NonNull
  public final ImageView idImageAlipay;

  @NonNull
  public final ImageView idImageExchangeCode;

  @NonNull
  public final ImageView idImageWechatPay;

  @NonNull
  public final TextView idPackageName;

  @NonNull
  public final TextView idPackagePrice;

  @NonNull
  public final TextView idPayTitle;

  @NonNull
  public final TextView idPoint;

  @NonNull
  public final TextView idPointInfo;

  @NonNull
  public final TextView idWechat;

  @NonNull
  public final TextView idWechatTip;

  /**
   * Bound to R.id.lll as a TextView; like every field here, its name follows the id it was found
   * under.
   */
  @NonNull
  public final TextView lll;

  @NonNull
  public final TextView pointRemain;

  @NonNull
  public final RelativeLayout rlCodeInput;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCoupon2;

  @NonNull
  public final RelativeLayout rlExchangeCode;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlPoint2;

  /**
   * Despite the rl prefix this field is a CheckBox, matching the type requested for
   * rl_point_check_box, so a layout under that id would throw ClassCastException in bind.
   */
  @NonNull
  public final CheckBox rlPointCheckBox;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RelativeLayout rlWechatPayIn;

  /**
   * The only Button field. It is looked up last, so its absence is reported only when all 35
   * earlier ids were found.
   */
  @NonNull
  public final Button tvSettlement;

  /**
   * Takes the root plus the 36 views in the same order that bind collects them; it copies
   * references and checks nothing.
   */
  private ActivityConfirVipOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAlipay, @NonNull CheckBox cbSelectCode,
      @NonNull CheckBox cbSelectWechat, @NonNull ClearEditText etExchangeCode,
      @NonNull TextView idAlipay, @NonNull TextView idAlipayTip,
      @NonNull RelativeLayout idAlipayView, @NonNull RelativeLayout idAlipayViewIn,
      @NonNull TextView idCoupon, @NonNull TextView idCoupon2, @NonNull TextView idCouponInfo,
      @NonNull TextView idCouponInfo2, @NonNull TextView idExchangeCode,
      @NonNull ImageView idImageAlipay, @NonNull ImageView idImageExchangeCode,
      @NonNull ImageView idImageWechatPay, @NonNull TextView idPackageName,
      @NonNull TextView idPackagePrice, @NonNull TextView idPayTitle, @NonNull TextView idPoint,
      @NonNull TextView idPointInfo, @NonNull TextView idWechat, @NonNull TextView idWechatTip,
      @NonNull TextView lll, @NonNull TextView pointRemain, @NonNull RelativeLayout rlCodeInput,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlCoupon2,
      @NonNull RelativeLayout rlExchangeCode, @NonNull RelativeLayout rlPackage,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlPoint2,
      @NonNull CheckBox rlPointCheckBox, @NonNull RelativeLayout rlWechatPay,
      @NonNull RelativeLayout rlWechatPayIn, @NonNull Button tvSettlement) {
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectCode = cbSelectCode;
    this.cbSelectWechat = cbSelectWechat;
    this.etExchangeCode = etExchangeCode;
    this.idAlipay = idAlipay;
    this.idAlipayTip = idAlipayTip;
    this.idAlipayView = idAlipayView;
    this.idAlipayViewIn = idAlipayViewIn;
    this.idCoupon = idCoupon;
    this.idCoupon2 = idCoupon2;
    this.idCouponInfo = idCouponInfo;
    this.idCouponInfo2 = idCouponInfo2;
    this.idExchangeCode = idExchangeCode;
    this.idImageAlipay = idImageAlipay;
    this.idImageExchangeCode = idImageExchangeCode;
    this.idImageWechatPay = idImageWechatPay;
    this.idPackageName = idPackageName;
    this.idPackagePrice = idPackagePrice;
    this.idPayTitle = idPayTitle;
    this.idPoint = idPoint;
    this.idPointInfo = idPointInfo;
    this.idWechat = idWechat;
    this.idWechatTip = idWechatTip;
    this.lll = lll;
    this.pointRemain = pointRemain;
    this.rlCodeInput = rlCodeInput;
    this.rlCoupon = rlCoupon;
    this.rlCoupon2 = rlCoupon2;
    this.rlExchangeCode = rlExchangeCode;
    this.rlPackage = rlPackage;
    this.rlPoint = rlPoint;
    this.rlPoint2 = rlPoint2;
    this.rlPointCheckBox = rlPointCheckBox;
    this.rlWechatPay = rlWechatPay;
    this.rlWechatPayIn = rlWechatPayIn;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, narrowed to RelativeLayout, so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityConfirVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a binding whose root has no parent; a caller that wants container layout params must
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the root's layout params. Attaching is
    // done below, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_confir_vip_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. The cast happens only in the final return,
   * so a root of another type that still holds all 36 ids ends in ClassCastException and not the
   * missing-view message.
   */
  @NonNull
  public static ActivityConfirVipOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so if both cb_select_alipay and tv_settlement are absent, only
      // cb_select_alipay is named.
      id = R.id.cb_select_alipay;
      CheckBox cbSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAlipay == null) {
        break missingId;
      }

      // id is assigned before each lookup, so after a break it still holds the id that just
      // failed. Setting it after the call instead would report the id of the previous lookup.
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

      id = R.id.et_exchange_code;
      // The generic lookup infers ClearEditText from the assignment, which adds a cast at this
      // call.
      ClearEditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.id_alipay;
      TextView idAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idAlipay == null) {
        break missingId;
      }

      id = R.id.id_alipay_tip;
      TextView idAlipayTip = ViewBindings.findChildViewById(rootView, id);
      if (idAlipayTip == null) {
        break missingId;
      }

      id = R.id.id_alipay_view;
      RelativeLayout idAlipayView = ViewBindings.findChildViewById(rootView, id);
      if (idAlipayView == null) {
        break missingId;
      }

      id = R.id.id_alipay_view_in;
      // This is a distinct id from id_alipay_view, with its own null check; finding the outer
      // container does not satisfy this lookup.
      RelativeLayout idAlipayViewIn = ViewBindings.findChildViewById(rootView, id);
      if (idAlipayViewIn == null) {
        break missingId;
      }

      id = R.id.id_coupon;
      TextView idCoupon = ViewBindings.findChildViewById(rootView, id);
      if (idCoupon == null) {
        break missingId;
      }

      id = R.id.id_coupon2;
      TextView idCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (idCoupon2 == null) {
        break missingId;
      }

      id = R.id.id_coupon_info;
      TextView idCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (idCouponInfo == null) {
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

      id = R.id.id_package_name;
      TextView idPackageName = ViewBindings.findChildViewById(rootView, id);
      if (idPackageName == null) {
        break missingId;
      }

      id = R.id.id_package_price;
      TextView idPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (idPackagePrice == null) {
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

      id = R.id.id_wechat;
      TextView idWechat = ViewBindings.findChildViewById(rootView, id);
      if (idWechat == null) {
        break missingId;
      }

      id = R.id.id_wechat_tip;
      TextView idWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (idWechatTip == null) {
        break missingId;
      }

      id = R.id.lll;
      // A view found under lll but not of type TextView would throw ClassCastException here rather
      // than break out of the block.
      TextView lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.point_remain;
      TextView pointRemain = ViewBindings.findChildViewById(rootView, id);
      if (pointRemain == null) {
        break missingId;
      }

      id = R.id.rl_code_input;
      RelativeLayout rlCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeInput == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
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

      id = R.id.rl_package;
      RelativeLayout rlPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_point2;
      RelativeLayout rlPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint2 == null) {
        break missingId;
      }

      id = R.id.rl_point_check_box;
      // The requested type is CheckBox, even though the neighbouring rl_ lookups all request
      // RelativeLayout.
      CheckBox rlPointCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rlPointCheckBox == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay_in;
      RelativeLayout rlWechatPayIn = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPayIn == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      // This is the 36th lookup; passing its null check means every required view exists, and
      // control moves on to the constructor call.
      Button tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // The cast of rootView is the first time its type is checked in this method, because the
      // lookups accept any View.
      return new ActivityConfirVipOrderBinding((RelativeLayout) rootView, cbSelectAlipay,
          cbSelectCode, cbSelectWechat, etExchangeCode, idAlipay, idAlipayTip, idAlipayView,
          idAlipayViewIn, idCoupon, idCoupon2, idCouponInfo, idCouponInfo2, idExchangeCode,
          idImageAlipay, idImageExchangeCode, idImageWechatPay, idPackageName, idPackagePrice,
          idPayTitle, idPoint, idPointInfo, idWechat, idWechatTip, lll, pointRemain, rlCodeInput,
          rlCoupon, rlCoupon2, rlExchangeCode, rlPackage, rlPoint, rlPoint2, rlPointCheckBox,
          rlWechatPay, rlWechatPayIn, tvSettlement);
    }
    // getResourceName gives package:type/entry. For example, with no tv_settlement view the
    // message reads "Missing required view with ID: com.ixlelix.change:id/tv_settlement".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
