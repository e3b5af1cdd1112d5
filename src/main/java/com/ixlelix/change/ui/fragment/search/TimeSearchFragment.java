/*
 * Shows a paged, pull-to-refresh list of content for one category and tag, fetched from the
 * content endpoint and ordered by a fixed sort value. Each response is parsed into VideoHomeBean
 * and either replaces the shared videoItems list (page 0) or is appended to it, and the common
 * adapter renders from that list. The first request runs only once the view is prepared and the
 * fragment has been marked visible, whichever of the two happens last. Scrolling so the footer
 * shows requests the next page, and a failed or empty page rolls the page counter back.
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
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the list adapter in a header/footer adapter so a load-more footer can follow the items.
 * The footer's visibility also works as the "page request in flight" flag.
 */
@SuppressLint("NonConstantResourceId")
public class TimeSearchFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView noDataView;
    private Context mContext;
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> homeAdapter;
    private HeaderViewRecyclerAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * VISIBLE only while a next-page request is pending. Both callbacks hide it again, which lets
     * the scroll listener fire once more.
     */
    private View loadMoreView;
    /**
     * Zero-based page sent to the server. It is incremented before a load-more request and
     * decremented again if that page yields nothing.
     */
    private int page = 0;
    private VideoHomeBean contentBean;
    /**
     * The same list instance is given to homeAdapter, so it must be mutated in place
     * (clear/addAll), never reassigned.
     */
    List<VideoHomeBean.DataBean> videoItems = new ArrayList<>();
    private int categoryId;
    private Object tagId;
    /**
     * Set only after the views and adapters exist. Together with isVisible it gates lazyLoad.
     */
    private boolean isPrepared;
    String keyword;
    private boolean isVisible;


    /**
     * Requires mAdapter to exist, because the footer is attached to the wrapper and not to
     * homeAdapter. It starts hidden so the first load does not show it.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Binds each row by item type. Type 0 fills the video block, and any other type hides both
        // the common-article and video blocks.
        homeAdapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(mContext, videoItems, R.layout.item_content) {
            @SuppressLint("DefaultLocale")
            @Override
            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean item, int position1) {
                holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                if (item.getItemType() == 0) {
                    holder.getView(R.id.id_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    holder.setSingleImg(R.id.id_video_channel_poster, Uri.parse(item.getChannelAvatar() != null ? item.getChannelAvatar() : ""), 34, 34);
                    holder.setText(R.id.id_video_channel_name, item.getChannelName() != null ? item.getChannelName() : "");
                    holder.setSingleImg(R.id.id_video_poster, Uri.parse(item.getPoster() != null ? item.getPoster() : ""), 360, 190);
                    holder.setText(R.id.id_video_title, item.getName() != null ? item.getName() : "");
                    // Counts above 10000 are divided by 10000 and shown with two decimals plus the
                    // ten-thousand unit, e.g. 25000 becomes "2.50". Counts of 10000 or less are
                    // shown as whole numbers.
                    if (item.getPlayedCount() > 10000) {
                        holder.setText(R.id.id_video_des, (item.getChannelName() + " · " + String.format("%.2f", item.getPlayedCount() / (10000.00)) + "万次播放 · " + DateFormat.format(item.getPublishedAt())));
                    } else {
                        holder.setText(R.id.id_video_des, (item.getChannelName() + " · " + item.getPlayedCount() + "次播放 · " + DateFormat.format(item.getPublishedAt())));
                    }
                    // A pro value of 0 hides the badge; any other value shows it.
                    if (item.getPro() == 0) {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    }
                    holder.getView(R.id.id_video_channel_poster).setVisibility(View.VISIBLE);
                    // Tapping the channel avatar opens the channel page with this item's channel
                    // id.
                    holder.setOnClickListener(R.id.id_video_channel_poster, view -> startActivity(new Intent(context, ChannelDescActivity.class).putExtra("channelId", item.getChannelId())));
                } else {
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                }
                // The row click reads the item from videoItems by the bound position rather than
                // using item. The type check repeats the binding's choice between the video detail
                // screen and the article detail screen.
                holder.setOnClickListener(R.id.id_content_item, (View view) -> {
                    if (item.getItemType() == 0) {
                        startActivity(new Intent(context, VideoDesActivity.class).putExtra("videoId", String.valueOf(videoItems.get(position1).getId())).putExtra("videoPoster", videoItems.get(position1).getPoster()));
                        L.e("position:" + position1);
                    } else {
                        startActivity(new Intent(context, ArticleDesActivity.class).putExtra("articleId", videoItems.get(position1).getId()).putExtra("url", videoItems.get(position1).getDemoUrl() != null ? videoItems.get(position1).getDemoUrl() : ""));
                    }
                });
            }
        };
        // Because of the wrapper, getItemCount() counts the footer too. With 20 items it returns
        // 21, and the footer sits at position 20.
        mAdapter = new HeaderViewRecyclerAdapter(homeAdapter);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll step and read when the scroll state changes.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when the last visible position is the footer, e.g. lastVisibleItem 20 with
                // a count of 21. The visibility check stops a second request while one is pending.
                if (lastVisibleItem + 1 == mAdapter.getItemCount() && loadMoreView.getVisibility() != View.VISIBLE) {
                    page++;
                    keywordSearch();
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Guards against a scroll callback arriving before the layout manager is assigned.
                if (layoutManager != null) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
        // Must run after mAdapter is created, since the footer is added to it.
        createLoadMoreView();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Shows the spinner straight away; it is cleared only by keywordSearch's callbacks.
        refreshLayout.setRefreshing(true);
    }

    /**
     * Sends the current page, token, category and tag ids, and a fixed orderBy of 2. Passing the
     * fragment as the last argument ties the request to it, so onDestroyView can cancel it.
     */
    private void keywordSearch() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("accessToken", UserDataManager.getToken());
        params.put("categoryId", categoryId + "");
        params.put("tagId", tagId + "");
        params.put("orderBy", "2");
        HttpUtil.getInstance().get(Url.getContentUrl(true), params, new HttpUtil.HttpCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String data) {
                // Reset the spinner and footer before parsing, so both clear even if parsing
                // throws.
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                L.e("home_data:" + data);
                try {
                    CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                    // The wrapper response is parsed first, then its string form is parsed again
                    // as VideoHomeBean.
                    contentBean = new Gson().fromJson(response.toString(), VideoHomeBean.class);
                    if (contentBean.getData() != null && !contentBean.getData().isEmpty()) {
                        // The list shown is the one returned by ChangeUtils.deleteArticle, not the
                        // raw response data.
                        contentBean.setData(ChangeUtils.deleteArticle(contentBean.getData()));
                        // Page 0 (first load or refresh) replaces the list, and later pages append
                        // to it.
                        if (page == 0) {
                            if (!videoItems.isEmpty()) {
                                videoItems.clear();
                            }
                        }
                        videoItems.addAll(contentBean.getData());
                        homeAdapter.notifyDataSetChanged();
                    } else if (page > 0) {
                        page--;
                    }
                } catch (Exception e) {
                    // A parse failure on a later page rolls back the same way. On page 0 nothing
                    // changes and the old items stay.
                    if (page > 0) {
                        page--;
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                if (page > 0) {
                    page--;
                }
                // The error text is expected to be a JSON response body, and its message field is
                // shown as a toast.
                CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, this);
    }

    /**
     * Returns early until both flags are set. The fragment version of this logic runs from both
     * onViewCreated and setUserVisibleHint, so the first fetch happens whichever of the two
     * arrives last.
     */
    protected void lazyLoad() {
        if (!isVisible || !isPrepared) {
            return;
        }
        page = 0;
        keywordSearch();
    }

    protected void onInvisible() {
    }

    protected void onBecomeVisible() {
        lazyLoad();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for inflating the footer, building the layout manager and adapter, and showing
        // toasts.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment, so late callbacks do not touch views that no
        // longer exist.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onRefresh() {
        // Waits one second, then reloads from page 0. The spinner was already shown by the swipe
        // gesture.
        refreshLayout.postDelayed(() -> {
            page = 0;
            keywordSearch();
        }, 1000L);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments leave the ids at 0. A missing tagId or categoryId key also yields 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("keyword");
            tagId = bundle.getInt("tagId", 0);
            categoryId = bundle.getInt("categoryId", 0);
        }
        // Views and adapters must be ready before isPrepared is set and lazyLoad may fetch.
        initView();
        initListView();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may be called before the view exists. lazyLoad then returns because isPrepared is
        // still false, and onViewCreated performs the load later.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onBecomeVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }


}
