/*
 * Holds typed references to the goods_item_head_img layout: a GoodsTopVideo player and a
 * RoundedImageView inside a RelativeLayout root. inflate creates the tree and passes its root to
 * bind. bind resolves the two children by id and throws if either is missing, so a returned
 * binding always has both.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.player.GoodsTopVideo;

public final class GoodsItemHeadImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoodsTopVideo detailPlayer;

  @NonNull
  public final RoundedImageView sdvItemHeadImg;

  private GoodsItemHeadImgBinding(@NonNull RelativeLayout rootView,
      @NonNull GoodsTopVideo detailPlayer, @NonNull RoundedImageView sdvItemHeadImg) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.sdvItemHeadImg = sdvItemHeadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, and it is added afterwards only if
    // requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.goods_item_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemHeadImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.detail_player;
      // detail_player is checked first, so if both views are missing the error names
      // detail_player.
      GoodsTopVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.sdv_item_head_img;
      RoundedImageView sdvItemHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvItemHeadImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new GoodsItemHeadImgBinding((RelativeLayout) rootView, detailPlayer, sdvItemHeadImg);
    }
    // id holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
