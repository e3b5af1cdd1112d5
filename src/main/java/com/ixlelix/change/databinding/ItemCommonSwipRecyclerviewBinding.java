/*
 * Gives typed references to the item_common_swip_recyclerview layout: a RecyclerView and a text
 * view under a RelativeLayout root. The inflate overloads create the layout and call bind, which
 * requires both children and throws, naming whichever was missing first.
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

public final class ItemCommonSwipRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final TextView idSuper;

  private ItemCommonSwipRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idRecyclerView, @NonNull TextView idSuper) {
    this.rootView = rootView;
    this.idRecyclerView = idRecyclerView;
    this.idSuper = idSuper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSwipRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSwipRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_common_swip_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSwipRecyclerviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      id = R.id.id_recyclerView;
      RecyclerView idRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_super;
      TextView idSuper = ViewBindings.findChildViewById(rootView, id);
      if (idSuper == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type would surface.
      return new ItemCommonSwipRecyclerviewBinding((RelativeLayout) rootView, idRecyclerView,
          idSuper);
    }
    // Resolving the id back to its resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
