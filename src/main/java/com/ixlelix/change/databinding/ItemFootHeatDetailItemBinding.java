/*
 * Gives typed access to a name-and-value row laid out in a ConstraintLayout root. inflate builds
 * the item_foot_heat_detail_item layout and passes the root to bind. bind finds both text views by
 * ID and constructs the binding only when both exist. Otherwise it throws, naming the first one
 * missing.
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

public final class ItemFootHeatDetailItemBinding implements ViewBinding {
  /**
   * A ConstraintLayout rather than the RelativeLayout roots of the other item rows, and getRoot
   * returns this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  /**
   * Private, so the only way in is bind, which checks both texts for null first.
   */
  private ItemFootHeatDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemName, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootHeatDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootHeatDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Attaching is left to the
    // explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_foot_heat_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootHeatDetailItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // item_name is looked up before item_value. If both are missing, the break happens at
    // item_name, so the message names item_name.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new ItemFootHeatDetailItemBinding((ConstraintLayout) rootView, itemName, itemValue);
    }
    // id still holds whichever lookup failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
