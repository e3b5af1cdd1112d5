/*
 * Binds the item_goods_event_layout resource. inflate builds the view tree and hands its root to
 * bind, which looks up the two text views by ID and wraps them with the root in a holder of final
 * fields. Callers then read the public fields instead of searching the tree themselves, and
 * getRoot gives the view to attach or return.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemGoodsEventLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idEventCategory;

  @NonNull
  public final TextView idEventDesc;

  private ItemGoodsEventLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idEventCategory, @NonNull TextView idEventDesc) {
    this.rootView = rootView;
    this.idEventCategory = idEventCategory;
    this.idEventDesc = idEventDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the parent only supplies layout params. The root is
    // added by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEventLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.id_event_category;
      TextView idEventCategory = ViewBindings.findChildViewById(rootView, id);
      if (idEventCategory == null) {
        break missingId;
      }

      id = R.id.id_event_desc;
      TextView idEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (idEventDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemGoodsEventLayoutBinding((RelativeLayout) rootView, idEventCategory, idEventDesc
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
