/*
 * Gives typed access to the item_plan_actions_section layout: a ConstraintLayout root with an
 * expand image and rounds and title text. inflate builds the views and delegates to bind, which
 * must find all three children before the private constructor runs. If one is missing, bind ends
 * in a NullPointerException naming its id.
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

public final class ItemPlanActionsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView rounds;

  @NonNull
  public final TextView title;

  private ItemPlanActionsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expand, @NonNull TextView rounds, @NonNull TextView title) {
    this.rootView = rootView;
    this.expand = expand;
    this.rounds = rounds;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanActionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanActionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true the root is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_plan_actions_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanActionsSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The checks run in the order expand, rounds, title, and the exception names the first of
    // these not found under rootView.
    missingId: {
      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.rounds;
      TextView rounds = ViewBindings.findChildViewById(rootView, id);
      if (rounds == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ItemPlanActionsSectionBinding((ConstraintLayout) rootView, expand, rounds, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
