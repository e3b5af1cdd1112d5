/*
 * Binds the item_fit_plan_ui_stage layout. Under its LinearLayout root sit a RelativeLayout, a
 * SwipeRecyclerView, two ImageViews and two TextViews, which callers reach through public final
 * fields. inflate creates the view tree and passes it to bind, and bind may also be called on a
 * view inflated elsewhere. Either way, each field is resolved once, and binding stops with a
 * NullPointerException at the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemFitPlanUiStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idMenuView;

  /**
   * SwipeRecyclerView comes from the yanzhenjie library; the view in the layout must be of this
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView idRecycler;

  @NonNull
  public final ImageView idStageSectionFold;

  @NonNull
  public final ImageView idStageSectionMenu;

  @NonNull
  public final TextView idStageSectionMinute;

  @NonNull
  public final TextView idStageSectionName;

  private ItemFitPlanUiStageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idMenuView, @NonNull SwipeRecyclerView idRecycler,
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
  public static ItemFitPlanUiStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitPlanUiStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, while the parent, if given, still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_fit_plan_ui_stage, parent, false);
    // attachToParent true requires a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitPlanUiStageBinding bind(@NonNull View rootView) {
    // Six lookups run in declaration order, and the first one that returns null breaks out of the
    // labeled block with id still set to that lookup. For example, a missing
    // id_stage_section_minute leaves the first four views resolved and reports only that one.
    int id;
    missingId: {
      id = R.id.id_menu_view;
      RelativeLayout idMenuView = ViewBindings.findChildViewById(rootView, id);
      if (idMenuView == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      SwipeRecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_stage_section_fold;
      ImageView idStageSectionFold = ViewBindings.findChildViewById(rootView, id);
      if (idStageSectionFold == null) {
        break missingId;
      }

      id = R.id.id_stage_section_menu;
      ImageView idStageSectionMenu = ViewBindings.findChildViewById(rootView, id);
      if (idStageSectionMenu == null) {
        break missingId;
      }

      id = R.id.id_stage_section_minute;
      TextView idStageSectionMinute = ViewBindings.findChildViewById(rootView, id);
      if (idStageSectionMinute == null) {
        break missingId;
      }

      id = R.id.id_stage_section_name;
      TextView idStageSectionName = ViewBindings.findChildViewById(rootView, id);
      if (idStageSectionName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemFitPlanUiStageBinding((LinearLayout) rootView, idMenuView, idRecycler,
          idStageSectionFold, idStageSectionMenu, idStageSectionMinute, idStageSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
