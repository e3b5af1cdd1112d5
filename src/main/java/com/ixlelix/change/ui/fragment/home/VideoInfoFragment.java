/*
 * Shows the information tab of a video detail screen: a header with title, description, tags,
 * counts, channel, banner and related goods, above a list of related videos and articles. The
 * video bean arrives through the fragment arguments or an EventBus post. It flows through setData
 * and setVideoInfoData into the header views. Goods load lazily once the view exists and the tab
 * is visible. Collect, follow, share and download actions call HttpUtil endpoints and update
 * shared fields such as collectFlag, collectNum, isFollowed and downloadInfo. Downloads pass
 * through a cache sync request, DownloadService's manager and the local CacheDao and DBController
 * stores.
 */
package com.ixlelix.change.ui.fragment.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadListener;
import cn.woblog.android.downloader.config.Config;
import cn.woblog.android.downloader.domain.DownloadInfo;
import cn.woblog.android.downloader.exception.DownloadException;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.db.CacheDao;
import com.ixlelix.change.db.DBController;
import com.ixlelix.change.domain.MyBusinessInfLocal;
import com.ixlelix.change.domain.VideoCache;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.RespEntity;
import com.ixlelix.change.model.response.collection.CollectionDirCellEntity;
import com.ixlelix.change.model.response.download.UserCacheCellEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.response.video.GoodsCellBean;
import com.ixlelix.change.model.response.video.VideoDescBean;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.TagActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDetailVM;
import com.ixlelix.change.ui.activity.setting.SetActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.ui.view.dialog.SelectFileDialog;
import com.ixlelix.change.ui.view.dialog.ShareAlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both listeners itself: onRefresh handles the pull gesture and onClick handles every
 * header control, dispatched by view id.
 */
