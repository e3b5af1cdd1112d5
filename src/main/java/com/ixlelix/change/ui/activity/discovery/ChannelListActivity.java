/*
 * Shows a vertical list of channels, with rows from the "recent" endpoint first and pages from the
 * "list" endpoint after them. onCreate binds the views and calls initView, which builds the row
 * adapter and wraps it so a load-more footer can follow it. Then initRecentChannel fills the first
 * rows and, on success or error, calls initData for the current page. Scrolling to the end fetches
 * the next page, and pull-to-refresh resets paging and starts that chain again. channelList is
 * shared by the adapter, the network callbacks, the follow buttons and the EventBus handler.
 */
package com.ixlelix.change.ui.activity.discovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.channel.CommChannelListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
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

/**
 * 频道列表：热门频道与全部频道
 */
public class ChannelListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.recycler) RecyclerView recyclerView;
    @BindView(R.id.id_title_tv) TextView titleTv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private Intent intent;
    /**
     * Footer row shown while a next page is being fetched; initData's callbacks hide it again.
     */
    private View loadMoreView;
    /**
     * Overwritten on every all-channel row bind, so it only holds the state of the row bound last.
     */
    private boolean isFollowed;
    /**
     * Backing list for the adapter: recent rows first, then each list page appended in order.
     */
    List<CommChannelListBean.DataBean> channelList = new ArrayList<>();
    private RecyclerCommonAdapter<CommChannelListBean.DataBean> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Wrapper around adapter that carries the footer; the scroll listener compares positions
     * against this adapter's item count, not the inner one.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Zero-based page sent to the list endpoint; incremented on each load-more and set back to 0
     * by onRefresh.
     */
    private int page = 0;
    /**
     * Set true just before a list request and false in its onError, onFailure and onSuccess, so a
     * scroll cannot start a second page request while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Cleared when a page comes back null or empty, which stops load-more until onRefresh sets it
     * again.
     */
    private boolean hasMore = true;
    /**
     * Taken from the "channelType" intent extra (default 0) and sent with every list request.
     */
    private int channelType = 0;
    /**
     * Index of the first all-channel row, the only row that shows the "全部频道" header. It is set to
     * the recent-row count when recent rows arrived; otherwise it keeps its earlier value, which is
     * 0 at first.
     */
    private int tagPostition = 0;
    private int index;

    /**
     * Inflates the footer without attaching it, so the RecyclerView only supplies layout params,
     * then hides it. mAdapter must already exist, which is why initView calls this after creating
     * the wrapper.
     */
    private void createLoadMoreView(){
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.layout_load_more,recyclerView,false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    /**
     * Starts the refresh spinner at once; the list request's onError or onSuccess is what stops
     * it.
     */
    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        refreshLayout.setRefreshing(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
            adapter = new RecyclerCommonAdapter<CommChannelListBean.DataBean>(this,channelList,R.layout.item_channel) {
                @Override
                public void convert(RecyclerViewHolder holder, CommChannelListBean.DataBean d, final int position) {
                    if (null != d.getItems() && d.getItems().size() > 0) {
                        holder.getView(R.id.id_channel_all).setVisibility(View.GONE);
                        holder.getView(R.id.id_recent_channel).setVisibility(View.VISIBLE);

                        // Recent rows sit at the top of channelList, so only position 0 gets the
                        // "热门频道" header.
                        if (position==0){
                            holder.getView(R.id.id_title).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.id_title).setVisibility(View.GONE);
                        }
                        holder.setText(R.id.id_title,"热门频道");
                        holder.getView(R.id.id_channel_title).setVisibility(View.GONE);
                        // A null avatar is passed to Uri.parse as an empty string; names and
                        // descriptions get the same empty-string fallback.
                        holder.setSingleImg(R.id.id_channel_avatar, Uri.parse(d.getAvatar() != null ? d.getAvatar() : ""),35, 35);
                        holder.setText(R.id.id_channel_name, d.getName() != null ? d.getName() : "");
                        holder.setText(R.id.id_hot_channel_desc,d.getDescribes() != null ? d.getDescribes() : "");
                        TextView is_followed = holder.getView(R.id.is_followed);
                        boolean follow = d.isFollow();
                        setHotChannelFollowed(is_followed,follow);

                        holder.getView(R.id.id_more_channel).setVisibility(View.GONE);
                        //short click
                        holder.setOnClickListener(R.id.id_channel_view, view -> {
                            // Opens channel details with the channel id and this row's adapter
                            // position as "index".
                            startActivity(new Intent(context,ChannelDescActivity.class).putExtra("channelId",d.getId()).putExtra("index",position));
                        });
                        holder.setOnClickListener(R.id.is_followed, view -> {
                            // A user with no token is sent to login, and nothing is toggled.
                            if(StringUtils.isEmptyString(UserDataManager.getToken())) {
                                startActivity(new Intent(context, LoginMainActivity.class));
                                return;
                            }
                            // Flips the follow state locally and in the UI right away.
                            // followChannel's request runs asynchronously, and its result does not
                            // change this row.
                            Boolean followed = channelList.get(position).isFollow();
                            followChannel(d.getId(),!followed,position);
                            // 更新本地状态 followed
                            d.setFollow(!followed);
                            setFollowedBg(is_followed,!followed);
                        });

                        RecyclerView channelRv = holder.getView(R.id.id_home_hot_channel);
                        LinearLayoutManager lm = new LinearLayoutManager(context);
                        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
                        channelRv.setLayoutManager(lm);
                        // PagerSnapHelper.attachToRecyclerView throws if a different fling
                        // listener is already set. A recycled row is bound again with a new helper
                        // each time, so the old listener is cleared first.
                        channelRv.setOnFlingListener(null);
                        PagerSnapHelper snapHelper = new PagerSnapHelper();
                        snapHelper.attachToRecyclerView(channelRv);
                        // A new layout manager, snap helper and inner adapter are made on every
                        // bind, fed by this channel's own item list.
                        RecyclerCommonAdapter adapter = new RecyclerCommonAdapter<CommChannelListBean.DataBean.ItemsBean>(context,d.getItems(),R.layout.item_find_topic) {
                            @Override
                            public void convert(RecyclerViewHolder holder, CommChannelListBean.DataBean.ItemsBean itemsBean, int position) {
                                RelativeLayout rootView = holder.getView(R.id.id_root_view);
                                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
                                // Each card is the screen width minus 28 dp, so a neighbour card
                                // peeks in at the edge. At density 3 on a 1080 px screen this is
                                // 1080 − 84 = 996 px.
                                lp.width =  screenWidth - DisplayUtil.dp2px(context,28);
                                // The first card gets a 14 dp left margin and the last card 7 dp
                                // left and 14 dp right; middle cards get 7 dp left. In a one-item
                                // list position 0 wins, so that card has no right margin.
                                if (position == 0){
                                    lp.setMargins(DisplayUtil.dp2px(context,14),0,0,0);
                                } else if (position == d.getItems().size() - 1){
                                    lp.setMargins(DisplayUtil.dp2px(context,7),0,DisplayUtil.dp2px(context,14),0);
                                } else {
                                    lp.setMargins(DisplayUtil.dp2px(context,7),0,0,0);
                                }
                                rootView.setLayoutParams(lp);

                                // Type 0 fills the video section and type 1 the article section.
                                // Any other type changes no views, so the holder keeps whatever it
                                // showed before.
                                if (itemsBean.getItemType() == 0) {//video
                                    holder.getView(R.id.id_item_type_article).setVisibility(View.GONE);
                                    holder.getView(R.id.id_item_type_video).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.id_hot_channel_video_name, itemsBean.getName() + "");
                                    holder.getView(R.id.id_hot_channel_video_name).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.id_learn_num).setVisibility(View.VISIBLE);

                                    if (itemsBean.getPro() > 0) {
                                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                                    } else {
                                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                                    }
                                    holder.setSingleImg(R.id.id_poster, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""), 332, 185);

                                    holder.getView(R.id.id_video_duration).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.id_video_duration, DateFormat.timeParse(itemsBean.getDuration()));

                                    // Counts above 10000 are shown in units of 万 (10,000) with two
                                    // decimals: 123456 becomes "12.35万次播放". Exactly 10000 stays
                                    // "10000次播放".
                                    if (itemsBean.getPlayedCount() > 10000) {
                                        holder.setText(R.id.id_learn_num, String.format("%.2f", itemsBean.getPlayedCount() / 10000.0) + "万次播放 · " + DateFormat.format(itemsBean.getPublishedAt()));
                                    } else {
                                        holder.setText(R.id.id_learn_num, itemsBean.getPlayedCount() + "次播放 · " + DateFormat.format(itemsBean.getPublishedAt()));
                                    }

                                } else if (itemsBean.getItemType() == 1) {
                                    holder.getView(R.id.id_item_type_article).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.id_item_type_video).setVisibility(View.GONE);
                                    holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""),333,123);
                                    holder.setText(R.id.id_common_article_title, itemsBean.getName() != null ? itemsBean.getName() : "");
                                    if (itemsBean.getPlayedCount() > 10000) {
                                        holder.setText(R.id.id_common_article_info, String.format("%.2f", itemsBean.getPlayedCount() / 10000.0) + "万次阅读 · " + DateFormat.format(itemsBean.getPublishedAt()));
                                    } else {
                                        holder.setText(R.id.id_common_article_info, itemsBean.getPlayedCount() + "次阅读 · " + DateFormat.format(itemsBean.getPublishedAt()));
                                    }
                                    holder.setText(R.id.id_common_article_desc,itemsBean.getDescribes() != null ? itemsBean.getDescribes() : "");
                                }
                            }
                        };
                        channelRv.setAdapter(adapter);
                        // Routes an item tap by type: the video id is passed as a string, the
                        // article id as returned by getId. Other types do nothing.
                        adapter.setOnItemClickListener((view1, position1) -> {
                            switch (d.getItems().get(position1).getItemType()) {
                                case 0://Video
                                    startActivity(new Intent(context, VideoDesActivity.class).putExtra("videoId", d.getItems().get(position1).getId() + ""));
                                    break;
                                case 1://Article
                                    startActivity(new Intent(context, ArticleDesActivity.class).putExtra("articleId", d.getItems().get(position1).getId()));
                                    break;
                            }
                        });
                    } else {

                        // Only the row at tagPostition, the first all-channel row, shows the
                        // "全部频道" header.
                        if  (position == tagPostition){
                            holder.getView(R.id.id_title).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.id_title).setVisibility(View.GONE);
                        }
                        holder.getView(R.id.id_channel_all).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_recent_channel).setVisibility(View.GONE);
                        holder.setText(R.id.id_title,"全部频道");

                        TextView tvFollowed = holder.getView(R.id.id_follow);
                        tvFollowed.setVisibility(View.VISIBLE);
                        isFollowed = d.isFollow();
                        setFollowedBg(tvFollowed,isFollowed);

                        holder.setSingleImg(R.id.id_all_channel_avatar, Uri.parse(d.getAvatar() != null ? d.getAvatar() : ""),60, 60);
                        holder.setText(R.id.id_all_channel_name, d.getName() != null ? d.getName() : "");
                        holder.setText(R.id.id_all_channel_desc,d.getDescribes() != null ? d.getDescribes() : "");
                        // Same 万 formatting as play counts: 25000 subscribers become "2.50万粉丝".
                        if (d.getSubscriptionsCount() > 10000){
                            holder.setText(R.id.id_followed_count, String.format("%.2f",d.getSubscriptionsCount()/10000.0) + "万粉丝");
                        } else {
                            holder.setText(R.id.id_followed_count, d.getSubscriptionsCount() + "粉丝");
                        }
                        //short click
                        holder.setOnClickListener(R.id.id_follow, view -> {
                            // Unlike the hot card, which checks the token directly, this button
                            // checks login through UserDataManager.isLogin().
                            if(!UserDataManager.isLogin()) {
                                startActivity(new Intent(ChannelListActivity.this, LoginMainActivity.class));
                                return;
                            }
                            //关注，取消关注
                            Boolean followed = channelList.get(position).isFollow();
                            // Same optimistic toggle as the hot card: local state and button
                            // styling change before the server answers.
                            followChannel(d.getId(),!followed,position);
                            // 更新本地状态 followed
                            d.setFollow(!followed);
                            setFollowedBg(tvFollowed,!followed);
                        });

                        // Tapping anywhere in the all-channel section opens the channel details
                        // with the same extras as the hot card.
                        holder.setOnClickListener(R.id.id_channel_all, view -> {
                            startActivity(new Intent(ChannelListActivity.this,ChannelDescActivity.class).putExtra("channelId",d.getId()).putExtra("index",position));
                        });
                    }
                }
            };

            // The footer can only be added to the wrapper, so the RecyclerView gets mAdapter
            // rather than the inner adapter.
            mAdapter = new HeaderViewRecyclerAdapter(adapter);
            createLoadMoreView();
            recyclerView.setAdapter(mAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private int lastVisibleItem;
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Loads more only when scrolling stops with the last adapter position visible,
                    // there are more than 19 items, no request is pending and hasMore is set. For
                    // example, with 21 items a last visible index of 20 gives 20 + 1 == 21 and
                    // triggers it.
                    if (newState==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem +1 == mAdapter.getItemCount() && mAdapter.getItemCount()>19 && !isLoading && hasMore){
                        page++;
                        // page is advanced before the request, so initData asks for the next page,
                        // and the footer is shown until a callback hides it.
                        initData(channelType,page);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (layoutManager instanceof LinearLayoutManager){
                        // Recorded on every scroll so the idle check above sees the final position
                        // after the fling settles.
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    }
                }
            });
    }

    @OnClick(R.id.id_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_title_recyclerview);
        // Views must be bound before titleTv and the refresh layout are used below.
        ButterKnife.bind(this);
        titleTv.setText("全部频道");
        intent = getIntent();
        if (intent!=null) {
            channelType = intent.getIntExtra("channelType",0);
            index = intent.getIntExtra("index",0);
        }
        // initView must run before initRecentChannel, whose callbacks notify the adapter it
        // creates.
        initView();

        initRecentChannel();
        // Registered here and unregistered in onDestroy, so helloEventBus only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Fetches one page of channels for the given type and page and appends it. With no network it
     * shows a toast instead; isLoading and the spinner are left as they are.
     */
    private void initData(int channelType,int page) {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> map = new HashMap<>();
            map.put("channelType",channelType+"");
            map.put("page",page+"");
            isLoading = true;
            // The activity is passed as the request tag, which is what onDestroy cancels by.
            HttpUtil.getInstance().get( Url.getChannelUrl(true) + "list", map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    isLoading = false;
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    // The error text is parsed as a CommonResponse so that its server message can
                    // go into the toast.
                    CommonResponse enty = gson.fromJson(msg, CommonResponse.class);
                    showToast("频道列表："+enty.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    // Only isLoading is cleared here; the spinner and footer are not touched.
                    isLoading = false;
                }

                @Override
                public void onSuccess(String data) {
                    isLoading = false;
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        Gson gson = new Gson();
                        CommonResponse enty = gson.fromJson(data, CommonResponse.class);
                        // Parses twice: first the envelope, then the string returned by
                        // CommonResponse.toString as the channel-list bean.
                        CommChannelListBean commChannelListBean = gson.fromJson(enty.toString(),CommChannelListBean.class);
                        // A non-empty page is appended after existing rows. A null or empty page
                        // adds nothing and turns off further load-more.
                        if (null != commChannelListBean.getData() && commChannelListBean.getData().size() > 0) {
                            channelList.addAll(commChannelListBean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            hasMore = false;
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }
            },this);
        } else {
            showToast(getString(R.string.no_net));
        }
    }

    /**
     * Styles a follow button for both states: "已关注" with the followed background and colour, or "+
     * 关注" with the default ones.
     */
    private void setFollowedBg(TextView followed, boolean isFollowed) {
        if (isFollowed){
            followed.setText("已关注");
            followed.setBackground(getResources().getDrawable(R.drawable.redius_followed_bg));
            followed.setTextColor(getResources().getColor(R.color.followed_text_color));
        } else {
            followed.setText( "+ 关注");
            followed.setBackground(getResources().getDrawable(R.drawable.bg_radius_followed));
            followed.setTextColor(getResources().getColor(R.color.title_color));
        }
    }

    /**
     * Applies exactly the same two styles as setFollowedBg, for the hot-channel card's button.
     */
    private void setHotChannelFollowed(TextView followed, boolean isFollowed) {
        if (isFollowed){
            followed.setText("已关注");
            followed.setBackground(getResources().getDrawable(R.drawable.redius_followed_bg));
            followed.setTextColor(getResources().getColor(R.color.followed_text_color));
        } else {
            followed.setText( "+ 关注");
            followed.setBackground(getResources().getDrawable(R.drawable.bg_radius_followed));
            followed.setTextColor(getResources().getColor(R.color.title_color));
        }
    }

    /**
     * Sends the follow change for one channel; isFollowed is the new state, sent as "add". It
     * needs a login token and otherwise opens the login screen without a request.
     */
    private void followChannel(int channelId,Boolean isFollowed,int position){
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(ChannelListActivity.this, LoginMainActivity.class));
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("accessToken", UserDataManager.getToken());
        param.put("add", isFollowed);
        param.put("id", channelId);
        HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", param, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                L.e("onError:" + msg);
                Gson gson = new Gson();
                CommonResponse resp = gson.fromJson(msg, CommonResponse.class);
                // The error body is parsed as a CommonResponse to show its message. The row
                // toggled by the caller stays toggled.
                showToast(resp.getMessage());
            }
            @Override
            public void onSuccess(String data) {
                // After server success it posts an EventMessage on EventBus carrying the channel
                // id and its new follow state.
                EventMessage message = new EventMessage();
                message.setAction(EventMessage.ACTION_CHANGGEL_CHANNEL_FOLLOW_Status);
                Bundle bd = new Bundle();
                bd.putInt("channelId", channelId);
                bd.putBoolean("follow",isFollowed);
                message.setBd(bd);
                EventBus.getDefault().post(message);
            }
        }, ChannelListActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Loads the recent channels, which become the first rows and set tagPostition, then always
     * continues with initData for the current page. With no network nothing is requested and the
     * spinner keeps running.
     */
    private void initRecentChannel() {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            HttpUtil.getInstance().get( Url.getChannelUrl(true) + "recent", null, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // On error the old rows are dropped so the list request starts from an empty
                    // list; tagPostition keeps its previous value.
                    channelList.clear();
                    adapter.notifyDataSetChanged();
                    initData(channelType,page);
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        Gson gson = new Gson();
                        CommonResponse enty = gson.fromJson(data, CommonResponse.class);
                        CommChannelListBean commChannelListBean = gson.fromJson(enty.toString(),CommChannelListBean.class);
                        // Clears the list when rows already exist, so a refresh replaces the old
                        // rows instead of duplicating them.
                        if (channelList.size() > 0) {
                            channelList.clear();
                        }
                        // Null data adds no rows.
                        if (null != commChannelListBean.getData()) {
                            channelList.addAll(commChannelListBean.getData());
                        }
                        if (channelList.size() > 0){
                            tagPostition = channelList.size();
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // Runs after the try block, so all-channel rows are still requested even when
                    // parsing the recent response threw.
                    initData(channelType,page);
                }
            },this);
        }
    }
    /**
     * Receives EventStatus on the main thread and updates the follow flag of the row at the
     * event's position, which must be a valid index into channelList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus beanEvent){//刷新频道列表
        if (beanEvent != null && beanEvent.isRefresh()) {
            channelList.get(beanEvent.getPosition()).setFollow(beanEvent.isFollow());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity, then unregisters from EventBus.
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onRefresh() {
        // After a 1000 ms delay, resets paging and hasMore and reloads from the recent endpoint.
        // That reload clears the old rows on success or error before page 0 is appended.
        refreshLayout.postDelayed(() -> {
            page = 0;
            hasMore = true;
            initRecentChannel();
        },1000);
    }
}
