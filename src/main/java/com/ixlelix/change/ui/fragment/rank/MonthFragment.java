/*
 * Shows a pull-to-refresh, endlessly scrolling list of ranked videos and articles, fetched page by
 * page from the content server's "/rank" endpoint with rank "1" and a type taken from the fragment
 * arguments. The first request waits until onViewCreated has built the views and
 * setUserVisibleHint has reported the page visible, and loadData skips it while rows are already
 * shown. initData sends each request, and its callback clears or appends to dataList, which the
 * inner adapter renders through a wrapper that carries a loading footer. Scrolling to the bottom
 * requests the next page, and a swipe refresh restarts from page 0 after a one-second delay.
 */
package com.ixlelix.change.ui.fragment.rank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixlelix.change.R;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Zero-based number of the newest page requested. The scroll listener raises it before
     * sending, a failed later page lowers it back, and a refresh sets it to 0.
     */
    private int page = 0;
    /**
     * Set once onViewCreated has bound the views and built the adapter and footer, which every
     * response callback touches.
     */
    private boolean isPrepared;
    /**
     * Mirrors the user-visible hint, and loadData sends nothing while it is false.
     */
    private boolean isVisible;
    private Context mContext;
    /**
     * Holds the most recently parsed response, and only the success callback reads it.
     */
    private VideoHomeBean bean;
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> adapter;
    /* 上拉加载图标;当前最后的显示条目下标;图标适配器;线性帧布局 */
    private View loadMoreView;
    /**
     * Wrapper-adapter position of the last row on screen. It is refreshed on every scroll event
     * and compared with the wrapper's item count when scrolling stops.
     */
    public int lastVisibleItem;
    /**
     * Wraps adapter so a footer view can be attached. The RecyclerView shows this wrapper, so
     * positions and counts taken from the view refer to it.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from the moment a next-page request is sent until its response arrives, so a second
     * scroll stop at the bottom cannot send a duplicate request.
     */
    private boolean isLoadingMore;
    /**
     * Cleared when a page after the first comes back empty, which stops further next-page
     * requests. Any page-0 response sets it again.
     */
    private boolean hasMoreData = true;
    /* 列表数据集合 */
    List<VideoHomeBean.DataBean> dataList = new ArrayList<>();

    /**
     * Sent with every request as the "type" parameter. It stays 0 when the arguments are missing
     * or lack the key.
     */
    private int type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating the footer, building the adapter and showing toasts, all of which
        // happen after attach.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        // Fills the @BindView fields from the inflated layout, and onViewCreated relies on them
        // being non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        // Order matters here. initView starts the refresh spinner, and initListView creates the
        // adapter and the footer that the response callbacks hide. Only after both are done is
        // isPrepared set and the first load tried.
        initView();
        initListView();
        isPrepared = true;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back from the superclass after storing it, so isVisible follows the
        // value the Fragment recorded.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        loadData();
    }

    protected void loadData() {
        // Until both flags are set, the call does nothing. The other callback retries later.
        // Once rows are shown, becoming visible again does not reload them.
        if (!isVisible || !isPrepared || !dataList.isEmpty()) {
            return;
        }
        // A failed first request leaves dataList empty, so the next time the fragment becomes
        // visible the request is sent again.
        initData(page);
    }

    protected void onInvisible() {
    }

    /**
     * 添加底部加载view
     */
    private void createLoadMoreView() {
        // The footer is added hidden. It shows only while a next-page request is pending, and
        // the response callback hides it again.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        // The footer lives only in the wrapper, so it adds to mAdapter's item count but never to
        // dataList.
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    /**
     * 请求月排行数据
     */
    private void initData(final int pageNum) {
        // All parameters are strings: the page number, a fixed rank of "1" and the fragment's
        // type, e.g. page=2, rank=1, type=0.
        Map<String, String> params = new HashMap<>();
        params.put("page", pageNum + "");
        params.put("rank", "1");
        params.put("type", type + "");

        // The fragment itself is passed as the last argument. onDestroyView hands the same object
        // to HttpUtil.cancel.
        HttpUtil.getInstance().get(Url.getContentUrl(true) + "/rank", params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner and the footer are stopped before parsing, so they stop even when
                // parsing fails.
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                // Only next-page requests set isLoadingMore, so only their responses clear it. A
                // refresh response leaves a pending next-page flag alone.
                if (pageNum > 0) {
                    isLoadingMore = false;
                }
                try {
                    // The envelope is parsed first, then its toString() text is parsed again as
                    // VideoHomeBean. An exception from either step is caught below, and dataList
                    // is left unchanged.
                    CommonResponse response = new Gson().fromJson(result, CommonResponse.class);
                    bean = new Gson().fromJson(response.toString(), VideoHomeBean.class);
                    // A response with null data changes nothing, not even hasMoreData.
                    if (bean.getData() != null) {
                        // A page-0 response is a first load or a refresh, so existing rows are
                        // cleared and replaced: 20 shown rows plus 20 new ones give 20, not 40.
                        // The "no data" toast appears only when the list was already empty and the
                        // server sent no rows.
                        if (pageNum == 0 && dataList.size() > 0) {
                            dataList.clear();
                        } else if (pageNum == 0 && bean.getData().size() == 0) {
                            Toast.makeText(mContext, "暂无数据~", Toast.LENGTH_SHORT).show();
                        }
                        // Page 0 always leaves paging allowed. Page 3 with 0 rows sets it false,
                        // while page 3 with 5 rows keeps it true.
                        hasMoreData = pageNum == 0 || bean.getData().size() > 0;
                        dataList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, and the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                // If page 2 fails while page is still 2, page drops to 1, so the next scroll stop
                // asks for page 2 again. If a refresh has already reset page to 0, the equality
                // fails and page stays 0.
                if (pageNum > 0) {
                    isLoadingMore = false;
                    if (page == pageNum) {
                        page = pageNum - 1;
                    }
                }
                // The error text is parsed as the same envelope, and its message is shown after
                // the "月排行：" label.
                CommonResponse response = new Gson().fromJson(e, CommonResponse.class);
                Toast.makeText(mContext, "月排行：" + response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, this);
    }

    @SuppressLint("DefaultLocale")
    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The inner adapter reads dataList directly, so every change to the list must be followed
        // by notifyDataSetChanged.
        adapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(mContext, dataList, R.layout.item_content) {
            @Override
            public void convert(RecyclerViewHolder holder, final VideoHomeBean.DataBean item, final int position) {
                // Views are recycled, so each bind sets every toggled view explicitly instead of
                // relying on layout defaults.
                holder.getView(R.id.id_divider).setVisibility(View.GONE);
                holder.getView(R.id.id_rank_line).setVisibility(View.VISIBLE);
                // An itemType of 0 binds the video block. Any other value binds the article block,
                // and the unused block is hidden.
                if (item.getItemType() == 0) {
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);

                    holder.setText(R.id.id_video_duration, DateFormat.timeParse(item.getDuration()));
                    holder.setText(R.id.id_video_title, (item.getName() == null) ? "" : item.getName());
                    // Null strings become "" before they are displayed or passed to Uri.parse.
                    holder.setFrescoImg(R.id.id_video_poster, Uri.parse((item.getPoster() == null) ? "" : item.getPoster()));
                    // Any non-zero pro value shows the badge.
                    if (item.getPro() == 0) {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    }
                    // Counts above 10000 are shown in units of 万 with two decimals, so 123456
                    // becomes "12.35万". Exactly 10000 still prints as "10000".
                    if (item.getPlayedCount() > 10000) {
                        holder.setText(R.id.id_video_des, item.getChannelName() + " · " + String.format("%.2f", item.getPlayedCount() / 10000.00) +
                                "万" + getString(R.string.play_count) + " · " + DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.id_video_des, item.getChannelName() + " · " + item.getPlayedCount() +
                                getString(R.string.play_count) + " · " + DateFormat.format(item.getPublishedAt()));
                    }
                    holder.getView(R.id.id_video_channel_poster).setVisibility(View.VISIBLE);
                    holder.setSingleImg(R.id.id_video_channel_poster,
                            Uri.parse((item.getChannelAvatar() == null) ? "" : item.getChannelAvatar()), 34, 34);
                    // The channel avatar has its own click target, which opens ChannelDescActivity
                    // with the item's channelId.
                    holder.setOnClickListener(R.id.id_video_channel_poster, view ->
                            startActivity(new Intent(context, ChannelDescActivity.class)
                                    .putExtra("channelId", item.getChannelId())));
                } else {
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_common_article).setVisibility(View.VISIBLE);

                    holder.setSingleImg(R.id.id_common_article_poster, Uri.parse((item.getPoster() == null) ? "" : item.getPoster()), 333, 123);
                    holder.setText(R.id.id_common_article_title, (item.getName() == null) ? "" : item.getName());
                    if (item.getPlayedCount() > 10000) {
                        holder.setText(R.id.id_common_article_info, String.format("%.2f", item.getPlayedCount() / 10000.00) + "万次阅读 · " + DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.id_common_article_info, item.getPlayedCount() + "次阅读 · " + DateFormat.format(item.getPublishedAt()));
                    }
                    holder.setText(R.id.id_common_article_desc, (item.getDescribes() == null) ? "" : item.getDescribes());
                }
                // The row click reads dataList at the bound position rather than item. The video
                // id is sent as a string, the article id in its own type, and a null demo URL as
                // "".
                holder.setOnClickListener(R.id.id_content_item, view -> {
                    if (item.getItemType() == 0) {
                        startActivity(new Intent(context, VideoDesActivity.class)
                                .putExtra("videoId", String.valueOf(dataList.get(position).getId()))
                                .putExtra("videoPoster", dataList.get(position).getPoster()));
                    } else {
                        startActivity(new Intent(context, ArticleDesActivity.class)
                                .putExtra("articleId", dataList.get(position).getId())
                                .putExtra("url", dataList.get(position).getDemoUrl() != null ? dataList.get(position).getDemoUrl() : ""));
                    }
                });
            }
        };

        // The RecyclerView gets the wrapper, not adapter, so the footer added in
        // createLoadMoreView appears after the last row.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // layoutManager is declared as LinearLayoutManager, so this check fails only when
                // it is null.
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The request fires only when scrolling stops with the last wrapper item on screen
                // and the wrapper reports more than 19 items. With a count of 21, for example, the
                // last visible position must be 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                    if (lastVisibleItem + 1 == mAdapter.getItemCount() && mAdapter.getItemCount() > 19
                            && !isLoadingMore && hasMoreData) {
                        // The page counter advances before the request is sent. The footer stays
                        // visible until the response hides it.
                        isLoadingMore = true;
                        // With page 1 loaded, page becomes 2 and page 2 is requested. onError
                        // restores 1 if that request fails.
                        ++page;
                        initData(page);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // This must follow the creation of mAdapter, because the footer is attached to it.
        createLoadMoreView();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner runs from the start to cover the first load, and every response stops it.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the list's child views, then asks HttpUtil to cancel what was passed to it with
        // this fragment.
        recyclerView.removeAllViews();
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onRefresh() {
        // The request waits one second, and nothing is sent if the view has been destroyed by
        // then.
        refreshLayout.postDelayed(() -> {
            if (getView() == null) return;
            // A refresh restarts at page 0, so its response replaces the rows and re-enables
            // paging through hasMoreData.
            page = 0;
            initData(page);
        }, 1000);
    }
}
