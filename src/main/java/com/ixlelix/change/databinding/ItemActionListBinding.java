/*
 * Binds the action-list item: a RelativeLayout root with a cell container, a name TextView, a
 * CheckBox state, a RadiusImageView thumbnail and a menu title. inflate builds
 * R.layout.item_action_list and bind collects the views. The root is exposed twice, through
 * getRoot and through idAction, because idAction is the root view itself rather than a child found
 * by id. Five ids are checked in order, and the first missing one is named in the exception.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemActionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout idAction;

  @NonNull
  public final RelativeLayout idActionCell;

  @NonNull
  public final TextView idActionName;

  /**
   * A CheckBox here, while ItemActionReplaceBinding binds the same id name as an ImageView, so
   * callers must go by the field type of the binding they hold.
   */
  @NonNull
  public final CheckBox idActionState;

  @NonNull
  public final RadiusImageView idActionThumb;

  @NonNull
  public final TextView idMenuTitle;

  private ItemActionListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout idAction,
      @NonNull RelativeLayout idActionCell, @NonNull TextView idActionName,
      @NonNull CheckBox idActionState, @NonNull RadiusImageView idActionThumb,
      @NonNull TextView idMenuTitle) {
    this.rootView = rootView;
    this.idAction = idAction;
    this.idActionCell = idActionCell;
    this.idActionName = idActionName;
    this.idActionState = idActionState;
    this.idActionThumb = idActionThumb;
    this.idMenuTitle = idMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the item view; addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it can never be reported as missing; if the root
      // is not a RelativeLayout, the cast throws ClassCastException here.
      RelativeLayout idAction = (RelativeLayout) rootView;

      // From here on, id tracks the current lookup; e.g. a layout lacking id_action_thumb makes
      // the throw name that id after cell, name and state were found.
      id = R.id.id_action_cell;
      RelativeLayout idActionCell = ViewBindings.findChildViewById(rootView, id);
      if (idActionCell == null) {
        break missingId;
      }

      id = R.id.id_action_name;
      TextView idActionName = ViewBindings.findChildViewById(rootView, id);
      if (idActionName == null) {
        break missingId;
      }

      id = R.id.id_action_state;
      CheckBox idActionState = ViewBindings.findChildViewById(rootView, id);
      if (idActionState == null) {
        break missingId;
      }

      id = R.id.id_action_thumb;
      RadiusImageView idActionThumb = ViewBindings.findChildViewById(rootView, id);
      if (idActionThumb == null) {
        break missingId;
      }

      id = R.id.id_menu_title;
      TextView idMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (idMenuTitle == null) {
        break missingId;
      }

      // Reached only when all five children exist; idAction and the first argument are the same
      // view.
      return new ItemActionListBinding((RelativeLayout) rootView, idAction, idActionCell,
          idActionName, idActionState, idActionThumb, idMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
