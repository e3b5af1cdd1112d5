/*
 * Binds the dialog_edit_collection_file layout, a LinearLayout root with three TextViews idCancel,
 * idModifyFile and idSort, to typed fields. inflate creates the tree and hands its root to bind.
 * bind builds the binding only when all three ids are found, and otherwise throws, naming the
 * first one missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DialogEditCollectionFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCancel;

  @NonNull
  public final TextView idModifyFile;

  @NonNull
  public final TextView idSort;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private DialogEditCollectionFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCancel, @NonNull TextView idModifyFile, @NonNull TextView idSort) {
    this.rootView = rootView;
    this.idCancel = idCancel;
    this.idModifyFile = idModifyFile;
    this.idSort = idSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCollectionFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCollectionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_edit_collection_file, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCollectionFileBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Order matters only for the error: with both id_modify_file and id_sort missing,
    // id_modify_file is reported.
    missingId: {
      id = R.id.id_cancel;
      TextView idCancel = ViewBindings.findChildViewById(rootView, id);
      if (idCancel == null) {
        break missingId;
      }

      id = R.id.id_modify_file;
      TextView idModifyFile = ViewBindings.findChildViewById(rootView, id);
      if (idModifyFile == null) {
        break missingId;
      }

      id = R.id.id_sort;
      TextView idSort = ViewBindings.findChildViewById(rootView, id);
      if (idSort == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new DialogEditCollectionFileBinding((LinearLayout) rootView, idCancel, idModifyFile,
          idSort);
    }
    // id holds the id of the failed lookup, e.g. R.id.id_sort, and the message ends with a name of
    // the form package:id/id_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
