/*
 * Backs a RecyclerView list of GoodsBigTypeCellEntity category cells. setDataList fills a list the
 * adapter owns, getItemCount reports its size, and onCreateViewHolder inflates item_store_category
 * through data binding and wraps the binding in a StoreCategoryVH, whose bindData draws each row.
 * The click listener is put on each binding only when the row is created, so
 * setItemViewClickListener must run before rows are created for them to get it.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemStoreCategoryBinding;
import com.ixlelix.change.model.response.shop.GoodsBigTypeCellEntity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreCategoryAdapter extends RecyclerView.Adapter<StoreCategoryVH> {

    List<GoodsBigTypeCellEntity> dataList;
    OnItemViewClickListener<GoodsBigTypeCellEntity> itemViewClickListener;
    LayoutInflater inflater;

    public List<GoodsBigTypeCellEntity> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setDataList has been called, so an unfilled adapter shows an empty list.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * A null input counts as an empty list. The first call copies the input into a new ArrayList;
     * later calls clear and refill that same list. Passing back the list from getDataList is
     * skipped, since clearing it would also empty the source. No change notification is raised
     * here.
     */
    public void setDataList(List<GoodsBigTypeCellEntity> dataList) {
        if (null == dataList) {
            dataList = Collections.emptyList();
        }
        if (this.dataList == null) {
            this.dataList = new ArrayList<>(dataList);
        } else if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
    }

    public void setItemViewClickListener(OnItemViewClickListener<GoodsBigTypeCellEntity> itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull StoreCategoryVH holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @NonNull
    @Override
    public StoreCategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built once from the application context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }
        ItemStoreCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_store_category, parent, false);
        binding.setViewClick(itemViewClickListener);
        return new StoreCategoryVH(binding);
    }
}
