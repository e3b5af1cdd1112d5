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

/**
 * A view binding class for the view layout shop_home_banner
 * 
 * @see ShopHomeBannerBinding#inflate(LayoutInflater, ViewGroup, boolean) to programmatically inflate
 * @see ShopHomeBannerBinding#bind(View) to bind an existing view
 */
public final class ShopHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idHeadImg;

  /**
   * Private, so only bind creates instances, once idHeadImg is known to be present.
   */
  private ShopHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView idHeadImg) {
    this.rootView = rootView;
    this.idHeadImg = idHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the banner root is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds id_head_img. The root's own id is not
   * searched.
   */
  @NonNull
  public static ShopHomeBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.id_head_img;
      ImageView idHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (idHeadImg == null) {
        break missingId;
      }

      return new ShopHomeBannerBinding((LinearLayout) rootView, idHeadImg);
    }
    // Names the id as package:type/entry, e.g. com.ixlelix.change:id/id_head_img, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
