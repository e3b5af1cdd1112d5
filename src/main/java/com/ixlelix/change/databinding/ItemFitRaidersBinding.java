/*
 * Binds the item_fit_raiders layout: an ImageButton, a TextView and a project RadiusImageView
 * under a RelativeLayout root. inflate creates the tree and delegates to bind, which resolves the
 * three children in order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemFitRaidersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton idCloseRaiders;

  @NonNull
  public final TextView idFitSectionButtonTxt;

  /**
   * RadiusImageView comes from the project's wigdet package; the view at this id in the layout
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final RadiusImageView idFitSectionPoster;

  private ItemFitRaidersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton idCloseRaiders, @NonNull TextView idFitSectionButtonTxt,
      @NonNull RadiusImageView idFitSectionPoster) {
    this.rootView = rootView;
    this.idCloseRaiders = idCloseRaiders;
    this.idFitSectionButtonTxt = idFitSectionButtonTxt;
    this.idFitSectionPoster = idFitSectionPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitRaidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitRaidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root, while still letting the parent
    // shape its LayoutParams.
    View root = inflater.inflate(R.layout.item_fit_raiders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitRaidersBinding bind(@NonNull View rootView) {
    // If id_close_raiders is missing, id stays at R.id.id_close_raiders and the two later lookups
    // never run.
    int id;
    missingId: {
      id = R.id.id_close_raiders;
      ImageButton idCloseRaiders = ViewBindings.findChildViewById(rootView, id);
      if (idCloseRaiders == null) {
        break missingId;
      }

      id = R.id.id_fit_section_button_txt;
      TextView idFitSectionButtonTxt = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionButtonTxt == null) {
        break missingId;
      }

      id = R.id.id_fit_section_poster;
      RadiusImageView idFitSectionPoster = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionPoster == null) {
        break missingId;
      }

      // Reached only when all three views are found; a root of any type other than RelativeLayout
      // fails at this cast.
      return new ItemFitRaidersBinding((RelativeLayout) rootView, idCloseRaiders,
          idFitSectionButtonTxt, idFitSectionPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
