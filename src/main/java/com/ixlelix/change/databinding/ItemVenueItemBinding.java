/*
 * Gives typed access to the item_venue_item layout: two ImageView children, choice and
 * locationIcon, two TextView children, desc and name, and the ConstraintLayout root through
 * getRoot. The inflate overloads produce the tree and delegate to bind, which validates every
 * child ID before building an instance.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemVenueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choice;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView name;

  private ItemVenueItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView choice,
      @NonNull TextView desc, @NonNull ImageView locationIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.choice = choice;
    this.desc = desc;
    this.locationIcon = locationIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build LayoutParams; the addView call below performs any
    // attachment.
    View root = inflater.inflate(R.layout.item_venue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up choice, desc, location_icon and name in that order and stops at the first null; id
   * then holds that ID for the exception message.
   */
  @NonNull
  public static ItemVenueItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice;
      ImageView choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemVenueItemBinding((ConstraintLayout) rootView, choice, desc, locationIcon,
          name);
    }
    // The resolved resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
