/*
 * Holds its own copy of the goods-type cells shown in the category grid and binds each one through
 * a StoreCategory2VH. setDataList copies the caller's list into an internal ArrayList, so later
 * changes to the source do not leak in, and callers must call notifyDataSetChanged themselves. The
 * Glide request manager and click listener are handed to each holder or binding when it is
 * created, so they must be set before the list first lays out.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemStoreCategory2Binding;
import com.ixlelix.change.model.entity.GoodsTypeCellEntity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreCategory2Adapter extends RecyclerView.Adapter<StoreCategory2VH> {
    /**
     * Null until the first setDataList; getItemCount reports 0 until then.
     */
    List<GoodsTypeCellEntity> goodsList;
    RequestManager glide;
    LayoutInflater inflater;
    OnItemViewClickListener<GoodsTypeCellEntity> itemClickListener;

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * The first call wraps the input in a new ArrayList, so the later clear and addAll work even
     * when an immutable empty list is passed in.
     */
    public void setDataList(List<GoodsTypeCellEntity> goodsList) {
        if (goodsList == null) {
            goodsList = Collections.emptyList();
        }
        if (this.goodsList == null) {
            this.goodsList = new ArrayList<>(goodsList);
        } else {
            this.goodsList.clear();
            this.goodsList.addAll(goodsList);
        }
    }

    public void setGlide(RequestManager glide) {
        this.glide = glide;
    }

    public void setItemViewClickListener(OnItemViewClickListener<GoodsTypeCellEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreCategory2VH holder, int position) {
        holder.bindData(goodsList.get(position));
    }

    @NonNull
    @Override
    public StoreCategory2VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            // Created once from the application context and reused for every holder.
            this.inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }
        final ItemStoreCategory2Binding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_store_category2, parent, false);
        // Every item binding receives the same listener instance, and the holder receives the
        // Glide instance used in bindData.
        itemBinding.setViewCLick(this.itemClickListener);
        final StoreCategory2VH viewHolder = new StoreCategory2VH(itemBinding);
        viewHolder.setGlide(glide);
        return viewHolder;
    }

}
