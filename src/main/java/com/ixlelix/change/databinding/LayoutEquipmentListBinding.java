/*
 * Holds typed references for the equipment list layout: a RelativeLayout root with a CheckBox, a
 * TextView and a RadiusImageView child. bind looks up those three by id in order and throws a
 * NullPointerException naming the first one missing. idEquipmentView is the root itself, so it and
 * getRoot return the same object.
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

public final class LayoutEquipmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox idCheckbox;

  @NonNull
  public final TextView idEquipmentName;

  @NonNull
  public final RadiusImageView idEquipmentPoster;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout idEquipmentView;

  /**
   * The constructor is private, so every instance comes from bind with all four fields set.
   */
  private LayoutEquipmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox idCheckbox, @NonNull TextView idEquipmentName,
      @NonNull RadiusImageView idEquipmentPoster, @NonNull RelativeLayout idEquipmentView) {
    this.rootView = rootView;
    this.idCheckbox = idCheckbox;
    this.idEquipmentName = idEquipmentName;
    this.idEquipmentPoster = idEquipmentPoster;
    this.idEquipmentView = idEquipmentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView attaches the view afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquipmentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // For example, with id_checkbox present and id_equipment_name absent, the break leaves
      // id_equipment_name in id and the poster lookup never runs.
      id = R.id.id_checkbox;
      CheckBox idCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idCheckbox == null) {
        break missingId;
      }

      id = R.id.id_equipment_name;
      TextView idEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (idEquipmentName == null) {
        break missingId;
      }

      id = R.id.id_equipment_poster;
      RadiusImageView idEquipmentPoster = ViewBindings.findChildViewById(rootView, id);
      if (idEquipmentPoster == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and only after all three lookups succeed. A
      // ClassCastException for a root that is not a RelativeLayout therefore comes only when no
      // child is missing.
      RelativeLayout idEquipmentView = (RelativeLayout) rootView;

      return new LayoutEquipmentListBinding((RelativeLayout) rootView, idCheckbox, idEquipmentName,
          idEquipmentPoster, idEquipmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
