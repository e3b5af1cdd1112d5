/*
 * Gives typed access to the views of the activity_pre_order layout, so callers can use them
 * without looking each one up by id. An instance comes from either inflate overload, which builds
 * the view tree from R.layout.activity_pre_order and hands its root to bind, or from calling bind
 * directly on a tree that already exists. bind finds each required child by id in a fixed order.
 * It then either returns a binding with every field filled or throws, naming the first id it could
 * not find. The root view must be a RelativeLayout, and getRoot returns it for use as the content
 * view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityPreOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be swapped after
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the private constructor, which only bind
   * calls, so none of them is ever null on a returned binding.
   */
  @NonNull
  public final CheckBox cbSelectAlipay;

  /**
   * Unlike the CheckBox fields on either side of it, cbSelectCb is an ImageView, so it has no
   * checked state of its own; any on/off state for it has to be tracked outside this view.
   */
  @NonNull
  public final ImageView cbSelectCb;

  @NonNull
  public final CheckBox cbSelectWechat;

  @NonNull
  public final TextView idAddress;

  @NonNull
  public final RelativeLayout idAddressRl;

  @NonNull
  public final TextView idAlipay;

  @NonNull
  public final TextView idAlipayTip;

  @NonNull
  public final ImageView idArrow;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idBalance;

  @NonNull
  public final RelativeLayout idCbLayout;

  @NonNull
  public final TextView idCbPrice;

  @NonNull
  public final RelativeLayout idCbView;

  @NonNull
  public final TextView idCoupon2;

  @NonNull
  public final TextView idCouponDisprice;

  @NonNull
  public final TextView idCouponInfo2;

  @NonNull
  public final RelativeLayout idCouponLayout;

  @NonNull
  public final TextView idCouponPrice;

  @NonNull
  public final RelativeLayout idCouponView;

  @NonNull
  public final TextView idEventPrice;

  @NonNull
  public final ImageView idIcAlipay;

  @NonNull
  public final ImageView idIcWechat;

  @NonNull
  public final ImageView idMark;

  /**
   * idMessage is the only editable text field in this binding; the rest of the text views are
   * TextViews.
   */
  @NonNull
  public final EditText idMessage;

  @NonNull
  public final TextView idNikename;

  @NonNull
  public final TextView idPhone;

  @NonNull
  public final TextView idPoint;

  @NonNull
  public final TextView idPointInfo;

  @NonNull
  public final TextView idPostagePrice;

  @NonNull
  public final TextView idProInfo;

  @NonNull
  public final TextView idProPrice;

  @NonNull
  public final TextView idProStatus;

  @NonNull
  public final ImageView idRightArrow;

  @NonNull
  public final RelativeLayout idRlAlipay;

  @NonNull
  public final RelativeLayout idRlAlipayIn;

  @NonNull
  public final RelativeLayout idRlPro;

  @NonNull
  public final RelativeLayout idRlWechat;

  @NonNull
  public final RelativeLayout idRlWechatIn;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final RelativeLayout idTitleTop;

  @NonNull
  public final TextView idTotalPrice;

  @NonNull
  public final TextView idTvMessage;

  @NonNull
  public final TextView idWechat;

  @NonNull
  public final TextView idWechatTip;

  /**
   * As with any RecyclerView, recyclerGoods shows no items until a caller sets an adapter and a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RelativeLayout rlCoupon2;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final TextView tvSelectPay;

  /**
   * Arguments are positional and many share a type, so two TextViews passed in swapped order would
   * still compile while binding the wrong views; the call in bind must list them in exactly this
   * order.
   */
  private ActivityPreOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAlipay, @NonNull ImageView cbSelectCb,
      @NonNull CheckBox cbSelectWechat, @NonNull TextView idAddress,
      @NonNull RelativeLayout idAddressRl, @NonNull TextView idAlipay,
      @NonNull TextView idAlipayTip, @NonNull ImageView idArrow, @NonNull ImageView idBack,
      @NonNull TextView idBalance, @NonNull RelativeLayout idCbLayout,
      @NonNull TextView idCbPrice, @NonNull RelativeLayout idCbView, @NonNull TextView idCoupon2,
      @NonNull TextView idCouponDisprice, @NonNull TextView idCouponInfo2,
      @NonNull RelativeLayout idCouponLayout, @NonNull TextView idCouponPrice,
      @NonNull RelativeLayout idCouponView, @NonNull TextView idEventPrice,
      @NonNull ImageView idIcAlipay, @NonNull ImageView idIcWechat, @NonNull ImageView idMark,
      @NonNull EditText idMessage, @NonNull TextView idNikename, @NonNull TextView idPhone,
      @NonNull TextView idPoint, @NonNull TextView idPointInfo, @NonNull TextView idPostagePrice,
      @NonNull TextView idProInfo, @NonNull TextView idProPrice, @NonNull TextView idProStatus,
      @NonNull ImageView idRightArrow, @NonNull RelativeLayout idRlAlipay,
      @NonNull RelativeLayout idRlAlipayIn, @NonNull RelativeLayout idRlPro,
      @NonNull RelativeLayout idRlWechat, @NonNull RelativeLayout idRlWechatIn,
      @NonNull TextView idTitle, @NonNull RelativeLayout idTitleTop, @NonNull TextView idTotalPrice,
      @NonNull TextView idTvMessage, @NonNull TextView idWechat, @NonNull TextView idWechatTip,
      @NonNull RecyclerView recyclerGoods, @NonNull RelativeLayout rlCoupon2,
      @NonNull RelativeLayout rlPoint, @NonNull TextView tvCb, @NonNull TextView tvSelectPay) {
    // Fields are only assigned here, and each is a straight copy of its parameter with no checks,
    // because bind has already rejected any null view before calling.
    this.rootView = rootView;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectCb = cbSelectCb;
    this.cbSelectWechat = cbSelectWechat;
    this.idAddress = idAddress;
    this.idAddressRl = idAddressRl;
    this.idAlipay = idAlipay;
    this.idAlipayTip = idAlipayTip;
    this.idArrow = idArrow;
    this.idBack = idBack;
    this.idBalance = idBalance;
    this.idCbLayout = idCbLayout;
    this.idCbPrice = idCbPrice;
    this.idCbView = idCbView;
    this.idCoupon2 = idCoupon2;
    this.idCouponDisprice = idCouponDisprice;
    this.idCouponInfo2 = idCouponInfo2;
    this.idCouponLayout = idCouponLayout;
    this.idCouponPrice = idCouponPrice;
    this.idCouponView = idCouponView;
    this.idEventPrice = idEventPrice;
    this.idIcAlipay = idIcAlipay;
    this.idIcWechat = idIcWechat;
    this.idMark = idMark;
    this.idMessage = idMessage;
    this.idNikename = idNikename;
    this.idPhone = idPhone;
    this.idPoint = idPoint;
    this.idPointInfo = idPointInfo;
    this.idPostagePrice = idPostagePrice;
    this.idProInfo = idProInfo;
    this.idProPrice = idProPrice;
    this.idProStatus = idProStatus;
    this.idRightArrow = idRightArrow;
    this.idRlAlipay = idRlAlipay;
    this.idRlAlipayIn = idRlAlipayIn;
    this.idRlPro = idRlPro;
    this.idRlWechat = idRlWechat;
    this.idRlWechatIn = idRlWechatIn;
    this.idTitle = idTitle;
    this.idTitleTop = idTitleTop;
    this.idTotalPrice = idTotalPrice;
    this.idTvMessage = idTvMessage;
    this.idWechat = idWechat;
    this.idWechatTip = idWechatTip;
    this.recyclerGoods = recyclerGoods;
    this.rlCoupon2 = rlCoupon2;
    this.rlPoint = rlPoint;
    this.tvCb = tvCb;
    this.tvSelectPay = tvSelectPay;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, which holds
   * because bind casts the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is built without a parent to supply its
   * LayoutParams and is not attached anywhere. The caller places the returned root, for example as
   * an activity's content view.
   */
  @NonNull
  public static ActivityPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is allowed to be null only when attachToParent is false, because the true branch calls
   * addView on it.
   */
  @NonNull
  public static ActivityPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated layout, and bind needs the
    // layout's own root. The parent is still passed so the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_pre_order, parent, false);
    // Attaching happens here, after inflation, so that the returned root and the view added to the
    // parent are the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is absent from the inflated layout, the exception thrown by bind passes
    // straight through to the caller of inflate.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id looked up below. A missing id ends in a
   * NullPointerException, and a root of another class ends in a ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ActivityPreOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labelled block. A failed lookup breaks out past the return, so
    // the code after the block runs only when some view was not found.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so that after a break it
      // still holds the id that failed, which the error message needs.
      id = R.id.cb_select_alipay;
      // findChildViewById is generic, so the view is cast to the declared local type without a
      // visible cast. A view with the right id but a different class throws ClassCastException
      // here instead of the missing-view exception.
      CheckBox cbSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView. The check breaks at the first
      // missing view, so later views are never looked up and only one missing id is ever reported.
      if (cbSelectAlipay == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the resource names, which also decides which id is
      // reported when several are missing. With both cb_select_cb and id_mark absent, for example,
      // only cb_select_cb appears in the message.
      id = R.id.cb_select_cb;
      ImageView cbSelectCb = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectCb == null) {
        break missingId;
      }

      id = R.id.cb_select_wechat;
      CheckBox cbSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectWechat == null) {
        break missingId;
      }

      id = R.id.id_address;
      TextView idAddress = ViewBindings.findChildViewById(rootView, id);
      if (idAddress == null) {
        break missingId;
      }

      id = R.id.id_address_rl;
      RelativeLayout idAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (idAddressRl == null) {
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

      id = R.id.id_arrow;
      ImageView idArrow = ViewBindings.findChildViewById(rootView, id);
      if (idArrow == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_balance;
      TextView idBalance = ViewBindings.findChildViewById(rootView, id);
      if (idBalance == null) {
        break missingId;
      }

      id = R.id.id_cb_layout;
      RelativeLayout idCbLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCbLayout == null) {
        break missingId;
      }

      id = R.id.id_cb_price;
      TextView idCbPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCbPrice == null) {
        break missingId;
      }

      id = R.id.id_cb_view;
      RelativeLayout idCbView = ViewBindings.findChildViewById(rootView, id);
      if (idCbView == null) {
        break missingId;
      }

      id = R.id.id_coupon2;
      TextView idCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (idCoupon2 == null) {
        break missingId;
      }

      id = R.id.id_coupon_disprice;
      TextView idCouponDisprice = ViewBindings.findChildViewById(rootView, id);
      if (idCouponDisprice == null) {
        break missingId;
      }

      id = R.id.id_coupon_info2;
      TextView idCouponInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (idCouponInfo2 == null) {
        break missingId;
      }

      id = R.id.id_coupon_layout;
      RelativeLayout idCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCouponLayout == null) {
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

      id = R.id.id_event_price;
      TextView idEventPrice = ViewBindings.findChildViewById(rootView, id);
      if (idEventPrice == null) {
        break missingId;
      }

      id = R.id.id_ic_alipay;
      ImageView idIcAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idIcAlipay == null) {
        break missingId;
      }

      id = R.id.id_ic_wechat;
      ImageView idIcWechat = ViewBindings.findChildViewById(rootView, id);
      if (idIcWechat == null) {
        break missingId;
      }

      id = R.id.id_mark;
      ImageView idMark = ViewBindings.findChildViewById(rootView, id);
      if (idMark == null) {
        break missingId;
      }

      // An id_message view that is not an EditText would fail with a ClassCastException here, not
      // at the null check.
      id = R.id.id_message;
      EditText idMessage = ViewBindings.findChildViewById(rootView, id);
      if (idMessage == null) {
        break missingId;
      }

      id = R.id.id_nikename;
      TextView idNikename = ViewBindings.findChildViewById(rootView, id);
      if (idNikename == null) {
        break missingId;
      }

      id = R.id.id_phone;
      TextView idPhone = ViewBindings.findChildViewById(rootView, id);
      if (idPhone == null) {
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

      id = R.id.id_postage_price;
      TextView idPostagePrice = ViewBindings.findChildViewById(rootView, id);
      if (idPostagePrice == null) {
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

      id = R.id.id_pro_status;
      TextView idProStatus = ViewBindings.findChildViewById(rootView, id);
      if (idProStatus == null) {
        break missingId;
      }

      id = R.id.id_right_arrow;
      ImageView idRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (idRightArrow == null) {
        break missingId;
      }

      id = R.id.id_rl_alipay;
      RelativeLayout idRlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idRlAlipay == null) {
        break missingId;
      }

      id = R.id.id_rl_alipay_in;
      RelativeLayout idRlAlipayIn = ViewBindings.findChildViewById(rootView, id);
      if (idRlAlipayIn == null) {
        break missingId;
      }

      id = R.id.id_rl_pro;
      RelativeLayout idRlPro = ViewBindings.findChildViewById(rootView, id);
      if (idRlPro == null) {
        break missingId;
      }

      id = R.id.id_rl_wechat;
      RelativeLayout idRlWechat = ViewBindings.findChildViewById(rootView, id);
      if (idRlWechat == null) {
        break missingId;
      }

      id = R.id.id_rl_wechat_in;
      RelativeLayout idRlWechatIn = ViewBindings.findChildViewById(rootView, id);
      if (idRlWechatIn == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_title_top;
      RelativeLayout idTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTop == null) {
        break missingId;
      }

      id = R.id.id_total_price;
      TextView idTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTotalPrice == null) {
        break missingId;
      }

      id = R.id.id_tv_message;
      TextView idTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (idTvMessage == null) {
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

      // The declared RecyclerView type means the layout must use that class or a subclass of it
      // for recycler_goods.
      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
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

      id = R.id.tv_cb;
      TextView tvCb = ViewBindings.findChildViewById(rootView, id);
      if (tvCb == null) {
        break missingId;
      }

      // This is the last lookup. Passing its null check means every required view exists and the
      // return below is reached.
      id = R.id.tv_select_pay;
      TextView tvSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPay == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a root of the wrong
      // class is reported only when the layout is otherwise complete.
      return new ActivityPreOrderBinding((RelativeLayout) rootView, cbSelectAlipay, cbSelectCb,
          cbSelectWechat, idAddress, idAddressRl, idAlipay, idAlipayTip, idArrow, idBack, idBalance,
          idCbLayout, idCbPrice, idCbView, idCoupon2, idCouponDisprice, idCouponInfo2,
          idCouponLayout, idCouponPrice, idCouponView, idEventPrice, idIcAlipay, idIcWechat, idMark,
          idMessage, idNikename, idPhone, idPoint, idPointInfo, idPostagePrice, idProInfo,
          idProPrice, idProStatus, idRightArrow, idRlAlipay, idRlAlipayIn, idRlPro, idRlWechat,
          idRlWechatIn, idTitle, idTitleTop, idTotalPrice, idTvMessage, idWechat, idWechatTip,
          recyclerGoods, rlCoupon2, rlPoint, tvCb, tvSelectPay);
    }
    // This line is reached only through a break, so id holds the failed lookup. getResourceName
    // turns that number into package:type/entry form, for instance com.ixlelix.change:id/tv_cb,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so inflate and bind never
    // return a partly filled binding. Callers that want to recover must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
