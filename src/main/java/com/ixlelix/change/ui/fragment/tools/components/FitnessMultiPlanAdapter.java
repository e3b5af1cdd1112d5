/*
 * Shows a list of plan items through data binding, highlighting one selected row by making its
 * background image visible. setData replaces the items without notifying the RecyclerView, so the
 * caller follows it with a notify call, such as the one setSelected makes. The click listener in
 * itemClick is handed to each binding when its view holder is created.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemMultiPlanBinding;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FitnessMultiPlanAdapter extends RecyclerView.Adapter<FitnessMultiPlanAdapter.MultiPlanVH> {

    /**
     * Read in onCreateViewHolder, so it must be set before rows are created; holders made earlier
     * keep the old value.
     */
    public OnItemViewClickListener<FitPlanItemEntity> itemClick;

    /**
     * Not reset by setData; if the list shrinks below it, no row shows the highlight.
     */
    int selecteIndex = 0;


    public List<FitPlanItemEntity> planItems;


    /**
     * A null list counts as empty. The first call copies the given list and later calls refill
     * that same copy, so the caller's list is never kept.
     */
    public void setData(List<FitPlanItemEntity> itemEntities) {
        if (itemEntities == null) {
            itemEntities = Collections.emptyList();
        }
        if (planItems == null) {
            planItems = new ArrayList<>(itemEntities);
        } else {
            planItems.clear();
            planItems.addAll(itemEntities);
        }
    }

    public void setSelected(int position) {
        // Out-of-range positions are ignored, e.g. 3 in a three-item list.
        if (position >= 0 && position < getItemCount()) {
            selecteIndex = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return planItems == null ? 0 : planItems.size();
    }

    @NonNull
    @Override
    public MultiPlanVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMultiPlanBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_multi_plan, viewGroup, false);
        itemBinding.setItemClick(this.itemClick);
        return new MultiPlanVH(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiPlanVH multiPlanVH, int position) {
        // Every row loads its background image, but only the selected row shows it.
        if (position == selecteIndex) {
            multiPlanVH.itemBinding.bgIv.setVisibility(View.VISIBLE);
        } else {
            multiPlanVH.itemBinding.bgIv.setVisibility(View.GONE);
        }
        multiPlanVH.itemBinding.setPosition(position);
        multiPlanVH.bindData(planItems.get(position));
    }


    public static class MultiPlanVH extends RecyclerView.ViewHolder {
        ItemMultiPlanBinding itemBinding;

        public MultiPlanVH(ItemMultiPlanBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bindData(FitPlanItemEntity itemEntity) {
            itemBinding.setItemData(itemEntity);
            setMoreViewData(itemEntity, itemBinding.more);
            Glide.with(itemView).load(itemEntity.getCellBgImage()).into(itemBinding.bgIv);
            setIconStatus(itemBinding.statusTagIv, itemEntity.getIcon());
        }

        /**
         * The more view is shown for states 1, 2 and 3 and hidden for null, 0 and any other value.
         */
        void setMoreViewData(FitPlanItemEntity itemEntity, View moreView) {

            if (itemEntity.getState() == null) {
                moreView.setVisibility(View.GONE);
            } else if (itemEntity.getState() == 0) {
                moreView.setVisibility(View.GONE);
            } else if (itemEntity.getState() == 1) {
                moreView.setVisibility(View.VISIBLE);
            } else if (itemEntity.getState() == 2) {
                moreView.setVisibility(View.VISIBLE);
            } else if (itemEntity.getState() == 3) {
                moreView.setVisibility(View.VISIBLE);
            } else {
                moreView.setVisibility(View.GONE);
            }
        }

        /**
         * Codes 1 and 2 show the running and stopped icons and null or 0 hides the view; any other
         * code leaves the view as a previous bind left it.
         */
        void setIconStatus(ImageView statusIV, Integer iconCode) {
            if (iconCode == null || iconCode == 0) {
                statusIV.setVisibility(View.GONE);
            } else if (iconCode == 1) {
                statusIV.setVisibility(View.VISIBLE);
                statusIV.setImageResource(R.drawable.ic_plan_status_running);
            } else if (iconCode == 2) {
                statusIV.setVisibility(View.VISIBLE);
                statusIV.setImageResource(R.drawable.ic_plan_status_stop);
            }
        }
    }
}
