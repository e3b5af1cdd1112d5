/*
 * Holds typed references to every view in the activity_settlement layout that a caller needs,
 * found once so they are not looked up repeatedly. Both inflate methods funnel into bind, which
 * looks up each required child by ID and only then calls the private constructor. As a result,
 * every public field of a returned instance is non-null and fixed for its lifetime. A layout
 * lacking any listed ID makes bind throw rather than return a partly filled object.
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

public final class ActivitySettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAlipay;

  @NonNull
  public final CheckBox cbSelectWechat;

  @NonNull
  public final TextView idAlipay;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idCoupon;

  @NonNull
  public final ImageView idImageAlipay;

  @NonNull
  public final ImageView idImageWechatPay;

  @NonNull
  public final TextView idPayTitle;

  @NonNull
  public final TextView idWechat;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  /**
   * Typed as Button, so the view carrying tv_settlement must be a Button or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSettlement;

  @NonNull
  public final TextView tvTitleSettlement;

  /**
   * Private, so bind is the only caller, and it passes views it has already null-checked. Many
   * parameters share a type, so swapping two TextView arguments would still compile but wire the
   * wrong views.
   */
  private ActivitySettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAlipay, @NonNull CheckBox cbSelectWechat,
      @NonNull TextView idAlipay, @NonNull ImageView idBack, @NonNull TextView idCoupon,
      @NonNull ImageView idImageAlipay, @NonNull ImageView idImageWechatPay,
      @NonNull TextView idPayTitle, @NonNull TextView idWechat, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlPackage,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWechatPay,
      @NonNull TextView tvCoupon, @NonNull TextView tvPackageName, @NonNull TextView tvPackagePrice,
      @NonNull Button tvSettlement, @NonNull TextView tvTitleSettlement) {
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectWechat = cbSelectWechat;
    this.idAlipay = idAlipay;
    this.idBack = idBack;
    this.idCoupon = idCoupon;
    this.idImageAlipay = idImageAlipay;
    this.idImageWechatPay = idImageWechatPay;
    this.idPayTitle = idPayTitle;
    this.idWechat = idWechat;
    this.rlAlipay = rlAlipay;
    this.rlCoupon = rlCoupon;
    this.rlPackage = rlPackage;
    this.rlTitle = rlTitle;
    this.rlWechatPay = rlWechatPay;
    this.tvCoupon = tvCoupon;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvSettlement = tvSettlement;
    this.tvTitleSettlement = tvTitleSettlement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view handed to bind, so changes made through it affect the bound hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params can be built against it; attachToRoot is always false
    // here so the root can be added by hand below.
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // IDs are checked in a fixed order and the first absent one wins. If cb_select_alipay is
      // found but cb_select_wechat is not, id ends as R.id.cb_select_wechat and no later lookup
      // runs.
      id = R.id.cb_select_alipay;
      // findChildViewById returns null when no view has the ID. The inferred generic type casts
      // the result, so a view of the wrong class throws ClassCastException instead.
      CheckBox cbSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAlipay == null) {
        break missingId;
      }

      id = R.id.cb_select_wechat;
      CheckBox cbSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectWechat == null) {
        break missingId;
      }

      id = R.id.id_alipay;
      TextView idAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idAlipay == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_coupon;
      TextView idCoupon = ViewBindings.findChildViewById(rootView, id);
      if (idCoupon == null) {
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

      id = R.id.id_wechat;
      TextView idWechat = ViewBindings.findChildViewById(rootView, id);
      if (idWechat == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_package;
      RelativeLayout rlPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_price;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      Button tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_title_settlement;
      TextView tvTitleSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSettlement == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast is checked only at run
      // time, so a root that is not a RelativeLayout throws ClassCastException here.
      return new ActivitySettlementBinding((RelativeLayout) rootView, cbSelectAlipay,
          cbSelectWechat, idAlipay, idBack, idCoupon, idImageAlipay, idImageWechatPay, idPayTitle,
          idWechat, rlAlipay, rlCoupon, rlPackage, rlTitle, rlWechatPay, tvCoupon, tvPackageName,
          tvPackagePrice, tvSettlement, tvTitleSettlement);
    }
    // Runs only after a break, turning the numeric ID left in id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in that name, for example id/tv_settlement when that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
