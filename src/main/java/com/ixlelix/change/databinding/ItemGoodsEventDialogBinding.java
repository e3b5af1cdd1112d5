/*
 * Holds typed references to the item_goods_event_dialog layout: an arrow image and two texts under
 * a RelativeLayout root. inflate builds that layout and passes it to bind. bind finds the three
 * children by id and returns a binding, or throws with the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemGoodsEventDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idArrow;

  @NonNull
  public final TextView idEventCategory;

  @NonNull
  public final TextView idEventDesc;

  private ItemGoodsEventDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idArrow,
      @NonNull TextView idEventCategory, @NonNull TextView idEventDesc) {
    this.rootView = rootView;
    this.idArrow = idArrow;
    this.idEventCategory = idEventCategory;
    this.idEventDesc = idEventDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ItemGoodsEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks id_arrow, id_event_category and id_event_desc in that order and reports only the first
   * that is missing.
   */
  @NonNull
  public static ItemGoodsEventDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.id_arrow;
      ImageView idArrow = ViewBindings.findChildViewById(rootView, id);
      if (idArrow == null) {
        break missingId;
      }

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

      // The root is cast only here, after all three lookups. A root that is not a RelativeLayout
      // but has all the children therefore fails with ClassCastException rather than the
      // missing-view exception.
      return new ItemGoodsEventDialogBinding((RelativeLayout) rootView, idArrow, idEventCategory,
          idEventDesc);
    }
    // Resolves the missing view's id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
