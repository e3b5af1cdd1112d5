/*
 * Holds the ConstraintLayout root of item_venue_book_user together with two RoundImageView
 * children, add and roundImage, and two TextView children, desc and name. Instances come only from
 * bind, reached directly or through inflate, and every field is non-null once built.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemVenueBookUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView add;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundImageView roundImage;

  private ItemVenueBookUserBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView add,
      @NonNull TextView desc, @NonNull TextView name, @NonNull RoundImageView roundImage) {
    this.rootView = rootView;
    this.add = add;
    this.desc = desc;
    this.name = name;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueBookUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueBookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs;
    // when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_venue_book_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out with id still set to the failed ID; for example, with desc
   * missing, add is found, id becomes R.id.desc, and the message names that resource.
   */
  @NonNull
  public static ItemVenueBookUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      RoundImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.round_image;
      RoundImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      // Construction happens only after all four lookups have returned non-null views.
      return new ItemVenueBookUserBinding((ConstraintLayout) rootView, add, desc, name, roundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
