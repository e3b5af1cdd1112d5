/*
 * Holds typed references to the views of the item_goods_des_related layout: a title, two price
 * texts, a price tag image and a rounded image. Both inflate overloads inflate that layout without
 * attaching it and pass the result to bind. bind looks up the six required children by id, uses
 * the root itself as idRootRelatedGoodsView and builds the binding. It throws if any child is
 * absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * The root appears twice, as the private rootView behind getRoot and as the public
 * idRootRelatedGoodsView, and both hold the same object.
 */
public final class ItemGoodsDesRelatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idGoodsTitle;

  @NonNull
  public final TextView idPrice;

  @NonNull
  public final RelativeLayout idPriceView;

  @NonNull
  public final AppCompatImageView idProPriceTag;

  @NonNull
  public final RoundedImageView idRelatedGoodsImg;

  @NonNull
  public final TextView idRelatedGoodsPrice;

  @NonNull
  public final RelativeLayout idRootRelatedGoodsView;

  private ItemGoodsDesRelatedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idGoodsTitle, @NonNull TextView idPrice,
      @NonNull RelativeLayout idPriceView, @NonNull AppCompatImageView idProPriceTag,
      @NonNull RoundedImageView idRelatedGoodsImg, @NonNull TextView idRelatedGoodsPrice,
      @NonNull RelativeLayout idRootRelatedGoodsView) {
    this.rootView = rootView;
    this.idGoodsTitle = idGoodsTitle;
    this.idPrice = idPrice;
    this.idPriceView = idPriceView;
    this.idProPriceTag = idProPriceTag;
    this.idRelatedGoodsImg = idRelatedGoodsImg;
    this.idRelatedGoodsPrice = idRelatedGoodsPrice;
    this.idRootRelatedGoodsView = idRootRelatedGoodsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDesRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDesRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout root itself; a true
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_des_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in declaration order and stops at the first absent one. If id_price
   * and id_pro_price_tag are both missing, only id_price is reported.
   */
  @NonNull
  public static ItemGoodsDesRelatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.id_goods_title;
      TextView idGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsTitle == null) {
        break missingId;
      }

      id = R.id.id_price;
      TextView idPrice = ViewBindings.findChildViewById(rootView, id);
      if (idPrice == null) {
        break missingId;
      }

      id = R.id.id_price_view;
      RelativeLayout idPriceView = ViewBindings.findChildViewById(rootView, id);
      if (idPriceView == null) {
        break missingId;
      }

      id = R.id.id_pro_price_tag;
      AppCompatImageView idProPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (idProPriceTag == null) {
        break missingId;
      }

      id = R.id.id_related_goods_img;
      RoundedImageView idRelatedGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedGoodsImg == null) {
        break missingId;
      }

      id = R.id.id_related_goods_price;
      TextView idRelatedGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedGoodsPrice == null) {
        break missingId;
      }

      // No lookup is made here: the root is reused after all children were found. A root that is
      // not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout idRootRelatedGoodsView = (RelativeLayout) rootView;

      return new ItemGoodsDesRelatedBinding((RelativeLayout) rootView, idGoodsTitle, idPrice,
          idPriceView, idProPriceTag, idRelatedGoodsImg, idRelatedGoodsPrice,
          idRootRelatedGoodsView);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
