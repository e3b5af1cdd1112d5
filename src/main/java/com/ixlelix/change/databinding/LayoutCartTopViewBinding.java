/*
 * Collects typed references to four views under a RelativeLayout root: two TextViews, a nested
 * RelativeLayout and a RecyclerView. The inflate overloads build the tree from the layout resource
 * and pass its root to bind. bind looks each view up by id in declaration order, builds the
 * binding only when all four are present, and otherwise throws a NullPointerException naming the
 * first absent id.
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

public final class LayoutCartTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idGo;

  @NonNull
  public final RelativeLayout idPostage;

  @NonNull
  public final TextView idPostageTv;

  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private LayoutCartTopViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView idGo,
      @NonNull RelativeLayout idPostage, @NonNull TextView idPostageTv,
      @NonNull RecyclerView recyclerTop) {
    this.rootView = rootView;
    this.idGo = idGo;
    this.idPostage = idPostage;
    this.idPostageTv = idPostageTv;
    this.recyclerTop = recyclerTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the inflated root comes back rather than the
    // parent; a requested attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cart_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.id_go;
      // findChildViewById looks only below the root; a view with this id but a class other than
      // TextView causes ClassCastException on assignment.
      TextView idGo = ViewBindings.findChildViewById(rootView, id);
      if (idGo == null) {
        break missingId;
      }

      id = R.id.id_postage;
      RelativeLayout idPostage = ViewBindings.findChildViewById(rootView, id);
      if (idPostage == null) {
        break missingId;
      }

      id = R.id.id_postage_tv;
      TextView idPostageTv = ViewBindings.findChildViewById(rootView, id);
      if (idPostageTv == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws even when all children
      // exist.
      return new LayoutCartTopViewBinding((RelativeLayout) rootView, idGo, idPostage, idPostageTv,
          recyclerTop);
    }
    // For example, a layout lacking recycler_top breaks out at the last check with id equal to
    // R.id.recycler_top, giving a message that ends with id/recycler_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
