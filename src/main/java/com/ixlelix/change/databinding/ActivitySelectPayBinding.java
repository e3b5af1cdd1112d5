/*
 * Holds typed references to the views of the activity_select_pay layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind looks up nine child views by ID, stops at the first one that is absent, and
 * otherwise passes the root and all nine views to the private constructor. The root must be a
 * LinearLayout, because bind casts it to one. Every field is final and set once, so a binding
 * stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivitySelectPayBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayBg;

  @NonNull
  public final RelativeLayout alipayChange;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final TextView namePaySelectTv;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView selectAlipay;

  @NonNull
  public final TextView selectWechat;

  @NonNull
  public final ImageView wechartSelectImg;

  @NonNull
  public final RelativeLayout wechatPay;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivitySelectPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayBg,
      @NonNull RelativeLayout alipayChange, @NonNull TextView goPay,
      @NonNull TextView namePaySelectTv, @NonNull TextView payMoneyTv,
      @NonNull TextView selectAlipay, @NonNull TextView selectWechat,
      @NonNull ImageView wechartSelectImg, @NonNull RelativeLayout wechatPay) {
    this.rootView = rootView;
    this.alipayBg = alipayBg;
    this.alipayChange = alipayChange;
    this.goPay = goPay;
    this.namePaySelectTv = namePaySelectTv;
    this.payMoneyTv = payMoneyTv;
    this.selectAlipay = selectAlipay;
    this.selectWechat = selectWechat;
    this.wechartSelectImg = wechartSelectImg;
    this.wechatPay = wechatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root the constructor received, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root's XML
    // layout params have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params here and addView does the attaching. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so any break leaves it naming the view that was not found. For
    // example, if alipay_change is absent, the block stops at the second lookup and the message
    // names alipay_change.
    missingId: {
      id = R.id.alipay_bg;
      ImageView alipayBg = ViewBindings.findChildViewById(rootView, id);
      if (alipayBg == null) {
        break missingId;
      }

      id = R.id.alipay_change;
      RelativeLayout alipayChange = ViewBindings.findChildViewById(rootView, id);
      if (alipayChange == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.name_pay_select_tv;
      TextView namePaySelectTv = ViewBindings.findChildViewById(rootView, id);
      if (namePaySelectTv == null) {
        break missingId;
      }

      id = R.id.payMoney_tv;
      TextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.select_alipay;
      TextView selectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (selectAlipay == null) {
        break missingId;
      }

      id = R.id.select_wechat;
      TextView selectWechat = ViewBindings.findChildViewById(rootView, id);
      if (selectWechat == null) {
        break missingId;
      }

      id = R.id.wechart_select_img;
      ImageView wechartSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (wechartSelectImg == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      RelativeLayout wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySelectPayBinding((LinearLayout) rootView, alipayBg, alipayChange, goPay,
          namePaySelectTv, payMoneyTv, selectAlipay, selectWechat, wechartSelectImg, wechatPay);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
