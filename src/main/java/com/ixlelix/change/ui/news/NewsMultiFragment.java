/*
 * Shows one news category tab as a pull-to-refresh list backed by a view model shared with the
 * host activity. onActivityCreated reads the category from the arguments, builds the list and its
 * shared recycle pool, chooses which view-model streams to observe by category id, and registers
 * for resume callbacks. The first load starts from resume when the list is empty. Refresh and
 * load-more both go through loadPage with pageIndex, and each observer uses pageIndex to choose
 * between replacing and appending rows and between finishing refresh or load-more. Bus events
 * reload page zero, scroll to the top or flip a channel's follow flag in place.
 */
package com.ixlelix.change.ui.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.FragmentNewsMultiBinding;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.model.response.home.ChannelEntity;
import com.ixlelix.change.ui.AppItemViewType;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.news.adapter.ArticleVH;
import com.ixlelix.change.ui.news.adapter.CourseItemVH;
import com.ixlelix.change.ui.news.adapter.FeaturedTopicVH;
import com.ixlelix.change.ui.news.adapter.HotCategoryItemVH;
import com.ixlelix.change.ui.news.adapter.HotChannelArticleVH;
import com.ixlelix.change.ui.news.adapter.HotChannelVH;
import com.ixlelix.change.ui.news.adapter.HotChannelVideoVH;
import com.ixlelix.change.ui.news.adapter.TopicPosterVH;
import com.ixlelix.change.ui.news.adapter.VideoCardVH;
import com.ixlelix.change.util.CommonToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LifecycleObserver so the view lifecycle can call onLifecycleResume once
 * onActivityCreated adds this fragment as an observer.
 */
public class NewsMultiFragment extends BaseFragment implements LifecycleObserver {

    // region properties

    FragmentNewsMultiBinding binding;

    /**
     * Fetched from the activity's ViewModelProvider in observeCategoryData, so every fragment of
     * the same activity shares one instance. It is null until that call.
     */
    NewsHomeVM viewModel;
    /**
     * Set only from the arguments and null when they are absent. In that case loadPage returns
     * false and no stream is observed.
     */
    CategoryUiEntity category;

    /**
     * Created in initView. onLifecycleResume, the observers and the event handlers all use it, so
     * they rely on initView having run.
     */
    NewsMultiAdapter adapter;
    /**
     * Page that loadPage requests: 0 is a refresh that replaces the list, and anything greater is
     * a load-more that appends. It is raised before a load-more and lowered again when the request
     * cannot start or its response fails, so the next load-more asks for the same page. For
     * example, at 2 a failed response sets it to 1, and the next load-more requests 2 again.
     */
    int pageIndex = 0;

    /**
     * The key written here must match the one readArguments reads.
     */
    public static NewsMultiFragment newInstance(CategoryUiEntity categoriesBean) {
        NewsMultiFragment fragment = new NewsMultiFragment();
        Bundle bd = new Bundle();
        bd.putSerializable("categoryBean", categoriesBean);
        fragment.setArguments(bd);
        return fragment;
    }

    /**
     * Starts the first load for this tab and returns true only when loadPage was called;
     * onLifecycleResume takes that as the cue to show the refresh animation. The find tab loads
     * only while it is empty. The recommend tab calls loadPage when it already has rows; when it
     * is empty it asks the view model to reload recommendations and returns false. Any other tab
     * first calls loadData with page -1 and then loads the current page. The category and its id
     * must be set, since the id is unboxed without a check.
     */
    boolean loadCategoryData() {
        int cateId = category.getId();
        boolean shouldLoad = false;
        switch (cateId) {
            case CategoryType.FIND_ID:
                if (adapter.getItemCount() <= 0) {
                    shouldLoad = true;
                }
                break;
            case CategoryType.RECOMMEND_ID:
                if (adapter.getItemCount() > 0) {
                    shouldLoad = true;
                } else {
                    // 重新读取
                    viewModel.loadRecommend(true);
                }
                break;
            default:
                viewModel.loadData(category, -1);
                shouldLoad = true;
                break;
        }
        if (shouldLoad) {
            loadPage();
        }
        return shouldLoad;
    }

