/*
 * Holds typed references to the item_goods_desc_comment layout, which has a rounded image and a
 * number text under a RelativeLayout root. inflate builds that layout and hands it to bind. bind
 * finds the two children by id and reuses the root as idRootView.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemGoodsDescCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idGoodsCommentImg;

  @NonNull
  public final TextView idNum;

  @NonNull
  public final RelativeLayout idRootView;

  private ItemGoodsDescCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idGoodsCommentImg, @NonNull TextView idNum,
      @NonNull RelativeLayout idRootView) {
    this.rootView = rootView;
    this.idGoodsCommentImg = idGoodsCommentImg;
    this.idNum = idNum;
    this.idRootView = idRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params built from a parent and is left
   * unattached.
   */
  @NonNull
  public static ItemGoodsDescCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDescCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent adds the root afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_desc_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up id_goods_comment_img and then id_num, and reports only the first one missing. If both
   * are missing, the message names id_goods_comment_img.
   */
  @NonNull
  public static ItemGoodsDescCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.id_goods_comment_img;
      RoundedImageView idGoodsCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsCommentImg == null) {
        break missingId;
      }

      id = R.id.id_num;
      TextView idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout idRootView = (RelativeLayout) rootView;

      return new ItemGoodsDescCommentBinding((RelativeLayout) rootView, idGoodsCommentImg, idNum,
          idRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
