/*
 * Binds the item_fit_banner layout, whose LinearLayout root must contain one ImageView with id
 * id_fit_section_poster; inflate builds the tree and bind checks for that child before wrapping
 * both in a holder.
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

public final class ItemFitBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idFitSectionPoster;

  private ItemFitBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idFitSectionPoster) {
    this.rootView = rootView;
    this.idFitSectionPoster = idFitSectionPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, when asked, happens through
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fit_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, id always holds id_fit_section_poster when the block is left
      // early, so the error can name only that view.
      id = R.id.id_fit_section_poster;
      ImageView idFitSectionPoster = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionPoster == null) {
        break missingId;
      }

      return new ItemFitBannerBinding((LinearLayout) rootView, idFitSectionPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
