/*
 * Shows one course's detail screen and lets the user watch its demo video, share it, comment on
 * it, and join or buy it. onCreate reads the course id and starting tab from the intent and starts
 * an asynchronous load; each successful load shows the thumbnail and rebuilds three fragments
 * (details, catalogue, comments) plus a fresh pager adapter, all sharing one bundle with the
 * course bean. The bottom bar follows the selected page: the comment bar on the third page,
 * otherwise a join bar that hides once the course is bought. Joining calls the join API directly
 * for users whose pro flag is 1 or 5, otherwise opens order confirmation, and login comes first in
 * both cases. EventBus messages trigger reloads, sharing, or a login-then-order flow.
 */
package com.ixlelix.change.ui.activity.course;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.CourseBuySuccess;
import com.ixlelix.change.event.LoginBuyCourseEvent;
import com.ixlelix.change.event.RefreshCourseMenu;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.course.CourseInfoBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.QusWebViewActivity;
import com.ixlelix.change.ui.activity.base.VideoPlayerActivity;
import com.ixlelix.change.ui.activity.course.order.ConfirmCouOrderActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.fragment.course.CouCommentFragment;
import com.ixlelix.change.ui.fragment.course.CourseInfoFragment;
import com.ixlelix.change.ui.fragment.course.CourseMenuFragment;
import com.ixlelix.change.ui.view.dialog.CommentDialog;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.ui.view.flexible.FlexibleLayout;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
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
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description course des activity
 */
public class CourseDesActivity extends BaseActivity {

    /**
     * Minimum gap in milliseconds between two comment submissions made with the Enter key;
     * showCommentDialog compares it against lastClickTime.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @BindView(R.id.id_course_thumb)
    ImageView courseThumb;

    @BindView(R.id.id_flex)
    FlexibleLayout flexibleLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;

    @BindView(R.id.id_top_view)
    RelativeLayout topView;

    @BindView(R.id.id_course_comment_bottom)
    RelativeLayout commentBottomView;

    @BindView(R.id.id_needOffsetView)
    TextView offsetView;

    @BindView(R.id.id_info_bottom)
    RelativeLayout infoBottomView;

    /**
     * Read from the "courseId" extra, defaulting to 0, and used by every request and every screen
     * this activity opens.
     */
    private int courseId;

    /**
     * Order must stay info, menu, comments: the adapter's getItem indexes this list directly and
     * setBottomView treats position 2 as the comments page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private CourseInfoFragment courseInfoFragment;
    private CourseMenuFragment courseMenuFragment;
    private CouCommentFragment commentFragment;

    private Intent intent;

    /**
     * Replaced only when a response carries a non-empty video list; otherwise the earlier contents
     * are kept.
     */
    List<CourseInfoBean.DataBean.VideosBean> videos = new ArrayList<>();

    /**
     * Null until the first load succeeds; openDemoVideo and doCourseShare return early while it is
     * null.
     */
    private CourseInfoBean.DataBean courseDesBean;

    /**
     * Subscription of the running join request, kept so that cancelling the loading dialog, a
     * repeated click, the finished callback or onDestroy can dispose it.
     */
    private Disposable mJoinDisposable;

    /**
     * Comment count from the latest load, shown in the third tab's title.
     */
    private int commentCounts;
    private List<String> titles = new ArrayList<>();

    private long lastClickTime = 0L;

    /**
     * Starts from the "current" extra and follows page selection, so a pager rebuilt after a
     * reload reopens on the same tab.
     */
    private int mCurrentTab = 0;

    /**
     * Recomputed in onResume from stored user data; decides whether the join button calls the join
     * API or opens order confirmation.
     */
    private boolean isPro;

    /**
     * Passed to the question web page when the server answers with error code 6.
     */
    private String userId;

    private String sharePlatform;

