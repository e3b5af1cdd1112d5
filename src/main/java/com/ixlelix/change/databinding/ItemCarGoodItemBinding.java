/*
 * Gives typed access to the eight child views of the item_car_good_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads lead into bind, which looks up each child by ID in a
 * fixed order and builds the binding only once all eight are found. An absent child ends the
 * lookup and raises a NullPointerException that carries that child's resource name. A caller
 * therefore gets either a fully populated binding or an exception.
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

public final class ItemCarGoodItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind fills it by casting the given view, so a root that is not a
   * ConstraintLayout fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gAdd;

  @NonNull
  public final ImageView gChoice;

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

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemCarGoodItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gAdd,
      @NonNull ImageView gChoice, @NonNull TextView gName, @NonNull TextView gNum,
      @NonNull RoundImageView gPic, @NonNull TextView gPrice, @NonNull TextView gSize,
      @NonNull AppCompatImageView gSub) {
    this.rootView = rootView;
    this.gAdd = gAdd;
    this.gChoice = gChoice;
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
  public static ItemCarGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout itself rather
    // than the parent, while a non-null parent still shapes the layout params; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.item_car_good_item, parent, false);
    if (attachToParent) {
      // parent is nullable, yet passing null together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarGoodItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found. The success
    // path returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.g_add;
      ImageView gAdd = ViewBindings.findChildViewById(rootView, id);
      if (gAdd == null) {
        break missingId;
      }

      id = R.id.g_choice;
      ImageView gChoice = ViewBindings.findChildViewById(rootView, id);
      if (gChoice == null) {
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

      return new ItemCarGoodItemBinding((ConstraintLayout) rootView, gAdd, gChoice, gName, gNum,
          gPic, gPrice, gSize, gSub);
    }
    // For example, if g_add and g_choice are found but g_name is not, id holds R.id.g_name and
    // getResourceName turns it into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
