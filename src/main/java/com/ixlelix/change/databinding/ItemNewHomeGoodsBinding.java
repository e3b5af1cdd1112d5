/*
 * Wraps the item_new_home_goods layout, giving typed access to its seven required child views.
 * inflate builds the view tree and hands its root to bind. bind checks the ids in declaration
 * order, exits to a shared error path on the first absent view, and otherwise builds the binding
 * around the root cast to ConstraintLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemNewHomeGoodsBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodDesc;

  @NonNull
  public final RoundImageView goodIcon;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final ImageView goodVip;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView rmb;

  /**
   * Private; only bind calls it, after confirming that each of the seven views exists.
   */
  private ItemNewHomeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodDesc,
      @NonNull RoundImageView goodIcon, @NonNull TextView goodName, @NonNull TextView goodPrice,
      @NonNull ImageView goodVip, @NonNull TextView originPrice, @NonNull TextView rmb) {
    this.rootView = rootView;
    this.goodDesc = goodDesc;
    this.goodIcon = goodIcon;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.goodVip = goodVip;
    this.originPrice = originPrice;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root starts detached and
   * without container LayoutParams.
   */
  @NonNull
  public static ItemNewHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is always false, so bind gets the
    // item's own root, and attachment happens below when requested.
    View root = inflater.inflate(R.layout.item_new_home_goods, parent, false);
    // With attachToParent true the parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is assigned before each search, so a break leaves it naming the first absent view; if
    // good_price and rmb are both absent, good_price is reported.
    missingId: {
      id = R.id.good_desc;
      TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodDesc == null) {
        break missingId;
      }

      id = R.id.good_icon;
      RoundImageView goodIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodIcon == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_vip;
      ImageView goodVip = ViewBindings.findChildViewById(rootView, id);
      if (goodVip == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      // Only reached once all seven lookups returned a view.
      return new ItemNewHomeGoodsBinding((ConstraintLayout) rootView, goodDesc, goodIcon, goodName,
          goodPrice, goodVip, originPrice, rmb);
    }
    // Gives the id's full resource name, ending in id/good_price in the example above, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
