/*
 * Hosts the main screen: a five-tab FragmentTabHost built from three parallel arrays of labels,
 * icons and fragment classes, where the labels also serve as tab tags, and where the third tab
 * stays at zero width and, when tapped, opens a web page from a fetched game config instead of a
 * fragment. The field current holds the wanted tab index; click listeners, EventBus subscribers,
 * intent extras and onResume write it and then call setCurrentTab, while the tab-change listener
 * writes it back and recolors the status bar. onCreate also starts background work: a version
 * check, user data and fit settings, a cache sync, and binding a step-counter service whose
 * calorie callbacks are uploaded. onResume may show a server-driven user pop-up, guarded by flags
 * so that a second one is not opened while one is showing or while its read report is pending.
 * onDestroy unregisters from EventBus, disposes the calorie and game requests, and unbinds the
 * step service.
 */
package com.ixlelix.change.ui.activity.base;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.HomeToTabIndex;
import com.ixlelix.change.event.LocationPermissionGetEvent;
import com.ixlelix.change.event.StepPermissionGrantedEvent;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.model.GameConfigResp;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.eventBusBean.BadgeBean;
import com.ixlelix.change.model.eventBusBean.EventHomeTab;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.device.AppsEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.response.user.UserPopJson;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IDeviceService;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.network.protocol.IUserOtherService;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.ui.activity.user.UserVM;
import com.ixlelix.change.ui.fragment.course.CourseFragment;
import com.ixlelix.change.ui.fragment.home.HomeFragment2;
import com.ixlelix.change.ui.fragment.impl.Frag2ActivImp;
import com.ixlelix.change.ui.fragment.shop.StoreFragment;
import com.ixlelix.change.ui.fragment.tools.ToolsFragment;
import com.ixlelix.change.ui.fragment.user.UserTabFragment;
import com.ixlelix.change.ui.update.AppUpdateFragment;
import com.ixlelix.change.ui.view.FragmentTabHost;
import com.ixlelix.change.ui.view.dialog.UserPopDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.ImmersionUtility;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.SyncCacheUtil;
import com.ixlelix.change.util.VersionUtil;
import com.ixlelix.change.util.cache.HomePermissionCache;
import com.ixlelix.change.util.http.NetInterceptor;
import com.ixlelix.change.util.permission.PermissionScene;
import com.ixlelix.change.wigdet.Toasty;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.OnSportDataChangeCallback;
import com.today.step.lib.TodayStepService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends StatusBarBaseActivity implements Frag2ActivImp, LifecycleObserver {
    /**
     * Tab positions follow the order of texts, imageButton and fragmentArray; TAB_INDEX2 is the
     * community tab that opens a web page.
     */
    public static final int TAB_INDEX0 = 0;
    /**
     * Intent extra key whose string value gotoActivity passes to JumpUtils.openActivity, both in
     * onCreate after the tabs are built and on every new intent.
     */
    public static final String SCHEME = "scheme";
    public static final int TAB_INDEX1 = 1;
    public static final int TAB_INDEX2 = 2;
    public static final int TAB_INDEX3 = 3;
    public static final int TAB_INDEX4 = 4;
    private ImageView homeTabIcon;
    private TextView homeTabTv;
    /**
     * The labels are also the tab tags, and the tab-change listener finds the tab index by
     * searching this array for the tag, so the labels must stay distinct.
     */
    private final String[] texts = {"看", "买", "Change社群", "课", "我"};
    /**
     * Parallel to texts and fragmentArray by index; getView picks the icon at the same index.
     */
    private final int[] imageButton = {R.drawable.tab_main, R.drawable.tab_shop, R.drawable.tab_couse, R.drawable.tab_course, R.drawable.tab_mine};
    private final Class[] fragmentArray = {HomeFragment2.class, StoreFragment.class, ToolsFragment.class, CourseFragment.class, UserTabFragment.class};
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabHost;
    /**
     * The wanted tab index, from 0 to 4; it is set from the "current" extra, tab clicks, tab
     * changes and events, and onResume reapplies it if the host shows another tab.
     */
    private int current = 0;
    /**
     * Two back presses closer together than this many milliseconds end the process; see
     * onBackPressed.
     */
    long exitIntervalMillis = 2000;
    long lastBackPressTime = 0;
    /**
     * Request code that onRequestPermissionsResult handles; its branch reads the
     * activity-recognition and location permission states.
     */
    private final int PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 1234;
    /**
     * Badge on the fifth tab's icon, created by getView(4) during onCreate; onResume and the
     * BadgeBean subscriber use it, so they rely on the tabs having been built first.
     */
    private Badge userView;
    /**
     * Becomes true once the home tab has been clicked, so a further click while already on home
     * posts the scroll-to-top events; the tab-change listener clears it whenever home becomes
     * current.
     */
    private boolean currentFlag = false;
    /**
     * Last calorie string that was uploaded, so step callbacks that repeat the same value do not
     * upload it again.
     */
    private String mLastConsumeCalorie;
    /**
     * Cached game config; it is null until the first successful getGameConfig, and while it is
     * null a tab-2 click fetches it behind a loading dialog.
     */
    private GameConfigResp mGameConfigResp;
    /**
     * Kept so that a newer upload or onDestroy can cancel a calorie upload still in flight.
     */
    private Disposable mPostConsumeCalorieDisposable;
    private Disposable mGetGameDisposable;
    /**
     * Non-null once processStepCounter has bound the step service; it guards against binding twice
     * and tells onDestroy to unbind.
     */
    private ServiceConnection mStepConnection;
    private ISportStepInterface mStepInterface;
    /**
     * Kept so that onDestroy can unregister the same callback object that was registered.
     */
    private OnSportDataChangeCallback mStepCallback;
    private HomeFragment2 homeFragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The home fragment is captured when the tab host attaches it, so the EventHomeTab
        // subscriber can set its selectTab; until then the field is null.
        if (fragment instanceof HomeFragment2) {
            homeFragment = (HomeFragment2) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // The first press, or a press 2000 ms or more after the last one, only shows the hint and
        // records the time; for example presses at 10000 and 11500 ms differ by 1500, so the
        // second one ends the process.
        long nowMillis = System.currentTimeMillis();
        if ((nowMillis - lastBackPressTime) >= exitIntervalMillis) {
            showToast("再按一次退出");
            lastBackPressTime = nowMillis;
        } else {
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Records the running version code as the last one run.
        AppInfoManager.setLastRuntimeVersionCode(AppInfoManager.getVersionCode());
        UserDataManager.loginFinishToMain = false;
        // Must come before setCurrentTab below so that the "current" extra picks the starting tab.
        parseIntent(getIntent());
        initVM();
        tabHost.setup(this, getSupportFragmentManager(), R.id.frameLayout);
        for (int i = 0; i < texts.length; i++) {
            // Each tab uses its label as tag and the view from getView as indicator; getView also
            // keeps the home icon and the badge.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(texts[i]).setIndicator(getView(i));
            tabHost.addTab(tabSpec, fragmentArray[i], null);
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        // The community tab starts collapsed; it is shown only when a fetched game config has
        // isOpen equal to 1.
        setCommunityTabVisible(false);
        tabHost.setCurrentTab(current);
        gotoActivity();
        setStatusBar(false, Color.parseColor("#FFFFFF"), 0);
        // Must run after the tabs are added, since it attaches listeners to the tab widget's
        // children by index.
        initEvent();
        EventBus.getDefault().register(this);
        getCurrentUserData();
        checkPermission();
        // The cache sync runs on its own thread so onCreate does not wait for it.
        new Thread(() -> SyncCacheUtil.syncCacheData(1)).start();
        checkVersion();
        getLifecycle().addObserver(this);
        // Prefetches the game config without jumping, which decides whether the community tab is
        // visible and fills the cache that jumpGame reads.
        requestGameInfo(false);
    }

    void initVM() {
        userVM = new ViewModelProvider(this).get(UserVM.class);
        // Each loaded user response that succeeds is passed to UserDataManager.checkUserData;
        // failed or null responses are ignored.
        userVM.getUserDataLD().observe(this, this::onUserDataLoaded);
        /* 初始化密钥 */
        Observable.fromCallable(() -> {
            // Fetches the key pair on an io thread, and only when NetInterceptor.baseAesKey is
            // still empty.
            if (StringUtils.isEmpty(NetInterceptor.baseAesKey)) {
                NetInterceptor.getKeyPair();
            }
            return "";
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    void onUserDataLoaded(RespEntity<UserHomeUiEntity> resp) {
        if (resp != null && resp.isSuccess()) {
            UserDataManager.checkUserData(resp.getData());
        }
    }

    void parseIntent(Intent intent) {
        // The extra is read from getIntent(), which is why onNewIntent calls setIntent before
        // this; index 2 is replaced by 0 as the comment below says.
        if (intent != null && intent.hasExtra("current")) {
            current = getIntent().getIntExtra("current", 0);
            if (current == TAB_INDEX2) {
                // the community tab opens an H5 page instead of a fragment, fall back to home
                current = 0;
            }
        }
    }

    private void gotoActivity() {
        // A missing extra gives a null scheme, which goes to JumpUtils.openActivity as is.
        String scheme = getIntent().getStringExtra(SCHEME);
        JumpUtils.openActivity(this, scheme);
    }

    private void initEvent() {
        tabHost.getTabWidget().getChildAt(TAB_INDEX0).setOnClickListener(v -> {
            // A click on home while home is already current and has been clicked before posts both
            // the plain "scollTop" string and an EventMessage with ACTION_SCROLL_TOP, so
            // subscribers of either kind scroll up.
            if (current == TAB_INDEX0 && currentFlag) {
                EventBus.getDefault().post("scollTop");
                EventMessage eventMessage = new EventMessage();
                eventMessage.setAction(EventMessage.ACTION_SCROLL_TOP);
                EventBus.getDefault().post(eventMessage);
            }
            tabHost.setCurrentTab(TAB_INDEX0);
            currentFlag = true;
            current = TAB_INDEX0;
        });
        tabHost.getTabWidget().getChildAt(TAB_INDEX1).setOnClickListener(v -> {
            tabHost.setCurrentTab(TAB_INDEX1);
            current = TAB_INDEX1;
        });
        tabHost.getTabWidget().getChildAt(TAB_INDEX2).setOnClickListener(v -> {
            // This tab never becomes current by click; it opens the game page or fetches the
            // config first.
            jumpGame();
        });
        tabHost.getTabWidget().getChildAt(TAB_INDEX3).setOnClickListener(v -> {
            tabHost.setCurrentTab(TAB_INDEX3);
            current = TAB_INDEX3;
        });
        tabHost.getTabWidget().getChildAt(TAB_INDEX4).setOnClickListener(v -> {
            tabHost.setCurrentTab(TAB_INDEX4);
            current = TAB_INDEX4;
            // Also posts the string "tabUser" for subscribers of the user tab.
            EventBus.getDefault().post("tabUser");
        });
        tabHost.setOnTabChangedListener(s -> {
            for (int i = 0; i < texts.length; i++) {
                // Maps the tag back to its index, for example "课" to 3, then sets the status bar
                // for that tab.
                if (s.equals(texts[i])) {
                    current = i;
                    if (i == 4) {
                        ImmersionUtility.with(getWindow()).setStatusBarDarkFont(true);
                        ImmersionUtility.with(getWindow()).setStatusBarColor(0xFFFFFFFF);
                    } else if (i == 3) {
                        // Tab 3 uses a dark bar with light icons; every other tab uses white with
                        // dark icons.
                        ImmersionUtility.with(getWindow()).setStatusBarDarkFont(false);
                        ImmersionUtility.with(getWindow()).setStatusBarColor(0xFF1F2123);
                    } else if (i == 2) {
                        ImmersionUtility.with(getWindow()).setStatusBarDarkFont(true);
                        ImmersionUtility.with(getWindow()).setStatusBarColor(0xFFFFFFFF);
                    } else if (i == 1) {
                        ImmersionUtility.with(getWindow()).setStatusBarDarkFont(true);
                        ImmersionUtility.with(getWindow()).setStatusBarColor(0xFFFFFFFF);
                    } else if (i == 0) {
                        ImmersionUtility.with(getWindow()).setStatusBarDarkFont(true);
                        ImmersionUtility.with(getWindow()).setStatusBarColor(0xFFFFFFFF);
                    }
                    // currentFlag is cleared when home becomes current, so the next home click
                    // switches to the tab rather than scrolling.
                    if (current == TAB_INDEX0) {
                        currentFlag = false;
                    }
                    if (tabHost.getCurrentTab() != current) {
                        tabHost.setCurrentTab(current);
                    }
                    // Leaving home restores the normal home icon and label in case it showed the
                    // refresh state.
                    if (current != TAB_INDEX0) {
                        updateHomeTab(false, current);
                    }
                    break;
                }
            }
        });
    }

    private void checkVersion() {
        ApiRetrofit.execute(IDeviceService.class)
                .findLatestInfo(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<AppsEntity>() {
                    @Override
                    public void error(String errorMessage) {
                        CommonToast.show(errorMessage);
                    }

                    @Override
                    public void success(AppsEntity uiEntity) {
                        // An update is offered only when the server's build number exceeds the
                        // installed version code; a null entity or an equal build does nothing.
                        if (uiEntity != null && uiEntity.getBuild() > VersionUtil.getVerCode(MainActivity.this)) {
                            showVersionUpdate(uiEntity);
                        }
                    }
                });
    }

    private void showVersionUpdate(AppsEntity versionBean) {
        if (versionBean != null && (versionBean.getBuild() > VersionUtil.getVerCode(getApplicationContext()))) {
            DialogFragment dialog;
            FragmentManager fm = getSupportFragmentManager();
            // Reuses a dialog already added under the tag "upgrade" rather than stacking a second
            // one.
            Fragment fmVersion = fm.findFragmentByTag("upgrade");
            if (fmVersion != null && fmVersion instanceof DialogFragment) {
                dialog = (DialogFragment) fmVersion;
            } else {
                dialog = new AppUpdateFragment();
            }
            Bundle args = new Bundle();
            // The update dialog receives the whole AppsEntity as JSON under the key "json".
            args.putString("json", new Gson().toJson(versionBean));
            dialog.setArguments(args);
            // The dialog is added only when it is not visible, and commitAllowingStateLoss lets
            // this run even after state has been saved.
            if (!dialog.isVisible())
                fm.beginTransaction().add(dialog, "upgrade").commitAllowingStateLoss();
        }
    }

    private void checkPermission() {
        // From Android 10 (Q) activity recognition is a runtime permission, so the step counter
        // starts only once it is granted; on older versions it starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION);
            if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                processStepCounter();
            }
        } else {
            processStepCounter();
        }
    }

    private void getCurrentUserData() {
        if (UserDataManager.isLogin()) {
            // Only for a logged-in user: reloads user info with the value 60 * 1000, that is
            // 60000, and fetches all fit settings, which are stored from the io thread.
            userVM.loadUserInfo(false, 60 * 1000L);
            ApiRetrofit.execute(IFitSettingService.class).getAll().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new ChangeObserver<SettingUiEntity>() {
                        @Override
                        public void success(SettingUiEntity uiEntity) {
                            FitSettingManager.setFitSetting(uiEntity);
                        }
                    });
        }
    }

    private View getView(int index) {
        // Inflates one tab indicator; index 4 also gets the badge and index 0 keeps its icon and
        // label for updateHomeTab.
        View v = View.inflate(this, R.layout.tabcontent, null);
        ImageView image = v.findViewById(R.id.image);
        TextView text = v.findViewById(R.id.text);
        image.setImageResource(imageButton[index]);
        if (index == 4) {
            QBadgeView qBadgeView = new QBadgeView(this);//创建Badge
            userView = qBadgeView.bindTarget(image)//绑定目标控件
                    .setBadgeNumber(0)//数字
                    .setGravityOffset(0, 0, true)//设置位置
                    .setBadgeBackgroundColor(getResources().getColor(R.color.badge_bg))
                    .setBadgeGravity(Gravity.TOP | Gravity.END);
        }
        if (index == 0) {
            homeTabIcon = image;
            homeTabTv = text;
        }
        text.setText(texts[index]);

        return v;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean auth;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_EXTERNAL_STORAGE:
                // On this request code the step counter is restarted if activity recognition is
                // now granted.
                int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION);
                if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                    processStepCounter();
                }
                auth = false;
                // Any denied result sets the HomePermissionCache flag; an empty or null
                // grantResults array leaves it unset.
                if (grantResults != null) {
                    for (int i : grantResults) {
                        if (i != PackageManager.PERMISSION_GRANTED) {
                            auth = true;
                        }
                    }
                }
                if (auth) {
                    HomePermissionCache.setNo(true);
                }
                int hasLocationPermission = ContextCompat.checkSelfPermission(MainActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION);
                int hasLocationPermissionApp = ContextCompat.checkSelfPermission(MainActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
                // Either fine or coarse location being granted is enough to post
                // LocationPermissionGetEvent.
                if (hasLocationPermission == PackageManager.PERMISSION_GRANTED ||
                        hasLocationPermissionApp == PackageManager.PERMISSION_GRANTED) {
                    EventBus.getDefault().post(new LocationPermissionGetEvent());
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key to onBackPressed so that the double-press exit rule also applies
        // here.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void postData(Fragment fragment, int[] data) {
        // The fragment passes the target tab index in data[0].
        tabHost.setCurrentTab(data[0]);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because parseIntent and gotoActivity read getIntent().
        setIntent(intent);
        parseIntent(intent);
        gotoActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the wanted tab, for example after an event changed current while the activity
        // was in the background.
        if (current != tabHost.getCurrentTab()) {
            tabHost.setCurrentTab(current);
        }
        if (canShowUserPop()) {
            userPop();
        }
        // A logged-out user has the badge count reset to 0.
        if (!UserDataManager.isLogin()) {
            userView.setBadgeNumber(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so that no event reaches this activity while it is being torn down.
        EventBus.getDefault().unregister(this);
        ChangeApplication.doMainOnDestroy();
        // Cancels any calorie upload or game-config request still running.
        Helper.RxUtil.stopDisposable(mPostConsumeCalorieDisposable);
        Helper.RxUtil.stopDisposable(mGetGameDisposable);
        // The step service runs on: its callback to this activity is taken back and the binding released.
        if (mStepConnection != null) {
            try {
                if (mStepInterface != null) {
                    mStepInterface.unRegisterSportDataChangeCallback(mStepCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            unbindService(mStepConnection);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepPermissionGranted(StepPermissionGrantedEvent event) {
        processStepCounter();
    }

    /**
     * This can run from onCreate, from the permission result and from StepPermissionGrantedEvent.
     * Each call starts the service; only the first binds and registers the data callback, which
     * onDestroy takes back and unbinds.
     */
    private void processStepCounter() {
        PermissionUsageLogger.logActivity(this, PermissionScene.ACTIVITY_RECOGNITION.featureName);
        Intent intent = new Intent(this, TodayStepService.class);
        startService(intent);
        if (mStepConnection != null) {
            return;
        }
        mStepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    mStepInterface.registerSportDataChangeCallback(mStepCallback = new OnSportDataChangeCallback.Stub() {
                        @Override
                        public void onSportDataChange(String date, int step, String consumeCalorie) {
                            // An upload happens only for a non-empty date and a calorie string
                            // that differs from the last one sent and is not "0.0"; for example
                            // "12.5" followed by "12.5" uploads once.
                            if (!TextUtils.isEmpty(date)) {
                                if (!consumeCalorie.equals(mLastConsumeCalorie) && !consumeCalorie.equals("0.0")) {
                                    mLastConsumeCalorie = consumeCalorie;
                                    postConsumeCalorie(date, consumeCalorie);
                                }
                            }
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        bindService(intent, mStepConnection, Context.BIND_AUTO_CREATE);
    }

    private void postConsumeCalorie(String date, String consumeCalorie) {
        // Cancels an earlier upload still in flight, so only the newest value keeps going.
        Helper.RxUtil.stopDisposable(mPostConsumeCalorieDisposable);
        ApiRetrofit.execute(INutritionalDataService.class).createHeatConsumption(date, consumeCalorie)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored so the next call, finished or onDestroy can
                        // cancel it.
                        mPostConsumeCalorieDisposable = d;
                    }

                    @Override
                    public void success(String string) {

                    }

                    @Override
                    public void error(String errorMessage) {
                        super.error(errorMessage);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(mPostConsumeCalorieDisposable);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventViewBean eventViewBean) {
        if (eventViewBean != null) {
            current = eventViewBean.getIndex();
            if (current == TAB_INDEX2) {
                // the community tab opens an H5 page instead of a fragment, fall back to home
                current = 0;
            }
            if (current != tabHost.getCurrentTab()) {
                tabHost.setCurrentTab(current);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventHomeTab eventBean) {
        // A refresh flag shows the refresh icon, but only when home is current; otherwise the
        // normal home icon is restored.
        if (eventBean != null && eventBean.isRefresh()) {
            updateHomeTab(true, current);
        } else {
            updateHomeTab(false, current);
        }
        // When moveTab is set, the screen switches to home and hands the wanted inner tab to the
        // home fragment if it is already attached.
        if (eventBean != null && eventBean.isMoveTab()) {
            current = 0;
            if (tabHost.getCurrentTab() != current) {
                tabHost.setCurrentTab(current);
            }

            if(homeFragment != null)
                homeFragment.selectTab = eventBean.getHomeTabPos();
        }
    }

    void updateHomeTab(boolean isRefresh, int current) {
        // Only home plus refresh shows the refresh state; any other pair restores the normal icon
        // and the "看" label.
        if (current == TAB_INDEX0 && isRefresh) {
            homeTabIcon.setImageResource(R.drawable.dock_home_refresh);
            homeTabTv.setText("刷新");
        } else {
            homeTabIcon.setImageResource(R.drawable.tab_main);
            homeTabTv.setText("看");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(BadgeBean bean) {

        // A count of 0 is kept as 0, and any other count, for example 5, is passed to the badge as
        // -1.
        userView.setBadgeNumber(bean.getNum() == 0 ? bean.getNum() : -1);//数字
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeToTabIndex tabIndex) {
        current = tabIndex.index;
        if (current != tabHost.getCurrentTab()) {
            tabHost.setCurrentTab(current);
        }
    }

    private void setCommunityTabVisible(boolean visible) {
        // Returns early if the tab widget has no child at index 2.
        View tabView = tabHost.getTabWidget().getChildAt(TAB_INDEX2);
        if (tabView == null) return;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
        // With zero width the tab's size comes only from its weight, so weight 0 leaves it
        // zero-wide and weight 1 gives it a share of the row.
        params.width = 0;
        params.weight = visible ? 1.0f : 0f;
        tabView.setLayoutParams(params);
    }

    private void requestGameInfo(boolean isJump) {
        // Cancels an earlier request first; with isJump a loading dialog is shown, and cancelling
        // that dialog also disposes the request.
        Helper.RxUtil.stopDisposable(mGetGameDisposable);
        if (isJump) {
            LoadingDialog.build(this).show("加载中", dialog -> Helper.RxUtil.stopDisposable(mGetGameDisposable));
        }
        ApiRetrofit.execute(IVipService.class)
                .getGameConfig()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<GameConfigResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mGetGameDisposable = d;
                    }

                    @Override
                    public void success(GameConfigResp gameConfigResp) {
                        // Each success stores the config and sets the community tab's visibility;
                        // with isJump it also opens the URL when isOpen is 1 and the URL is
                        // non-empty, and otherwise shows a toast.
                        mGameConfigResp = gameConfigResp;
                        setCommunityTabVisible(gameConfigResp != null && gameConfigResp.getIsOpen() == 1);
                        if (isJump) {
                            if (gameConfigResp.getIsOpen() == 1 && !TextUtils.isEmpty(gameConfigResp.getUrl())) {
                                jumpGameH5(gameConfigResp.getUrl());
                            } else {
                                CommonToast.show("敬请期待");
                            }
                        }
                    }

                    @Override
                    public void error(String errorMessage) {
                        super.error(errorMessage);
                    }

                    @Override
                    public void finished() {
                        // Runs after both success and error, closing the loading dialog and
                        // disposing the request.
                        LoadingDialog.dis();
                        Helper.RxUtil.stopDisposable(mGetGameDisposable);
                    }
                });
    }

    private void jumpGame() {
        // With no cached config a fetch is made that jumps when it returns; otherwise the cached
        // URL is opened at once or the toast is shown.
        if (mGameConfigResp == null) {
            requestGameInfo(true);
        } else {
            if (mGameConfigResp.getIsOpen() == 1 && !TextUtils.isEmpty(mGameConfigResp.getUrl())) {
                jumpGameH5(mGameConfigResp.getUrl());
            } else {
                CommonToast.show("敬请期待");
            }
        }
    }

    private void jumpGameH5(String url) {
        // Opens the game URL in H5Activity with the arguments 1 and true.
        H5Activity.loadUrl(this, url, 1, true);
    }

    long userPopRequestTime = 0;

    boolean canShowUserPop() {
        // Always true, so every onResume may try the user pop-up, subject to the checks in
        // userPop.
        return true;
    }

    private void userPop() {
        // Skips the request while a pop-up is showing, when logged out, or while a read report is
        // pending, which userPopRequestTime marks as non-zero.
        if (userPopShowing || !UserDataManager.isLogin() || userPopRequestTime > 0)
            return;
        ApiRetrofit.execute(IUserOtherService.class)
                .findUserPop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserPopJson>() {

                    @Override
                    public void success(UserPopJson userPopJson) {
                        if (userPopJson != null) {
                            // Shows the dialog in a post to the decor view, so it opens from the
                            // window's message queue rather than inside the network callback.
                            getWindow().getDecorView().post(() -> setUserPop(userPopJson));
                        }
                    }

                    @Override
                    public void error(String errorMessage) {
                        Toasty.error(errorMessage);
                    }
                });
    }

    UserPopDialog userPopDialog;

    private void setUserPop(UserPopJson userPopJson) {
        // Returns early if a dialog is already showing, so repeated responses do not stack
        // dialogs.
        if (userPopDialog != null && userPopDialog.isShowing()) {
            return;
        }
        userPopShowing = true;
        // Both the link action and cancel report the pop-up as read; the link also opens its URL,
        // and a null URL is replaced with an empty string.
        userPopDialog = new UserPopDialog(this, userPopJson).builder()
                .setJumpLinkUrl(view -> {
                    String url = userPopJson.getUrl() != null ? userPopJson.getUrl() : "";
                    JumpUtils.openActivity(this, url);
                    readPop(userPopJson.getId());
                })
                .setCancel(view -> readPop(userPopJson.getId()));
        // Dismissing the dialog in any way clears userPopShowing so that a later onResume can show
        // the next pop-up.
        userPopDialog.setOnDismissListener(dialog -> userPopShowing = false);
        userPopDialog.show();
    }

    UserVM userVM;

    private void readPop(int id) {
        userPopShowing = false;
        if (UserDataManager.isLogin()) {
            // Stamping the time blocks userPop until finished sets it back to 0, so the same
            // pop-up is not fetched again before its read report completes.
            userPopRequestTime = System.currentTimeMillis();
            ApiRetrofit.execute(IUserOtherService.class)
                    .findUserPop(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<Object>() {
                        @Override
                        public void success(Object o) {

                        }

                        @Override
                        public void error(String errorMessage) {
                            Toasty.error(errorMessage);
                        }

                        @Override
                        public void finished() {
                            super.finished();
                            // Reset in finished, so the block is lifted after success or error
                            // alike.
                            userPopRequestTime = 0;
                        }
                    });
        }
    }

    /**
     * True from the moment a pop-up dialog is built until it is dismissed or marked read.
     */
    boolean userPopShowing = false;
}
