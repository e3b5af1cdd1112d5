/*
 * Binds a layout with a LinearLayout root, exposed both by getRoot() and by idRootView, and one
 * required RoundedImageView child, idGoodsCommentImg. It is built through the inflate overloads or
 * directly by bind. bind confirms the image exists before casting the root and creating the
 * instance, so both fields are non-null afterwards. It shares its view ids with the two other
 * evaluation image bindings and differs only in the layout resource it inflates.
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

public final class LayoutEvaluationImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView idGoodsCommentImg;

  @NonNull
  public final LinearLayout idRootView;

  private LayoutEvaluationImgBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEvaluationImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluationImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always gets the LinearLayout root, never parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_evaluation_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluationImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Only descendants of rootView are searched. A view with this id of another type throws
      // ClassCastException rather than being reported as missing.
      id = R.id.id_goods_comment_img;
      RoundedImageView idGoodsCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsCommentImg == null) {
        break missingId;
      }

      // The root is bound by cast because a child search cannot return rootView. The cast throws
      // if the root is not a LinearLayout.
      LinearLayout idRootView = (LinearLayout) rootView;

      return new LayoutEvaluationImgBinding((LinearLayout) rootView, idGoodsCommentImg,
          idRootView);
    }
    // The only id that can reach here is id_goods_comment_img, giving a name of the form
    // package:id/id_goods_comment_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
