/*
 * Holds the context of one comment row, captured when the row is bound, and on click passes it
 * with the clicked view to the static GoodsCommentDesActivity$3.handleCommentClick. That method
 * holds all the click logic.
 */
package com.ixlelix.change.ui.activity.shop;

import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.model.response.evaluation.EvaluationDescBean;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;

public final class CommentActionListener implements View.OnClickListener {
  public final GoodsCommentDesActivity$3 host;

  public final int index;

  public final int[] indexes;

  public final RecyclerViewHolder holder;

  public final EvaluationDescBean.DataBean.CommentsBean comment;

  public final TextView countView;

  public CommentActionListener(GoodsCommentDesActivity$3 host, int index, int[] indexes, RecyclerViewHolder holder, EvaluationDescBean.DataBean.CommentsBean comment, TextView countView) {
    this.host = host;
    this.index = index;
    this.indexes = indexes;
    this.holder = holder;
    this.comment = comment;
    this.countView = countView;
  }

  @Override
  public final void onClick(View p1) {
    // The fields are final and set only in the constructor, so every click replays the same
    // captured values.
    GoodsCommentDesActivity$3.handleCommentClick(this.host, this.index, this.indexes, this.holder, this.comment, this.countView, p1);
  }
}
