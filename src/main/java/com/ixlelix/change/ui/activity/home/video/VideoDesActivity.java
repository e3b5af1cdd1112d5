/*
 * Shows the detail screen for one video: a 16:9 GSY player, an info and comment pager, share
 * actions, guest and membership gates, and casting to UPnP renderers found through the Cling
 * service. onCreate reads the intent extras and calls iniData, whose response goes through
 * setVideoData. setVideoData fills the fields that initVideo reads, posts the bean to the pager
 * fragments over EventBus and builds the share media. Much of the behaviour is driven by EventBus
 * events (strings, views, status, speed and integers) that other components post. Casting state is
 * shared by the player, mClingPlayControl and a broadcast receiver, which relays renderer
 * transport changes through mHandler. In playlist mode (type 1), each completion takes the next id
 * from videoIds and loads it.
 */
package com.ixlelix.change.ui.activity.home.video;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.control.ClingPlayControl;
import com.ixlelix.change.control.callback.ControlCallback;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.db.PlayHisDao;
import com.ixlelix.change.domain.HistoryVideo;
import com.ixlelix.change.listener.BrowseRegistryListener;
import com.ixlelix.change.listener.DeviceListChangedListener;
import com.ixlelix.change.model.entity.ClingDevice;
import com.ixlelix.change.model.entity.ClingDeviceList;
import com.ixlelix.change.model.entity.IDevice;
import com.ixlelix.change.model.entity.IResponse;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.eventBusBean.VideoSpeedBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.video.VideoDescBean;
import com.ixlelix.change.service.ClingService;
import com.ixlelix.change.service.manager.ClingManager;
import com.ixlelix.change.service.manager.DeviceManager;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.DevicesAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.fragment.home.VideoCommentFragment;
import com.ixlelix.change.ui.fragment.home.VideoInfoFragment;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.ui.view.dialog.ScreenDeviceDialog;
import com.ixlelix.change.ui.view.dialog.ScreenDeviceLandDialog;
import com.ixlelix.change.ui.view.dialog.SpeedDialog;
import com.ixlelix.change.ui.view.player.LandLayoutVideo;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.FileUtil;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ScreenUtils;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.TabUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fourthline.cling.model.meta.Device;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class VideoDesActivity extends BaseActivity {

    /**
     * Custom GSY player for the detail page. When full screen is active, another player instance
     * is the one playing, so pause, resume and release calls go through getCurPlay() instead of
     * this field.
     */
    @BindView(R.id.detail_player)
    LandLayoutVideo detailPlayer;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.id_close_hot_comment)
    TextView closeHotComment;
    /**
     * Not bound by ButterKnife. It is filled only when some component posts a TextView on
     * EventBus, so it is null until then and every use checks for that.
     */
    TextView deviceNameView;
    @BindView(R.id.ll_share_view)
    LinearLayout shareView;
    /**
     * Tab titles rebuilt by setPagerTitle. The pager adapter reads its size as the page count.
     */
    private List<String> titles = new ArrayList<>();
    private OrientationUtils orientationUtils;
    private String videoPoster;
    private String videoUrl;
    private String videoName;
    private boolean isCollected;
    private String videoId;
    /**
     * Index of the tab to show after each data load; values outside the adapter's range are
     * ignored.
     */
    private int tabPosition;
    /**
     * True when playing a downloaded file. The player is then built in onCreate from the intent's
     * bean, starts without the mobile-data prompt, and skips the end-of-video login, VIP and share
     * overlays.
     */
    private boolean isDownload;
    /**
     * Set in onPrepared and cleared at the end of a single video; it gates rotation handling in
     * onConfigurationChanged and the player release in onDestroy.
     */
    private boolean isPlay;
    private boolean isPause;
    private int commentCounts;
    /**
     * Player state captured in onPause so that onResume resumes only if the video was not already
     * paused by the user.
     */
    private int preStatus;
    @BindView(R.id.id_devices_video)
    TextView tvDeviceName;
    private DevicesAdapter mDevicesAdapter;
    /**
     * Share payload for the general share platforms, rebuilt on every load by setShareData; null
     * until the first response arrives.
     */
    private UMVideo web;
    private TextView noDevicesView;
    private RelativeLayout searchView;
    private RelativeLayout searchLandView;
    private TextView noDevicesLandView;
    private ScreenDeviceDialog screenDialog;
    private ScreenDeviceLandDialog screenLandDialog;
    /**
     * True while the video is being cast. Seek bar callbacks then forward the position to the
     * renderer, and rotation keeps the cast overlay in step.
     */
    private boolean isScreen;
    /**
     * Renderer picked in a device dialog; onConfigurationChanged reads its friendly name for the
     * full-screen cast overlay.
     */
    private Device deviceInfo;
    @BindView(R.id.id_framelayout)
    FrameLayout playerView;
    /**
     * Overlay shown over the full-screen player while casting; captured from a RelativeLayout
     * posted on EventBus.
     */
    RelativeLayout overlayView;
    VideoDetailVM videoDetailVM;
    @BindView(R.id.open_login_view)
    LinearLayout openLoginView;
    @BindView(R.id.open_vip_view)
    LinearLayout openVipView;
    /**
     * Request code matched in onRequestPermissionsResult before a screenshot is taken.
     */
    private final int PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 1234;

    @BindView(R.id.id_root_screen)
    RelativeLayout screenView;

    /**
     * Playback mode from the intent. 0 is a single video that resumes from its last position and
     * shows end-of-video overlays; 1 steps through videoIds when each video finishes, locally or
     * on the renderer.
     */
    private int type;
    /**
     * Queue of ids still to play in mode 1. The head is consumed each time a video is loaded, so
     * an empty list ends the sequence.
     */
    private List<Integer> videoIds;
    private VideoDescBean.DataBean videoBean;
    /**
     * Mini-program path from the server. When it is non-empty, WeChat sharing sends umMin instead
     * of the video link.
     */
    private String shareMini;
    private SpeedDialog speedDialog;
    /**
     * Speed label owned by the player layout and delivered through a VideoSpeedBean event; the
     * speed dialog writes the chosen rate into it.
     */
    private TextView videoSpeedTv;
    /**
     * Set after a type-0 video completes in portrait, so that the full-screen button restarts
     * playback instead of only rotating.
     */
    private boolean isPlayEnd = false;

    //------------------upnp----------------------
    private boolean upnpBound = false;
    /**
     * Set when the UPnP service connects; releaseUpnp uses it to detach the browse listener.
     */
    private ClingManager clingServiceManager;
    /**
     * Remote playback controller. Its state codes are set by mHandler: 1 playing, 2 paused, 3
     * stopped. play() starts a fresh URL only when the state is 3.
     */
    private final ClingPlayControl mClingPlayControl = new ClingPlayControl();
    /**
     * Becomes 1 after the renderer finishes a video in playlist mode. From then on, each
     * successful iniData casts the newly loaded video right away.
     */
    private int playType = 0;
    private UMMin umMin;

    /**
     * Reports the current playback position, in whole seconds, for this video to the analytics
     * endpoint. Failures are passed to the base callback only.
     */
    private void playPosition() {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", videoId);
        map.put("itemType", 0);
        // Integer division drops the milliseconds, e.g. 65432 ms is sent as 65.
        map.put("second", detailPlayer.getCurrentPositionWhenPlaying() / 1000);
        HttpUtil.getInstance().post(Url.getPlayBackAnalyticsUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String data) {
                L.d("data:" + data);
            }
        }, this);

    }

    /**
     * Receives device add and remove events from the Cling registry; initListers points its
     * callback at the current device adapter.
     */
    private final BrowseRegistryListener mBrowseRegistryListener = new BrowseRegistryListener();
    public static final int PLAY_ACTION = 0xa1;
    public static final int PAUSE_ACTION = 0xa2;
    public static final int STOP_ACTION = 0xa3;
    public static final int TRANSITIONING_ACTION = 0xa4;
    public static final int GET_POSITION_INFO_ACTION = 0xa5;
    /**
     * Shares the value 0xa5 with GET_POSITION_INFO_ACTION, so a message with that value reaches
     * the ERROR_ACTION case in mHandler.
     */
    public static final int ERROR_ACTION = 0xa5;
    public static final int PLAY_COMPLETE = 0xa6;
    /**
     * Wires the bound ClingService into the ClingManager singleton with a fresh DeviceManager. It
     * then registers the browse listener and starts device discovery.
     */
    private final ServiceConnection mUpnpServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {

            L.d("mUpnpServiceConnection onServiceConnected");

            ClingService clingUpnpService = ((ClingService.LocalBinder) service).getService();
            clingServiceManager = ClingManager.getInstance();
            clingServiceManager.setUpnpService(clingUpnpService);
            clingServiceManager.setDeviceManager(new DeviceManager());

            // The listener is added before searchDevices so that renderers answering the search
            // are reported through it.
            clingServiceManager.getRegistry().addListener(mBrowseRegistryListener);
            //Search on service created.
            clingServiceManager.searchDevices();
        }

        // Only clears the service reference; the upnpBound flag is left unchanged.
        public void onServiceDisconnected(ComponentName className) {
            ClingManager.getInstance().setUpnpService(null);
        }
    };

    /**
     * Runs on the main thread. The broadcast receiver and the cast callbacks post here so that UI
     * work and state changes happen on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PLAY_ACTION:
                    // Mirrors the renderer's transport state into mClingPlayControl, which play()
                    // checks later.
                    mClingPlayControl.setCurrentState(1);
                    break;
                case PAUSE_ACTION:
                    mClingPlayControl.setCurrentState(2);
                    break;
                case STOP_ACTION:
                    mClingPlayControl.setCurrentState(3);
                    break;
                case TRANSITIONING_ACTION:
                    showToast("正在连接");
                    break;
                case ERROR_ACTION:
                    showToast("投放失败");
                    break;
                case PLAY_COMPLETE:
                    // In playlist mode, a finished cast moves to the next id. State 3 makes the
                    // play() call that follows iniData's response send the new URL with playNew;
                    // playType=1 makes that response cast automatically.
                    if (type == 1) {
                        playType = 1;
                        if (videoIds != null && !videoIds.isEmpty()) {
                            videoId = videoIds.get(0).toString();
                            videoIds.remove(0);
                            mClingPlayControl.setCurrentState(3);
                            iniData(videoId);
                        }

                    }
                    break;
                default:

                    break;
            }

        }
    };

    private int videoPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is dropped in
        // onPause and restored in onResume.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.black).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_details);
        ButterKnife.bind(this);
        // The ViewModel observer must be registered before any data load, so that favourite
        // updates are never missed.
        initVM();
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing string extras become empty strings, so later code can use these fields
            // without null checks.
            videoUrl = intent.getStringExtra("downloadUrl") != null ? intent.getStringExtra("downloadUrl") : "";
            videoName = intent.getStringExtra("videoName") != null ? intent.getStringExtra("videoName") : "";
            isDownload = intent.getBooleanExtra("isDownload", false);
            videoId = intent.getStringExtra("videoId");
            // When neither a string nor an int id is present, this produces "0", which is
            // non-empty and is still requested by iniData.
            if (TextUtils.isEmpty(videoId)) {
                // the id may also be passed as an int extra
                videoId = "" + intent.getIntExtra("videoId", 0);
            }
            videoPoster = intent.getStringExtra("videoPoster") != null ? intent.getStringExtra("videoPoster") : "";
            tabPosition = intent.getIntExtra("tabPosition", 0);
            type = intent.getIntExtra("type", 0);
            // In playlist mode the list's first element overrides the videoId extra.
            videoIds = (List<Integer>) intent.getSerializableExtra("videoIds");
            videoBean = (VideoDescBean.DataBean) intent.getSerializableExtra("videoBean");
            if (videoIds != null && !videoIds.isEmpty()) {
                videoId = videoIds.get(0).toString();
            }
            // A downloaded video plays from the intent's bean right away. setVideoData skips
            // initVideo when isDownload is true, so the player is built only once.
            if (isDownload) {
                initVideo();
                setVideoData(videoBean);
            }
            if (!StringUtils.isEmptyString(videoId)) {
                iniData(videoId);
                // Drops the id just requested from the playlist queue, so that the next completion
                // picks the following one.
                if (type == 1) {
                    videoIds.remove(0);
                }
            }
        }
        // Registration must come before any event can arrive; the fragments and dialogs post to
        // this activity's subscribers.
        EventBus.getDefault().register(this);
        registerReceivers();
    }

    private void initView() {
        // 16:9 player height based on screen width
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
        // Height is screen width × 9/16, truncated; for example 1080 px gives 607 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * 9.0F / 16.0F);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Binds ClingService once. The upnpBound flag stops repeated dialogs from binding twice, and
     * is what releaseUpnp checks before unbinding.
     */
    private void bindServices() {
        if (upnpBound) {
            return;
        }
        try {
            // Bind UPnP service
            Intent upnpServiceIntent = new Intent(this, ClingService.class);
            // Bound on the application context, so releaseUpnp must unbind on the same context.
            getApplicationContext().bindService(upnpServiceIntent, mUpnpServiceConnection, Context.BIND_AUTO_CREATE);
            upnpBound = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports a completed share of this video to the analytics endpoint, then shows the server
     * message and any task message as toasts.
     */
    private void AnalaticsShare() {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("changeType", 0);
        postMap.put("id", videoId);

        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), postMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The error text is parsed as a CommonResponse to get a message for the toast.
                CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                showToast(response.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                try {
                    CommonResponse response = (new Gson()).fromJson(data, CommonResponse.class);
                    CommonToast.show(response.getMessage());
                    if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                        CommonToast.show(response.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);
    }

    private void play() {
        //执行播放操作
        if (mClingPlayControl.getCurrentState() == 3) {
            // State 3 means nothing is loaded on the renderer, so the video URL is pushed with
            // playNew. On success, transport and volume listeners are registered so that state
            // broadcasts start. Otherwise the current media is resumed.
            mClingPlayControl.playNew(videoBean.getUrl(), new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    //注册播放状态监听
                    ClingManager.getInstance().registerAVTransport(VideoDesActivity.this);
                    //注册音量状态监听
                    ClingManager.getInstance().registerRenderingControl(VideoDesActivity.this);
                }

                @Override
                public void fail(IResponse response) {
                    mHandler.sendEmptyMessage(ERROR_ACTION);
                }
            });
        } else {
            mClingPlayControl.play(new ControlCallback() {
                @Override
                public void success(IResponse response) {
                }

                @Override
                public void fail(IResponse response) {
                    mHandler.sendEmptyMessage(ERROR_ACTION);
                }
            });
        }

        // Local playback pauses while the renderer plays, and the cast screen covers the player.
        // isScreen enables seek forwarding.
        getCurPlay().onVideoPause();
        isPause = true;
        detailPlayer.setBackgroundColor(getResources().getColor(R.color.black));
        screenView.setVisibility(View.VISIBLE);
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
        isScreen = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String message) {
        // Every string event other than screenLandDismiss, including casting, speed and the
        // hot-comment banner, first requires login; a guest is sent to the login screen. Empty
        // messages are ignored only after that check.
        if ("screenLandDismiss".equals(message)) {
            // onConfigurationChanged posts this string itself, so returning here keeps a rotation
            // from sending a guest to the login screen.
            return;
        }
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(VideoDesActivity.this, LoginMainActivity.class));
            return;
        }
        if (StringUtils.isEmptyString(message)) {
            return;
        }
        switch (message) {
            case "wechat":

                // If the server supplied a mini-program path, WeChat receives the mini-program
                // card; otherwise it receives the video link.
                if (!StringUtils.isEmptyString(shareMini)) {
                    shareWechatMiniAction(SHARE_MEDIA.WEIXIN);
                } else {
                    videoShare(SHARE_MEDIA.WEIXIN);
                }
                break;
            case "wecircle":
                videoShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case "qq":
                videoShare(SHARE_MEDIA.QQ);
                break;
            case "qzone":
                videoShare(SHARE_MEDIA.QZONE);
                break;
            case "sina":
                videoShare(SHARE_MEDIA.SINA);
                break;
            case "screen":
                projectScreen();
                break;
            case "screenLand":
                LandScreen();
                break;
            // Leaving cast mode resumes local playback, hides both cast overlays and unbinds the
            // UPnP service.
            case "exit_screen":
                getCurPlay().onVideoResume(false);
                isPause = false;
                if (screenView != null) {
                    screenView.setVisibility(View.GONE);
                }
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                isScreen = false;
                releaseUpnp();
                break;
            case "exchange_devices":
                LandScreen();
                break;

            case "hotComment":
                closeHotComment.setVisibility(View.VISIBLE);
                break;
            case "speed":
                speedDialog();
                break;
        }

    }

    /**
     * Builds a speed picker with five rates. The row at index defaultSpeed is highlighted, and
     * tapping a row applies that rate to the player and its label.
     */
    private void speedDialog() {
        RecyclerView recyclerView;
        speedDialog = new SpeedDialog(this).builder();
        recyclerView = speedDialog.getRecyclerView();
        speedDialog.getRuleView().setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager2);
        List<Float> objects = new ArrayList<>();
        objects.add(0.75F);
        objects.add(1.0F);
        objects.add(1.25F);
        objects.add(1.5F);
        objects.add(2.0F);
        RecyclerCommonAdapter<Float> adapter3 = new RecyclerCommonAdapter<Float>(this, objects, R.layout.layout_item_video_speed) {
            @Override
            @SuppressLint("SetTextI18n")
            public void convert(RecyclerViewHolder holder, final Float object, final int position) {
                // Each label is the float plus "X", e.g. 1.25F shows "1.25X" and 2.0F shows
                // "2.0X".
                holder.setText(R.id.id_speed, object + "X");
                TextView speedTv = (TextView) holder.getView(R.id.id_speed);
                //重点部分，判断是否选中了哪一个item，然后设置相对应的选择状态即可
                if (position == defaultSpeed) {
                    speedTv.setTextColor(Color.parseColor("#EB6660"));
                    speedTv.setBackgroundResource(R.drawable.bg_radius_select_course);
                } else {
                    //设置默认颜色
                    speedTv.setTextColor(Color.parseColor("#FFFFFF"));
                    speedTv.setBackgroundResource(R.drawable.bg_radius_course_item_normal);
                }
                // The tapped index is kept in defaultSpeed, so the next dialog highlights the
                // current rate.
                holder.setOnClickListener(R.id.id_speed, v -> {
                    detailPlayer.setSpeed(object);
                    videoSpeedTv.setText(object + "X");
                    defaultSpeed = position;
                    speedDialog.dismiss();
                });

            }

        };
        recyclerView.setAdapter(adapter3);
        speedDialog.setNegativeButton().show();
    }

    /**
     * Unbinds the UPnP service and detaches the browse listener. Without the upnpBound guard,
     * unbinding a connection that is not bound would throw.
     */
    private void releaseUpnp() {
        if (!upnpBound) {
            return;
        }
        try {
            // Unbind UPnP service
            getApplicationContext().unbindService(mUpnpServiceConnection);
            // Remove listener
            if (clingServiceManager != null) {
                clingServiceManager.getRegistry().removeListener(mBrowseRegistryListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when unbinding throws, so that the next bindServices call binds again.
        upnpBound = false;
    }


    /**
     * Landscape device picker. It binds the service, fills a new adapter from the devices already
     * known, and starts casting when a device is tapped. Devices found later are added through
     * initListers.
     */
    private void LandScreen() {
        bindServices();
        screenLandDialog = new ScreenDeviceLandDialog(VideoDesActivity.this).builder();
        screenLandDialog.setScreenInfo("投屏小贴士", view -> {
            if (videoBean != null)
                JumpUtils.openActivity(VideoDesActivity.this, videoBean.getTips() != null ? videoBean.getTips() : "");
        }).setNegativeButton().show();
        ListView list = screenLandDialog.getListView();
        noDevicesLandView = screenLandDialog.getNoDevicesTv();
        searchLandView = screenLandDialog.getSearchDeviceView();
        // A new adapter is created on each opening; initListers then redirects discovery events to
        // it.
        mDevicesAdapter = new DevicesAdapter(mContext, true, isScreen);
        list.setAdapter(mDevicesAdapter);
        refreshDeviceList();
        list.setEnabled(true);
        // Tapping a device selects it in ClingManager and casts to it before updating both
        // device-name labels. Null entries or devices are ignored.
        list.setOnItemClickListener((parent, view, position, id) -> {
            //切换设备
            ClingDevice allDevice = mDevicesAdapter.getItem(position);
            if (DateFormat.isNull(allDevice)) return;
            ClingManager.getInstance().setSelectedDevice(allDevice);
            Device device = allDevice.getDevice();
            deviceInfo = device;
            if (DateFormat.isNull(device)) return;
            play();
            screenLandDialog.setNegativeButton();
            tvDeviceName.setText(device.getDetails().getFriendlyName());
            if (deviceNameView != null) {
                deviceNameView.setText(device.getDetails().getFriendlyName());
            }

        });
        //刷新
        noDevicesLandView.setOnClickListener(view -> {
            // Tapping the no-devices text shows the searching view, then rebuilds the list from
            // the registry.
            L.d("横屏-点击刷新");
            noDevicesLandView.setVisibility(View.GONE);
            searchLandView.setVisibility(View.VISIBLE);
            refreshDeviceList();
        });
        initListers();
    }

    /**
     * Saves a local history row with the current position in seconds, so the video can be listed
     * and resumed later.
     */
    private void addHisData() {
        HistoryVideo historyVideo = new HistoryVideo();
        historyVideo.setId(videoBean.getId());
        historyVideo.setName(videoBean.getName());
        historyVideo.setPoster(videoBean.getPoster());
        // The server's pro flag is an int; only 1 counts as a pro video.
        if (videoBean.getPro() == 1) {
            historyVideo.setIs_pro(true);
        } else {
            historyVideo.setIs_pro(false);
        }
        historyVideo.setCurrent(detailPlayer.getCurrentPositionWhenPlaying() / 1000);
        historyVideo.setDuration(videoBean.getDuration());
        // Timestamp pattern with a literal T and Z, formatted in the device's default time zone.
        historyVideo.setUpdated_time(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date(System.currentTimeMillis())));
        PlayHisDao.insert(historyVideo);
    }

    /**
     * The ViewModel's favourite LiveData updates isCollected and the favourite icon on every
     * change.
     */
    void initVM() {
        videoDetailVM = new ViewModelProvider(this).get(VideoDetailVM.class);
        videoDetailVM.getFavStatusLV().observe(this, isFav -> {
            isCollected = isFav;
            if (detailPlayer != null) {
                setFavStatus(isFav);
            }
        });

    }

    /**
     * Looks up the favourite icon at call time, because the view may not be in the window yet (see
     * onEnterFullscreen). Nothing happens when it is absent.
     */
    public void setFavStatus(boolean isFav) {
        ImageView video_collection = findViewById(R.id.video_collection);
        if (video_collection != null) {
            if (isFav) {
                video_collection.setImageResource(R.drawable.icon_fav_selected);
            } else {
                video_collection.setImageResource(R.drawable.icon_fav_normal_land);
            }

        }
    }

    /**
     * Shares the video payload built by setShareData; umShareListener handles the outcome.
     */
    private void videoShare(SHARE_MEDIA platform) {

        ShareHelper.action(this)
                .setPlatform(platform)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Same as videoShare but with the mini-program payload, used only for WeChat.
     */
    private void shareWechatMiniAction(SHARE_MEDIA platform) {

        ShareHelper.action(this)
                .setPlatform(platform)
                .setCallback(umShareListener)
                .withMedia(umMin)
                .share();
    }

    /**
     * Every outcome hides the share overlay. Only a successful share is reported by
     * AnalaticsShare.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AnalaticsShare();
            shareView.setVisibility(View.GONE);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonToast.show(platform + " 分享失败啦");
            shareView.setVisibility(View.GONE);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonToast.show(platform + " 分享取消了");
            shareView.setVisibility(View.GONE);
        }
    };

    /**
     * Forwarding the result to UMShareAPI is needed for the share SDK to deliver its callbacks
     * after returning from the target app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Grabs the current frame from the player and writes it as a full-quality JPEG. The name has
     * the form "change-<millis>.jpg" in FileUtil.getPath(), so repeated shots never overwrite each
     * other.
     */
    private void screenShot() {

        detailPlayer.taskShotPic(bitmap -> {
            if (bitmap != null) {
                FileOutputStream outStream;
                try {
                    File file = new File(FileUtil.getPath(), "change-" + System.currentTimeMillis() + ".jpg");

                    outStream = new FileOutputStream(file);

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

                    // The bitmap is recycled right after compression; it must not be used
                    // afterwards.
                    bitmap.recycle();
                    outStream.flush();
                    outStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                    return;
                }
                showLongToast("截屏成功，请前往手机文件管理-Change文件夹下查看");
            } else {

                showToast("保存失败");

            }
        });
    }

    /**
     * Restores portrait first. If the player was in full screen, the press only leaves full screen
     * and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        try {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onBackPressed();
    }

    /**
     * One click handler for the share buttons, cast controls, VIP and login buttons, and overlays.
     * Every button except the login button needs a logged-in user.
     */
    @OnClick({R.id.id_share_wechat, R.id.id_share_wechat_circle, R.id.id_share_qq, R.id.id_share_qzone, R.id.id_share_sina, R.id.id_exit_device, R.id.ll_share_view, R.id.id_exchange_device, R.id.id_close_hot_comment, R.id.btn_open_login, R.id.btn_open_vip})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_open_login) {
            startActivity(new Intent(VideoDesActivity.this, LoginMainActivity.class));
            return;
        }
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(VideoDesActivity.this, LoginMainActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.id_share_wechat:
                if (!StringUtils.isEmptyString(shareMini)) {
                    shareWechatMiniAction(SHARE_MEDIA.WEIXIN);
                } else {
                    videoShare(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.id_share_wechat_circle:
                videoShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.id_share_qq:
                videoShare(SHARE_MEDIA.QQ);

                break;
            case R.id.id_share_qzone:
                videoShare(SHARE_MEDIA.QZONE);

                break;
            case R.id.id_share_sina:
                videoShare(SHARE_MEDIA.SINA);
                break;
            // Leaves cast mode locally and resumes the local player; unlike the exit_screen event,
            // it does not unbind the UPnP service.
            case R.id.id_exit_device:
                screenView.setVisibility(View.GONE);
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                getCurPlay().onVideoResume(false);
                isPause = false;
                isScreen = false;
                break;
            case R.id.id_exchange_device:
                projectScreen();
                break;
            // Opens the membership screen with isFromPreview set, then closes this detail screen.
            case R.id.btn_open_vip:
                startActivity(new Intent(VideoDesActivity.this, UserMemberActivity.class).putExtra("isFromPreview", true));
                openVipView.setVisibility(View.GONE);
                finish();
                break;
            case R.id.ll_share_view:
                shareView.setVisibility(View.GONE);
                detailPlayer.getBottomView().setVisibility(View.VISIBLE);
                detailPlayer.getStartImg().setVisibility(View.VISIBLE);
                break;
            // After hiding the banner, asks the comment list to reload through a broadcast string
            // event.
            case R.id.id_close_hot_comment:
                closeHotComment.setVisibility(View.GONE);
                EventBus.getDefault().post("refreshCommentData");
            // The hot-comment case falls through to default, which only breaks.
            default:
                break;
        }

    }

    /**
     * Builds and starts the GSY player from videoUrl, videoName, videoPoster and videoPosition, so
     * setVideoData must assign those first. A missing network only shows a toast; setup continues.
     */
    private void initVideo() {
        if (!NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            CommonToast.show(getString(R.string.no_net));
        }

        detailPlayer.setEnlargeImageRes(R.drawable.icon_video_fullscreen);
        detailPlayer.setShrinkImageRes(R.drawable.icon_exit_fullscreen);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(videoPoster).into(imageView);
        resolveNormalVideoUI();
        // Rotation stays off until onPrepared, so the screen cannot turn before the video is
        // ready.
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        long currPos = 0;
        // Only single-video mode resumes; the stored position is in seconds, e.g. 42 becomes a
        // 42000 ms start. Playlist videos start at 0.
        if (type == 0) {
            currPos = videoPosition * 1000L;
        }
        // Touch gestures on the player are enabled only for logged-in users.
        gsyVideoOption
                .setThumbImageView(imageView)
                .setIsTouchWiget(UserDataManager.isLogin())
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .setLockLand(false)
                .setNeedLockFull(true)
                .setShowPauseCover(false)
                .setSeekRatio(10)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(videoName)
                .setThumbPlay(true)
                .setSeekOnStart(currPos)
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    // guests may only watch the first 30 seconds
                    if (!UserDataManager.isLogin() && currentPosition >= 30000) {
                        // Pauses whichever player instance is active and leaves full screen, so
                        // that the login prompt in the detail layout can be seen.
                        detailPlayer.getCurrentPlayer().onVideoPause();
                        if (detailPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.backFromWindowFull(this);
                        }
                        openLoginView.setVisibility(View.VISIBLE);
                    } else {
                        // Once the user is logged in, any progress tick hides the login prompt
                        // again.
                        if (openLoginView.getVisibility() != View.GONE) {
                            openLoginView.setVisibility(View.GONE);
                        }
                    }
                })
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks playback as started and hides the VIP prompt, for example after a
                        // restart from the end screen.
                        isPlay = true;
                        openVipView.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Single-video mode shows an end-of-video prompt. A guest gets the login
                        // view; a non-member on a pro video gets the VIP view; otherwise the share
                        // view appears. Downloaded videos show none of these.
                        if (type == 0) {
                            //播放结束
                            isPlay = false;
                            orientationUtils.setEnable(false);
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                            if (!isDownload) {
                                if (!UserDataManager.isLogin()) {
                                    openLoginView.setVisibility(View.VISIBLE);
                                } else if (videoBean.getUserIsPro() == 0 && videoBean.getPro() == 1) {
                                    openVipView.setVisibility(View.VISIBLE);
                                } else {
                                    shareView.setVisibility(View.VISIBLE);
                                }
                            }
                            detailPlayer.getBottomView().setVisibility(View.GONE);
                            detailPlayer.getStartImg().setVisibility(View.GONE);
                            // If completion happened in full screen, this returns after leaving
                            // it, so isPlayEnd stays false.
                            if (GSYVideoManager.backFromWindowFull(VideoDesActivity.this)) {
                                return;
                            }
                            isPlayEnd = true;
                        } else if (type == 1) {
                            if (videoIds != null && !videoIds.isEmpty()) {
                                videoId = videoIds.get(0).toString();
                                videoIds.remove(0);
                                iniData(videoId);
                            }
                        }

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Re-applies the favourite icon 32 ms later, so the lookup happens after
                        // the full-screen layout has been added.
                        detailPlayer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setFavStatus(isCollected);
                            }
                        }, 32);


                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        try {
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {
                        super.onClickSeekbar(url, objects);
                        // While casting, a seek on the local bar sends the player's current
                        // position to the renderer; the result is ignored.
                        if (isScreen) {
                            mClingPlayControl.seek(GSYVideoManager.instance().getCurrentPosition(), new ControlCallback() {
                                @Override
                                public void success(IResponse response) {
                                }

                                @Override
                                public void fail(IResponse response) {
                                }
                            });

                        }
                    }

                    @Override
                    public void onClickSeekbarFullscreen(String url, Object... objects) {
                        super.onClickSeekbarFullscreen(url, objects);
                        if (isScreen) {
                            mClingPlayControl.seek(GSYVideoManager.instance().getCurrentPosition(), new ControlCallback() {
                                @Override
                                public void success(IResponse response) {
                                }

                                @Override
                                public void fail(IResponse response) {
                                }
                            });

                        }
                    }
                }).setLockClickListener((view, lock) -> {
            // Locking the screen turns off both the sensor rotation and the player's auto-rotate;
            // unlocking turns them back on.
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
                detailPlayer.getCurrentPlayer().setRotateViewAuto(!lock);
            }
        }).build(detailPlayer);

        // Starts at once on Wi-Fi or for a downloaded file. On mobile data, playback waits for the
        // user to confirm in a dialog.
        if (NetWorkHelper.isWifi(mContext.getApplicationContext()) || isDownload) {
            //直接播放
            detailPlayer.startPlayLogic();
            L.d("wifi:播放");
        } else {
            new AlertDialog(this).builder()
                    .setMsg("当前正在使用移动网络，继续播放将消耗流量")
                    .setMsgColor("#2d2d2d")
                    .setPositiveButton("继续播放", v -> {
                        detailPlayer.startPlayLogic();
                    })
                    .setNegativeButton("取消", v -> {
                    })
                    .show();
        }
        // The full-screen button rotates and enters full screen. After the end of a video, it
        // first restarts playback and hides the VIP prompt.
        detailPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            if (!isPlayEnd) {
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(VideoDesActivity.this, true, true);
            } else {
                //播放结束
                detailPlayer.startPlayLogic();
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(VideoDesActivity.this, true, true);
                openVipView.setVisibility(View.GONE);
                L.d("直接横屏：播放结束");
            }
        });
    }

    private void resolveNormalVideoUI() {
        detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        detailPlayer.getTitleTextView().setText(videoName == null ? "" : videoName);
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setOnClickListener(v -> finish());
    }

    /**
     * detail视频使用
     */
    private GSYVideoPlayer getCurPlay() {
        // The full-window player exists only while full screen is active.
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    /**
     * Fetches the video's details, shows a loading dialog while the request runs, and sends the
     * result to setVideoData. Without a network, it shows a toast and sends no request.
     */
    private void iniData(final String videoId) {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            String params = "/video/" + videoId;
            HttpUtil.getInstance().get(Url.getContentUrl(true) + params, null, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    // A failed load closes the screen after showing the server's message.
                    super.onError(msg);
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                    showToast(response.getMessage());
                    finish();
                }


                @Override
                public void onStart() {
                    super.onStart();
                    ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
                }

                @Override
                public void onSuccess(String data) {
                    //成功
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    Gson gson = new Gson();
                    try {
                        CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                        // The payload is parsed a second time, from the text that
                        // commonResponse.toString() returns, into the typed bean.
                        VideoDescBean descBean = gson.fromJson(commonResponse.toString(), VideoDescBean.class);
                        if (descBean.getData() != null) {
                            videoBean = descBean.getData();
                            setVideoData(videoBean);
                            // Once a playlist cast has finished at least once, each new video is
                            // cast automatically.
                            if (playType == 1) {
                                play();
                            }

                        }
                        if (descBean.getTaskMessage() != null && !StringUtils.isEmptyString(descBean.getTaskMessage())) {
                            CommonToast.show(descBean.getTaskMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, this);


        } else {
            CommonToast.normalShow(getString(R.string.no_net));
        }
    }


    /**
     * Copies the server fields into the activity state before initVideo reads them. It then pushes
     * the bean to the fragments, retitles the tabs, rebuilds the share payload, stores the cast
     * tips, and refreshes the favourite icon.
     */
    private void setVideoData(VideoDescBean.DataBean dataBean) {
        videoPoster = dataBean.getPoster() != null ? dataBean.getPoster() : "";
        videoUrl = dataBean.getUrl() != null ? dataBean.getUrl() : "";
        videoName = dataBean.getName() != null ? dataBean.getName() : "";
        videoPosition = dataBean.getLastPosition();
        isCollected = dataBean.isFavorite();
        commentCounts = dataBean.getCommentsCount();

        // Downloads already built the player in onCreate.
        if (!isDownload) {
            initVideo();
        }
        syncFragmentData(dataBean);
        setPagerTitle(String.valueOf(commentCounts));
        setShareData(dataBean);
        // The cast tips link is also stored in shared preferences under video_screen_tips.
        SpUtil.putAndApply(getApplicationContext(), "video_screen_tips", dataBean.getTips() != null ? dataBean.getTips() : "");
        setFavStatus(isCollected);
    }

    /**
     * Builds both share payloads from the same poster thumbnail, link, title and description.
     * umMin also carries the mini-program path.
     */
    private void setShareData(VideoDescBean.DataBean dataBean) {
        UMImage thumb = new UMImage(this, dataBean.getPoster() != null ? dataBean.getPoster() : "");
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        // The second assignment wins, so the thumbnail is compressed by quality.
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        web = new UMVideo(dataBean.getShareUrl() != null ? dataBean.getShareUrl() : "");
        web.setTitle(dataBean.getShareTitle() != null ? dataBean.getShareTitle() : "");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(dataBean.getDescribes() != null ? dataBean.getDescribes() : "");

        shareMini = dataBean.getShareMini() != null ? dataBean.getShareMini() : "";
        umMin = new UMMin(dataBean.getShareUrl() != null ? dataBean.getShareUrl() : "");
        umMin.setThumb(thumb);
        umMin.setTitle(dataBean.getShareTitle() != null ? dataBean.getShareTitle() : "");
        umMin.setDescription(dataBean.getDescribes() != null ? dataBean.getDescribes() : "");
        umMin.setPath(shareMini);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

    }

    /**
     * The pager fragments receive the new bean through EventBus instead of by a direct call.
     */
    private void syncFragmentData(VideoDescBean.DataBean dataBean) {
        EventBus.getDefault().post(dataBean);
        L.d("sync发送");
    }

    /**
     * Creates the pager adapter on the first load and refreshes it on later loads. Then it selects
     * tabPosition when that index is in range.
     */
    private void setPagerTitle(String data) {
        titles.clear();
        titles.add(getString(R.string.introduction));
        // The comment tab shows the count in brackets, e.g. a count of 12 gives "<review>(12)".
        titles.add(getString(R.string.video_desc_review) + "(" + data + ")");
        if (viewPager.getAdapter() == null) {
            FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return titles.size();
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // POSITION_NONE makes notifyDataSetChanged rebuild every page, so each
                    // fragment gets arguments built from the current videoId and videoBean.
                    return POSITION_NONE;
                }

                @Override
                public Fragment getItem(int position) {
                    // Positions other than 0 and 1 return null; getCount keeps positions within
                    // the two titles.
                    Fragment fragment = null;
                    Bundle args = new Bundle();
                    args.putString("videoId", videoId + "");
                    args.putSerializable("videoBean", videoBean);

                    switch (position) {
                        case 0:
                            fragment = new VideoInfoFragment();
                            fragment.setArguments(args);
                            break;
                        case 1:
                            fragment = new VideoCommentFragment();
                            fragment.setArguments(args);
                            break;
                    }
                    return fragment;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles.get(position % titles.size());
                }
            };
            viewPager.setAdapter(adapter);
            toolbarTab.setupWithViewPager(viewPager);
            // Keeps the tab indicator in step with swipes; tab taps move the pager through the
            // listener set below.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(toolbarTab));
            initTab();
            toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        } else {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        if (tabPosition >= 0 && tabPosition < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(tabPosition);
        }

    }

    /**
     * Posted so the indicator is resized after the tab layout has been measured.
     */
    private void initTab() {
        //强制加大TabIndicator
        toolbarTab.post(() -> TabUtil.setIndicator(toolbarTab, 60, 60));
    }

    /**
     * Pauses playback, saves a history row when data has loaded, reports the position to
     * analytics, and lifts FLAG_SECURE while the screen is in the background.
     */
    @Override
    protected void onPause() {
        // The state must be read before onVideoPause changes it; onResume relies on it.
        preStatus = getCurPlay().getCurrentState();
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
        //存入历史记录
        if (videoBean != null) {
            addHisData();
        }
        playPosition();
        L.d("aaa:onPause");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Releases the player only if it was prepared, cancels this activity's pending requests, drops
     * queued handler messages, and unregisters the receiver and UPnP binding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
        HttpUtil.getInstance().cancel(this);
        try {
            // Queued transport messages are dropped so they cannot start a playlist load after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
            unregisterReceivers();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {

        // A video the user paused stays paused; any other state is resumed. On the first resume,
        // preStatus is still its default of 0.
        if (preStatus != GSYVideoPlayer.CURRENT_STATE_PAUSE) {
            getCurPlay().onVideoResume(false);
        }

        super.onResume();
        isPause = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * While playing locally, landscape enters full screen and portrait leaves it. While casting,
     * the same happens and the cast overlay is shown in full screen. Both branches dismiss any
     * open device or speed dialog.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (isPlay && !isPause) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!detailPlayer.isIfCurrentIsFullscreen()) {
                        //隐藏ActionBar、状态栏，并横屏
                        detailPlayer.startWindowFullscreen(VideoDesActivity.this, false, false);
                        // Posts screenLandDismiss, which the string subscriber ignores before its
                        // login check.
                        EventBus.getDefault().post("screenLandDismiss");
                    }
                } else {
                    if (orientationUtils != null)
                        orientationUtils.backToProtVideo();

                    // Returns early when leaving full screen, so the open dialogs are not
                    // dismissed on that path.
                    if (GSYVideoManager.backFromWindowFull(this)) {
                        return;
                    }
                }
                L.d("111");
                if (screenLandDialog != null) {
                    screenLandDialog.dismiss();
                }
                if (screenDialog != null) {
                    screenDialog.dismiss();
                }
                if (speedDialog != null) {
                    speedDialog.dismiss();
                }
            } else {
                if (isScreen) {
                    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (!detailPlayer.isIfCurrentIsFullscreen()) {
                            //隐藏ActionBar、状态栏，并横屏
                            detailPlayer.startWindowFullscreen(VideoDesActivity.this, true, true);
                        }
                    } else {

                        if (orientationUtils != null)
                            orientationUtils.backToProtVideo();
                        if (GSYVideoManager.backFromWindowFull(this)) {
                            return;
                        }
                    }
                    // In full screen while casting, shows the overlay and the selected device's
                    // name.
                    if (detailPlayer.isIfCurrentIsFullscreen()) {
                        overlayView.setVisibility(View.VISIBLE);
                        if (deviceNameView != null) {
                            deviceNameView.setText(deviceInfo.getDetails().getFriendlyName());
                        }
                    }
                }
                if (screenLandDialog != null) {
                    screenLandDialog.dismiss();
                }
                if (screenDialog != null) {
                    screenDialog.dismiss();
                }
                if (speedDialog != null) {
                    speedDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Portrait device picker. Like LandScreen, it binds the service, lists the known renderers and
     * keeps listening for new ones; it closes the dialog before casting to the tapped device.
     */
    private void projectScreen() {
        bindServices();
        screenDialog = new ScreenDeviceDialog(VideoDesActivity.this).builder();
        screenDialog.setScreenInfo("投屏小贴士", view -> {
            if (videoBean != null)
                JumpUtils.openActivity(VideoDesActivity.this, videoBean.getTips() != null ? videoBean.getTips() : "");

        }).setNegativeButton().show();
        ListView list = screenDialog.getListView();
        noDevicesView = screenDialog.getNoDevicesTv();
        searchView = screenDialog.getSearchDeviceView();
        mDevicesAdapter = new DevicesAdapter(mContext, false, isScreen);
        list.setAdapter(mDevicesAdapter);
        refreshDeviceList();
        list.setEnabled(true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            //切换设备
            try {
                ClingDevice allDevice = mDevicesAdapter.getItem(position);
                if (DateFormat.isNull(allDevice)) return;
                ClingManager.getInstance().setSelectedDevice(allDevice);
                Device device = allDevice.getDevice();
                deviceInfo = device;
                if (DateFormat.isNull(device)) return;
                tvDeviceName.setText(device.getDetails().getFriendlyName());
                if (deviceNameView != null) {
                    deviceNameView.setText(device.getDetails().getFriendlyName());
                }
                // The dialog is dismissed before play(), so the cast overlay appears without the
                // list on top.
                screenDialog.dismiss();
                play();
            } catch (Exception e) {
                e.printStackTrace();
            }


        });
        //刷新
        noDevicesView.setOnClickListener(view -> {
            noDevicesView.setVisibility(View.GONE);
            searchView.setVisibility(View.VISIBLE);
            refreshDeviceList();
        });
        initListers();
    }

    /**
     * Replaces the adapter's contents with the renderers ClingManager knows and stores them in
     * ClingDeviceList. A null collection shows the no-devices text; an empty but non-null one
     * hides it.
     */
    private void refreshDeviceList() {
        Collection<ClingDevice> devices = ClingManager.getInstance().getDmrDevices();
        ClingDeviceList.getInstance().setClingDeviceList(devices);
        // Either dialog's views may be null if that dialog was never opened, so both sets are
        // checked.
        if (devices != null) {
            mDevicesAdapter.clear();
            mDevicesAdapter.addAll(devices);
            if (noDevicesLandView != null) {
                noDevicesLandView.setVisibility(View.GONE);
                searchLandView.setVisibility(View.GONE);
            }
            if (noDevicesView != null) {
                noDevicesView.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
            }
        } else {
            if (noDevicesLandView != null) {
                noDevicesLandView.setVisibility(View.VISIBLE);
                searchLandView.setVisibility(View.GONE);
            }
            if (noDevicesView != null) {
                noDevicesView.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Points the shared browse listener at the current adapter. Registry callbacks come off the
     * main thread, so each change is posted with runOnUiThread.
     */
    private void initListers() {
        mBrowseRegistryListener.setOnDeviceListChangedListener(new DeviceListChangedListener() {
            @Override
            public void onDeviceAdded(IDevice device) {
                // Any added device hides the no-devices and searching views in whichever dialog
                // exists.
                runOnUiThread(() -> {
                    mDevicesAdapter.add((ClingDevice) device);
                    if (noDevicesLandView != null) {
                        noDevicesLandView.setVisibility(View.GONE);
                        searchLandView.setVisibility(View.GONE);
                    }
                    if (noDevicesView != null) {
                        noDevicesView.setVisibility(View.GONE);
                        searchView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onDeviceRemoved(final IDevice device) {
                runOnUiThread(() -> {
                    mDevicesAdapter.remove((ClingDevice) device);
                });
            }
        });
    }

    /**
     * Handles only the screenshot storage request code; any other code goes to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 通过requestCode来识别是否同一个请求
        if (requestCode == PERMISSIONS_REQUEST_EXTERNAL_STORAGE) {
            try {
                if (grantResults.length > 0 & grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    screenShot();
                } else {
                    showLongToast("无存储权限,请前往权限管理手动开启!");
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * After the user info is updated (for example after logging in), hides the login prompt and
     * resumes a video paused by the guest limit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        if (eventMessage == null) return;
        if (eventMessage.getAction() == EventMessage.ACTION_UPDATE_USER_INFO) {
            //关闭登录按钮
            openLoginView.setVisibility(View.GONE);
            if (detailPlayer.getCurrentPlayer().getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                detailPlayer.getCurrentPlayer().onVideoResume();
            }

        }
    }

    /**
     * Turns renderer transport broadcasts into mHandler messages, so state changes are handled on
     * the main thread.
     */
    private class TransportStateBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.ixlelix.change.action.playing".equals(action)) {
                mHandler.sendEmptyMessage(PLAY_ACTION);
            } else if ("com.ixlelix.change.action.paused_playback".equals(action)) {
                mHandler.sendEmptyMessage(PAUSE_ACTION);
            } else if ("com.ixlelix.change.action.stopped".equals(action)) {
                // Both stopped and play_complete count as completion, so either one advances a
                // playlist cast.
                mHandler.sendEmptyMessage(PLAY_COMPLETE);
            } else if ("com.ixlelix.change.action.transitioning".equals(action)) {
                mHandler.sendEmptyMessage(TRANSITIONING_ACTION);
            } else if ("com.ixlelix.change.action.play_complete".equals(action)) {
                mHandler.sendEmptyMessage(PLAY_COMPLETE);
            }
        }
    }

    /**
     * Registers the transport receiver for the five renderer actions; called once from onCreate
     * and undone in unregisterReceivers.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private void registerReceivers() {
        try {
            mTransportStateBroadcastReceiver = new TransportStateBroadcastReceiver();
            IntentFilter transportStateIntentFilter = new IntentFilter();
            transportStateIntentFilter.addAction("com.ixlelix.change.action.playing");
            transportStateIntentFilter.addAction("com.ixlelix.change.action.paused_playback");
            transportStateIntentFilter.addAction("com.ixlelix.change.action.stopped");
            transportStateIntentFilter.addAction("com.ixlelix.change.action.transitioning");
            transportStateIntentFilter.addAction("com.ixlelix.change.action.play_complete");
            registerReceiver(mTransportStateBroadcastReceiver, transportStateIntentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from onDestroy. It also releases the UPnP binding, so the service is unbound even
     * while a cast is active.
     */
    void unregisterReceivers() {
        // Unregister the BroadcastReceiver
        try {
            unregisterReceiver(mTransportStateBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseUpnp();
    }

    private TransportStateBroadcastReceiver mTransportStateBroadcastReceiver;

    /**
     * A RelativeLayout posted on EventBus becomes the full-screen cast overlay; other view groups
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ViewGroup viewGroup) {
        if (viewGroup instanceof RelativeLayout) {
            overlayView = (RelativeLayout) viewGroup;
        }
    }

    /**
     * A TextView posted on EventBus becomes the full-screen device-name label. A posted
     * RelativeLayout also reaches this subscriber but is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(View view) {
        if (view instanceof TextView) {
            deviceNameView = (TextView) view;
        }

    }

    /**
     * A null event counts as not collected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus eventStatus) {
        isCollected = eventStatus != null && eventStatus.isVideoCollected();
        setFavStatus(isCollected);
    }

    /**
     * Captures the speed label so that the speed dialog can update it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VideoSpeedBean videoSpeedBean) {
        if (videoSpeedBean != null) {
            videoSpeedTv = videoSpeedBean.getSpeedTv();
        }
    }

    /**
     * Index into the speed dialog's list; the default of 1 selects 1.0X.
     */
    private int defaultSpeed = 1;

    /**
     * An Integer event of 0 requests media-saving permission and takes a screenshot once it is
     * granted; other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(Integer event) {
        if (event == 0) {
            PermissionRequester.with(this)
                    .scene(PermissionScene.SAVE_MEDIA)
                    .onGranted(this::screenShot)
                    .request();
        }
    }

}
