/*
 * Shows a paged list of articles under a header of clickable tags, fed by two requests made one
 * after the other. onCreate starts the tag request before building the list, and the tag callback,
 * on success or on error, is what starts loading article page 0. Articles are requested from
 * onCreate only after the tag attempt ends. Rows live in articles and are shown through a
 * RecyclerCommonAdapter wrapped in a HeaderViewRecyclerAdapter, which adds the tag header and a
 * load-more footer. Scrolling to the end asks for the next page and pull-to-refresh reloads page
 * 0. The fields page and isloadFinish and the footer's visibility together decide when another
 * page may be requested.
 */
package com.ixlelix.change.ui.activity.home.article;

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
import com.ixlelix.change.model.response.article.TopTagsBean;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Backing list shared with adapter: a non-empty page 0 response replaces its contents, later
     * pages append to it.
     */
    List<VideoHomeBean.DataBean> articles=new ArrayList<>();
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> adapter;
    /**
     * Zero-based page index sent with each article request; the scroll listener raises it,
     * onRefresh sets it to 0 and a failed request lowers it again.
     */
    private int page = 0;
    private VideoHomeBean articleBean;
    private HeaderViewRecyclerAdapter mAdapter;
    private View loadMoreView;
    /**
     * Set true when a page comes back empty and false after a non-empty page, so paging stops once
     * the server runs out of articles.
     */
    private boolean isloadFinish;
    private View headView;
    private TagFlowLayout mTagFlowLayout;
    private List<TopTagsBean.DataBean> tagList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_title_recyclerview);
        ButterKnife.bind(this);
        initTags();
        initView();

    }

    private void createHeadView(){
        headView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_top_view, recyclerView, false);
        mTagFlowLayout = headView.findViewById(R.id.tags_layout);
        // The header is added to the wrapper, not to adapter, so the article positions in adapter
        // stay unshifted.
        mAdapter.addHeaderView(headView);
    }

    private void createLoadMoreView(){
        loadMoreView= LayoutInflater.from(this).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        // Hidden until a page is requested; the scroll listener reads this visibility as an
        // "already loading" flag.
        loadMoreView.setVisibility(View.GONE);
    }
    /**
     * Without a network connection nothing is sent and no callback runs, so page keeps any value
     * the caller already raised.
     */
    private void initData(int page) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", page + "");
            params.put("categoryId", "1");
            HttpUtil.getInstance().get(Url.getContentUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        Gson gson = new Gson();
                        CommonResponse response = gson.fromJson(result, CommonResponse.class);
                        // Parses the string form of the common response a second time as
                        // VideoHomeBean to reach the article list.
                        articleBean = new Gson().fromJson(response.toString(), VideoHomeBean.class);
                        if (null == articleBean.getData() || articleBean.getData().size()<=0) {
                            if (page != 0)
                                refreshLayout.setVisibility(View.VISIBLE);
                            isloadFinish = true;
                            return;
                        }
                        // Only page 0 replaces the list, so a refresh drops old rows while later
                        // pages append.
                        if (page == 0&&articles.size()>0) {
                            articles.clear();
                        }
                        articles.addAll(articleBean.getData());
                        adapter.notifyDataSetChanged();
                        isloadFinish=false;
                        refreshLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    // Rolls back a failed page so the next scroll asks for it again; for example,
                    // a failure on page 2 sets page back to 1 and the next scroll asks for 2. The
                    // equality check skips the rollback if a refresh has already reset the field
                    // to 0.
                    if (page > 0 && ArticleListActivity.this.page == page) {
                        ArticleListActivity.this.page--;
                    }
                    CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
                    showToast(response.getMessage());
                }
            }, this);
        }
    }
    private void initTags() {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("page", page + "");
        HttpUtil.getInstance().get(Url.getContentUrl(true) + "/article/tags", params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {


                Gson gson = new Gson();
                try {
                    CommonResponse response = gson.fromJson(result, CommonResponse.class);
                    TopTagsBean tagBean = gson.fromJson(response.toString(), TopTagsBean.class);
                    // A null data list skips the clear, then addAll throws inside the try; the
                    // catch still lets the article load below run.
                    if (tagBean.getData() != null && tagList.size() > 0) {
                        tagList.clear();
                    }
                    tagList.addAll(tagBean.getData());

                    if (tagList != null && tagList.size() > 0) {
                        mTagFlowLayout.setVisibility(View.VISIBLE);
                        setVideoTags();
                    } else {
                        mTagFlowLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The article load is chained here and in onError, so page 0 is requested once the
                // tag request ends either way.
                initData(page);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                initData(page);
            }
        }, this);
    }

    private void setVideoTags() {
        // Each tag is inflated as a TextView showing its name; the adapter reads from the shared
        // tagList.
        mTagFlowLayout.setAdapter(new TagAdapter<TopTagsBean.DataBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, TopTagsBean.DataBean tagsBean) {
                TextView tagTxt = (TextView) LayoutInflater.from(ArticleListActivity.this).inflate(R.layout.layout_home_tag, parent, false);
                tagTxt.setText(tagsBean.getName());
                return tagTxt;
            }
        });
        mTagFlowLayout.setOnTagClickListener((view, i, flowLayout) -> {
            // The click index i indexes tagList, which holds the same items as the adapter.
            JumpUtils.openActivity(mContext, tagList.get(i).getUrl());
            return true;
        });
    }

    private void initView() {
        titleTv.setText("热门文章");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        // The spinner shows from the start and is cleared when the first article response arrives.
        refreshLayout.setRefreshing(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(this,articles,R.layout.item_article) {
            @Override
            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean data, int pos) {
                holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                // Poster and name fall back to an empty string when null.
                holder.setSingleImg(R.id.id_article_poster, Uri.parse(data.getPoster()!=null?data.getPoster():""),137,77);
                holder.setText(R.id.id_article_title,data.getName()!=null?data.getName():"");
                // Counts above 10000 are shown in units of 万 with two decimals: 25000 gives 2.50,
                // while exactly 10000 takes the else branch as "10000".
                if(data.getPlayedCount()>10000){
                    holder.setText(R.id.id_artitle_des, data.getChannelName()+" · "+String.format("%.2f",(data.getPlayedCount()/10000d))+"万次阅读");
                }else{
                    holder.setText(R.id.id_artitle_des, data.getChannelName()+" · "+data.getPlayedCount() +"次阅读");
                }
                holder.setOnClickListener(R.id.id_article,(View.OnClickListener) v ->{
                    startActivity(new Intent(ArticleListActivity.this,ArticleDesActivity.class).putExtra("articleId",articles.get(pos).getId()));
                });
            }
        };
        // mAdapter must exist before createHeadView and createLoadMoreView, which add their views
        // to it.
        mAdapter=new HeaderViewRecyclerAdapter(adapter);
        createHeadView();
        createLoadMoreView();
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling stops on the last wrapped item, the
                // wrapped count exceeds 19, no empty page has come back (isloadFinish), no page is
                // loading (the footer is hidden) and the network is available. lastVisibleItem is
                // kept current by onScrolled.
                if (newState==RecyclerView.SCROLL_STATE_IDLE && !isloadFinish && loadMoreView.getVisibility()!=View.VISIBLE &&
                        (lastVisibleItem + 1) == mAdapter.getItemCount() && mAdapter.getItemCount()>19
                        && NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
                    page++;
                    initData(page);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(layoutManager instanceof LinearLayoutManager){
                    // The position counts the header too, matching the wrapped count the idle
                    // check compares it with.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    @OnClick(R.id.id_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // After a one-second delay, resets to page 0 and reloads; isloadFinish stays as it is
        // until that response arrives.
        refreshLayout.postDelayed(()->{
                page = 0;
                initData(page);
                refreshLayout.setRefreshing(false);
        },1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity, the same object given as the last argument of every get call here,
        // so requests still pending are cancelled when it is destroyed.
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
}
