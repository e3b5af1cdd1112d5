/*
 * Binds the activity_loop_training layout, whose root is a LinearLayout, to a binding that exposes
 * its single required child, the RecyclerView with id id_recycler. inflate creates the tree and
 * passes its root to bind, which throws a NullPointerException naming the id if that view is
 * absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityLoopTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRecycler;

  private ActivityLoopTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idRecycler) {
    this.rootView = rootView;
    this.idRecycler = idRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoopTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoopTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, not parent; parent only supplies LayoutParams and
    // is attached by hand below, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loop_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoopTrainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLoopTrainingBinding((LinearLayout) rootView, idRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
