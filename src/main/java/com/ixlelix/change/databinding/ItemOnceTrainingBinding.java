/*
 * Wraps the item_once_training layout, whose root is a LinearLayout, with typed references to six
 * required child views. inflate inflates the view unattached, adds it to the parent only on
 * request, and then calls bind. bind looks up each child in a fixed order and builds the instance
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemOnceTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idMenuView;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView idStageSectionFold;

  @NonNull
  public final ImageView idStageSectionMenu;

  @NonNull
  public final TextView idStageSectionMinute;

  @NonNull
  public final TextView idStageSectionName;

  /**
   * Private, so every instance comes from bind with all six views already resolved.
   */
  private ItemOnceTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idMenuView, @NonNull RecyclerView idRecycler,
      @NonNull ImageView idStageSectionFold, @NonNull ImageView idStageSectionMenu,
      @NonNull TextView idStageSectionMinute, @NonNull TextView idStageSectionName) {
    this.rootView = rootView;
    this.idMenuView = idMenuView;
    this.idRecycler = idRecycler;
    this.idStageSectionFold = idStageSectionFold;
    this.idStageSectionMenu = idStageSectionMenu;
    this.idStageSectionMinute = idStageSectionMinute;
    this.idStageSectionName = idStageSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnceTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnceTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies its layout parameters, and false keeps the view detached. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_once_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnceTrainingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The id is stored before each lookup, so after a break it names the view that was missing.
    // For example, if id_menu_view and id_recycler resolve but id_stage_section_fold does not, the
    // exception reports that id and stops there.
    missingId: {
      id = R.id.id_menu_view;
      RelativeLayout idMenuView = ViewBindings.findChildViewById(rootView, R.id.id_menu_view);
      if (idMenuView == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, R.id.id_recycler);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_stage_section_fold;
      ImageView idStageSectionFold = ViewBindings.findChildViewById(rootView, R.id.id_stage_section_fold);
      if (idStageSectionFold == null) {
        break missingId;
      }

      id = R.id.id_stage_section_menu;
      ImageView idStageSectionMenu = ViewBindings.findChildViewById(rootView, R.id.id_stage_section_menu);
      if (idStageSectionMenu == null) {
        break missingId;
      }

      id = R.id.id_stage_section_minute;
      TextView idStageSectionMinute = ViewBindings.findChildViewById(rootView, R.id.id_stage_section_minute);
      if (idStageSectionMinute == null) {
        break missingId;
      }

      id = R.id.id_stage_section_name;
      TextView idStageSectionName = ViewBindings.findChildViewById(rootView, R.id.id_stage_section_name);
      if (idStageSectionName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when all the
      // child views were found.
      return new ItemOnceTrainingBinding((LinearLayout) rootView, idMenuView, idRecycler,
          idStageSectionFold, idStageSectionMenu, idStageSectionMinute, idStageSectionName);
    }
    // Resource ids are turned into readable package:type/entry names only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
