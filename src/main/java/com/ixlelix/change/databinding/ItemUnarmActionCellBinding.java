/*
 * Binds the item_unarm_action_cell layout, a RelativeLayout with a name label, a progress bar, a
 * thumbnail and a content container, to typed fields. Callers either inflate the layout here or
 * pass an already inflated root to bind. bind looks up every child by id and stops at the first
 * one that is absent. The root is exposed both by getRoot and as idUnarmRootView, and both hold
 * the same view object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemUnarmActionCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idActionName;

  @NonNull
  public final ProgressBar idActionProgress;

  @NonNull
  public final RadiusImageView idActionThumb;

  @NonNull
  public final RelativeLayout idContentView;

  /**
   * Holds the same object as rootView, because bind assigns the one cast root to both fields.
   */
  @NonNull
  public final RelativeLayout idUnarmRootView;

  private ItemUnarmActionCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idActionName, @NonNull ProgressBar idActionProgress,
      @NonNull RadiusImageView idActionThumb, @NonNull RelativeLayout idContentView,
      @NonNull RelativeLayout idUnarmRootView) {
    this.rootView = rootView;
    this.idActionName = idActionName;
    this.idActionProgress = idActionProgress;
    this.idActionThumb = idActionThumb;
    this.idContentView = idContentView;
    this.idUnarmRootView = idUnarmRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnarmActionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnarmActionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params and the view is not added.
    // Adding happens below only when asked for, so parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_unarm_action_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnarmActionCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break leaves it naming the first view not found. For
    // example, if id_action_name exists but id_action_progress does not, the exception names
    // id_action_progress and the later lookups never run.
    missingId: {
      id = R.id.id_action_name;
      TextView idActionName = ViewBindings.findChildViewById(rootView, id);
      if (idActionName == null) {
        break missingId;
      }

      id = R.id.id_action_progress;
      ProgressBar idActionProgress = ViewBindings.findChildViewById(rootView, id);
      if (idActionProgress == null) {
        break missingId;
      }

      id = R.id.id_action_thumb;
      RadiusImageView idActionThumb = ViewBindings.findChildViewById(rootView, id);
      if (idActionThumb == null) {
        break missingId;
      }

      id = R.id.id_content_view;
      RelativeLayout idContentView = ViewBindings.findChildViewById(rootView, id);
      if (idContentView == null) {
        break missingId;
      }

      // This is not a lookup. The root itself is cast, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout idUnarmRootView = (RelativeLayout) rootView;

      return new ItemUnarmActionCellBinding((RelativeLayout) rootView, idActionName,
          idActionProgress, idActionThumb, idContentView, idUnarmRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
