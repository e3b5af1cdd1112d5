/*
 * Binds the item_fit_section layout: a LinearLayout root with two TextViews and a RecyclerView
 * below it. bind does not search for idFitHomeRoot but reuses the root view for it, so that field
 * and getRoot return the same object. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the first missing child.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemFitSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it from the cast root.
   */
  @NonNull
  public final LinearLayout idFitHomeRoot;

  @NonNull
  public final TextView idFitSectionButton;

  @NonNull
  public final TextView idFitSectionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemFitSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idFitHomeRoot, @NonNull TextView idFitSectionButton,
      @NonNull TextView idFitSectionTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idFitHomeRoot = idFitHomeRoot;
    this.idFitSectionButton = idFitSectionButton;
    this.idFitSectionTitle = idFitSectionTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is a separate step, so the item root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_fit_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-id check. findChildViewById searches only below the root, which is why
      // the root is taken directly instead of being looked up.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.id_fit_section_button;
      TextView idFitSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionButton == null) {
        break missingId;
      }

      id = R.id.id_fit_section_title;
      TextView idFitSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemFitSectionBinding((LinearLayout) rootView, rootView2, idFitSectionButton,
          idFitSectionTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
