/*
 * Shows a full-screen dialog that downloads and unzips the 3D resource package, and holds static
 * helpers for the resource version numbers and the downloaded folder. Built with a delta, it
 * starts the download in onCreate. Built with a Listener, it first asks the server through
 * checkU3d and downloads only if the reply carries a URL. FitU3dDownloadCore does the work and
 * reports through fitU3dDownloadCoreListener, which posts view updates to the owner activity's UI
 * thread while the dialog shows. The Listener gets true after a successful unzip and false when
 * closeDlg runs, and the versions live in the "u3d" SharedPreferences file.
 */
package com.ixlelix.change.ui.view.fitness;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.fitTools.U3dDeltaEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.util.FileUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.Toasty;
import com.ixlelix.change.wigdet.UIProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 网络下载3D资源
 *
 */
public class FitU3dDownloadDialog extends AlertDialog {

    static final String CACHE_PATH_U3D_DOWNLOAD = "/u3d_download/";

    /**
     * Falls back to BUILD_IN_U3D_VERSION (3) when nothing is stored, so a fresh install reports
     * the built-in version as cached. After deleteU3dCacheResource it reads 0.
     */
    public static int getCacheU3dVersion() {
        return ChangeApplication.getContext().getSharedPreferences(U3D_PATH, Context.MODE_PRIVATE).getInt(VERSION_CACHE, BUILD_IN_U3D_VERSION);
    }

    public static void setCacheU3dVersion(int cacheU3dVersion) {
        ChangeApplication.getContext()
                .getSharedPreferences(U3D_PATH, Context.MODE_PRIVATE)
                .edit()
                .putInt(VERSION_CACHE, cacheU3dVersion)
                .apply();
    }

    /**
     * Defaults to 0, so on the first launch after install 3 > 0 holds and firstLaunchCheck clears
     * the download folder.
     */
    public static int getBuildInU3dVersion() {
        return ChangeApplication.getContext().getSharedPreferences(U3D_PATH, Context.MODE_PRIVATE).getInt(VERSION_BUILD_IN, 0);
    }

    public static void setBuildInU3dVersion(int version) {
        ChangeApplication.getContext().getSharedPreferences(U3D_PATH, Context.MODE_PRIVATE).edit().putInt(VERSION_BUILD_IN, version).apply();
    }

    public static final int BUILD_IN_U3D_VERSION = 3;

    /**
     * 用于安装包升级后，如果u3d版本提升，则把已下载的zip包全部移除
     */
    public static void firstLaunchCheck(Context context) {
        // Example: stored 2 against constant 3 starts the background delete; stored 3 skips it.
        // The new value is saved right away and does not wait for the delete thread.
        if (BUILD_IN_U3D_VERSION > getBuildInU3dVersion()) {
            deleteU3dCacheResource(context, null);
        }
        setBuildInU3dVersion(BUILD_IN_U3D_VERSION);
    }


    private static final String U3D_PATH = "u3d";
    private static final String VERSION_CACHE = "version.cache";
    private static final String VERSION_BUILD_IN = "version.build.in";

