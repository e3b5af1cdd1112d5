/*
 * Binds one section row of the news list: a title, a "more" label, and an inner RecyclerView whose
 * orientation and adapter depend on the section's type code. setData records the section for the
 * title click, then dispatches to one bind method per type. Each bind method hides the inner list
 * when its items are null or not a List, and shows it again otherwise. It then builds an adapter
 * or feeds the new list to the one already attached, so a recycled holder keeps its inner recycler
 * across sections. Horizontal sections share attachAdapter, which sets a layout manager and
 * spacing once; vertical sections set their own layout manager when none exists. setRecyclerPool
 * lets callers share one view pool between the inner recyclers.
 */
package com.ixlelix.change.ui.news;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemSectionHorizonalListBinding;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.response.home.TopicWeekEntity;
import com.ixlelix.change.ui.news.adapter.ArticleListAdapter;
import com.ixlelix.change.ui.news.adapter.CourseAdapter;
import com.ixlelix.change.ui.news.adapter.FeaturedTopicAdapter;
import com.ixlelix.change.ui.news.adapter.FindHotArticleAdapter;
import com.ixlelix.change.ui.news.adapter.FindHotRankAdapter;
import com.ixlelix.change.ui.news.adapter.HotCategoryAdapter;
import com.ixlelix.change.ui.news.adapter.HotChannelAdapter;
import com.ixlelix.change.ui.news.adapter.SectionTitleVH;
import com.ixlelix.change.ui.news.adapter.WeekTopicAdapter;
import com.ixlelix.change.util.SpaceDividerItemDecoration;

import java.util.List;

/**
 * One holder is rebound to many sections over its life, so each bind path overwrites the
 * visibility, data and adapter left by the previous section instead of expecting a fresh view.
 */
public class SectionListVH extends RecyclerView.ViewHolder {
    ItemSectionHorizonalListBinding binding;
    /**
     * Replaced in the constructor by the pixel size of the common_2 dimension; attachAdapter
     * multiplies it to get the horizontal gaps.
     */
    int spacing = 2;

    /**
     * The section most recently passed to setData, handed to SectionTitleVH.openActivity when the
     * title is clicked.
     */
    SectionEntity currentSection;

