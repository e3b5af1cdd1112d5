/*
 * Gives typed access to the child views of the item_waiter_order layout. inflate builds the layout
 * and passes its root to bind, and bind can also be called directly on a view that already holds
 * that layout. bind finds the five required children in a fixed order and throws on the first one
 * that is absent. Any binding it returns therefore holds non-null references, each set once
 * through the private constructor.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemWaiterOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsSubRv;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView venueName;

  private ItemWaiterOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsSubRv, @NonNull TextView sn, @NonNull TextView time,
      @NonNull TextView totalPrice, @NonNull TextView venueName) {
    this.rootView = rootView;
    this.goodsSubRv = goodsSubRv;
    this.sn = sn;
    this.time = time;
    this.totalPrice = totalPrice;
    this.venueName = venueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaiterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaiterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below, so a
    // caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_waiter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaiterOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.goods_sub_rv;
      RecyclerView goodsSubRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSubRv == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.venue_name;
      TextView venueName = ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new ItemWaiterOrderBinding((LinearLayout) rootView, goodsSubRv, sn, time, totalPrice,
          venueName);
    }
    // Only a break reaches this point, so id is the first absent view; if time is missing, the
    // message names the time entry and total_price and venue_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
