/*
 * Gives typed references to the item_equip_header layout: an equipment name text view and a
 * RadiusImageView poster under a LinearLayout root. The inflate overloads build the layout and
 * delegate to bind, which finds both children by id and throws, naming the first one missing.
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
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemEquipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idEquipmentName;

  @NonNull
  public final RadiusImageView idEquipmentPoster;

  private ItemEquipHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idEquipmentName, @NonNull RadiusImageView idEquipmentPoster) {
    this.rootView = rootView;
    this.idEquipmentName = idEquipmentName;
    this.idEquipmentPoster = idEquipmentPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct LayoutParams, and the
    // attach decision is made below.
    View root = inflater.inflate(R.layout.item_equip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.id_equipment_name;
      TextView idEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (idEquipmentName == null) {
        break missingId;
      }

      id = R.id.id_equipment_poster;
      // RadiusImageView is the app's own widget class from its wigdet package, and the layout's
      // view with this id must be that class.
      RadiusImageView idEquipmentPoster = ViewBindings.findChildViewById(rootView, id);
      if (idEquipmentPoster == null) {
        break missingId;
      }

      // Both children were found, so every field is non-null; the root cast throws if the layout
      // root is not a LinearLayout.
      return new ItemEquipHeaderBinding((LinearLayout) rootView, idEquipmentName,
          idEquipmentPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