    /**
     * Must run after initView, because each observer writes into adapter and binding. The view
     * model is fetched before the null check, so loadPage never sees it null even when nothing is
     * observed. The recommend tab watches both the section stream and the guess stream; every
     * other id outside find and recommend watches its own keyed stream.
     */
    void observeCategoryData() {
        // ViewModel 从 Activity 获取
        viewModel = new ViewModelProvider(requireActivity()).get(NewsHomeVM.class);
        if (category == null || category.getId() == null) {
            return;
        }
        int cateId = category.getId();
        switch (cateId) {
            case CategoryType.FIND_ID:
                observeFindLiveData();
                break;
            case CategoryType.RECOMMEND_ID:
                observeRecommendLiveData();
                observeGuessLiveData();
                break;
            default:
                observeTabContentLiveData();
                break;
        }
    }

    /**
     * Single entry point for refresh, load-more and event-driven reloads. When it returns false,
     * callers roll back pageIndex or close the refresh indicator themselves.
     */
    boolean loadPage() {
        if (category == null || category.getId() == null) {
            return false;
        }
        viewModel.loadData(category, pageIndex);
        return true;
    }

    // ui

    /**
     * 监听关注(发现频道)
     */
    void observeFindLiveData() {
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed and
        // are added again for the next view.
        viewModel.getFindLiveData().observe(getViewLifecycleOwner(), new Observer<RespEntity<List<SectionEntity>>>() {
            @Override
            public void onChanged(RespEntity<List<SectionEntity>> respEntity) {
                // 关注频道默认没有分页模式
                if (pageIndex <= 0) {
                    // The indicator is closed on every response, success or failure, and pageIndex
                    // tells which of refresh or load-more is running. This tab never steps
                    // pageIndex back, since load-more is switched off for it.
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (respEntity.isSuccess()) {
                    showSectionList(respEntity.getData());
                } else {
                    CommonToast.show(respEntity.getMessage());
                }
            }
        });
    }

    /**
     * 监听猜你喜欢列表数据
     */
    void observeGuessLiveData() {
        viewModel.getGuessLiveData().observe(getViewLifecycleOwner(), new Observer<RespEntity<List<ContentCellEntity>>>() {
            @Override
            public void onChanged(RespEntity<List<ContentCellEntity>> listRespEntity) {
                if (listRespEntity.isSuccess()) {
                    showGuessList(listRespEntity.getData());
                } else {
                    CommonToast.show(listRespEntity.getMessage());
                }
                if (pageIndex <= 0) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Only a failed load-more is rolled back; a failed refresh keeps pageIndex at 0.
                if (!listRespEntity.isSuccess() && pageIndex > 0) {
                    pageIndex -= 1;
                }
            }
        });
    }

    /**
     * 监听推荐频道数据
     */
    void observeRecommendLiveData() {
        viewModel.getRecommendLiveData().observe(getViewLifecycleOwner(), new Observer<RespEntity<List<SectionEntity>>>() {
            @Override
            public void onChanged(RespEntity<List<SectionEntity>> respEntity) {
                if (pageIndex <= 0) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (respEntity.isSuccess()) {
                    showRecommendList(respEntity.getData());
                } else {
                    CommonToast.show(respEntity.getMessage());
                    if (pageIndex > 0) {
                        pageIndex -= 1;
                    }
                }
            }
        });
    }

    void observeTabContentLiveData() {
        // The key is "tab_" plus the category id, so each category tab reads its own stream from
        // the shared view model.
        viewModel.getTabContentLiveData("tab_" + category.getId())
                .observe(getViewLifecycleOwner(), new Observer<RespEntity<List<ContentCellEntity>>>() {
            @Override
            public void onChanged(RespEntity<List<ContentCellEntity>> listRespEntity) {
                if (listRespEntity.isSuccess()) {
                    // Only the day and practice tabs render this data; see showTabContent.
                    showTabContent(listRespEntity.getData());
                } else {
                    CommonToast.show(listRespEntity.getMessage());
                }
                if (pageIndex <= 0) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (!listRespEntity.isSuccess() && pageIndex > 0) {
                    pageIndex -= 1;
                }
            }
        });
    }

    void initView() {
        // One pool is shared by this list and the adapter (see setSharedViewPool below). After the
        // base class stores a holder, that holder's per-type recycle hook is called to release
        // what it holds. View types not listed are stored without a hook, and each cast assumes
        // the adapter creates that holder class for that view type.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool() {
            @Override
            public void putRecycledView(RecyclerView.ViewHolder scrap) {
                super.putRecycledView(scrap);
                int viewType = scrap.getItemViewType();
                switch (viewType) {
                    case AppItemViewType.ARTICLE_NOR:
                        ((ArticleVH) scrap).onRecycled();
                        break;
                    case AppItemViewType.Course:
                        ((CourseItemVH) scrap).onRecycled();
                        break;
                    case AppItemViewType.HOT_CHANNEL:
                        ((HotChannelVH) scrap).onRecycled();
                        break;
                    case AppItemViewType.VIDEO_CARD:
                        ((VideoCardVH) scrap).onRecycled();
                        break;
                    case AppItemViewType.TOPIC_POSTER:
                        ((TopicPosterVH) scrap).onRecycled();
                        break;
                    case AppItemViewType.TOPIC_POSTER_FEATURED:
                        ((FeaturedTopicVH) scrap).onRecycle();
                        break;
                    case AppItemViewType.HOT_CATEGORY:
                        ((HotCategoryItemVH) scrap).onRecycle();
                        break;
                    case AppItemViewType.HOT_CHANNEL_ARTICLE:
                        ((HotChannelArticleVH) scrap).onRecycled();
                        break;
                    case AppItemViewType.HOT_CHANNEL_VIDEO:
                        ((HotChannelVideoVH) scrap).onRecycled();
                        break;
                }
            }
        };

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before loading so loadPage requests the next page. If loadPage refuses,
                // the step is undone and the indicator is closed so it does not keep spinning.
                pageIndex += 1;
                if (!loadPage()) {
                    pageIndex -= 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 0, so the observer replaces rows rather than
                // appending.
                pageIndex = 0;
                if (!loadPage()) {
                    refreshLayout.finishRefresh();
                }
            }
        });
        // 内容
        adapter = new NewsMultiAdapter();
        adapter.setWeakContext(requireActivity());
        LinearLayoutManager lm = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(lm);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setRecycledViewPool(recycledViewPool);
        // The find tab has no paging, so load-more is switched off and only refresh is offered.
        if (category != null && category.getId() == CategoryType.FIND_ID) {
            // 关注不能加载更多
            binding.refreshLayout.setEnableLoadMore(false);
        }
        adapter.setSharedViewPool(recycledViewPool);
    }

    /**
     * 显示列表
     */
    void showContentList(List<ContentCellEntity> listData) {
        // Null or empty data returns early without touching the adapter, so an empty refresh
        // leaves the previous rows on screen.
        if (listData == null || listData.isEmpty()) {
            return;
        }
        // sortList sorts the given list in place and turns it into date title rows plus item rows.
        List<SectionEntity> mid = sortList(listData);
        if (pageIndex <= 0) {
            adapter.setDataList(mid);
        } else {
            adapter.appendList(mid);
        }
        // A full change is signalled for both replace and append, because the inserted title rows
        // give no single contiguous range to report.
        adapter.notifyDataSetChanged();
    }

    void showSectionList(List<SectionEntity> listData) {
        if (listData == null) {
            // Null becomes an empty list, so a refresh with no data clears the adapter.
            listData = Collections.emptyList();
        }
        if (pageIndex <= 0) {
            adapter.setDataList(listData);
            adapter.notifyDataSetChanged();
        } else {
            if (listData.size() > 0) {
                // The old count is read before appending, so it is the first inserted position.
                // For example, 10 rows plus 4 new ones gives notifyItemRangeInserted(10, 4).
                final int filledItemCount = adapter.getItemCount();
                final int appendCount = listData.size();
                adapter.appendList(listData);
                adapter.notifyItemRangeInserted(filledItemCount, appendCount);
            }
        }
    }

    /**
     * 显示列表数据
     */
    void showGuessList(List<ContentCellEntity> listData) {
        if (listData == null) {
            listData = Collections.emptyList();
        }
        if (pageIndex <= 0) {
            adapter.setGuessList(listData);
            adapter.notifyDataSetChanged();
        } else {
            // The adapter reports where the guess rows went as {start, count}. A null result means
            // nothing was inserted, and no notification is sent.
            int[] startAndCount = adapter.appendGuessList(listData);
            if (startAndCount != null) {
                adapter.notifyItemRangeInserted(startAndCount[0], startAndCount[1]);
            }
        }
    }

    /**
     * 显示推荐数据
     */
    void showRecommendList(List<SectionEntity> listData) {
        if (listData == null) {
            listData = Collections.emptyList();
        }
        if (pageIndex <= 0) {
            adapter.setDataList(listData);
            adapter.notifyDataSetChanged();
        } else {
            if (listData.size() > 0) {
                final int filledItemCount = adapter.getItemCount();
                final int appendCount = listData.size();
                adapter.appendList(listData);
                adapter.notifyItemRangeInserted(filledItemCount, appendCount);
            }
        }
    }

    /**
     * 显示列表数据
     */
    void showTabContent(List<ContentCellEntity> listData) {
        // Tab ids other than day and practice are ignored here, so their content is never shown.
        if (category.getId().intValue() == CategoryType.DAY_ID || category.getId().intValue() == CategoryType.getPracticeId()) {
            showContentList(listData);
        }
    }

    void readArguments(Bundle bd) {
        // 种类实体类, 读取.
        if (bd == null) {
            return;
        }
        // A missing key leaves category unchanged.
        Serializable sBean = bd.getSerializable("categoryBean");
        if (sBean != null) {
            CategoryUiEntity cateBean = (CategoryUiEntity) sBean;
            category = cateBean;
        }
    }

    // endregion

    // region events

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs again whenever the view is recreated for the same fragment
        // instance, while onDestroy unregisters only once. The guard avoids EventBus rejecting a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The category must be read before initView checks it for the find tab, and the adapter
        // must exist before observeCategoryData attaches observers that write into it.
        readArguments(getArguments());
        // Paging is reset for a recreated view, so the first response replaces rows.
        pageIndex = 0;
        initView();
        observeCategoryData();
        getViewLifecycleOwner().getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated here, before onActivityCreated uses its list and refresh layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_multi, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Null messages and non-positive actions are ignored.
        if (eventMessage == null || eventMessage.getAction() <= 0) {
            return;
        }
        if (eventMessage.getAction() == EventMessage.ACTION_CHANGGEL_CHANNEL_FOLLOW_Status) {
            if (eventMessage.getBd() != null) {
                Bundle bd = eventMessage.getBd();
                int channelId = bd.getInt("channelId");
                boolean follow = bd.getBoolean("follow");
                updateChannelFollow(channelId, follow);
            }
        } else if (eventMessage.getAction() == EventMessage.ACTION_SCROLL_TOP) {
            // Only the tab whose view is resumed scrolls, so other tabs receiving the same
            // broadcast stay put. The child check skips an empty list.
            if(getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                if (binding.recycler.getChildCount() > 0) {
                    binding.recycler.scrollToPosition(0);
                }
            }
        } else if (eventMessage.getAction() == EventMessage.ACTION_UPDATE_USER_INFO){
            // A user info change reloads from page 0, replacing the list. If loading cannot start,
            // the refresh indicator is closed.
            pageIndex = 0;
            if (!loadPage()) {
                binding.refreshLayout.finishRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(VipPaySuccessEvent eventMessage) {
        // A completed VIP payment reloads this tab from page 0 in the same way.
        pageIndex = 0;
        if (!loadPage()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume(){
        // 列表为空时延迟加载数据
        if (adapter.getItemCount() <= 0) {
            // The load is posted 16 ms later on the refresh layout, so it runs after the resume
            // pass. When loadCategoryData has started a request, the refresh header is shown
            // without firing onRefresh and closed after 2000 ms; the observer also closes it when
            // the response arrives.
            binding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadCategoryData()) {
                        binding.refreshLayout.autoRefreshAnimationOnly();
                        binding.refreshLayout.finishRefresh(2000);
                    }
                }
            }, 16);
        }
    }

    /**
     * 当频道关注状态改变时, 更新与该频道有关的项目
     */
    void updateChannelFollow(int channelId, boolean isFollow) {
        // Walks every section, and every row inside recommended-channel and find-channel sections.
        // It sets the follow flag on each row whose channel id matches and redraws only rows whose
        // flag actually changed. sectionPosition counts all sections, typed or not, and is passed
        // as the adapter position with rowPosition as the change payload. Recommended-channel
        // items are cast to ContentCellEntity and find-channel items to ChannelEntity, so each
        // such section must hold only that type.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        int sectionPosition = 0;
        for (SectionEntity section : adapter.getDataList()) {
            if (section.getType() != null){
                if (section.getType() == ContentSectionType.RECOMMAND_CHANNEL) {

                    if (section.getItems() != null && section.getItems() instanceof List) {
                        List list = (List) section.getItems();
                        if (!list.isEmpty()) {
                            // 热门频道
                            int rowPosition = 0;
                            for (Object item : list) {
                                ContentCellEntity channelItem = (ContentCellEntity) item;
                                if (channelItem.getChannelId() == channelId) {
                                    // 更新某个频道改变
                                    if (channelItem.getFollow() != isFollow) {
                                        channelItem.setFollow(isFollow);
                                        adapter.notifyItemChanged(sectionPosition, rowPosition);
                                    }
                                }
                                rowPosition += 1;
                            }
                        }
                    }
                }else if (section.getType() == ContentSectionType.FIND_CHANNELS) {

                    if (section.getItems() != null && section.getItems() instanceof List) {
                        List list = (List) section.getItems();
                        if (!list.isEmpty()) {
                            // 热门频道
                            int rowPosition = 0;
                            for (Object item : list) {
                                ChannelEntity channelItem = (ChannelEntity) item;
                                if (channelItem.getId() == channelId) {
                                    // 更新某个频道改变
                                    if (channelItem.getFollow() != isFollow) {
                                        channelItem.setFollow(isFollow);
                                        adapter.notifyItemChanged(sectionPosition, rowPosition);
                                    }
                                }
                                rowPosition += 1;
                            }
                        }
                    }
                }
            }
            sectionPosition++;
        }
    }

    // endregion

    // region utils

    public List<SectionEntity> sortList(List<ContentCellEntity> listData) {
        // Sorts listData in place, newest first, with entries lacking a timestamp placed last. For
        // example, timestamps [null, 5, 9] become [9, 5, null].
        Collections.sort(listData, new Comparator<ContentCellEntity>() {
            @Override
            public int compare(ContentCellEntity o1, ContentCellEntity o2) {
                Long t1 = o1.getPublishedAt();
                Long t2 = o2.getPublishedAt();
                if (t1 == null || t2 == null) {
                    return t1 == null ? (t2 == null ? 0 : 1) : -1;
                }
                return Long.compare(t2, t1);
            }
        });
        // Whole days since epoch at 86,400,000 ms per day (24·60·60·1000). Days are counted in
        // local time.
        final Calendar now = Calendar.getInstance();
        final long stampDay = (now.getTimeInMillis() + now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET)) / 86400000L;
        Calendar cal = Calendar.getInstance();
        List<SectionEntity> midList = new ArrayList<>(listData.size());
        // Entries without a timestamp are dropped; since they sort last, they never split a date
        // group.
        for (ContentCellEntity article : listData) {
            if (article.getPublishedAt() == null) {
                continue;
            }
            cal.setTimeInMillis(article.getPublishedAt());
            // Gives the difference in local whole days between today and the publish day.
            // Yesterday evening gives 1 and three days ago gives 3, while a time later today or in
            // the future gives 0 or less.
            final int daysDiff = (int) (stampDay - ((cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 86400000L));
            String dateStr = "";
            // A difference of 0 or less shows the today label, 1 or 2 shows the short weekday name
            // in the default locale, and 3 or more shows year.month.day with month and day not
            // zero-padded.
            if (daysDiff <= 0) {
                dateStr = "今天";
            } else if (daysDiff <= 2) {
                // 两天内, 显示星期
                SimpleDateFormat newFormat = new SimpleDateFormat("E");
                dateStr = newFormat.format(cal.getTime());
            } else {
                // 更早, 显示日期
                dateStr = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DAY_OF_MONTH);
            }
            // title 需要增加
            if (midList.size() > 0
                    && TextUtils.equals(midList.get(midList.size() - 1).getTitle(), dateStr)) {
                // empty
            } else {
                SectionEntity titleItem = new SectionEntity();
                titleItem.setType(ContentSectionType.TAB_TODAY_UPDATE);
                titleItem.setItemPosition(-1);
                titleItem.setTitle(dateStr);
                midList.add(titleItem);
            }

            SectionEntity listItem = new SectionEntity();
            listItem.setType(ContentSectionType.TAB_TODAY_UPDATE);
            listItem.setItems(article);
            listItem.setTitle(dateStr);
            listItem.setItemPosition(1);
            midList.add(listItem);
        }
        return midList;
    }

    // endregion

}
