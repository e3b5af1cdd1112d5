/*
 * Binds the seven child views of the item_waiter_pay_good layout, whose root is a
 * ConstraintLayout, to typed final fields. inflate creates the layout and delegates to bind. bind
 * resolves every child by id in declaration order, and it either builds the binding or throws
 * naming the first absent view. The fields are declared with mixed view classes (ImageView,
 * AppCompatImageView and the app's RoundImageView), so the layout's views must be of those classes
 * for the lookups to succeed.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemWaiterPayGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gAdd;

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

  @NonNull
  public final AppCompatImageView gSub;

  private ItemWaiterPayGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gAdd,
      @NonNull TextView gName, @NonNull TextView gNum, @NonNull RoundImageView gPic,
      @NonNull TextView gPrice, @NonNull TextView gSize, @NonNull AppCompatImageView gSub) {
    this.rootView = rootView;
    this.gAdd = gAdd;
    this.gName = gName;
    this.gNum = gNum;
    this.gPic = gPic;
    this.gPrice = gPrice;
    this.gSize = gSize;
    this.gSub = gSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaiterPayGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaiterPayGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps bind working on the inflated root
    // itself; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_waiter_pay_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaiterPayGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.g_add;
      ImageView gAdd = ViewBindings.findChildViewById(rootView, id);
      if (gAdd == null) {
        break missingId;
      }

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
      // The generic lookup is cast to RoundImageView at this assignment, so a g_pic view of
      // another class fails with a ClassCastException instead of producing null.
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

      id = R.id.g_sub;
      AppCompatImageView gSub = ViewBindings.findChildViewById(rootView, id);
      if (gSub == null) {
        break missingId;
      }

      return new ItemWaiterPayGoodBinding((ConstraintLayout) rootView, gAdd, gName, gNum, gPic,
          gPrice, gSize, gSub);
    }
    // Only a failed lookup gets here, and getResourceName turns the stored id into its
    // package-qualified name; for example, a missing g_size gives a message ending in id/g_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