    public SectionListVH(@NonNull ItemSectionHorizonalListBinding viewBinding) {
        super(viewBinding.getRoot());

        binding = viewBinding;

        // Resolved once per holder from resources, so rebinding never looks it up again.
        spacing = itemView.getResources().getDimensionPixelSize(R.dimen.common_2);
        if (getItemViewType() != 16) {
            getItemViewType();
        }

        // Registered once per holder, but it reads currentSection at click time, so it always uses
        // the section bound last.
        binding.sectionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SectionTitleVH.openActivity(v.getContext(), currentSection);
            }
        });
    }

    void bindCourseList(SectionEntity sectionEntity, int position) {
        // The instanceof test also turns away a non-null value that is not a List, hiding the
        // inner list before the cast below. Every bind method opens with the same guard.
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        // A holder last used by a section with no valid items arrives with its inner list hidden,
        // so it is shown again here.
        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;
        // Stays null when the attached CourseAdapter is reused, which tells attachAdapter to
        // refresh it rather than replace it.
        CourseAdapter adapter = null;
        if (recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof CourseAdapter)) {
            adapter = new CourseAdapter();
            adapter.setDataList(dataList);
        } else {
            ((CourseAdapter)recyclerView.getAdapter()).setDataList(dataList);
        }

        attachAdapter(recyclerView, adapter);
    }

    void bindHotArticleList(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;

        // Created only when the inner recycler has no layout manager yet. Once set, it is kept for
        // later binds of this holder.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager mgr = new LinearLayoutManager(itemView.getContext());
            mgr.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(mgr);
        }

        // The first bind attaches a new adapter holding the list. Later binds give the current
        // adapter the new list and redraw it fully.
        if (recyclerView.getAdapter() == null) {
            FindHotArticleAdapter adapter = new FindHotArticleAdapter();
            adapter.setDataList(dataList);
            recyclerView.setAdapter(adapter);
        } else {
            ((FindHotArticleAdapter)recyclerView.getAdapter()).setDataList(dataList);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    void bindHotChannelList(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;

        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager mgr = new LinearLayoutManager(itemView.getContext());
            mgr.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(mgr);
        }

        if (recyclerView.getAdapter() == null) {
            HotChannelAdapter adapter = new HotChannelAdapter();
            // The type code is set only on a newly built adapter. On reuse, the adapter gets the
            // new list and keeps the code it was created with.
            adapter.setTypeCode(sectionEntity.getType());
            adapter.setDataList(dataList);
            recyclerView.setAdapter(adapter);
        } else {
            ((HotChannelAdapter)recyclerView.getAdapter()).setDataList(dataList);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    void bindTypedArticleList(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;

        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager mgr = new LinearLayoutManager(itemView.getContext());
            mgr.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(mgr);
        }

        // An adapter of any other class is replaced here, and the type code is refreshed on reuse
        // as well as on creation.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof ArticleListAdapter)) {
            ArticleListAdapter articleListAdapter = new ArticleListAdapter();
            // Stable ids are switched on before setAdapter, because RecyclerView refuses the
            // change once the adapter has observers.
            articleListAdapter.setHasStableIds(true);
            recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
                @Override
                public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
                    String msg = "onViewRecycled_" + holder.getItemViewType();
                }
            });
            articleListAdapter.setTypeCode(sectionEntity.getType());
            articleListAdapter.setDataList(dataList);
            recyclerView.setAdapter(articleListAdapter);
        } else {
            ArticleListAdapter articleListAdapter = (ArticleListAdapter)adapter;
            articleListAdapter.setTypeCode(sectionEntity.getType());
            articleListAdapter.setDataList(dataList);
            articleListAdapter.notifyDataSetChanged();
        }
    }

    // Sets up a horizontal list on first use; a null adapter means the existing one was updated in place.
    void attachAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // The decoration is added in the same null check as the layout manager, so it is attached
        // once per inner recycler rather than on every bind. Example: if common_2 resolves to 3
        // px, items get a 12 px divider size and 21 px header and footer sizes.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            SpaceDividerItemDecoration dec = new SpaceDividerItemDecoration(itemView.getContext(), RecyclerView.HORIZONTAL);
            dec.setDividerSize(spacing * 4, 1);
            dec.setHeaderSize(spacing * 7, 1);
            dec.setFooterSize(spacing * 7, 1);

            recyclerView.addItemDecoration(dec);
        }

        if (adapter == null) {
            // Reached only when a caller found an adapter to reuse and passed null, so getAdapter
            // returns that adapter here.
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    void bindHotChannelArticles(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;

        // Feeds the same adapter class as bindHotChannelList, but through setArticleList and laid
        // out horizontally by attachAdapter. The type code is refreshed on reuse too.
        HotChannelAdapter adapter = null;
        if (recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof HotChannelAdapter)) {
            adapter = new HotChannelAdapter();
            adapter.setTypeCode(sectionEntity.getType());
            adapter.setArticleList(dataList);
        } else {
            ((HotChannelAdapter)recyclerView.getAdapter()).setTypeCode(sectionEntity.getType());
            ((HotChannelAdapter)recyclerView.getAdapter()).setArticleList(dataList);
        }

        attachAdapter(recyclerView, adapter);
    }

    void bindHotRankList(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;

        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager mgr = new LinearLayoutManager(itemView.getContext());
            mgr.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(mgr);
        }

        if (recyclerView.getAdapter() == null) {
            FindHotRankAdapter adapter = new FindHotRankAdapter();
            adapter.setDataList(dataList);
            recyclerView.setAdapter(adapter);
        } else {
            ((FindHotRankAdapter)recyclerView.getAdapter()).setDataList(dataList);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    void bindHotCategoryList(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;

        // Null when an adapter is already attached; the new list goes to that adapter, and
        // attachAdapter then refreshes it.
        HotCategoryAdapter adapter = null;
        if (recyclerView.getAdapter() == null) {
            adapter = new HotCategoryAdapter();
            adapter.setDataList(dataList);
        } else {
            ((HotCategoryAdapter)recyclerView.getAdapter()).setDataList(dataList);
        }

        attachAdapter(recyclerView, adapter);
    }

    void bindArticleListAdapter(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;

        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager mgr = new LinearLayoutManager(itemView.getContext());
            mgr.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(mgr);
        }

        // Follows bindTypedArticleList but leaves stable ids off and sets no recycler listener.
        if (recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof ArticleListAdapter)) {
            ArticleListAdapter adapter = new ArticleListAdapter();
            adapter.setTypeCode(sectionEntity.getType());
            adapter.setDataList(dataList);
            recyclerView.setAdapter(adapter);
        } else {
            ((ArticleListAdapter)recyclerView.getAdapter()).setTypeCode(sectionEntity.getType());
            ((ArticleListAdapter)recyclerView.getAdapter()).setDataList(dataList);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    void bindFeaturedTopicList(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        List dataList = (List) sectionEntity.getItems();

        RecyclerView recyclerView = binding.sectionRecyclerview;

        FeaturedTopicAdapter adapter = null;
        if (recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof FeaturedTopicAdapter)) {
            adapter = new FeaturedTopicAdapter();
            adapter.setDataList(dataList);
        } else {
            ((FeaturedTopicAdapter)recyclerView.getAdapter()).setDataList(dataList);
        }

        attachAdapter(recyclerView, adapter);
    }

    void bindWeekTopicList(SectionEntity sectionEntity, int position) {
        if (sectionEntity.getItems() == null || !(sectionEntity.getItems() instanceof List)) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        if (binding.sectionRecyclerview.getVisibility() != View.VISIBLE) {
            binding.sectionRecyclerview.setVisibility(View.VISIBLE);
        }

        // Only the first TopicWeekEntity is shown. An empty list hides the inner recycler and
        // returns, so the get(0) calls below always find an element.
        List<TopicWeekEntity> dataList = (List<TopicWeekEntity>) sectionEntity.getItems();
        if (dataList.isEmpty()) {
            binding.sectionRecyclerview.setVisibility(View.GONE);
            return;
        }

        RecyclerView recyclerView = binding.sectionRecyclerview;

        if (recyclerView.getLayoutManager() == null) {
            // A vertical layout and its default-spaced decoration are added together, once per
            // inner recycler.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new SpaceDividerItemDecoration(itemView.getContext(), RecyclerView.VERTICAL));
        }

        if (recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof WeekTopicAdapter)) {
            WeekTopicAdapter adapter = new WeekTopicAdapter();
            adapter.setData(dataList.get(0));
            recyclerView.setAdapter(adapter);
        } else {
            ((WeekTopicAdapter)recyclerView.getAdapter()).setData(dataList.get(0));
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setData(SectionEntity sectionEntity, int position) {
        // Stored first, so the title listener from the constructor acts on the section now on
        // screen.
        this.currentSection = sectionEntity;

        // Passed to the layout's data-binding position variable.
        binding.setPosition(position);
        // Appending "" makes this the String overload of setText; a null title is shown as the
        // text null.
        binding.sectionTitle.setText(sectionEntity.getTitle() + "");

        // Pick the "more" label and list binding by the section's type code
        if (sectionEntity.getType() == null) {
            // A null type, like an unmatched one in the final branch, only clears the label and
            // runs no bind method.
            binding.sectionMore.setText("");
        } else if (sectionEntity.getType() == ContentSectionType.HOT_TAG) {
            binding.sectionMore.setText(R.string.go_more);
            bindHotCategoryList(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.COURSE) {
            binding.sectionMore.setText(R.string.go_more_course);
            bindCourseList(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.TOPIC) {
            binding.sectionMore.setText(R.string.go_more_topic);
            bindFeaturedTopicList(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.FIND_CHANNELS) {
            binding.sectionMore.setText(R.string.go_more_all_channel);
            bindHotChannelList(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.ARTICLE) {
            binding.sectionMore.setText(R.string.go_more_article);
            bindHotArticleList(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.TODAY_UPDATE) {
            binding.sectionMore.setText(R.string.go_more);
            bindArticleListAdapter(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.TOPIC_WEEK) {
            binding.sectionMore.setText(R.string.go_more_topic);
            bindWeekTopicList(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.RECOMMAND_CHANNEL) {
            binding.sectionMore.setText(R.string.go_more_all_channel);
            bindHotChannelArticles(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.GUESS) {
            // GUESS sections show no "more" label, but still bind an article list with stable ids.
            binding.sectionMore.setText("");
            bindTypedArticleList(sectionEntity, position);
        } else if (sectionEntity.getType() == ContentSectionType.HOT_RANK) {
            binding.sectionMore.setText(R.string.go_more_article);
            bindHotRankList(sectionEntity, position);
        } else {
            binding.sectionMore.setText("");
        }
    }

    public void setRecyclerPool(RecyclerView.RecycledViewPool pool) {
        // With one pool shared across holders, inner rows of the same view type can be recycled
        // between sections.
        binding.sectionRecyclerview.setRecycledViewPool(pool);
    }
}
