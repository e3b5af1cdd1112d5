/*
 * Shows a paged vertical list of recommended videos and articles from the find/guess/page
 * endpoint, with swipe-to-refresh and a load-more footer. The fields page, isLoadingMore and
 * isloadFinish are shared between the scroll listener, which advances page and requests the next
 * one when the footer row comes into view at rest, and initData's callbacks, which replace or
 * append videoList and, through onLoadEnded, clear loading state and roll page back on failure.
 * onCreate requests page 0 before initView builds the adapters; a refresh resets page to 0 after
 * one second. Tapping a row opens a video or article screen by item type.
 */
package com.ixlelix.change.ui.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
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

public class GuessListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Page 0 results replace the contents, later pages are appended.
     */
    List<VideoHomeBean.DataBean> videoList = new ArrayList<>();
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> adapter;
    /**
     * Index of the most recently requested page; the scroll listener increments it before a
     * load-more request and onLoadEnded takes it back after a failure.
     */
    private int page = 0;
    /**
     * Wraps adapter to add the footer; its item count includes that footer, which the scroll
     * listener relies on.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private View loadMoreView;
    /**
     * Set when a page comes back empty, which stops further load-more until a non-empty response
     * clears it.
     */
    private boolean isloadFinish;
    /**
     * Blocks a second load-more request while one is in flight.
     */
    private boolean isLoadingMore;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_title_tv)
    TextView titleTv;

    /**
     * Needs mAdapter to exist. The view is inflated against recyclerView without attaching, then
     * added as footer and hidden until a load-more starts.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    /**
     * Always stops the swipe spinner. Only load-more pages (requestedPage above 0) clear the busy
     * flag and hide the footer, and a failed one is undone only if page still equals it: page 3
     * fails while page is 3, page becomes 2, so the next scroll asks for 3 again. A failed page 0
     * leaves page unchanged.
     */
    private void onLoadEnded(int requestedPage, boolean failed) {
        refreshLayout.setRefreshing(false);
        if (requestedPage > 0) {
            isLoadingMore = false;
            loadMoreView.setVisibility(View.GONE);
            if (failed && page == requestedPage) {
                page--;
            }
        }
    }

    /**
     * The parameter shadows the field, so the callbacks see the page value that was requested, not
     * whatever the field holds when they run.
     */
    private void initData(int page) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("page", page + "");
            params.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + "find/guess/page", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    // Loading state is reset before the error body is parsed, so it is reset even
                    // if parsing throws.
                    onLoadEnded(page, true);
                    CommonResponse bean = new Gson().fromJson(error, CommonResponse.class);
                    showToast(bean.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    // Called before parsing, so a malformed body still ends the load as a success
                    // and page is not rolled back.
                    onLoadEnded(page, false);
                    try {
                        CommonResponse bean = gson.fromJson(response, CommonResponse.class);
                        // Same two-step parse as elsewhere: the CommonResponse's toString output
                        // is read as a VideoHomeBean.
                        VideoHomeBean listBean = gson.fromJson(bean.toString(), VideoHomeBean.class);

                        if (listBean.getData() != null && listBean.getData().size() > 0) {
                            // Page 0 replaces the list only when it has data; an empty page 0
                            // keeps the old items and just marks the list finished.
                            if (page == 0 && videoList.size() > 0) {
                                videoList.clear();
                            }
                            videoList.addAll(listBean.getData());
                            adapter.notifyDataSetChanged();
                            // Any non-empty page re-enables load-more, including a refresh after
                            // the list had been exhausted.
                            isloadFinish = false;
                        } else {
                            isloadFinish = true;
                        }
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            // Without a network the request counts as failed right away, undoing the page
            // increment made by the scroll listener.
            onLoadEnded(page, true);
        }
    }

    private void initView() {
        titleTv.setText("猜你喜欢");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        // The spinner is shown on entry when onCreate has been able to request page 0.
        refreshLayout.setRefreshing(NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(this, videoList, R.layout.item_video) {
            @Override
            public void convert(RecyclerViewHolder holder, final VideoHomeBean.DataBean itemBean, int postion) {
                holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                holder.getView(R.id.id_video_channel_poster).setVisibility(View.VISIBLE);
                holder.setSingleImg(R.id.id_video_poster, Uri.parse(itemBean.getPoster()!=null?itemBean.getPoster():""), 332, 187);
                holder.setSingleImg(R.id.id_video_channel_poster, Uri.parse(itemBean.getChannelAvatar()!=null?itemBean.getChannelAvatar():""), 30, 30);
                holder.setText(R.id.id_video_title, itemBean.getName()!=null?itemBean.getName():"");
                // Counts above 10000 are shown in units of 万 with two decimals: 25300 becomes
                // 2.53万次播放, while exactly 10000 uses the plain count. String.format here follows
                // the default locale for the decimal separator.
                if (itemBean.getPlayedCount() > 10000) {
                    holder.setText(R.id.id_video_des, itemBean.getChannelName() + " · " + String.format("%.2f", itemBean.getPlayedCount() / 10000.0) + "万次播放 · " + DateFormat.format(itemBean.getPublishedAt()));
                } else {
                    holder.setText(R.id.id_video_des, itemBean.getChannelName() + " · " + itemBean.getPlayedCount() + "次播放 · " + DateFormat.format(itemBean.getPublishedAt()));
                }
                holder.setText(R.id.id_video_duration, DateFormat.timeParse(itemBean.getDuration()));
                // Tapping the channel avatar opens that channel's screen, separate from the row
                // click below.
                holder.setOnClickListener(R.id.id_video_channel_poster, view -> startActivity(new Intent(GuessListActivity.this, ChannelDescActivity.class).putExtra("channelId", itemBean.getChannelId())));
            }
        };
        adapter.setOnItemClickListener((view, postion) -> {
            // Type 0 opens the video screen with the id as a string plus the poster; type 1 opens
            // the article screen with the id and the demo URL, empty if null; any other type does
            // nothing.
            int itemType = videoList.get(postion).getItemType();
            switch (itemType) {
                case 0:
                    startActivity(new Intent(mContext, VideoDesActivity.class).putExtra("videoId", String.valueOf(videoList.get(postion).getId())).putExtra("videoPoster", videoList.get(postion).getPoster()));
                    break;
                case 1:
                    startActivity(new Intent(mContext, ArticleDesActivity.class).putExtra("articleId", videoList.get(postion).getId()).putExtra("url", videoList.get(postion).getDemoUrl()!=null?videoList.get(postion).getDemoUrl():""));

                    break;

            }
        });
        // The footer is created after this line because createLoadMoreView adds it to mAdapter.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Position of the last visible row, updated on every scroll so the idle check can use
            // it.
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last adapter row in view; with 10
                // videos plus the footer, getItemCount is 11 and a last visible index of 10
                // triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1 == mAdapter.getItemCount())) {
                    if (!isloadFinish && !isLoadingMore) {
                        // page is advanced before the request is sent, and onLoadEnded rolls it
                        // back if the request fails.
                        page++;
                        isLoadingMore = true;
                        loadMoreView.setVisibility(View.VISIBLE);
                        initData(page);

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
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_title_recyclerview);
        ButterKnife.bind(this);
        // initData only sends the request here; its callbacks use adapter and onLoadEnded's views,
        // which rely on initView having built them by then.
        initData(page);
        initView();
    }

    @OnClick(R.id.id_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests registered under this activity as tag.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // After one second page is reset to 0 and reloaded; isloadFinish keeps its value until the
        // response decides it, and the spinner stops in onLoadEnded.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page);
            
        }, 1000L);
    }
}
