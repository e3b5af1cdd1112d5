/*
 * RecyclerView adapter that shows a flat list of SectionEntity rows, where each row is a whole
 * horizontal section, a banner, a section title or a single video card. getItemViewType maps each
 * row to a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * the holder by its view type and binds the row. Rows with an itemPosition stand for the title of
 * an expanded list (position -1) or for one item in it. setGuessList and appendGuessList expand
 * the guess list into those rows. No method here calls notify, so callers must report the changes
 * themselves.
 */
package com.ixlelix.change.ui.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemArticleCardBinding;
import com.ixlelix.change.databinding.ItemBannerViewBinding;
import com.ixlelix.change.databinding.ItemSectionHorizonalListBinding;
import com.ixlelix.change.databinding.ItemSectionTitleBinding;
import com.ixlelix.change.databinding.ItemVideoCardBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.ui.AppItemViewType;
import com.ixlelix.change.ui.news.adapter.ArticleCardVH;
import com.ixlelix.change.ui.news.adapter.SectionTitleVH;
import com.ixlelix.change.ui.news.adapter.VideoCardVH;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class NewsMultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held weakly so the adapter does not keep the activity alive; getActivity returns null once
     * it is gone.
     */
    WeakReference<FragmentActivity> activityRef;

    /**
     * Null until the first set or append; it is a LinkedList, so get(position) walks the list.
     */
    List<SectionEntity> sections;
    /**
     * Created on first use from the application context, not the activity.
     */
    LayoutInflater inflater;

    /**
     * 公用的viewpool
     */
    RecyclerView.RecycledViewPool sharedViewPool;


    /**
     * Returns the live list itself, so changes made through it change the adapter's rows.
     */
    public List<SectionEntity> getDataList() {
        return sections;
    }

    @Override
    public int getItemCount() {
        if (sections == null || sections.isEmpty()) {
            return 0;
        }
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with an itemPosition, a null type, or ARTICLE type take the special branch. A null
        // type, any ARTICLE row, and any expanded row that is not a title or a video item all
        // return 0. A GUESS or TAB_TODAY_UPDATE row returns SECTION_TITLE at itemPosition -1, and
        // VIDEO_CARD when its single ContentCellEntity has itemType 0.
        SectionEntity sectionEntity = sections.get(position);
        //需要根据 type + itemposition 区分同一种type的不同样式
        if (sectionEntity.getItemPosition() != null || sectionEntity.getType() == null || sectionEntity.getType() == ContentSectionType.ARTICLE) {
            if (sectionEntity.getType() == null) {
                return 0;
            } else if (sectionEntity.getType() == ContentSectionType.GUESS) {
                if (sectionEntity.getItemPosition() == -1) {
                    return AppItemViewType.SECTION_TITLE;
                } else {
                    ContentCellEntity contentCellEntity = (ContentCellEntity) sectionEntity.getItems();
                    if (contentCellEntity.getItemType() != null && contentCellEntity.getItemType() == 0) {
                        return AppItemViewType.VIDEO_CARD;
                    }
                }
            } else if (sectionEntity.getType() == ContentSectionType.TAB_TODAY_UPDATE) {
                if (sectionEntity.getItemPosition() == -1) {
                    return AppItemViewType.SECTION_TITLE;
                } else {
                    ContentCellEntity contentCellEntity = (ContentCellEntity) sectionEntity.getItems();
                    if (contentCellEntity.getItemType() != null && contentCellEntity.getItemType() == 0) {
                        return AppItemViewType.VIDEO_CARD;
                    }
                }

            }
            return 0;
        }
        // The section type doubles as the view-type id, so ContentSectionType values share one
        // number space with AppItemViewType.
        return sectionEntity.getType();
    }

    public void setDataList(List<SectionEntity> list) {
        // Null becomes an empty list.
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        // The first call copies into a new LinkedList; later calls refill the same list, and if
        // the caller passes the adapter's own list (for example from getDataList), it is left as
        // is, since clearing it first would erase the source.
        if (sections == null) {
            sections = new LinkedList<>(list);
        } else if (sections != list) {
            sections.clear();
            sections.addAll(list);
        }
    }

    public void appendList(List<SectionEntity> list) {
        // Null or empty input changes nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (sections == null) {
            sections = new LinkedList<>(list);
        } else {
            sections.addAll(list);
        }
    }

    public void appendSection(SectionEntity uiEntity) {
        if (uiEntity == null) {
            return;
        }
        if (sections == null) {
            sections = new LinkedList<SectionEntity>();
        }
        sections.add(uiEntity);
    }

    public void setSharedViewPool(RecyclerView.RecycledViewPool sharedViewPool) {
        this.sharedViewPool = sharedViewPool;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            // Inflates from the application context, so views get the app theme rather than the
            // activity's.
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }
        RecyclerView.ViewHolder viewHolder = null;
        // Each horizontal-list section type shares createSectionList; ARTICLE_CARD yields no
        // holder and falls through to the Space fallback.
        if (viewType == ContentSectionType.HOT_TAG) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.COURSE) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.TOPIC) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.FIND_CHANNELS) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.TODAY_UPDATE) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.GUESS) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.TOPIC_WEEK) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.RECOMMAND_CHANNEL) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.HOT_RANK) {
            viewHolder = createSectionList(parent, viewType);
        } else if (viewType == ContentSectionType.BANNER) {
            viewHolder = createBanner(parent, viewType);
        } else if (viewType == AppItemViewType.VIDEO_CARD) {
            viewHolder = createVideoCard(parent, viewType);
        } else if (viewType == AppItemViewType.ARTICLE_CARD) {
            viewHolder = null;
        } else if (viewType == AppItemViewType.SECTION_TITLE) {
            viewHolder = createSectionTitle(parent, viewType);
        } else {
            String s = "viewtype无法识别_" + viewType;
        }
        // Any type without a holder gets an empty Space view, so RecyclerView never receives null.
        if (viewHolder == null) {
            String s = "ViewHolder null" + viewType;
            viewHolder = new RecyclerView.ViewHolder(new Space(parent.getContext())) {
            };
        }
        return viewHolder;
    }

    /**
     * 横向列表类型的栏目
     *
     * @param parent
     * @return
     */
    RecyclerView.ViewHolder createSectionList(ViewGroup parent, int viewType) {
        ItemSectionHorizonalListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_section_horizonal_list, parent, false);
        SectionListVH holder = new SectionListVH(binding);
        // Gives nested horizontal lists one shared pool so their item holders are reused across
        // sections; this only applies to holders created after setSharedViewPool.
        if (sharedViewPool != null) {
            holder.setRecyclerPool(sharedViewPool);
        }
        return holder;
    }

    RecyclerView.ViewHolder createArticleCard(ViewGroup parent, int viewType) {
        ItemArticleCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_article_card, parent, false);
        // Gets its binding through setViewBinding after construction, while the video card holder
        // takes it in the constructor.
        ArticleCardVH holder = new ArticleCardVH(binding.getRoot());
        holder.setViewBinding(binding);
        return holder;
    }

    RecyclerView.ViewHolder createBanner(ViewGroup parent, int viewType) {
        ItemBannerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_banner_view, parent, false);
        BannerVH itemHolder = new BannerVH(binding.getRoot());
        // The binding is assigned to the field directly, since BannerVH is built from the root
        // view alone.
        itemHolder.binding = binding;
        return itemHolder;
    }

    RecyclerView.ViewHolder createVideoCard(ViewGroup parent, int viewType) {
        ItemVideoCardBinding cardViewHolderBinding = DataBindingUtil.inflate(inflater, R.layout.item_video_card, parent, false);
        return new VideoCardVH(cardViewHolderBinding);
    }

    RecyclerView.ViewHolder createSectionTitle(ViewGroup parent, int viewtype) {
        ItemSectionTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_section_title, parent, false);
        SectionTitleVH sectionTitleVH = new SectionTitleVH(binding.getRoot());
        sectionTitleVH.setBinding(binding);
        return sectionTitleVH;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, so casts match what onCreateViewHolder built;
        // rows whose type matches no branch bind nothing.
        SectionEntity sectionEntity = sections.get(position);
        int viewType = holder.getItemViewType();
        if (viewType == ContentSectionType.HOT_TAG) {
            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == ContentSectionType.COURSE) {
            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == ContentSectionType.TOPIC) {
            ((SectionListVH) holder).setData(sectionEntity, position);

        } else if (viewType == ContentSectionType.FIND_CHANNELS) {

            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == ContentSectionType.ARTICLE) {
            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == ContentSectionType.TODAY_UPDATE) {
            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == ContentSectionType.GUESS) {
            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == ContentSectionType.TOPIC_WEEK) {
            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == ContentSectionType.RECOMMAND_CHANNEL) {
            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == ContentSectionType.HOT_RANK) {
            ((SectionListVH) holder).setData(sectionEntity, position);
        } else if (viewType == AppItemViewType.VIDEO_CARD) {
            // Video card rows hold one ContentCellEntity in items, not a list.
            bindVideoCard(holder, sectionEntity, position);
        } else if (viewType == ContentSectionType.BANNER) {
            ((BannerVH) holder).setData(sectionEntity, position);
        } else if (viewType == AppItemViewType.ARTICLE_CARD) {
            // 不需要绑定
        } else if (viewType == AppItemViewType.SECTION_TITLE) {
            bindSectionTitle(holder, sectionEntity, position);
        } else {
            String s = "onBindViewHolder_viewtype无法识别_" + viewType;
        }
    }

    void bindSectionTitle(RecyclerView.ViewHolder holder, SectionEntity sectionEntity, int position) {
        ((SectionTitleVH) holder).bind(sectionEntity, position);
    }

    /**
     * @param holder
     * @param sectionEntity
     * @param position
     */
    void bindVideoCard(RecyclerView.ViewHolder holder, SectionEntity sectionEntity, int position) {
        VideoCardVH cardVH = (VideoCardVH) holder;
        Object items = sectionEntity.getItems();
        // The cast holds because getItemViewType returns VIDEO_CARD only after reading items as a
        // ContentCellEntity.
        cardVH.bindData((ContentCellEntity) items, position);

    }

    void bindArticleCard(RecyclerView.ViewHolder holder, SectionEntity sectionEntity, int position) {
        ArticleCardVH cardVH = (ArticleCardVH) holder;
        Object items = sectionEntity.getItems();
        // Same single-item row shape as bindVideoCard, bound through ArticleCardVH.
        cardVH.bind((ContentCellEntity) items, position);
    }

    public void setWeakContext(FragmentActivity fragmentActivity) {
        // Replaces any earlier reference; only the activity passed most recently is kept.
        activityRef = new WeakReference<FragmentActivity>(fragmentActivity);
    }

    FragmentActivity getActivity() {
        if (activityRef == null || activityRef.get() == null) {
            return null;
        }
        return activityRef.get();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Empties the rows on detach, so an adapter attached again shows nothing until its data is
        // set again, and lists obtained from getDataList become empty too.
        if(sections!=null){
            sections.clear();
        }
    }

    public void setGuessList(List<ContentCellEntity> entityList) {
        if (sections == null) {
            sections = new LinkedList<>();
        }
        // Drops every GUESS row except title rows (null items and itemPosition -1), so repeated
        // calls replace the guess items instead of stacking them.
        Iterator<SectionEntity> entityIterator = sections.iterator();
        SectionEntity guessTitle = null;
        while (entityIterator.hasNext()) {
            SectionEntity next = entityIterator.next();
            if (next.getType() != null && next.getType() == ContentSectionType.GUESS) {
                if (next.getItems() == null && next.getItemPosition() == -1) {
                    guessTitle = next;
                } else {
                    entityIterator.remove();
                }
            }
        }
        // With no title present, a new one is added at the end, so the guess items always follow
        // their title.
        if (guessTitle == null) {
            guessTitle = new SectionEntity();
            guessTitle.setTitle(ChangeApplication.getInstance().getApplicationContext().getResources().getString(R.string.guess_like));
            guessTitle.setType(ContentSectionType.GUESS);
            guessTitle.setItemPosition(-1);
            sections.add(guessTitle);
        }
        // The title text is set on every call, on a kept title as well as on a newly created one.
        guessTitle.setTitle("更多内容");
        if(entityList!=null){
            // Item positions are numbered from 0; for example, three items give a title plus rows
            // at positions 0, 1 and 2.
            int startPos = 0;
            for (ContentCellEntity item : entityList) {
                SectionEntity sectionEntity = new SectionEntity();
                sectionEntity.setType(ContentSectionType.GUESS);
                sectionEntity.setItemPosition(startPos);
                sectionEntity.setItems(item);
                startPos++;
                sections.add(sectionEntity);
            }
        }
    }

    public int[] appendGuessList(List<ContentCellEntity> entityList) {
        // Null input returns null; otherwise sections must already exist, since its size is read
        // before anything is added.
        if(entityList==null){
            return null;
        }
        // Positions restart at 0 for every appended batch, not continuing from earlier guess rows.
        int startPos = 0;
        int startCount=sections.size();
        for (ContentCellEntity item : entityList) {
            SectionEntity<ContentCellEntity> sectionEntity=new SectionEntity<>();
            sectionEntity.setType(ContentSectionType.GUESS);
            sectionEntity.setItemPosition(startPos);
            sectionEntity.setItems(item);
            startPos++;
            sections.add(sectionEntity);
        }
        // Returns the insert start and count: for example, 10 existing rows plus 4 items give {10,
        // 4}, matching notifyItemRangeInserted.
        return new int[]{startCount,entityList.size()};
    }
}
