/*
 * Wraps the views of the activity_year_pass_card_order_pay layout in typed, final fields so
 * callers reach each widget without their own id lookups. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up every required child by id and builds the
 * binding only when all of them are found. If any is absent, it throws and names the first absent
 * id. After construction nothing changes, since every field is assigned once in the private
 * constructor.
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

/**
 * Instances come only from inflate or bind, because the constructor is private. The object holds
 * references and no other state, so one binding can be kept for the life of the view tree it
 * wraps.
 */
public final class ActivityYearPassCardOrderPayBinding implements ViewBinding {
  /**
   * This stays private and is exposed through getRoot. It is the same view that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three check boxes are only held here. Any rule that one payment choice is checked at a
   * time has to be kept by the code that uses them.
   */
  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectCode;

  @NonNull
  public final CheckBox cbSelectWechat;

  @NonNull
  public final LinearLayout discountLayout;

  /**
   * This field is typed as the project's ClearEditText, so bind requires the view under
   * et_exchange_code to be that class, not a plain EditText.
   */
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

  /**
   * This is a nested ConstraintLayout found by id inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout payCard;

  @NonNull
  public final RelativeLayout rlCodeInput;

  @NonNull
  public final RelativeLayout rlCoupon2;

  @NonNull
  public final RelativeLayout rlExchangeCode;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * This field is typed as Button, so bind requires the view under tv_settlement to be a Button.
   */
  @NonNull
  public final Button tvSettlement;

  /**
   * Arguments arrive positionally from bind in field order. Many parameters share a type, such as
   * TextView or RelativeLayout, so swapping two of them would still compile but would wire the
   * wrong views to the fields.
   */
  private ActivityYearPassCardOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAlipay, @NonNull CheckBox cbSelectCode,
      @NonNull CheckBox cbSelectWechat, @NonNull LinearLayout discountLayout,
      @NonNull ClearEditText etExchangeCode, @NonNull TextView goodAmount,
      @NonNull TextView goodName, @NonNull TextView idAlipay, @NonNull RelativeLayout idAlipayView,
      @NonNull TextView idCoupon2, @NonNull TextView idCouponInfo2,
      @NonNull TextView idExchangeCode, @NonNull ImageView idImageAlipay,
      @NonNull ImageView idImageExchangeCode, @NonNull ImageView idImageWechatPay,
      @NonNull TextView idPayTitle, @NonNull TextView idPoint, @NonNull TextView idPointInfo,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull TextView idWechat,
      @NonNull ConstraintLayout payCard, @NonNull RelativeLayout rlCodeInput,
      @NonNull RelativeLayout rlCoupon2, @NonNull RelativeLayout rlExchangeCode,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlWechatPay,
      @NonNull RelativeLayout titleLayout, @NonNull Button tvSettlement) {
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
    this.rlPoint = rlPoint;
    this.rlWechatPay = rlWechatPay;
    this.titleLayout = titleLayout;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the top view of the inflated layout, not payCard, which is a separate inner
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityYearPassCardOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearPassCardOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so LayoutInflater returns the
    // layout's own root rather than the parent. Attaching is then done by hand, which keeps bind
    // working on the right view.
    View root = inflater.inflate(R.layout.activity_year_pass_card_order_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // This can throw if the layout lacks any required id, so the inflated root is returned only
    // inside a complete binding.
    return bind(root);
  }

  /**
   * bind checks 29 ids one after another and returns only after all are found. It works on any
   * view whose children carry these ids, not only one made by inflate, for example a view that is
   * already inflated.
   */
  @NonNull
  public static ActivityYearPassCardOrderPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block and falls through to the throw below. Only the return at
    // the end of the block avoids the exception, and the locals for the found views stay scoped
    // inside it.
    missingId: {
      id = R.id.cb_select_alipay;
      // findChildViewById searches the children of rootView. The result is cast to the declared
      // type on assignment, so a view of the wrong class under this id throws ClassCastException
      // instead of being reported as missing.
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

      // Here is a trace where only et_exchange_code is absent. The four views found before it are
      // dropped, id still holds R.id.et_exchange_code at the break, and the later ids are never
      // looked up.
      id = R.id.et_exchange_code;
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

      // A nested ConstraintLayout must exist under pay_card. It is separate from the root cast
      // done at the return.
      id = R.id.pay_card;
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

      // This is the last lookup. If tv_settlement alone is missing, the 28 views already found are
      // discarded and the exception is still thrown.
      id = R.id.tv_settlement;
      Button tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all 29 lookups succeed. A root of any
      // other type therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ActivityYearPassCardOrderPayBinding((ConstraintLayout) rootView, cbSelectAlipay,
          cbSelectCode, cbSelectWechat, discountLayout, etExchangeCode, goodAmount, goodName,
          idAlipay, idAlipayView, idCoupon2, idCouponInfo2, idExchangeCode, idImageAlipay,
          idImageExchangeCode, idImageWechatPay, idPayTitle, idPoint, idPointInfo, idTitleBack,
          idTitleTv, idWechat, payCard, rlCodeInput, rlCoupon2, rlExchangeCode, rlPoint,
          rlWechatPay, titleLayout, tvSettlement);
    }
    // Only the first missing id in lookup order is reported, even if several are absent. The name
    // comes in package:type/entry form, so the message reads like "Missing required view with ID:
    // com.ixlelix.change:id/cb_select_alipay".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so every caller gets either a
    // fully populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
