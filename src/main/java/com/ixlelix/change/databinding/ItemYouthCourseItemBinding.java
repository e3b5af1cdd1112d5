/*
 * Exposes the six child views of the item_youth_course_item layout, under a ConstraintLayout root,
 * as typed fields. inflate builds the layout and passes the root to bind. bind looks the children
 * up in declaration order and builds the binding only when all six exist; otherwise it throws,
 * naming the first one missing. The fields are final, so a binding keeps pointing at the views
 * found when it was built.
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

public final class ItemYouthCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bg;

  @NonNull
  public final TextView bookBtn;

  /**
   * line and shadowOverlay are plain View fields, so bind places no class requirement on them,
   * only that a view with the id exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name3;

  @NonNull
  public final View shadowOverlay;

  private ItemYouthCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bg, @NonNull TextView bookBtn, @NonNull View line,
      @NonNull TextView name1, @NonNull TextView name3, @NonNull View shadowOverlay) {
    this.rootView = rootView;
    this.bg = bg;
    this.bookBtn = bookBtn;
    this.line = line;
    this.name1 = name1;
    this.name3 = name3;
    this.shadowOverlay = shadowOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouthCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouthCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView below attaches the root
    // separately, so bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_youth_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouthCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      // The result is cast to RoundImageView at this assignment, so a view of another class under
      // this id fails with a ClassCastException, not with the missing-view message.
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
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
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

      return new ItemYouthCourseItemBinding((ConstraintLayout) rootView, bg, bookBtn, line, name1,
          name3, shadowOverlay);
    }
    // Only a failed lookup gets here; for example, a missing name3 yields a message ending in
    // id/name3, and shadow_overlay is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