public class VideoInfoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Bound by ButterKnife.bind in onCreateView, so these stay null until the first layout
     * inflation.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_no_data)
    TextView noNetView;

    /**
     * Whether the user follows the video's channel. followedVideo sends its negation and flips it
     * only after a successful reply.
     */
    private boolean isFollowed;
    private String videoName;
    private String shareUrl;
    private Context mContext;
    private DBController dbController;

    /**
     * collectFlag decides whether a tap on the favorites counter unfavorites directly or opens the
     * folder picker. collectNum is the local favorites counter, which doVideoCollect moves by one
     * per reply.
     */
    private boolean collectFlag;
    private int collectNum;

    private TextView descTitle;
    private TextView descContent;
    private TextView descCollectionNum;
    private TextView descShareCount;
    private TextView desc_download;
    private TagFlowLayout mTagFlowLayout;
    private TextView play_count;
    private TextView relatedVideoTitle;
    private TextView channel_name;
    private TextView isFollowedTv;
    private ImageView channelAuthIV;
    private ViewGroup videoShare;
    private ImageView videoAdvImage;
    private TextView channelTime;
    private TextView shopTag;
    private TextView relativedLine;
    private RecyclerView recyclerViewGoods;
    private RelativeLayout relatedChannel;
    private LinearLayout relatedView;

    /**
     * Scratch drawable shared by collectedBg and the description toggle in onClick; each use
     * replaces it before attaching it.
     */
    private Drawable drawable;

    /**
     * Set from the bean in setVideoInfoData and sent as the id in the follow request.
     */
    private int channelId;
    /**
     * mAdapter wraps adapter together with the header from createHeadView and is the adapter
     * attached to the main RecyclerView. goodsAdapter feeds the horizontal goods row inside that
     * header.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private RecyclerCommonAdapter<VideoDescBean.DataBean.AboutsBean> adapter;
    private RecyclerCommonAdapter<GoodsCellBean.DataBean> goodsAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Current video. It is replaced by the arguments, by an EventBus bean or by a refresh reply,
     * and it is read by sharing, downloading and tag clicks.
     */
    private VideoDescBean.DataBean videoBean;
    /**
     * Backing list of the related-items adapter. It is cleared and refilled in place, so the
     * adapter keeps seeing the same list object.
     */
    List<VideoDescBean.DataBean.AboutsBean> relatedVideos = new ArrayList<>();
    /**
     * Tags shown in the flow layout, at most 12. setVideoInfoData keeps the old list when the bean
     * has no tags.
     */
    private List<VideoDescBean.DataBean.TagsBean> tags = new ArrayList<>();

    /**
     * Bottom share-promotion dialog built by sharePop. It is kept in a field so the
     * "screenLandDismiss" event can close it.
     */
    private Dialog shareContentDialog;

    /**
     * Folder picker for adding a favorite; doVideoCollect dismisses it after a reply.
     */
    private SelectFileDialog selectFileDialog;

    /**
     * Caches the fragment layout, so onCreateView inflates and binds only once per fragment
     * instance.
     */
    private View rootView;
    private View headView;
    /**
     * Copied from the bean after setData and used in every content, goods, cache and collect
     * request; it stays 0 until a bean arrives.
     */
    private int videoId;
    private UMImage shareImage;

    private String sharePoster;
    private String shareTitle;

    private String shareDesc;
    private String shareMini;
    /**
     * downloadInfo is this video's download task, or null when none is known; refresh sets it to
     * null when the local cache has no entry. path is the local file path built in createDownload.
     */
    private DownloadInfo downloadInfo;
    private String path;
    private boolean isVideoPro;
    /**
     * Set only in setData from getUserIsPro; remindDownload reads it to choose between downloading
     * and the membership prompt.
     */
    private Boolean isUserPro;
    /**
     * Request code checked in onRequestPermissionsResult; any other code goes to the superclass.
     */
    private int PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 1234;
    /**
     * Read again from the "net_switch" preference each time remindDownload runs off Wi-Fi.
     */
    private Boolean netSwitch;
    /**
     * Lazy-load gates: isVisible follows setUserVisibleHint and isPrepared turns true in
     * onViewCreated. lazyLoad needs both.
     */
    private boolean isVisible;
    private boolean isPrepared;
    /**
     * Backing list of goodsAdapter, refilled in place by initData; goods click positions index
     * into it.
     */
    List<GoodsCellBean.DataBean> goodsList = new ArrayList<>();
    /**
     * Handle of the newbie guide. sharePop removes it before its own dialog appears.
     */
    private Controller controller;
    /**
     * States of the description toggle in onClick. In SPREAD_STATE the next tap expands the text;
     * in SHRINK_UP_STATE the next tap collapses it to VIDEO_CONTENT_DESC_MAX_LINE lines.
     */
    private static final int SPREAD_STATE = 2;
    private static final int SHRINK_UP_STATE = 1;
    private static final int SHOW_CONTENT_NONE_STATE = 0;
    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 2;
    /**
     * Static, so every instance of this fragment in the process shares the toggle state, and a new
     * fragment can start in SHRINK_UP_STATE.
     */
    private static int mState = SPREAD_STATE;
    private String sharePlatform = "";
    /**
     * Filled from the stored user by getUserCurrentData. userId is passed to the folder picker.
     */
    private String userPhone = "";
    private String userId = "";


    /**
     * Callback for every share started by shareAction or shareWechatAction. Only a successful
     * result reports the share to the server through AnalaticsShare; errors and cancellations only
     * show a toast naming the platform.
     */
    private  UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            L.e( "分享开始的回调");
            if (sharePlatform.isEmpty()) {

            }

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.e("platform" + platform);
            AnalaticsShare();
            if (sharePlatform.isEmpty()) {
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonToast.normalShow(platform + " 分享失败啦");
            L.e("onError:" + t.getMessage());
            if (sharePlatform.isEmpty()) {
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonToast.show(platform + " 分享取消了");
            if (sharePlatform.isEmpty()) {
            }

        }
    };

    /**
     * Reports a share of this video with changeType 0, then shows the server message and any task
     * message. The local share count is bumped after the parse attempt, even when parsing threw.
     * Errors go to errorResponse, which can log the user out.
     */
    private void AnalaticsShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("changeType", 0);
        map.put("id", videoId);
        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);

                errorResponse(msg);
            }

            @Override
            public void onSuccess(String data) {
                L.e("");
                CommonResponse response;
                try {

                    response = new Gson().fromJson(data, CommonResponse.class);
                    CommonToast.show(response.getMessage());
                    if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                        CommonToast.show(response.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The displayed count goes up by one after each share. For example, 41 shares
                // loaded shows "42" after a share and "43" after the next.
                int shareCount = videoBean.getSharesCount() + 1;
                videoBean.setSharesCount(shareCount);

                descShareCount.setText(shareCount + "");
            }
        }, this);

    }


    /**
     * Notifies the cache endpoint for this video when a download starts; the reply is only logged.
     */
    private void CacheAnalatics() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("id", videoId);
        HttpUtil.getInstance().post(Url.getContentUrl(true) + "/" + videoId + "/cache", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                L.e("缓存Error:" + msg);
            }

            @Override
            public void onSuccess(String data) {
                CommonResponse response;
                try {
                    response = new Gson().fromJson(data, CommonResponse.class);
                    L.e("缓存ok:" + response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);

    }

    /**
     * 设置收藏状态图标
     */
    private void collectedBg(boolean aushTextFlag) {
        if (aushTextFlag) {
            drawable = getResources().getDrawable(R.drawable.icon_fav_selected);
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_fav_normal);

        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; without them the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        descCollectionNum.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Creates and starts this video's download after the cache sync has succeeded. Files go in a
     * ".change" folder under the app's external Movies directory and are named by video id, so id
     * 42 gives ".../.change/42". A null URL becomes an empty string. Any earlier task with the
     * same id is removed before the new one starts. The local download record and the reply's
     * cache rows are saved afterwards.
     */
    private void createDownload(RespEntity respEntity) {
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES), ".change");
        L.e("file:" + file);
        if (!file.exists()) {
            file.mkdirs();
        }
        path = file.getAbsolutePath().concat("/").concat(String.valueOf(videoBean.getId()));
        downloadInfo = new DownloadInfo.Builder().setCreateAt(System.currentTimeMillis())
                .setUrl(videoBean.getUrl() != null ? videoBean.getUrl() : "")
                .setPath(path).build();

        // Keeps the download button text in step with the task; onStart also reports the cache to
        // the server.
        downloadInfo.setDownloadListener(new DownloadListener() {
            @Override
            public void onStart() {
                CacheAnalatics();
                desc_download.setText(R.string.video_will_download_txt);
            }

            @Override
            public void onWaited() {
                desc_download.setText(R.string.video_download_waiting_txt);
            }

            @Override
            public void onPaused() {
                desc_download.setText(R.string.video_download_pause_txt);

            }

            @Override
            public void onDownloading(long progress, long size) {
                desc_download.setText(R.string.video_downloading_txt);
            }

            @Override
            public void onRemoved() {
                desc_download.setText(R.string.video_download_txt);
            }

            @Override
            public void onDownloadSuccess() {
                desc_download.setText(R.string.video_downloaded_txt);
            }

            @Override
            public void onDownloadFailed(DownloadException e) {
                desc_download.setText(desc_download.getContext().getString(R.string.video_download_error_txt) + e.getMessage());

            }
        });
        // 判断是否已经存在
        DownloadInfo downloadInfo2 = DownloadService.downloadManager.getDownloadById(downloadInfo.getId());
        if (downloadInfo2 != null) {
            DownloadService.downloadManager.remove(downloadInfo2);
        }

        // The download starts before the database writes, so a SQLException below leaves the
        // download running without a local record.
        DownloadService.downloadManager.download(downloadInfo);

        try {
            // The local record is keyed by the URL's hashCode, the same key initDownload uses to
            // find the task again.
            MyBusinessInfLocal localEntity = new MyBusinessInfLocal((videoBean.getUrl() != null ? videoBean.getUrl() : "").hashCode(), videoBean.getName(), videoBean.getPoster(), path);
            dbController.createOrUpdateMyDownloadInfo(localEntity);
            // Cache rows from the reply are stored with this download's path. A SQLException from
            // the record write skips them.
            syncVideoDb(respEntity.getData());
        } catch (SQLException e) {
            e.printStackTrace();
            L.e("保存数据异常：" + e.getMessage() + "//" + e.getCause());
        }

    }

    /**
     * Inflates the header without attaching it, so the header adapter can add it. It then looks up
     * the header views, fills them when a bean is already known, and registers this fragment as
     * their click listener. mAdapter must exist before this runs, and initListView ensures that.
     */
    private void createHeadView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_video_details_info, recyclerView, false);
        headView = rootView;
        mTagFlowLayout = rootView.findViewById(R.id.tags_layout);
        descTitle = rootView.findViewById(R.id.video_desc_title);
        descContent = rootView.findViewById(R.id.video_desc_content);
        descShareCount = rootView.findViewById(R.id.video_share_count);
        videoShare = rootView.findViewById(R.id.video_share_btn);
        videoShare.setVisibility(View.GONE);
        descCollectionNum = rootView.findViewById(R.id.video_collect_count);
        desc_download = rootView.findViewById(R.id.video_download_btn);
        play_count = rootView.findViewById(R.id.play_count);
        relatedVideoTitle = rootView.findViewById(R.id.tv_related_video);
        channelAuthIV = rootView.findViewById(R.id.channel_author_img);
        channel_name = rootView.findViewById(R.id.channel_author_name);
        isFollowedTv = rootView.findViewById(R.id.is_followed);
        recyclerViewGoods = rootView.findViewById(R.id.recycle_relate_goods);
        relatedChannel = rootView.findViewById(R.id.rl_related_channel);
        relatedView = rootView.findViewById(R.id.id_related_view);
        shopTag = rootView.findViewById(R.id.id_shop_arrow);
        channelTime = rootView.findViewById(R.id.channel_updata_time);
        relativedLine = rootView.findViewById(R.id.id_relative_shop_line);
        videoAdvImage = rootView.findViewById(R.id.id_video_info_adv);
        videoAdvImage.setFocusable(true);
        videoAdvImage.setFocusableInTouchMode(true);
        videoAdvImage.requestFocus();

        initGoodsView();
        // On a reused fragment the bean may already be set, so the new header is filled at once.
        if (videoBean != null) {
            setVideoInfoData(videoBean);
        }
        descContent.setOnClickListener(this);
        isFollowedTv.setOnClickListener(this);
        shopTag.setOnClickListener(this);
        play_count.setOnClickListener(this);
        descTitle.setOnClickListener(this);
        videoShare.setOnClickListener(this);
        descCollectionNum.setOnClickListener(this);
        desc_download.setOnClickListener(this);
        relatedChannel.setOnClickListener(this);
        videoAdvImage.setOnClickListener(this);
        // Registered as mAdapter's header, which places it above the related items.
        mAdapter.addHeaderView(rootView);

    }

    /**
     * Builds two share payloads from the fields setData filled: a video card and a mini-program
     * card with the same thumbnail, title and description. The WeChat entry uses the mini-program
     * card only when shareMini is non-empty; every other entry shares the video card. The negative
     * button only closes the dialog.
     */
    private void doShare() {
        sharePlatform = "";
        shareImage = new UMImage(mContext, sharePoster);
        shareImage.compressStyle = UMImage.CompressStyle.SCALE;
        shareImage.compressStyle = UMImage.CompressStyle.QUALITY;

        UMVideo video = new UMVideo(shareUrl);
        video.setTitle(shareTitle);
        video.setThumb(shareImage);
        video.setDescription(shareDesc);


        UMMin min = new UMMin(shareUrl);

        min.setThumb(shareImage);
        min.setTitle(shareTitle);
        min.setDescription(shareDesc);
        min.setPath(shareMini);
        min.setUserName("WECHAT_MINI_PROGRAM_ID");

        ShareAlertDialog shareAlertDialog = new ShareAlertDialog(getActivity()).builder();
        shareAlertDialog.setTitle("")
                .setShareWechat("", v -> {
                    if (!StringUtils.isEmptyString(shareMini)) {
                        shareWechatAction(min, SHARE_MEDIA.WEIXIN);

                    } else {
                        shareAction(video, SHARE_MEDIA.WEIXIN);
                    }

                })
                .setShareWechatCircle("", v -> shareAction(video, SHARE_MEDIA.WEIXIN_CIRCLE))
                .setShareSina("", v -> shareAction(video, SHARE_MEDIA.SINA))
                .setShareQQ("", v -> shareAction(video, SHARE_MEDIA.QQ))
                .setShareQZone("", v -> shareAction(video, SHARE_MEDIA.QZONE))

                .setNegativeButton(getResources().getString(R.string.cacle), v -> {
                })
                .show();
    }

    /**
     * Adds the video to favorites folder dirId when isCollection is true, or removes it when
     * false. Removals and the EventBus toggle send dirId 0. Without a network it does nothing.
     */
    private void doVideoCollect(boolean isCollection, int dirId) {
       if (NetWorkHelper.isNetworkAvailable(mContext)){
           Map<String, Object> map = new HashMap<>();
           map.put("accessToken", UserDataManager.getToken());
           map.put("add", isCollection);
           map.put("contentId", videoId);
           map.put("dirId", dirId);
           HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/add", map, new HttpUtil.HttpCallback() {
               @Override
               public void onError(String msg) {
                   super.onError(msg);
                   errorResponse(msg);

               }

               @Override
               public void onSuccess(String data) {
                   CommonResponse response;
                   try {
                       response = new Gson().fromJson(data, CommonResponse.class);
                       // collectFlag changes only when the server reports success. The toast,
                       // counter and icon below are updated after any reply that reaches
                       // onSuccess, and HttpUtil calls onSuccess only for code 0.
                       if (response != null && response.isSuccess()) {
                           collectFlag = isCollection;
                       }
                       if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                           CommonToast.show(response.getTaskMessage());
                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }

                   // The counter moves by one per reply, and the text is clamped at zero: a
                   // counter of 0 that is decremented becomes -1 internally but still shows "0".
                   if (isCollection) {
                       CommonToast.show("耶巴蒂,收藏啦");
                       collectNum += 1;
                   } else {
                       CommonToast.show("已取消收藏");
                       collectNum -= 1;

                   }
                   if (selectFileDialog != null) {
                       selectFileDialog.dismiss();
                   }
                   // The icon follows the requested state, not collectFlag.
                   collectedBg(isCollection);
                   descCollectionNum.setText(String.valueOf(collectNum > 0 ? collectNum : 0));
                   // The activity-scoped VideoDetailVM receives the new state, so other views of
                   // the same activity can see it.
                   ViewModelProvider provider = new ViewModelProvider(getActivity());
                   VideoDetailVM videoDetailVM = provider.get(VideoDetailVM.class);
                   videoDetailVM.setFaveStatus(isCollection);
               }
           }, this);
       }
    }

    /**
     * Toggles a known task or starts a new one. When isCached confirms a known task, statuses 0, 4
     * and 6 resume it, statuses 1, 2 and 3 pause it, and status 5 only reports that it is done.
     * Every other case goes through syncDownload, which asks the server before creating a task.
     * Exceptions are printed and swallowed.
     */
    private void downloadVideo() {
        try {
            if (downloadInfo != null && isCached()) {
                switch (downloadInfo.getStatus()) {
                    case 0:
                    case 4:
                    case 6:
                        desc_download.setText(R.string.video_download_continue_txt);
                        if (downloadInfo != null) {
                            DownloadService.downloadManager.resume(downloadInfo);
                        }
                        break;
                    case 1:
                    case 2:
                    case 3:
                        desc_download.setText(R.string.video_downloading_txt);
                        if (downloadInfo != null) {
                            DownloadService.downloadManager.pause(downloadInfo);
                        }
                        break;
                    case 5:
                        CommonToast.show(mContext.getString(R.string.video_downloaded_txt));
                        break;
                    default:
                        break;
                }
            } else {
                syncDownload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Parses an error body as a CommonResponse and shows its message in a toast. Codes 2 and 7
     * clear the stored user and open the login screen. A body that is not valid JSON throws from
     * fromJson.
     */
    private void errorResponse(String msg) {
        CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
        int code = response.getCode();
        if (code == 2 || code == 7) {
            UserDataManager.setUserData(null);
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * Sends the negation of isFollowed as the add flag, so a follower unfollows and a non-follower
     * follows. On success the flag flips and the button is restyled.
     */
    private void followedVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("add", !isFollowed);
        map.put("id", channelId);
        HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
                L.e("onError:" + msg);
            }

            @Override
            public void onSuccess(String data) {
                isFollowed = !isFollowed;
                if (isFollowed) {
                    followedVideoText();

                } else {
                    unFollowedVideoText();
                }
            }
        }, this);

    }

    /**
     * Styles the follow button for the not-followed state. followedVideoText below is its
     * counterpart; setVideoInfoData and followedVideo choose between them.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void unFollowedVideoText() {
        isFollowedTv.setText("+ 关注");
        isFollowedTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_followed));
        isFollowedTv.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void followedVideoText() {
        isFollowedTv.setText("已关注");
        isFollowedTv.setBackground(mContext.getResources().getDrawable(R.drawable.redius_followed_bg));
        isFollowedTv.setTextColor(mContext.getResources().getColor(R.color.followed_text_color));
    }

    /**
     * Caches the stored user's id and phone. Without a stored user both stay empty strings, so the
     * folder picker gets an empty user id.
     */
    private void getUserCurrentData() {
        UserHomeUiEntity userHomeUiEntity = UserDataManager.getUserData();
        if (userHomeUiEntity != null) {
            userId = "" + userHomeUiEntity.getId();
            userPhone = userHomeUiEntity.getTelephone();
        }
    }

    /**
     * Prompt shown to non-members who try to download. Confirming opens the membership screen and
     * finishes the host activity.
     */
    private void goPayVip() {
        AlertDialog dialog = new AlertDialog(getActivity()).builder();
        dialog.setMsg(getString(R.string.go_pro_txt))
                .setPositiveButton(getString(R.string.go_pay_vip_txt), v -> {
                    mContext.startActivity(new Intent(mContext, UserMemberActivity.class));
                    getActivity().finish();
                })
                .setNegativeButton(getString(R.string.cacle), v -> {
                })
                .show();
    }

    /**
     * Loads goods related to the video. The refresh spinner stops on every path: no network, an
     * error or a reply. A non-empty list shows the goods section and its divider; an empty or null
     * list hides both.
     */
    private void initData(int videoId) {
        if (NetWorkHelper.isNetworkAvailable(mContext)){
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().get(Url.getContentUrl(true) + "/goods/" + videoId, map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onSuccess(String data) {
                    refreshLayout.setRefreshing(false);
                    Gson gson = new Gson();
                    CommonResponse response;
                    GoodsCellBean cellBean;
                    try {
                        response = gson.fromJson(data, CommonResponse.class);
                        // The reply is parsed twice: the string form of the CommonResponse is
                        // parsed again as GoodsCellBean.
                        cellBean = gson.fromJson(response.toString(), GoodsCellBean.class);
                        if (cellBean.getData() != null && cellBean.getData().size() > 0) {
                            relatedView.setVisibility(View.VISIBLE);
                            goodsList.clear();
                            goodsList.addAll(cellBean.getData());
                            goodsAdapter.notifyDataSetChanged();
                            relativedLine.setVisibility(View.VISIBLE);

                        } else {
                            relativedLine.setVisibility(View.GONE);
                            relatedView.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);

        }else {
            refreshLayout.setRefreshing(false);
        }
        }

    /**
     * Stores the configured manager in DownloadService's static field. It then looks up an
     * existing task for this video by the URL's hashCode, using an empty string when the URL is
     * null, and opens DBController. Database errors are printed and leave dbController unset.
     */
    private void initDownload() {
        Config config = new Config();
        config.setDownloadThread(2); // 设置最大同时下载个数
        config.setEachDownloadThread(2); // 设置单个任务并发下载的线程数
        config.setConnectTimeout(10000);  // 设置连接超时时间
        config.setReadTimeout(10000); // 设置读取超时时间
        try {
            DownloadService.downloadManager = DownloadService.getDownloadManager(mContext.getApplicationContext(), config);
            if (videoBean != null) {
                downloadInfo = DownloadService.downloadManager.getDownloadById((videoBean.getUrl() != null ? videoBean.getUrl() : "").hashCode());
            }
            dbController = DBController.getInstance(mContext.getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (SQLiteCantOpenDatabaseException e) {
            e.printStackTrace();
        }
        // refresh writes to the header's download button, so it runs only once the header exists.
        if (desc_download != null) {
            refresh();
        }
    }

    /**
     * Horizontal goods row inside the header. Items with isSeckill true show getSeckillPrice with
     * its tag and the regular price labelled as the member price. Other items show the pro price
     * with the pro tag and the regular price labelled for non-members.
     */
    private void initGoodsView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewGoods.setLayoutManager(layoutManager);
        goodsAdapter = new RecyclerCommonAdapter<GoodsCellBean.DataBean>(mContext, goodsList, R.layout.item_video_recommend_goods) {
            @Override
            public void convert(RecyclerViewHolder holder, GoodsCellBean.DataBean data, int position) {
                holder.setFrescoImg(R.id.image, Uri.parse(data.getThumb() != null ? data.getThumb() : ""));
                holder.setText(R.id.id_goods_title, data.getTitle() != null ? data.getTitle() : "");
                if (data.isSeckill()) {
                    holder.setText(R.id.id_pro_price, "￥" + data.getSeckillPrice());
                    holder.setFrescoImg(R.id.id_pro_price_tag, ChangeUtils.getResourceUri(getResources(), R.drawable.icon_skill_price_tag));
                    holder.setText(R.id.id_price, "会员价：￥" + data.getPrice());
                } else {
                    holder.setText(R.id.id_pro_price, "￥" + data.getProPrice());
                    holder.setFrescoImg(R.id.id_pro_price_tag, ChangeUtils.getResourceUri(getResources(), R.drawable.ic_pro_super_tag));
                    holder.setText(R.id.id_price, "非会员：￥" + data.getPrice());
                }
            }
        };

        recyclerViewGoods.setAdapter(goodsAdapter);

        // A click opens the goods detail with that item's id. Positions index goodsList directly,
        // because this adapter has no header.
        goodsAdapter.setOnItemClickListener((view1, position) -> {
            startActivity(new Intent(mContext, GoodsDetailActivity.class)
                    .putExtra("goodsId", goodsList.get(position).getId()));
        });


    }

    /**
     * Builds the related list and wraps it in mAdapter. createHeadView needs mAdapter, so it runs
     * after the wrapper is created and before the wrapper is attached.
     */
    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<VideoDescBean.DataBean.AboutsBean>(mContext, relatedVideos, R.layout.item_related_video) {
            @Override
            public void convert(RecyclerViewHolder holder, final VideoDescBean.DataBean.AboutsBean item, final int i) {
                holder.setSingleImg(R.id.relate_video_img, Uri.parse(item.getPoster() != null ? item.getPoster() : ""), 162, 91);


                holder.setText(R.id.id_related_channel_name, item.getChannelName() != null ? item.getChannelName() : "");
                holder.setText(R.id.tv_related_vedio_name, item.getName() != null ? item.getName() : "");
                TextView textView = (TextView) holder.getView(R.id.id_video_duration);
                // Item type 0 is drawn as a video with a duration badge, a pro icon and play
                // wording. Any other type is drawn as an article with a fixed "文章" badge and read
                // wording.
                if (item.getItemType() == 0) {
                    textView.setText(DateFormat.timeParse(item.getDuration()));
                    textView.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                    if (item.getPro() == 1) {
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    }

                    // Counts above 10000 are shown in units of 10000 with two decimals, so 123456
                    // becomes "12.35万次播放". Exactly 10000 stays "10000播放".
                    if (item.getPlayedCount() > 10000) {
                        holder.setText(R.id.tv_video_data, String.format("%.2f", ((double) item.getPlayedCount() / 10000)) + "万次播放  |  " + DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.tv_video_data, item.getPlayedCount() + "播放  |  " + DateFormat.format(item.getPublishedAt()));
                    }
                } else {
                    textView.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                    textView.setText("文章");
                    if (item.getPlayedCount() > 10000) {
                        holder.setText(R.id.tv_video_data, String.format("%.2f", ((double) item.getPlayedCount() / 10000)) + "万次阅读  |  " + DateFormat.format(item.getPublishedAt()));
                    } else {
                        holder.setText(R.id.tv_video_data, item.getPlayedCount() + "阅读  |  " + DateFormat.format(item.getPublishedAt()));
                    }
                }
            }
        };
        // The position includes the header row, so i - 1 indexes relatedVideos and position 1
        // opens the first related item. The current activity finishes after the new detail screen
        // starts.
        adapter.setOnItemClickListener((view, i) -> {
            startActivity(new Intent(mContext, VideoDesActivity.class)
                    .putExtra("videoId", String.valueOf(relatedVideos.get(i - 1).getId())));
            requireActivity().finish();
        });

        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        createHeadView();
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * The spinner starts here and is stopped by initData.
     */
    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        refreshLayout.setRefreshing(true);
    }

    /**
     * True only when a cache row has this video's id as itemId and state 0; an empty table gives
     * false.
     */
    private boolean isCached() {
        List<VideoCache> videoCacheList = CacheDao.queryAll();
        int size = videoCacheList.size();
        for (int i = 0; i < videoCacheList.size(); i++) {
            if (videoId == videoCacheList.get(i).getItemId()) {
                if (videoCacheList.get(i).getState() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 刷新下载状态
     */
    private void refresh() {
        // Without a task, or without a CacheDao entry for this video, the button shows the default
        // text and the task is dropped.
        if (downloadInfo == null || !CacheDao.isHas(videoId)) {
            desc_download.setText(R.string.video_download_txt);
            downloadInfo = null;

        } else {
            // Status to label: 0 and 7 give the default text, and 7 also drops the task; 1 and 2
            // give downloading, 3 waiting, 4 and 6 continue, and 5 downloaded. Other values leave
            // the text unchanged.
            switch (downloadInfo.getStatus()) {
                case 0:
                    desc_download.setText(R.string.video_download_txt);
                    break;
                case 1:
                    desc_download.setText(R.string.video_downloading_txt);
                    break;
                case 2:
                    desc_download.setText(R.string.video_downloading_txt);
                    break;
                case 3:
                    desc_download.setText(R.string.video_download_waiting_txt);
                    break;
                case 4:
                    desc_download.setText(R.string.video_download_continue_txt);
                    break;
                case 5:
                    desc_download.setText(R.string.video_downloaded_txt);
                    break;
                case 6:
                    desc_download.setText(R.string.video_download_continue_txt);
                    break;
                case 7:
                    desc_download.setText(R.string.video_download_txt);
                    downloadInfo = null;
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Checks three things in order before downloading. First membership, otherwise goPayVip; then
     * a downloadable flag equal to 1, otherwise a toast; then the network. On Wi-Fi the download
     * starts at once. On other networks it starts only when the "net_switch" preference is true;
     * otherwise a dialog offers the settings screen.
     */
    private void remindDownload() {
        if (isUserPro) {
            if (videoBean != null && videoBean.getDownloadable() == 1) {
                netSwitch = (Boolean) SpUtil.get(mContext.getApplicationContext(), "net_switch", false);
                if (NetWorkHelper.isWifi(mContext.getApplicationContext())) {
                    downloadVideo();
                } else {
                    if (!netSwitch) {
                        AlertDialog dialog = new AlertDialog(getActivity()).builder();
                        dialog.setMsg(getString(R.string.download_network_remind))
                                .setNegativeButton(getString(R.string.cacle), v -> {
                                })
                                .setPositiveButton(getString(R.string.sure), v -> {
                                    mContext.startActivity(new Intent(mContext, SetActivity.class));
                                })
                                .show();
                    } else {
                        downloadVideo();
                    }
                }
            } else {
                CommonToast.normalShow(mContext.getString(R.string.video_not_download_txt));
            }
        } else {
            goPayVip();
        }
    }

    /**
     * Copies the pro flags and share fields from the bean, refills the related list and then fills
     * the header. Null strings become empty strings, and sharePoster falls back to the full poster
     * when the small one is empty. An exception stops the remaining steps and is only logged.
     */
    private void setData(VideoDescBean.DataBean videoBean) {
        try {
            isUserPro = videoBean.getUserIsPro() > 0;
            isVideoPro = videoBean.getPro() > 0;
            videoName = videoBean.getName() != null ? videoBean.getName() : "";
            shareUrl = videoBean.getShareUrl() != null ? videoBean.getShareUrl() : "";
            shareTitle = videoBean.getShareTitle() != null ? videoBean.getShareTitle() : "";
            shareDesc = videoBean.getShareDescribes() != null ? videoBean.getShareDescribes() : "";
            sharePoster = TextUtils.isEmpty(videoBean.getSmallPoster()) ? videoBean.getPoster() : videoBean.getSmallPoster();
            shareMini = videoBean.getShareMini() != null ? videoBean.getShareMini() : "";


            // The related list is cleared and refilled from the bean's entries. When it has none,
            // the section title is also hidden.
            relatedVideos.clear();
            if (videoBean.getAbouts() != null && videoBean.getAbouts().size() > 0) {
                relatedVideoTitle.setVisibility(View.VISIBLE);
                relatedVideos.addAll(videoBean.getAbouts());
            } else {
                relatedVideoTitle.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
            setVideoInfoData(videoBean);


        } catch (Exception e) {
            e.getMessage();
            L.e(".." + e.getMessage());
        }
    }

    /**
     * Shows a guide with label "video" and a show count of 1 that highlights the banner. Tapping
     * the highlight sends a logged-out user to login. For a logged-in user it opens sharePop and
     * sets the "videoGuide" preference, which setVideoInfoData checks before scheduling the guide
     * again.
     */
    private void setNewBieGuide() {
        try {
            controller = NewbieGuide.with(this)
                    .setLabel("video")
                    .setShowCounts(1)
                    .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(true)
                            .addHighLightWithOptions(videoAdvImage,
                                    HighLight.Shape.RECTANGLE, 0, 16,
                                    new HighlightOptions.Builder()
                                            .setRelativeGuide(new RelativeGuide(R.layout.layout_guide_video_des, Gravity.BOTTOM, 12))
                                            .setOnClickListener(v -> {

                                                if (!UserDataManager.isLogin()) {
                                                    startActivity(new Intent(mContext, LoginMainActivity.class));
                                                    return;
                                                }

                                                sharePop();
                                                SpUtil.putAndApply(mContext.getApplicationContext(), "videoGuide", "ok");
                                            })
                                            .build()
                            )
                            .setBackgroundColor(0x99000000)
                    )

                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            L.e("setNewBieGuide");
        }
    }

    /**
     * Fills the header from the bean and resets collectNum, collectFlag, isFollowed and channelId
     * from it. Exceptions are printed and leave the later header fields unset.
     */
    private void setVideoInfoData(VideoDescBean.DataBean videoBean) {
        try {
            // A list of up to 12 tags is kept as is; a longer list is cut to a subList view of its
            // first 12; a null list leaves the previous tags.
            if ((videoBean.getTags() != null) && (videoBean.getTags().size() <= 12)) {
                tags = videoBean.getTags();
            } else if (videoBean.getTags() != null && videoBean.getTags().size() > 12) {
                tags = videoBean.getTags().subList(0, 12);
            }

            collectNum = videoBean.getFavoritesCount();
            collectFlag = videoBean.isFavorite();

            Glide.with(this).load(videoBean.getChannelAvatar() != null ? videoBean.getChannelAvatar() : "").into(channelAuthIV);
            channel_name.setText(videoBean.getChannelName() != null ? videoBean.getChannelName() : "");
            isFollowed = videoBean.isFollow();
            channelId = videoBean.getChannelId();
            channelTime.setText(DateFormat.format(videoBean.getPublishedAt()) + getString(R.string.updata_txt));
            if (isFollowed) {
                followedVideoText();

            } else {
                unFollowedVideoText();

            }
            // Uses the same split as the related list: 25000 plays show "2.50万" followed by the
            // play-count text.
            if (videoBean.getPlayedCount() > 10000) {
                play_count.setText(String.format("%.2f", ((double) videoBean.getPlayedCount() / 10000)) + "万" + getString(R.string.play_count));
            } else {
                play_count.setText(videoBean.getPlayedCount() + getString(R.string.play_count));
            }

            descTitle.setText(videoBean.getName() != null ? videoBean.getName() : "");
            // A zero or negative favorites count shows "0".
            descCollectionNum.setText(String.valueOf(videoBean.getFavoritesCount() > 0 ? videoBean.getFavoritesCount() : 0));
            descContent.setText(videoBean.getDescribes() != null ? videoBean.getDescribes() : "");
            descShareCount.setText(String.valueOf(videoBean.getSharesCount()));

            boolean dialogGuide;
            // The banner shows only when the bean has one. The guide is scheduled 1.5 s later
            // while the "videoGuide" preference is still empty.
            if (videoBean.getShareBanner() != null) {
                videoAdvImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(videoBean.getShareBanner() != null ? videoBean.getShareBanner() : "").into(videoAdvImage);
                dialogGuide = StringUtils.isEmptyString((String) SpUtil.get(mContext.getApplicationContext(), "videoGuide", ""));
                if (dialogGuide) {
                    new Handler().postDelayed(() -> setNewBieGuide(), 1500);
                }

            } else {
                videoAdvImage.setVisibility(View.GONE);
            }


            // The favorite icon comes from the bean's flag, and the tags are rebound last.
            collectedBg(collectFlag);
            setVideoTags();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the tag list to the flow layout. A tap opens the tag screen with the tag name as both
     * keyword and title, the tag id, and the video's category id (0 without a bean). Returning
     * true marks the tap as handled.
     */
    private void setVideoTags() {
        mTagFlowLayout.setAdapter(new TagAdapter<VideoDescBean.DataBean.TagsBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, VideoDescBean.DataBean.TagsBean o) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_tags_item, parent, false);
                textView.setText(o.getName() != null ? o.getName() : "");
                return textView;
            }
        });

        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            startActivity(new Intent(mContext, TagActivity.class)
                    .putExtra("keyword", tags.get(position).getName() != null ? tags.get(position).getName() : "")
                    .putExtra("title", tags.get(position).getName() != null ? tags.get(position).getName() : "")
                    .putExtra("tagId", tags.get(position).getId())
                    .putExtra("categoryId", videoBean != null ? videoBean.getCategoryId() : 0));
            return true;
        });
    }

    /**
     * 分享执行操作
     */
    private void shareAction(UMVideo shareWeb, SHARE_MEDIA plat) {
        // Shares the video card to one platform with umShareListener as the callback;
        // shareWechatAction runs the same chain for the mini-program card.
        ShareHelper shareHelper = ShareHelper.action(getActivity());
        shareHelper.setPlatform(plat)
                .setCallback(umShareListener)
                .withMedia(shareWeb)
                .share();

    }

    /**
     * 分享弹窗
     */
    private void sharePop() {
        // Removes the guide overlay first. It then shows a bottom dialog with the promotion image
        // and a share button; the button closes the dialog and calls doShare.
        if (controller != null) {
            controller.remove();
        }
        shareContentDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_share, null);
        ImageView shareContent = contentView.findViewById(R.id.id_share_content);
        ImageView shareBtn = contentView.findViewById(R.id.id_share_btn);
        TextView lineVew = contentView.findViewById(R.id.id_line);
        Glide.with(shareContent).load(videoBean.getShareEvent()).into(shareContent);
        Glide.with(shareBtn)
                .load(Uri.parse(videoBean.getShareButton() != null ? videoBean.getShareButton() : ""))
                .into(shareBtn);
        contentView.findViewById(R.id.id_close_dialog).setOnClickListener(v -> {
            //关闭
            shareContentDialog.dismiss();
        });
        shareBtn.setOnClickListener(v -> {
            //分享
            shareContentDialog.dismiss();
            doShare();
        });

        //将布局设置给Dialog
        shareContentDialog.setContentView(contentView);

        DisplayMetrics metrics = new DisplayMetrics();
        metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        int widthPixels = metrics.widthPixels;
        ViewGroup.LayoutParams contentViewLayoutParams = contentView
                .getLayoutParams();

        // At a density above 2.0, the divider's top margin is set to a 16:9 height of the screen
        // width, less 130 px when there is a navigation bar: a width of 1080 gives 607 or 477.
        // Otherwise the content height is 65% of the screen height, so 1920 gives 1248.
        if (density > 2.0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lineVew.getLayoutParams();
            if (!checkDeviceHasNavigationBar()) {
                params.setMargins(0, widthPixels * 9 / 16, 0, 0);
            } else {
                params.setMargins(0, widthPixels * 9 / 16 - 130, 0, 0);

            }
            // 设置新布局参数
            lineVew.setLayoutParams(params);
        } else {
            contentViewLayoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.65);
        }

        // The width always spans the whole screen.
        contentViewLayoutParams.width = getResources().getDisplayMetrics().widthPixels;


        contentView.setLayoutParams(contentViewLayoutParams);

        shareContentDialog.getWindow().setGravity(Gravity.BOTTOM);  //弹出位置
        shareContentDialog.getWindow().setWindowAnimations(R.style.popupAnimation);  //弹出动画
        shareContentDialog.setCancelable(true);
        shareContentDialog.setCanceledOnTouchOutside(true);
        shareContentDialog.show();
    }

    private void shareWechatAction(UMMin shareWeb, SHARE_MEDIA plat) {
        ShareHelper shareHelper = ShareHelper.action(getActivity());
        shareHelper.setPlatform(plat)
                .setCallback(umShareListener)
                .withMedia(shareWeb)
                .share();

    }

    /**
     * Opens the folder picker; tapping a folder favorites the video into it, with flag as the add
     * value. The dialog's file list is captured once, and tap positions index that list.
     */
    private void showSelectFile(boolean flag) {
        selectFileDialog = new SelectFileDialog(mContext, userId, videoId + "", 0, 1, 1).builder();
        RecyclerCommonAdapter<CollectionDirCellEntity> fileAdapter = selectFileDialog.getFileAdapter();
        List<CollectionDirCellEntity> files = selectFileDialog.getFileList();
        selectFileDialog.setNegativeButton().show();


        fileAdapter.setOnItemClickListener((view, position) -> doVideoCollect(flag, files.get(position).getId()));

    }

    /**
     * Sends the highest score among local cache rows to the cache endpoint, or 0 when there are
     * none; scores 3, 7 and 5 send "7". A reply with data is parsed again as RespEntity and passed
     * to createDownload. Errors are ignored.
     */
    private void syncDownload() {
        List<VideoCache> videoCacheList = CacheDao.queryAll();
        int score = 0;
        if (videoCacheList != null) {
            if (videoCacheList.size() > 0) {
                List<Integer> scoreList = new ArrayList<>();
                for (int i = 0; i < videoCacheList.size(); i++) {
                    scoreList.add(videoCacheList.get(i).getScore());
                }
                score = Collections.max(scoreList);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("score", score + "");
        HttpUtil.getInstance().post(Url.getContentUrl(true) + "/" + videoId + "/cache", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String data) {
                RespEntity respEntity;
                Gson gson = new Gson();
                CommonResponse response;
                L.e("sync:" + data);
                try {
                    response = gson.fromJson(data, CommonResponse.class);
                    if (response != null && response.getData() != null) {
                        respEntity = gson.fromJson(response.toString(), RespEntity.class);
                        if (respEntity != null) {
                            createDownload(respEntity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }

    /**
     * Inserts one VideoCache row per entity, all with the current download path; an empty list
     * inserts nothing.
     */
    private void syncVideoDb(List<UserCacheCellEntity> respEntity) {
        for (int i = 0; i < respEntity.size(); i++) {
            L.e("id:" + respEntity.get(i).getId());
            CacheDao.insert(new VideoCache(respEntity.get(i).getId(),
                    respEntity.get(i).getContent(),
                    respEntity.get(i).getScore(),
                    respEntity.get(i).getState(),
                    path,
                    respEntity.get(i).getItemId()));
        }
    }

    /**
     * Runs initData only once the view exists and the tab is visible. Whichever of the two comes
     * second triggers it, and each later change to visible reloads the goods.
     */
    protected void lazyLoad() {
        if (!isVisible || !isPrepared) {
            return;
        }

        initData(videoId);
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }


    /**
     * Keeps the host context for inflation, requests and dialogs; it is set before onCreateView
     * runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }


    /**
     * Dispatches header clicks by view id. Follow checks the token, while collect, download, share
     * and the banner check isLogin; logged-out users are sent to login.
     */
    @SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
    @Override
    @NonNull
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_shop_arrow:
                startActivity(new Intent(mContext, MainActivity.class)
                        .putExtra("current", 1));
                break;

            case R.id.is_followed:
                // 关注
                if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                    followedVideo();
                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }
                break;

            // An already collected video is removed directly with folder 0; an uncollected one
            // opens the folder picker.
            case R.id.video_collect_count:
                if (UserDataManager.isLogin()) {
                    if (collectFlag) {
                        doVideoCollect(false, 0);
                    } else {
                        showSelectFile(true);
                    }

                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }
                break;

            case R.id.video_download_btn:
                if (!UserDataManager.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginMainActivity.class));
                    return;
                }
                // The download flow runs only after the media-save permission is granted.
                PermissionRequester.with(this)
                        .scene(PermissionScene.SAVE_MEDIA)
                        .onGranted(this::remindDownload)
                        .request();
                break;

            case R.id.video_share_btn:
                if (!UserDataManager.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginMainActivity.class));
                    return;
                }
                doShare();
                break;

            case R.id.rl_related_channel:
                if (videoBean != null) {
                    startActivity(new Intent(mContext, ChannelDescActivity.class)
                            .putExtra("channelId", videoBean.getChannelId()));
                }
                break;
            case R.id.id_video_info_adv:
                if (!UserDataManager.isLogin()) {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                    return;
                }
                sharePop();
                break;
            case R.id.play_count:
            case R.id.video_desc_content:
            case R.id.video_desc_title:
                // Tapping the title, description or play count toggles the description between
                // unlimited lines and VIDEO_CONTENT_DESC_MAX_LINE lines, and swaps the fold or
                // unfold arrow on the title.
                if (mState == SPREAD_STATE) {
                    // 未收起状态
                    descContent.setMaxLines(Integer.MAX_VALUE);
                    descContent.requestLayout();
                    mState = SHRINK_UP_STATE;
                    drawable = getResources().getDrawable(R.drawable.fold);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                } else if (mState == SHRINK_UP_STATE) {
                    // 收起状态
                    descContent.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    descContent.requestLayout();
                    mState = SPREAD_STATE;
                    drawable = getResources().getDrawable(R.drawable.unfold);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                descTitle.setCompoundDrawables(null, null, drawable, null);
                break;

            default:

        }

    }

    /**
     * Returning the cached rootView on a later call keeps the ButterKnife bindings from the first
     * inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_info, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    /**
     * Undoes what onViewCreated set up: the EventBus registration and any pending HttpUtil
     * requests that were given this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        recyclerView.removeAllViews();
        HttpUtil.getInstance().cancel(this);
    }

    /**
     * Pull to refresh only hides the spinner after one second; it does not reload data.
     */
    @Override
    public void onRefresh() {
        refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false), 1000);
    }

    /**
     * A granted storage permission for this fragment's request code continues to remindDownload; a
     * denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                remindDownload();

            } else {
                Toast.makeText(mContext, "无存储权限,请前往权限管理手动开启!", Toast.LENGTH_SHORT).show();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }


    /**
     * The setup order matters. The list adapter and header must exist before setData fills them,
     * and videoId must be set before lazyLoad requests goods. initDownload needs both the bean's
     * URL and the header's download button. EventBus registration comes last and is undone in
     * onDestroyView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListView();

        Bundle b = this.getArguments();
        if (b != null) {
            videoBean = (VideoDescBean.DataBean) b.getSerializable("videoBean");
            if (videoBean != null) {
                setData(videoBean);
                videoId = videoBean.getId();
            }
        }

        isPrepared = true;
        lazyLoad();
        getUserCurrentData();
        initDownload();
        EventBus.getDefault().register(this);
    }

    /**
     * Updates the visibility gate; becoming visible triggers lazyLoad.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }


    /**
     * 检查是否存在虚拟导航栏,
     */
    public boolean checkDeviceHasNavigationBar() {
        // Starts from the framework boolean config_showNavigationBar, then lets the
        // qemu.hw.mainkeys system property override it. Any other property value, or a reflection
        // failure, keeps the earlier answer.
        boolean hasNavigationBar = false;
        try {
            Resources rs = getResources();
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
            // SystemProperties is reached by reflection because it is not part of the public SDK.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {// 不存在虚拟导航键
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;// 存在虚拟导航键
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

        /**
         * EventBus picks a handler by the posted object's type and runs it on the main thread. A
         * posted bean replaces the current one, refills the header and reloads the goods.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VideoDescBean.DataBean videoData) {
        videoBean = videoData;
        if (videoBean != null) {
            setData(videoBean);
            videoId = videoBean.getId();
            initData(videoId);
        }
    }

    /**
     * The string "screenLandDismiss" closes the share dialog if one was built; other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String info) {
        if (!StringUtils.isEmptyString(info)) {
            if (StringUtils.isEqual("screenLandDismiss", info)) {
                if (shareContentDialog != null) {
                    shareContentDialog.dismiss();
                }
            }
        }
    }

    /**
     * A refresh status reloads the details for videoId and refills the header. Without a network,
     * or on an error, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus eventStatus) {
        if (eventStatus != null && eventStatus.isRefresh()) {
            if (NetWorkHelper.isNetworkAvailable(mContext)){
                Map<String, Object> map = new HashMap<>();
                map.put("accessToken", UserDataManager.getToken());
                HttpUtil.getInstance().get(Url.getContentUrl(true) + "/video/" + videoId, map, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        Gson gson = new Gson();
                        CommonResponse response;
                        VideoDescBean descBean;
                        try {
                            response = gson.fromJson(data, CommonResponse.class);
                            descBean = gson.fromJson(response.toString(), VideoDescBean.class);
                            if (descBean.getData() != null) {
                                videoBean = descBean.getData();
                                setData(videoBean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, this);
            }

        }
    }

    /**
     * An Integer of 1 toggles the favorite with folder 0: a collected video is removed, otherwise
     * it is added. Without a token the login screen opens instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(Integer type) {
        if (type == 1) {
            if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                doVideoCollect(!collectFlag, 0);
            } else {
                startActivity(new Intent(mContext, LoginMainActivity.class));
            }
        }

    }

}
