/*
 * Binds a layout whose LinearLayout root is exposed as getRoot() and idRootView and contains one
 * required RoundedImageView, idGoodsCommentImg. It has the same view ids as the other evaluation
 * image bindings but inflates layout_evaluation_img_two. The inflate overloads create the view
 * hierarchy and hand its root to bind. bind resolves the image, casts the root and builds the
 * instance, throwing with the missing id's resource name otherwise. Every field is therefore set
 * once and never null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class LayoutEvaluationImgTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView idGoodsCommentImg;

  @NonNull
  public final LinearLayout idRootView;

  private LayoutEvaluationImgTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView idGoodsCommentImg, @NonNull LinearLayout idRootView) {
    this.rootView = rootView;
    this.idGoodsCommentImg = idGoodsCommentImg;
    this.idRootView = idRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluationImgTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluationImgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, goes to bind because attachment is done separately below.
    // Requesting attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_evaluation_img_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluationImgTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Searches below rootView only. A view found with this id must be a RoundedImageView,
      // otherwise the assignment throws ClassCastException.
      id = R.id.id_goods_comment_img;
      RoundedImageView idGoodsCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsCommentImg == null) {
        break missingId;
      }

      // The root's own view is taken by cast because a child search cannot return it. A root of
      // another type throws ClassCastException, but only after the image lookup has succeeded.
      LinearLayout idRootView = (LinearLayout) rootView;

      return new LayoutEvaluationImgTwoBinding((LinearLayout) rootView, idGoodsCommentImg,
          idRootView);
    }
    // Reached only when id_goods_comment_img is absent, so the message always carries a name of
    // the form package:id/id_goods_comment_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
