/*
 * Gives typed, final access to the views of the item_coupon layout so callers do not have to
 * repeat id lookups. A caller either inflates the layout through one of the inflate methods, which
 * then hand the new view to bind, or passes an existing view straight to bind. bind checks for
 * each required child in a fixed order and throws at the first one that is absent. The root view
 * must be a RelativeLayout, and it is also stored as rlCoupon. Every field is set once in the
 * private constructor, so each instance is immutable.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox idCheckbox;

  @NonNull
  public final TextView idCouponDesc;

  @NonNull
  public final TextView idUseCoupon;

  @NonNull
  public final ImageView imgTag;

  /**
   * Always the same object as rootView, because bind reuses the cast root instead of looking up a
   * child for it.
   */
  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvLimitAmount;

  @NonNull
  public final TextView tvLimitKind;

  private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox idCheckbox,
      @NonNull TextView idCouponDesc, @NonNull TextView idUseCoupon, @NonNull ImageView imgTag,
      @NonNull RelativeLayout rlCoupon, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponTime, @NonNull TextView tvLimitAmount,
      @NonNull TextView tvLimitKind) {
    this.rootView = rootView;
    this.idCheckbox = idCheckbox;
    this.idCouponDesc = idCouponDesc;
    this.idUseCoupon = idUseCoupon;
    this.imgTag = imgTag;
    this.rlCoupon = rlCoupon;
    this.tvCouponName = tvCouponName;
    this.tvCouponTime = tvCouponTime;
    this.tvLimitAmount = tvLimitAmount;
    this.tvLimitKind = tvLimitKind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the caller must set
    // them if it adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attachToRoot stays
    // false. The view is then added by hand only when attachToParent is true. In that case parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. Only the full-success path returns from inside the block.
    missingId: {
      id = R.id.id_checkbox;
      CheckBox idCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idCheckbox == null) {
        break missingId;
      }

      id = R.id.id_coupon_desc;
      TextView idCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCouponDesc == null) {
        break missingId;
      }

      id = R.id.id_use_coupon;
      TextView idUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (idUseCoupon == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException, not the
      // missing-view exception below.
      RelativeLayout rlCoupon = (RelativeLayout) rootView;

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_limit_amount;
      TextView tvLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_limit_kind;
      TextView tvLimitKind = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitKind == null) {
        break missingId;
      }

      return new ItemCouponBinding((RelativeLayout) rootView, idCheckbox, idCouponDesc, idUseCoupon,
          imgTag, rlCoupon, tvCouponName, tvCouponTime, tvLimitAmount, tvLimitKind);
    }
    // getResourceName turns the numeric id into the form package:id/name. For example, a missing
    // tv_limit_kind yields a message ending in "id/tv_limit_kind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
