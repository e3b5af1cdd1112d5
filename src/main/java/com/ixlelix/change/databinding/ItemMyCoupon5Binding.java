/*
 * Inflates or wraps the item_my_coupon5 layout and keeps typed references to its ConstraintLayout
 * root, one ImageView and five other child views. Both inflate overloads funnel into bind. bind
 * resolves each required id in a fixed order before the private constructor runs, so a returned
 * binding has no null field. The first view found missing aborts binding with a
 * NullPointerException naming that id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemMyCoupon5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView choice;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemRule;

  @NonNull
  public final TextView itemTitle;

  private ItemMyCoupon5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ImageView choice, @NonNull TextView itemAmount,
      @NonNull TextView itemDate, @NonNull TextView itemRule, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.choice = choice;
    this.itemAmount = itemAmount;
    this.itemDate = itemDate;
    this.itemRule = itemRule;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCoupon5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCoupon5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than the parent. A
    // non-null parent still generates the root's layout params.
    View root = inflater.inflate(R.layout.item_my_coupon5, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCoupon5Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      // choice is the second check, so it is reported ahead of any later missing view. With choice
      // and item_date both absent, the error names choice.
      id = R.id.choice;
      ImageView choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_rule;
      TextView itemRule = ViewBindings.findChildViewById(rootView, id);
      if (itemRule == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException once all lookups have passed.
      return new ItemMyCoupon5Binding((ConstraintLayout) rootView, amountLayout, choice, itemAmount,
          itemDate, itemRule, itemTitle);
    }
    // Reached only by a break from the block above, with id still set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the readable resource name of that id for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
