/*
 * Binds the item_venue_book_item layout, whose root is a ConstraintLayout, to seven typed child
 * views, two of them plain View fields, line and shadowOverlay. The inflate overloads create the
 * view tree and hand it to bind, which resolves every child by ID before calling the private
 * constructor and throws when any one is missing.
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

public final class ItemVenueBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bg;

  @NonNull
  public final TextView bookBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final View shadowOverlay;

  private ItemVenueBookItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView bg,
      @NonNull TextView bookBtn, @NonNull View line, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull View shadowOverlay) {
    this.rootView = rootView;
    this.bg = bg;
    this.bookBtn = bookBtn;
    this.line = line;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.shadowOverlay = shadowOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachment is done separately so that the returned
    // root is the inflated layout itself, not parent.
    View root = inflater.inflate(R.layout.item_venue_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order bg, book_btn, line, name1, name2, name3, shadow_overlay decides which ID is
   * reported when several are absent: only the first missing one appears in the exception.
   */
  @NonNull
  public static ItemVenueBookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      RoundImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.book_btn;
      TextView bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.line;
      // line and shadowOverlay are typed as View, so a view of any class with these IDs satisfies
      // the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.shadow_overlay;
      View shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemVenueBookItemBinding((ConstraintLayout) rootView, bg, bookBtn, line, name1,
          name2, name3, shadowOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
