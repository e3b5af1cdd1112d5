/*
 * Binds the frag_fit_customize layout, whose root is a ConstraintLayout, to a description text, a
 * RecyclerView and a title text. inflate creates the tree and bind resolves the three children by
 * id, in the order desc, recycler, title. A missing child stops bind with an exception naming it.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragFitCustomizeBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot, typically used as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idDesc;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final TextView idTitle;

  private FragFitCustomizeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idDesc,
      @NonNull RecyclerView idRecycler, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idDesc = idDesc;
    this.idRecycler = idRecycler;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFitCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFitCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding to it happens
    // separately and requires it to be non-null.
    View root = inflater.inflate(R.layout.frag_fit_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFitCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is saved before its lookup so a failure reports which view is absent. With id_desc
      // found and id_recycler missing, the message names id_recycler.
      id = R.id.id_desc;
      TextView idDesc = ViewBindings.findChildViewById(rootView, id);
      if (idDesc == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragFitCustomizeBinding((ConstraintLayout) rootView, idDesc, idRecycler, idTitle);
    }
    // Resolves the missing view's id to its resource name; only reached by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
