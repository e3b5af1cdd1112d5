/*
 * Wraps the item_plan_action layout, a ConstraintLayout whose des, thumnail and title views are
 * all required. inflate inflates the view unattached, optionally adds it to the parent, and then
 * calls bind. bind looks up the three children in order and throws a NullPointerException naming
 * the first one that is missing.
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

public final class ItemPlanActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView thumnail;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and only after all three views were found.
   */
  private ItemPlanActionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
      @NonNull ImageView thumnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.des = des;
    this.thumnail = thumnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the view stays detached until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_plan_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each id is stored before its lookup, so after a break it names the missing view. If des is
    // found but thumnail is not, the exception reports thumnail.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, R.id.des);
      if (des == null) {
        break missingId;
      }

      id = R.id.thumnail;
      ImageView thumnail = ViewBindings.findChildViewById(rootView, R.id.thumnail);
      if (thumnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws a ClassCastException if the layout's
      // root has a different type.
      return new ItemPlanActionBinding((ConstraintLayout) rootView, des, thumnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
