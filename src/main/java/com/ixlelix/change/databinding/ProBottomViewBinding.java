/*
 * Binds the pro_bottom_view layout: four ImageViews, found by icon, icon_2, icon_3 and icon_shop,
 * inside a LinearLayout root. Both inflate overloads end in bind, which checks the four ids in
 * that order. It either returns a fully filled binding or throws a NullPointerException carrying
 * the first missing id's resource name.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ProBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView iconShop;

  /**
   * Private constructor; bind calls it only after all four lookups returned non-null views.
   */
  private ProBottomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView iconShop) {
    this.rootView = rootView;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.iconShop = iconShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root even when a parent is
    // given; the parent then only informs layout params.
    View root = inflater.inflate(R.layout.pro_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Field names drop the underscore of icon_2 and icon_3, so the field icon2 maps to
      // R.id.icon_2.
      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_shop;
      ImageView iconShop = ViewBindings.findChildViewById(rootView, id);
      if (iconShop == null) {
        break missingId;
      }

      return new ProBottomViewBinding((LinearLayout) rootView, icon, icon2, icon3, iconShop);
    }
    // For example, a layout lacking icon_3 yields a message ending in :id/icon_3, since id was set
    // to it just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
