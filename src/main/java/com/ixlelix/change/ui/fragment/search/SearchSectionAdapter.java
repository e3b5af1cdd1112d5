/*
 * Binds each top-level search section row: it titles the row, decides which parts of the row are
 * visible, picks the inner item layout for the section type, and installs a newly built
 * SearchItemAdapter in the row's nested RecyclerView. Its state lives on the owning
 * SearchTabFragment, whose page, tabType, searchResults, itemList and keyword fields it reads on
 * every bind. Tapping "more" or the tips view posts an EventViewBean carrying the section type and
 * the current keyword over EventBus, and each registered SearchTabFragment receives it.
 */
package com.ixlelix.change.ui.fragment.search;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.search.HomeSearchBean;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One row per result section; each row hosts a nested list whose adapter is built over that
 * section's own items on tab 0, and over fragment.itemList on the other tabs.
 */
class SearchSectionAdapter extends RecyclerCommonAdapter<HomeSearchBean.DataBeanX> {
    /**
     * Inner item layout for the row being bound; convert overwrites it for types 1 to 4 before
     * building the inner adapter, so any other type keeps the layout of the previously bound row.
     */
    public int mLayoutView;

    /**
     * Owning fragment, which also holds the isPro flag and the disposable that SearchItemAdapter
     * reaches through this field.
     */
    final SearchTabFragment fragment;

    SearchSectionAdapter(final SearchTabFragment searchTabFragment, Context context, List<HomeSearchBean.DataBeanX> datas, int layoutId) {
        super(context, datas, layoutId);
        this.fragment = searchTabFragment;
    }

