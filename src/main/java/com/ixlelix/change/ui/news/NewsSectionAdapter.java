/*
 * Flattens a list of sections into adapter rows for the base SectionAdapter. Each section whose
 * items form a List contributes sectionTitleRows title rows followed by one row per item; other
 * sections contribute none. The total row count is cached in adapterItemCount, refreshed by
 * setDataList and appendSection, and returned as is by getItemCount. Only article rows get a real
 * view holder and binding; every other view type gets an empty Space holder.
 */
package com.ixlelix.change.ui.news;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.ui.AppItemViewType;
import com.ixlelix.change.ui.news.adapter.ArticleVH;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;
import com.ixlelix.change.wigdet.adapter.SectionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NewsSectionAdapter extends SectionAdapter<ChangeViewHolder> {

    /**
     * Title rows added to each section's row count. getRowItemViewType treats the rows below this
     * count as titles.
     */
    int sectionTitleRows = 1;
    /**
     * Null until the first setDataList or appendSection call, and null again after onDestroy.
     * getSectionCount reports 0 then, but getRowCount and getRowItemViewType read it without a
     * check.
     */
    List<SectionEntity> sections;

    /**
     * Cached total. Any change to sections or sectionTitleRows must be followed by a recount, or
     * getItemCount goes stale.
     */
    int adapterItemCount = 0;

    @Override
    public int getSectionCount() {
        return sections == null ? 0 : sections.size();
    }

    @Override
    public int getRowCount(int section) {
        SectionEntity sectionEntity = sections.get(section);
        // A section whose items are not a List has 0 rows, title included.
        if (sectionEntity.getItems() instanceof List) {
            return sectionTitleRows + ((List) sectionEntity.getItems()).size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public ChangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChangeViewHolder vh = null;
        switch (viewType) {
            case AppItemViewType.ARTICLE_NOR:
                vh = createArticleViewHolder(parent, viewType);
                break;
        }
        if (vh == null) {
            // 目前没有实现的 view, 返回一个空
            Space space = new Space(parent.getContext());
            vh = new ChangeViewHolder(space) {
                @Override
                public void onRecycle() {
                    //因为没有创建新布局,所以不做处理
                }
            };
        }
        return vh;
    }

    @Override
    public int getRowItemViewType(int section, int row) {
        // Title rows (the first sectionTitleRows) are 1011. Section type 14 maps to 1003, 16 to 1012, anything else to 0.
        // Only 1003 gets a real holder.
        if (row < sectionTitleRows) {
            return AppItemViewType.SECTION_TITLE;
        }
        int sectionType = sections.get(section).getType();
        switch (sectionType) {
            case ContentSectionType.ARTICLE:
                return AppItemViewType.ARTICLE_NOR;
            case ContentSectionType.COURSE:
                return AppItemViewType.SECTION_LIST_HORIZONAL;
        }
        return 0;
    }

    @Override
    public void onBindSectionRowVH(@NonNull ChangeViewHolder vh, int section, int row) {
        int viewType = vh.getItemViewType();
        if (viewType == AppItemViewType.ARTICLE_NOR) {
            //目前只做了文章的绑定
            bindArticleRow(vh, section, row);
        }
    }

    @Override
    public void onDestroy() {
        if (sections != null) {
            sections.clear();
            // The count is reset with the list, so getItemCount reports an empty adapter
            // afterwards.
            adapterItemCount = 0;
            sections = null;
        }
    }

    public void setDataList(List<SectionEntity> sectionList) {
        if (sectionList == null) {
            sectionList = Collections.emptyList();
        }
        // The incoming list is copied, so later changes to the caller's list do not alter the
        // rows.
        if (sections == null) {
            sections = new LinkedList<>(sectionList);
        } else {
            sections.clear();
            sections.addAll(sectionList);
        }
        adapterItemCount = getAdapterItemCount();
    }

    /**
     * Returns -1 when the section has no type or its items are not a List. Otherwise the items are
     * merged into every existing section of the same type, and the result is the row where the new
     * rows begin in the last such section, counted before the merge. For example, with sections of
     * 4 and 3 rows where the second has the same type, the result is 7. With no match, the section
     * is appended and the result is the total row count, again 7.
     */
    public int appendSection(SectionEntity sectionEntity) {
        if (sectionEntity.getType() == null
                || sectionEntity.getItems() == null
                || !(sectionEntity.getItems() instanceof List)) {
            return -1;
        }
        if (sections == null) {
            sections = new ArrayList<>(8);
        }
        int insertPosition = -1;
        int sectionType = sectionEntity.getType();
        int itemCount = getSectionCount();
        int insertSectionRow = 0;
        for (int i = 0; i < itemCount; i += 1) {
            SectionEntity se = sections.get(i);
            insertSectionRow += getRowCount(i);
            if (se.getType() == sectionType) {
                ((List) se.getItems()).addAll((List) sectionEntity.getItems());
                insertPosition = insertSectionRow;
            }
        }
        if (insertPosition < 0) {
            sections.add(sectionEntity);
            insertPosition = insertSectionRow;
        }
        adapterItemCount = getAdapterItemCount();
        return insertPosition;
    }

    ChangeViewHolder createArticleViewHolder(ViewGroup parent, int viewType) {
        return ArticleVH.createVH(getLayoutInflater(parent), parent);
    }

    void bindArticleRow(@NonNull ChangeViewHolder vh, int section, int row) {
        SectionEntity se = sections.get(section);
        List<ContentCellEntity> rows = (List<ContentCellEntity>) se.getItems();
        ContentCellEntity article = rows.get(row);
        ArticleVH articleVH = (ArticleVH) vh;
        articleVH.bind(article, row);
    }

    /**
     * Row counts use the new size at once, but adapterItemCount is recounted only by setDataList
     * or appendSection, so call this before loading data.
     */
    public void setSectionTitleSize(int size) {
        sectionTitleRows = size;
    }

    @Override
    public int getItemCount() {
        return adapterItemCount;
    }
}
