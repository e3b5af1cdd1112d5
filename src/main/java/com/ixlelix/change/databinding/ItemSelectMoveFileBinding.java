/*
 * Binds the item_select_move_file row, a RelativeLayout root with two TextViews, idFileInfo and
 * idFileName. The inflate overloads produce the view tree and pass it to bind. bind finds each
 * child by id and either builds the binding or throws a NullPointerException naming the first
 * absent child.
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

public final class ItemSelectMoveFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idFileInfo;

  @NonNull
  public final TextView idFileName;

  private ItemSelectMoveFileBinding(@NonNull RelativeLayout rootView, @NonNull TextView idFileInfo,
      @NonNull TextView idFileName) {
    this.rootView = rootView;
    this.idFileInfo = idFileInfo;
    this.idFileName = idFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout parameters come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout parameters to the inflater; attaching waits for the addView below.
    View root = inflater.inflate(R.layout.item_select_move_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMoveFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // idFileInfo is searched first, so when both are missing, the reported name is id_file_info.
    missingId: {
      id = R.id.id_file_info;
      TextView idFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (idFileInfo == null) {
        break missingId;
      }

      id = R.id.id_file_name;
      TextView idFileName = ViewBindings.findChildViewById(rootView, id);
      if (idFileName == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new ItemSelectMoveFileBinding((RelativeLayout) rootView, idFileInfo, idFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
