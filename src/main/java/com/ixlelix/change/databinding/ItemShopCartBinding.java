/*
 * Gives typed access to the views of the item_shop_cart layout, whose root is a RelativeLayout.
 * The inflate overloads create the layout and pass the root to bind. bind looks up sixteen
 * children by id and reuses the root itself as idAdapter, then builds the object through the
 * private constructor. Once built, the object holds only view references and changes nothing in
 * the layout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemShopCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView cartGoodsImg;

  @NonNull
  public final CheckBox cbShopCart;

  /**
   * Not looked up by id. bind sets it to the root itself, so idAdapter and getRoot() return one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout idAdapter;

  @NonNull
  public final TextView idExtras;

  @NonNull
  public final AppCompatImageView idProPriceTag;

  @NonNull
  public final RelativeLayout idRlStroke;

  @NonNull
  public final LinearLayout llGoodsNum;

  @NonNull
  public final RelativeLayout rlCartGoodsInfo;

  @NonNull
  public final RelativeLayout rlCartItem;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvCartGoodsDesc;

  @NonNull
  public final TextView tvCartName;

  @NonNull
  public final TextView tvCartPrice;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final ImageView tvMin;

  @NonNull
  public final TextView tvNoProduct;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind, with all views already found. The constructor
   * stores the references without any checks.
   */
  private ItemShopCartBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView cartGoodsImg, @NonNull CheckBox cbShopCart,
      @NonNull RelativeLayout idAdapter, @NonNull TextView idExtras,
      @NonNull AppCompatImageView idProPriceTag, @NonNull RelativeLayout idRlStroke,
      @NonNull LinearLayout llGoodsNum, @NonNull RelativeLayout rlCartGoodsInfo,
      @NonNull RelativeLayout rlCartItem, @NonNull ImageView tvAdd,
      @NonNull TextView tvCartGoodsDesc, @NonNull TextView tvCartName, @NonNull TextView tvCartPrice,
      @NonNull TextView tvItemNum, @NonNull ImageView tvMin, @NonNull TextView tvNoProduct,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cartGoodsImg = cartGoodsImg;
    this.cbShopCart = cbShopCart;
    this.idAdapter = idAdapter;
    this.idExtras = idExtras;
    this.idProPriceTag = idProPriceTag;
    this.idRlStroke = idRlStroke;
    this.llGoodsNum = llGoodsNum;
    this.rlCartGoodsInfo = rlCartGoodsInfo;
    this.rlCartItem = rlCartItem;
    this.tvAdd = tvAdd;
    this.tvCartGoodsDesc = tvCartGoodsDesc;
    this.tvCartName = tvCartName;
    this.tvCartPrice = tvCartPrice;
    this.tvItemNum = tvItemNum;
    this.tvMin = tvMin;
    this.tvNoProduct = tvNoProduct;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned and passed to
    // bind. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The id is set before each search so that a break leaves it naming the failed view.
      // Example: if cart_goods_img is missing, nothing else is searched and the exception names
      // cart_goods_img.
      id = R.id.cart_goods_img;
      RoundedImageView cartGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (cartGoodsImg == null) {
        break missingId;
      }

      id = R.id.cb_shop_cart;
      CheckBox cbShopCart = ViewBindings.findChildViewById(rootView, id);
      if (cbShopCart == null) {
        break missingId;
      }

      // The root is cast here, after cart_goods_img and cb_shop_cart are found but before the
      // remaining lookups. A root that is not a RelativeLayout throws ClassCastException at this
      // point, instead of a missing-view error for id_extras onward. This step leaves id
      // unchanged.
      RelativeLayout idAdapter = (RelativeLayout) rootView;

      id = R.id.id_extras;
      TextView idExtras = ViewBindings.findChildViewById(rootView, id);
      if (idExtras == null) {
        break missingId;
      }

      id = R.id.id_pro_price_tag;
      AppCompatImageView idProPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (idProPriceTag == null) {
        break missingId;
      }

      id = R.id.id_rl_stroke;
      RelativeLayout idRlStroke = ViewBindings.findChildViewById(rootView, id);
      if (idRlStroke == null) {
        break missingId;
      }

      id = R.id.ll_goods_num;
      LinearLayout llGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsNum == null) {
        break missingId;
      }

      id = R.id.rl_cart_goods_info;
      RelativeLayout rlCartGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCartGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rl_cart_item;
      RelativeLayout rlCartItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCartItem == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cart_goods_desc;
      TextView tvCartGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_cart_name;
      TextView tvCartName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartName == null) {
        break missingId;
      }

      id = R.id.tv_cart_price;
      TextView tvCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_min;
      ImageView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_no_product;
      TextView tvNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProduct == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so it is the same object as idAdapter.
      return new ItemShopCartBinding((RelativeLayout) rootView, cartGoodsImg, cbShopCart, idAdapter,
          idExtras, idProPriceTag, idRlStroke, llGoodsNum, rlCartGoodsInfo, rlCartItem, tvAdd,
          tvCartGoodsDesc, tvCartName, tvCartPrice, tvItemNum, tvMin, tvNoProduct, tvNum);
    }
    // Reached only through a break, with id still holding the view that was not found.
    // getResourceName converts that id into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as this exception with the resource name appended, so no public field
    // is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
