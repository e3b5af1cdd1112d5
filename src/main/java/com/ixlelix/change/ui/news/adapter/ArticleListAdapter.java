/*
 * Adapts a list of ContentCellEntity rows for a RecyclerView and picks a holder type per row from
 * the section code set by setTypeCode and the row's item type. getItemViewType decides the type,
 * and onCreateViewHolder inflates the matching layout through a cached application-context
 * inflater. Any type that yields no holder falls back to an empty Space view, and onBindViewHolder
 * dispatches to the bind helper for the holder's type. setDataList and append replace or extend
 * the backing LinkedList without notifying the RecyclerView, so the caller must trigger the
 * refresh.
 */
package com.ixlelix.change.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemArticleCardBinding;
import com.ixlelix.change.databinding.ItemArticleViewBinding;
import com.ixlelix.change.databinding.ItemVideoCardBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.AppItemViewType;
import com.ixlelix.change.ui.news.ContentSectionType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 文章卡片列表适配器
 */
public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 数据源
     */
    List<ContentCellEntity> items;
    LayoutInflater inflater;

    /**
     * Section code compared with ContentSectionType constants in getItemViewType. It is 0 until
     * setTypeCode is called.
     */
    int typeCode;
    //创建次数
    int createCount;
    //占位值1
    int reserved1;
    //占位值2
    int reserved2;

    /**
     * 获取Item总数
     */
    @Override
    public int getItemCount() {
        // A null list means no data has been set yet, so the RecyclerView shows no rows.
        return null == items ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The entity id is used as the key when present, so id 42 gives 42. A null id falls back
        // to the base adapter's value, RecyclerView.NO_ID. The position must be valid, and data
        // must already be set.
        ContentCellEntity obj = items.get(position);
        //优先使用id作为key,否则使用默认的key生成规则
        if (obj.getId() != null) {
            return obj.getId();
        }
        return super.getItemId(position);
    }

    /**
     * 根据位置决定该位置的view需要使用的view type
     * 场景13、21下类型0使用视频卡片,其余使用默认类型
     */
    @Override
    public int getItemViewType(int position) {
        Integer uiType = items.get(position).getItemType();
        // Only in the two section codes checked here do rows with item type 0 map to VIDEO_CARD.
        // Any other section, a null item type or any other value returns the base adapter's
        // default type, 0.
        if ((typeCode == ContentSectionType.TODAY_UPDATE || typeCode == ContentSectionType.GUESS) && uiType != null) {
            //文章列表特殊处理
            switch (uiType) {
                case 0:
                    return AppItemViewType.VIDEO_CARD;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * 根据viewType创建ViewHolder,未知类型使用空白占位
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built once from the application context and reused for every later
        // holder this adapter creates.
        if (inflater == null) {
            //保存inflater缓存,减少反射性能问题
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }
        RecyclerView.ViewHolder rvh = null;
        switch (viewType) {
            case AppItemViewType.VIDEO_CARD:
                rvh = createVideoCardViewHolder(parent, viewType);
                break;
            case AppItemViewType.ARTICLE_NOR:
                createArticleViewHolder(parent, viewType);
                break;
            default:
                break;
        }

        // Gives every type that produced no holder an empty Space view, so this method never
        // returns null, as RecyclerView requires.
        if (rvh == null) {
            rvh = new RecyclerView.ViewHolder(new Space(parent.getContext())) {
            };
        }
        // Counts every holder created, including the Space placeholders.
        createCount++;
        return rvh;
    }

    /**
     * 公共入口方法
     * 根据位置和viewtype找到对应的viewholder并进行数据的绑定
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the view type fixed when the holder was created, not the current
        // getItemViewType result. ARTICLE_CARD holders and unknown types receive no data here.
        int type = holder.getItemViewType();
        switch (type) {
            case AppItemViewType.ARTICLE_CARD:
                break;
            case AppItemViewType.VIDEO_CARD:
                bindVideoCard(holder, position);
                break;
            case AppItemViewType.ARTICLE_NOR:
                bindArticle(holder, position);
                break;
            default:
                //未知类型不绑定
                break;
        }
    }

    /**
     * 追加元素
     */
    public void append(List<ContentCellEntity> list) {
        // The first append behaves like setDataList and copies the list. Later appends add to the
        // existing list, so once data exists the argument must be non-null.
        if (items == null) {
            setDataList(list);
        } else {
            items.addAll(list);
        }
    }

    public void setDataList(List<ContentCellEntity> list) {
        // A null list clears the data. The LinkedList is reused after the first call, so the
        // adapter keeps its own copy apart from the caller's list.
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

    RecyclerView.ViewHolder createVideoCardViewHolder(ViewGroup parent, int pos) {
        // Inflates against the parent without attaching to it, and RecyclerView adds the view
        // itself.
        ItemVideoCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_card, parent, false);
        return new VideoCardVH(binding);
    }

    void bindVideoCard(RecyclerView.ViewHolder holder, int pos) {
        VideoCardVH vh = (VideoCardVH) holder;
        ContentCellEntity item = items.get(pos);
        vh.bindData(item, pos);
    }


    RecyclerView.ViewHolder createArticleCardViewHolder(ViewGroup parent, int pos) {
        ItemArticleCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_article_card, parent, false);
        // ArticleCardVH takes only the root view, so the binding is attached afterwards through
        // setViewBinding, which bind depends on.
        ArticleCardVH vh = new ArticleCardVH(binding.getRoot());
        vh.setViewBinding(binding);
        return vh;
    }


    void bindArticleCard(RecyclerView.ViewHolder holder, int pos) {
        ArticleCardVH vh = (ArticleCardVH) holder;
        ContentCellEntity item = items.get(pos);
        vh.bind(item, pos);
    }

    RecyclerView.ViewHolder createArticleViewHolder(ViewGroup parent, int pos) {
        ItemArticleViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_article_view, parent, false);
        return new ArticleVH(binding.getRoot());
    }

    void bindArticle(RecyclerView.ViewHolder holder, int pos) {
        ArticleVH vh = (ArticleVH) holder;
        ContentCellEntity item = items.get(pos);
        vh.bind(item, pos);
    }


    /**
     * 设置使用场景code
     */
    public void setTypeCode(int typeCode) {
        // No refresh is triggered, so rows already laid out keep their old view type until the
        // adapter is notified.
        this.typeCode = typeCode;
    }
}
