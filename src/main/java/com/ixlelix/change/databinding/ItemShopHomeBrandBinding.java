/*
 * Gives typed access to the item_shop_home_brand layout, a LinearLayout with one text view,
 * id_service_name. inflate builds it and calls bind, which looks that child up and throws a
 * NullPointerException naming the id if it is absent. Every instance therefore holds both views.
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

public final class ItemShopHomeBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idServiceName;

  private ItemShopHomeBrandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idServiceName) {
    this.rootView = rootView;
    this.idServiceName = idServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below; with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_shop_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHomeBrandBinding bind(@NonNull View rootView) {
    // Only one child is checked, so when the block is left, id can only be R.id.id_service_name.
    int id;
    missingId: {
      id = R.id.id_service_name;
      TextView idServiceName = ViewBindings.findChildViewById(rootView, id);
      if (idServiceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShopHomeBrandBinding((LinearLayout) rootView, idServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
