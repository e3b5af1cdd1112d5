/*
 * Shows the signed-in user's followed channels as a paged list with pull-to-refresh and a follow
 * toggle on each row. onResume and onRefresh request page 0 through initData, and the scroll
 * listener requests the next page when the user stops at the footer. initData's callback clears
 * channelList on page 0, appends on later pages, and switches between the list and the empty-state
 * view. followChannel flips a row's follow state before the server answers; it undoes the flip on
 * error, and on success it drops the row and posts an EventStatus on EventBus. channelList is
 * shared by the adapter and both network callbacks and is always changed in place and followed by
 * notifyDataSetChanged.
 */
package com.ixlelix.change.ui.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.channel.CommChannelListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelListActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FollowedActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_message)
    TextView noData;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;

    /**
     * Backing list of the adapter; it must be mutated in place, never replaced, or the adapter
     * would keep showing the old list.
     */
    List<CommChannelListBean.DataBean> channelList = new ArrayList<>();
    //ryclerview相关
    private RecyclerCommonAdapter<CommChannelListBean.DataBean> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Wraps adapter so the load-more footer can be appended; its item count includes that footer.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    //加载更多布局
    private View loadMoreView;
    /**
     * Zero-based page index sent to the server; reset to 0 on resume and refresh and incremented
     * by the scroll listener.
     */
    private int page = 0;
    private int channelType = 0;
    /**
     * Overwritten by every row bind with that row's follow flag.
     */
    private boolean isFollowed;//是否关注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("我的关注");
        //刷新控件
        refreshLayout.setOnRefreshListener(this);
        //设置刷新颜色，一加载就刷新
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        refreshLayout.setRefreshing(true);
        //设置RecyclerView布局管理和样式
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //adapter适配数据
        adapter = new RecyclerCommonAdapter<CommChannelListBean.DataBean>(mContext, channelList, R.layout.item_all_channel) {

            @Override
            public void convert(RecyclerViewHolder holder, final CommChannelListBean.DataBean bean, final int position) {
                // Rows are recycled, so the follow button and the new-content tag get their
                // visibility set explicitly on every bind.
                final TextView view = holder.getView(R.id.id_follow);
                view.setVisibility(View.VISIBLE);
                isFollowed = bean.isFollow();
                setFollowedBg(view, isFollowed);
                if (bean.isHasNew()) {
                    holder.getView(R.id.id_updata_tag).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_updata_tag).setVisibility(View.GONE);
                }
                //设置频道的信息
                holder.setSingleImg(R.id.id_channel_avatar, Uri.parse(bean.getAvatar() != null ? bean.getAvatar() : ""), 60, 60);
                holder.setText(R.id.id_channel_name, bean.getName() != null ? bean.getName() : "");
                holder.setText(R.id.id_channel_desc, bean.getDescribes() != null ? bean.getDescribes() : "");
                // Counts above 10000 are shown in units of ten thousand with two decimals, for
                // example 25000 gives "2.50万次播放"; exactly 10000 gives "10000次播放". The decimal
                // separator follows the default locale.
                int subscriptionsCount = bean.getSubscriptionsCount();//播放量
                if (subscriptionsCount > 10000) {
                    holder.setText(R.id.id_followed_count, String.format("%.2f", subscriptionsCount / 10000.0) + "万次播放");
                } else {
                    holder.setText(R.id.id_followed_count, subscriptionsCount + "次播放");
                }
                // Reads the current flag from channelList at this position, asks the server for
                // the opposite, and updates the bean and button at once; onError reverts the flag
                // by channel id.
                holder.setOnClickListener(R.id.id_follow, v -> {
                    try {
                        Boolean fol = channelList.get(position).isFollow();
                        followChannel(bean.getId(), !fol);
                        bean.setFollow(!fol);
                        setFollowedBg(view, !fol);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                holder.setOnClickListener(R.id.video_details_relative_channel, v -> {
                    if (bean.isHasNew()) {
                        // Hides the tag only on this view; bean.isHasNew is not changed, so a
                        // later rebind shows it again.
                        holder.getView(R.id.id_updata_tag).setVisibility(View.GONE);
                    }
                    startActivity(new Intent(context, ChannelDescActivity.class).putExtra("channelId", bean.getId()));
                });
            }
        };

        // Footer added by createLoadMoreView sits after all channel rows.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        //设置RecyclerView监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled and read when scrolling stops.
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Fires when scrolling stops with the last adapter position (the footer) visible:
                // with 12 rows plus footer the count is 13, so position 12 qualifies. Needing more
                // than 9 positions keeps short lists from paging. Each such stop increments page
                // again, even while a request is still running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    if (mAdapter.getItemCount() > 9) {//超过10条数据，容易出现上拉加载情况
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
    }

    /**
     * 创建加载更多View
     */
    private void createLoadMoreView() {
        // Inflated against recyclerView for layout params but not attached, because the wrapping
        // adapter adds it as a footer.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more,
                recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        // Hidden until a load-more request starts; both initData callbacks hide it again.
        loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, starting again from page 0.
        page = 0;
        initData(page);
    }

    @Override
    public void onRefresh() {
        // Waits one second before reloading page 0; the spinner started by the swipe stays until
        // initData or its callbacks clear it.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page);
        }, 1000);
    }

    /**
     * 关注或取消关注频道
     */
    private void followChannel(int id, boolean followState) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("add", followState);//true:关注；false：取消关注
        map.put("id", id);
        HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                L.e("onError:" + error);
                // Undoes the optimistic flip on every item with this id, rebinds all rows, then
                // parses the error body as CommonResponse to show its message.
                for (CommChannelListBean.DataBean item : channelList) {
                    if (item.getId() == id) {
                        item.setFollow(!followState);
                    }
                }
                adapter.notifyDataSetChanged();
                CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
                showToast(response.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                L.d("操作成功：" + response);
                try {
                    // Removes the first item with this id whether it was a follow or an unfollow,
                    // then tells subscribers through EventBus that follow data should refresh.
                    for (int i = 0; i < channelList.size(); i++) {
                        if (channelList.get(i).getId() == id) {
                            channelList.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    //发送关注状态改变的事件
                    EventStatus eventStatus = new EventStatus();
                    eventStatus.setRefresh(true);
                    EventBus.getDefault().post(eventStatus);
                    // Removing the last row switches to the same empty state initData shows for an
                    // empty first page.
                    if (channelList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        noData.setText("暂无关注内容");
                        refreshLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }

    private void initData(final int pageNum) {
        // Offline, no request is made and only a toast is shown.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            // channelType and page are sent as strings; channelType is always 0 here.
            map.put("channelType", "" + channelType);
            map.put("page", "" + pageNum);

            HttpUtil.getInstance().get(Url.getChannelUrl(true)+"mine", map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
                    CommonToast.normalShow(response.getMessage());
                    // Only error codes 7 and 2 clear the stored user data; other codes just show
                    // the message.
                    if (response.getCode() == 7 || response.getCode() == 2) {
                        UserDataManager.setUserData(null);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    L.d("data:" + response);
                    try {
                        CommonResponse dataResponse = new Gson().fromJson(response, CommonResponse.class);
                        // The response is parsed twice: CommChannelListBean is read from the text
                        // returned by CommonResponse.toString, so that text must be JSON in the
                        // bean's shape.
                        CommChannelListBean commonChannelListBean = new Gson().fromJson(dataResponse.toString(), CommChannelListBean.class);
                        if (commonChannelListBean.getData() != null && commonChannelListBean.getData().size() > 0) {
                            //先清除，防止多次请求
                            if (pageNum == 0) {
                                if (channelList.size() > 0) {
                                    channelList.clear();
                                }
                            }
                            channelList.addAll(commonChannelListBean.getData());
                            adapter.notifyDataSetChanged();
                            llNoData.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            // An empty page 0 shows the empty state, while an empty later page
                            // means the end was reached; page is not stepped back, so the next
                            // bottom stop asks for one page further.
                            if (pageNum == 0) {//空页面
                                llNoData.setVisibility(View.VISIBLE);
                                noData.setText("暂无关注内容");
                                refreshLayout.setVisibility(View.GONE);
                            } else {//最后一页
                                refreshLayout.setVisibility(View.VISIBLE);
                                showToast("加载完毕");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);

        } else {
            showToast("暂无网络");
        }
        // Runs right after the request is queued, online or not; the callbacks clear refreshing
        // again when they arrive.
        refreshLayout.setRefreshing(false);

    }

    /**
     * 设置关注的背景颜色
     */
    private void setFollowedBg(TextView followTv, boolean isFollowed) {
        // The two states differ in text, background drawable and text color, and a row's button is
        // reset to one of them on every bind and toggle.
        if (isFollowed) {
            followTv.setText("已关注");
            followTv.setBackground(getResources().getDrawable(R.drawable.redius_followed_bg));
            followTv.setTextColor(getResources().getColor(R.color.followed_text_color));
        } else {
            followTv.setText("+ 关注");
            followTv.setBackground(getResources().getDrawable(R.drawable.bg_radius_followed));
            followTv.setTextColor(getResources().getColor(R.color.title_color));
        }
    }

    @OnClick(R.id.id_title_back)
    public void onViewClicked() {
        // The back button simply closes this screen.
        finish();
    }

    @OnClick(R.id.id_look_btn)
    public void onClick() {
        // The look button, shown in the empty state, opens the full channel list so the user can
        // find channels to follow.
        startActivity(new Intent(this, ChannelListActivity.class));
    }
}
