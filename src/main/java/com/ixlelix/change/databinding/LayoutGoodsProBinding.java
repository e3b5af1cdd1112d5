/*
 * Binds the layout_goods_pro layout, a RelativeLayout root with two TextView children. bind stores
 * the root both privately and as idProData, then looks up idProButton and idProInfo. If either is
 * missing, bind throws a NullPointerException carrying its resource name. inflate inflates the
 * layout unattached, optionally adds it to the parent, and then calls bind.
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

public final class LayoutGoodsProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idProButton;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout idProData;

  @NonNull
  public final TextView idProInfo;

  private LayoutGoodsProBinding(@NonNull RelativeLayout rootView, @NonNull TextView idProButton,
      @NonNull RelativeLayout idProData, @NonNull TextView idProInfo) {
    this.rootView = rootView;
    this.idProButton = idProButton;
    this.idProData = idProData;
    this.idProInfo = idProInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_goods_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutGoodsProBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_pro_button;
      TextView idProButton = ViewBindings.findChildViewById(rootView, id);
      if (idProButton == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after idProButton was found, and before idProInfo is checked.
      RelativeLayout idProData = (RelativeLayout) rootView;

      id = R.id.id_pro_info;
      TextView idProInfo = ViewBindings.findChildViewById(rootView, id);
      if (idProInfo == null) {
        break missingId;
      }

      return new LayoutGoodsProBinding((RelativeLayout) rootView, idProButton, idProData, idProInfo);
    }
    // At this point id holds id_pro_button or id_pro_info, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
