/*
 * Binds the activity_shop_carts layout, whose RelativeLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, two RelativeLayout panels, six TextViews and a title section. inflate builds
 * the tree and hands its root to bind, which checks eleven child IDs in order and stops at the
 * first one absent. The shop_title view is wrapped in its own CommonTextTitleBinding instead of
 * being stored as a plain view. When all eleven are present, bind passes them to the private
 * constructor, so the binding's final fields stay tied to that one tree.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityShopCartsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view under id_img must be a TextView, or bind throws
   * ClassCastException when it assigns it.
   */
  @NonNull
  public final TextView idImg;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final TextView idShopButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlRemind;

  /**
   * Nested binding made by CommonTextTitleBinding.bind from the child found under shop_title; its
   * inner views are reached through it, not through this class.
   */
  @NonNull
  public final CommonTextTitleBinding shopTitle;

  @NonNull
  public final TextView tvCartRemind;

  @NonNull
  public final TextView tvDivideLine;

  @NonNull
  public final TextView tvSelectGoods;

  private ActivityShopCartsBinding(@NonNull RelativeLayout rootView, @NonNull TextView idImg,
      @NonNull TextView idNoData, @NonNull TextView idShopButton, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlRemind, @NonNull CommonTextTitleBinding shopTitle,
      @NonNull TextView tvCartRemind, @NonNull TextView tvDivideLine,
      @NonNull TextView tvSelectGoods) {
    this.rootView = rootView;
    this.idImg = idImg;
    this.idNoData = idNoData;
    this.idShopButton = idShopButton;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlNoData = rlNoData;
    this.rlRemind = rlRemind;
    this.shopTitle = shopTitle;
    this.tvCartRemind = tvCartRemind;
    this.tvDivideLine = tvDivideLine;
    this.tvSelectGoods = tvSelectGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params and addView attaches
    // the view afterwards. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_carts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If refresh_layout is missing, the first four lookups
    // succeed, the fifth breaks, and the message names refresh_layout, while the later six IDs are
    // never searched.
    missingId: {
      id = R.id.id_img;
      TextView idImg = ViewBindings.findChildViewById(rootView, id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_shop_button;
      TextView idShopButton = ViewBindings.findChildViewById(rootView, id);
      if (idShopButton == null) {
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

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_remind;
      RelativeLayout rlRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlRemind == null) {
        break missingId;
      }

      id = R.id.shop_title;
      View shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so CommonTextTitleBinding.bind never receives
      // null. Its own exceptions propagate directly rather than through the missing-ID message.
      CommonTextTitleBinding binding_shopTitle = CommonTextTitleBinding.bind(shopTitle);

      id = R.id.tv_cart_remind;
      TextView tvCartRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCartRemind == null) {
        break missingId;
      }

      id = R.id.tv_divide_line;
      TextView tvDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDivideLine == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoods == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the cast throws
      // ClassCastException unless the root is a RelativeLayout.
      return new ActivityShopCartsBinding((RelativeLayout) rootView, idImg, idNoData, idShopButton,
          recycler, refreshLayout, rlNoData, rlRemind, binding_shopTitle, tvCartRemind, tvDivideLine,
          tvSelectGoods);
    }
    // getResourceName gives the package:type/entry name of the first missing ID, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
