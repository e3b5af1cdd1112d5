/*
 * Gives typed access to the four sort-option TextViews in the dialog_select_sort_file layout,
 * under a RelativeLayout root. inflate builds the views, and bind fills the fields after
 * confirming that each one exists. The binding keeps only references, so any state such as
 * highlighting lives in the views or in the caller.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DialogSelectSortFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four option fields are independent references; nothing in this class ties them together or
   * enforces a single chosen option.
   */
  @NonNull
  public final TextView idDefaultSort;

  @NonNull
  public final TextView idHotSort;

  @NonNull
  public final TextView idPublishSort;

  @NonNull
  public final TextView idTimeSort;

  private DialogSelectSortFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idDefaultSort, @NonNull TextView idHotSort, @NonNull TextView idPublishSort,
      @NonNull TextView idTimeSort) {
    this.rootView = rootView;
    this.idDefaultSort = idDefaultSort;
    this.idHotSort = idHotSort;
    this.idPublishSort = idPublishSort;
    this.idTimeSort = idTimeSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSortFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller must place getRoot on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSortFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_sort_file, parent, false);
    if (attachToParent) {
      // Only safe when parent is non-null; with attachToParent true and a null parent, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSortFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order default, hot, publish, time. A layout missing only id_time_sort
    // still goes through three successful searches before the throw.
    missingId: {
      id = R.id.id_default_sort;
      TextView idDefaultSort = ViewBindings.findChildViewById(rootView, id);
      if (idDefaultSort == null) {
        break missingId;
      }

      id = R.id.id_hot_sort;
      TextView idHotSort = ViewBindings.findChildViewById(rootView, id);
      if (idHotSort == null) {
        break missingId;
      }

      id = R.id.id_publish_sort;
      TextView idPublishSort = ViewBindings.findChildViewById(rootView, id);
      if (idPublishSort == null) {
        break missingId;
      }

      id = R.id.id_time_sort;
      TextView idTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (idTimeSort == null) {
        break missingId;
      }

      return new DialogSelectSortFileBinding((RelativeLayout) rootView, idDefaultSort, idHotSort,
          idPublishSort, idTimeSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name only on failure, so the normal path makes no
    // Resources call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
