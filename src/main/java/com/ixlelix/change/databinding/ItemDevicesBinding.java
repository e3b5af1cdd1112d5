/*
 * Gives typed access to a list-row layout made of a selection image and a name text inside a
 * RelativeLayout root. Callers either inflate the item_devices layout, which then hands the new
 * view to bind, or pass bind a view that is already inflated. bind looks up each child by ID and
 * throws if one is absent, so a constructed binding always holds both child references.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idSelected;

  @NonNull
  public final TextView idTvName;

  private ItemDevicesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idSelected,
      @NonNull TextView idTvName) {
    this.rootView = rootView;
    this.idSelected = idSelected;
    this.idTvName = idTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent without adding it. Adding happens separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.id_selected;
      ImageView idSelected = ViewBindings.findChildViewById(rootView, id);
      if (idSelected == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      return new ItemDevicesBinding((RelativeLayout) rootView, idSelected, idTvName);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // id_selected is found but id_tv_name is not, the message names id_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
