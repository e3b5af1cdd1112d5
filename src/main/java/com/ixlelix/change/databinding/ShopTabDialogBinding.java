/*
 * Connects the shop_tab_dialog layout to typed references for its views. A caller gets an instance
 * from inflate, which builds the view tree and passes it to bind, or calls bind directly on a tree
 * it already holds. bind looks up every required view in a fixed order. It either returns a
 * binding whose public fields are all non-null or throws NullPointerException naming the first id
 * it could not find. The root RelativeLayout doubles as dialogRoot, and the rl_shopdes_bottom
 * child is wrapped in its own LayoutGoodsDesBottomBinding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.goodsSpecs.SpecsContainerLayout;

public final class ShopTabDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final SpecsContainerLayout colorTagContainer;

  /**
   * Same object as rootView: bind sets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final RelativeLayout goodsSpecRl;

  @NonNull
  public final TextView idGoodsDesc;

  @NonNull
  public final TextView idProPrice;

  @NonNull
  public final AppCompatImageView idProPriceTag;

  @NonNull
  public final RelativeLayout idRlImg;

  @NonNull
  public final RelativeLayout idRlPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llNum;

  /**
   * A nested binding for the included bottom section rather than a bare View, so the views inside
   * that section are reached through its own fields.
   */
  @NonNull
  public final LayoutGoodsDesBottomBinding rlShopdesBottom;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final SpecsContainerLayout sizeTagContainer;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ImageView tvMin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTxt;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRemindGoods;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; all fields are final and are set only here.
   */
  private ShopTabDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView colorLabel, @NonNull SpecsContainerLayout colorTagContainer,
      @NonNull RelativeLayout dialogRoot, @NonNull RelativeLayout goodsSpecRl,
      @NonNull TextView idGoodsDesc, @NonNull TextView idProPrice,
      @NonNull AppCompatImageView idProPriceTag, @NonNull RelativeLayout idRlImg,
      @NonNull RelativeLayout idRlPrice, @NonNull ImageView image, @NonNull LinearLayout llNum,
      @NonNull LayoutGoodsDesBottomBinding rlShopdesBottom, @NonNull TextView sizeLabel,
      @NonNull SpecsContainerLayout sizeTagContainer, @NonNull RelativeLayout topContainer,
      @NonNull ImageView tvAdd, @NonNull TextView tvGoodsName, @NonNull ImageView tvMin,
      @NonNull TextView tvNum, @NonNull TextView tvNumTxt, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvRemindGoods) {
    this.rootView = rootView;
    this.close = close;
    this.colorLabel = colorLabel;
    this.colorTagContainer = colorTagContainer;
    this.dialogRoot = dialogRoot;
    this.goodsSpecRl = goodsSpecRl;
    this.idGoodsDesc = idGoodsDesc;
    this.idProPrice = idProPrice;
    this.idProPriceTag = idProPriceTag;
    this.idRlImg = idRlImg;
    this.idRlPrice = idRlPrice;
    this.image = image;
    this.llNum = llNum;
    this.rlShopdesBottom = rlShopdesBottom;
    this.sizeLabel = sizeLabel;
    this.sizeTagContainer = sizeTagContainer;
    this.topContainer = topContainer;
    this.tvAdd = tvAdd;
    this.tvGoodsName = tvGoodsName;
    this.tvMin = tvMin;
    this.tvNum = tvNum;
    this.tvNumTxt = tvNumTxt;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRemindGoods = tvRemindGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTabDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the root element are not turned into layout
    // params, so the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTabDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent only supplies layout params
    // for the root, and addView below does the attaching. If attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.shop_tab_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks in bind run on both the inflate and the direct bind paths, so a layout that
    // lacks a required view fails here as well.
    return bind(root);
  }

  @NonNull
  public static ShopTabDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. When a break leaves this block, id holds
    // the id of the first view not found, and the later ids are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.color_label;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.color_tag_container;
      SpecsContainerLayout colorTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorTagContainer == null) {
        break missingId;
      }

      // The child lookup searches only views beneath the root, so the root is taken by cast
      // instead. The cast assumes the layout's root element is a RelativeLayout and throws
      // ClassCastException otherwise.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.goods_spec_rl;
      RelativeLayout goodsSpecRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecRl == null) {
        break missingId;
      }

      id = R.id.id_goods_desc;
      TextView idGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsDesc == null) {
        break missingId;
      }

      id = R.id.id_pro_price;
      TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idProPrice == null) {
        break missingId;
      }

      id = R.id.id_pro_price_tag;
      AppCompatImageView idProPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (idProPriceTag == null) {
        break missingId;
      }

      id = R.id.id_rl_img;
      RelativeLayout idRlImg = ViewBindings.findChildViewById(rootView, id);
      if (idRlImg == null) {
        break missingId;
      }

      id = R.id.id_rl_price;
      RelativeLayout idRlPrice = ViewBindings.findChildViewById(rootView, id);
      if (idRlPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rl_shopdes_bottom;
      View rlShopdesBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlShopdesBottom == null) {
        break missingId;
      }
      // The included section is bound before size_label and the remaining views are looked up. A
      // failure inside the nested bind therefore surfaces first and propagates out of this method,
      // since nothing here catches it.
      LayoutGoodsDesBottomBinding binding_rlShopdesBottom = LayoutGoodsDesBottomBinding.bind(rlShopdesBottom);

      id = R.id.size_label;
      TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.size_tag_container;
      SpecsContainerLayout sizeTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeTagContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_min;
      ImageView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_txt;
      TextView tvNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTxt == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_remind_goods;
      TextView tvRemindGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindGoods == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and is also passed as dialogRoot, so both
      // fields refer to the same RelativeLayout.
      return new ShopTabDialogBinding((RelativeLayout) rootView, close, colorLabel,
          colorTagContainer, dialogRoot, goodsSpecRl, idGoodsDesc, idProPrice, idProPriceTag,
          idRlImg, idRlPrice, image, llNum, binding_rlShopdesBottom, sizeLabel, sizeTagContainer,
          topContainer, tvAdd, tvGoodsName, tvMin, tvNum, tvNumTxt, tvOriginalPrice, tvRemindGoods);
    }
    // This line is reached only through a break. The numeric id becomes its full name, for example
    // "com.ixlelix.change:id/close", which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is unconditional, so bind never returns null; a layout missing any required view
    // always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
