/*
 * Shows a list of goods cells in a RecyclerView. Each row is inflated from the item_goods
 * data-binding layout into a StoreGoodsVH, and the cell at each position is handed to that
 * holder's bindData. The inflater is created on the first onCreateViewHolder call and reused for
 * later rows.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemGoodsBinding;
import com.ixlelix.change.model.response.shop.GoodsCellEntity;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<StoreGoodsVH> {
    List<GoodsCellEntity> dataList;
    LayoutInflater layoutInflater;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks for a bind and dataList.get is
        // not reached.
        return dataList == null ? 0 : dataList.size() ;
    }

    @NonNull
    @Override
    public StoreGoodsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(layoutInflater == null){
            // Built from the application context and cached in the field, so later rows skip this
            // lookup.
            layoutInflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }
        ItemGoodsBinding goodsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_goods, parent, false);
        StoreGoodsVH goodsVH = new StoreGoodsVH(goodsBinding.getRoot());
        // The binding has to be attached before the holder is bound, because bindData reads its
        // title and thumbnail views.
        goodsVH.setGoodsBinding(goodsBinding);
        return goodsVH;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreGoodsVH holder, int position) {
        holder.bindData(dataList.get(position));
    }
}
