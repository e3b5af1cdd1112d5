/*
 * Binds one goods-type cell: it writes the adapter position, title and poster into the item
 * binding, loading the poster through the Glide instance supplied by the adapter. On recycle it
 * clears the image so a reused cell does not keep the old poster.
 */
package com.ixlelix.change.ui.fragment.shop;

import androidx.annotation.NonNull;

import com.ixlelix.change.databinding.ItemStoreCategory2Binding;
import com.ixlelix.change.model.entity.GoodsTypeCellEntity;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;

public class StoreCategory2VH extends ChangeViewHolder {
    ItemStoreCategory2Binding binding;

    public StoreCategory2VH(@NonNull ItemStoreCategory2Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindData(GoodsTypeCellEntity itemData) {
        // The position is written into the binding next to the click listener the adapter set, so
        // the layout has both values.
        binding.setPosition(getAdapterPosition());
        binding.name.setText(itemData.getTitle());
        getGlide().load(itemData.getPoster()).into(binding.goodsLogo);
    }

    @Override
    public void onRecycle() {
        if (this.binding != null) {
            // Clearing the drawable keeps the previous poster from appearing while a reused holder
            // loads its new one.
            this.binding.goodsLogo.setImageDrawable(null);
        }
    }
}
