/*
 * Shows a ranked, paged list of video and article entries of one content type, fetched from the
 * content service's "/rank" endpoint, with pull-to-refresh and scroll-to-end loading. Loading
 * starts only once the fragment is both visible (setUserVisibleHint) and has its views
 * (onViewCreated), in either order. initData fetches a page and then replaces or extends the
 * shared videoList. The inner adapter renders that list inside a HeaderViewRecyclerAdapter that
 * also holds a "load more" footer. The page, isLoading and lastVisibleItem fields link the scroll
 * listener to the request callbacks.
 */
package com.ixlelix.change.ui.fragment.rank;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

/**
 * 月排行
 */
public class WeekFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound by ButterKnife in onCreateView, so it is usable only from onViewCreated onward.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Inner adapter over videoList; it must be notified after every change to that list.
     */
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> adapter;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    /*加载更多*/
    private HeaderViewRecyclerAdapter mAdapter;
    private View loadMoreView;
    /**
     * Index of the most recently requested page; reset to 0 on reload or refresh and advanced by
     * one per scroll-to-end load.
     */
    private int page = 0;
    /**
     * Adapter position of the last visible row, refreshed in onScrolled and read when scrolling
     * stops.
     */
    public int lastVisibleItem;
    private VideoHomeBean bean;
    /**
     * isVisible and isPrepared together gate loadData; isLoading blocks a second scroll-triggered
     * load until a callback clears it.
     */
    private boolean isVisible;
    private boolean isPrepared;
    private boolean isLoading;
    /**
     * Content type read from the "type" argument and sent with every request; 0 when no arguments
     * are given.
     */
    private int type;

    /**
     * Backing list shared with the adapter; initData is the only writer.
     */
    List<VideoHomeBean.DataBean> videoList = new ArrayList<>();


    /**
     * Depends on mAdapter already existing, so it runs at the end of initListView; the footer
     * starts hidden and is shown only while a next page loads.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }


    /**
     * Requests one page and updates the list in the callbacks; both callbacks clear isLoading and
     * the refresh spinner and hide the footer.
     */
    private void initData(final int pageIndex) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("type", type + "");
        mapParam.put("page", pageIndex + "");
        mapParam.put("rank", "0");
        HttpUtil.getInstance().get(Url.getContentUrl(true) + "/rank", mapParam, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                isLoading = false;
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                // Rolls back a failed next-page request so the next scroll asks for the same page
                // again, e.g. page 2 fails, page returns to 1 and the next load requests 2. The
                // page == pageIndex check skips this if a refresh has reset page in the meantime.
                if (pageIndex > 0 && page == pageIndex) page--;
                Gson gson = new Gson();
                // The error text is parsed as a CommonResponse so its message can be shown in the
                // toast.
                CommonResponse commonResponse = gson.fromJson(msg, CommonResponse.class);
                Toast.makeText(mContext, "月排行：" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String data) {
                isLoading = false;
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    // The response is parsed in two steps: the raw JSON as CommonResponse, then
                    // that object's string form as VideoHomeBean.
                    bean = new Gson().fromJson(commonResponse.toString(), VideoHomeBean.class);
                    if (bean.getData() != null) {
                        // An empty later page means the end of the list, so page is stepped back,
                        // e.g. page 3 is empty, page becomes 2 and the next scroll retries 3.
                        if (pageIndex > 0 && bean.getData().isEmpty() && page == pageIndex) page--;
                        // Page 0 replaces the list instead of extending it; the "no data" toast
                        // appears only when both the list and the response are empty.
                        if (pageIndex == 0 && videoList.size() > 0)
                            videoList.clear();
                        else if (pageIndex == 0 && bean.getData().size() == 0)
                            Toast.makeText(mContext, "暂无数据~", Toast.LENGTH_SHORT).show();
                        videoList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }


    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(mContext, videoList, R.layout.item_content) {
            @Override
            public void convert(RecyclerViewHolder holder, final VideoHomeBean.DataBean item, final int position) {

                // Rank layout: the divider is hidden and the rank line is shown for every row.
                holder.getView(R.id.id_divider).setVisibility(View.GONE);
                holder.getView(R.id.id_rank_line).setVisibility(View.VISIBLE);

                // itemType 0 shows the video block; any other type shows the article block.
                if (item.getItemType() == 0) {
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                    holder.setText(R.id.id_video_duration,
                            DateFormat.timeParse(item.getDuration()));
                    holder.setText(R.id.id_video_title, item.getName() != null ? item.getName() : "");
                    holder.setFrescoImg(R.id.id_video_poster, Uri.parse(item.getPoster() != null ? item.getPoster() : ""));
                    if (item.getPro() == 0) {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    }
                    // Counts above 10000 are shown in units of 万 with two decimals, e.g. 12345
                    // becomes "1.23万"; exactly 10000 is shown as "10000".
                    if (item.getPlayedCount() > 10000) {
                        holder.setText(R.id.id_video_des, item.getChannelName() + " · " + String.format("%.2f", item.getPlayedCount() / 10000.0) + "万" + getString(R.string.play_count) +" · "+
                                DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.id_video_des, item.getChannelName() + " · " + item.getPlayedCount() + getString(R.string.play_count) +" · "+
                                DateFormat.format(item.getPublishedAt()));
                    }
                    holder.getView(R.id.id_video_channel_poster).setVisibility(View.VISIBLE);
                    holder.setSingleImg(R.id.id_video_channel_poster,
                            Uri.parse(item.getChannelAvatar() != null ? item.getChannelAvatar() : ""), 34, 34);
                    // Tapping the channel avatar opens that channel's detail screen.
                    holder.setOnClickListener(R.id.id_video_channel_poster, v -> {
                        startActivity(new Intent(context, ChannelDescActivity.class)
                                .putExtra("channelId", item.getChannelId()));
                    });


                } else {
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_common_article).setVisibility(View.VISIBLE);
                    holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(item.getPoster() != null ? item.getPoster() : ""), 333, 123);
                    holder.setText(R.id.id_common_article_title, item.getName() != null ? item.getName() : "");
                    if(item.getPlayedCount() > 10000){
                        holder.setText(R.id.id_common_article_info,
                                String.format("%.2f",(item.getPlayedCount() / 10000.0)) + "万次阅读 · " + DateFormat.format(item.getPublishedAt()));
                    }else {
                        holder.setText(R.id.id_common_article_info,
                                item.getPlayedCount() + "次阅读 · " + DateFormat.format(item.getPublishedAt()));
                    }
                    holder.setText(R.id.id_common_article_desc, item.getDescribes() != null ? item.getDescribes() : "");
                }

                // Only types 0 and 1 open a screen; other types do nothing on tap. The position
                // captured at bind time selects the entry from videoList.
                holder.setOnClickListener(R.id.id_content_item, v -> {
                    //item点击事件
                    if (item.getItemType() == 0) {
                        startActivity(new Intent(context, VideoDesActivity.class)
                                .putExtra("videoId", String.valueOf(videoList.get(position).getId()))
                                .putExtra("videoPoster", videoList.get(position).getPoster()));
                    } else if (item.getItemType() == 1) {
                        startActivity(new Intent(context, ArticleDesActivity.class)
                                .putExtra("articleId", videoList.get(position).getId())
                                .putExtra("url", videoList.get(position).getDemoUrl() != null ?
                                        videoList.get(position).getDemoUrl() : ""));
                    }
                });


            }
        };

        // The wrapper holds the footer, so its count, not the inner adapter's, is checked against
        // the last visible position.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads the next page only when scrolling has stopped on the last position,
                    // the wrapper reports more than 19 items and no load is pending, e.g. with 20
                    // items the last visible position must be 19.
                    if (lastVisibleItem + 1 == mAdapter.getItemCount()
                            && mAdapter.getItemCount() > 19 && !isLoading) {
                        //加载新数据
                        isLoading = true;
                        // page is advanced before the request so the callbacks can compare it with
                        // the requested index.
                        page++;
                        initData(page);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });

        // Must follow the creation of mAdapter, which it adds the footer to.
        createLoadMoreView();


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for inflating views and showing toasts in callbacks.
        mContext = context;
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        //设置刷新控件颜色
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner starts on so it covers the first load; only the request callbacks turn it
        // off.
        refreshLayout.setRefreshing(true);
    }

    protected void onUserVisible() {
        loadData();
    }

    /**
     * Reloads from page 0.
     */
    protected void loadData() {
        // Returns until both visibility and view creation have happened; whichever comes last
        // triggers the load.
        if (!isVisible || !isPrepared) {
            return;
        }
        //-----------联网获取数据-----------//
        page = 0;
        initData(page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests started with this fragment as their last argument.
        HttpUtil.getInstance().cancel(this);
    }

    protected void onInvisible() {
        //可见状态下不可见，某些可影响性能的操作等
    }

    @Override
    public void onRefresh() {
        // The reload runs after a one-second delay; the getView check skips it if the view is gone
        // by then.
        refreshLayout.postDelayed(() -> {
            if (getView() == null) return;
            page = 0;
            initData(page);
        }, 1000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }

        initView();
        initListView();

        // Set only after the views and adapter exist, since initData and its callbacks use them.
        isPrepared = true;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The system may call this before the view exists; loadData then returns early and
        // onViewCreated starts the load later.
        if (getUserVisibleHint()) {
            isVisible = true;
            onUserVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
}
