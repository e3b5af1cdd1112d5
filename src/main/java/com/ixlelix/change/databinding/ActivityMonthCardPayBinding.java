/*
 * Binds the activity_month_card_pay layout, rooted in a RelativeLayout, to seventeen typed fields:
 * two CheckBoxes, a Button, several containers, images and TextViews. inflate builds the tree from
 * R.layout.activity_month_card_pay and passes it to bind. bind looks each view up by ID in a fixed
 * order and hands them to the private constructor. A missing ID halts the chain and raises an
 * exception naming the first absent view, so an existing instance never holds an unfound
 * reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityMonthCardPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout the layout declares at
   * its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two CheckBox fields are independent widgets. Nothing in this class links their checked
   * states, so any rule that only one is checked must be kept by the code using the binding.
   */
  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectWechat;

  /**
   * The only LinearLayout field; the other containers are RelativeLayout, and each is exposed as
   * its declared type.
   */
  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView idAlipay;

  @NonNull
  public final RelativeLayout idAlipayView;

  @NonNull
  public final ImageView idImageAlipay;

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
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlWechatPay;

  /**
   * A Button despite its prefix, so it can be set up as a clickable control with Button styling.
   */
  @NonNull
  public final Button tvSettlement;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have returned a view.
   */
  private ActivityMonthCardPayBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAlipay, @NonNull CheckBox cbSelectWechat,
      @NonNull LinearLayout discountLayout, @NonNull TextView idAlipay,
      @NonNull RelativeLayout idAlipayView, @NonNull ImageView idImageAlipay,
      @NonNull ImageView idImageWechatPay, @NonNull TextView idPackageName,
      @NonNull TextView idPackagePrice, @NonNull TextView idPayTitle, @NonNull TextView idPoint,
      @NonNull TextView idPointInfo, @NonNull TextView idWechat, @NonNull RelativeLayout rlPackage,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlWechatPay,
      @NonNull Button tvSettlement) {
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectWechat = cbSelectWechat;
    this.discountLayout = discountLayout;
    this.idAlipay = idAlipay;
    this.idAlipayView = idAlipayView;
    this.idImageAlipay = idImageAlipay;
    this.idImageWechatPay = idImageWechatPay;
    this.idPackageName = idPackageName;
    this.idPackagePrice = idPackagePrice;
    this.idPayTitle = idPayTitle;
    this.idPoint = idPoint;
    this.idPointInfo = idPointInfo;
    this.idWechat = idWechat;
    this.rlPackage = rlPackage;
    this.rlPoint = rlPoint;
    this.rlWechatPay = rlWechatPay;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and layout parameters from its XML are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. When attachToParent is true, addView does it, and
    // parent must then be non-null or that call fails.
    View root = inflater.inflate(R.layout.activity_month_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthCardPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    // Because the order is fixed, only the first gap is reported, even if several views are
    // missing.
    missingId: {
      id = R.id.cb_select_alipay;
      // findChildViewById searches below rootView and returns null when the ID is absent. The
      // variable's type sets the cast, so a view of another class under the ID raises
      // ClassCastException here.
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

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      Button tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's top element to be one; otherwise
      // this fails after all lookups passed.
      return new ActivityMonthCardPayBinding((RelativeLayout) rootView, cbSelectAlipay,
          cbSelectWechat, discountLayout, idAlipay, idAlipayView, idImageAlipay, idImageWechatPay,
          idPackageName, idPackagePrice, idPayTitle, idPoint, idPointInfo, idWechat, rlPackage,
          rlPoint, rlWechatPay, tvSettlement);
    }
    // Example: if rl_package is absent, the thirteen lookups before it succeed and id is
    // R.id.rl_package. getResourceName then gives a name of the form package:id/rl_package, and
    // the exception message is the fixed prefix plus that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
