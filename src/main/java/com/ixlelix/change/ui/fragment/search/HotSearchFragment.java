/*
 * Shows paged content results for a category and tag, with pull-to-refresh and scroll-to-end
 * loading. Loading waits until the fragment is both visible and has its views. keywordSearch is
 * the single request path for the first load, refresh and every next page. Its success callback
 * filters the results through ChangeUtils.deleteArticle and then replaces or extends videoList,
 * which the inner adapter renders inside a HeaderViewRecyclerAdapter that holds a "load more"
 * footer. The page and isLoading fields link the scroll listener to the callbacks.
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
public class HotSearchFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView noDataView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Inner adapter over videoList; notified after each change to the list.
     */
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> homeAdapter;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    /*加载更多*/
    private HeaderViewRecyclerAdapter mAdapter;
    private View loadMoreView;
    /**
     * Index of the most recently requested page; set back to 0 only by onRefresh.
     */
    private int page = 0;
    /**
     * Set by keywordSearch and cleared by its callbacks or by onDestroyView; it blocks overlapping
     * scroll loads.
     */
    private boolean isLoading;
    private boolean isVisible;
    private boolean isPrepared;

    private VideoHomeBean contentBean;
    List<VideoHomeBean.DataBean> videoList = new ArrayList<>();
    /**
     * Holds the boxed int from the "tagId" argument; if there are no arguments it stays null and
     * is sent as the text "null".
     */
    private Object tagId;
    private int categoryId;
    String keyword;


    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }


    /**
     * 列表展示
     */
    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        homeAdapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(mContext, videoList, R.layout.item_content) {
            @SuppressLint("DefaultLocale")
            @Override
            public void convert(RecyclerViewHolder holder, final VideoHomeBean.DataBean item, final int position) {
                // Channel rows are hidden on every bind so recycled holders don't keep them.
                holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                holder.getView(R.id.id_video_channel).setVisibility(View.GONE);

                // itemType 0 fills the video block; any other type hides both the video and the
                // common-article blocks.
                if (item.getItemType() == 0) {

                    holder.getView(R.id.id_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    //渠道头像
                    holder.setSingleImg(R.id.id_video_channel_poster,
                            Uri.parse(item.getChannelAvatar() != null ? item.getChannelAvatar() : ""), 34, 34);
                    //渠道名
                    holder.setText(R.id.id_video_channel_name,
                            item.getChannelName() != null ? item.getChannelName() : "");
                    //视频封面
                    holder.setSingleImg(R.id.id_video_poster,
                            Uri.parse(item.getPoster() != null ? item.getPoster() : ""),360, 190);
                    //视频标题
                    holder.setText(R.id.id_video_title,
                            item.getName() != null ? item.getName() : "");
                    //视频文案
                    if (item.getPlayedCount() > 10000) {
                        // Counts above 10000 are shown in 万 with two decimals, e.g. 25000 gives
                        // "2.50万次播放".
                        holder.setText(R.id.id_video_des,
                                item.getChannelName() + " · " + String.format("%.2f", item.getPlayedCount() / 10000.0) + "万次播放 · " +
                                DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.id_video_des,
                                item.getChannelName() + " · " + item.getPlayedCount() + "次播放 · " +
                                DateFormat.format(item.getPublishedAt()));
                    }


                    if (item.getPro() == 0) {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    }

                    holder.getView(R.id.id_video_channel_poster).setVisibility(View.VISIBLE);
                    // Tapping the channel avatar opens that channel's detail screen.
                    holder.setOnClickListener(R.id.id_video_channel_poster, v -> {
                        startActivity(new Intent(context, ChannelDescActivity.class)
                                .putExtra("channelId", item.getChannelId()));
                    });

                } else {
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                }


                // Type 0 opens the video screen; any other type opens the article screen with
                // demoUrl, or an empty string when it is null. The entry is looked up by the
                // position captured at bind time.
                holder.setOnClickListener(R.id.id_content_item, v -> {
                    //item的点击事件
                    if (item.getItemType() == 0) {
                        startActivity(new Intent(context, VideoDesActivity.class)
                                .putExtra("videoId", String.valueOf(videoList.get(position).getId()))
                                .putExtra("videoPoster", videoList.get(position).getPoster()));
                    } else {
                        startActivity(new Intent(context, ArticleDesActivity.class)
                                .putExtra("articleId", videoList.get(position).getId())
                                .putExtra("url", videoList.get(position).getDemoUrl() != null ?
                                        videoList.get(position).getDemoUrl() : ""));
                    }

                });

            }
        };

        // The wrapper holds the footer, so the last-position check uses its count.
        mAdapter = new HeaderViewRecyclerAdapter(homeAdapter);
        recyclerView.setAdapter(mAdapter);
        // This listener keeps its own lastVisibleItem, updated in onScrolled.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This check runs only when scrolling comes to rest, while no request is pending
                // and the list has rows besides the footer.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading
                        && homeAdapter.getItemCount() > 0
                        && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    //加载新数据
                    page++;
                    // Unlike a refresh, this keeps the existing rows and appends the new page to
                    // them.
                    keywordSearch(keyword, page);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
        // Must come after mAdapter exists, since the footer is added to it.
        createLoadMoreView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        //设置刷新控件颜色
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner starts on so it covers the first load until a callback clears it.
        refreshLayout.setRefreshing(true);
    }

    protected void onUserVisible() {
        loadData();
    }

    protected void loadData() {
        // Returns until both the visible hint and view creation have happened; whichever comes
        // last starts the load.
        if (!isVisible || !isPrepared) {
            return;
        }
        //-----------联网获取数据-----------//
        keywordSearch(keyword, page);
    }

    /**
     * isLoading is set here, so every path into a request blocks further scroll loads until a
     * callback runs.
     */
    private void keywordSearch(String keyword, final int pageIndex) {
        isLoading = true;
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("page", pageIndex + "");
        // The current token is read on every call, so a token change takes effect on the next
        // page.
        mapParam.put("accessToken", UserDataManager.getToken());
        mapParam.put("categoryId", categoryId + "");
        mapParam.put("tagId", tagId + "");
        mapParam.put("orderBy", "3");
        HttpUtil.getInstance().get(Url.getContentUrl(true), mapParam, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                isLoading = false;
                // A failed next page rolls page back so the next scroll asks for it again; the
                // equality check skips this when a refresh has reset page in the meantime.
                if (pageIndex > 0 && page == pageIndex) {
                    page--;
                }
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                Gson gson = new Gson();
                // The error text is parsed as a CommonResponse to get the toast message.
                CommonResponse commonResponse = gson.fromJson(msg, CommonResponse.class);
                Toast.makeText(mContext, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String data) {
                isLoading = false;
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    // Parsed in two steps: raw JSON as CommonResponse, then that object's string
                    // form as VideoHomeBean.
                    contentBean = new Gson().fromJson(commonResponse.toString(), VideoHomeBean.class);
                    // A null or empty page changes nothing, so on page 0 the old rows stay on
                    // screen.
                    if (contentBean.getData() != null && !contentBean.getData().isEmpty()) {
                        // The list shown is the result of ChangeUtils.deleteArticle applied to the
                        // received data.
                        contentBean.setData(ChangeUtils.deleteArticle(contentBean.getData()));
                        // Page 0 replaces the list; later pages append to it.
                        if (pageIndex == 0 && !videoList.isEmpty())
                            videoList.clear();
                        videoList.addAll(contentBean.getData());
                        homeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or binding exception is reported with a generic "加载失败" toast.
                    Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                }

            }
        }, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_tablayout_recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests started with this fragment as their last argument; isLoading is
        // reset because only the callbacks would otherwise clear it.
        HttpUtil.getInstance().cancel(this);
        isLoading = false;
    }

    protected void onInvisible() {
        //可见状态下不可见，某些可影响性能的操作等
    }

    @Override
    public void onRefresh() {
        // Refresh reloads from page 0 after a one-second delay.
        refreshLayout.postDelayed(() -> {
            page = 0;
            keywordSearch(keyword, page);
        }, 1000);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // All three arguments are read before initView and initListView, since every request
            // sends categoryId and tagId.
            keyword = bundle.getString("keyword");
            tagId = bundle.getInt("tagId",0);
            categoryId = bundle.getInt("categoryId",0);
        }
        initView();
        initListView();

        // Marked ready only after the list and footer exist, since the callbacks touch them.
        isPrepared = true;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The system may call this before the view exists; loadData then returns early and
        // onViewCreated starts the load instead.
        if (getUserVisibleHint()) {
            isVisible = true;
            onUserVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }



}
