/*
 * Runs app-wide startup and holds shared process state: onCreate stores the application context
 * and instance, installs a global RxJava error handler, measures the screen and applies the saved
 * server host. Only in the main process does it apply platform workarounds, set refresh-layout
 * defaults and consent flags, open the database on a background thread and register
 * foreground/background monitoring. Monitor callbacks feed tryInitPush, which starts push only
 * after consent, login and foreground are all true. reportDeviceId registers the device once per
 * process on success, and downloadNewApk runs at most one APK download at a time, guarded by a
 * static flag.
 */
package com.ixlelix.change;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import cn.jiguang.api.utils.JCollectionAuth;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.ixlelix.change.appmonitor.ProcessMonitor;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.db.MyGreenDaoDbHelper;
import com.ixlelix.change.greendao.DaoMaster;
import com.ixlelix.change.greendao.DaoSession;
import com.ixlelix.change.model.response.device.DeviceInfoResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;

import com.ixlelix.change.network.protocol.IDeviceService;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.thirdsdk.PushHelper;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;
import com.ixlelix.change.util.DataCleanManager;
import com.ixlelix.change.util.DebugEnv;
import com.ixlelix.change.util.DynamicTimeFormat;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ProcessUtil;
import com.ixlelix.change.util.VZRomUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;


import org.jetbrains.annotations.NotNull;

@SuppressLint("StaticFieldLeak")
public class ChangeApplication<T> extends Application {
    public static final String TAG = "ChangeApplication";
    /**
     * Filled from the display in initDisplayMetrics and clamped to at least 1.
     */
    public static float density;
    /**
     * Pixel size of the full display from getRealMetrics, or from resource metrics when the window
     * service is unavailable.
     */
    public static int w_screen, h_screen;

    /**
     * Assigned first thing in onCreate and null before then; initDisplayMetrics reads it, so that
     * assignment must come first.
     */
    public static Context context;
    /**
     * Null until setupDatabase finishes on the single scheduler, and stays null if opening fails,
     * so callers of getDaoInstant must handle null.
     */
    private static DaoSession daoSession;
    /**
     * Set in onCreate and returned by both appContext and getInstance.
     */
    private static ChangeApplication mInstance;

    /**
     * App-wide key/value store used through getT, setT, removeT and removeAllT; these accessors do
     * no locking of their own.
     */
    public Map<String, T> map = new HashMap<>();

    /**
     * Updated by the ProcessMonitor top-activity callback; downloadNewApk builds its downloader
     * against this activity.
     */
    public Activity mTaskTopActivity;

    /**
     * Same instance as getInstance, without synchronization.
     */
    public static ChangeApplication appContext() {
        return mInstance;
    }


    /**
     * Static guard so only one APK download runs at a time; the cancel, done and error listeners
     * reset it.
     */
    public static boolean mIsApkDownloading;
    /**
     * Kept by the monitor callbacks; tryInitPush asks ProcessMonitor.isAppForeground directly
     * instead of reading this.
     */
    private boolean mAppIsForeground = false;
    /**
     * Volatile because the registration observer writes it on an io thread while reportDeviceId
     * reads it on the caller's thread.
     */
    private volatile boolean mDeviceReported = false;
    /**
     * Handle of the in-flight registration request, disposed before a new attempt and when a
     * result arrives.
     */
    private Disposable mDeviceReportDisposable;