    /**
     * Forwards page changes to the tab strip and records the selected page in mCurrentTab.
     */
    private TabLayout.TabLayoutOnPageChangeListener mOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(toolbarTab) {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            mCurrentTab = position;
        }
    };

    /**
     * Share callbacks: success reports the share through shareAnalytics, error and cancel show a
     * toast naming the platform, and start only logs.
     */
    private UMShareListener umShareListener = new UMShareListener() {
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

        @Override
        public void onStart(SHARE_MEDIA platform) {
            L.d("分享开始的回调");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before any of them is touched; the data request is asynchronous, so
        // initView and initFragment run later from its callback.
        super.onCreate(savedInstanceState);
        // Gives the navigation bar a dark colour to match the screen.
        getWindow().setNavigationBarColor(Color.parseColor("#FF1F2123"));
        setContentView(R.layout.activity_course_desc);
        ButterKnife.bind(this);
        // title栏 Image 字体颜色
        StatusBarUtil.setTranslucentForImageView(this, 1, offsetView);
        // Switches the status bar to its dark mode.
        StatusBarUtil.setDarkMode(this);
        this.intent = this.getIntent();
        if (intent != null) {
            this.courseId = intent.getIntExtra("courseId", 0);
            mCurrentTab = intent.getIntExtra("current", 0);
            initData(courseId);
        }
        initTab();
        initToolBar();
        initListener();
        // Registered last; this class subscribes to several event types, and the registration is
        // removed in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentList.clear();
        titles.clear();
        EventBus.getDefault().unregister(this);
        // Disposes a pending join request so its callbacks do not act on a finished screen.
        Helper.RxUtil.stopDisposable(mJoinDisposable);
    }

    /**
     * A catalogue refresh event reloads the whole course, which rebuilds the fragments and the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCourseMenu event) {
        initData(courseId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after login or purchase, so the join
        // button checks current membership.
        getUserCurrentData();
    }

    @OnClick({R.id.id_course_share, R.id.id_back, R.id.id_join, 2131232135, R.id.id_course_thumb, 2131231086, R.id.id_course_comment_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_course_thumb:
                // start demo video
                openDemoVideo();
                break;
            case R.id.id_course_comment_bottom:
                // to comment
                if (UserDataManager.isLogin()) {
                    showCommentDialog();
                } else {
                    startActivity(new Intent(this, LoginMainActivity.class));
                }

                break;
            case R.id.id_course_share:
                doCourseShare();

                break;
            case R.id.id_join:
                // doing join
                if (UserDataManager.isLogin()) {
                    // Members with pro flag 1 or 5 join without an order; everyone else goes to
                    // order confirmation.
                    if (isPro) {
                        // Cancelling the loading dialog disposes the request, which stops its
                        // callbacks.
                        LoadingDialog.build(CourseDesActivity.this).show("正在加入", di -> Helper.RxUtil.stopDisposable(mJoinDisposable));
                        // Disposes any earlier join subscription first, so only one join request
                        // is in flight.
                        Helper.RxUtil.stopDisposable(mJoinDisposable);
                        ApiRetrofit.execute(INutritionalDataService.class)
                                .joinCourse(courseId + "")
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ChangeObserver<String>() {
                                    @Override
                                    public void finished() {
                                        Helper.RxUtil.stopDisposable(mJoinDisposable);
                                        LoadingDialog.dis();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        Toast.makeText(CourseDesActivity.this, "加入学习失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Kept so the dialog, a repeat click or onDestroy can
                                        // cancel this request.
                                        mJoinDisposable = d;
                                    }

                                    @Override
                                    public void success(String resp) {
                                        Toast.makeText(CourseDesActivity.this, "加入学习成功", Toast.LENGTH_SHORT).show();
                                        initData(courseId);
                                        // 购买成功
                                        EventBus.getDefault().post(new CourseBuySuccess());
                                    }
                                });
                    } else {
                        // to order
                        startActivity(new Intent(CourseDesActivity.this, ConfirmCouOrderActivity.class).putExtra("courseId", courseId));
                    }
                } else {
                    // to user login
                    startActivity(new Intent(this, LoginMainActivity.class));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBuyCourseEvent event) {
        if (event != null) {
            getActivityForResult().startForResult(new Intent(this, LoginMainActivity.class), (requestCode, resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(this, ConfirmCouOrderActivity.class).putExtra("courseId", courseId));
                }
            });
        }
    }

    /**
     * Every null field of the bean is replaced with "" so the player always receives non-null
     * string extras.
     */
    void openDemoVideo() {
        if (null == courseDesBean)
            return;

        startActivity(new Intent(this, VideoPlayerActivity.class)
                .putExtra("courseId", courseId)
                .putExtra("videoUrl", courseDesBean.getDemoUrl() == null ? "" : courseDesBean.getDemoUrl())
                .putExtra("videoTitle", courseDesBean.getTitle() == null ? "" : courseDesBean.getTitle())
                .putExtra("shareTitle", courseDesBean.getShareTitle() == null ? "" : courseDesBean.getShareTitle())
                .putExtra("shareDesc", courseDesBean.getShareDescribes() == null ? "" : courseDesBean.getShareDescribes())
                .putExtra("shareThumb", courseDesBean.getShareThumb() == null ? "" : courseDesBean.getShareThumb())
                .putExtra("shareUrl", courseDesBean.getShareUrl() == null ? "" : courseDesBean.getShareUrl()));
    }

    /**
     * Offline, it only shows a toast. Online, it GETs the course URL followed by "/" and the id,
     * with the access token as a parameter. The body is parsed as CommonResponse and that object's
     * string form is parsed again as CourseInfoBean. Any exception in parsing or view setup,
     * including one from a null data field, is caught and printed, so the screen keeps its
     * previous state.
     */
    private void initData(int courseId) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            // do request
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().get(Url.getCourseUrl(true) + "/" + courseId,
                    params, new HttpUtil.HttpCallback() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(String data) {
                            Gson gson = new Gson();
                            try {
                                CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                                CourseInfoBean courseInfoBean = gson.fromJson(commonResponse.toString(), CourseInfoBean.class);
                                if (null != courseInfoBean.getData() && null != courseInfoBean.getData().getVideos() && courseInfoBean.getData().getVideos().size() > 0) {
                                    videos.clear();
                                    videos.addAll(courseInfoBean.getData().getVideos());
                                }
                                courseDesBean = courseInfoBean.getData();
                                commentCounts = courseDesBean.getCommentNum();

                                // The thumbnail is set first; the fragments and adapter are then
                                // rebuilt from the new bean.
                                initView(courseDesBean);
                                initFragment();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                        }
                    }, this);
        } else {
            showToast("当前网络不佳~");
        }
    }

    /**
     * Parses an error body as CommonResponse and always toasts its message. Code 6 opens the
     * question web page with userId, code 7 opens login, and every other code stops at the toast.
     */
    private void errorResponse(String data) {
        CommonResponse commentResponse = new Gson().fromJson(data, CommonResponse.class);
        showToast(commentResponse.getMessage());
        switch (commentResponse.getCode()) {
            case 0:
                break;
            case 6:
                startActivity(new Intent(this, QusWebViewActivity.class).putExtra("userId", userId));

                break;
            case 7:
                // to open login pager
                startActivity(new Intent(this, LoginMainActivity.class));
                break;
        }
    }

    /**
     * Leaves userId and isPro unchanged when no user data is stored.
     */
    private void getUserCurrentData() {
        UserHomeUiEntity userData = UserDataManager.getUserData();

        if (userData != null) {

            userId = userData.getId() + "";

            // Example: a pro value of 5 gives true, a value of 2 gives false, and a null value
            // gives false without unboxing.
            isPro = (userData.getPro() != null && (userData.getPro() == 1 || userData.getPro() == 5));
        }
    }

    /**
     * The thumbnail is the stretchable header; it always reports ready and starts enabled, and
     * initToolBar later switches it on and off.
     */
    private void initListener() {
        flexibleLayout.setReadyListener(() -> true);
        flexibleLayout.setHeader(courseThumb);
        flexibleLayout.setEnable(true);
    }

    private void initTab() {
        // Posted so the indicator is adjusted after the tab strip has been laid out.
        toolbarTab.post(() -> TabUtil.setIndicator(toolbarTab, 30, 30));
    }

    private void initToolBar() {
        // The offset i is 0 when the bar is fully expanded and grows more negative as it
        // collapses; stretching the header is allowed only at 0, so pulling down works only from
        // the top.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // 出现滑动 flex 关闭
            // 保证 当在顶部时 flex 正常可以下拉
            if (i > -1) {
                flexibleLayout.setEnable(true);
                L.d("true");
            } else {
                L.d("true===");
                flexibleLayout.setEnable(false);
            }

            // 获取当前透明值
            topView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            // 根据透明值设置
            float totalScrollRange = Math.min(255f, Math.max(0f, (float) -i / courseThumb.getHeight() * 255));
            topView.setBackgroundColor(Color.argb((int) (totalScrollRange * 1), 31, 33, 35));

        });
    }

    /**
     * Rebuilds the three titles and a new adapter on every load; the comment title carries the
     * count, as in "评论 (12)".
     */
    private void setPagerTitle(String counts) {
        titles.clear();

        // 设置标题
        titles.add("详情");
        titles.add("目录");
        titles.add("评论 (" + counts + ")");

        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from titles, so it must match the size of fragmentList.
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position % titles.size());
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                setBottomView(position);

                super.setPrimaryItem(container, position, object);
            }
        };

        viewPager.setAdapter(adapter);
        initTab();
        // A limit of 2 keeps all three fragments alive at once.
        viewPager.setOffscreenPageLimit(2);
        // Restores the tab that was selected before the rebuild, or the one requested by the
        // intent.
        viewPager.setCurrentItem(mCurrentTab);

        toolbarTab.setupWithViewPager(viewPager);


        // Removes the listener before adding it, so repeated rebuilds do not attach it twice.
        viewPager.removeOnPageChangeListener(mOnPageChangeListener);
        viewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Tapping a tab moves the pager.
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Sets the bar for the starting tab without waiting for the adapter callback.
        setBottomView(mCurrentTab);
    }

    /**
     * Reached only through the adapter, which exists only after a load has set courseDesBean. Page
     * 2 shows the comment bar; other pages show the join bar only while the course is not bought.
     */
    private void setBottomView(int position) {
        if (position == 2) {
            infoBottomView.setVisibility(View.GONE);
            commentBottomView.setVisibility(View.VISIBLE);
        } else {
            if (courseDesBean.isBought()) {
                infoBottomView.setVisibility(View.GONE);
            } else {
                infoBottomView.setVisibility(View.VISIBLE);
            }
            commentBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates new fragment instances on each load; all three get the same bundle, holding the bean
     * under "curseBean" and the course id.
     */
    private void initFragment() {
        courseInfoFragment = new CourseInfoFragment();
        courseMenuFragment = new CourseMenuFragment();
        commentFragment = new CouCommentFragment();
        fragmentList.clear();

        fragmentList.add(courseInfoFragment);
        fragmentList.add(courseMenuFragment);
        fragmentList.add(commentFragment);
        // bundle course des bean
        Bundle bundle = new Bundle();
        bundle.putSerializable("curseBean", courseDesBean == null ? "" : courseDesBean);
        bundle.putInt("courseId", courseId);

        courseInfoFragment.setArguments(bundle);
        courseMenuFragment.setArguments(bundle);
        commentFragment.setArguments(bundle);

        // 设置 adapter

        // pager
        setPagerTitle(String.valueOf(commentCounts));

    }

    /**
     * A null thumbnail URL is turned into an empty Uri, not passed as null.
     */
    private void initView(CourseInfoBean.DataBean dataBean) {
        // image
        Glide.with(this).load(Uri.parse(dataBean.getThumb() == null ? "" : dataBean.getThumb())).into(courseThumb);

    }

    /**
     * Disables the clicked view and re-enables it after 3 seconds if it is still attached, which
     * blocks quick repeats. The body is posted with the course id as itemId and itemType "2". On
     * success a toast is shown, plus the response's task message when it is not empty; on error
     * the body goes to errorResponse.
     */
    private void sendComment(String mcommentBody, View view) {
        view.setClickable(false);
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("body", mcommentBody);
        params.put("itemId", courseId);
        params.put("itemType", "2");

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null && view.isAttachedToWindow()) {
                    view.setClickable(true);
                }
            }
        }, 3000);

        HttpUtil.getInstance().post(Url.getCommentUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                CommonToast.show("添加评论成功!");

                try {
                    CommonResponse commentResponse = new Gson().fromJson(data, CommonResponse.class);
                    if (commentResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commentResponse.getTaskMessage())) {
                        CommonToast.show(commentResponse.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }
        }, this);
    }

    private void showCommentDialog() {
        // The send button requires login and text that is non-empty after trimming; the Enter key
        // path below also hides the keyboard and adds the click-delay check.
        CommentDialog commentDialog = new CommentDialog(this, 1)
                .builder()
                .setCancelable(true);
        EditText commentEtv = commentDialog.getCommentEtv();
        InputMethodManager imm_edit = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm_edit.showSoftInput(commentEtv, 0);
        commentDialog.getCommentBtn();

        commentDialog.sendComment(view -> {
            if (UserDataManager.isLogin()) {
                if (!StringUtils.isEmptyString(commentEtv.getText().toString().trim())) {
                    commentDialog.dismiss();
                    sendComment(commentEtv.getText().toString(), view);
                }
            } else {
                // to login
                startActivity(new Intent(this, LoginMainActivity.class));
            }
        });
        commentEtv.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                commentEtv.setText(commentEtv.getText().toString());
                if (UserDataManager.isLogin()) {
                    if (!StringUtils.isEmptyString(commentEtv.getText().toString())) {
                        // Example: a second Enter 800 ms after the first is ignored; one after
                        // 1200 ms is sent and becomes the new lastClickTime.
                        long curTime = Calendar.getInstance().getTimeInMillis();
                        if (curTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            // 超过点击间隔后再将lastClickTime重置为当前点击时间
                            lastClickTime = curTime;
                            commentDialog.dismiss();
                            sendComment(commentEtv.getText().toString(), view);
                        }
                    }
                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }
            }
            // Returning false lets the EditText handle the key as usual.
            return false;
        });
        commentDialog.show();
    }

    /**
     * Builds a web card and a mini-program card from the bean, with null fields turned into "".
     * WeChat gets the mini-program card only when a mini-program path exists and the web card
     * otherwise; all other platforms get the web card; the cancel button does nothing.
     */
    private void doCourseShare() {
        if (null == courseDesBean)
            return;

        UMImage thumb = new UMImage(this, courseDesBean.getShareThumb() == null ? "" : courseDesBean.getShareThumb());

        thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // This second assignment is the one that holds, so quality compression applies.
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩

        UMWeb web = new UMWeb(courseDesBean.getShareUrl() == null ? "" : courseDesBean.getShareUrl());

        web.setTitle(courseDesBean.getShareTitle() == null ? "" : courseDesBean.getShareTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(courseDesBean.getShareDescribes() == null ? "" : courseDesBean.getShareDescribes());

        String shareMini = courseDesBean.getShareMini() != null ? courseDesBean.getShareMini() : "";

        // The mini-program card uses the share URL and the course description, while the web card
        // uses the share description.
        UMMin umMin = new UMMin(courseDesBean.getShareUrl() == null ? "" : courseDesBean.getShareUrl());

        // 小程序消息封面图片
        umMin.setThumb(thumb);
        // 小程序消息标题
        umMin.setTitle(courseDesBean.getShareTitle() == null ? "" : courseDesBean.getShareTitle());
        // 分享描述
        umMin.setDescription(courseDesBean.getDescribes() == null ? "" : courseDesBean.getDescribes());
        // 小程序页面路径
        umMin.setPath(shareMini);
        // 小程序原始id
        umMin.setUserName("YOUR_WECHAT_MINI_PROGRAM_ID");

        new ShareBottomDialog(this).builder()
                .setTitle("分享到")
                .setShareWechat("", view -> {
                    sharePlatform = "微信";

                    if (!StringUtils.isEmptyString(shareMini)) {
                        shareWechatMiniAction(umMin, SHARE_MEDIA.WEIXIN);
                    } else {
                        shareAction(web, SHARE_MEDIA.WEIXIN);
                    }

                })
                .setShareWechatCircle("", view -> {
                    shareAction(web, SHARE_MEDIA.WEIXIN_CIRCLE);
                    sharePlatform = "朋友圈";
                })
                .setShareSina("", view -> {
                    shareAction(web, SHARE_MEDIA.SINA);
                    sharePlatform = "微博";

                })
                .setShareQQ("", view -> {
                    shareAction(web, SHARE_MEDIA.QQ);
                    sharePlatform = "QQ";

                })
                .setShareQZone("", view -> {
                    shareAction(web, SHARE_MEDIA.QZONE);
                    sharePlatform = "QQ空间";

                })
                .setNegativeButton(getResources().getString(R.string.cacle), view -> {

                })
                .show();
    }

    /**
     * The share result comes back through umShareListener, so a success also triggers
     * shareAnalytics.
     */
    private void shareWechatMiniAction(UMMin umMin, SHARE_MEDIA shareMedia) {
        ShareHelper.action(this)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(umMin)
                .share();
    }

    private void shareAction(UMWeb web, SHARE_MEDIA shareMedia) {
        ShareHelper.action(this)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }


    /**
     * Called only after a successful share. It posts changeType 5, the course id and the share URL
     * (or "" when that is null), then toasts the server message; failures go to errorResponse.
     */
    private void shareAnalytics() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("changeType", 5);
        params.put("id", courseId);
        params.put("url", courseDesBean.getShareUrl() != null ? courseDesBean.getShareUrl() : "");
        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                CommonToast.show(commonResponse.getMessage());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }

        }, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String message) {
        if (!StringUtils.isEmptyString(message)) {
            if (StringUtils.isEqual("courseShare", message)) {
                doCourseShare();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus message) {
        if (null != message) {
            if (message.isRefreshCarts()) {
                initData(courseId);
            }

        }
    }
}
