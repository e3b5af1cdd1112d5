/*
 * Wraps the item_pay_money layout, a RelativeLayout holding three required text views. Inflating
 * goes through bind, which looks up each view in order. If one is absent, bind throws a
 * NullPointerException with its resource name instead of returning a partly filled binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemPayMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDivideLine;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvType;

  private ItemPayMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDivideLine,
      @NonNull TextView tvItemPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDivideLine = tvDivideLine;
    this.tvItemPrice = tvItemPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with the parent's layout parameters but stays unattached. It is added by
   * hand only when attachToParent is true, and a null parent in that case makes addView throw.
   */
  @NonNull
  public static ItemPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is updated before each lookup, so a break carries the id of the first missing view. If
    // tv_item_price is absent, for example, the message names tv_item_price and tv_type is never
    // searched.
    missingId: {
      id = R.id.tv_divide_line;
      TextView tvDivideLine = ViewBindings.findChildViewById(rootView, R.id.tv_divide_line);
      if (tvDivideLine == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, R.id.tv_item_price);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails with a
      // ClassCastException.
      return new ItemPayMoneyBinding((RelativeLayout) rootView, tvDivideLine, tvItemPrice, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
