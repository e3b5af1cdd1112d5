/*
 * Binds the user-level right item layout, a RelativeLayout root with a RecyclerView inside it. The
 * inflate overloads pass the inflated root to bind, which finds the RecyclerView by ID and throws,
 * naming that ID, if it is absent. The root is exposed twice, through getRoot() and through
 * idRootRight, and both refer to the same object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutItemUserLevelRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idRightRecycler;

  @NonNull
  public final RelativeLayout idRootRight;

  private LayoutItemUserLevelRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idRightRecycler, @NonNull RelativeLayout idRootRight) {
    this.rootView = rootView;
    this.idRightRecycler = idRightRecycler;
    this.idRootRight = idRootRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserLevelRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserLevelRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. If attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_item_user_level_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserLevelRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only one lookup here can fail, so a thrown message always names id_right_recycler.
    missingId: {
      id = R.id.id_right_recycler;
      RecyclerView idRightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRightRecycler == null) {
        break missingId;
      }

      // idRootRight is the root view itself, taken by cast rather than by lookup, so it cannot be
      // missing and it is the same object that getRoot() returns.
      RelativeLayout idRootRight = (RelativeLayout) rootView;

      return new LayoutItemUserLevelRightBinding((RelativeLayout) rootView, idRightRecycler,
          idRootRight);
    }
    // Reached only by the break above, so id is always R.id.id_right_recycler at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
