/*
 * Binds the item_search_history_food layout, whose root is a lone TextView. Its only public field
 * is that root, so searchHistoryFoodName and getRoot() return the same object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlelix.change.R;

public final class ItemSearchHistoryFoodBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchHistoryFoodName;

  private ItemSearchHistoryFoodBinding(@NonNull TextView rootView,
      @NonNull TextView searchHistoryFoodName) {
    this.rootView = rootView;
    this.searchHistoryFoodName = searchHistoryFoodName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters; attachToParent decides whether
    // addView is called.
    View root = inflater.inflate(R.layout.item_search_history_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryFoodBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView on a null argument, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView searchHistoryFoodName = (TextView) rootView;

    return new ItemSearchHistoryFoodBinding((TextView) rootView, searchHistoryFoodName);
  }
}