    /**
     * workaround Android 9 hidden API limitations issue
     */
    private void closeAndroidPDialog(){
        // Makes a hidden constructor accessible through reflection; any failure is only printed.
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = clazz.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sets mHiddenApiWarningShown to true on the current ActivityThread, so the hidden-API
        // warning counts as already shown; failures are silently ignored.
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
        }
    }


    /**
     * Passing null managers to init uses the platform's default key and trust managers; returns
     * null if getInstance or init throws, so callers must check the result.
     */
    public  static SSLSocketFactory  createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before initDisplayMetrics, which reads the static context.
        context = getApplicationContext();
        mInstance = this;

        // Undeliverable RxJava errors are only printed instead of going to the default handler,
        // which rethrows them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);

        initDisplayMetrics();

        // The server host is a setting (the debug environment switch); apply it before any request.
        DebugEnv.apply(DebugEnv.getSavedHost(this));

        // 只在主进程初始化SDK
        String processName = ProcessUtil.getProcessName(getApplicationContext());
        // Secondary processes of the same package carry a different name, so the setup inside the
        // isMainProcess branch runs once per install rather than once per process.
        final boolean isMainProcess = getPackageName().equalsIgnoreCase(processName);

        // Runs in every process and early, because the WebView data directory suffix must be set
        // before that process first uses a WebView.
        fixAndroidPWebviewCrashInMultiProcess(processName);

        // if user have already agreed privacy rule before, apply collect control while launching.
        if (AppSettingManager.getAppPrivacyCode() > 0) {
            // Runs in every process, but only once privacy consent has been stored.
            PushHelper.applyCollectControl(this);
        }

        if (isMainProcess) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                fixVivoTimeout10SecondsException();
            }
            // Order matters: consent flags and global defaults are set before the database opens
            // asynchronously and before monitor callbacks can call tryInitPush.
            initGlobalConfig();
            initAsync();
            registerMonitor();
        }
    }

    private void fixAndroidPWebviewCrashInMultiProcess(String processName) {
        try {
            // setDataDirectorySuffix exists only from Android P; from then on, two processes using
            // one WebView data directory fail, so every process except the main one gets its own
            // suffix.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return;
            }

            if ("com.ixlelix.change".equalsIgnoreCase(processName)) {
                return;
            }

            WebView.setDataDirectorySuffix(processName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fixVivoTimeout10SecondsException() {
        try {
            if (!VZRomUtils.isVivo()) {
                return;
            }

            // Reaches the runtime's finalizer watchdog daemon, which raises a timeout when a
            // finalizer runs too long, and clears its thread field in the superclass.
            Class cls = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field field = cls.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            Object instance = field.get(null);
            try {
                Field threadField = cls.getSuperclass().getDeclaredField("thread");
                threadField.setAccessible(true);
                threadField.set(instance, null);
            } catch (Throwable e) {
                e.printStackTrace();
                try {
                    // Fallback when the thread field cannot be set: invoke the superclass stop
                    // method instead; every Throwable is caught so startup never fails here.
                    Method stop = cls.getSuperclass().getDeclaredMethod("stop");
                    stop.setAccessible(true);
                    stop.invoke(instance);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void registerMonitor() {
        // Background and foreground callbacks keep mAppIsForeground and the push SDK in step; the
        // top-activity callback records the activity and retries push init, so push starts as soon
        // as a logged-in user has an activity on screen.
        ProcessMonitor.attach(this, new ProcessMonitor.AppEnterBackgroundObserver() {
                    @Override
                    public void onAppEnterBackground() {
                        mAppIsForeground = false;
                        PushHelper.onAppEnteredBackground();
                    }
                }, new ProcessMonitor.AppEnterForegroundObserver() {
                    @Override
                    public void onAppEnterForeground() {
                        mAppIsForeground = true;
                        PushHelper.onAppEnteredForeground();
                    }
                }, new ProcessMonitor.ActivityTopTaskObserver() {
                    @Override
                    public void onActivityTopMost(Activity activity) {
                        mTaskTopActivity = activity;
                        tryInitPush();
                    }
                });
    }

    private void initAsync() {
        // Emits a single item on the single scheduler so setupDatabase runs off the main thread;
        // daoSession may therefore still be null right after onCreate returns.
        Observable.just(1)
                .subscribeOn(Schedulers.single())
                .subscribe(new Observer<Integer>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        disposable.dispose();
                        setupDatabase();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.dispose();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initGlobalConfig() {
        // Applied on API 28 only.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            closeAndroidPDialog();
        }

        // Lets AppCompat inflate vector drawables from resources on releases without native
        // support.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // view refresh customization
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // 全局设置
            layout.setEnableAutoLoadMore(true);
            layout.setEnableOverScrollDrag(false);
            layout.setEnableOverScrollBounce(true);
            layout.setEnableLoadMoreWhenContentNotFull(true);
            layout.setEnableScrollContentWhenRefreshed(true);
        });

        //使用经典刷新Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context1, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.transparent, android.R.color.white);
            // Header shows the last refresh time, with DynamicTimeFormat filling the %s in its
            // template.
            return new ClassicsHeader(context1)
                    .setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context1, layout) -> new ClassicsFooter(context1).setDrawableSize(20));

        // Without stored consent (code 0 or below), both SDKs are told collection is not granted;
        // each call has its own try so one failure does not skip the other.
        if (AppSettingManager.getAppPrivacyCode() <= 0) {
            try {
                UMConfigure.submitPolicyGrantResult(this, false);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                JCollectionAuth.setAuth(this, false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getWritableDatabase creates or upgrades change.db through the helper; any exception is
     * printed and daoSession stays null.
     */
    private void setupDatabase() {
        try {
            //创建数据库
            MyGreenDaoDbHelper helper = new MyGreenDaoDbHelper(getApplicationContext(), "change.db", null);
            //获取可写数据库
            SQLiteDatabase db = helper.getWritableDatabase();
            //获取数据库对象
            DaoMaster daoMaster = new DaoMaster(db);
            //获取Dao对象管理者
            daoSession = daoMaster.newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDisplayMetrics() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The window service can be unavailable early in startup, so the fallback uses the
        // resources' display metrics.
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(dm);
            w_screen = dm.widthPixels;
            h_screen = dm.heightPixels;
            density = dm.density;
        } else {
            //  当系统服务没有准备好的时候使用默认尺寸作为屏幕尺寸信息
            DisplayMetrics dm = getResources().getDisplayMetrics();
            w_screen = dm.widthPixels;
            h_screen = dm.heightPixels;
            density = dm.density;
        }
        // Example: a density of 0.75 is raised to 1, so anything scaled by density is never shrunk
        // below pixel size.
        if (density < 1) {
            density = 1;
        }
    }

    /**
     * Returns null when the key is absent.
     */
    public T getT(String key) {
        return map.get(key);
    }

    public void setT(String key, T t) {
        map.put(key, t);
    }

    public void removeT(String key) {
        map.remove(key);
    }

    public void removeAllT() {
        map.clear();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees disk and cache space when the system reports memory pressure.
        DataCleanManager.clearAllCache(this);
    }


    public static DaoSession getDaoInstant() {
        return daoSession;
    }


    public static Context getContext() {
        return context;
    }

    public static synchronized ChangeApplication getInstance() {
        return mInstance;
    }

    public static void doMainOnDestroy() {
        try {
            DataCleanManager.clearAllCache(appContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void reportDeviceId(String pushId) {
        // 已上报或ID为空时跳过
        if (mDeviceReported || TextUtils.isEmpty(pushId)) {
            return;
        }

        // Disposes any earlier pending request so that only the latest attempt can update the
        // state.
        Helper.RxUtil.stopDisposable(mDeviceReportDisposable);
        PermissionUsageLogger.logDeviceInfo(this, "设备注册");
        // Sends channel, device info, stored device id and pushId plus fixed filler values;
        // subscribe and observe both use io, so the callbacks run on a background thread.
        ApiRetrofit.execute(IDeviceService.class).registerDevice(
                AnalyticsConfig.getChannel(getApplicationContext()),
                AppInfoManager.deviceInfo(),
                AppInfoManager.getDeviceId(), pushId, null, null, "", 1, "").
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe(new ChangeObserver<DeviceInfoResp>() {
                    @Override
                    public void success(DeviceInfoResp entity) {
                        // The server's id replaces the stored device id for later requests.
                        mDeviceReported = true;
                        Helper.RxUtil.stopDisposable(mDeviceReportDisposable);
                        AppInfoManager.setDeviceId(entity.getId());
                    }

                    @Override
                    public void error(String err) {
                        // Leaves the flag false so the next call with a non-empty pushId retries.
                        mDeviceReported = false;
                        Helper.RxUtil.stopDisposable(mDeviceReportDisposable);
                        L.e("注册设备失败：" + err);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // onSubscribe runs before success or error, so the stopDisposable calls in
                        // those callbacks release this same request.
                        mDeviceReportDisposable = d;
                    }
                });
    }

    public void tryInitPush() {
        // Each of the three gates returns silently; the monitor's top-activity callback calls this
        // again later, so a failed gate is retried when an activity next comes to the top.
        if (AppSettingManager.getAppPrivacyCode() <= 0) {
            return;
        }

        if (!UserDataManager.isLogin()) {
            return;
        }

        if (!ProcessMonitor.isAppForeground()) {
            return;
        }

        // only change app in foreground to initialize push sdk.
        // keep onAppEnteredForeground and initAfterLogin invoking order.
        boolean hasPreviouslyInit = PushHelper.isReady();
        // Readiness is checked before and after, so the foreground notice fires only on the
        // not-ready to ready transition. Example: the first call after login goes false to true
        // and notifies; later calls go true to true and skip it, since the earlier foreground
        // callback already reached a ready SDK.
        PushHelper.initAfterLogin();
        boolean hasInitializedNow = PushHelper.isReady();
        if(!hasPreviouslyInit && hasInitializedNow) {
            PushHelper.onAppEnteredForeground();
        }
    }

    /**
     * Receives whole percentages from 0 to 100.
     */
    public interface OnUpdateCallback {
        public void onProgress(int progress);
    }

    public void downloadNewApk(final String url, final boolean force, final OnUpdateCallback onUpdateCallback) {
        // 检查Activity堆栈
        if (this.mTaskTopActivity == null || this.mTaskTopActivity.isFinishing()) {
            return;
        }

        if (ChangeApplication.mIsApkDownloading) {
            return;
        }

        // Set before building, so a second call arriving during setup is already rejected.
        ChangeApplication.mIsApkDownloading = true;
        // The current time in the file name gives each download a distinct APK file.
        DownloadManager manager = new DownloadManager.Builder(this.mTaskTopActivity).
                apkUrl(url).
                apkName("change" + System.currentTimeMillis() + ".apk").
                smallIcon(R.drawable.logo).
                showNotification(true).                    // 新包通知
                jumpInstallPage(false).             // 下载完成后是否跳转到安装页面
                showBgdToast(false).     //发起下载时是否显示toast
                showNewerToast(false).                   //当前已是最新版本时是否显示toast
                jumpInstallPage(true).
                forcedUpgrade(force).             // 强制更新
                onDownloadListener(new OnDownloadListenerAdapter() {
                    @Override
                    public void cancel() {
                        super.cancel();
                        // Cancel, done and error each clear the flag, so a new download can start
                        // afterwards.
                        ChangeApplication.mIsApkDownloading = false;
                    }

                    @Override
                    public void done(@NotNull File apk) {
                        //下载完成，file为下载的apk文件
                        ChangeApplication.mIsApkDownloading = false;
                        if (onUpdateCallback != null) {
                            // Completion is always reported as 100, whatever the last progress
                            // value was.
                            onUpdateCallback.onProgress(100);
                        }
                    }

                    @Override
                    public void downloading(int max, int progress) {
                        super.downloading(max, progress);
                        if (onUpdateCallback != null) {
                            // Percent is rounded half-up to two places, then truncated by the int
                            // cast. Example: progress 512 of max 2048 gives 25; 99.996 rounds to
                            // 100.0 and reports 100, while 33.333 becomes 33.33 and reports 33.
                            BigDecimal bigDecimal = new BigDecimal(((double) progress) / max * 100);
                            double result = bigDecimal.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().doubleValue();
                            onUpdateCallback.onProgress((int) result);
                        }
                    }

                    @Override
                    public void error(@NotNull Throwable e) {
                        super.error(e);
                        ChangeApplication.mIsApkDownloading = false;
                    }
                }).build();
        // Starts the download; further progress arrives only through the listener above.
        manager.download();
    }
}
