/*
 * Wraps the order sub-goods row layout, whose root is a RelativeLayout, and exposes eight children
 * as fields. These are text views for status, name, price, spec and count, an ImageView thumbnail,
 * an AppCompatImageView and a nested RelativeLayout. inflate builds the tree and passes it to
 * bind. bind resolves every child by id in a fixed order and builds the holder only when all eight
 * are found. Otherwise it throws, naming the first id that had no view.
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

public final class ItemOrderSubGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodStatus;

  /**
   * Declared as AppCompatImageView, so bind requires that exact class or a subclass under this id.
   */
  @NonNull
  public final AppCompatImageView idCourseProPrice;

  @NonNull
  public final TextView idGoodsName;

  @NonNull
  public final TextView idGoodsPrice;

  @NonNull
  public final ImageView idGoodsThumb;

  /**
   * A nested RelativeLayout child, distinct from the root, that bind also requires.
   */
  @NonNull
  public final RelativeLayout idRlStroke;

  @NonNull
  public final TextView idSpecDesc;

  @NonNull
  public final TextView tvNum;

  private ItemOrderSubGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodStatus,
      @NonNull AppCompatImageView idCourseProPrice, @NonNull TextView idGoodsName,
      @NonNull TextView idGoodsPrice, @NonNull ImageView idGoodsThumb,
      @NonNull RelativeLayout idRlStroke, @NonNull TextView idSpecDesc, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.goodStatus = goodStatus;
    this.idCourseProPrice = idCourseProPrice;
    this.idGoodsName = idGoodsName;
    this.idGoodsPrice = idGoodsPrice;
    this.idGoodsThumb = idGoodsThumb;
    this.idRlStroke = idRlStroke;
    this.idSpecDesc = idSpecDesc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSubGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSubGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row root itself, and attaches it here only when
    // asked. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_sub_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSubGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that failed. For
    // example, if id_goods_thumb is missing, the four views before it are found, id ends as
    // R.id.id_goods_thumb, and the last three are never looked up.
    missingId: {
      id = R.id.good_status;
      TextView goodStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodStatus == null) {
        break missingId;
      }

      id = R.id.id_course_pro_price;
      // The assignment's type sets the cast inside findChildViewById. A plain ImageView under this
      // id would throw ClassCastException rather than report a missing id.
      AppCompatImageView idCourseProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCourseProPrice == null) {
        break missingId;
      }

      id = R.id.id_goods_name;
      TextView idGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsName == null) {
        break missingId;
      }

      id = R.id.id_goods_price;
      TextView idGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsPrice == null) {
        break missingId;
      }

      id = R.id.id_goods_thumb;
      ImageView idGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsThumb == null) {
        break missingId;
      }

      id = R.id.id_rl_stroke;
      RelativeLayout idRlStroke = ViewBindings.findChildViewById(rootView, id);
      if (idRlStroke == null) {
        break missingId;
      }

      id = R.id.id_spec_desc;
      TextView idSpecDesc = ViewBindings.findChildViewById(rootView, id);
      if (idSpecDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, not ConstraintLayout, so a layout with another top
      // view type throws ClassCastException here.
      return new ItemOrderSubGoodsBinding((RelativeLayout) rootView, goodStatus, idCourseProPrice,
          idGoodsName, idGoodsPrice, idGoodsThumb, idRlStroke, idSpecDesc, tvNum);
    }
    // Reached only after a break. It resolves the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
