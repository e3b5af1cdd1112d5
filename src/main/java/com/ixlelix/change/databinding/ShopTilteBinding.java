/*
 * Binds the shop_tilte layout: a RelativeLayout root holding ImageViews found by
 * icon_customer_badge and id_title_back, and a TextView found by id_title_tv. bind exposes the
 * root twice, through getRoot() and as commonTitle. It then looks up the three children in order
 * and throws naming the first one that is missing.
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

public final class ShopTilteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root view here instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final ImageView iconCustomerBadge;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  private ShopTilteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout commonTitle,
      @NonNull ImageView iconCustomerBadge, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.iconCustomerBadge = iconCustomerBadge;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTilteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attachToRoot keeps the inflated RelativeLayout as the return value, which is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.shop_tilte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTilteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set; a root that is not a RelativeLayout throws ClassCastException
      // here rather than the missing-id NullPointerException.
      RelativeLayout commonTitle = (RelativeLayout) rootView;

      id = R.id.icon_customer_badge;
      ImageView iconCustomerBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconCustomerBadge == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      return new ShopTilteBinding((RelativeLayout) rootView, commonTitle, iconCustomerBadge,
          idTitleBack, idTitleTv);
    }
    // id is always assigned here because every break follows an id assignment; its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
