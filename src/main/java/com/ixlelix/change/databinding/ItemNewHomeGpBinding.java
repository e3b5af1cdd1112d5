/*
 * Binds the item_new_home_gp layout, whose three required TextViews are found by id and held in
 * final fields. inflate builds the tree and passes its root to bind. bind either returns a
 * complete binding or throws naming the first id it could not find.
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

public final class ItemNewHomeGpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gpAdd1;

  @NonNull
  public final TextView gpTop1;

  @NonNull
  public final TextView gpValue1;

  /**
   * Called only from bind, after all three TextViews are found.
   */
  private ItemNewHomeGpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gpAdd1,
      @NonNull TextView gpTop1, @NonNull TextView gpValue1) {
    this.rootView = rootView;
    this.gpAdd1 = gpAdd1;
    this.gpTop1 = gpTop1;
    this.gpValue1 = gpValue1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is always deferred, so bind receives the
    // item's own root.
    View root = inflater.inflate(R.layout.item_new_home_gp, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeGpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run gp_add1, gp_top1, gp_value1; if gp_top1 and gp_value1 are both absent,
    // gp_top1 is the one reported.
    missingId: {
      id = R.id.gp_add1;
      TextView gpAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (gpAdd1 == null) {
        break missingId;
      }

      id = R.id.gp_top1;
      TextView gpTop1 = ViewBindings.findChildViewById(rootView, id);
      if (gpTop1 == null) {
        break missingId;
      }

      id = R.id.gp_value1;
      TextView gpValue1 = ViewBindings.findChildViewById(rootView, id);
      if (gpValue1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNewHomeGpBinding((ConstraintLayout) rootView, gpAdd1, gpTop1, gpValue1);
    }
    // Resolves the id to its "package:type/entry" name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
