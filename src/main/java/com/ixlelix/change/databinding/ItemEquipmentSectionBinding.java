/*
 * Gives typed references to the item_equipment_section layout: two text views and a nested
 * RecyclerView under a RelativeLayout root. The inflate overloads create the layout and call bind,
 * which looks up the three children in a fixed order. bind either returns a binding with all views
 * set or throws, naming the first id it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemEquipmentSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idAllSelect;

  @NonNull
  public final RecyclerView idRecyclerview;

  @NonNull
  public final TextView idSectionName;

  private ItemEquipmentSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idAllSelect, @NonNull RecyclerView idRecyclerview,
      @NonNull TextView idSectionName) {
    this.rootView = rootView;
    this.idAllSelect = idAllSelect;
    this.idRecyclerview = idRecyclerview;
    this.idSectionName = idSectionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.item_equipment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentSectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow this order, so if several ids are missing, this one is reported first.
      id = R.id.id_all_select;
      TextView idAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (idAllSelect == null) {
        break missingId;
      }

      id = R.id.id_recyclerview;
      // The nested RecyclerView is only located here; the caller must still give it an adapter and
      // a layout manager before it shows items.
      RecyclerView idRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_section_name;
      TextView idSectionName = ViewBindings.findChildViewById(rootView, id);
      if (idSectionName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemEquipmentSectionBinding((RelativeLayout) rootView, idAllSelect, idRecyclerview,
          idSectionName);
    }
    // e.g. "com.ixlelix.change:id/id_section_name" when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
