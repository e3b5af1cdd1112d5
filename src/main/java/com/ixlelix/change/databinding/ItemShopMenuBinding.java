/*
 * Gives typed access to the item_shop_menu layout, a RelativeLayout menu entry with an image and a
 * name. bind finds id_menu_img, takes the root itself as idMenuItem, then finds id_menu_name. It
 * builds the binding only when both lookups succeed; inflate produces the tree and defers to bind.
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

public final class ItemShopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idMenuImg;

  /**
   * The same RelativeLayout as rootView, offered as a public field next to getRoot.
   */
  @NonNull
  public final RelativeLayout idMenuItem;

  @NonNull
  public final TextView idMenuName;

  private ItemShopMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idMenuImg,
      @NonNull RelativeLayout idMenuItem, @NonNull TextView idMenuName) {
    this.rootView = rootView;
    this.idMenuImg = idMenuImg;
    this.idMenuItem = idMenuItem;
    this.idMenuName = idMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_menu_img;
      ImageView idMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (idMenuImg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it is never reported missing; a root that is not a
      // RelativeLayout throws ClassCastException here after id_menu_img has been found.
      RelativeLayout idMenuItem = (RelativeLayout) rootView;

      id = R.id.id_menu_name;
      TextView idMenuName = ViewBindings.findChildViewById(rootView, id);
      if (idMenuName == null) {
        break missingId;
      }

      return new ItemShopMenuBinding((RelativeLayout) rootView, idMenuImg, idMenuItem, idMenuName);
    }
    // Names whichever of the two ids was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
