/*
 * Shows the channels under one hot tag as a pull-to-refresh vertical list, where each row holds a
 * horizontally snapping carousel of video and article items. The tag id from the arguments goes
 * into the URL that initData requests, and each successful page is parsed with Gson into
 * channelList. The inner RecyclerCommonAdapter binds that list through a HeaderViewRecyclerAdapter
 * wrapper that also carries the load-more footer. Loading starts only once the view is built and
 * the fragment is visible, and further pages are requested when scrolling stops at the end. Follow
 * buttons flip a row at once and followChannel keeps or reverts the change from the server reply,
 * while EventBus events patch follow state.
 */
package com.ixlelix.change.ui.fragment.hotTag;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.hotTag.TagChannelBean;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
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
 * 热门分类 频道列表数据
 */

public class TagChannelFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Zero-based page index sent to the server; onRefresh puts it back to 0 and the scroll
     * listener raises it by one per load-more request.
     */
    private int page = 0;
    /**
     * Set in onViewCreated after initListView, so lazyLoad never touches the views before
     * ButterKnife has bound them.
     */
    private boolean isPrepared;//控件是否初始化完成
    /**
     * Mirrors the user-visible hint; together with isPrepared it gates lazyLoad, so whichever of
     * setUserVisibleHint or onViewCreated comes second triggers the first request.
     */
    private boolean isVisible;//页面是否显示
    /**
     * Wrapper set on the RecyclerView so a footer can sit after the channel rows; data changes are
     * still announced on the inner adapter.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private RecyclerCommonAdapter<TagChannelBean.DataBean> adapter;
    /**
     * Sent as the orderBy query value; nothing shown here changes it from 0.
     */
    private int orderBy = 0;
    /**
     * Filled from the "tagId" argument, or "" when that key is absent, and placed in the request
     * path between "/hotTag/" and "/channel".
     */
    private String tagId;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * True after a response that brought at least one channel, false after an empty one; the
     * scroll listener only asks for more while it is true.
     */
    private boolean isLoadFinshed = false;
    private View loadMoreView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating, toasts and network checks, all of which run after attach.
        mContext = context;
    }

    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString is called twice so a missing key becomes "" rather than null in the URL.
            tagId = bundle.getString("tagId") != null ? bundle.getString("tagId") : "";
        }
        initListView();
        // The flag must be set before lazyLoad or the first request would never be made when the
        // fragment is already visible.
        isPrepared = true;
        lazyLoad();
        // Paired with the unregister in onDestroyView, so follow events are received only while
        // this view exists.
        EventBus.getDefault().register(TagChannelFragment.this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can run before onViewCreated; then lazyLoad finds isPrepared false and the load waits
        // for onViewCreated.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisibleLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onInvisible() {

    }

    /**
     * 只有选择该fragment的时候才会去初始化数据
     */
    protected void lazyLoad() {
        // Each time the fragment becomes visible again with the view ready, the current page value
        // is requested again.
        if (isVisible && isPrepared) {
            initData(page);
        }
    }

    //当fragment对用户可见的时候lazyLoad数据
    protected void onVisibleLoad() {
        lazyLoad();
    }

    private void createLoadMoreView() {
        // Inflated against recyclerView without attaching, so its layout params suit the list
        // while the adapter decides where it goes.
        loadMoreView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_load_more,
                recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        // Hidden until a load-more request starts; both request callbacks hide it again.
        loadMoreView.setVisibility(View.GONE);
    }

    private void initListView() {
        refreshLayout.setOnRefreshListener(TagChannelFragment.this);
        // 为SwipeRefreshLayout设置刷新时的颜色变化
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Shows the spinner before the first request; the request callbacks turn it off.
        refreshLayout.setRefreshing(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // channelList is passed in by reference, so the clear and addAll in initData followed by
        // notifyDataSetChanged are what refresh the rows.
        adapter = new RecyclerCommonAdapter<TagChannelBean.DataBean>(mContext, channelList, R.layout.item_home_hot_channel) {
            @Override
            public void convert(RecyclerViewHolder holder, TagChannelBean.DataBean itemBean, int indexPostion) {
                //  初始化频道信息
                holder.getView(R.id.id_channel_title).setVisibility(View.GONE);
                // A null avatar, name or description becomes an empty string so binding never sets
                // null values.
                holder.setSingleImg(R.id.id_channel_avatar, Uri.parse(itemBean.getAvatar() != null ? itemBean.getAvatar() : ""), 35, 35);
                holder.setText(R.id.id_channel_name, itemBean.getName() != null ? itemBean.getName() : "");
                holder.setText(R.id.id_hot_channel_desc, itemBean.getDescribes() != null ? itemBean.getDescribes() : "");
                TextView followTv = ((TextView) holder.getView(R.id.is_followed));
                setFollowedStatus(followTv, itemBean.isFollow());
                holder.getView(R.id.id_more_channel).setVisibility(View.GONE);

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.id_home_hot_channel);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                // A recycled row already has a PagerSnapHelper attached, and attachToRecyclerView
                // throws if a fling listener is already set, so the old one is cleared first.
                recyclerView.setOnFlingListener(null);
                PagerSnapHelper pageSnapHelper = new PagerSnapHelper();
                pageSnapHelper.attachToRecyclerView(recyclerView);

                // Built anew on every bind, so the carousel always shows the items of the channel
                // currently in this row.
                RecyclerCommonAdapter sonAdapter = new RecyclerCommonAdapter<TagChannelBean.DataBean.ItemsBean>(context, itemBean.getItems(), R.layout.item_find_topic) {
                    @Override
                    public void convert(RecyclerViewHolder holder, TagChannelBean.DataBean.ItemsBean itemsBean, int indexPostion) {
                        RelativeLayout item_root_view = (RelativeLayout) holder.getView(R.id.id_root_view);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Each card is the screen width less 28dp, so part of the next card shows
                        // beside it.
                        linearParams.width = DisplayUtil.getScreenWidth(context.getApplicationContext()) - DisplayUtil.dp2px(context, 28);
                        // The first card gets a 14dp left inset, the last gets 7dp left and 14dp
                        // right, and middle cards get 7dp left; with a single item index 0 wins,
                        // so it has no right inset.
                        if (indexPostion == 0) {
                            linearParams.setMargins(DisplayUtil.dp2px(context, 14), 0, 0, 0);
                        } else if (indexPostion == itemBean.getItems().size() - 1) {
                            linearParams.setMargins(DisplayUtil.dp2px(context, 7), 0, DisplayUtil.dp2px(context, 14), 0);
                        } else {
                            linearParams.setMargins(DisplayUtil.dp2px(context, 7), 0, 0, 0);
                        }
                        item_root_view.setLayoutParams(linearParams);

                        // Type 0 shows the video layout and type 1 the article layout; other types
                        // change neither block and keep the visibility left by the previous bind.
                        if (itemsBean.getItemType() == 0) {
                            holder.getView(R.id.id_item_type_article).setVisibility(View.GONE);
                            holder.getView(R.id.id_item_type_video).setVisibility(View.VISIBLE);

                            holder.setText(R.id.id_hot_channel_video_name,
                                    "" + itemsBean.getName());
                            holder.getView(R.id.id_hot_channel_video_name).setVisibility(View.VISIBLE);

                            holder.getView(R.id.id_learn_num).setVisibility(View.VISIBLE);
                            if (itemsBean.getPro() > 0) {
                                holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                            }

                            holder.setSingleImg(R.id.id_poster,
                                    Uri.parse(
                                            itemsBean.getPoster() != null
                                                    ? itemsBean.getPoster()
                                                    : ""), 332, 185);
                            holder.getView(R.id.id_video_duration).setVisibility(View.VISIBLE);
                            holder.setText(R.id.id_video_duration,
                                    DateFormat.timeParse(itemsBean.getDuration()));
                            // Counts above 10000 are shown in units of 万 to two decimals, e.g.
                            // 12345 gives "1.23万次播放 · " plus the date; exactly 10000 still prints
                            // "10000次播放".
                            if (itemsBean.getPlayedCount() > 10000) {
                                holder.setText(R.id.id_learn_num,
                                        String.format("%.2f", (double) itemsBean.getPlayedCount() / 10000.0) + "万次播放 · " + DateFormat.format(itemsBean.getPublishedAt()));
                            } else {
                                holder.setText(R.id.id_learn_num,
                                        itemsBean.getPlayedCount() + "次播放 · " + DateFormat.format(itemsBean.getPublishedAt()));

                            }
                        } else if (itemsBean.getItemType() == 1) {
                            holder.getView(R.id.id_item_type_article).setVisibility(View.VISIBLE);
                            holder.getView(R.id.id_item_type_video).setVisibility(View.GONE);

                            holder.setSingleImg(R.id.id_common_article_poster,
                                    Uri.parse(itemsBean.getPoster() != null
                                            ? itemsBean.getPoster() : ""), 333, 123);
                            holder.setText(R.id.id_common_article_title,
                                    itemsBean.getName() != null ? itemsBean.getName() : "");
                            // Same scaling as the video branch, but with the reading label.
                            if (itemsBean.getPlayedCount() > 10000) {
                                holder.setText(R.id.id_common_article_info,
                                        String.format("%.2f", (double) itemsBean.getPlayedCount() / 10000.0) + "万次阅读 · " + DateFormat.format(itemsBean.getPublishedAt()));
                            } else {
                                holder.setText(R.id.id_common_article_info,
                                        itemsBean.getPlayedCount() + "次阅读 · " + DateFormat.format(itemsBean.getPublishedAt()));
                            }
                            holder.setText(R.id.id_common_article_desc, itemsBean.getDescribes() != null ? itemsBean.getDescribes() : "");
                        }

                        // The click branches on item type again; types other than 0 and 1 open
                        // nothing.
                        holder.setOnClickListener(R.id.id_root_view, view -> {
                            switch (itemsBean.getItemType()) {
                                case 0:
                                    // The video id is sent as a string, whereas the article branch
                                    // sends the id as its own type together with the article URL.
                                    startActivity(new Intent(context, VideoDesActivity.class)
                                            .putExtra("videoId", itemsBean.getId() + ""));
                                    break;
                                case 1:
                                    startActivity(new Intent(context, ArticleDesActivity.class)
                                            .putExtra("articleId", itemsBean.getId())
                                            .putExtra("url", itemsBean.getUrl()));
                                    break;
                            }
                        });
                    }
                };
                recyclerView.setAdapter(sonAdapter);

                holder.setOnClickListener(R.id.id_channel_view, view -> {
                    // The row's adapter position goes along as "index" next to the channel id.
                    startActivity(new Intent(context, ChannelDescActivity.class)
                            .putExtra("channelId", itemBean.getId())
                            .putExtra("index", indexPostion));
                });
                holder.setOnClickListener(R.id.is_followed, view -> {
                    // Without a token the user is sent to log in and the follow state stays
                    // unchanged.
                    if (StringUtils.isEmptyString(UserDataManager.getToken())) {
                        startActivity(new Intent(context, LoginMainActivity.class));
                    } else {
                        // Reads the current state from channelList at the bound position, then
                        // flips the bean and the button at once, before the server has answered.
                        Boolean flag = channelList.get(indexPostion).isFollow();
                        // 请求服务器接口 更新频道的状态
                        followChannel(itemBean.getId(), !flag, indexPostion);
                        itemBean.setFollow(!flag);
                        setFollowedStatus(followTv, !flag);
                    }
                });
            }
        };
        // The wrapper must be set on the RecyclerView before createLoadMoreView adds the footer to
        // it.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // isLoadFinshed is true only while the last response had data, so an idle
                    // scroll state with the last row in view asks for the next page. An empty
                    // page stops paging until a refresh resets it.
                    if (isLoadFinshed && lastVisibleItem >= adapter.getItemCount() - 1) {
                        page++;
                        initData(page);
                        // The footer appears only after the request has been sent.
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Always true here; it records the last visible position on every scroll so the
                // idle check has a current value.
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
        createLoadMoreView();
    }

    /**
     * Shared by the adapter, the follow handlers and the event handler; each of them indexes it by
     * adapter position.
     */
    List<TagChannelBean.DataBean> channelList = new ArrayList<>();

    private void initData(int page) {
        // Without a network nothing is requested and no callback runs.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("orderBy", orderBy + "");
            params.put("page", page + "");
            // Both requests pass the fragment as the tag that onDestroyView hands to cancel.
            HttpUtil.getInstance().get(
                    Url.getContentUrl(true) + "/hotTag/" + tagId + "/channel", params,
                    new HttpUtil.HttpCallback() {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            refreshLayout.setRefreshing(false);
                            loadMoreView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(String data) {
                            refreshLayout.setRefreshing(false);
                            // Both callbacks stop the spinner and hide the footer before anything
                            // else, so a failed parse still leaves the list usable.
                            loadMoreView.setVisibility(View.GONE);
                            final Gson gson = new Gson();
                            try {
                                CommonResponse response = gson.fromJson(data, CommonResponse.class);
                                // The parsed CommonResponse is turned back into text with toString
                                // and then read as TagChannelBean; any parsing failure is caught
                                // below and the list stays unchanged.
                                TagChannelBean bean = gson.fromJson(response.toString(), TagChannelBean.class);
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    // Page 0 replaces the list, as on first load or refresh; later
                                    // pages are appended after the rows already shown.
                                    if (page == 0) {
                                        channelList.clear();
                                    }
                                    channelList.addAll(bean.getData());
                                    adapter.notifyDataSetChanged();
                                    isLoadFinshed = true;
                                } else {
                                    // An empty page keeps the rows already loaded and stops
                                    // further paging.
                                    isLoadFinshed = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, this);
        }
    }

    @Override
    public void onRefresh() {
        // The reload starts one second after the pull, and page is reset inside the delayed task
        // so paging resumes from the first page.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(0);
        }, 1000);
    }

    /**
     * 频道的关注类型
     *
     * @param followTv
     * @param flag     false: 关注  true: 已关注
     */
    private void setFollowedStatus(TextView followTv, boolean flag) {
        // Also used by the row's click handler to show the new state at once, before the server
        // replies.
        if (flag) {
            followTv.setText("已关注");
            followTv.setBackground(getResources().getDrawable(R.drawable.redius_followed_bg));
            followTv.setTextColor(getResources().getColor(R.color.followed_text_color));
        } else {
            followTv.setText("+ 关注");
            followTv.setBackground(getResources().getDrawable(R.drawable.bg_radius_followed));
            followTv.setTextColor(getResources().getColor(R.color.title_color));
        }
    }

    /**
     * 请求服务器接口 更新频道的状态
     */
    private void followChannel(int channelId, boolean add, int postion) {
        // Same token check as the click handler, so a direct call without a login also opens the
        // login screen.
        if (StringUtils.isEmptyString(UserDataManager.getToken())) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        } else {
            Map<String, Object> para = new HashMap<>();
            para.put("accessToken", UserDataManager.getToken());
            para.put("add", add);
            para.put("id", channelId);
            HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", para, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("onError:" + msg);
                    // On failure the item is set back to the opposite of add and only that row is
                    // rebound, undoing the immediate flip; the error text is then parsed as a
                    // CommonResponse for the toast message.
                    channelList.get(postion).setFollow(!add);
                    adapter.notifyItemChanged(postion);
                    CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                    Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String data) {
                    L.e("操作成功：" + data);
                    // On success the requested state is written again and the row rebound, which
                    // matches the state the click already showed.
                    channelList.get(postion).setFollow(add);
                    adapter.notifyItemChanged(postion);
                }
            }, this);
        }
    }

    /**
     * Runs on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus bean) {
        if (bean != null && bean.isRefresh()) {
            L.e("频道更新数据");
            try {
                // The event position indexes channelList; an out-of-range position is caught and
                // only logged.
                channelList.get(bean.getPosition()).setFollow(bean.isFollow());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the views go away, so their callbacks do not reach
        // views that no longer exist.
        HttpUtil.getInstance().cancel(TagChannelFragment.this);
        EventBus.getDefault().unregister(TagChannelFragment.this);
    }
}
