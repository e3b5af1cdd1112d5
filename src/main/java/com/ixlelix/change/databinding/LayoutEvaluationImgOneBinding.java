/*
 * Binds a layout with a LinearLayout root, available through getRoot() and idRootView, holding one
 * required RoundedImageView, idGoodsCommentImg. It uses the same view ids as the other evaluation
 * image bindings but inflates layout_evaluation_img_one. Callers either inflate through an
 * overload, which then calls bind, or call bind on an existing view. bind fails with the missing
 * view's resource name if the image is absent, so a built instance never holds a null view.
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

public final class LayoutEvaluationImgOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView idGoodsCommentImg;

  @NonNull
  public final LinearLayout idRootView;

  private LayoutEvaluationImgOneBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEvaluationImgOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluationImgOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned binding wraps the layout root, not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_evaluation_img_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluationImgOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookup skips rootView itself and searches its descendants. A view with this id that is
      // not a RoundedImageView throws ClassCastException on assignment.
      id = R.id.id_goods_comment_img;
      RoundedImageView idGoodsCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsCommentImg == null) {
        break missingId;
      }

      // Cast rather than searched, since findChildViewById cannot match the root's own id. A
      // non-LinearLayout root throws here, after the image lookup has passed.
      LinearLayout idRootView = (LinearLayout) rootView;

      return new LayoutEvaluationImgOneBinding((LinearLayout) rootView, idGoodsCommentImg,
          idRootView);
    }
    // Only id_goods_comment_img can be missing, so the message always names that id, in the form
    // package:id/id_goods_comment_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
