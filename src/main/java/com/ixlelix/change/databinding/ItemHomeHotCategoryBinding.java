/*
 * Binds the four required child views of the item_home_hot_category layout, one of them a
 * RecyclerView, to final fields. The inflate overloads create the view tree and pass it to bind.
 * bind checks the children in declaration order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemHomeHotCategoryBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView idCategoryTitle;

  @NonNull public final RecyclerView idHomeHotCategory;

  @NonNull public final TextView idMoreCategory;

  @NonNull public final RelativeLayout idTopView;

  private ItemHomeHotCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idCategoryTitle, @NonNull RecyclerView idHomeHotCategory,
      @NonNull TextView idMoreCategory, @NonNull RelativeLayout idTopView) {
    this.rootView = rootView;
    this.idCategoryTitle = idCategoryTitle;
    this.idHomeHotCategory = idHomeHotCategory;
    this.idMoreCategory = idMoreCategory;
    this.idTopView = idTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view is added only once,
    // by the addView call below.
    View root = inflater.inflate(R.layout.item_home_hot_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order id_category_title, id_home_hot_category, id_more_category,
    // id_top_view, so only the first absent one is reported and later ones are never searched.
    missingId: {
      id = R.id.id_category_title;
      TextView idCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCategoryTitle == null) {
        break missingId;
      }

      id = R.id.id_home_hot_category;
      RecyclerView idHomeHotCategory = ViewBindings.findChildViewById(rootView, id);
      if (idHomeHotCategory == null) {
        break missingId;
      }

      id = R.id.id_more_category;
      TextView idMoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (idMoreCategory == null) {
        break missingId;
      }

      id = R.id.id_top_view;
      RelativeLayout idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      return new ItemHomeHotCategoryBinding((RelativeLayout) rootView, idCategoryTitle,
          idHomeHotCategory, idMoreCategory, idTopView);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. For
    // an id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
