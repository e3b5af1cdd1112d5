/*
 * Shows a topic's detail screen: a header with the topic's image, nav title and description above
 * a pull-to-refresh list of the topic's videos. Both onResume and swipe refresh call initData,
 * which fetches the topic by the topicId intent extra. It hands the parsed data to setData, which
 * fills the header and the shared topicList behind the row adapter. Each row can open the video,
 * its comments tab or its channel, toggle a favorite through collectVideo, or be shared, and the
 * title-bar button shares the topic itself. Sharing fills the share fields and opens a platform
 * dialog via topicShare; on success umShareListener calls shareAnalytics, which reports the last
 * stored shareUrl.
 */
package com.ixlelix.change.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.video.TopicDesBean;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 主题详情页面
 */
public class TopicDesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    private Intent intent;
    /**
     * Topic to load; it stays 0 when the launching intent has no topicId extra.
     */
    private int topicId;
    /**
     * Last successfully parsed response; it stays null until a load succeeds, which setShareData
     * checks before sharing.
     */
    private TopicDesBean topicDesBean;
    /**
     * Backing list of the row adapter; setData clears and refills it in place, so the adapter
     * keeps the same list reference.
     */
    private List<TopicDesBean.DataBean.VideosBean> topicList = new ArrayList<>();
    private HeaderViewRecyclerAdapter mAdapter;
    private View headView;
    private ImageView topPicIV;
    private TextView navTitleTv, topDesTv;

    private String topicTitle, topicDesc, topThumb, navTitle;
    /**
     * Values of the most recent share request, written by setShareData or updataShareData;
     * shareAnalytics reads shareUrl from here after the share completes.
     */
    private String shareTitle, shareDesc, shareThumb, shareUrl, shareMini, sharePlatform = "";

    private RecyclerCommonAdapter<TopicDesBean.DataBean.VideosBean> adapter;
    /**
     * Reused by every row bind and by setItemFavBg, so it holds only the icon most recently
     * assigned.
     */
    public Drawable drawable;
    /**
     * Share result callback passed to every share request; only a successful result triggers
     * shareAnalytics, while errors and cancels just show a toast with the platform name.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            L.e("分享开始的回调");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            L.e("platform" + share_media);
            shareAnalytics();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonToast.normalShow(share_media + "分享失败啦");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CommonToast.show(share_media + "分享取消了");

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_desc);
        ButterKnife.bind(this);
        intent = getIntent();
        if (null != intent) {
            topicId = intent.getIntExtra("topicId", 0);
        }
        initView();
    }

    private void initView() {
        titleTv.setText("主题");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        refreshLayout.setRefreshing(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Binds each video row from topicList; null strings from the bean become empty strings, so
        // Uri.parse and setText never receive null.
        adapter = new RecyclerCommonAdapter<TopicDesBean.DataBean.VideosBean>(this, topicList, R.layout.item_topic_desc) {
            @Override
            public void convert(RecyclerViewHolder holder, final TopicDesBean.DataBean.VideosBean itemBean, final int position) {
                holder.setSingleImg(R.id.id_channel_avatar, Uri.parse(itemBean.getChannelAvatar() != null ? itemBean.getChannelAvatar() : ""), 40, 40);
                holder.setText(R.id.id_channel_title, itemBean.getChannelName() != null ? itemBean.getChannelName() : "");
                holder.setText(R.id.id_name, itemBean.getName() != null ? itemBean.getName() : "");
                holder.setText(R.id.id_item_desc, itemBean.getDescribes() != null ? itemBean.getDescribes() : "");
                holder.setSingleImg(R.id.id_item_poster, Uri.parse(itemBean.getPoster() != null ? itemBean.getPoster() : ""), 332, 187);
                holder.setText(R.id.id_video_duration, DateFormat.timeParse(itemBean.getDuration()));

                if (itemBean.getPro() > 0) {
                    holder.getView(R.id.id_home_topic_pro_tag).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_home_topic_pro_tag).setVisibility(View.GONE);
                }

                // Counts above 10000 are shown in units of 万 with two decimals, e.g. 12345 becomes
                // 1.2345 and prints as 1.23万; a count of exactly 10000 or less prints the raw
                // number.
                if (itemBean.getCommentsCount() > 10000) {
                    holder.setText(R.id.id_item_comment, String.format("%.2f", (itemBean.getCommentsCount() / 10000.0)) + "万");
                } else {
                    holder.setText(R.id.id_item_comment, "" + itemBean.getCommentsCount());
                }

                if (itemBean.getFavoritesCount() > 10000) {
                    holder.setText(R.id.id_item_collect, String.format("%.2f", itemBean.getFavoritesCount() / 10000.0) + "万");
                } else {
                    holder.setText(R.id.id_item_collect, "" + itemBean.getFavoritesCount());
                }

                // Sharing a row requires login; a logged-out tap opens the login screen and stops
                // there.
                holder.setOnClickListener(R.id.id_item_share, view -> {
                    if (!UserDataManager.isLogin()) {
                        startActivity(new Intent(TopicDesActivity.this, LoginMainActivity.class));
                        return;
                    }
                    updataShareData(itemBean);
                });

                TextView itemFavTv = holder.getView(R.id.id_item_collect);
                if (itemBean.isFavored()) {
                    drawable = context.getResources().getDrawable(R.drawable.icon_topic_liked);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.icon_topic_like);
                }
                // setCompoundDrawables draws using the drawable's existing bounds, so they are set
                // to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemFavTv.setCompoundDrawables(drawable, null, null, null);

                // Opens VideoDesActivity on tab position 1 with the video id passed as a string.
                holder.setOnClickListener(R.id.id_item_comment, view -> {
                    startActivity(new Intent(TopicDesActivity.this, VideoDesActivity.class)
                            .putExtra("tabPosition", 1)
                            .putExtra("videoId", "" + itemBean.getId()));
                });

                //the action that setting goto channel
                holder.setOnClickListener(R.id.id_channel_info, view -> {
                    startActivity(new Intent(TopicDesActivity.this, ChannelDescActivity.class)
                            .putExtra("channelId", itemBean.getChannelId()));

                });

                holder.setOnClickListener(R.id.id_channel_avatar, view -> {
                    startActivity(new Intent(TopicDesActivity.this, ChannelDescActivity.class)
                            .putExtra("channelId", itemBean.getChannelId()));

                });

                // Favoriting is keyed on a non-empty token rather than isLogin. The count and icon
                // change locally at once, without waiting for collectVideo's response: e.g. 5
                // favorites on an unfavored item become 6, and a favored item with 0 would drop to
                // -1, which is clamped to 0.
                holder.setOnClickListener(R.id.id_item_collect, view -> {
                    if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                        int collectCount = itemBean.getFavoritesCount();
                        boolean isFaved = topicList.get(position).isFavored();
                        if (isFaved) {
                            collectCount--;
                        } else {
                            collectCount++;
                        }
                        collectVideo(itemBean.getId(), !isFaved);
                        itemFavTv.setText(String.valueOf(collectCount > 0 ? collectCount : 0));
                        itemBean.setFavoritesCount(collectCount > 0 ? collectCount : 0);
                        itemBean.setFavored(!isFaved);

                        setItemFavBg(itemFavTv, !isFaved);
                    } else {
                        startActivity(new Intent(context, LoginMainActivity.class));
                    }
                });
            }
        };
        // The click position is reduced by one before indexing topicList; any exception, including
        // an index out of range, is caught and printed, so the tap then does nothing.
        adapter.setOnItemClickListener((itemView, position) -> {
            try {
                startActivity(new Intent(TopicDesActivity.this, VideoDesActivity.class)
                        .putExtra("videoId", "" + topicList.get(position - 1).getId()));

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Wraps the row adapter so the topic header can sit above the rows; createHeadView must
        // run after this assignment because it adds the header to mAdapter.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        createHeadView();
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Swaps the favorite icon on a row's count view to match the new state, setting bounds the
     * same way as the row bind.
     */
    private void setItemFavBg(TextView itemFavTv, boolean isFaved) {
        if (isFaved) {
            drawable = mContext.getResources().getDrawable(R.drawable.icon_topic_liked);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.icon_topic_like);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemFavTv.setCompoundDrawables(drawable, null, null, null);
    }

    private void createHeadView() {

        // Inflating against recyclerView without attaching gives the header the list's layout
        // params; the three header views are kept for setData to fill.
        headView = LayoutInflater.from(mContext).inflate(R.layout.layout_topic_des_top, recyclerView, false);
        topPicIV = headView.findViewById(R.id.id_top_poster);
        navTitleTv = headView.findViewById(R.id.id_nav_title);
        topDesTv = headView.findViewById(R.id.id_top_des);
        mAdapter.addHeaderView(headView);
    }

    /**
     * Fetches the topic with the user's access token. The body is parsed as CommonResponse, and
     * that object's string form is parsed again as TopicDesBean. Parse failures are swallowed,
     * which leaves earlier data on screen. The refresh spinner is stopped on both success and
     * error.
     */
    private void initData(int tid) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().get(Url.getContentUrl(true) + "/topic/" + tid, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                refreshLayout.setRefreshing(false);
                try {
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    topicDesBean = gson.fromJson(commonResponse.toString(), TopicDesBean.class);
                    if (null != topicDesBean && topicDesBean.getData() != null) {
                        topicTitle = topicDesBean.getData().getTitle();
                        setData(topicDesBean.getData());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                refreshLayout.setRefreshing(false);

            }
        }, this);

    }

    /**
     * Replaces the list only when the response has at least one video; an empty or missing video
     * list leaves the previous rows in place. Header fields fall back to empty strings when null.
     */
    private void setData(TopicDesBean.DataBean data) {
        if (data.getVideos() != null && data.getVideos().size() > 0) {
            topicList.clear();
            topicList.addAll(data.getVideos());
            adapter.notifyDataSetChanged();
        }
        titleTv.setText(data.getTitle() != null ? data.getTitle() : "");
        topThumb = data.getHeaderImage() != null ? data.getHeaderImage() : "";
        navTitle = data.getNavTitle() != null ? data.getNavTitle() : "";
        topicDesc = data.getDescribes() != null ? data.getDescribes() : "";
        //setting the top pic
        Glide.with(this).load(Uri.parse(topThumb))
                .into(topPicIV);
        navTitleTv.setText(navTitle);
        topDesTv.setText(topicDesc);

    }

    /**
     * Sends the favorite add or remove for one video and does nothing when no network is
     * available. On success it toasts the result and posts an EventStatus on the default EventBus,
     * so subscribers learn the new favorite state. On error the message is parsed as
     * CommonResponse for its toast text.
     */
    private void collectVideo(int id, boolean isFaved) {
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("add", isFaved);
            params.put("contentId", id);
            params.put("dirId", 0);
            HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/add", params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    if (isFaved) {
                        CommonToast.show("耶巴蒂,收藏啦");
                    } else {
                        CommonToast.show("已取消收藏");
                    }
                    EventStatus eventStatus = new EventStatus();
                    eventStatus.setVideoCollected(isFaved);
                    EventBus.getDefault().post(eventStatus);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                    showToast(commonResponse.getMessage());
                }
            }, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests that were issued with this activity as their final
        // argument.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Reloads after a 1000 ms delay while the spinner shows.
        refreshLayout.postDelayed(() -> initData(topicId), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, including the first display after onCreate, so returning from
        // another screen refreshes the list and its favorite states.
        initData(topicId);
    }

    @OnClick({R.id.id_title_back, R.id.bt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.bt_share:

                setShareData();
                break;
        }
    }

    /**
     * Shares the topic itself: it requires login, then returns silently until a topic response has
     * been parsed. The share fields are filled from the topic data with empty-string fallbacks.
     */
    private void setShareData() {
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(this, LoginMainActivity.class));
            return;
        }
        // topic data may not be loaded yet
        if (topicDesBean == null || topicDesBean.getData() == null) {
            return;
        }
        shareTitle = topicDesBean.getData().getShareTitle() != null ? topicDesBean.getData().getShareTitle() : "";
        shareDesc = topicDesBean.getData().getShareDescribes() != null ? topicDesBean.getData().getShareDescribes() : "";
        shareThumb = topicDesBean.getData().getShareThumb() != null ? topicDesBean.getData().getShareThumb() : "";
        shareUrl = topicDesBean.getData().getShareUrl() != null ? topicDesBean.getData().getShareUrl() : "";
        shareMini = topicDesBean.getData().getShareMini() != null ? topicDesBean.getData().getShareMini() : "";
        topicShare(shareTitle, shareDesc, shareThumb, shareUrl, shareMini);
    }

    /**
     * 主题分享
     */
    private void topicShare(String kshareTitle, String kshareDesc, String kshareThumb, String kshareUrl, String kshareMini) {
        // One thumbnail image serves as both the web card's thumb and the mini-program cover.
        UMImage image = new UMImage(this, kshareThumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressStyle = UMImage.CompressStyle.QUALITY;

        UMWeb web = new UMWeb(kshareUrl);
        web.setTitle(kshareTitle);
        web.setThumb(image);  //缩略图
        web.setDescription(kshareDesc);//描述

        // The mini-program card is built on the same share URL as the web card, with kshareMini as
        // the in-program page path.
        UMMin umMin = new UMMin(kshareUrl);
        umMin.setTitle(kshareTitle);//标题
        umMin.setDescription(kshareDesc);//描述
        umMin.setPath(kshareMini);//小程序页面路径
        umMin.setThumb(image);  //小程序封面
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序的原始ID

        // Each platform button shares the web card, except WeChat, which shares the mini-program
        // card when a mini path is present. sharePlatform is set after the share is started.
        new ShareBottomDialog(this).builder()
                .setTitle("")
                .setShareWechat("", v -> {
                    if (!StringUtils.isEmptyString(kshareMini)) {
                        shareWechatMiniAction(umMin, SHARE_MEDIA.WEIXIN);
                    } else {
                        shareAction(web, SHARE_MEDIA.WEIXIN);
                    }
                    sharePlatform = "微信";
                })
                .setShareWechatCircle("", v -> {
                    shareAction(web, SHARE_MEDIA.WEIXIN_CIRCLE);
                    sharePlatform = "朋友圈";

                })
                .setShareSina("", v -> {
                    shareAction(web, SHARE_MEDIA.SINA);
                    sharePlatform = "微博";
                })
                .setShareQQ("", v -> {
                    shareAction(web, SHARE_MEDIA.QQ);

                    sharePlatform = "QQ";

                })
                .setShareQZone("", v -> {
                    shareAction(web, SHARE_MEDIA.QZONE);
                    sharePlatform = "QQ空间";

                }).setNegativeButton(getResources().getString(R.string.cacle), v -> {
        }).show();
    }

    //分享成功打一下日志记录吧
    private void shareAnalytics() {
        // Reports a successful share with changeType 2, the current topicId and the last stored
        // shareUrl, so a shared video row is also reported under the topic's id. The server's
        // message is shown as a toast.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("changeType", 2);
        params.put("id", topicId);
        params.put("url", shareUrl);

        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                L.e("");
                CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                CommonToast.show(response.getMessage());

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }, this);
    }

    /**
     * Stores one video's share fields, with empty-string fallbacks, and opens the same share
     * dialog as the topic share.
     */
    private void updataShareData(TopicDesBean.DataBean.VideosBean item) {
        shareTitle = item.getShareTitle() != null ? item.getShareTitle() : "";
        shareDesc = item.getShareDescribes() != null ? item.getShareDescribes() : "";
        shareThumb = item.getShareThumb() != null ? item.getShareThumb() : "";
        shareUrl = item.getShareUrl() != null ? item.getShareUrl() : "";
        shareMini = item.getShareMini() != null ? item.getShareMini() : "";
        topicShare(shareTitle, shareDesc, shareThumb, shareUrl, shareMini);
    }

    /**
     * @param umWeb //数据
     * @param plat  //平台类型
     */
    private void shareAction(UMWeb umWeb, SHARE_MEDIA plat) {
        // Both share helpers attach umShareListener, so every platform result ends in the same
        // callback.
        ShareHelper.action(this)
                .setPlatform(plat)
                .setCallback(umShareListener)
                .withMedia(umWeb)
                .share();
    }


    /**
     * @param umMin //微信小程序分享
     * @param plat  微信类型
     */
    private void shareWechatMiniAction(UMMin umMin, SHARE_MEDIA plat) {
        ShareHelper.action(this)
                .setPlatform(plat)
                .setCallback(umShareListener)
                .withMedia(umMin)
                .share();
    }
}
