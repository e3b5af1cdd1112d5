/*
 * Shows a list of article rows built from content cells. setDataList copies the given cells into a
 * list the adapter owns, and getItemCount and getItemViewType read from that list.
 * onCreateViewHolder inflates the article layout and gives its binding to an ArticleVH, and
 * onBindViewHolder passes each cell and its position to that holder. The inflater is created on
 * the first holder creation and reused after that.
 */
package com.ixlelix.change.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemArticleViewBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.AppItemViewType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FindHotArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ContentCellEntity> dataList;

    LayoutInflater inflater;

    @Override
    public int getItemCount() {
        // Before setDataList is first called the list is null, so the adapter reports zero rows
        // and no position is ever requested.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Position 0 reports type 0, and every later position reports ARTICLE_NOR.
        if (position == 0) {
            type = 0;
        } else {
            type = AppItemViewType.ARTICLE_NOR;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentCellEntity item = dataList.get(position);
        // Any holder whose type is not ARTICLE_CARD is cast to ArticleVH and bound with the cell
        // at the same position.
        if (holder.getItemViewType() != AppItemViewType.ARTICLE_CARD) {
            ArticleVH articleVH = (ArticleVH) holder;
            articleVH.bind(item, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == inflater) {
            // The inflater is built from the application context, so caching it in a field does
            // not keep the parent's activity context alive.
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }

        RecyclerView.ViewHolder vh = null;
        if (viewType == AppItemViewType.ARTICLE_CARD) {

        } else {
            // attachToRoot is false because RecyclerView adds the item view itself. The binding is
            // stored on the holder so that bind can fill its views.
            ItemArticleViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_article_view, parent, false);
            vh = new ArticleVH(binding.getRoot());
            ArticleVH articleVH = (ArticleVH) vh;
            articleVH.binding = binding;
        }
        return vh;
    }

    public void setDataList(List<ContentCellEntity> list) {
        // A null argument empties the rows instead of failing. The first call copies the list and
        // later calls clear and refill the same LinkedList. No notify call is made here, so the
        // caller must refresh the view.
        if (list == null) list = Collections.EMPTY_LIST;
        if (this.dataList == null) {
            this.dataList = new LinkedList<>(list);
        } else {
            this.dataList.clear();
            this.dataList.addAll(list);
        }
    }
}
