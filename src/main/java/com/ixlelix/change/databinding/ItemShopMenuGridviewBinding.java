/*
 * Wraps the item_shop_menu_gridview layout, whose root is itself a RecyclerView with no child
 * views bound. inflate builds it, and bind only checks and casts the root, so getRoot returns the
 * single view callers get.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlelix.change.R;

public final class ItemShopMenuGridviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemShopMenuGridviewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMenuGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMenuGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_menu_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMenuGridviewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the cast below; a root
    // that is not a RecyclerView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShopMenuGridviewBinding((RecyclerView) rootView);
  }
}
