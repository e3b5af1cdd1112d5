/*
 * Binds the item_heat_query_food layout: a ConstraintLayout root holding a RoundImageView and two
 * text views. bind resolves the three children by ID in order and throws a NullPointerException
 * naming the first absent one. Otherwise it stores them with the root in final public fields that
 * callers use to fill the row.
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

public final class ItemHeatQueryFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's RoundImageView, so the view found at food_icon must be of that
   * class. A plain ImageView there would fail on assignment with ClassCastException.
   */
  @NonNull
  public final RoundImageView foodIcon;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodValue;

  private ItemHeatQueryFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView foodIcon, @NonNull TextView foodName, @NonNull TextView foodValue) {
    this.rootView = rootView;
    this.foodIcon = foodIcon;
    this.foodName = foodName;
    this.foodValue = foodValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeatQueryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatQueryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.item_heat_query_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatQueryFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.food_icon;
      RoundImageView foodIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodIcon == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_value;
      TextView foodValue = ViewBindings.findChildViewById(rootView, id);
      if (foodValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemHeatQueryFoodBinding((ConstraintLayout) rootView, foodIcon, foodName,
          foodValue);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
