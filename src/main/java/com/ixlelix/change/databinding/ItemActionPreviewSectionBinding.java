/*
 * Binds a preview section: a LinearLayout root with a RecyclerView for the section's actions, an
 * add TextView and a title TextView. inflate builds R.layout.item_action_preview_section, and bind
 * requires all three children, checking them in order and throwing with the name of the first
 * missing id. This class only exposes the RecyclerView; it sets no adapter or layout manager on
 * it.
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

public final class ItemActionPreviewSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idActionRecycler;

  @NonNull
  public final TextView idActionSectionAdd;

  @NonNull
  public final TextView idActionSectionTitle;

  private ItemActionPreviewSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idActionRecycler, @NonNull TextView idActionSectionAdd,
      @NonNull TextView idActionSectionTitle) {
    this.rootView = rootView;
    this.idActionRecycler = idActionRecycler;
    this.idActionSectionAdd = idActionSectionAdd;
    this.idActionSectionTitle = idActionSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionPreviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionPreviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the section's own root; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_preview_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionPreviewSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      // The recycler is looked up first, so a layout lacking several of these ids reports
      // id_action_recycler.
      id = R.id.id_action_recycler;
      RecyclerView idActionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idActionRecycler == null) {
        break missingId;
      }

      id = R.id.id_action_section_add;
      TextView idActionSectionAdd = ViewBindings.findChildViewById(rootView, id);
      if (idActionSectionAdd == null) {
        break missingId;
      }

      id = R.id.id_action_section_title;
      TextView idActionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idActionSectionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new ItemActionPreviewSectionBinding((LinearLayout) rootView, idActionRecycler,
          idActionSectionAdd, idActionSectionTitle);
    }
    // Converts the failing id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
