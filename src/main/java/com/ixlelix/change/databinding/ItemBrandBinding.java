/*
 * Binds the item_brand layout, a LinearLayout root with one ImageView. inflate builds the tree and
 * hands it to bind. bind finds the image below the root and throws a NullPointerException naming
 * the id if the image is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrand;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBrand) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_brand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a wrong root type fails only after the
      // image has been found.
      return new ItemBrandBinding((LinearLayout) rootView, imgBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, which ends in id/img_brand here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
