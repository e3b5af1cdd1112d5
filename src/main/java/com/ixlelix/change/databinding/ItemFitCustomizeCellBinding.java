/*
 * Binds the item_fit_customize_cell layout, a RelativeLayout holding currentWeek, description and
 * name text, a CheckBox and an item LinearLayout. bind searches those five children in order, then
 * reuses the root as idRootView, so a missing view is always one of the five and the root is never
 * searched.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemFitCustomizeCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout currentWeek;

  @NonNull
  public final TextView idDes;

  @NonNull
  public final CheckBox idItemCheckbox;

  @NonNull
  public final LinearLayout idItemView;

  @NonNull
  public final TextView idName;

  /**
   * The root again, equal to rootView; set by cast in bind after all lookups succeed.
   */
  @NonNull
  public final RelativeLayout idRootView;

  private ItemFitCustomizeCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout currentWeek, @NonNull TextView idDes, @NonNull CheckBox idItemCheckbox,
      @NonNull LinearLayout idItemView, @NonNull TextView idName,
      @NonNull RelativeLayout idRootView) {
    this.rootView = rootView;
    this.currentWeek = currentWeek;
    this.idDes = idDes;
    this.idItemCheckbox = idItemCheckbox;
    this.idItemView = idItemView;
    this.idName = idName;
    this.idRootView = idRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitCustomizeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitCustomizeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done by hand afterwards and, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fit_customize_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitCustomizeCellBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break out of the labelled block, it names the
    // failed id; with currentWeek and id_des present but the checkbox absent, the error names
    // id_item_checkbox.
    int id;
    missingId: {
      id = R.id.currentWeek;
      RelativeLayout currentWeek = ViewBindings.findChildViewById(rootView, id);
      if (currentWeek == null) {
        break missingId;
      }

      id = R.id.id_des;
      TextView idDes = ViewBindings.findChildViewById(rootView, id);
      if (idDes == null) {
        break missingId;
      }

      id = R.id.id_item_checkbox;
      CheckBox idItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idItemCheckbox == null) {
        break missingId;
      }

      id = R.id.id_item_view;
      LinearLayout idItemView = ViewBindings.findChildViewById(rootView, id);
      if (idItemView == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      // Cast only after the five checks pass; a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout idRootView = (RelativeLayout) rootView;

      return new ItemFitCustomizeCellBinding((RelativeLayout) rootView, currentWeek, idDes,
          idItemCheckbox, idItemView, idName, idRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
