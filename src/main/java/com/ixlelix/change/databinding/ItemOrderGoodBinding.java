/*
 * Wraps the order-goods row layout and exposes five children as fields: name, count, price and
 * size text views and a RoundImageView. inflate builds the tree and calls bind. bind fetches each
 * child by id in a fixed order and builds the holder only when all five exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemOrderGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gName;

  @NonNull
  public final TextView gNum;

  @NonNull
  public final RoundImageView gPic;

  @NonNull
  public final TextView gPrice;

  @NonNull
  public final TextView gSize;

  private ItemOrderGoodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gName,
      @NonNull TextView gNum, @NonNull RoundImageView gPic, @NonNull TextView gPrice,
      @NonNull TextView gSize) {
    this.rootView = rootView;
    this.gName = gName;
    this.gNum = gNum;
    this.gPic = gPic;
    this.gPrice = gPrice;
    this.gSize = gSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the parent supplies only layout params, and adds the view by hand when
    // attachToParent is true. A null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the absent view. For example,
    // if g_price is missing, the name, count and picture are found first and id ends as
    // R.id.g_price.
    missingId: {
      id = R.id.g_name;
      TextView gName = ViewBindings.findChildViewById(rootView, id);
      if (gName == null) {
        break missingId;
      }

      id = R.id.g_num;
      TextView gNum = ViewBindings.findChildViewById(rootView, id);
      if (gNum == null) {
        break missingId;
      }

      id = R.id.g_pic;
      // The declared type drives the cast. A view with this id that is not a RoundImageView throws
      // ClassCastException here instead of taking the missing-id path.
      RoundImageView gPic = ViewBindings.findChildViewById(rootView, id);
      if (gPic == null) {
        break missingId;
      }

      id = R.id.g_price;
      TextView gPrice = ViewBindings.findChildViewById(rootView, id);
      if (gPrice == null) {
        break missingId;
      }

      id = R.id.g_size;
      TextView gSize = ViewBindings.findChildViewById(rootView, id);
      if (gSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemOrderGoodBinding((ConstraintLayout) rootView, gName, gNum, gPic, gPrice,
          gSize);
    }
    // Reached only through a break. It converts the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
