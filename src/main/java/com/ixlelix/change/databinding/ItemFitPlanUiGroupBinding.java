/*
 * Binds the item_fit_plan_ui_group layout: bind looks up a RecyclerView and a TextView under a
 * RelativeLayout root, and inflate builds the tree and delegates to bind. The instance keeps
 * non-null references for reuse, and a missing child aborts binding with a NullPointerException
 * naming that id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemFitPlanUiGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idRecyclerview;

  @NonNull
  public final TextView idSuper;

  private ItemFitPlanUiGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idRecyclerview, @NonNull TextView idSuper) {
    this.rootView = rootView;
    this.idRecyclerview = idRecyclerview;
    this.idSuper = idSuper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitPlanUiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitPlanUiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root; the parent only supplies
    // LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_fit_plan_ui_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitPlanUiGroupBinding bind(@NonNull View rootView) {
    // id records which lookup failed. id_recyclerview is checked before id_super, so if both are
    // missing, only id_recyclerview is named.
    int id;
    missingId: {
      id = R.id.id_recyclerview;
      RecyclerView idRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_super;
      TextView idSuper = ViewBindings.findChildViewById(rootView, id);
      if (idSuper == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemFitPlanUiGroupBinding((RelativeLayout) rootView, idRecyclerview, idSuper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
