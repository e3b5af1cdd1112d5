/*
 * Binds the item_heat_query_food_simple layout, a ConstraintLayout root with one RoundImageView
 * and one text view. inflate passes the inflated root to bind. bind looks up both children by ID
 * and either returns a holder of final fields or throws naming the first missing ID.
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

public final class ItemHeatQueryFoodSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the food_icon ID with ItemHeatQueryFoodBinding, so the same lookup works in both
   * layouts; the name field here uses a different ID, item_food_name.
   */
  @NonNull
  public final RoundImageView foodIcon;

  @NonNull
  public final TextView itemFoodName;

  private ItemHeatQueryFoodSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView foodIcon, @NonNull TextView itemFoodName) {
    this.rootView = rootView;
    this.foodIcon = foodIcon;
    this.itemFoodName = itemFoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeatQueryFoodSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatQueryFoodSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_heat_query_food_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatQueryFoodSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.food_icon;
      RoundImageView foodIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodIcon == null) {
        break missingId;
      }

      id = R.id.item_food_name;
      // If food_icon is missing, the block exits before this lookup, so only food_icon is reported
      // even when both views are absent.
      TextView itemFoodName = ViewBindings.findChildViewById(rootView, id);
      if (itemFoodName == null) {
        break missingId;
      }

      return new ItemHeatQueryFoodSimpleBinding((ConstraintLayout) rootView, foodIcon,
          itemFoodName);
    }
    // getResourceName needs a valid resource ID; id here holds one of the two R.id values assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
