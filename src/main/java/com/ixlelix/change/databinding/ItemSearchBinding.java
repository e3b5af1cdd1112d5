/*
 * Gives typed access to the item_search layout, a LinearLayout row with a history text view, a
 * delete image and a search icon. inflate builds the row and delegates to bind, which requires all
 * three children before it calls the private constructor. getRoot returns the row for adding to a
 * list or container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hisSearch;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView searchIcon;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView hisSearch,
      @NonNull ImageView imgDelete, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.hisSearch = hisSearch;
    this.imgDelete = imgDelete;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The checks run in the order his_search, img_delete, search_icon, and the first absent one is
    // the id named in the exception.
    missingId: {
      id = R.id.his_search;
      TextView hisSearch = ViewBindings.findChildViewById(rootView, id);
      if (hisSearch == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all children have been found.
      return new ItemSearchBinding((LinearLayout) rootView, hisSearch, imgDelete, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
