/*
 * Binds the layout_goods_comment_top_tags layout: a TagFlowLayout of tags and an ImageButton under
 * a LinearLayout root. The root is also exposed as idEvaluationTags. bind finds the two children
 * by id and throws a NullPointerException naming the first one that is missing; the inflate
 * overloads inflate the layout and then delegate to bind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutGoodsCommentTopTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout idEvaluationTag;

  @NonNull
  public final LinearLayout idEvaluationTags;

  @NonNull
  public final ImageButton idTagsButton;

  private LayoutGoodsCommentTopTagsBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idEvaluationTag, @NonNull LinearLayout idEvaluationTags,
      @NonNull ImageButton idTagsButton) {
    this.rootView = rootView;
    this.idEvaluationTag = idEvaluationTag;
    this.idEvaluationTags = idEvaluationTags;
    this.idTagsButton = idTagsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCommentTopTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCommentTopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_comment_top_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCommentTopTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_evaluation_tag;
      TagFlowLayout idEvaluationTag = ViewBindings.findChildViewById(rootView, id);
      if (idEvaluationTag == null) {
        break missingId;
      }

      // The root view carries this id, so it is cast directly instead of searched for;
      // idEvaluationTags and getRoot() refer to the same LinearLayout.
      LinearLayout idEvaluationTags = (LinearLayout) rootView;

      id = R.id.id_tags_button;
      ImageButton idTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (idTagsButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new LayoutGoodsCommentTopTagsBinding((LinearLayout) rootView, idEvaluationTag,
          idEvaluationTags, idTagsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
