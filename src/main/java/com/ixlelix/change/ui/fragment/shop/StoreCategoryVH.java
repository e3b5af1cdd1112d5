/*
 * Holds one category row's binding and paints it from a GoodsBigTypeCellEntity. bindData writes
 * the title and the row's adapter position into the binding, then styles the row white and bold
 * when the entity is checked, or gray with regular text when it is not.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemStoreCategoryBinding;
import com.ixlelix.change.model.response.shop.GoodsBigTypeCellEntity;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;

public class StoreCategoryVH extends ChangeViewHolder {
    ItemStoreCategoryBinding binding;

    public StoreCategoryVH(@NonNull ItemStoreCategoryBinding itemStoreCategoryBinding) {
        super(itemStoreCategoryBinding.getRoot());
        this.binding = itemStoreCategoryBinding;
    }

    public void bindData(GoodsBigTypeCellEntity itemData) {
        binding.setPosition(getAdapterPosition());
        binding.item.setText(itemData.getTitle());
        // Both branches set the background, text colour and typeface, so a recycled row never
        // keeps the previous entity's style.
        if (itemData.isAppChecked()) {
            binding.item.setBackgroundColor(Color.WHITE);
            binding.item.setTextColor(Color.BLACK);
            binding.item.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.item.setTextColor(itemView.getResources().getColor(R.color.text_black_3));
            binding.item.setBackgroundColor(itemView.getResources().getColor(R.color.bg_gray_1));
            binding.item.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onRecycle() {

    }

}
