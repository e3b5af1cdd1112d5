/*
 * Binds the item_home_category_list layout to two typed children, a RoundedImageView and a
 * TextView, under a RelativeLayout root. Both inflate overloads go through bind, which checks
 * idCategoryPoster first and idLeftView second. If both are absent, only the poster id appears in
 * the exception message.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemHomeCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id resource as ItemHomeCategoryBinding's field. Lookups are limited to the given
   * root, so the two layouts do not interfere.
   */
  @NonNull
  public final RoundedImageView idCategoryPoster;

  @NonNull
  public final TextView idLeftView;

  private ItemHomeCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idCategoryPoster, @NonNull TextView idLeftView) {
    this.rootView = rootView;
    this.idCategoryPoster = idCategoryPoster;
    this.idLeftView = idLeftView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the item root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_home_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.id_category_poster;
      RoundedImageView idCategoryPoster = ViewBindings.findChildViewById(rootView, id);
      if (idCategoryPoster == null) {
        break missingId;
      }

      id = R.id.id_left_view;
      TextView idLeftView = ViewBindings.findChildViewById(rootView, id);
      if (idLeftView == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemHomeCategoryListBinding((RelativeLayout) rootView, idCategoryPoster,
          idLeftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