    @Override
    public void convert(RecyclerViewHolder holder, HomeSearchBean.DataBeanX dataBeanX, int position) {

        // On tab 0 page 0, this section's inner adapter gets the section's own items; the other
        // tabs pass itemList, which their paging appends to.
        List<HomeSearchBean.DataBeanX.DataBean> items = fragment.page == 0 && fragment.tabType == 0
                ? fragment.searchResults.get(position).getData() : fragment.itemList;

        // On tab 0 a successful load sets the fragment's isloadFinish, which blocks later pages,
        // so page is normally 0 there; any later page would hand over itemList, which only the
        // other tabs fill.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.id_recycler);
        // Each bind creates a new layout manager and, further down, a new inner adapter, so a
        // recycled row does not keep the previous section's list.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // A null section name shows as empty text.
        holder.setText(R.id.id_type_name, dataBeanX.getSectionName() != null ? dataBeanX.getSectionName() : "");
        // The section type selects the inner layout here, tells SearchItemAdapter how to bind each
        // item, and becomes the tab position in the "more" events.
        final int sectionType = dataBeanX.getSectionType();
        switch (sectionType) {
            //视频
            case 1:
                mLayoutView = R.layout.item_collection;

                // An empty section hides the whole row. The headers and dividers appear only on
                // tab 0, where several sections are listed.
                if (fragment.searchResults != null && fragment.searchResults.get(position).getData().size() == 0) {
                    holder.getView(R.id.root_view).setVisibility(View.GONE);
                    holder.getView(R.id.id_tips).setVisibility(View.GONE);
                    holder.getView(R.id.rl_title).setVisibility(View.GONE);
                    holder.getView(R.id.id_list_divider).setVisibility(View.GONE);
                    holder.getView(R.id.id_divide_line1).setVisibility(View.GONE);
                    holder.getView(R.id.id_bottom_view).setVisibility(View.GONE);
                    holder.getView(R.id.root_view).setVisibility(View.GONE);

                } else {
                    // Non-empty sections land here, and so does every section when searchResults
                    // is null, because the check above short-circuits.
                    if (fragment.tabType == 0) {
                        holder.getView(R.id.id_tips).setVisibility(View.VISIBLE);
                        holder.getView(R.id.rl_title).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_list_divider).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_divide_line1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_bottom_view).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.id_tips).setVisibility(View.GONE);
                        holder.getView(R.id.rl_title).setVisibility(View.GONE);
                        holder.getView(R.id.id_list_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_divide_line1).setVisibility(View.GONE);
                        holder.getView(R.id.id_bottom_view).setVisibility(View.GONE);
                    }
                    // The root is made visible again explicitly, because a recycled holder may
                    // have been hidden for an empty section.
                    holder.getView(R.id.root_view).setVisibility(View.VISIBLE);
                }
                break;

            case 2:

                // Types 2, 3 and 4 repeat the type 1 visibility rules unchanged; only the inner
                // layout differs.
                mLayoutView = R.layout.item_search_article;

                if (fragment.searchResults != null && fragment.searchResults.get(position).getData().size() == 0) {
                    holder.getView(R.id.root_view).setVisibility(View.GONE);
                    holder.getView(R.id.id_tips).setVisibility(View.GONE);
                    holder.getView(R.id.rl_title).setVisibility(View.GONE);
                    holder.getView(R.id.id_list_divider).setVisibility(View.GONE);
                    holder.getView(R.id.id_divide_line1).setVisibility(View.GONE);
                    holder.getView(R.id.id_bottom_view).setVisibility(View.GONE);
                    holder.getView(R.id.root_view).setVisibility(View.GONE);

                } else {
                    if (fragment.tabType == 0) {
                        holder.getView(R.id.id_tips).setVisibility(View.VISIBLE);
                        holder.getView(R.id.rl_title).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_list_divider).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_divide_line1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_bottom_view).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.id_tips).setVisibility(View.GONE);
                        holder.getView(R.id.rl_title).setVisibility(View.GONE);
                        holder.getView(R.id.id_list_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_divide_line1).setVisibility(View.GONE);
                        holder.getView(R.id.id_bottom_view).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.root_view).setVisibility(View.VISIBLE);
                }
                break;

            case 3:
                mLayoutView = R.layout.item_home_search_course;
                if (fragment.searchResults != null && fragment.searchResults.get(position).getData().size() == 0) {
                    holder.getView(R.id.root_view).setVisibility(View.GONE);
                    holder.getView(R.id.id_tips).setVisibility(View.GONE);
                    holder.getView(R.id.rl_title).setVisibility(View.GONE);
                    holder.getView(R.id.id_list_divider).setVisibility(View.GONE);
                    holder.getView(R.id.id_divide_line1).setVisibility(View.GONE);
                    holder.getView(R.id.id_bottom_view).setVisibility(View.GONE);
                    holder.getView(R.id.root_view).setVisibility(View.GONE);
                } else {
                    if (fragment.tabType == 0) {
                        holder.getView(R.id.id_tips).setVisibility(View.VISIBLE);
                        holder.getView(R.id.rl_title).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_list_divider).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_divide_line1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_bottom_view).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.id_tips).setVisibility(View.GONE);
                        holder.getView(R.id.rl_title).setVisibility(View.GONE);
                        holder.getView(R.id.id_list_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_divide_line1).setVisibility(View.GONE);
                        holder.getView(R.id.id_bottom_view).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.root_view).setVisibility(View.VISIBLE);
                }

                break;

            case 4:
                mLayoutView = R.layout.item_goods_list;

                if (fragment.searchResults != null && fragment.searchResults.get(position).getData().size() == 0) {
                    holder.getView(R.id.root_view).setVisibility(View.GONE);
                    holder.getView(R.id.id_tips).setVisibility(View.GONE);
                    holder.getView(R.id.rl_title).setVisibility(View.GONE);
                    holder.getView(R.id.id_list_divider).setVisibility(View.GONE);
                    holder.getView(R.id.id_divide_line1).setVisibility(View.GONE);
                    holder.getView(R.id.id_bottom_view).setVisibility(View.GONE);
                    holder.getView(R.id.root_view).setVisibility(View.GONE);
                } else {
                    if (fragment.tabType == 0) {
                        holder.getView(R.id.id_tips).setVisibility(View.VISIBLE);
                        holder.getView(R.id.rl_title).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_list_divider).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_divide_line1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_bottom_view).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.id_tips).setVisibility(View.GONE);
                        holder.getView(R.id.rl_title).setVisibility(View.GONE);
                        holder.getView(R.id.id_list_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_divide_line1).setVisibility(View.GONE);
                        holder.getView(R.id.id_bottom_view).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.root_view).setVisibility(View.VISIBLE);
                }
                break;
        }

        // The fragment's subAdapter field is replaced on every bind, so after a full pass it
        // refers to the inner adapter of the last row bound, e.g. the third one when there are
        // three sections.
        fragment.subAdapter = new SearchItemAdapter(this, context, items, mLayoutView, sectionType);
        //更多
        holder.setOnClickListener(R.id.id_more_content, view -> {
            // Sends the section type as the tab position along with the current keyword. Each
            // SearchTabFragment's helloEventBus stores the keyword and the results flag, and only
            // the user-visible one queries again.
            EventViewBean viewBean = new EventViewBean();
            viewBean.setTabPosition(sectionType);
            viewBean.setIsshowSearchView(true);
            viewBean.setKeyword(fragment.keyword);
            EventBus.getDefault().post(viewBean);
        });
        // The tips view posts the same event as the "more" button.
        holder.setOnClickListener(R.id.id_tips, view -> {
            EventViewBean viewBean = new EventViewBean();
            viewBean.setTabPosition(sectionType);
            viewBean.setIsshowSearchView(true);
            viewBean.setKeyword(fragment.keyword);
            EventBus.getDefault().post(viewBean);
        });
        // Attached after the layout manager was set above, so the nested list has a manager when
        // it lays out its items.
        recyclerView.setAdapter(fragment.subAdapter);
    }
}
