/*
 * Shows a paged list of videos and articles for one topic, loaded from the content server in a
 * chosen sort order, and opens a detail screen when an entry is tapped. initData builds each
 * request from tagId, page and orderBy. On success it appends rows to videoList, or replaces them
 * for page 0. videoList backs a RecyclerCommonAdapter, which is wrapped in a
 * HeaderViewRecyclerAdapter that adds a load-more footer. Loads start in four ways: when the
 * fragment is visible and its views are ready, when a sort tab is tapped, when an EventViewBean
 * arrives, and when an idle scroll reaches the last row. rollBackPage undoes a page increment when
 * a request fails or returns nothing.
 */
package com.ixlelix.change.ui.fragment.hotTag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.hotTag.TagVideoBean;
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

public class TagVideoFragment extends Fragment {

    /**
     * Footer row that is shown while a further page loads. Both request callbacks hide it, so it
     * must exist before any request can finish.
     */
    private View loadMoreView;
    /**
     * Outer adapter that is actually set on the RecyclerView. Its item count includes the footer,
     * which the scroll check depends on.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Set in onAttach. Used for inflating views, building intents and checking the network.
     */
    private Context mContext;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_hot_video)
    TextView hotTab;
    @BindView(R.id.id_newest_video)
    TextView newestTab;
    @BindView(R.id.id_related_video)
    TextView relatedTab;
    @BindView(R.id.id_tab_video)
    RelativeLayout videotabView;
    /**
     * Inner adapter that binds the entries of videoList. It is the only adapter the scroll check
     * does not see directly.
     */
    private RecyclerCommonAdapter<TagVideoBean.DataBean> adapter;
    /**
     * Position of the last visible row, refreshed on every scroll and read when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * isVisible and isPrepared must both be true before loadDataIfReady will request data.
     */
    private boolean isVisible;
    private boolean isPrepared;
    private String tagId;//话题ID
    /**
     * Zero-based page sent with each request. It is increased before a load-more request, so
     * rollBackPage can compare it with the page that was requested.
     */
    private int page =0;
    /**
     * Sort code sent as the orderBy parameter and reused by load-more and visibility reloads.
     */
    private int orderBy =0;
    /**
     * Blocks scroll-triggered loads while a request is pending. Tab taps and events do not check
     * it.
     */
    private boolean isLoading;
    /**
     * Shared backing list of the inner adapter. Only onSuccess changes it.
     */
    List<TagVideoBean.DataBean> videoList = new ArrayList<>();


    /**
     * Must run after mAdapter is assigned. The footer is inflated against recyclerView for its
     * layout params but not attached to it.
     */
    private void createLoadMoreView(){
        //创建加载更多的布局
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more,recyclerView,false);
        //添加到底部
        mAdapter.addFooterView(loadMoreView);
        //初始时设置为不可见
        loadMoreView.setVisibility(View.GONE);
    }

    /**
     * When there is no network, nothing is sent and page is rolled back. The orderBy parameter
     * shadows the field. For a tagId of "t1" the path ends in /hotTag/t1/video.
     */
    private void initData(final int curPage,int orderBy){
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            isLoading = true;
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("accessToken", UserDataManager.getToken());
            paramsMap.put("orderBy", orderBy + "");
            paramsMap.put("page", curPage + "");
            // The fragment is passed as the request tag, so cancel(this) in onDestroyView can drop
            // the request.
            HttpUtil.getInstance().get(Url.getContentUrl(true) + "/hotTag/"+tagId+"/video", paramsMap, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // An error clears isLoading and rolls page back, so the next idle scroll
                    // retries the same page.
                    isLoading = false;
                    rollBackPage(curPage);
                    //没结果隐藏加载更多
                    loadMoreView.setVisibility(View.GONE);

                }

                @Override
                public void onSuccess(String json) {
                    Gson gson = new Gson();
                    isLoading = false;
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        CommonResponse commonResponse = gson.fromJson(json,CommonResponse.class);
                        // TagVideoBean is parsed from the string that CommonResponse.toString
                        // returns, not from the raw json.
                        TagVideoBean bean =gson.fromJson(commonResponse.toString(),TagVideoBean.class);
                        // A missing or empty data list keeps the shown entries and rolls page
                        // back.
                        if(bean.getData()!=null && bean.getData().size()>0 ) {
                            // Page 0 comes from a tab tap, the first load, a visibility reload, or
                            // an event while page is 0, and it replaces the old entries.
                            if (curPage == 0) {
                                videoList.clear();
                            }
                            videoList.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            rollBackPage(curPage);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }, this);
        } else {
            rollBackPage(curPage);
        }

    }

    /**
     * Lowers page only if it still equals the failed page. Example: a request for page 3 fails
     * while page is 3, so page becomes 2. If a tab tap had already reset page to 0, it stays 0.
     * Page 0 is never rolled back.
     */
    private void rollBackPage(int curPage){
        if (curPage > 0 && page == curPage) {
            page = curPage - 1;
        }
    }

    private void initListView(){

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Item type 0 fills the video layout and type 1 fills the article layout; other types set
        // nothing.
        adapter = new RecyclerCommonAdapter<TagVideoBean.DataBean>(mContext, videoList, R.layout.item_content) {
            @SuppressLint("DefaultLocale")
            @Override
            public void convert(RecyclerViewHolder holder, final TagVideoBean.DataBean itemBean, final int position) {
                holder.getView(R.id.id_divider).setVisibility(View.GONE);
                if(itemBean.getItemType()==0){
                    //视频
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);

                    holder.getView(R.id.id_divider).setVisibility(View.GONE);
                    // A null poster is parsed as an empty Uri string. The two numbers are the size
                    // passed to setSingleImg.
                    holder.setSingleImg(R.id.id_video_poster, Uri.parse(itemBean.getPoster()!=null ? itemBean.getPoster():""), 332,187);
                    if(itemBean.getPro()>0){
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.id_video_channel_poster).setVisibility(View.VISIBLE);
                    holder.setSingleImg(R.id.id_video_channel_poster, Uri.parse(itemBean.getChannelAvatar()!=null ? itemBean.getChannelAvatar():""),30,30);
                    holder.setText(R.id.id_video_title,itemBean.getName()!=null ? itemBean.getName():"");

                    // Counts above 10000 are shown in 万 with two decimals, so 12345 becomes
                    // "1.23万". Exactly 10000 takes the plain branch. String.format uses the
                    // default locale, which the lint suppression above covers.
                    if(itemBean.getPlayedCount()>10000){
                        holder.setText(R.id.id_video_des,itemBean.getChannelName()+ " · "+String.format("%.2f",itemBean.getPlayedCount()/10000.0)+"万"+getString(R.string.play_count)+" · "+ DateFormat.format(itemBean.getPublishedAt()));
                    }else {
                        holder.setText(R.id.id_video_des,itemBean.getChannelName()+ " · "+itemBean.getPlayedCount()+getString(R.string.play_count)+" · "+DateFormat.format(itemBean.getPublishedAt()));
                    }
                    holder.setText(R.id.id_video_duration,DateFormat.timeParse(itemBean.getDuration()));

                    // Reads the channel id from videoList by the position bound here rather than
                    // from itemBean.
                    holder.setOnClickListener(R.id.id_video_channel_poster, v -> {
                        startActivity(new Intent(this.context, ChannelDescActivity.class).putExtra("channelId",videoList.get(position).getChannelId()));
                    });
                }else if(itemBean.getItemType()==1){
                    //文章
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_common_article).setVisibility(View.VISIBLE);
                    holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(itemBean.getPoster()!=null ? itemBean.getPoster():""), 333,123);
                    holder.setText(R.id.id_common_article_title,itemBean.getName()!=null ? itemBean.getName():"");

                    if(itemBean.getPlayedCount()>10000){
                        holder.setText(R.id.id_common_article_info,String.format("%.2f",itemBean.getPlayedCount()/10000.0)+"万次阅读"+" · "+DateFormat.format(itemBean.getPublishedAt()));
                    }else {
                        holder.setText(R.id.id_common_article_info,itemBean.getPlayedCount()+"次阅读"+" · "+ DateFormat.format(itemBean.getPublishedAt()));
                    }

                    holder.setText(R.id.id_common_article_desc,itemBean.getDescribes()!=null ? itemBean.getDescribes():"");
                }
            }
        };
        // Indexes videoList by the clicked position. The video id is sent as a string, while the
        // article id is sent with whatever type getId returns.
        adapter.setOnItemClickListener((itemView, position)->{
            if(videoList.get(position).getItemType() ==0) {
                startActivity(new Intent(mContext, VideoDesActivity.class).putExtra("videoId", videoList.get(position).getId() + ""));
            }else if (videoList.get(position).getItemType()==1){
                startActivity(new Intent(mContext, ArticleDesActivity.class).putExtra("articleId", videoList.get(position).getId()));
            }
        });

        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);

        //添加滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Triggers only when scrolling stops on the final adapter position, which is the
                // footer. With 20 entries the outer count is 21, so the trigger fires when
                // lastVisibleItem is 20.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 ==mAdapter.getItemCount() && !isLoading){
                    page ++;
                    initData(page,orderBy);
                    // The footer is shown after initData returns. The request callbacks hide it
                    // again.
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because onScrollStateChanged gets no position of its own.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        //创建加载更多工具
        createLoadMoreView();
    }


    /**
     * Sort codes: hot is 2, newest is 1, related is 0. Each tap starts again from page 0,
     * so the response replaces the list.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.id_hot_video, R.id.id_newest_video, R.id.id_related_video})
    public void onViewClicked(View view) {
        // Reset before the switch, so each tab requests page 0. The tapped tab gets one text
        // colour and the other two tabs share another.
        page = 0;
        switch (view.getId()) {
            case R.id.id_hot_video:
                hotTab.setTextColor(Color.parseColor("#6292CC"));
                newestTab.setTextColor(Color.parseColor("#999999"));
                relatedTab.setTextColor(Color.parseColor("#999999"));
                orderBy = 2;
                initData(page,2);
                break;
            case R.id.id_newest_video:
                hotTab.setTextColor(Color.parseColor("#999999"));
                newestTab.setTextColor(Color.parseColor("#6292CC"));
                relatedTab.setTextColor(Color.parseColor("#999999"));
                orderBy = 1;
                initData(page,1);
                break;
            case R.id.id_related_video:
                hotTab.setTextColor(Color.parseColor("#999999"));
                newestTab.setTextColor(Color.parseColor("#999999"));
                relatedTab.setTextColor(Color.parseColor("#6292CC"));
                orderBy =0;
                initData(page,0);
                break;
            default:
                break;
        }

    }

    /**
     * Each time the fragment becomes visible it requests page 0 for orderBy again, once its views
     * are ready.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
    /**
     * Empty hook, called each time the fragment stops being visible.
     */
    protected void onInvisible() {

    }

    protected void lazyLoad() {
        // 这里判断是否初始化了控件
        loadDataIfReady();
    }
    /**
     * Called both from the visibility path and from onViewCreated, so whichever of the two happens
     * second starts the first load.
     */
    protected void loadDataIfReady() {
        if (isVisible && isPrepared) {
           page = 0;
           initData(page,orderBy);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that later code does not depend on getActivity.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tag_video, container, false);
        // Fills the @BindView fields and wires the tab clicks; this must happen before
        // initListView uses recyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "tagId" key becomes an empty string. Without a bundle, tagId keeps its
            // previous value.
            tagId = bundle.getString("tagId")!=null ? bundle.getString("tagId"):"";

        }
        // The list and footer are built before isPrepared is set and before the EventBus
        // registration that follows, so no load or event can reach a null adapter or footer.
        initListView();
        isPrepared = true;
        loadDataIfReady();
        //注册订阅
        EventBus.getDefault().register(this);
    }
    /**
     * Runs on the main thread. Integer.parseInt throws NumberFormatException for a non-numeric
     * order. The request reuses the current page, so its result is appended unless page is 0. Only
     * codes 2 and 1 recolour the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventViewBean bean) {
        if(bean!=null && bean.getVideoOrderBy()!=null){
            orderBy = Integer.parseInt(bean.getVideoOrderBy());
            initData(page,orderBy);
            if(orderBy == 2){
                //热门
                hotTab.setTextColor(Color.parseColor("#6292CC"));
                newestTab.setTextColor(Color.parseColor("#999999"));
                relatedTab.setTextColor(Color.parseColor("#999999"));
            }else if(orderBy == 1){
                //最新
                hotTab.setTextColor(Color.parseColor("#999999"));
                newestTab.setTextColor(Color.parseColor("#6292CC"));
                relatedTab.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment so their callbacks do not touch discarded
        // views. The unregister call pairs with the registration in onViewCreated.
        HttpUtil.getInstance().cancel(this);
        isLoading = false;
        EventBus.getDefault().unregister(this);
    }
}
