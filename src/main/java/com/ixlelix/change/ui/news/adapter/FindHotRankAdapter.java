/*
 * Shows a ranked list in which the first content cell appears as a video card and the rest as
 * article rows. setDataList copies the cells into an adapter-owned list. getItemViewType picks the
 * type from the position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder by its type and passes it the cell. Any view type other than the two used gets
 * an empty Space holder, so creation never returns null.
 */
package com.ixlelix.change.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemArticleViewBinding;
import com.ixlelix.change.databinding.ItemVideoCardBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.AppItemViewType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FindHotRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ContentCellEntity> dataList;

    LayoutInflater inflater;

    @Override
    public int getItemCount() {
        // A null list, before setDataList is first called, gives zero rows.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // the first item is shown as a video card, the rest as articles
        int type;
        if (position == 0) {
            type = AppItemViewType.VIDEO_CARD;
        } else {
            type = AppItemViewType.ARTICLE_NOR;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentCellEntity item  = dataList.get(position);
        // The branch is chosen by the holder's own type, so the cast matches the holder that
        // onCreateViewHolder built. With a single cell, only the video card is shown.
        if(holder.getItemViewType() == AppItemViewType.VIDEO_CARD) {
            VideoCardVH vh = (VideoCardVH) holder;
            vh.bindData(item, position);
        } else {
            ArticleVH articleVH = (ArticleVH) holder;
            articleVH.bind(item, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }

        RecyclerView.ViewHolder vh = null;
        if (viewType == AppItemViewType.VIDEO_CARD) {
            ItemVideoCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_card, parent, false);
            // VideoCardVH takes the whole binding, while ArticleVH below is built from the root
            // view and gets its binding assigned afterwards.
            vh = new VideoCardVH(binding);
        } else if(viewType == AppItemViewType.ARTICLE_NOR) {
            ItemArticleViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_article_view, parent, false);
            vh = new ArticleVH(binding.getRoot());
            ArticleVH articleVH = (ArticleVH) vh;
            articleVH.binding = binding;
        } else {
            // This Space holder is never reached through this adapter's getItemViewType, which
            // only returns VIDEO_CARD or ARTICLE_NOR. onBindViewHolder would cast such a holder to
            // ArticleVH.
            final Space space = new Space(parent.getContext());
            vh = new RecyclerView.ViewHolder(space) {};
        }
        return vh;
    }

    public void setDataList(List<ContentCellEntity> list) {
        // A null argument empties the rows. The cells are copied, so later changes to the caller's
        // list do not reach the adapter. The caller must notify the adapter after this call.
        if (list == null) list = Collections.EMPTY_LIST;
        if (this.dataList == null) {
            this.dataList = new LinkedList<>(list);
        } else {
            this.dataList.clear();
            this.dataList.addAll(list);
        }
    }
}
