/*
 * View holder that only stores an item_goods binding passed to setItemGoodsBinding; it has no bind
 * method and its onRecycle does nothing.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixlelix.change.databinding.ItemGoodsBinding;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;

public class GoodsVH extends ChangeViewHolder {
    ItemGoodsBinding itemGoodsBinding;

    public GoodsVH(@NonNull View itemView) {
        super(itemView);
    }

    public void setItemGoodsBinding(ItemGoodsBinding goodsBinding) {
        this.itemGoodsBinding = goodsBinding;
    }

    @Override
    public void onRecycle() {

    }
}
