/*
 * Plays one course video in the Aliyun VOD player view and hosts a two-page pager for the course
 * description and its comments. onCreate reads courseId and videoId from the intent and calls
 * initData, which fetches the video record over HTTP. The reply either builds the pager (first
 * load or EventStatus) or is posted on EventBus to the existing fragments, and setData then loads
 * the player source, poster, episode list and share payloads. EventBus events from the rest of the
 * screen open the quality, episode, speed and share dialogs or switch videos. Player callbacks
 * arrive through weak-reference listener classes, and playPosition reports watch progress on pause
 * and on each video switch.
 */
package com.ixlelix.change.ui.activity.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunVidSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventCourseInfo;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.eventBusBean.UpdataCourseEvent;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.course.CourseVideoBean;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.fragment.course.CourseCommentFragment;
import com.ixlelix.change.ui.fragment.course.CourseDesFragment;
import com.ixlelix.change.ui.view.aliPlayer.AliyunScreenMode;
import com.ixlelix.change.ui.view.aliPlayer.AliyunVodPlayerView;
import com.ixlelix.change.ui.view.aliPlayer.tips.ErrorInfo;
import com.ixlelix.change.ui.view.dialog.SelectCourseItemDialog;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.ui.view.dialog.SpeedDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ScreenUtils;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.TabUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseVideoActivity extends BaseActivity {

    @BindView(R.id.id_video)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.id_replay)
    RelativeLayout replayView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.ll_share_view)
    LinearLayout shareView;
    @BindView(R.id.id_course_video_title)
    TextView titleTv;
    @BindView(R.id.id_course_video_thumb)
    ImageView courseVideoPoster;
    @BindView(R.id.id_view_pager)
    ViewPager viewPager;
    @BindView(R.id.id_toolbar_tab)
    TabLayout toolbarTab;

    /**
     * Pager pages in display order: the description fragment at index 0 and the comment fragment
     * at index 1, filled by initFragment.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Tab labels, index-aligned with list; rebuilt on every setPagerTitle call.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Timestamped playback milestones that are dumped to the log on prepare, first frame and
     * completion.
     */
    private List<String> logStrs = new ArrayList<>();

    private int courseId;//课程id
    private int videoId;//课程章节id
    /**
     * Last record returned by initData; the share analytics and the episode dialog read it, so
     * both need a completed load.
     */
    private CourseVideoBean videoBean;
    /**
     * Display label of the active quality, compared with each row label in the quality dialog.
     */
    private String mCurrentQuality;
    private ErrorInfo currentError;//播放器错误状态
    /**
     * Time in milliseconds of the last accepted tap in the episode or quality dialog, shared by
     * both for the 2000 ms check.
     */
    private long oldTime;
    private boolean isFirstEntry;
    /**
     * Comment count from the last record, shown in the comment tab title.
     */
    private int commentCounts;
    /**
     * WeChat mini program card built in setData, used only when shareMini is non-empty.
     */
    private UMMin umMin;
    /**
     * User id from the record, or an empty string when the record has none.
     */
    private String userId;
    private CourseDesFragment courseInfoFragment;
    private CourseCommentFragment commentFragment;

    /**
     * Player state captured in onPause; onResume uses it to decide whether to restart playback.
     */
    private IAliyunVodPlayer.PlayerState mCurrentStatus;

    /**
     * Hours, minutes, seconds and hundredths, used to prefix log entries.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    /**
     * Holds whichever episode or quality dialog was opened last, so a rotation to portrait can
     * dismiss it.
     */
    private SelectCourseItemDialog selcetCourseItemDialog;
    private Intent intent;
    /**
     * Created when the episode dialog is first opened; setData notifies it when the episode list
     * changes.
     */
    private RecyclerCommonAdapter<CourseVideoBean.DataBean.VideosBean> courseAdapter;
    /**
     * Backing list of the episode adapter; setData and showSelectCourse replace its contents in
     * place so the adapter keeps the same list object.
     */
    private List<CourseVideoBean.DataBean.VideosBean> courseList = new ArrayList<>();
    private RecyclerCommonAdapter<String> courseQualityAdapter;
    AliyunMediaInfo mediaInfo = null;
    /**
     * Set in onStart and sent as enterAt with each progress report.
     */
    private long time1;
    private long time2;
    /**
     * Mini program path from the record; empty means WeChat gets the plain video card.
     */
    private String shareMini;
    /**
     * Index into the speed list in adjustSpeedDialog, not a speed value; 1 selects the 1.0X row.
     */
    private int defaultSpeed = 1;
    /**
     * Kept so setPagerTitle can remove the previous sync listener before adding a new one.
     */
    private TabLayout.TabLayoutOnPageChangeListener tabPageChangeListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // views pick it up; devices flagged by isStrangePhone keep the default theme.
        if (!isStrangePhone()) {
            setTheme(R.style.NoActionTheme);
        }
        this.getWindow().setNavigationBarColor(Color.parseColor("#1F2123"));
        super.onCreate(savedInstanceState);
        // 防截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_course_video_desc);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            // Both ids default to 0 when the extras are missing.
            courseId = intent.getIntExtra("courseId", 0);
            videoId = intent.getIntExtra("videoId", 0);
            isFirstEntry = true;
            // initData only starts an asynchronous request, so its reply arrives after
            // initAliyunPlayerView below has attached the player listeners.
            initData(videoId, true);
        }
        initAliyunPlayerView();

        // Undone in onDestroy; the three helloEventBus methods are the subscribers.
        EventBus.getDefault().register(this);
    }

    /**
     * Rebuilds the pager with a new adapter each time so the comment tab label shows the latest
     * count, e.g. s "12" gives the label "评论 (12)". list must already hold one fragment per title,
     * because getItem indexes list with the same position used for titles.
     */
    private void setPagerTitle(String s) {
        titles.clear();
        titles.add("学习");
        titles.add("评论" + " (" + s + ")");
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // With two titles the modulo leaves positions 0 and 1 unchanged.
                return titles.get(position % titles.size());
            }
        };
        viewPager.setAdapter(fragmentStatePagerAdapter);
        initTab();
        // A limit of 2 keeps both pages alive, so neither fragment is destroyed while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(2);
        toolbarTab.setupWithViewPager(viewPager);//绑定viewPager
        // Without this removal each rebuild would add another sync listener to the same ViewPager.
        if (tabPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(tabPageChangeListener);
        }
        tabPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(toolbarTab);
        viewPager.addOnPageChangeListener(tabPageChangeListener);
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void initTab() {
        // Posted so the indicator change runs on a later pass of the main loop, after the tabs
        // created by setupWithViewPager exist.
        toolbarTab.post(() -> TabUtil.setIndicator(toolbarTab, 60, 60));
    }

    /**
     * Sizes the player and the replay overlay for the current orientation. It runs on
     * configuration change, on resume and on window focus change, so the layout still matches when
     * the rotation happened while the screen was not visible.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //转为竖屏了。
                //显示状态栏
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                //设置view的布局，宽高之类
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView
                        .getLayoutParams();
                // Portrait keeps a 16:9 box across the screen width, e.g. a width of 1080 px gives
                // 1080 * 9 / 16 = 607.5, truncated to 607 px.
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                RelativeLayout.LayoutParams replayVideoViewLayoutParams = (RelativeLayout.LayoutParams) replayView
                        .getLayoutParams();
                replayVideoViewLayoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * 9.0f / 16);
                replayVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The share panel only overlays landscape playback, so it is hidden on the way
                // back to portrait.
                shareView.setVisibility(View.GONE);
                rootView.setFitsSystemWindows(true);
                StatusBarUtil.setColor(this, Color.parseColor("#101111"), 255);
                StatusBarUtil.setDarkMode(this);
                // An episode or quality dialog opened in landscape is closed when the screen
                // returns to portrait.
                if (selcetCourseItemDialog != null) {
                    selcetCourseItemDialog.dismiss();
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //转到横屏了。
                //隐藏状态栏
                rootView.setFitsSystemWindows(false);
                // Devices flagged by isStrangePhone skip the fullscreen and immersive flags and
                // only get the transparent status bar below.
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏虚拟按键
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                StatusBarUtil.setTransparent(this);
                //横屏时候内容全屏
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView
                        .getLayoutParams();
                // In landscape both the player and the replay overlay fill the whole window.
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                RelativeLayout.LayoutParams replayVideoViewLayoutParams = (RelativeLayout.LayoutParams) replayView
                        .getLayoutParams();
                replayVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                replayVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }


    /**
     * Applies one fetched video record: prepares the player from a vid source, resumes at the
     * saved second, refreshes the episode list, title and poster, and builds both share payloads.
     * Null text fields fall back to empty strings so the views and the share builders never
     * receive null.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    private void setData(CourseVideoBean.DataBean data) {
        if (data.getUserId() != null) {
            userId = data.getUserId();
        } else userId = "";
        // A replay overlay left from an earlier completion is hidden because a new source is about
        // to play.
        replayView.setVisibility(View.GONE);
        String vid = data.getMediaEntity().getVid();
        String accId = data.getMediaEntity().getAccId();
        String accSecret = data.getMediaEntity().getAccSecret();
        String stsToken = data.getMediaEntity().getStsToken();
        String authInfo = data.getMediaEntity().getAuthInfo();
        String domainRegion = data.getMediaEntity().getDomainRegion();

        // The vid source is filled field by field from the media entity of the reply before the
        // player prepares it.
        AliyunVidSource source = new AliyunVidSource();
        source.setVid(vid);
        source.setAuthInfo(authInfo);
        source.setStsToken(stsToken);
        source.setAcKey(accSecret);
        source.setAcId(accId);
        source.setDomainRegion(domainRegion);
        String title = "";
        if (data.getTitle() != null) {
            title = data.getTitle();
        }
        source.setTitle(title);
        mAliyunVodPlayerView.prepareVidMps(source);
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);

        // The saved position is in seconds while the player seeks in milliseconds, e.g. 42 becomes
        // 42000; a value of 0 or less starts from the beginning.
        if (data.getMediaEntity().getSecond() > 0) {
            mAliyunVodPlayerView.seekTo(data.getMediaEntity().getSecond() * 1000);
        }
        // A missing or empty list keeps the previous episodes; courseAdapter is null until the
        // episode dialog has been opened once.
        if (data.getVideos() != null && !data.getVideos().isEmpty()) {
            courseList.clear();
            courseList.addAll(data.getVideos());
            if (courseAdapter != null) {
                courseAdapter.notifyDataSetChanged();
            }
        }
        // Concatenation turns a null title into the text "null" instead of throwing.
        titleTv.setText(data.getTitle() + "");
        mAliyunVodPlayerView.setUserId(userId);
        String pos = "";
        // Uri.parse throws on null, so a missing poster becomes an empty string first.
        if (data.getPoster() != null) {
            pos = data.getPoster();
        }
        Glide.with(this).load(Uri.parse(pos)).into(courseVideoPoster);

        // One thumbnail is shared by the mini program card and the video card; the second
        // compressStyle assignment replaces the first.
        UMImage thumb = new UMImage(this, data.getShareThumb() != null ? data.getShareThumb() : "");
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        // Decides later whether WeChat receives the mini program card or the video card.
        shareMini = data.getShareMini() != null ? data.getShareMini() : "";
        umMin = new UMMin(data.getShareUrl() != null ? data.getShareUrl() : "");
        umMin.setThumb(thumb);
        umMin.setTitle(data.getShareTitle() != null ? data.getShareTitle() : "");
        umMin.setDescription(data.getDescribes() != null ? data.getDescribes() : "");
        umMin.setPath(shareMini);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        // Video card used for every share target except WeChat when a mini program path exists.
        web = new UMVideo(data.getShareUrl() != null ? data.getShareUrl() : "");
        web.setTitle(data.getShareTitle() != null ? data.getShareTitle() : "");//视频的标题
        web.setThumb(thumb);  //视频的缩略图
        web.setDescription(data.getShareDescribes() != null ? data.getShareDescribes() : "");//视频的描述

    }


    /**
     * Creates the two fragments once and reuses them on later calls, then hands both the same
     * arguments bundle holding the course id and the whole video record. The order of adds fixes
     * the page order that the titles in setPagerTitle assume: description first, comments second.
     */
    private void initFragment(CourseVideoBean videoBean) {
        if (courseInfoFragment == null) {
            courseInfoFragment = new CourseDesFragment();
        }
        if (commentFragment == null) {
            commentFragment = new CourseCommentFragment();
        }
        list.clear();
        list.add(courseInfoFragment);
        list.add(commentFragment);
        Bundle courseBundle = new Bundle();
        courseBundle.putInt("courseId", courseId);
        courseBundle.putSerializable("videoBean", videoBean);
        courseInfoFragment.setArguments(courseBundle);
        commentFragment.setArguments(courseBundle);
        setPagerTitle(String.valueOf(commentCounts));
    }

    /**
     * Instead of rebuilding the pager, the new record is broadcast on EventBus, reaching any
     * subscriber for CourseVideoBean.
     */
    private void updataFragment(CourseVideoBean videoBean) {
        EventBus.getDefault().post(videoBean);
    }

    /**
     * Switches to a video chosen elsewhere on the screen. playPosition runs before videoId changes
     * so the progress is saved for the video that was playing, and the player is shown again in
     * case the replay overlay was up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(UpdataCourseEvent event) {
        if (event != null && event.isRefresh()) {
            playPosition();
            videoId = event.getVideoId();
            mAliyunVodPlayerView.setVisibility(View.VISIBLE);
            replayView.setVisibility(View.GONE);
            initData(event.getVideoId(), false);
        }
    }

    /**
     * Reloads the current video with isInit true, which rebuilds the pager so the comment tab
     * title picks up the new comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus videoBean) {
        if (videoBean != null) {
            isFirstEntry = false;
            initData(videoId, true);
        }
    }

    /**
     * One event can carry several flags; each flag that is set triggers its own action, in the
     * order checked here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventCourseInfo eventBean) {
        if (eventBean != null) {
            if (eventBean.isQuality()) {
                // The quality from the event is stored first, but showQualityView replaces it with
                // the player's own quality when that maps to a known label.
                mCurrentQuality = eventBean.getMCurrentQuality();
                showQualityView(eventBean.getQualityString(), eventBean.getMCurrentQuality());
            }
            if (eventBean.isLandShare()) {
                shareView.setVisibility(View.VISIBLE);
            }
            if (eventBean.isProShare()) {
                doCourseShare();
            }
            if (eventBean.isSelectCourseItem()) {
                showSelectCourse();
            }
            if (eventBean.isSpeed()) {
                adjustSpeedDialog();
            }
        }
    }

    /**
     * Lists five fixed speeds and highlights the row at index defaultSpeed. Picking a row sets the
     * player speed, remembers the row index and closes the dialog. The local dialog variable hides
     * the field of the same name, so updatePlayerViewMode does not dismiss this dialog.
     */
    private void adjustSpeedDialog() {
        SpeedDialog selcetCourseItemDialog = new SpeedDialog(this).builder();
        RecyclerView recyclerView = selcetCourseItemDialog.getRecyclerView();
        RelativeLayout mRuleView = selcetCourseItemDialog.getRuleView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Reordering or resizing this list changes which speed a stored defaultSpeed index refers
        // to.
        List<Float> arrayList = new ArrayList<>();
        arrayList.add(0.75F);
        arrayList.add(1.0F);
        arrayList.add(1.25F);
        arrayList.add(1.5F);
        arrayList.add(2F);
        RecyclerCommonAdapter speedAdapter = new RecyclerCommonAdapter<Float>(CourseVideoActivity.this, arrayList, R.layout.layout_item_video_speed) {
            @Override
            public void convert(RecyclerViewHolder holder, Float o, int position) {
                // The label is the float's text, e.g. 1.25 shows as 1.25X and 2F as 2.0X.
                holder.setText(R.id.id_speed, o + "X");
                TextView view = holder.getView(R.id.id_speed);
                if (position == defaultSpeed) {
                    view.setTextColor(Color.parseColor("#EB6660"));
                    view.setBackgroundResource(R.drawable.bg_radius_select_course);
                } else {
                    view.setTextColor(Color.parseColor("#FFFFFF"));
                    view.setBackgroundResource(R.drawable.bg_radius_course_item_normal);
                }

                holder.setOnClickListener(R.id.id_speed, view1 -> {
                    mAliyunVodPlayerView.setPlaySpeed(o);
                    defaultSpeed = position;
                    selcetCourseItemDialog.dismiss();
                });

            }
        };

        recyclerView.setAdapter(speedAdapter);
        selcetCourseItemDialog.setNegativeButton().show();
    }

    /**
     * Portrait share chooser. Each target starts the share and then records its display label in
     * sharePlatform; WeChat gets the mini program card only when a mini program path was supplied,
     * otherwise the video card like every other target.
     */
    private void doCourseShare() {
        new ShareBottomDialog(this).builder()
                .setTitle("分享到")
                .setShareWechat("", view -> {
                    if (!StringUtils.isEmptyString(shareMini)) {
                        shareWechatMiniAction(umMin, SHARE_MEDIA.WEIXIN);
                    } else
                        shareAction(SHARE_MEDIA.WEIXIN);
                    sharePlatform = "微信";
                })
                .setShareWechatCircle("", view -> {
                    shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                    sharePlatform = "朋友圈";
                })
                .setShareSina("", view -> {
                    shareAction(SHARE_MEDIA.SINA);
                    sharePlatform = "微博";
                })
                .setShareQQ("", view -> {
                    shareAction(SHARE_MEDIA.QQ);
                    sharePlatform = "QQ";
                })
                .setShareQZone("", view -> {
                    shareAction(SHARE_MEDIA.QZONE);
                    sharePlatform = "QQ空间";

                })
                .setNegativeButton(getResources().getString(R.string.cacle), v -> {
                }).show();
    }

    /**
     * Shares the video card built in setData; web stays null until the first record has been
     * applied.
     */
    private void shareAction(SHARE_MEDIA type) {
        ShareHelper.action(this)
                .setPlatform(type)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Same share flow as shareAction, but with the mini program card passed in.
     */
    private void shareWechatMiniAction(UMMin umMin, SHARE_MEDIA type) {
        ShareHelper.action(this)
                .setPlatform(type)
                .setCallback(umShareListener)
                .withMedia(umMin)
                .share();
    }

    /**
     * Video card built in setData for sharing.
     */
    private UMVideo web;
    /**
     * Display label of the last share target chosen in the portrait chooser.
     */
    private String sharePlatform;

    /**
     * Only a successful share is reported back to the server; errors and cancels only show a toast
     * naming the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            L.d("分享开始的回调");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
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

    /**
     * Reports a completed share to the analytics endpoint with the course id and the share URL
     * read from videoBean, which is loaded by the time a share payload exists. A failed reply
     * whose body parses to code 7 opens the login screen; a successful reply toasts the server
     * message.
     */
    private void shareAnalytics() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("changeType", 5);
        map.put("id", courseId);
        map.put("url", videoBean.getData().getShareUrl() != null ? videoBean.getData().getShareUrl() : "");
        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String e) {
                super.onError(e);
                Gson gson = new Gson();
                CommonResponse commonResponse = gson.fromJson(e, CommonResponse.class);
                if (commonResponse.getCode() == 7) {
                    startActivity(new Intent(CourseVideoActivity.this, LoginMainActivity.class));
                }
            }

            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                CommonToast.show(commonResponse.getMessage());
            }
        }, this);
    }

    /**
     * Fetches one video record and routes it: isInit true builds the pager through initFragment,
     * false broadcasts it through updataFragment, and both paths then apply it with setData. The
     * reply is parsed as CommonResponse and the output of its toString() is parsed again as
     * CourseVideoBean. Any exception while parsing or applying is printed and dropped, leaving the
     * screen on the previous video. Without a network no request is sent and only a toast appears.
     */
    private void initData(int videoId, boolean isInit) {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, Object> params = new HashMap<>();
            String base14String = UserDataManager.getToken();
            params.put("accessToken", base14String);
            // The id goes into the path, e.g. videoId 37 requests the course URL followed by
            // /video/37, with the token passed as a parameter.
            HttpUtil.getInstance().get(Url.getCourseUrl(true) + "/video/" + videoId, params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                        videoBean = gson.fromJson(commonResponse.toString(), CourseVideoBean.class);
                        if (videoBean != null) {
                            // Must be set before initFragment, because setPagerTitle reads
                            // commentCounts for the tab label.
                            commentCounts = videoBean.getData().getCommentNum();
                            if (isInit) {
                                initFragment(videoBean);
                            } else
                                updataFragment(videoBean);
                            setData(videoBean.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }, this);
        } else showToast("当前网络状况不佳~");
    }

    /**
     * Shows the episode list of the current record, highlighting rows the server marked as
     * selected. A tap first reports progress, then is ignored if the last accepted tap was within
     * 2000 ms; otherwise it loads that episode and closes the dialog. The dialog goes into the
     * shared field so a rotation to portrait closes it.
     */
    private void showSelectCourse() {

        // Needs videoBean to be loaded; the list is refreshed from it each time the dialog opens.
        if (videoBean.getData().getVideos() != null && videoBean.getData().getVideos().size() > 0) {
            courseList.clear();
            courseList.addAll(videoBean.getData().getVideos());
            for (int i = 0; i < courseList.size(); i++) {
            }
        }
        selcetCourseItemDialog = new SelectCourseItemDialog(this).builder();
        RecyclerView recyclerView = selcetCourseItemDialog.getRecyclerView();
        selcetCourseItemDialog.getDialogTitle().setText("选集");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        courseAdapter = new RecyclerCommonAdapter<CourseVideoBean.DataBean.VideosBean>(this, courseList, R.layout.layout_item_course) {
            @Override
            public void convert(RecyclerViewHolder holder, CourseVideoBean.DataBean.VideosBean videosBean, int position) {
                holder.setText(R.id.id_course_title, videosBean.getTitle() != null ? videosBean.getTitle() : "");
                TextView view = holder.getView(R.id.id_course_title);
                if (videosBean.isSelected()) {
                    view.setTextColor(Color.parseColor("#EB6660"));
                    view.setBackgroundResource(R.drawable.bg_radius_select_course);
                } else {
                    view.setTextColor(Color.parseColor("#FFFFFF"));
                    view.setBackgroundResource(R.drawable.bg_radius_course_item_normal);
                }
            }
        };
        recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((view, position) -> {
            // Progress is reported even when the time check below then ignores the tap.
            playPosition();

            long timeStamp = System.currentTimeMillis();//获取当前时间戳
            // oldTime is shared with the quality dialog, e.g. a tap at 10500 ms after an accepted
            // tap at 9000 ms comes 1500 ms later and is ignored.
            if (timeStamp - oldTime <= 2000) {
                return;
            }
            oldTime = timeStamp;
            // courseList shares its indexes with the adapter rows, so position picks the tapped
            // episode's id.
            changePlaySource(courseList.get(position).getId(), position);
            selcetCourseItemDialog.dismiss();
        });
        selcetCourseItemDialog.setNegativeButton().show();
    }


    /**
     * Posts watch progress for the current course and video: enterAt is the time from onStart and
     * second is the player position in whole seconds, e.g. 95400 ms becomes 95. Callers run it
     * before changing videoId so the position is saved under the video that was playing. The reply
     * is only logged.
     */
    private void playPosition() {
        Map<String, Object> params = new HashMap<>();
        String token = UserDataManager.getToken();
        params.put("accessToken", token);
        params.put("courseId", courseId);
        params.put("videoId", videoId);
        params.put("enterAt", time1);
        params.put("second", mAliyunVodPlayerView.getCurrentPosition() / 1000);

        HttpUtil.getInstance().post(Url.getCourseUrl(true) + "/video/playback", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(String data) {
                L.d("data:" + data);
            }
        }, this);

    }

    /**
     * videoId is updated before the request so later progress reports and reloads target the new
     * video.
     */
    private void changePlaySource(int videoId, int position) {
        this.videoId = videoId;
        initData(videoId, false);
    }

    /**
     * An expired play address is handled by fetching the current video's record again and
     * preparing the player from it.
     */
    private void onUrlTimeExpired(String o, String o1) {
        initData(videoId, false);
    }

    /**
     * 显示清晰度选择框
     *
     * @param qualities
     */
    private void showQualityView(List<String> qualities, String currQuality) {
        // Rows are highlighted by comparing display labels: each row code and the player's current
        // quality go through the same code-to-label mapping. A tap is subject to the same 2000 ms
        // oldTime check as the episode dialog, then asks the player to switch; the outcome returns
        // through MyChangeQualityListener.
        selcetCourseItemDialog = new SelectCourseItemDialog(this).builder();
        mediaInfo = mAliyunVodPlayerView.getMediaInfo();
        // Replaces mCurrentQuality with the label of the player's active quality; if that value
        // matches no known code, the value from the event stays.
        setCurrentQuality(mAliyunVodPlayerView.getCurrentQuality());
        RecyclerView recyclerView = selcetCourseItemDialog.getRecyclerView();
        selcetCourseItemDialog.getDialogTitle().setText("清晰度");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        courseQualityAdapter = new RecyclerCommonAdapter<String>(this, qualities, R.layout.layout_item_course) {
            @Override
            public void convert(RecyclerViewHolder holder, String itemTxt, int position) {
                TextView view = holder.getView(R.id.id_course_title);
                // A code that matches no known label shows as an empty row.
                view.setText("" + getItemQuality(itemTxt));
                L.d("itemTxt:" + itemTxt);
                if (getItemQuality(itemTxt).equals(mCurrentQuality)) {
                    view.setTextColor(Color.parseColor("#EB6660"));
                    view.setBackgroundResource(R.drawable.bg_radius_select_course);
                } else {
                    view.setTextColor(Color.parseColor("#FFFFFF"));
                    view.setBackgroundResource(R.drawable.bg_radius_course_item_normal);
                }

                holder.setOnClickListener(R.id.id_course_title, view1 -> {
                    long timeStamp = System.currentTimeMillis();//获取当前时间戳
                    if (timeStamp - oldTime <= 2000) {
                        return;
                    }
                    oldTime = timeStamp;
                    mAliyunVodPlayerView.changeQuality(itemTxt);
                    selcetCourseItemDialog.dismiss();
                });

            }
        };


        recyclerView.setAdapter(courseQualityAdapter);
        selcetCourseItemDialog.setNegativeButton().show();
    }

    /**
     * Maps a quality code to its display label by substring on the upper-cased input, checked in a
     * fixed order so the first match wins, e.g. "sd" fails the FD and LD checks and becomes 高清. No
     * match leaves mCurrentQuality as it was.
     */
    private void setCurrentQuality(String currentQualityString) {
        if (currentQualityString.toUpperCase().contains("FD")) {
            mCurrentQuality = "流畅";
        } else if (currentQualityString.toUpperCase().contains("LD")) {
            mCurrentQuality = "标清";
        } else if (currentQualityString.toUpperCase().contains("SD")) {
            mCurrentQuality = "高清";
        } else if (currentQualityString.toUpperCase().contains("2K")) {
            mCurrentQuality = "2k";
        } else if (currentQualityString.toUpperCase().contains("4K")) {
            mCurrentQuality = "4k";
        } else if (currentQualityString.toUpperCase().contains("HD")) {
            mCurrentQuality = "原画";
        } else if (currentQualityString.toUpperCase().contains("OD")) {
            mCurrentQuality = "原画";
        }
        L.d("currQuality:" + mCurrentQuality);
    }

    /**
     * Same mapping and order as setCurrentQuality, but it returns the label and gives an empty
     * string when no code matches. The two must stay in step or the highlighted row stops
     * matching.
     */
    private String getItemQuality(String itemTxt) {
        String qualityString;
        if (itemTxt.toUpperCase().contains("FD")) {
            qualityString = "流畅";
        } else if (itemTxt.toUpperCase().contains("LD")) {
            qualityString = "标清";
        } else if (itemTxt.toUpperCase().contains("SD")) {
            qualityString = "高清";
        } else if (itemTxt.toUpperCase().contains("2K")) {
            qualityString = "2k";
        } else if (itemTxt.toUpperCase().contains("4K")) {
            qualityString = "4k";
        } else if (itemTxt.toUpperCase().contains("HD")) {
            qualityString = "原画";
        } else if (itemTxt.toUpperCase().contains("OD")) {
            qualityString = "原画";
        } else {
            qualityString = "";
        }
        return qualityString;
    }


    /**
     * Each listener holds this activity through a WeakReference and forwards to a private handler
     * further down, so the player view keeps no strong reference to the activity.
     */
    private void initListener() {
        // 设置准备完成监听器
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        // 设置播放完成监听器。
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        // 设置一帧显示到界面监听器
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        //设置清晰度切换的监听
        mAliyunVodPlayerView.setOnChangeQualityListener(new MyChangeQualityListener(this));
        // 设置播放停止监听器。stop播放时触发。
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        // 设置地址过期监听器
        mAliyunVodPlayerView.setOnUrlTimeExpiredListener(new MyOnUrlTimeExpiredListener(this));
        //设置过期错误监听
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));
        //设置播放按钮的监听
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        // 设置拖动完成监听器
        mAliyunVodPlayerView.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        //设置拖动开始监听
        mAliyunVodPlayerView.setOnSeekStartListener(new MySeekStartListener(this));
    }

    /**
     * 播放器初始化
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //设置资源缓存本地的路径sdcard/test_save_cache
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        mAliyunVodPlayerView.setPlayingCache(false, path, 60 * 60, 300);
        //设置自动播放
        mAliyunVodPlayerView.setAutoPlay(true);
        // Listeners are attached once; every source later prepared in setData reuses them.
        initListener();
    }

    /**
     * Handles the back button, the replay button and the landscape share panel. Replay restores
     * the player view hidden by onCompletion and replays the current source. Each share target
     * hides the panel after starting the share, and a tap on the panel background hides it as
     * well.
     */
    @OnClick({R.id.id_reply_bcak, R.id.id_replay_btn, R.id.id_share_wechat, R.id.id_share_wechat_circle, R.id.id_share_sina, R.id.id_share_qq, R.id.id_share_qzone, R.id.ll_share_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_reply_bcak:
                finish();
                break;
            case R.id.id_replay_btn:
                mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                replayView.setVisibility(View.GONE);
                mAliyunVodPlayerView.rePlay();
                break;
            case R.id.id_share_wechat:
                // Same WeChat rule as the portrait chooser: the mini program card only when a mini
                // program path exists.
                if (!StringUtils.isEmptyString(shareMini)) {
                    shareWechatMiniAction(umMin, SHARE_MEDIA.WEIXIN);
                } else
                    shareAction(SHARE_MEDIA.WEIXIN);
                shareView.setVisibility(View.GONE);
                break;
            case R.id.id_share_wechat_circle:
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                shareView.setVisibility(View.GONE);
                break;
            case R.id.id_share_sina:
                shareAction(SHARE_MEDIA.SINA);
                shareView.setVisibility(View.GONE);
                break;
            case R.id.id_share_qq:
                shareAction(SHARE_MEDIA.QQ);
                shareView.setVisibility(View.GONE);
                break;
            case R.id.id_share_qzone:
                shareAction(SHARE_MEDIA.QZONE);
                shareView.setVisibility(View.GONE);
                break;
            case R.id.ll_share_view:
                if (shareView.getVisibility() == View.VISIBLE) {
                    shareView.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * 设置准备完成监听
     */
    private static class MyPrepareListener implements IAliyunVodPlayer.OnPreparedListener {
        /**
         * A callback that arrives after the activity has been collected gets null here and is
         * dropped.
         */
        private final WeakReference<CourseVideoActivity> activityWeakReference;

        public MyPrepareListener(CourseVideoActivity activity) {
            activityWeakReference = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onPrepared() {
            CourseVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                // Forwards to onPrepared, which logs the milestone timeline.
                activity.onPrepared();
            }
        }
    }

    /**
     * 设置播放完成监听
     */
    private static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<CourseVideoActivity> activityWeakReference;

        public MyCompletionListener(CourseVideoActivity activity) {
            activityWeakReference = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onCompletion() {
            CourseVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                // Forwards to onCompletion, which swaps the player for the replay overlay.
                activity.onCompletion();
            }
        }
    }

    /**
     * 第一帧开始播放的监听
     */
    private static class MyFrameInfoListener implements IAliyunVodPlayer.OnFirstFrameStartListener {
        private WeakReference<CourseVideoActivity> activityWeakReference;

        public MyFrameInfoListener(CourseVideoActivity activity) {
            activityWeakReference = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            CourseVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                // Forwards to onFirstFrameStart, which logs the load stages from the player's
                // debug data.
                activity.onFirstFrameStart();
            }
        }
    }


    /**
     * 清晰度设置监听
     */
    private static class MyChangeQualityListener implements IAliyunVodPlayer.OnChangeQualityListener {
        private WeakReference<CourseVideoActivity> activityWeakReference;

        public MyChangeQualityListener(CourseVideoActivity activity) {
            activityWeakReference = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            // Both outcomes of a changeQuality request arrive through this listener; a failure is
            // only logged.
            CourseVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualityFail(code, msg);
            }
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            CourseVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualitySuccess(finalQuality);
            }
        }
    }

    /**
     * 播放停止的监听
     */
    private static class MyStoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<CourseVideoActivity> activityWeakReference;

        public MyStoppedListener(CourseVideoActivity activity) {
            activityWeakReference = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onStopped() {
            CourseVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                // Forwards to onStopped, which only logs.
                activity.onStopped();
            }
        }
    }


    /**
     * 设置地址过期监听
     */
    private static class MyOnUrlTimeExpiredListener implements IAliyunVodPlayer.OnUrlTimeExpiredListener {
        WeakReference<CourseVideoActivity> activityRef;

        public MyOnUrlTimeExpiredListener(CourseVideoActivity activity) {
            activityRef = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onUrlTimeExpired(String o, String o1) {
            CourseVideoActivity activity = activityRef.get();
            if (activity != null) {
                // Both strings are forwarded unchanged; the handler ignores them and reloads the
                // record.
                activity.onUrlTimeExpired(o, o1);
            }
        }
    }

    /**
     * 视频过期错误监听
     */
    public static class MyOnTimeExpiredErrorListener implements IAliyunVodPlayer.OnTimeExpiredErrorListener {
        WeakReference<CourseVideoActivity> activityRef;

        public MyOnTimeExpiredErrorListener(CourseVideoActivity activity) {
            activityRef = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onTimeExpiredError() {
            CourseVideoActivity activity = activityRef.get();
            if (activity != null) {
                // An expiry error also reloads the current video record.
                activity.onTimExpiredError();
            }
        }
    }

    /**
     * 播放按钮的点击事件
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {

        WeakReference<CourseVideoActivity> activityRef;

        MyPlayStateBtnClickListener(CourseVideoActivity activity) {
            activityRef = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onPlayBtnClick(IAliyunVodPlayer.PlayerState playerState) {
            CourseVideoActivity activity = activityRef.get();
            if (activity != null) {
                // playerState is the state at the moment of the click, forwarded unchanged.
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    /**
     * 拖到到完成事件
     */
    private static class MySeekCompleteListener implements IAliyunVodPlayer.OnSeekCompleteListener {

        WeakReference<CourseVideoActivity> activityRef;

        MySeekCompleteListener(CourseVideoActivity activity) {
            activityRef = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onSeekComplete() {
            CourseVideoActivity activity = activityRef.get();
            if (activity != null) {
                // Seek completion is only logged.
                activity.onSeekComplete();
            }
        }
    }

    /**
     * 拖到到开始事件
     */
    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {

        WeakReference<CourseVideoActivity> activityRef;

        MySeekStartListener(CourseVideoActivity activity) {
            activityRef = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onSeekStart() {
            CourseVideoActivity activity = activityRef.get();
            if (activity != null) {
                // Seek start is only logged.
                activity.onSeekStart();
            }
        }
    }

    /**
     * 网络监听中心
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        /**
         * Forwards network loss and recovery to handlers that set currentError.
         */
        WeakReference<CourseVideoActivity> activityRef;

        public MyNetConnectedListener(CourseVideoActivity activity) {
            activityRef = new WeakReference<CourseVideoActivity>(activity);
        }

        @Override
        public void onNetUnConnected() {
            CourseVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }

        }

        @Override
        public void onReNetConnected(boolean b) {
            CourseVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.onReNetConnected(b);
            }
        }
    }


    /**
     * Builds a load timeline from the player's debug map: create_player is taken as an absolute
     * time in milliseconds and the other stages as offsets added to it, e.g. 1000000.0 and an
     * open-url of 120.5 log 1000120. Each value is parsed as a double and truncated; a missing
     * create_player leaves the base at 0. logStrs only grows, so each dump repeats entries from
     * earlier events in this activity.
     */
    private void onFirstFrameStart() {
        Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
        long createPts = 0;
        if (debugInfo.get("create_player") != null) {
            String tiem = debugInfo.get("create_player");
            createPts = (long) Double.parseDouble(tiem);
            String timeStr = format.format(new Date(createPts));
            logStrs.add(timeStr + "播放创建成功");
        }
        if (debugInfo.get("open-url") != null) {
            String tiem = debugInfo.get("open-url");
            long openPts = (long) Double.parseDouble(tiem) + createPts;
            String timeStr = format.format(new Date(openPts));
            logStrs.add(timeStr + "url请求成功");
        }
        if (debugInfo.get("find-stream") != null) {
            String tiem = debugInfo.get("find-stream");
            long findPts = (long) Double.parseDouble(tiem) + createPts;
            String timeStr = format.format(new Date(findPts));
            logStrs.add(timeStr + "请求流成功");
        }
        if (debugInfo.get("open-stream") != null) {
            String tiem = debugInfo.get("open-stream");
            long openPts = (long) Double.parseDouble(tiem) + createPts;
            String timeStr = format.format(new Date(openPts));
            logStrs.add(timeStr + "开始传输码流");
        }
        String timeStr = format.format(new Date());
        logStrs.add(timeStr + "第一帧播放完成");

        for (String log : logStrs) {
            L.d(log + "\n");
        }
    }

    private void onStopped() {
        L.d("播放停止");
    }

    /**
     * finalQuality is stored as the player reports it; showQualityView maps it to a label again
     * the next time the dialog opens.
     */
    private void onChangeQualitySuccess(String finalQuality) {
        logStrs.add(format.format(new Date()) + "切换清晰度成功");
        mCurrentQuality = finalQuality;
    }

    private void onChangeQualityFail(int code, String msg) {
        logStrs.add(format.format(new Date()) + "切换清晰度失败 : " + msg);
    }

    /**
     * Hides the player behind the replay overlay and drops back to small screen mode if full
     * screen was active, so the overlay appears in the normal layout.
     */
    private void onCompletion() {
        String timeStr = format.format(new Date());
        logStrs.add(timeStr + "播放结束");

        for (String log : logStrs) {
            L.d(log + "\n");
        }
        replayView.setVisibility(View.VISIBLE);//显示重播按钮
        mAliyunVodPlayerView.setVisibility(View.GONE);//隐藏播放器
        if (mAliyunVodPlayerView.getScreenMode() ==
                AliyunScreenMode.Full) {
            mAliyunVodPlayerView.changeScreenMode(
                    AliyunScreenMode.Small);
        }
    }

    private void onTimExpiredError() {
        initData(videoId, false);
    }

    private void onSeekStart() {
        L.d(format.format(new Date()) + "seek开始\n");
    }

    private void onSeekComplete() {
        L.d(format.format(new Date()) + "seek结束\n");
    }

    /**
     * Started means the click is pausing and Paused means it is starting, which is why the log
     * labels look reversed.
     */
    private void onPlayStateSwitch(IAliyunVodPlayer.PlayerState playerState) {
        if (playerState == IAliyunVodPlayer.PlayerState.Started) {
            L.d(format.format(new Date()) + " 暂停 \n");
        } else if (playerState == IAliyunVodPlayer.PlayerState.Paused) {
            L.d(format.format(new Date()) + " 开始 \n");
        }
    }

    /**
     * 准备完成回调
     */
    private void onPrepared() {
        String timeStr = format.format(new Date());
        logStrs.add(timeStr + "准备成功");

        for (String log : logStrs) {
            L.d(log + "\n");
        }
    }


    /**
     * 网络未连接
     */
    private void onNetUnConnected() {
        // Network loss only updates currentError.
        currentError = ErrorInfo.UnConnectInternet;
    }

    /**
     * 网络连接
     *
     * @param reconnect
     */
    private void onReNetConnected(boolean reconnect) {
        currentError = ErrorInfo.Normal;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The state is saved before pausing so onResume can tell whether playback was running.
        mCurrentStatus = mAliyunVodPlayerView.getPlayerState();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
        time2 = System.currentTimeMillis();
        // Progress is reported on every pause, including when the activity is leaving.
        playPosition();
    }

    @Override
    protected void onDestroy() {
        // After release the field is nulled, so the null checks in the other lifecycle methods
        // skip the player.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player view sees each key first; when it returns false the key is reported unhandled
        // without the default handling, otherwise normal activity handling such as back runs.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        // Playback restarts only when onPause saw a state other than Paused; on the first resume
        // mCurrentStatus is null and autoplay starts the video instead.
        if (mAliyunVodPlayerView != null && mCurrentStatus != null
                && !mCurrentStatus.equals(IAliyunVodPlayer.PlayerState.Paused)) {
            mAliyunVodPlayerView.onResume();
            mAliyunVodPlayerView.start();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns after dialogs and system overlays, so the fullscreen flags are applied
        // again here.
        updatePlayerViewMode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets the entry time on each start, so progress reports after returning to the screen
        // carry the new time.
        time1 = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes the stop to the player view, which is null after onDestroy.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }
}
