/*
 * Holds one hot category row. bind stores the cell, pushes it and its position into the data
 * binding, and loads the poster with Glide. The click listener set in the constructor reads the
 * stored cell and opens its url through JumpUtils, so a click before the first bind, or on a cell
 * with an empty url, does nothing.
 */
package com.ixlelix.change.ui.news.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.databinding.ItemNewsHotCategoryBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;
import com.ixlelix.change.util.JumpUtils;

public class HotCategoryItemVH extends RecyclerView.ViewHolder {
    ItemNewsHotCategoryBinding binding;
    ContentCellEntity item;

    public HotCategoryItemVH(@NonNull ItemNewsHotCategoryBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        // The listener is created once per holder and reads the item field when clicked, so it
        // always acts on the cell from the most recent bind.
        itemBinding.setItemClick(new OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view, int position, Object obj) {
                if (null != item && !TextUtils.isEmpty(item.getUrl())) {
                    JumpUtils.openActivity(view.getContext(), item.getUrl());
                }
            }
        });
    }

    public void bind(ContentCellEntity item, int pos) {
        this.item = item;
        binding.setItemData(this.item);
        binding.setPosition(pos);

        // For an empty or null poster, any pending Glide load is cancelled and the image is
        // cleared, so a recycled row does not keep the previous cell's poster.
        if (TextUtils.isEmpty(item.getPoster()) ) {
            Glide.with(itemView).clear(binding.newsHotCategoryIv);
            binding.newsHotCategoryIv.setImageDrawable(null);
        } else {
            Glide.with(itemView).load(item.getPoster()).into(binding.newsHotCategoryIv);
        }
    }

    public void onRecycle() {
        if (binding != null) {
            // Drops the poster image so the row no longer references its bitmap.
            binding.newsHotCategoryIv.setImageDrawable(null);
        }
    }
}
