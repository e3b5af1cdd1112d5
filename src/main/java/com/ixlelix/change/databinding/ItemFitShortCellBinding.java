/*
 * Binds the item_fit_short_cell layout: a RelativeLayout root with four TextViews, a project
 * RadiusButton and a RoundedImageView below it. inflate builds the tree and delegates to bind.
 * bind resolves each child once in a fixed order, reuses the root itself for idFitHomeRoot, and
 * throws a NullPointerException naming the first id it cannot find. Any binding it returns
 * therefore has every public field non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public final class ItemFitShortCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fitItemEquipment;

  /**
   * Same object as rootView and getRoot(); it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout idFitHomeRoot;

  /**
   * RadiusButton comes from the project's wigdet package; its class must match the view at
   * id_fit_item_button in the layout.
   */
  @NonNull
  public final RadiusButton idFitItemButton;

  @NonNull
  public final TextView idFitItemDesc;

  @NonNull
  public final TextView idFitItemExtras;

  @NonNull
  public final RoundedImageView idFitItemPoster;

  @NonNull
  public final TextView idFitItemTitle;

  private ItemFitShortCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fitItemEquipment, @NonNull RelativeLayout idFitHomeRoot,
      @NonNull RadiusButton idFitItemButton, @NonNull TextView idFitItemDesc,
      @NonNull TextView idFitItemExtras, @NonNull RoundedImageView idFitItemPoster,
      @NonNull TextView idFitItemTitle) {
    this.rootView = rootView;
    this.fitItemEquipment = fitItemEquipment;
    this.idFitHomeRoot = idFitHomeRoot;
    this.idFitItemButton = idFitItemButton;
    this.idFitItemDesc = idFitItemDesc;
    this.idFitItemExtras = idFitItemExtras;
    this.idFitItemPoster = idFitItemPoster;
    this.idFitItemTitle = idFitItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitShortCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitShortCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root instead of the parent; addView then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.item_fit_short_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitShortCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fitItemEquipment is looked up first, so if it is missing, bind reports it before checking
      // the root type or any other child.
      id = R.id.fitItemEquipment;
      TextView fitItemEquipment = ViewBindings.findChildViewById(rootView, id);
      if (fitItemEquipment == null) {
        break missingId;
      }

      // This cast comes after the first lookup. If the root has the wrong type and
      // fitItemEquipment is present, ClassCastException is thrown here; if fitItemEquipment is
      // absent, the missing-id exception is thrown instead.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.id_fit_item_button;
      RadiusButton idFitItemButton = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemButton == null) {
        break missingId;
      }

      id = R.id.id_fit_item_desc;
      TextView idFitItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemDesc == null) {
        break missingId;
      }

      id = R.id.id_fit_item_extras;
      TextView idFitItemExtras = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemExtras == null) {
        break missingId;
      }

      id = R.id.id_fit_item_poster;
      RoundedImageView idFitItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemPoster == null) {
        break missingId;
      }

      id = R.id.id_fit_item_title;
      TextView idFitItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView2 fills idFitHomeRoot, so that field
      // and the root are one object.
      return new ItemFitShortCellBinding((RelativeLayout) rootView, fitItemEquipment, rootView2,
          idFitItemButton, idFitItemDesc, idFitItemExtras, idFitItemPoster, idFitItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
