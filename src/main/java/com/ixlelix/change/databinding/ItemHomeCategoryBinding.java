/*
 * Binds the item_home_category layout, whose root must be a RelativeLayout, and exposes its single
 * child view idCategoryPoster. The inflate overloads inflate the layout unattached and pass the
 * root to bind. bind looks up the one child and either returns the binding or throws, naming the
 * missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idCategoryPoster;

  private ItemHomeCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idCategoryPoster) {
    this.rootView = rootView;
    this.idCategoryPoster = idCategoryPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root even when a
    // parent is given. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.id_category_poster;
      RoundedImageView idCategoryPoster = ViewBindings.findChildViewById(rootView, id);
      if (idCategoryPoster == null) {
        break missingId;
      }

      return new ItemHomeCategoryBinding((RelativeLayout) rootView, idCategoryPoster);
    }
    // This binding has only one lookup, so the error path can only ever report id_category_poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
