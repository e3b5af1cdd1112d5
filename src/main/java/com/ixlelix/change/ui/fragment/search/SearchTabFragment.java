/*
 * Runs one search tab, switching between a suggestion panel in the scroll view (hot keywords,
 * history and, on tab 0, channels) and a results list in the swipe-refresh layout. A tapped
 * keyword is stored and broadcast as an EventViewBean. Every registered tab records it, and only
 * the user-visible one resets page and orderBy and calls queryKeyword. Its callback fills
 * searchResults and, off tab 0, the accumulating itemList; the section and item adapters read
 * these directly, along with keyword, isPro and disposable. refreshContent waits until the view
 * exists and the tab is visible, and scrolling to the footer loads further pages until
 * isloadFinish is set.
 */
package com.ixlelix.change.ui.fragment.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.db.SearchHisDao;
import com.ixlelix.change.domain.SearchVideo;
import com.ixlelix.change.event.CourseBuySuccess;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.channel.CommChannelListBean;
import com.ixlelix.change.model.response.search.HomeSearchBean;
import com.ixlelix.change.model.response.search.HotSearchkeyBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.ui.view.FullyGridLayoutManager;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the swipe-refresh listener in initListView, so a pull reaches onRefresh below.
 */
public class SearchTabFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_channel)
    RecyclerView channelRecyclerView;
    @BindView(R.id.recycler_hotkey)
    RecyclerView hotRecyclerView;

    //频道推荐列表的adapter
    private RecyclerCommonAdapter<CommChannelListBean.DataBean> channelAdapter;
    //热搜标签的adapter
    private RecyclerCommonAdapter<String> hotkeyAdapter;
    @BindView(R.id.id_message)
    TextView idMessage;
    @BindView(R.id.id_search_history_view)
    LinearLayout searchHisView;
    @BindView(R.id.tags_layout)
    TagFlowLayout mTagsLayout;
    @BindView(R.id.id_look_btn)
    Button msgBtn;
    @BindView(R.id.id_more_hot_search)
    TextView closeHotSearchTv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    RelativeLayout noDataView;
    @BindView(R.id.id_no_data)
    TextView noDataTv;
    @BindView(R.id.id_scollview)
    NestedScrollView scollView;
    /**
     * Whether the hot keyword list shows every keyword or only the first ten; getHotkey and the
     * toggle keep it in step with the arrow icon.
     */
    private boolean isExpand;
    /**
     * The toggle's current arrow icon; its bounds are set before setCompoundDrawables, which draws
     * using the drawable's bounds.
     */
    private Drawable drawable;
    /**
     * Tab kind from the "type" argument, read once in onCreate; 0 is the multi-section tab. It is
     * sent as both "type" and "tab", picks the hot keyword group, and selects the parsing branch
     * in queryKeyword and the sort bar in initTag.
     */
    int tabType;
    @BindView(R.id.id_tab_view)
    RelativeLayout tagView;

    @BindView(R.id.id_view2)
    TextView divideView;
    @BindView(R.id.id_tag1)
    TextView orderByTv1;

    @BindView(R.id.id_tag2)
    TextView orderByTv2;

    @BindView(R.id.id_tag3)
    TextView orderByTv3;
    @BindView(R.id.id_channel_txt)
    TextView channelTitle;

    /**
     * Wraps searchAdapter so the load-more footer can be appended; its item count includes that
     * footer, which the scroll listener relies on.
     */
    private HeaderViewRecyclerAdapter mAdapter;

    private Activity mContext;
    /**
     * Set in onViewCreated; together with isVisible it stops refreshContent from touching views
     * that are not yet bound.
     */
    private boolean isPrepared;
    /**
     * Mirrors the last setUserVisibleHint call.
     */
    private boolean isVisible;

    private String tabName;
    /**
     * The most recently inflated history tag; the tag click handler borrows its window token to
     * hide the keyboard.
     */
    private TextView mTags;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;

    /**
     * Of the two arguments, only "type" is read back, in onCreate, to become tabType.
     */
    public static Fragment newInstance(String name, Integer type) {
        Fragment fragment = new SearchTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Zero-based page index sent to the server. A new keyword, showing the tab again,
     * pull-to-refresh and the sort tabs reset it to 0; scrolling to the end increments it.
     */
    int page = 0;

    /**
     * Sections backing searchAdapter, which SearchSectionAdapter also indexes by row position. Tab
     * 0 replaces them on page 0, and the other tabs replace them on every page that has items.
     */
    List<HomeSearchBean.DataBeanX> searchResults = new ArrayList<>();

    /**
     * History shown in the flow layout, newest first, rebuilt by reversedList.
     */
    private List<SearchVideo> searchHisList = new ArrayList<>();
    /**
     * True when the tab should show results instead of the suggestion panel; every EventViewBean
     * overwrites it, whether the tab is visible or not.
     */
    private boolean isshowSearchView = false;

    /**
     * Keywords on screen: the first ten of allHotKeywords when collapsed, all of them when
     * expanded.
     */
    List<String> hotKeywords = new ArrayList<>();
    /**
     * The full tag list of the group matching tabType from the last hotkey response.
     */
    List<String> allHotKeywords = new ArrayList<>();
    /**
     * History in the order SearchHisDao.queryAll returns it, before reversal.
     */
    private List<SearchVideo> tempList = new ArrayList<>();
    /**
     * Current search keyword, also read by SearchSectionAdapter for its "more" events; an empty
     * one makes queryKeyword show a toast and send nothing.
     */
    String keyword = "";
    /**
     * 添加搜索历史记录
     */
    private void addSearchHis(String keyword1) {
        // Empty input stops the refresh spinner and shows a toast without storing anything.
        if (StringUtils.isEmptyString(keyword1)) {
            refreshLayout.setRefreshing(false);
            showToast("搜索关键词不能为空");
        } else {
            // Stores the entry with the current time in milliseconds as its id, then broadcasts
            // the keyword; the query itself runs when helloEventBus receives the event.
            SearchVideo video = new SearchVideo();
            video.setName(keyword1);
            video.setId(System.currentTimeMillis());
            SearchHisDao.insert(video);

            keyword = keyword1;
            EventViewBean eventViewBean = new EventViewBean();
            eventViewBean.setIsshowSearchView(true);
            eventViewBean.setKeyword(keyword1);
            EventBus.getDefault().post(eventViewBean);
        }
    }

    /**
     * Once true, the scroll listener stops requesting pages. Any tab-0 result with sections sets
     * it, and so does an empty first section on other tabs; it is cleared when such a tab receives
     * items.
     */
    private boolean isloadFinish = false;

    /**
     * Items shown by the inner section list on tabs other than 0, accumulated across pages. Tab 0's
     * sections list their own items instead.
     */
    public List<HomeSearchBean.DataBeanX.DataBean> itemList = new ArrayList<>();

    private View loadMoreView;
    /**
     * Allows one page request in flight at a time; both callbacks and the empty-keyword path clear
     * it, otherwise paging would stop for good.
     */
    private boolean isLoadingMore;
    /**
     * The footer's initial text, saved so a new load can restore it after "数据加载完毕~" replaced it.
     */
    private CharSequence loadingText;

    /**
     * Needs mAdapter, so initListView calls it only after creating the wrapper; the footer starts
     * hidden.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        loadingText = loadStatusTv.getText();

        mAdapter.addFooterView(loadMoreView);
    }

    /**
     * 0, 1 or 2 for id_tag1 to id_tag3, sent as "orderBy". The sort tabs set it, and a first-page
     * query that re-runs initTag resets it to 0; initTag restyles the labels without touching it.
     */
    private int orderBy = 0;

    //***********************************************频道************************************************
    private List<CommChannelListBean.DataBean> channelList = new ArrayList<>();

    /**
     * Fetches recommended channels with the access token; channelAdapter was constructed with this
     * same channelList object, so the list is cleared and refilled instead of reassigned.
     */
    private void initChannelData() {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        // Passing this as the tag lets onDestroyView cancel the request through
        // HttpUtil.cancel(this).
        HttpUtil.getInstance().get(Url.getTabHomeSearchUrl(true)+"/channel",params,new HttpUtil.HttpCallback(){
            @Override
            public void onSuccess(String bodyStr) {
                Gson gson = new Gson();
                CommonResponse commonResponse = gson.fromJson(bodyStr, CommonResponse.class);
                // The body is read as a CommonResponse and its toString output parsed again as the
                // channel bean, the same two-step parse the other requests here use.
                CommChannelListBean channelBean = gson.fromJson(commonResponse.toString(), CommChannelListBean.class);
                // A null bean or null data leaves the current channels as they are.
                if (channelBean != null && channelBean.getData() != null){
                    channelList.clear();
                    channelList.addAll(channelBean.getData());
                    channelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorStr) {
                super.onError(errorStr);
            }
        },this);
    }

    /**
     * Builds the channel list inside the scroll view; nested scrolling is turned off so the outer
     * NestedScrollView does the scrolling.
     */
    private void initHotChannel() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        channelRecyclerView.setLayoutManager(manager);
        channelRecyclerView.setNestedScrollingEnabled(false);

        //切换频道
        channelAdapter = new RecyclerCommonAdapter<CommChannelListBean.DataBean>(mContext, channelList, R.layout.item_home_find_channel) {
            @Override
            public void convert(RecyclerViewHolder holder, CommChannelListBean.DataBean bean, int position) {
                holder.getView(R.id.is_find_followed).setVisibility(View.GONE);

                holder.setSingleImg(R.id.id_find_channel_avatar, Uri.parse(bean.getAvatar() != null ? bean.getAvatar() : ""), 54, 54);
                holder.setText(R.id.id_find_channel_name, bean.getName() != null ? bean.getName() : "");
                holder.setText(R.id.id_find_channel_desc, bean.getDescribes() != null ? bean.getDescribes() : "");

                // Subscriber counts above 10000 are shown in 万 with two decimals, e.g. 25000
                // becomes "2.50万粉丝"; 10000 itself shows "10000粉丝".
                if (bean.getSubscriptionsCount() > 10000) {
                    holder.setText(R.id.id_fans, String.format("%.2f", bean.getSubscriptionsCount() / 10000.0) + "万粉丝");
                } else {
                    holder.setText(R.id.id_fans, bean.getSubscriptionsCount() + "粉丝");
                }
            }
        };
        channelRecyclerView.setAdapter(channelAdapter);
        // Opens the tapped channel with its id and channel type.
        channelAdapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(mContext, ChannelDescActivity.class)
                    .putExtra("channelId", channelList.get(position).getId())
                    .putExtra("type", channelList.get(position).getChannelType()));
        });
    }

    //***********************************************搜索历史************************************************
    private void getSearchList() {
        // The history view is shown only when the DAO returns at least one entry.
        tempList.clear();
        tempList = SearchHisDao.queryAll();

        if (tempList.size() > 0) {
            reversedList();
            searchHisView.setVisibility(View.VISIBLE);
        } else {
            searchHisView.setVisibility(View.GONE);
        }
    }

    //倒序列表
    private void reversedList() {
        //反转时间轴，最近的搜索记录排在最前面
        searchHisList.clear();
        // Walks tempList backwards, e.g. [a, b, c] becomes [c, b, a].
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchHisList.add(tempList.get(i));
        }

        if (searchHisList != null && searchHisList.size() > 0) {
            updataFlowLayout(searchHisList);
        }
    }

    /**
     * Each call installs a new TagAdapter over the given list and a click listener bound to that
     * same list.
     */
    private void updataFlowLayout(List<SearchVideo> searchHisListItem) {
        mTagsLayout.setAdapter(new TagAdapter<SearchVideo>(searchHisListItem) {
            @Override
            public View getView(FlowLayout parent, int position, SearchVideo searchVideo) {
                mTags = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_search_tags_item, parent, false);
                mTags.setText(searchVideo.getName());
                return mTags;
            }
        });

        // A tag tap hides the keyboard and searches that name again through addSearchHis, which
        // also stores it as a new history entry.
        mTagsLayout.setOnTagClickListener((view, position, parent) -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mTags.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            //设置搜索关键字
            addSearchHis(searchHisListItem.get(position).getName());
            return true;
        });
    }

    //***********************************************热搜词************************************************
    //热搜词
    private void getHotkey() {
        // Without a network connection only a toast is shown and the current keywords stay.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().get(Url.getTabHomeSearchUrl(true) + "/hotkey", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String errorStr) {
                    super.onError(errorStr);
                    // The error body is parsed as a CommonResponse just to log its message.
                    CommonResponse response = new Gson().fromJson(errorStr, CommonResponse.class);
                    L.e(response.getMessage());
                }

                @Override
                public void onSuccess(String bodyStr) {
                    try {
                        CommonResponse response = new Gson().fromJson(bodyStr, CommonResponse.class);
                        HotSearchkeyBean hotSearchkeyBean = new Gson().fromJson(response.toString(), HotSearchkeyBean.class);

                        // The response holds tag groups by type, and a group is copied only when
                        // its type equals tabType. At most ten are shown, e.g. 15 tags show 10
                        // until the toggle expands them. Each match resets the list to collapsed
                        // with the close icon.
                        if (hotSearchkeyBean.getData() != null && hotSearchkeyBean.getData().size() > 0) {
                            for (int i = 0; i < hotSearchkeyBean.getData().size(); i++) {
                                if (tabType == hotSearchkeyBean.getData().get(i).getType()) {
                                    allHotKeywords.clear();
                                    hotKeywords.clear();
                                    allHotKeywords.addAll(hotSearchkeyBean.getData().get(i).getTags());

                                    if (allHotKeywords != null && allHotKeywords.size() > 10) {
                                        hotKeywords.addAll(allHotKeywords.subList(0, 10));
                                    } else {
                                        hotKeywords.addAll(allHotKeywords);
                                    }
                                    hotkeyAdapter.notifyDataSetChanged();
                                    isExpand = false;
                                    Drawable closeDrawable = getResources().getDrawable(R.drawable.ic_search_close);
                                    closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
                                    closeHotSearchTv.setCompoundDrawables(null, null, closeDrawable, null);
                                }
                            }
                            // The no-data view is hidden only when the response carried at least
                            // one group.
                            noDataView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            showToast("当前网络状况不佳~");
        }
    }
    //***********************************************搜索结果************************************************
    protected void loadWhenVisible() {
        // Called when the tab becomes user-visible; refreshContent's own guard decides whether
        // anything loads.
        refreshContent();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_search_tab;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView.
        ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
    }

    /**
     * Every registered tab receives each event, so keyword and the results flag are stored even
     * while hidden; a hidden tab acts on them once it becomes visible and refreshContent runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventViewBean viewBean) {
        isshowSearchView = viewBean.isIsshowSearchView();
        keyword = viewBean.getKeyword();
        if (getUserVisibleHint()) {
            if (viewBean.isIsshowSearchView()) {
                // A new keyword starts again from the first page in the default order.
                page = 0;
                orderBy = 0;
                queryKeyword(keyword);
                // In results mode the scroll view gives way to the refresh layout, and initTag
                // then sets the sort bar for this tab.
                scollView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                L.e("显示搜索结果");
                initTag(tabType);
            } else {
                // Panel mode reloads hot keywords and history and hides the sort bar and the empty
                // views.
                scollView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                noDataTv.setVisibility(View.GONE);
                tagView.setVisibility(View.GONE);
                getHotkey();
                getSearchList();
                L.e("隐藏搜索结果");
                tagView.setVisibility(View.GONE);
                noDataView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept as mContext for inflating views, layout managers and system
        // services.
        this.mContext = activity;
    }

    /**
     * Only the stored arguments change; tabType is read in onCreate, so a new type has no effect
     * on an instance already created.
     */
    public void updataArguments(String name, Integer type) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString("title", name);
            bundle.putInt("type", type);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabType = bundle.getInt("type", 0);
            L.e("tabType:" + tabType);
        }

        //初始化完成加载数据
        getUserData();
    }

    boolean isPro;

    /**
     * isPro is true for pro level 1 or 5; a missing user or a null level leaves it false. It is
     * computed once, from onCreate.
     */
    private void getUserData() {
        final UserHomeUiEntity localUser = UserDataManager.getUserData();
        if (localUser != null) {
            isPro = (localUser.getPro() != null && (localUser.getPro() == 1 || localUser.getPro() == 5));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any join-course request still held in disposable.
        Helper.RxUtil.stopDisposable(disposable);
    }

    /**
     * The running join-course request, shared with SearchItemAdapter and SearchCourseJoinObserver;
     * each new request stops the one stored here first.
     */
    Disposable disposable;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery and cancels the HTTP requests tagged with this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
        HttpUtil.getInstance().cancel(this);
    }

    /**
     * A course purchase reloads the tab, so course rows are bound again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseBuySuccess event) {
        refreshContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        switch (eventMessage.getAction()) {
            case EventMessage.ACTION_UPDATE_USER_INFO:
                // A user info update reloads the tab as well.
                refreshContent();
                break;

            default:
                break;
        }
    }

    /**
     * Hook for becoming invisible; it does nothing here.
     */
    protected void onInvisible() {
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Reruns the current keyword from the first page after one second; page 0 replaces the list.
        refreshLayout.postDelayed(() -> {
            page = 0;
            queryKeyword(keyword);
        }, 1000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isPrepared is set before refreshContent runs. initView, initListView and initHotChannel
        // build the adapters and footer that refreshContent and the request callbacks use, so this
        // order matters.
        isPrepared = true;

        initView();
        initListView();

        //频道
        initHotChannel();
        //搜索结果
        refreshContent();
    }

    /**
     * This can run before the view exists; refreshContent then does nothing because isPrepared is
     * still false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            loadWhenVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    //***********************************************************************************************
    @OnClick({R.id.id_clear, R.id.id_tag3, R.id.id_tag2, R.id.id_tag1, R.id.id_more_hot_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_clear:
                // Deletes the shown entries from storage as well as from the list, and hides the
                // history view.
                SearchHisDao.deleteAll(searchHisList);
                searchHisList.clear();
                searchHisView.setVisibility(View.GONE);
                break;
            case R.id.id_more_hot_search:
                try {
                    // Collapsing trims to ten only when there are more than ten, and expanding
                    // copies every keyword; either way the adapter is notified and the arrow
                    // flips.
                    if (isExpand) {
                        if (allHotKeywords != null && allHotKeywords.size() > 10) {
                            hotKeywords.clear();
                            hotKeywords.addAll(allHotKeywords.subList(0, 10));
                        }
                        isExpand = false;
                        drawable = getResources().getDrawable(R.drawable.ic_search_close);
                    } else {
                        isExpand = true;
                        hotKeywords.clear();
                        hotKeywords.addAll(allHotKeywords);
                        drawable = getResources().getDrawable(R.drawable.ic_search_open);
                    }
                    hotkeyAdapter.notifyDataSetChanged();
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    closeHotSearchTv.setCompoundDrawables(null, null, drawable, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.id_tag1:
                // Each sort tab sets orderBy, highlights its own label and re-queries the current
                // keyword from the first page, which replaces the list.
                orderBy = 0;
                page = 0;
                orderByTv1.setTextColor(Color.parseColor("#6292CC"));
                orderByTv2.setTextColor(Color.parseColor("#999999"));
                orderByTv3.setTextColor(Color.parseColor("#999999"));
                queryKeyword(keyword);
                break;
            case R.id.id_tag2:
                orderBy = 1;
                page = 0;
                orderByTv2.setTextColor(Color.parseColor("#6292CC"));
                orderByTv1.setTextColor(Color.parseColor("#999999"));
                orderByTv3.setTextColor(Color.parseColor("#999999"));
                queryKeyword(keyword);
                break;
            case R.id.id_tag3:
                orderBy = 2;
                page = 0;
                orderByTv3.setTextColor(Color.parseColor("#6292CC"));
                orderByTv2.setTextColor(Color.parseColor("#999999"));
                orderByTv1.setTextColor(Color.parseColor("#999999"));
                queryKeyword(keyword);
                break;
            default:
                break;
        }
    }

    /**
     * 仅在视图已创建且当前页可见时加载内容
     */
    protected void refreshContent() {
        // Results mode reruns the query from the first page, which replaces the list, and sets up
        // the sort bar. Panel mode reloads hot keywords and history, plus channels on tab 0.
        if (isVisible && isPrepared) {
            // The history view is shown first in both modes; in panel mode getSearchList hides it
            // again when there is no history.
            searchHisView.setVisibility(View.VISIBLE);
            if (isshowSearchView) {
                L.e("不显示");
                scollView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);

                page = 0;
                orderBy = 0;
                queryKeyword(keyword);
                initTag(tabType);
            } else {
                L.e("显示");
                scollView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                getHotkey();
                getSearchList();
                tagView.setVisibility(View.GONE);

                // Channels are fetched, and their title shown, only on tab 0.
                if (tabType == 0) {
                    initChannelData();
                    channelTitle.setVisibility(View.VISIBLE);
                } else {
                    channelTitle.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initView() {
        // Hot keywords are laid out in a two-column grid.
        LinearLayoutManager manager = new FullyGridLayoutManager(mContext, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        hotRecyclerView.setLayoutManager(manager);

        if (hotKeywords != null && hotKeywords.size() > 10) {
            hotKeywords = hotKeywords.subList(0, 10);
        }

        hotkeyAdapter = new RecyclerCommonAdapter<String>(mContext, hotKeywords,
                R.layout.item_hot_search) {
            @Override
            public void convert(RecyclerViewHolder holder, String searchtag, int position) {
                TextView textView = (TextView) holder.getView(R.id.id_tag_position);
                // Positions 0, 1 and 2 get their own badge backgrounds and white text, and later
                // ranks clear the background because a recycled holder may still carry one. The
                // number shown is position + 1, so the first keyword shows 1.
                if (position == 0) {
                    holder.getView(R.id.id_tag_position).setBackground(getResources().getDrawable(R.drawable.search_hot_tag_one));
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else if (position == 1) {
                    holder.getView(R.id.id_tag_position).setBackground(getResources().getDrawable(R.drawable.search_hot_tag_two));
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else if (position == 2) {
                    textView.setTextColor(getResources().getColor(R.color.white));
                    holder.getView(R.id.id_tag_position).setBackground(getResources().getDrawable(R.drawable.search_hot_tag_three));
                } else {
                    textView.setBackground(null);
                    textView.setTextColor(getResources().getColor(R.color.search_tag_text_bg));
                }

                int pp = position + 1;
                holder.setText(R.id.id_tag_position, String.valueOf(pp));
                holder.setText(R.id.id_hot_word, searchtag);

                RelativeLayout signView = (RelativeLayout) holder.getView(R.id.id_hotkey_view);
                // Tapping a hot keyword hides the keyboard and searches it through addSearchHis.
                holder.setOnClickListener(R.id.id_hotkey_view, view -> {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(signView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    addSearchHis(searchtag);
                });
            }
        };

        hotRecyclerView.setAdapter(hotkeyAdapter);

    }

    private RecyclerCommonAdapter<HomeSearchBean.DataBeanX> searchAdapter;
    /**
     * Inner adapter of the most recently bound section row, replaced by SearchSectionAdapter on
     * every bind.
     */
    public RecyclerCommonAdapter<HomeSearchBean.DataBeanX.DataBean> subAdapter;

    private void initListView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner starts on; each query callback and the empty-keyword path turn it off.
        refreshLayout.setRefreshing(true);

        //搜索列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setNestedScrollingEnabled(false);
        searchAdapter = new SearchSectionAdapter(this, mContext, searchResults, R.layout.item_home_search);

        mAdapter = new HeaderViewRecyclerAdapter(searchAdapter);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the footer as the last visible
                // item; e.g. three sections plus the footer give a count of 4, so a
                // lastVisibleItem of 3 triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    // isloadFinish ends paging, and isLoadingMore prevents a second increment
                    // while a page is loading.
                    if (!isloadFinish && !isLoadingMore) {
                        isLoadingMore = true;
                        page++;
                        queryKeyword(keyword);
                        loadStatusTv.setText(loadingText);
                        loadProgressView.setVisibility(View.VISIBLE);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    // Updated on every scroll so the idle check above sees the latest position.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });

        createLoadMoreView();
    }

    /**
     * Builds the request from page, tabType, keyword and orderBy; the success callback decides by
     * tabType how the sections are stored.
     */
    private void queryKeyword(String keyword) {
        L.e("keyword:" + keyword);

        // An empty keyword sends nothing and clears the loading flag and the spinner, so the next
        // scroll can try again.
        if (StringUtils.isEmptyString(keyword)) {
            isLoadingMore = false;
            refreshLayout.setRefreshing(false);
            showToast("搜索关键词不能为空");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("page", "" + page);
            // The page sent is captured so the error handler can tell whether page has moved
            // since.
            final int requestedPage = page;
            params.put("accessToken", UserDataManager.getToken());
            // tabType is sent as both "type" and "tab".
            params.put("type", "" + tabType);
            params.put("keyword", "" + keyword);
            params.put("orderBy", "" + orderBy);
            params.put("tab", "" + tabType);

            HttpUtil.getInstance().get(Url.getHomeSearchUrl(true), params,
                    new HttpUtil.HttpCallback() {
                        @Override
                        public void onError(String errorStr) {
                            super.onError(errorStr);
                            isLoadingMore = false;
                            // A failed later page is rolled back so the next scroll asks for it
                            // again, e.g. page 2 fails and page returns to 1; if a refresh or a
                            // new keyword has already reset page, it is left alone.
                            if (requestedPage > 0 && page == requestedPage) {
                                page--;
                            }
                            refreshLayout.setRefreshing(false);
                            loadMoreView.setVisibility(View.GONE);

                            // The error body is parsed as a CommonResponse for the toast message.
                            CommonResponse response = new Gson().fromJson(errorStr, CommonResponse.class);
                            showToast("搜索结果：" + response.getMessage());
                        }

                        @Override
                        public void onSuccess(String bodyStr) {
                            isLoadingMore = false;
                            refreshLayout.setRefreshing(false);
                            scollView.setVisibility(View.GONE);

                            try {
                                CommonResponse response = new Gson().fromJson(bodyStr, CommonResponse.class);
                                HomeSearchBean searchBean = new Gson().fromJson(response.toString(), HomeSearchBean.class);
                                // Sections pass through ChangeUtils.deleteArticle1 before any of
                                // the checks below.
                                searchBean.setData(ChangeUtils.deleteArticle1(searchBean.getData()));

                                // A response without sections leaves the list untouched; only the
                                // flags and views set above change.
                                if (searchBean.getData() != null && searchBean.getData().size() > 0) {
                                    loadMoreView.setVisibility(View.GONE);
                                    if (tabType == 0) {
                                        // Tab 0 hides the sort bar and checks sections 0 to 3;
                                        // only when all four are empty is the list replaced by the
                                        // no-data text.
                                        tagView.setVisibility(View.GONE);
                                        //判断返回的数据是否是空的
                                        if (searchBean.getData().get(0).getData().size() == 0 &&
                                                searchBean.getData().get(1).getData().size() == 0 &&
                                                searchBean.getData().get(2).getData().size() == 0 &&
                                                searchBean.getData().get(3).getData().size() == 0) {
                                            refreshLayout.setVisibility(View.GONE);
                                            noDataTv.setVisibility(View.VISIBLE);
                                        } else {
                                            refreshLayout.setVisibility(View.VISIBLE);
                                            noDataTv.setVisibility(View.GONE);
                                            // Page 0 replaces the sections; the mixed tab then
                                            // sets isloadFinish, so it loads a single page.
                                            if (page == 0 && searchResults.size() > 0) {
                                                searchResults.clear();
                                            }
                                            searchResults.addAll(searchBean.getData());
                                            searchAdapter.notifyDataSetChanged();
                                        }
                                        isloadFinish = true;
                                    } else {
                                        // Other tabs look only at the first section. An empty one
                                        // means no results on page 0, or the end of paging on
                                        // later pages, which the footer then shows.
                                        if (searchBean.getData().get(0).getData() != null &&
                                                searchBean.getData().get(0).getData().size() == 0) {
                                            if (page == 0) {
                                                refreshLayout.setVisibility(View.GONE);
                                                noDataTv.setVisibility(View.VISIBLE);
                                            } else {
                                                loadStatusTv.setText("数据加载完毕~");
                                                loadProgressView.setVisibility(View.GONE);
                                                loadMoreView.setVisibility(View.VISIBLE);
                                                noDataTv.setVisibility(View.GONE);
                                            }
                                            isloadFinish = true;
                                            L.e("isloadFinish = true;");
                                        }else{
                                            loadMoreView.setVisibility(View.GONE);
                                            refreshLayout.setVisibility(View.VISIBLE);
                                            noDataTv.setVisibility(View.GONE);

                                            isloadFinish = false;
                                            L.e("isloadFinish = false;");

                                            // Page 0 starts itemList afresh and later pages
                                            // append. For example, two pages of 10 items leave 20
                                            // in itemList, while searchResults holds only the
                                            // latest page's sections.
                                            if (page == 0 & itemList.size() > 0) {
                                                itemList.clear();
                                            }
                                            searchResults.clear();
                                            searchResults.addAll(searchBean.getData());
                                            itemList.addAll(searchBean.getData().get(0).getData());
                                            searchAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // An exception while parsing or applying the response is printed
                                // and not shown to the user.
                                e.printStackTrace();
                            }
                        }
                    }, this);
        }
    }

    /**
     * Restyles the sort bar for a tab. Tab 0 hides it and blanks the labels, and tabs 1, 2 and 4
     * show all three labels with the first highlighted. Tab 3 hides the first label and shows the
     * second and third with the second highlighted.
     */
    private void initTag(int tab) {
        switch (tab) {
            case 0:
                tagView.setVisibility(View.GONE);
                divideView.setVisibility(View.GONE);
                orderByTv1.setVisibility(View.GONE);

                orderByTv1.setText("");
                orderByTv2.setText("");
                orderByTv3.setText("");

                break;
            case 1:
                tagView.setVisibility(View.VISIBLE);
                divideView.setVisibility(View.VISIBLE);
                orderByTv1.setVisibility(View.VISIBLE);

                orderByTv1.setText("相关");
                orderByTv2.setText("最新");
                orderByTv3.setText("热门");

                orderByTv1.setTextColor(Color.parseColor("#6292CC"));
                orderByTv2.setTextColor(Color.parseColor("#999999"));
                orderByTv3.setTextColor(Color.parseColor("#999999"));

                break;

            case 2:
                tagView.setVisibility(View.VISIBLE);
                divideView.setVisibility(View.VISIBLE);
                orderByTv1.setVisibility(View.VISIBLE);

                orderByTv1.setText("相关");
                orderByTv2.setText("最新");
                orderByTv3.setText("热门");

                orderByTv1.setTextColor(Color.parseColor("#6292CC"));
                orderByTv2.setTextColor(Color.parseColor("#999999"));
                orderByTv3.setTextColor(Color.parseColor("#999999"));
                break;

            case 3:
                tagView.setVisibility(View.VISIBLE);
                divideView.setVisibility(View.GONE);
                orderByTv1.setVisibility(View.GONE);

                orderByTv2.setText("热门");
                orderByTv3.setText("价格");

                orderByTv2.setTextColor(Color.parseColor("#6292CC"));
                orderByTv3.setTextColor(Color.parseColor("#999999"));

                break;

            case 4:
                tagView.setVisibility(View.VISIBLE);
                divideView.setVisibility(View.VISIBLE);
                orderByTv1.setVisibility(View.VISIBLE);

                orderByTv1.setText("销量");
                orderByTv2.setText("价格");
                orderByTv3.setText("新品");

                orderByTv1.setTextColor(Color.parseColor("#6292CC"));
                orderByTv2.setTextColor(Color.parseColor("#999999"));
                orderByTv3.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                break;
        }
    }
}
