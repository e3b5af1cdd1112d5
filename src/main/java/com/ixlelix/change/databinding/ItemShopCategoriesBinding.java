/*
 * Gives typed access to the three views of the item_shop_categories layout: two text views and an
 * image, under a RelativeLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind checks that each child exists before building the object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemShopCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idCategoryDesc;

  @NonNull
  public final TextView idCategoryName;

  @NonNull
  public final ImageView idPoster;

  /**
   * Private, so instances come only from bind, with all three views already found.
   */
  private ItemShopCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idCategoryDesc, @NonNull TextView idCategoryName,
      @NonNull ImageView idPoster) {
    this.rootView = rootView;
    this.idCategoryDesc = idCategoryDesc;
    this.idCategoryName = idCategoryName;
    this.idPoster = idPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout root itself, which bind
    // requires. The parent, if any, is added to separately below.
    View root = inflater.inflate(R.layout.item_shop_categories, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.id_category_desc;
      TextView idCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCategoryDesc == null) {
        break missingId;
      }

      id = R.id.id_category_name;
      TextView idCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (idCategoryName == null) {
        break missingId;
      }

      id = R.id.id_poster;
      ImageView idPoster = ViewBindings.findChildViewById(rootView, id);
      if (idPoster == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a RelativeLayout
      // raises ClassCastException rather than the missing-view exception.
      return new ItemShopCategoriesBinding((RelativeLayout) rootView, idCategoryDesc, idCategoryName, idPoster);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
