/*
 * Gives typed access to the item_pro layout, a LinearLayout row with eight text views for plan
 * name, price, coupon, promotion, renewal and a position tag. bind takes the root itself as
 * idProItem and resolves the other eight by id, then the private constructor stores them; inflate
 * only builds the tree and delegates. The root therefore appears twice: as the private rootView
 * returned by getRoot and as the public idProItem field.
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

public final class ItemProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout idProItem;

  /**
   * Distinct from tvProPrice: each is looked up by its own id, and neither is derived from the
   * other.
   */
  @NonNull
  public final TextView proPrivice;

  /**
   * Likewise separate from tvPromotionText, bound to the promotion_text id.
   */
  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPositonTag;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvPromotionText;

  @NonNull
  public final TextView tvRenew;

  private ItemProBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idProItem,
      @NonNull TextView proPrivice, @NonNull TextView promotionText,
      @NonNull TextView tvCouponName, @NonNull TextView tvPlanName, @NonNull TextView tvPositonTag,
      @NonNull TextView tvProPrice, @NonNull TextView tvPromotionText, @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.idProItem = idProItem;
    this.proPrivice = proPrivice;
    this.promotionText = promotionText;
    this.tvCouponName = tvCouponName;
    this.tvPlanName = tvPlanName;
    this.tvPositonTag = tvPositonTag;
    this.tvProPrice = tvProPrice;
    this.tvPromotionText = tvPromotionText;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so it cannot be reported missing; a root that is
      // not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout idProItem = (LinearLayout) rootView;

      // Eight lookups follow in id order, and the first null breaks out with id still holding that
      // view's id; for example, a missing tv_plan_name is reported even if tv_renew is also
      // absent.
      id = R.id.pro_privice;
      TextView proPrivice = ViewBindings.findChildViewById(rootView, id);
      if (proPrivice == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_positon_tag;
      TextView tvPositonTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPositonTag == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_text;
      TextView tvPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionText == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      return new ItemProBinding((LinearLayout) rootView, idProItem, proPrivice, promotionText,
          tvCouponName, tvPlanName, tvPositonTag, tvProPrice, tvPromotionText, tvRenew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
