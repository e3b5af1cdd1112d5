/*
 * Gives typed access to the thirteen child views of the activity_group_time layout, whose root is
 * a LinearLayout. inflate creates the tree, and bind resolves every id in a fixed order before
 * calling the private constructor. Any missing view stops bind with a NullPointerException that
 * names the first absent id, so a caller either gets every field filled or no binding at all. The
 * fields are six RelativeLayouts with menu ids and seven TextViews with tv, time or reset ids.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * Instances are made only in bind, and their final fields never change after construction.
 */
public final class ActivityGroupTimeBinding implements ViewBinding {
  /**
   * Refers to the object given to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView and RelativeLayout field below is guaranteed non-null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final TextView idFormalRestTv;

  @NonNull
  public final TextView idIsolationTimeTv;

  @NonNull
  public final RelativeLayout idMenuFormalRest;

  @NonNull
  public final RelativeLayout idMenuIsolationRest;

  @NonNull
  public final RelativeLayout idMenuSmallEquip;

  @NonNull
  public final RelativeLayout idMenuSuperGroup;

  @NonNull
  public final RelativeLayout idMenuUnarmedRest;

  @NonNull
  public final RelativeLayout idMenuWarmUpRest;

  @NonNull
  public final TextView idReset;

  @NonNull
  public final TextView idSmallEquipTime;

  @NonNull
  public final TextView idSuperTime;

  @NonNull
  public final TextView idUnarmedTime;

  @NonNull
  public final TextView idWarmUpTime;

  /**
   * Does no checks of its own and relies on bind having rejected every null.
   */
  private ActivityGroupTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idFormalRestTv, @NonNull TextView idIsolationTimeTv,
      @NonNull RelativeLayout idMenuFormalRest, @NonNull RelativeLayout idMenuIsolationRest,
      @NonNull RelativeLayout idMenuSmallEquip, @NonNull RelativeLayout idMenuSuperGroup,
      @NonNull RelativeLayout idMenuUnarmedRest, @NonNull RelativeLayout idMenuWarmUpRest,
      @NonNull TextView idReset, @NonNull TextView idSmallEquipTime, @NonNull TextView idSuperTime,
      @NonNull TextView idUnarmedTime, @NonNull TextView idWarmUpTime) {
    this.rootView = rootView;
    this.idFormalRestTv = idFormalRestTv;
    this.idIsolationTimeTv = idIsolationTimeTv;
    this.idMenuFormalRest = idMenuFormalRest;
    this.idMenuIsolationRest = idMenuIsolationRest;
    this.idMenuSmallEquip = idMenuSmallEquip;
    this.idMenuSuperGroup = idMenuSuperGroup;
    this.idMenuUnarmedRest = idMenuUnarmedRest;
    this.idMenuWarmUpRest = idMenuWarmUpRest;
    this.idReset = idReset;
    this.idSmallEquipTime = idSmallEquipTime;
    this.idSuperTime = idSuperTime;
    this.idUnarmedTime = idUnarmedTime;
    this.idWarmUpTime = idWarmUpTime;
  }

  /**
   * Returns the LinearLayout type, so the root can be used as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params made for a container.
   */
  @NonNull
  public static ActivityGroupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false. addView runs only when attachToParent
   * is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityGroupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the constructor's parameters. For example, if both id_reset and
   * id_super_time are missing, id_reset is reported, because it is checked three steps earlier.
   */
  @NonNull
  public static ActivityGroupTimeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.id_formal_rest_tv;
      TextView idFormalRestTv = ViewBindings.findChildViewById(rootView, id);
      if (idFormalRestTv == null) {
        break missingId;
      }

      id = R.id.id_isolation_time_tv;
      TextView idIsolationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (idIsolationTimeTv == null) {
        break missingId;
      }

      id = R.id.id_menu_formal_rest;
      RelativeLayout idMenuFormalRest = ViewBindings.findChildViewById(rootView, id);
      if (idMenuFormalRest == null) {
        break missingId;
      }

      id = R.id.id_menu_isolation_rest;
      RelativeLayout idMenuIsolationRest = ViewBindings.findChildViewById(rootView, id);
      if (idMenuIsolationRest == null) {
        break missingId;
      }

      id = R.id.id_menu_small_equip;
      RelativeLayout idMenuSmallEquip = ViewBindings.findChildViewById(rootView, id);
      if (idMenuSmallEquip == null) {
        break missingId;
      }

      id = R.id.id_menu_super_group;
      RelativeLayout idMenuSuperGroup = ViewBindings.findChildViewById(rootView, id);
      if (idMenuSuperGroup == null) {
        break missingId;
      }

      id = R.id.id_menu_unarmed_rest;
      RelativeLayout idMenuUnarmedRest = ViewBindings.findChildViewById(rootView, id);
      if (idMenuUnarmedRest == null) {
        break missingId;
      }

      id = R.id.id_menu_warm_up_rest;
      RelativeLayout idMenuWarmUpRest = ViewBindings.findChildViewById(rootView, id);
      if (idMenuWarmUpRest == null) {
        break missingId;
      }

      id = R.id.id_reset;
      TextView idReset = ViewBindings.findChildViewById(rootView, id);
      if (idReset == null) {
        break missingId;
      }

      id = R.id.id_small_equip_time;
      TextView idSmallEquipTime = ViewBindings.findChildViewById(rootView, id);
      if (idSmallEquipTime == null) {
        break missingId;
      }

      id = R.id.id_super_time;
      TextView idSuperTime = ViewBindings.findChildViewById(rootView, id);
      if (idSuperTime == null) {
        break missingId;
      }

      id = R.id.id_unarmed_time;
      TextView idUnarmedTime = ViewBindings.findChildViewById(rootView, id);
      if (idUnarmedTime == null) {
        break missingId;
      }

      id = R.id.id_warm_up_time;
      TextView idWarmUpTime = ViewBindings.findChildViewById(rootView, id);
      if (idWarmUpTime == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups return a view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGroupTimeBinding((LinearLayout) rootView, idFormalRestTv, idIsolationTimeTv,
          idMenuFormalRest, idMenuIsolationRest, idMenuSmallEquip, idMenuSuperGroup,
          idMenuUnarmedRest, idMenuWarmUpRest, idReset, idSmallEquipTime, idSuperTime,
          idUnarmedTime, idWarmUpTime);
    }
    // This runs only after a break. getResourceName gives the full package:type/entry name of the
    // missing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
