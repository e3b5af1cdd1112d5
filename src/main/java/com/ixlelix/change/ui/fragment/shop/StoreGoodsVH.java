/*
 * View holder for one goods row. GoodsListAdapter sets its data binding right after construction,
 * bindData writes the title and loads the image URL into the thumbnail through the holder's Glide,
 * and onRecycle clears the thumbnail.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixlelix.change.databinding.ItemGoodsBinding;
import com.ixlelix.change.model.response.shop.GoodsCellEntity;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;

public class StoreGoodsVH extends ChangeViewHolder {
    ItemGoodsBinding goodsBinding;

    public StoreGoodsVH(@NonNull View itemView) {
        super(itemView);
    }

    public void setGoodsBinding(ItemGoodsBinding goodsBinding) {
        this.goodsBinding = goodsBinding;
    }

    /**
     * Relies on setGoodsBinding having run already; with a null binding the first line throws.
     */
    public void bindData(GoodsCellEntity data) {
        goodsBinding.title.setText(data.getTitle());
        getGlide().load(data.getUrl()).into(goodsBinding.thumnail);
    }

    @Override
    public void onRecycle() {
        // The null check covers a holder that is recycled before any binding was set.
        if(goodsBinding != null){
            goodsBinding.thumnail.setImageDrawable(null);
        }
    }
}
