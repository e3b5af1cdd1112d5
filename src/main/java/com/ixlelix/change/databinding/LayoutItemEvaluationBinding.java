/*
 * Binds the layout_item_evaluation resource: inflate builds the tree, and bind resolves five
 * required children (a Button, two TextViews, an ImageView and a nested RelativeLayout) before
 * storing them with the RelativeLayout root. Every field is final and set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idEvaluate;

  @NonNull
  public final TextView idGoodsName;

  @NonNull
  public final TextView idGoodsSpecInfo;

  @NonNull
  public final ImageView idGoodsThumb;

  @NonNull
  public final RelativeLayout idThumbView;

  private LayoutItemEvaluationBinding(@NonNull RelativeLayout rootView, @NonNull Button idEvaluate,
      @NonNull TextView idGoodsName, @NonNull TextView idGoodsSpecInfo,
      @NonNull ImageView idGoodsThumb, @NonNull RelativeLayout idThumbView) {
    this.rootView = rootView;
    this.idEvaluate = idEvaluate;
    this.idGoodsName = idGoodsName;
    this.idGoodsSpecInfo = idGoodsSpecInfo;
    this.idGoodsThumb = idGoodsThumb;
    this.idThumbView = idThumbView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields correct layout params without attaching; the later addView
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves the failing id in place. The
    // order here (button, name, spec info, thumbnail, thumb view) decides which one is named when
    // several are missing.
    missingId: {
      id = R.id.id_evaluate;
      // The declared type is enforced by a cast on assignment, so a view with this id that is not
      // a Button throws ClassCastException rather than taking the missing-id path.
      Button idEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (idEvaluate == null) {
        break missingId;
      }

      id = R.id.id_goods_name;
      TextView idGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsName == null) {
        break missingId;
      }

      id = R.id.id_goods_spec_info;
      TextView idGoodsSpecInfo = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsSpecInfo == null) {
        break missingId;
      }

      id = R.id.id_goods_thumb;
      ImageView idGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsThumb == null) {
        break missingId;
      }

      id = R.id.id_thumb_view;
      RelativeLayout idThumbView = ViewBindings.findChildViewById(rootView, id);
      if (idThumbView == null) {
        break missingId;
      }

      return new LayoutItemEvaluationBinding((RelativeLayout) rootView, idEvaluate, idGoodsName,
          idGoodsSpecInfo, idGoodsThumb, idThumbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
