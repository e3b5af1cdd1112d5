/*
 * Shows a pull-to-refresh, endlessly scrolling list of content items fetched page by page from the
 * content endpoint, using the category and tag ids read from the fragment arguments. onViewCreated
 * reads the arguments, builds the refresh layout and the list, then calls loadData, which requests
 * page 0 only once the fragment is both prepared and marked visible through setUserVisibleHint.
 * keywordSearch is the single request path for first load, swipe refresh and scroll paging. Its
 * callbacks clear isLoading, stop the spinner, hide the footer and put results into dataList,
 * which backs homeAdapter, itself wrapped by mAdapter.
 */
package com.ixlelix.change.ui.fragment.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class RelativeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set at the end of onViewCreated once views and adapters exist; loadData refuses to request
     * before this, so a visibility hint that arrives early does not touch unbound views.
     */
    private boolean isPrepared;

    /**
     * Mirrors the last setUserVisibleHint value; together with isPrepared it gates loadData.
     */
    private boolean isVisible;

    private Context mContext;

    private RecyclerCommonAdapter<VideoHomeBean.DataBean> homeAdapter;

    /**
     * Zero-based index of the last requested page; reset to 0 by loadData and onRefresh, and
     * incremented by the scroll listener before each paging request.
     */
    private int page = 0;

    /**
     * True while a request is in flight, so the scroll listener does not start a second page
     * request; cleared in both callbacks and in onDestroyView.
     */
    private boolean isLoading;

    /**
     * Becomes false when a response carries no data, which stops scroll paging until a later
     * non-empty response sets it again.
     */
    private boolean hasMore = true;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private View loadMoreView;

    /**
     * Backing list shared with homeAdapter; the row click handler also reads it by position, so it
     * must stay in the same order as the adapter rows.
     */
    List<VideoHomeBean.DataBean> dataList = new ArrayList<>();

    private HeaderViewRecyclerAdapter mAdapter;

    private LinearLayoutManager layoutManager;
    @BindView(R.id.tv_no_data)
    TextView noDataView;

    /**
     * 分类id
     */
    private int categoryId;

    /**
     * 专题id
     */
    private Object tagId;

    /**
     * 搜索关键词
     */
    String keyword;

    private VideoHomeBean contentBean;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_tablayout_recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("keyword");
            // tagId is stored boxed, so it is later sent as its decimal text, e.g. "0" when the
            // argument is absent.
            tagId = bundle.getInt("tagId", 0);
            categoryId = bundle.getInt("categoryId", 0);
        }
        initView();
        initListView();
        // isPrepared is set only after initListView, because request callbacks touch refreshLayout
        // and loadMoreView, which exist only from that point.
        isPrepared = true;
        loadData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner starts even when loadData skips the request because the fragment is not yet
        // visible; only a request callback turns it off.
        refreshLayout.setRefreshing(true);
    }

    /**
     * Must run after mAdapter is built, since the footer is added to the wrapper rather than to
     * homeAdapter; it starts hidden and is shown only while a page request is pending.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        homeAdapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(mContext, dataList, R.layout.item_content) {
            @SuppressLint("DefaultLocale")
            @Override
            public void convert(RecyclerViewHolder holder, final VideoHomeBean.DataBean item, final int position) {
                holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                // Item type 0 fills the video block: channel avatar and name, poster, title,
                // play-count line and pro badge. Any other type hides both the common-article and
                // video blocks.
                if (item.getItemType() == 0) {
                    holder.getView(R.id.id_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    holder.setSingleImg(R.id.id_video_channel_poster, Uri.parse(item.getChannelAvatar() != null ? item.getChannelAvatar() : ""), 34, 34);
                    holder.setText(R.id.id_video_channel_name, item.getChannelName() != null ? item.getChannelName() : "");
                    holder.setSingleImg(R.id.id_video_poster, Uri.parse(item.getPoster() != null ? item.getPoster() : ""), 360, 190);
                    holder.setText(R.id.id_video_title, item.getName() != null ? item.getName() : "");
                    // Counts above 10000 are shown in units of ten thousand with two decimals,
                    // e.g. 12345 becomes 1.2345 and prints as "1.23万次播放"; exactly 10000 takes the
                    // else branch and prints "10000次播放".
                    if (item.getPlayedCount() > 10000) {
                        holder.setText(R.id.id_video_des, item.getChannelName() + " · " + String.format("%.2f", item.getPlayedCount() / 10000.0) + "万次播放 · " + DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.id_video_des, item.getChannelName() + " · " + item.getPlayedCount() + "次播放 · " + DateFormat.format(item.getPublishedAt()));
                    }
                    if (item.getPro() == 0) {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    }
                    holder.getView(R.id.id_video_channel_poster).setVisibility(View.VISIBLE);
                    holder.setOnClickListener(R.id.id_video_channel_poster, v -> startActivity(new Intent(context, ChannelDescActivity.class)
                            .putExtra("channelId", item.getChannelId())));
                } else {
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                }
                // The whole row opens either the video detail (id as a string plus poster) or the
                // article detail (id plus demo url, empty when null), chosen by the same item-type
                // test; it reads dataList at the bound position rather than the captured item.
                holder.setOnClickListener(R.id.id_content_item, v -> {
                    if (item.getItemType() == 0) {
                        startActivity(new Intent(context, VideoDesActivity.class)
                                .putExtra("videoId", String.valueOf(dataList.get(position).getId()))
                                .putExtra("videoPoster", dataList.get(position).getPoster()));
                    } else {
                        startActivity(new Intent(context, ArticleDesActivity.class)
                                .putExtra("articleId", dataList.get(position).getId()).putExtra("url", dataList.get(position).getDemoUrl() != null ? dataList.get(position).getDemoUrl() : ""));
                    }
                });
            }
        };
        // The RecyclerView shows the header/footer wrapper, so its item count includes the
        // load-more footer.
        mAdapter = new HeaderViewRecyclerAdapter(homeAdapter);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging fires when scrolling stops with the footer as the last visible row, e.g.
                // 10 items plus the footer give a count of 11 and trigger when lastVisibleItem is
                // 10; isLoading and hasMore block repeats.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && hasMore
                        && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    page++;
                    keywordSearch(keyword, page);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks the last visible adapter position on every scroll so the idle check
                // compares against the current layout.
                if (null != layoutManager) lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        createLoadMoreView();
    }

    /**
     * Sends page, access token, category id, tag id and a fixed orderBy of 1; the fragment is
     * passed as the request tag so onDestroyView can cancel it.
     */
    private void keywordSearch(String keyword, final int page) {
        Map<String, String> map = new HashMap<>(16);
        map.put("page", "" + page);
        map.put("accessToken", UserDataManager.getToken());
        map.put("categoryId", "" + categoryId);
        map.put("tagId", "" + tagId);
        map.put("orderBy", "1");
        isLoading = true;
        HttpUtil.getInstance().get(Url.getContentUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                isLoading = false;
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                // The error text is parsed as a common response and its message is shown as a
                // toast.
                CommonResponse commonResponse = new Gson().fromJson(error, CommonResponse.class);
                Toast.makeText(mContext, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String content) {
                isLoading = false;
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                try {
                    CommonResponse commonResponse = new Gson().fromJson(content, CommonResponse.class);
                    // The common response is turned back into a string and parsed again as
                    // VideoHomeBean to reach the typed data list.
                    contentBean = new Gson().fromJson(commonResponse.toString(), VideoHomeBean.class);
                    // hasMore is decided from the raw list before ChangeUtils.deleteArticle
                    // filters it, so a page that filters down to nothing still allows further
                    // paging.
                    hasMore = contentBean.getData() != null && !contentBean.getData().isEmpty();
                    if (contentBean.getData() != null && !contentBean.getData().isEmpty()) {
                        contentBean.setData(ChangeUtils.deleteArticle(contentBean.getData()));
                        // This page is the request's parameter, not the field, so only a page-0
                        // response replaces the list while later pages append; an empty page-0
                        // response leaves the old rows in place.
                        if (page == 0 && !dataList.isEmpty()) {
                            dataList.clear();
                        }
                        dataList.addAll(contentBean.getData());
                        homeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; the spinner and footer were already reset
                    // above.
                    e.printStackTrace();
                }
            }
        }, this);
    }

    /**
     * 懒加载 调度请求
     */
    protected void loadData() {
        // Both flags are needed because setUserVisibleHint may run before the view exists and
        // onViewCreated may run while hidden; whichever comes second triggers the load.
        if (!isVisible || !isPrepared) {
            return;
        }
        page = 0;
        keywordSearch(keyword,page );
    }

    /**
     * 可视状态加载数据
     */
    protected void lazyLoad() {
        loadData();
    }

    /**
     * Each time the page becomes visible it requests the first page again, but only after
     * isPrepared is set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            // Hiding only clears the flag and calls the empty onInvisible hook; an in-flight
            // request keeps running.
            isVisible = false;
            onInvisible();
        }
    }

    protected void onInvisible() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment so their callbacks do not reach views that
        // are gone; isLoading is reset so a recreated view can page again.
        HttpUtil.getInstance().cancel(this);
        isLoading = false;
    }

    /**
     * 刷新事件
     */
    @Override
    public void onRefresh() {
        // The reload runs one second after the pull gesture; resetting page to 0 makes the
        // response replace the list.
        refreshLayout.postDelayed(() -> {
            {
                page = 0;
                keywordSearch(keyword, page);
            }
        }, 1000);
    }
}
