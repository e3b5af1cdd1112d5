/*
 * Shows a list of hot categories, with one row per content cell. setDataList copies the cells into
 * an adapter-owned list. onCreateViewHolder inflates the category layout into a HotCategoryItemVH,
 * and onBindViewHolder hands each cell and its position to that holder, which also handles clicks.
 * getItemId exposes each cell's id.
 */
package com.ixlelix.change.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemNewsHotCategoryBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.AppItemViewType;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class HotCategoryAdapter extends RecyclerView.Adapter<HotCategoryItemVH> {
    List<ContentCellEntity> dataList;
    LayoutInflater inflater;
    OnItemViewClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // Zero rows until setDataList has supplied a list.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the cell's id as the row id. It reads dataList directly, so it expects
        // setDataList to have been called and the position to be within the list.
        return dataList.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so all holders are interchangeable when recycled.
        return AppItemViewType.HOT_CATEGORY;
    }

    @Override
    public void onBindViewHolder(@NonNull HotCategoryItemVH holder, int position) {
        ContentCellEntity item = dataList.get(position);
        holder.bind(item, position);
    }

    @NonNull
    @Override
    public HotCategoryItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }

        // The holder's constructor installs the click listener, so each created holder is ready
        // for binding without further setup.
        ItemNewsHotCategoryBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_news_hot_category, parent, false);
        return new HotCategoryItemVH(itemBinding);
    }

    public void setDataList(List<ContentCellEntity> list) {
        // A null argument empties the rows. The first call copies the list, and later calls clear
        // and refill the same list. No notify call is made here.
        if (list == null) list = Collections.EMPTY_LIST;
        if (this.dataList == null) {
            this.dataList = new LinkedList<>(list);
        } else {
            this.dataList.clear();
            this.dataList.addAll(list);
        }
    }
}
