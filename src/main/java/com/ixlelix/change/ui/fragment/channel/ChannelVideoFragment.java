/*
 * Shows one channel's content as a paged, pull-to-refresh list of video and article cards, with
 * two sort tabs. onViewCreated builds the list, and the first page loads once the view is ready
 * and the fragment is visible. Pull-to-refresh, tab clicks and EventBus tab events reload page 0,
 * and scrolling to the footer fetches the next page. Every load goes through channelHotRequest,
 * which reads the shared page and orderBy fields and writes results into dataList, the list the
 * wrapped adapter renders. initListView must run before any request, since the callbacks touch the
 * bound views, the footer and the adapter.
 */
package com.ixlelix.change.ui.fragment.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.EventChannelTab;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelVideoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Channel whose content is loaded; it is read from the "channelId" argument in onViewCreated
     * and stays 0 when no arguments are set.
     */
    private int channelId;

    /**
     * Last parsed response, replaced on every successful reply.
     */
    private VideoHomeBean bean;

    @BindView(R.id.id_data_null)
    TextView noDataView;
    @BindView(R.id.id_new_tab)
    TextView newTab;
    @BindView(R.id.id_hot_tab)
    TextView hotTab;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Adapter position of the last visible row, footer included, refreshed on each scroll and
     * compared with the wrapper's item count to detect the end of the list.
     */
    public int lastVisibleItem;
    /**
     * Zero-based page of the latest request: reset to 0 for every reload, incremented by load-more
     * and stepped back when a load-more fails.
     */
    private int page = 0;

    /**
     * Backing list shared with the adapter; page-0 replies clear it and later pages append to it.
     */
    List<VideoHomeBean.DataBean> dataList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> adapter;
    /**
     * Wraps adapter so the load-more footer can be appended; the RecyclerView shows this wrapper,
     * so its count is one more than dataList once the footer exists.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private View loadMoreView;
    /**
     * isVisible follows setUserVisibleHint and isPrepared is set once the view is initialised;
     * loading waits for both.
     */
    private boolean isVisible;
    private boolean isPrepared;
    /**
     * Sort order sent as the orderBy parameter: 2 for the new tab, 3 for the hot tab, or the raw
     * tab position from an EventChannelTab.
     */
    private int orderBy = 2;
    /**
     * Set in onAttach; view setup and requests use it, so they rely on the fragment being
     * attached.
     */
    private Context mContext;

    /**
     * Fetches one page for the channel using the current orderBy. Without a network it stops the
     * refresh spinner, hides the footer, steps a load-more page back and shows a toast. The
     * fragment is passed as the request tag, so
     * onDestroyView can cancel the request.
     */
    private void channelHotRequest(int channelId, final int page) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> map = new HashMap<>();
            map.put("channelId", channelId + "");
            map.put("page", page + "");
            map.put("orderBy", orderBy + "");
            // The endpoint is the channel base URL plus "content", with channelId, page and
            // orderBy sent as string parameters.
            HttpUtil.getInstance().get(Url.getChannelUrl(true) + "content", map,
                    new HttpUtil.HttpCallback() {

                        @Override
                        public void onSuccess(String data) {
                            // Spinner and footer are reset before parsing, so they clear even when
                            // parsing throws.
                            refreshLayout.setRefreshing(false);
                            loadMoreView.setVisibility(View.GONE);
                            try {

                                CommonResponse beanParents = new Gson().fromJson(data, CommonResponse.class);

                                // The reply is parsed twice: first into CommonResponse, then that
                                // object's string form into VideoHomeBean. Any exception lands in
                                // the catch and leaves the list unchanged.
                                bean = new Gson().fromJson(beanParents.toString(), VideoHomeBean.class);

                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    // A page-0 reply replaces the list, which is how refresh and
                                    // tab switches drop the old order; later pages append.
                                    if (page == 0 && dataList.size() > 0)
                                        dataList.clear();
                                    dataList.addAll(bean.getData());
                                    adapter.notifyDataSetChanged();
                                    noDataView.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty first page hides the list and shows the no-data
                                    // view; an empty later page leaves the existing list showing.
                                    if (page == 0) {
                                        noDataView.setVisibility(View.VISIBLE);
                                        refreshLayout.setVisibility(View.GONE);
                                    } else {
                                        noDataView.setVisibility(View.GONE);
                                        refreshLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            refreshLayout.setRefreshing(false);
                            loadMoreView.setVisibility(View.GONE);
                            noDataView.setVisibility(View.GONE);
                            // Rolls back a failed load-more only if no newer page was requested
                            // since. For example, if page 3 fails while page is still 3, page
                            // becomes 2 and the next scroll to the end requests page 3 again. Page
                            // 0 is never stepped back.
                            if (page > 0 && ChannelVideoFragment.this.page == page)
                                ChannelVideoFragment.this.page = page - 1;
                        }
                    }, this);
        } else {
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
            if (page > 0 && this.page == page)
                this.page = page - 1;
            Toast.makeText(mContext, getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs mAdapter, so it runs after the wrapper is created in initListView. The footer is
     * inflated against recyclerView for layout params, is attached only through addFooterView, and
     * stays hidden until the end of the list is reached.
     */
    private void createLoadMoreView() {
        if (mContext == null) {
            return;
        }
        loadMoreView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    private void initListView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color
                .holo_green_light, android.R.color.holo_orange_light, android.R.color
                .holo_red_light);
        // Spinner starts on so the pending first load shows progress; channelHotRequest turns it
        // off on success, error and no network.
        refreshLayout.setRefreshing(true);
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each row uses item_content, which holds both a video and an article layout; convert
        // shows one and hides the other.
        adapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(mContext, dataList,
                R.layout.item_content) {
            @Override
            public void convert(RecyclerViewHolder holder, final VideoHomeBean.DataBean item, int position) {
                holder.getView(R.id.id_divider).setVisibility(View.GONE);
                // itemType 0 is rendered as a video card, and any other value as an article card.
                if (item.getItemType() == 0) {
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                    holder.setText(R.id.id_video_duration, DateFormat.timeParse(item.getDuration()));
                    holder.setText(R.id.id_video_title, item.getName() != null ? item.getName() : "");
                    holder.setFrescoImg(R.id.id_video_poster, Uri.parse(item.getPoster() != null ? item.getPoster() : ""));
                    if (item.getPro() == 0) {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    } else
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    // Counts above 10000 are shown in units of 万 (ten thousand) with two decimals:
                    // 12345 becomes 1.2345, printed as 1.23万次播放. A count of exactly 10000 takes
                    // the plain branch.
                    if (item.getPlayedCount() > 10000) {
                        double num = item.getPlayedCount() / 10000.00;
                        String playNum = String.format("%.2f", num);
                        holder.setText(R.id.id_video_des, playNum + "万次播放" + " · " + DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.id_video_des, item.getPlayedCount() + "次播放" + " · " + DateFormat.format(item.getPublishedAt()));
                    }
                } else {
                    holder.getView(R.id.id_article).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);

                    holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_article_channel_name).setVisibility(View.GONE);

                    holder.setSingleImg(R.id.id_channel_poster, Uri.parse(item.getChannelAvatar() != null ? item.getChannelAvatar() : ""), 34, 34);
                    holder.setText(R.id.id_article_channel_name, item.getChannelName() != null ? item.getChannelName() : "");
                    holder.setSingleImg(R.id.id_article_poster, Uri.parse(item.getPoster() != null ? item.getPoster() : ""), 137, 77);
                    holder.setText(R.id.id_article_title, item.getName() != null ? item.getName() : "");
                    holder.setText(R.id.id_home_article_channel_name, item.getChannelName() != null ? item.getChannelName() : "");
                    // Same ten-thousand formatting as the video branch, with a read label instead
                    // of a play label.
                    if (item.getPlayedCount() > 10000) {
                        double num = item.getPlayedCount() / 10000.00;
                        String playNum = String.format("%.2f", num);
                        holder.setText(R.id.id_artitle_des, playNum + "万次阅读" + " · " + DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.id_artitle_des, item.getPlayedCount() + "次阅读" + " · " + DateFormat.format(item.getPublishedAt()));
                    }
                    holder.setOnClickListener(R.id.id_article_channel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, ChannelDescActivity.class)
                                    .putExtra("channelId", item.getChannelId()));
                        }
                    });
                }

                // Whole-card click opens a detail screen. Videos pass the id as a string plus the
                // poster, and articles pass the numeric id plus the demo URL, or an empty string
                // when it is null. It reads dataList at the bound position rather than item.
                holder.setOnClickListener(R.id.id_content_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getItemType() == 0)
                            startActivity(new Intent(context, VideoDesActivity.class)
                                    .putExtra("videoId", String.valueOf(dataList.get(position).getId())).putExtra("videoPoster", dataList.get(position).getPoster()));
                        else
                            startActivity(new Intent(context, ArticleDesActivity.class)
                                    .putExtra("articleId", dataList.get(position).getId())
                                    .putExtra("url", dataList.get(position).getDemoUrl() != null ? dataList.get(position).getDemoUrl() : ""));
                    }
                });
            }
        };
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        // Load-more fires when scrolling stops with the last adapter position visible. With 20
        // items plus the footer the count is 21, so a lastVisibleItem of 20 shows the footer,
        // increments page and sends a request.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    page++;
                    channelHotRequest(channelId, page);
                }
            }

        });
    }

    /**
     * Receives EventChannelTab posts on the main thread while registered, between onCreateView and
     * onDestroyView. The tab position becomes orderBy directly; position 3 highlights the hot tab,
     * any other value highlights the new tab, and both branches reload page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventChannelTab bean) {
        if (bean != null) {
            orderBy = bean.getTabPosition();
            page = 0;
            if (bean.getTabPosition() == 3) {
                hotTab.setTextColor(Color.parseColor("#6292CC"));
                newTab.setTextColor(Color.parseColor("#999999"));
                channelHotRequest(channelId, page);
            } else {
                newTab.setTextColor(Color.parseColor("#6292CC"));
                hotTab.setTextColor(Color.parseColor("#999999"));
                channelHotRequest(channelId, page);
            }
        }
    }

    /**
     * 视图是否加载完毕
     * 数据是否可见
     * 满足这两个条件时加载数据
     */
    protected void loadDataIfReady() {
        if (isVisible && isPrepared) {
            // Runs each time both flags hold, so the list reloads from page 0 every time the
            // fragment becomes visible again.
            page = 0;
            channelHotRequest(channelId, page);
        }
    }

    protected void lazyLoad() {
        loadDataIfReady();
    }

    /**
     * Empty hook called when the fragment stops being visible to the user.
     */
    protected void onInvisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Switching the sort order reloads from page 0, so the reply replaces the list.
     */
    @OnClick({R.id.id_new_tab, R.id.id_hot_tab})
    public void onClick(View view) {
        page = 0;
        switch (view.getId()) {
            case R.id.id_hot_tab:
                orderBy = 3;
                hotTab.setTextColor(Color.parseColor("#6292CC"));
                newTab.setTextColor(Color.parseColor("#999999"));
                channelHotRequest(channelId, page);
                break;
            case R.id.id_new_tab:
                orderBy = 2;
                newTab.setTextColor(Color.parseColor("#6292CC"));
                hotTab.setTextColor(Color.parseColor("#999999"));
                channelHotRequest(channelId, page);
                break;
            // Any other view id resets page without sending a request.
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_channel_video, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so tab events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView.removeAllViews();
        // Cancels requests carrying this fragment as their tag, the tag channelHotRequest passes.
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // The reload starts one second after the pull, always from page 0, so the reply replaces
        // the list.
        refreshLayout.postDelayed(() -> {
            page = 0;
            channelHotRequest(channelId,0);
        }, 1000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getInt("channelId", 0);
        }
        // The list, adapters and footer must exist before loadDataIfReady, because the request
        // callbacks update them.
        initListView();
        // Marks the view ready: if the fragment is already visible, the first page loads now;
        // otherwise loading waits for setUserVisibleHint.
        isPrepared = true;
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is read back through getUserVisibleHint after the super call; becoming
        // visible triggers a load only once the view is prepared.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
}