    public static long getCacheU3dSize(Context context) {
        // Measures Documents/u3d under the app's external files dir, the same folder
        // deleteU3dCacheResource clears; a missing folder gives size 0.
        File rootDownload = new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "u3d");
        if (rootDownload.exists()) {
            return FileUtil.getFolderSize(rootDownload);
        }
        return 0;
    }

    public static void deleteU3dCacheResource(Context context, Listener listener) {
        // Runs on a new thread. The listener is therefore called off the UI thread, and is called
        // with true whatever the delete did.
        new Thread(() -> {
            File rootDownload = new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "u3d");
            FileUtil.deleteAllFiles(rootDownload);
            rootDownload.deleteOnExit();
            // Resets the cached version to 0 so the next server check reports no downloaded
            // resource.
            setCacheU3dVersion(0);
            if (listener != null) {
                listener.callback(true);
            }
        }).start();
    }


    /**
     * Also used by deleteU3dCacheResource, which always passes true once its thread finishes.
     */
    public interface Listener {
        /**
         * @param state true/false,下载完成与否
         */
        void callback(boolean state);
    }

    /**
     * Skips the server check; no Listener is set, so this dialog reports no result.
     */
    public static FitU3dDownloadDialog getInstance(Activity context, U3dDeltaEntity data) {
        return new FitU3dDownloadDialog(context, data);
    }

    /**
     * Starts with the server check, and the listener gets the result.
     */
    public static FitU3dDownloadDialog getInstance(Activity context, Listener listener) {
        return new FitU3dDownloadDialog(context, listener);
    }

    private ImageView stateImage;
    private UIProgressBar progressBar;
    private TextView downloadState;
    private TextView progressPercent;
    private TextView downloadProcessText;
    private LinearLayout downloadContentView;
    /**
     * Null until a delta is passed in or checkU3d gets one with a URL; onCreate picks its path
     * from it.
     */
    private U3dDeltaEntity versionData;
    private Listener listener;

    private FitU3dDownloadDialog(Activity context, U3dDeltaEntity data) {
        super(context, R.style.full_screen_dialog);
        // Required for progress updates: each one goes through getOwnerActivity().runOnUiThread
        // and is dropped when the owner is null.
        setOwnerActivity(context);
        versionData = data;
    }

    private FitU3dDownloadDialog(Activity context, Listener listener) {
        super(context, R.style.full_screen_dialog);
        setOwnerActivity(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_fit_u3d_download);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // From Android P on, lets the white full-screen window extend into the display cutout
            // area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        stateImage = findViewById(R.id.stateImage);
        progressBar = findViewById(R.id.progressBar);
        downloadState = findViewById(R.id.downloadState);
        downloadProcessText = findViewById(R.id.downloadProcessText);
        progressPercent = findViewById(R.id.progressPercent);
        downloadContentView = findViewById(R.id.downloadContentView);

        // closeDlg does not call FitU3dDownloadCore, so closing hides the dialog and reports false
        // but never stops the core.
        findViewById(R.id.id_title_close_btn).setOnClickListener(view -> {
            closeDlg();
        });

        if (versionData == null) {
            checkU3d();
        } else {
            startDownload();
        }
    }

    /**
     * Reports false whether or not the dialog was still showing. The server check's callbacks call
     * it only while the dialog shows, so a reply after the dialog closed reports nothing.
     */
    private void closeDlg() {
        if (isShowing()) {
            dismiss();
        }
        if (listener != null) {
            listener.callback(false);
        }
    }

    private void checkU3d() {
        // Sends the built-in version, the cached version and 0. The request runs on the io
        // scheduler and its result is delivered on the main thread.
        ApiRetrofit.execute(IFitSettingService.class).findU3dDelta(BUILD_IN_U3D_VERSION, getCacheU3dVersion(), 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<U3dDeltaEntity>() {
                    @Override
                    public void success(U3dDeltaEntity data) {
                        if (!isShowing()) {
                            return;
                        }
                        // A reply with an empty URL means nothing to fetch, so the dialog closes
                        // and reports false.
                        if (!StringUtils.isEmpty(data.getUrl())) {
                            versionData = data;
                            FitU3dDownloadDialog.this.startDownload();
                        } else {
                            closeDlg();
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if (!isShowing()) {
                            return;
                        }
                        // A failed check shows the server message as an error toast, then closes
                        // with false.
                        Toasty.error(msg);
                        closeDlg();
                    }
                });
    }

    /**
     * Kept in tenths of a percent (0 to 1000) and shared between the throttle check and the posted
     * UI update.
     */
    private int lastPercent = 0;

    private void updateDownloadPercent(final long progress, final long total) {
        int percent = 0;
        if (total != 0) {
            // Works in per mille: 512 KB of 2048 KB gives 512*1000/2048 = 250, shown as 25%. A
            // total of 0 leaves it at 0.
            percent = (int) (progress * 1000 / total);
        }
        // Throttles updates: from lastPercent 250, a new value of 251 is dropped and 252 is kept.
        // lastPercent changes even when the dialog is no longer showing.
        if (percent - lastPercent > 1 || lastPercent - percent > 1) {
            lastPercent = percent;
        } else {
            return;
        }
        if (getOwnerActivity() != null && isShowing()) {
            getOwnerActivity().runOnUiThread(() -> {
                downloadProcessText.setText(StringUtils.toSize(progress) + "/" + StringUtils.toSize(total));
                // Integer division turns per mille into whole percent, so 257 shows 25%.
                progressPercent.setText(lastPercent / 10 + "%");
                progressBar.setProgress(lastPercent / 10);
            });

        }
    }

    /**
     * Unzip progress already arrives as 0 to 100 and is not throttled.
     */
    private void updateUnzipPercent(int progress) {
        if (getOwnerActivity() != null && isShowing()) {
            getOwnerActivity().runOnUiThread(() -> {
                progressPercent.setText(progress + "%");
                progressBar.setProgress(progress);
            });
        }
    }

    /**
     * Receives FitU3dDownloadCore's reports. Each status handler returns early unless there is an
     * owner activity and the dialog shows, then switches to the UI thread.
     */
    private FitU3dDownloadCore.FitU3dDownloadCoreListener fitU3dDownloadCoreListener = new FitU3dDownloadCore.FitU3dDownloadCoreListener() {
        @Override
        public void downloadPercentChanged(long progress, long total) {
            updateDownloadPercent(progress, total);
        }

        @Override
        public void downLoadStatusChanged(int state) {
            if (getOwnerActivity() == null || !isShowing()) {
                return;
            }
            getOwnerActivity().runOnUiThread(() -> {
                // -1: download failed, 1: download finished
                if (state == -1) {
                    downloadState.setText("下载失败，点击重试");
                    // On failure the whole content area becomes a retry button. startDownload
                    // removes that click listener again.
                    downloadContentView.setOnClickListener(view -> reDownload());
                    progressBar.setProgressColor(getContext().getResources().getColor(R.color.fit_error));
                } else if (state == 1) {
                    downloadProcessText.setVisibility(View.INVISIBLE);
                    // A finished download moves to the unzip stage: the byte counter is hidden and
                    // the unzip image shown. Unzip state 0 applies the same change.
                    Glide.with(getContext()).load(R.drawable.fit_u3d_unzip_male).into(stateImage);
                    downloadState.setText("正在解压缩下载资源!");
                }
            });
        }

        @Override
        public void unzipPercentChanged(int percent) {
            updateUnzipPercent(percent);
        }

        @Override
        public void unzipStatusChanged(int state) {
            if (getOwnerActivity() == null || !isShowing()) {
                return;
            }
            getOwnerActivity().runOnUiThread(() -> {
                // -1: unzip failed, 0: unzip started, 1: unzip finished
                if (state == -1) {
                    downloadState.setText("解压缩失败，点击重试！");
                    downloadContentView.setOnClickListener(view -> reDownload());
                    progressBar.setProgressColor(getContext().getResources().getColor(R.color.fit_error));
                } else if (state == 0) {
                    downloadProcessText.setVisibility(View.INVISIBLE);
                    Glide.with(getContext()).load(R.drawable.fit_u3d_unzip_male).into(stateImage);
                    downloadState.setText("正在解压缩下载资源!");
                } else if (state == 1) {
                    if (getOwnerActivity() == null || !isShowing()) {
                        return;
                    }
                    getOwnerActivity().runOnUiThread(() -> {
                        // On success the dialog dismisses itself and only then reports true. A
                        // dialog built with a delta has no listener and just closes.
                        downloadState.setText("3D资源更新成功");
                        Toasty.success("3D资源更新成功!");
                        dismiss();
                        if (listener != null) {
                            listener.callback(true);
                        }
                    });
                }
            });
        }
    };

    private void startDownload() {
        // Image choice: sex 1 or no user data gives the male image, and any other sex value gives
        // the female one.
        UserHomeUiEntity userHomeUiEntity = UserDataManager.getUserData();
        if (userHomeUiEntity != null) {
            if (userHomeUiEntity.getSex() != 1) {
                Glide.with(getContext()).load(R.drawable.fit_u3d_download_female).into(stateImage);
            } else {
                Glide.with(getContext()).load(R.drawable.fit_u3d_download_male).into(stateImage);
            }
        } else {
            Glide.with(getContext()).load(R.drawable.fit_u3d_download_male).into(stateImage);
        }
        // Resets what a failure changed (hidden counter, retry click, error colour) before handing
        // versionData to the core singleton.
        downloadProcessText.setVisibility(View.VISIBLE);
        downloadContentView.setOnClickListener(null);
        progressBar.setProgressColor(getContext().getResources().getColor(R.color.fit_blue));
        FitU3dDownloadCore.getInstance().startDownload(versionData, fitU3dDownloadCoreListener);
    }

    private void reDownload() {
        // Asks the core to drop its cache for this URL before starting again. With no delta this
        // step is skipped.
        if (versionData != null) {
            FitU3dDownloadCore.getInstance().deleteCache(versionData.getUrl());
        }
        startDownload();
    }

}
