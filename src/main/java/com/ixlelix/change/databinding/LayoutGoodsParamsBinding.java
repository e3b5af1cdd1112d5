/*
 * Binds the layout_goods_params layout: a LinearLayout root that holds two ImageViews and a
 * TextView, which bind finds by id. inflate creates the view tree, optionally adds it to the
 * parent, and hands it to bind. bind either returns a binding whose fields all point into that
 * tree or throws, naming the first id it could not find. Unlike the single-view bindings, the root
 * is not a public field and is reached only through getRoot.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutGoodsParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeServiceDialog;

  @NonNull
  public final ImageView idGoodsParams;

  @NonNull
  public final TextView tvBottomTitle;

  private LayoutGoodsParamsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeServiceDialog, @NonNull ImageView idGoodsParams,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.closeServiceDialog = closeServiceDialog;
    this.idGoodsParams = idGoodsParams;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the parent's addView is the only attach
    // step.
    View root = inflater.inflate(R.layout.layout_goods_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutGoodsParamsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in the order close_service_dialog, id_goods_params, tv_bottom_title. The first
      // null stops the search and leaves its id in id.
      id = R.id.close_service_dialog;
      ImageView closeServiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeServiceDialog == null) {
        break missingId;
      }

      id = R.id.id_goods_params;
      ImageView idGoodsParams = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsParams == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type would be.
      return new LayoutGoodsParamsBinding((LinearLayout) rootView, closeServiceDialog,
          idGoodsParams, tvBottomTitle);
    }
    // Reached only through a break; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
