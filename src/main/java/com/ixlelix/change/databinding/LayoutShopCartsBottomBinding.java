/*
 * Binds layout_shop_carts_bottom, a RelativeLayout holding a pay Button, a select-all CheckBox and
 * a total-price TextView, to a typed holder. The inflate overloads build the view tree and hand it
 * to bind, which resolves the three children by ID and throws on the first one that is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutShopCartsBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btGoPay;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * An alias of the root, not a separate child: bind fills it with the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCartBottomView;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  private LayoutShopCartsBottomBinding(@NonNull RelativeLayout rootView, @NonNull Button btGoPay,
      @NonNull CheckBox cbSelectAll, @NonNull RelativeLayout rlCartBottomView,
      @NonNull TextView tvGoodsTotalPrice) {
    this.rootView = rootView;
    this.btGoPay = btGoPay;
    this.cbSelectAll = cbSelectAll;
    this.rlCartBottomView = rlCartBottomView;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCartsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCartsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop_carts_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCartsBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_go_pay;
      Button btGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btGoPay == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      // Cast rather than looked up, and placed between the checkbox and price lookups. A root that
      // is not a RelativeLayout therefore raises ClassCastException only after the button and
      // checkbox were found.
      RelativeLayout rlCartBottomView = (RelativeLayout) rootView;

      id = R.id.tv_goods_total_price;
      TextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      return new LayoutShopCartsBottomBinding((RelativeLayout) rootView, btGoPay, cbSelectAll,
          rlCartBottomView, tvGoodsTotalPrice);
    }
    // getResourceName turns the saved int ID into its full package:type/entry name. For example, a
    // missing price view yields a message ending in id/tv_goods_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
