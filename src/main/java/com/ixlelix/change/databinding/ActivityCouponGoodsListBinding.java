/*
 * Binds the seven child views of the activity_coupon_goods_list layout, including a RecyclerView
 * and a SwipeRefreshLayout, under a RelativeLayout root. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or from bind on an existing tree. bind
 * looks up every id in a set order and builds the binding only when none is missing; otherwise it
 * throws with the first missing id. Fields are final and never reassigned after construction.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCouponGoodsListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike some other bindings it is a RelativeLayout,
   * and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idGoodsInfo;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final ImageView idNoData;

  @NonNull
  public final RecyclerView idRecyclerview;

  @NonNull
  public final SwipeRefreshLayout idRefreshlayout;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final RelativeLayout idTitleView;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivityCouponGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idGoodsInfo, @NonNull TextView idLine, @NonNull ImageView idNoData,
      @NonNull RecyclerView idRecyclerview, @NonNull SwipeRefreshLayout idRefreshlayout,
      @NonNull ImageView idTitleBack, @NonNull RelativeLayout idTitleView) {
    this.rootView = rootView;
    this.idGoodsInfo = idGoodsInfo;
    this.idLine = idLine;
    this.idNoData = idNoData;
    this.idRecyclerview = idRecyclerview;
    this.idRefreshlayout = idRefreshlayout;
    this.idTitleBack = idTitleBack;
    this.idTitleView = idTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root comes back without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because inflate with true would return the parent, not this layout's root.
    // The parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_coupon_goods_list, parent, false);
    // Manual attachment requires a non-null parent when the flag is true; otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponGoodsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Assigning id before each lookup means a break leaves it set to the failing view. For
    // example, if id_goods_info, id_line and id_no_data are found but id_recyclerview is not, the
    // error names id_recyclerview and the remaining three are skipped.
    missingId: {
      id = R.id.id_goods_info;
      TextView idGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsInfo == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      ImageView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_recyclerview;
      RecyclerView idRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_refreshlayout;
      SwipeRefreshLayout idRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (idRefreshlayout == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      RelativeLayout idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      // All seven views are non-null at this point. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityCouponGoodsListBinding((RelativeLayout) rootView, idGoodsInfo, idLine,
          idNoData, idRecyclerview, idRefreshlayout, idTitleBack, idTitleView);
    }
    // getResourceName gives the readable package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a required view missing from the layout, not a null
    // argument passed by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
