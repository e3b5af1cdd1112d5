/*
 * Binds the item_goods_list layout, a row holding image, text and nested layout views. inflate
 * creates the tree and passes its root to bind. bind resolves each required child by ID in a fixed
 * order, stops at the first one absent and throws with that ID's resource name. Otherwise it packs
 * the ten looked-up views, the root-typed idGoodsView and the root into final fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idComparePrice;

  /**
   * The generic lookup casts to this field's type, so the view at id_event_price_tag must be an
   * AppCompatImageView or a subclass, or assignment fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView idEventPriceTag;

  @NonNull
  public final TextView idGoodsDesc;

  @NonNull
  public final ImageView idGoodsPoster;

  @NonNull
  public final TextView idGoodsPrice;

  @NonNull
  public final TextView idGoodsTitle;

  /**
   * Points to the same object as rootView rather than to a child, so changes made through it apply
   * to the whole row.
   */
  @NonNull
  public final RelativeLayout idGoodsView;

  @NonNull
  public final TextView idItemGoodsLine;

  /**
   * A nested RelativeLayout looked up by ID inside the row, distinct from idGoodsView.
   */
  @NonNull
  public final RelativeLayout idPriceView;

  @NonNull
  public final TextView idProPrice;

  @NonNull
  public final ImageView idProPriceGrey;

  private ItemGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idComparePrice, @NonNull AppCompatImageView idEventPriceTag,
      @NonNull TextView idGoodsDesc, @NonNull ImageView idGoodsPoster,
      @NonNull TextView idGoodsPrice, @NonNull TextView idGoodsTitle,
      @NonNull RelativeLayout idGoodsView, @NonNull TextView idItemGoodsLine,
      @NonNull RelativeLayout idPriceView, @NonNull TextView idProPrice,
      @NonNull ImageView idProPriceGrey) {
    this.rootView = rootView;
    this.idComparePrice = idComparePrice;
    this.idEventPriceTag = idEventPriceTag;
    this.idGoodsDesc = idGoodsDesc;
    this.idGoodsPoster = idGoodsPoster;
    this.idGoodsPrice = idGoodsPrice;
    this.idGoodsTitle = idGoodsTitle;
    this.idGoodsView = idGoodsView;
    this.idItemGoodsLine = idItemGoodsLine;
    this.idPriceView = idPriceView;
    this.idProPrice = idProPrice;
    this.idProPriceGrey = idProPriceGrey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here because attach is always false. The view is added
    // afterwards when attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and the block exits at the first null. With id_goods_desc
      // and id_pro_price both absent, the exception names id_goods_desc.
      id = R.id.id_compare_price;
      TextView idComparePrice = ViewBindings.findChildViewById(rootView, id);
      if (idComparePrice == null) {
        break missingId;
      }

      id = R.id.id_event_price_tag;
      AppCompatImageView idEventPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (idEventPriceTag == null) {
        break missingId;
      }

      id = R.id.id_goods_desc;
      TextView idGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsDesc == null) {
        break missingId;
      }

      id = R.id.id_goods_poster;
      ImageView idGoodsPoster = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsPoster == null) {
        break missingId;
      }

      id = R.id.id_goods_price;
      TextView idGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsPrice == null) {
        break missingId;
      }

      id = R.id.id_goods_title;
      TextView idGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsTitle == null) {
        break missingId;
      }

      // No lookup here: the row root itself is used, cast to RelativeLayout, so it can never be
      // the reported missing ID.
      RelativeLayout idGoodsView = (RelativeLayout) rootView;

      id = R.id.id_item_goods_line;
      TextView idItemGoodsLine = ViewBindings.findChildViewById(rootView, id);
      if (idItemGoodsLine == null) {
        break missingId;
      }

      id = R.id.id_price_view;
      RelativeLayout idPriceView = ViewBindings.findChildViewById(rootView, id);
      if (idPriceView == null) {
        break missingId;
      }

      id = R.id.id_pro_price;
      TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idProPrice == null) {
        break missingId;
      }

      id = R.id.id_pro_price_grey;
      ImageView idProPriceGrey = ViewBindings.findChildViewById(rootView, id);
      if (idProPriceGrey == null) {
        break missingId;
      }

      return new ItemGoodsListBinding((RelativeLayout) rootView, idComparePrice, idEventPriceTag,
          idGoodsDesc, idGoodsPoster, idGoodsPrice, idGoodsTitle, idGoodsView, idItemGoodsLine,
          idPriceView, idProPrice, idProPriceGrey);
    }
    // id still holds the value assigned just before the break, which is the ID that failed.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
