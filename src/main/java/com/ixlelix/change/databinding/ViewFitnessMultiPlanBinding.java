/*
 * Binds a layout that is inflated straight into a caller's parent, so the parent itself becomes
 * the binding's root and holds the plans RecyclerView. inflate adds the layout's children to the
 * given parent and then binds against that parent. bind checks only for the one required list.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * View binding for view_fitness_multi_plan.xml.
 */
public final class ViewFitnessMultiPlanBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, which is the caller's parent when created through
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView plansList;

  private ViewFitnessMultiPlanBinding(@NonNull View rootView,
      @NonNull RecyclerView plansList) {
    this.rootView = rootView;
    this.plansList = plansList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's content must be inflated into an
   * existing ViewGroup.
   */
  @NonNull
  public static ViewFitnessMultiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation alone does not stop a null at runtime; without it the
    // inflate call would not receive a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null here, so the layout's
    // views become children of parent.
    inflater.inflate(R.layout.view_fitness_multi_plan, parent);
    // Binds on parent, not on the inflated result, so plans_list is searched among the parent's
    // children.
    return bind(parent);
  }

  @NonNull
  public static ViewFitnessMultiPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.plans_list;
      RecyclerView plansList = ViewBindings.findChildViewById(rootView, id);
      if (plansList == null) {
        break missingId;
      }

      return new ViewFitnessMultiPlanBinding(rootView, plansList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
