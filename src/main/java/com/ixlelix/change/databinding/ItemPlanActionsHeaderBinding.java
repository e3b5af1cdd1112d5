/*
 * Gives typed access to the views of the item_plan_actions_header layout, whose root is a
 * ConstraintLayout holding calories, level and minute text, two loop images, and loop count and
 * label text. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * every child by id before it calls the private constructor, so an instance never exists with a
 * child missing. Callers read the final public fields and use getRoot to place the header.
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

public final class ItemPlanActionsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView loop;

  @NonNull
  public final ImageView loopAdd;

  @NonNull
  public final TextView loopCount;

  @NonNull
  public final TextView loopLabel;

  @NonNull
  public final TextView minute;

  /**
   * Reached only from bind, after all seven lookups have returned non-null.
   */
  private ItemPlanActionsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calories, @NonNull TextView level, @NonNull ImageView loop,
      @NonNull ImageView loopAdd, @NonNull TextView loopCount, @NonNull TextView loopLabel,
      @NonNull TextView minute) {
    this.rootView = rootView;
    this.calories = calories;
    this.level = level;
    this.loop = loop;
    this.loopAdd = loopAdd;
    this.loopCount = loopCount;
    this.loopLabel = loopLabel;
    this.minute = minute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanActionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanActionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params suited to that container, while
    // attachment is left to the line below; with attachToParent true the parent must be non-null,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.item_plan_actions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanActionsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null exits the block, so if calories and minute
    // were both absent only calories would be reported.
    missingId: {
      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.loop_;
      ImageView loop = ViewBindings.findChildViewById(rootView, id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.loop_add;
      ImageView loopAdd = ViewBindings.findChildViewById(rootView, id);
      if (loopAdd == null) {
        break missingId;
      }

      id = R.id.loop_count;
      TextView loopCount = ViewBindings.findChildViewById(rootView, id);
      if (loopCount == null) {
        break missingId;
      }

      id = R.id.loop_label;
      TextView loopLabel = ViewBindings.findChildViewById(rootView, id);
      if (loopLabel == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemPlanActionsHeaderBinding((ConstraintLayout) rootView, calories, level, loop,
          loopAdd, loopCount, loopLabel, minute);
    }
    // getResourceName expands the last recorded id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
