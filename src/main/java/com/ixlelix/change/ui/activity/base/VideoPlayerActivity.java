/*
 * Plays a single video passed in through Intent extras and lets the viewer share it through a
 * bottom dialog. onCreate reads the extras into fields, then init builds the player and either
 * starts playback at once or waits for the shared-element enter transition to end. A
 * "course_share" string posted on the EventBus opens the share dialog. A successful share posts an
 * analytics request whose errors may redirect to other screens using the userId refreshed in
 * onResume. onBackPressed and onDestroy release the player, and onDestroy also unregisters from
 * the EventBus that onCreate registered with.
 */
package com.ixlelix.change.ui.activity.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.listener.OnTransitionListener;
import com.ixlelix.change.model.SwitchVideoModel;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.view.VideoPlayer;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放详情页面
 */
public class VideoPlayerActivity extends BaseActivity {

    /**
     * Injected by ButterKnife.bind in onCreate, so it is null until after setContentView and bind
     * have run.
     */
    @BindView(R.id.video_player)
    VideoPlayer videoPlayer;
    @BindView(R.id.top_view)
    TextView topView;
    /**
     * 转场动画共享元素名
     */
    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    /**
     * Boolean Intent extra key; when true, playback waits for the shared-element transition and
     * back navigation uses the default finish with the reverse transition.
     */
    public static final String TRANSITION = "TRANSITION";
    /**
     * Created in init and later read in onBackPressed to detect landscape, so init must run before
     * back presses are handled.
     */
    OrientationUtils orientationUtils;
    private Intent intent;
    private boolean isTransition;
    private Transition transition;
    private String videoUrl;
    private String videoTitle;
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    private String shareThumb;
    /**
     * Empty when the extra is absent, which makes the WeChat option share the web page instead of
     * the mini program.
     */
    private String shareMini;//小程序path
    private int courseId;
    private String sharePlatform;//分享平台
    /**
     * Stays null until onResume finds stored user data, and is then passed to the screen opened
     * for response code 6.
     */
    private Integer userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**导航栏设为黑色*/
        getWindow().setNavigationBarColor(Color.parseColor("#000000"));
        // The layout must be inflated before ButterKnife.bind, otherwise the bound views cannot be
        // found.
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#101111"), 255);
        StatusBarUtil.setDarkMode(this);
        intent = getIntent();
        if (intent != null) {
            // Every string extra falls back to an empty string, so the player and share builders
            // never receive null from a missing extra.
            videoUrl = intent.getStringExtra("videoUrl") != null ? intent.getStringExtra("videoUrl") : "";
            videoTitle = intent.getStringExtra("videoTitle") != null ? intent.getStringExtra("videoTitle") : "";
            shareTitle = intent.getStringExtra("shareTitle") != null ? intent.getStringExtra("shareTitle") : "";
            shareDesc = intent.getStringExtra("shareDesc") != null ? intent.getStringExtra("shareDesc") : "";
            shareThumb = intent.getStringExtra("shareThumb") != null ? intent.getStringExtra("shareThumb") : "";
            shareUrl = intent.getStringExtra("shareUrl") != null ? intent.getStringExtra("shareUrl") : "";
            shareMini = intent.getStringExtra("shareMini") != null ? intent.getStringExtra("shareMini") : "";
            // A missing courseId extra defaults to 1, and that value is then sent as the id in the
            // share analytics request.
            courseId = intent.getIntExtra("courseId", 1);
            isTransition = intent.getBooleanExtra(TRANSITION, false);
        }
        init();
        // Registered after init so the share event cannot arrive before the player is set up;
        // onDestroy undoes this registration.
        EventBus.getDefault().register(this);
    }

    private void init() {

        // The list holds exactly one entry, with an empty name and the URL from the Intent, which
        // is the form setUp expects.
        SwitchVideoModel switchVideoModel = new SwitchVideoModel("", videoUrl);

        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(switchVideoModel);
        videoPlayer.setEnlargeImageRes(R.drawable.icon_video_fullscreen);
        videoPlayer.setShrinkImageRes(R.drawable.icon_exit_fullscreen);

        //设置播放url
        videoPlayer.setUp(list, true, videoTitle);
        //增加标题
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Ties screen rotation to the player so the fullscreen button can switch orientation
        // through resolveByClick.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置旋转
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        videoPlayer.setIsTouchWiget(true);
        //覆盖返回键，注意！
        videoPlayer.getBackButton().setOnClickListener(view -> onBackPressed());
        initTransition();
    }

    /**
     * 设置过渡动画
     */
    private void initTransition() {
        // With a transition, playback is deferred to the transition-end listener; without one it
        // starts immediately.
        if (isTransition) {
            postponeEnterTransition();
            // The transition name must match the one the launching screen gave its shared view for
            // the element to animate.
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION);
            addTransitionListener();
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }


    /**
     * 设置Transition动画的监听器
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean addTransitionListener() {
        // May be null when no shared-element enter transition is set on the window, in which case
        // no listener is added.
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new OnTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    videoPlayer.startPlayLogic();
                    // Removes itself so playback is started only once even if the transition
                    // object is reused.
                    transition.removeListener(this);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 分享结果回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only a successful share reports to the server; errors and cancels just show a toast
            // with the platform name.
            shareAnalytics();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonToast.normalShow(platform + "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonToast.show(platform + "分享取消了");
        }
    };


    //接受到分享的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String eventStr) {
        // Any other string posted on the bus is ignored, so only the exact "course_share" value
        // opens the dialog.
        if (!StringUtils.isEmptyString(eventStr) && StringUtils.isEqual("course_share", eventStr)) {
            courseShare();
        }
    }

    private void courseShare() {
        // Both share payloads below reuse this thumbnail built from the shareThumb address.
        UMImage thumb = new UMImage(VideoPlayerActivity.this, shareThumb);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;//压缩风格
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(shareDesc);//描述

        UMMin umMin = new UMMin(shareUrl);
        umMin.setThumb(thumb);  //显示在简洁版的图标
        umMin.setTitle(shareTitle);//标题
        umMin.setDescription(shareDesc);//描述
        //小程序路径
        umMin.setPath(shareMini);
        umMin.setUserName("gh_xxxxxxxxxxxx");

        // Each platform button shares the same web payload except WeChat, which can send the
        // mini-program payload instead.
        new ShareBottomDialog(VideoPlayerActivity.this).builder()
                .setTitle("分享到")
                .setShareWechat("", v -> {
                    //判断小程序路径
                    if (!StringUtils.isEmptyString(shareMini)) {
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
                })
                .setNegativeButton(getResources().getString(R.string.cacle), view -> {
                }).show();
    }

    /**
     * Sends the web payload to one platform, with umShareListener receiving the outcome.
     */
    private void shareAction(UMWeb shareWeb, SHARE_MEDIA shareMedia) {
        ShareHelper.action(VideoPlayerActivity.this)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(shareWeb)
                .share();
    }


    /**
     * Same flow as shareAction but with the mini-program payload.
     */
    private void shareWechatMiniAction(UMMin umMin, SHARE_MEDIA shareMedia) {
        ShareHelper.action(VideoPlayerActivity.this)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(umMin)
                .share();
    }

    /**
     * Posts the current token, courseId and shareUrl to the analytics endpoint after a share
     * completes; the success message from the server is shown as a toast.
     */
    private void shareAnalytics() {
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("accessToken", UserDataManager.getToken());
        postParams.put("changeType", 5);
        postParams.put("id", courseId);
        postParams.put("url", shareUrl);
        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), postParams, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The error text is expected to be a JSON CommonResponse; errorResponse parses it
                // to choose a follow-up screen.
                errorResponse(msg);
            }

            @Override
            public void onSuccess(String result) {
                CommonResponse commonResponse = new Gson().fromJson(result, CommonResponse.class);
                CommonToast.show(commonResponse.getMessage());
            }
        }, VideoPlayerActivity.this);

    }

    /**
     * Shows the server message, then code 7 opens LoginMainActivity and code 6 opens
     * QusWebViewActivity with the current userId; any other code only shows the message.
     */
    private void errorResponse(String result) {
        CommonResponse response = new Gson().fromJson(result, CommonResponse.class);
        showToast(response.getMessage());
        switch (response.getCode()) {
            case 7:
                startActivity(new Intent(VideoPlayerActivity.this, LoginMainActivity.class));
                break;
            case 6:
                startActivity(new Intent(VideoPlayerActivity.this, QusWebViewActivity.class).putExtra("userId", userId));
                break;
            default:
                break;
        }
    }


    /**
     * 获取用户信息
     */
    private void getUserCurrentData() {
        // No stored user data leaves userId unchanged from its previous value.
        UserHomeUiEntity userHomeUiEntity = UserDataManager.getUserData();
        if (userHomeUiEntity != null) {
            userId = userHomeUiEntity.getId();
        }
    }


    @Override
    public void onBackPressed() {
        // 横屏时先退出全屏
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Callbacks are cleared before releasing so no player callbacks reach the activity while
        // it is closing.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (isTransition) {
            // The default back handling lets the shared-element transition play in reverse.
            super.onBackPressed();
        } else {

            // Without a transition, finishing is delayed 50 ms after the release and uses a fade
            // animation instead.
            new Handler().postDelayed(() -> {
                VideoPlayerActivity.this.finish();
                VideoPlayerActivity.this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }, 50);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the activity is not in the foreground; onResume resumes it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        // Re-reads the stored user each time the activity returns, so a login done in another
        // screen updates userId.
        getUserCurrentData();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before init created the orientation helper.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Released here too so the player is freed even when the activity ends without
        // onBackPressed.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }


}
