/*
 * Binds the goods list item. inflate builds layout_item_order_course, and bind collects nine child
 * views: five labels (status, name, spec, price and count), an AppCompatImageView, a
 * RoundedImageView thumbnail and two RelativeLayout containers. Every view is required. bind
 * checks them in declaration order and throws on the first missing one, so every public field of a
 * returned binding is non-null.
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
 * 商品列表
 */
public final class LayoutItemOrderCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodStatus;

  /**
   * Typed as AppCompatImageView, so the view declared under id_course_pro_price must be of that
   * type or a subclass.
   */
  @NonNull
  public final AppCompatImageView idCourseProPrice;

  @NonNull
  public final TextView idGoodsName;

  @NonNull
  public final RelativeLayout idGoodsNameLayout;

  @NonNull
  public final TextView idGoodsPrice;

  /**
   * RoundedImageView comes from the makeramen library, so that library must be on the classpath
   * for this layout to inflate and bind.
   */
  @NonNull
  public final RoundedImageView idGoodsThumb;

  @NonNull
  public final RelativeLayout idRlStroke;

  @NonNull
  public final TextView idSpecDesc;

  @NonNull
  public final TextView tvNum;

  private LayoutItemOrderCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodStatus, @NonNull AppCompatImageView idCourseProPrice,
      @NonNull TextView idGoodsName, @NonNull RelativeLayout idGoodsNameLayout,
      @NonNull TextView idGoodsPrice, @NonNull RoundedImageView idGoodsThumb,
      @NonNull RelativeLayout idRlStroke, @NonNull TextView idSpecDesc, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.goodStatus = goodStatus;
    this.idCourseProPrice = idCourseProPrice;
    this.idGoodsName = idGoodsName;
    this.idGoodsNameLayout = idGoodsNameLayout;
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
  public static LayoutItemOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. attachToParent is honoured separately by the
    // addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_item_order_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id set to the missing view. With good_status
    // present but id_course_pro_price absent, the message names id_course_pro_price and the seven
    // later lookups never run.
    missingId: {
      id = R.id.good_status;
      TextView goodStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodStatus == null) {
        break missingId;
      }

      id = R.id.id_course_pro_price;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException instead of reaching the null
      // check.
      AppCompatImageView idCourseProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idCourseProPrice == null) {
        break missingId;
      }

      id = R.id.id_goods_name;
      TextView idGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsName == null) {
        break missingId;
      }

      id = R.id.id_goods_name_layout;
      RelativeLayout idGoodsNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsNameLayout == null) {
        break missingId;
      }

      id = R.id.id_goods_price;
      TextView idGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsPrice == null) {
        break missingId;
      }

      id = R.id.id_goods_thumb;
      RoundedImageView idGoodsThumb = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups succeed. The root is cast to RelativeLayout, so the
      // layout's root element must be one.
      return new LayoutItemOrderCourseBinding((RelativeLayout) rootView, goodStatus,
          idCourseProPrice, idGoodsName, idGoodsNameLayout, idGoodsPrice, idGoodsThumb, idRlStroke,
          idSpecDesc, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
