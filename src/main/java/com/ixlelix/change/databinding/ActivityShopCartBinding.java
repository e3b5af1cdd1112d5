/*
 * Gives the shopping-cart screen direct, typed access to the twenty-three views of
 * activity_shop_cart that it uses. Callers inflate through either inflate method or pass an
 * existing root to bind; both routes end in bind, which resolves every ID before building the
 * instance. Because construction happens only after all lookups pass, no public field is ever
 * null. getRoot returns the same root that was searched, so the binding and the displayed
 * hierarchy stay one set of objects.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final TextView idCoupon;

  @NonNull
  public final TextView idCoupon2;

  @NonNull
  public final TextView idCouponInfo2;

  @NonNull
  public final TextView idCouponPrice;

  @NonNull
  public final TextView idEdit;

  @NonNull
  public final Button idGoPay;

  /**
   * Declared as TextView, so whatever view carries id_img in the layout must be a TextView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView idImg;

  @NonNull
  public final TextView idPoint;

  @NonNull
  public final TextView idPointInfo;

  @NonNull
  public final TextView idProInfo;

  @NonNull
  public final TextView idProStatus;

  @NonNull
  public final RelativeLayout idProView;

  @NonNull
  public final TextView idShopButton;

  @NonNull
  public final TextView idTotalPrice;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or layout manager, so
   * callers must do so before items can show.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stored the same way as the plain views, so any listener or refresh state must be set by the
   * caller after binding.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCoupon2;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout topTile;

  /**
   * Reachable only from bind; the long run of same-typed TextView parameters means argument order
   * alone decides which field gets which view.
   */
  private ActivityShopCartBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelectAll,
      @NonNull ImageView idBack, @NonNull RelativeLayout idBottomView, @NonNull TextView idCoupon,
      @NonNull TextView idCoupon2, @NonNull TextView idCouponInfo2, @NonNull TextView idCouponPrice,
      @NonNull TextView idEdit, @NonNull Button idGoPay, @NonNull TextView idImg,
      @NonNull TextView idPoint, @NonNull TextView idPointInfo, @NonNull TextView idProInfo,
      @NonNull TextView idProStatus, @NonNull RelativeLayout idProView,
      @NonNull TextView idShopButton, @NonNull TextView idTotalPrice, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlCoupon2,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout topTile) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.idBack = idBack;
    this.idBottomView = idBottomView;
    this.idCoupon = idCoupon;
    this.idCoupon2 = idCoupon2;
    this.idCouponInfo2 = idCouponInfo2;
    this.idCouponPrice = idCouponPrice;
    this.idEdit = idEdit;
    this.idGoPay = idGoPay;
    this.idImg = idImg;
    this.idPoint = idPoint;
    this.idPointInfo = idPointInfo;
    this.idProInfo = idProInfo;
    this.idProStatus = idProStatus;
    this.idProView = idProView;
    this.idShopButton = idShopButton;
    this.idTotalPrice = idTotalPrice;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlCoupon2 = rlCoupon2;
    this.rlNoData = rlNoData;
    this.rlPoint = rlPoint;
    this.topTile = topTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root stays private, and this getter is the single way callers reach it, for example to
    // pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root itself comes back, rather than the
    // parent, and can be passed to bind.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView fails.
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view is reported identically whether the caller
    // inflated or bound an existing root.
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap. If cb_select_all and id_back exist
      // but id_bottom_view does not, id holds R.id.id_bottom_view when the block exits.
      id = R.id.cb_select_all;
      // findChildViewById gives null for an absent ID; a present view of another class fails the
      // implicit cast instead.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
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

      id = R.id.id_coupon_info2;
      TextView idCouponInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (idCouponInfo2 == null) {
        break missingId;
      }

      id = R.id.id_coupon_price;
      TextView idCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCouponPrice == null) {
        break missingId;
      }

      id = R.id.id_edit;
      TextView idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.id_go_pay;
      Button idGoPay = ViewBindings.findChildViewById(rootView, id);
      if (idGoPay == null) {
        break missingId;
      }

      id = R.id.id_img;
      TextView idImg = ViewBindings.findChildViewById(rootView, id);
      if (idImg == null) {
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

      id = R.id.id_pro_info;
      TextView idProInfo = ViewBindings.findChildViewById(rootView, id);
      if (idProInfo == null) {
        break missingId;
      }

      id = R.id.id_pro_status;
      TextView idProStatus = ViewBindings.findChildViewById(rootView, id);
      if (idProStatus == null) {
        break missingId;
      }

      id = R.id.id_pro_view;
      RelativeLayout idProView = ViewBindings.findChildViewById(rootView, id);
      if (idProView == null) {
        break missingId;
      }

      id = R.id.id_shop_button;
      TextView idShopButton = ViewBindings.findChildViewById(rootView, id);
      if (idShopButton == null) {
        break missingId;
      }

      id = R.id.id_total_price;
      TextView idTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTotalPrice == null) {
        break missingId;
      }

      // Requires the androidx RecyclerView class; a view with this ID of any other class throws
      // ClassCastException on assignment.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_coupon2;
      RelativeLayout rlCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon2 == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.top_tile;
      RelativeLayout topTile = ViewBindings.findChildViewById(rootView, id);
      if (topTile == null) {
        break missingId;
      }

      // Only reached once all twenty-three lookups have produced non-null views. A root that is
      // not a RelativeLayout fails this cast.
      return new ActivityShopCartBinding((RelativeLayout) rootView, cbSelectAll, idBack,
          idBottomView, idCoupon, idCoupon2, idCouponInfo2, idCouponPrice, idEdit, idGoPay, idImg,
          idPoint, idPointInfo, idProInfo, idProStatus, idProView, idShopButton, idTotalPrice,
          recycler, refreshLayout, rlCoupon2, rlNoData, rlPoint, topTile);
    }
    // Resolves the ID that triggered the break into its resource name, for example ending in
    // id/top_tile.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers never receive a
    // half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
