/*
 * Holds six values captured when an evaluation row is bound and, on each click, hands them plus
 * the clicked view to the static handleItemClick on EvaluationFragment$2; the listener itself
 * keeps no logic and never changes its fields.
 */
package com.ixlelix.change.ui.fragment.shop.goodsDesc;

import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.model.response.evaluation.GoodsEvaluationBean;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;

// Forwards a click on an evaluation list item to the adapter's handler with the captured values.
public final class EvaluationItemClickListener implements View.OnClickListener {
   public final EvaluationFragment$2 adapter;
   public final int position;
   /**
    * An array, so the handler can change its elements in place and every listener given the same
    * array sees the change.
    */
   public final int[] counter;
   public final RecyclerViewHolder holder;
   public final GoodsEvaluationBean.DataBean.ItemsBean item;
   public final TextView textView;

   public EvaluationItemClickListener(EvaluationFragment$2 adapter, int position, int[] counter, RecyclerViewHolder holder, GoodsEvaluationBean.DataBean.ItemsBean item, TextView textView) {
      this.adapter = adapter;
      this.position = position;
      this.counter = counter;
      this.holder = holder;
      this.item = item;
      this.textView = textView;
   }

   @Override
   public final void onClick(View view) {
      EvaluationFragment$2.handleItemClick(this.adapter, this.position, this.counter, this.holder, this.item, this.textView, view);
   }
}
