/*
 * Gives typed, ready-found references to the views of the item_action_view layout, so callers need
 * no lookups of their own. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required child by id in a fixed order, throws at the first one absent, and
 * otherwise hands every view to the private constructor. getRoot and idRootActionView return the
 * same RelativeLayout that bind received. All fields are final, so one binding stays tied to one
 * inflated view tree.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.SwipeMenuLayout;

public final class ItemActionViewBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idActionDataView;

  @NonNull
  public final EditText idActionLeftEtv;

  @NonNull
  public final TextView idActionName;

  @NonNull
  public final TextView idActionReps;

  @NonNull
  public final EditText idActionRightEtv;

  @NonNull
  public final ImageView idActionState;

  @NonNull
  public final TextView idActionStatusTag;

  @NonNull
  public final TextView idActionStep;

  @NonNull
  public final TextView idActionWeight;

  @NonNull
  public final ImageButton idActionWeightColor;

  @NonNull
  public final TextView idActionWeightUnit;

  @NonNull
  public final TextView idEquipmentName;

  @NonNull
  public final TextView idOperation;

  @NonNull
  public final TextView idRestTime;

  /**
   * This is the same object as rootView: bind sets it by casting the root, not by a lookup, so it
   * and getRoot never differ.
   */
  @NonNull
  public final RelativeLayout idRootActionView;

  @NonNull
  public final LinearLayout idRootView;

  @NonNull
  public final TextView idSetName;

  @NonNull
  public final TextView optionMenuDelete;

  @NonNull
  public final RelativeLayout optionMenuView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  /**
   * Private, so instances come only from bind, which passes this constructor only after every
   * lookup has returned a non-null view.
   */
  private ItemActionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idActionDataView, @NonNull EditText idActionLeftEtv,
      @NonNull TextView idActionName, @NonNull TextView idActionReps,
      @NonNull EditText idActionRightEtv, @NonNull ImageView idActionState,
      @NonNull TextView idActionStatusTag, @NonNull TextView idActionStep,
      @NonNull TextView idActionWeight, @NonNull ImageButton idActionWeightColor,
      @NonNull TextView idActionWeightUnit, @NonNull TextView idEquipmentName,
      @NonNull TextView idOperation, @NonNull TextView idRestTime,
      @NonNull RelativeLayout idRootActionView, @NonNull LinearLayout idRootView,
      @NonNull TextView idSetName, @NonNull TextView optionMenuDelete,
      @NonNull RelativeLayout optionMenuView, @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.idActionDataView = idActionDataView;
    this.idActionLeftEtv = idActionLeftEtv;
    this.idActionName = idActionName;
    this.idActionReps = idActionReps;
    this.idActionRightEtv = idActionRightEtv;
    this.idActionState = idActionState;
    this.idActionStatusTag = idActionStatusTag;
    this.idActionStep = idActionStep;
    this.idActionWeight = idActionWeight;
    this.idActionWeightColor = idActionWeightColor;
    this.idActionWeightUnit = idActionWeightUnit;
    this.idEquipmentName = idEquipmentName;
    this.idOperation = idOperation;
    this.idRestTime = idRestTime;
    this.idRootActionView = idRootActionView;
    this.idRootView = idRootView;
    this.idSetName = idSetName;
    this.optionMenuDelete = optionMenuDelete;
    this.optionMenuView = optionMenuView;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  /**
   * Returns the layout's outer view, which is the one to attach to a parent container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent type to build LayoutParams from the root's
   * layout_ attributes, and the view is left detached.
   */
  @NonNull
  public static ItemActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent's type build LayoutParams
    // for the root but leaves attaching to the next step. The returned view is therefore the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.item_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, including one inflated earlier. The root must
   * be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemActionViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found. Because lookups run in this fixed order, only the first absence is reported; a second
    // missing view further down stays unreported until the first is present.
    missingId: {
      id = R.id.id_action_data_view;
      // findChildViewById searches below the root but not the root itself. Its result is assigned
      // to the declared type, so a view that has this id but a different class fails with
      // ClassCastException, not with a null.
      LinearLayout idActionDataView = ViewBindings.findChildViewById(rootView, id);
      if (idActionDataView == null) {
        break missingId;
      }

      id = R.id.id_action_left_etv;
      EditText idActionLeftEtv = ViewBindings.findChildViewById(rootView, id);
      if (idActionLeftEtv == null) {
        break missingId;
      }

      id = R.id.id_action_name;
      TextView idActionName = ViewBindings.findChildViewById(rootView, id);
      if (idActionName == null) {
        break missingId;
      }

      id = R.id.id_action_reps;
      TextView idActionReps = ViewBindings.findChildViewById(rootView, id);
      if (idActionReps == null) {
        break missingId;
      }

      id = R.id.id_action_right_etv;
      EditText idActionRightEtv = ViewBindings.findChildViewById(rootView, id);
      if (idActionRightEtv == null) {
        break missingId;
      }

      id = R.id.id_action_state;
      ImageView idActionState = ViewBindings.findChildViewById(rootView, id);
      if (idActionState == null) {
        break missingId;
      }

      id = R.id.id_action_status_tag;
      TextView idActionStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (idActionStatusTag == null) {
        break missingId;
      }

      id = R.id.id_action_step;
      TextView idActionStep = ViewBindings.findChildViewById(rootView, id);
      if (idActionStep == null) {
        break missingId;
      }

      id = R.id.id_action_weight;
      TextView idActionWeight = ViewBindings.findChildViewById(rootView, id);
      if (idActionWeight == null) {
        break missingId;
      }

      id = R.id.id_action_weight_color;
      ImageButton idActionWeightColor = ViewBindings.findChildViewById(rootView, id);
      if (idActionWeightColor == null) {
        break missingId;
      }

      id = R.id.id_action_weight_unit;
      TextView idActionWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (idActionWeightUnit == null) {
        break missingId;
      }

      id = R.id.id_equipment_name;
      TextView idEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (idEquipmentName == null) {
        break missingId;
      }

      id = R.id.id_operation;
      TextView idOperation = ViewBindings.findChildViewById(rootView, id);
      if (idOperation == null) {
        break missingId;
      }

      id = R.id.id_rest_time;
      TextView idRestTime = ViewBindings.findChildViewById(rootView, id);
      if (idRestTime == null) {
        break missingId;
      }

      // This step needs no lookup and cannot fail, so id keeps the previous value. If id_root_view
      // is missing next, the message still names the correct id.
      RelativeLayout idRootActionView = (RelativeLayout) rootView;

      id = R.id.id_root_view;
      LinearLayout idRootView = ViewBindings.findChildViewById(rootView, id);
      if (idRootView == null) {
        break missingId;
      }

      id = R.id.id_set_name;
      TextView idSetName = ViewBindings.findChildViewById(rootView, id);
      if (idSetName == null) {
        break missingId;
      }

      id = R.id.option_menu_delete;
      TextView optionMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuDelete == null) {
        break missingId;
      }

      id = R.id.option_menu_view;
      RelativeLayout optionMenuView = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuView == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast once more for the private
      // field, so the first and sixteenth arguments are the same object.
      return new ItemActionViewBinding((RelativeLayout) rootView, idActionDataView, idActionLeftEtv,
          idActionName, idActionReps, idActionRightEtv, idActionState, idActionStatusTag,
          idActionStep, idActionWeight, idActionWeightColor, idActionWeightUnit, idEquipmentName,
          idOperation, idRestTime, idRootActionView, idRootView, idSetName, optionMenuDelete,
          optionMenuView, swipeMenuLayout);
    }
    // getResourceName yields "package:type/entry", e.g. "com.ixlelix.change:id/id_rest_time", so
    // the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind fail at once, rather than leaving a null field that would fail at
    // its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
