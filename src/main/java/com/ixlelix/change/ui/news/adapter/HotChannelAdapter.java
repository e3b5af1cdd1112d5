/*
 * One adapter serves two sections, chosen by typeCode. FIND_CHANNELS shows channels from
 * channelList as HotChannelVH rows. RECOMMAND_CHANNEL shows content cells from articleList as
 * video rows (HotChannelVideoVH) or article rows (HotChannelArticleVH), depending on each cell's
 * item type. Any other typeCode shows nothing. The caller sets typeCode and fills the matching
 * list with setDataList or setArticleList. Poster sizes come from the screen width and are cached
 * in cardSize, which the video and article holders share.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemChannelArticleBinding;
import com.ixlelix.change.databinding.ItemChannelVideoViewBinding;
import com.ixlelix.change.databinding.ItemHotChannelViewBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.response.home.ChannelEntity;
import com.ixlelix.change.ui.AppItemViewType;
import com.ixlelix.change.ui.news.ContentSectionType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class HotChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Decides which list is counted and which holder types are produced. setTypeCode does not
     * notify the adapter, so it has to be set before the rows are first laid out or followed by a
     * refresh.
     */
    int typeCode = 0;
    List<ContentCellEntity> articleList;
    List<ChannelEntity> channelList;

    LayoutInflater inflater;

    // poster width and height, shared by the created holders
    int[] cardSize = null;

    @Override
    public int getItemCount() {
        // The count comes only from the list of the current section, so filling the other list has
        // no visible effect.
        if (typeCode == ContentSectionType.FIND_CHANNELS) {
            return null == channelList ? 0 : channelList.size();
        } else if (typeCode == ContentSectionType.RECOMMAND_CHANNEL) {
            return null == articleList ? 0 : articleList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The default type from the superclass stays in place for typeCode 20 items whose item
        // type is null or neither 0 nor 1. Those rows get a Space holder and are never bound.
        int type = super.getItemViewType(position);
        if (typeCode == ContentSectionType.RECOMMAND_CHANNEL) {
            // articleList cannot be null here, because getItemCount returns zero in that case and
            // no position is asked for.
            ContentCellEntity item  = articleList.get(position);
            // The null check comes before comparing with 0 or 1, so unboxing a missing item type
            // cannot throw. Type 0 becomes a video row and type 1 an article row.
            if (item.getItemType() != null && item.getItemType() == 0) {
                type = AppItemViewType.HOT_CHANNEL_VIDEO;
            } else if (item.getItemType() != null && item.getItemType() == 1) {
                type = AppItemViewType.HOT_CHANNEL_ARTICLE;
            }
        } else if (typeCode == ContentSectionType.FIND_CHANNELS) {
            type = AppItemViewType.HOT_CHANNEL;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's type. Space holders match no branch and are left unbound.
        int viewType = holder.getItemViewType();
        if (viewType == AppItemViewType.HOT_CHANNEL) {
            HotChannelVH hotVH = (HotChannelVH) holder;
            // Channel holders are only created in the FIND_CHANNELS section, where channelList
            // backs the count, so this lookup stays in range.
            ChannelEntity item  = channelList.get(position);
            hotVH.setData(item, position);
        } else if (viewType == AppItemViewType.HOT_CHANNEL_ARTICLE) {
            HotChannelArticleVH hotVH = (HotChannelArticleVH) holder;
            ContentCellEntity item  = articleList.get(position);
            hotVH.setArticle(item, position);
        } else if (viewType == AppItemViewType.HOT_CHANNEL_VIDEO) {
            HotChannelVideoVH hotVideoVH = (HotChannelVideoVH) holder;
            ContentCellEntity item  = articleList.get(position);
            hotVideoVH.setArticle(item, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }

        RecyclerView.ViewHolder vh = null;
        if (viewType == AppItemViewType.HOT_CHANNEL) {
            ItemHotChannelViewBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_hot_channel_view, parent, false);
            vh = new HotChannelVH(itemBinding);

        } else if (viewType == AppItemViewType.HOT_CHANNEL_ARTICLE) {
            vh = createChannelArticleHolder(parent, viewType);
        } else if (viewType == AppItemViewType.HOT_CHANNEL_VIDEO) {
            ItemChannelVideoViewBinding videoBinding = DataBindingUtil.inflate(inflater, R.layout.item_channel_video_view, parent, false);
            vh = new HotChannelVideoVH(videoBinding);

            // 16:9 poster as wide as the screen minus the side spacing
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoBinding.poster.getLayoutParams();
            // The size is computed again if it is missing or has a non-positive side. An article
            // holder made first leaves the height at 0, so this branch then refills both sides.
            // Example: widthPixels 1080 and common_2 of 4 px give w = 1080 − 56 = 1024, and a
            // height of 1024 * 9 / 16 = 576, using truncating integer division.
            if (this.cardSize == null || this.cardSize[0] <= 0 || this.cardSize[1] <= 0) {
                int w = parent.getResources().getDisplayMetrics().widthPixels
                        - parent.getResources().getDimensionPixelSize(R.dimen.common_2) * 14;
                cardSize = new int[] {w, w * 9 / 16};
            }
            // The layout params are written only when they differ from the cached size.
            if (layoutParams.width != cardSize[0]) {
                layoutParams.width = cardSize[0];
            }
            if (layoutParams.height != cardSize[1]) {
                layoutParams.height = cardSize[1];
            }
        } else {
            final Space space = new Space(parent.getContext());
            vh = new RecyclerView.ViewHolder(space) {};
        }
        return vh;
    }

    RecyclerView.ViewHolder createChannelArticleHolder(ViewGroup parent, int viewType) {
        ItemChannelArticleBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_channel_article, parent, false);
        HotChannelArticleVH vh = new HotChannelArticleVH(itemBinding);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemBinding.poster.getLayoutParams();
        // This branch computes only the width and leaves cardSize[1] at 0 when it creates the
        // array. Because of that, the width is recomputed for each article holder until a video
        // holder fills in the height.
        if (this.cardSize == null || this.cardSize[0] <= 0 || this.cardSize[1] <= 0) {
            final Resources resources = parent.getResources();
            final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            final int titleSpace = parent.getResources().getDimensionPixelSize(R.dimen.common_2);
            int w = displayMetrics.widthPixels - titleSpace * 14;
            // An existing array, for example one made by the video branch with a stale
            // non-positive side, keeps its height slot and only has its width replaced.
            if (cardSize == null) {
                cardSize = new int[] {w , 0};
            } else {
                cardSize[0] = w;
            }
        }

        layoutParams.width = cardSize[0];
        // The article poster uses a 269:100 ratio of the cached width. For example, 1024 * 100 /
        // 269 = 380 after integer truncation.
        layoutParams.height = cardSize[0] * 100 / 269;

        return vh;
    }

    @Override
    public void onViewDetachedFromWindow (@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setArticleList(List<ContentCellEntity> list) {
        // A null argument empties the recommended cells. The first call copies the list, and later
        // calls clear and refill it. The caller must notify the adapter.
        if (list == null) list = Collections.EMPTY_LIST;
        if (this.articleList == null) {
            this.articleList = new LinkedList<>(list);
        } else {
            this.articleList.clear();
            this.articleList.addAll(list);
        }
    }

    public void setDataList(List<ChannelEntity> list) {
        // Same copy rule for channels: null becomes empty, and the adapter keeps its own list.
        if (list == null) list = Collections.EMPTY_LIST;
        if (this.channelList == null) {
            this.channelList = new LinkedList<>(list);
        } else {
            this.channelList.clear();
            this.channelList.addAll(list);
        }
    }

    /**
     * Only stores the section code. Item count and view types change once the view re-queries the
     * adapter.
     */
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }
}
