/*
 * Binds the layout_goods_des_bottom layout, whose LinearLayout root holds five TextView children.
 * The inflate overloads inflate the layout with an optional parent and pass the root to bind. bind
 * resolves each child by id in a fixed order and either returns a binding with every field set or
 * throws a NullPointerException naming the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutGoodsDesBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idRemind;

  @NonNull
  public final TextView imgCustomer;

  @NonNull
  public final TextView imgDetailCart;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvGoPay;

  private LayoutGoodsDesBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView idRemind,
      @NonNull TextView imgCustomer, @NonNull TextView imgDetailCart, @NonNull TextView tvAddCart,
      @NonNull TextView tvGoPay) {
    this.rootView = rootView;
    this.idRemind = idRemind;
    this.imgCustomer = imgCustomer;
    this.imgDetailCart = imgDetailCart;
    this.tvAddCart = tvAddCart;
    this.tvGoPay = tvGoPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; the parent only
    // supplies LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_des_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDesBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed; with both
    // img_customer and tv_go_pay absent, only img_customer is reported because lookup stops there.
    missingId: {
      id = R.id.id_remind;
      TextView idRemind = ViewBindings.findChildViewById(rootView, id);
      if (idRemind == null) {
        break missingId;
      }

      id = R.id.img_customer;
      // Although named like an image, each child here is typed as TextView, so the layout must
      // declare a TextView or a subclass under each of these ids, or the assignment throws
      // ClassCastException.
      TextView imgCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.img_detail_cart;
      TextView imgDetailCart = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailCart == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout for this cast to succeed.
      return new LayoutGoodsDesBottomBinding((LinearLayout) rootView, idRemind, imgCustomer,
          imgDetailCart, tvAddCart, tvGoPay);
    }
    // Converts the failing numeric id to its resource name so the exception text reads, for
    // example, Missing required view with ID: com.ixlelix.change:id/tv_add_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
