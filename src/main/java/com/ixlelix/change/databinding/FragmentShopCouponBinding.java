/*
 * Binds the shop-coupon layout, a RelativeLayout root holding a coupon-number input, two divider
 * texts, a no-data text, a top bar, and a list inside a swipe-refresh container. inflate builds
 * the tree and hands the root to bind. bind checks that all eight children exist before calling
 * the private constructor, so no instance is ever partly filled. When a child is missing, bind
 * throws and names it by resource name.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentShopCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final EditText idCouponNum;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final RelativeLayout llCouponTopview;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChargeCoupon;

  @NonNull
  public final TextView tvDivideLine;

  /**
   * Only reached from bind, after all eight lookups have returned non-null views.
   */
  private FragmentShopCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView divideLine,
      @NonNull EditText idCouponNum, @NonNull TextView idNoData,
      @NonNull RelativeLayout llCouponTopview, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvChargeCoupon,
      @NonNull TextView tvDivideLine) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.idCouponNum = idCouponNum;
    this.idNoData = idNoData;
    this.llCouponTopview = llCouponTopview;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvChargeCoupon = tvChargeCoupon;
    this.tvDivideLine = tvDivideLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for layout parameters but attached only through the
   * explicit addView. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order, so the first absent id in that order is the one
   * reported.
   */
  @NonNull
  public static FragmentShopCouponBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divide_line;
      TextView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.id_coupon_num;
      // findChildViewById is generic, so the declared type here decides the cast. If the view with
      // this id is not an EditText, this line throws ClassCastException rather than returning
      // null.
      EditText idCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (idCouponNum == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.ll_coupon_topview;
      RelativeLayout llCouponTopview = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTopview == null) {
        break missingId;
      }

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

      id = R.id.tv_charge_coupon;
      TextView tvChargeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCoupon == null) {
        break missingId;
      }

      id = R.id.tv_divide_line;
      TextView tvDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDivideLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast after all the lookups have passed.
      return new FragmentShopCouponBinding((RelativeLayout) rootView, divideLine, idCouponNum,
          idNoData, llCouponTopview, recycler, refreshLayout, tvChargeCoupon, tvDivideLine);
    }
    // id was set just before the lookup that failed, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
