/*
 * Feeds ContentCellEntity topics into FeaturedTopicVH rows of a single view type and sizes every
 * row's poster from the screen width. The poster size is computed when the first holder is
 * created, cached in posterSize, and then applied to each newly inflated layout's params.
 * setDataList copies the list into the adapter's own LinkedList without notifying the
 * RecyclerView.
 */
package com.ixlelix.change.ui.news.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemFeaturedTopicViewBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.AppItemViewType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 精选话题
 */
public class FeaturedTopicAdapter extends RecyclerView.Adapter<FeaturedTopicVH> {
    /**
     * 数据源
     */
    List<ContentCellEntity> items;
    LayoutInflater inflater;
    /**
     * Width then height in pixels. It stays null until the first holder is created and is then
     * kept for the adapter's life, so a later change in screen size is not picked up.
     */
    int[] posterSize = null;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return AppItemViewType.TOPIC_POSTER_FEATURED;
    }

    public void setDataList(List<ContentCellEntity> list) {
        if (list == null) {
            list = Collections.emptyList();
        }
        if (items == null) {
            items = new LinkedList<>(list);
        } else {
            items.clear();
            items.addAll(list);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedTopicVH vh, int position) {
        vh.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public FeaturedTopicVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            //保存inflater缓存,减少反射性能问题
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }
        ItemFeaturedTopicViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_featured_topic_view, parent, false);
        //比例 16:9
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.poster.getLayoutParams();
        // Recomputed only while the size is unset or has a non-positive entry, for example when
        // the margins exceed the computed width.
        if (posterSize == null || posterSize[0] <= 0 || posterSize[1] <= 0) {
            //计算宽度
            DisplayMetrics displayMetrics = parent.getResources().getDisplayMetrics();
            // Worked example: widthPixels 1080 gives 1080 * 121 / 200 = 653 after integer
            // division. With zero top and bottom margins the width stays 653, and the height is
            // 653 * 16 / 9 = 1160, so the poster is taller than it is wide.
            int width = displayMetrics.widthPixels * 121 / 200;
            width = width - layoutParams.topMargin - layoutParams.bottomMargin;
            int height = width * 16 / 9;

            // Stored as {653, 1160} in that example. Entry 0 goes to width and entry 1 goes to
            // height below.
            posterSize = new int[]{width, height};
        }

        // The params are changed in place before the holder exists, so the first layout pass
        // already uses the cached size.
        if (layoutParams.width != posterSize[0]) {
            layoutParams.width = posterSize[0];
        }

        if (layoutParams.height != posterSize[1]) {
            layoutParams.height = posterSize[1];
        }
        return new FeaturedTopicVH(binding);
    }
}
