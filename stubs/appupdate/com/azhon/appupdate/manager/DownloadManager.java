// Stand-in for AppUpdate's DownloadManager: plain, fetches and installs no APK; download() reports an error
// (no app package is offered here), or cancel when there is nothing to fetch.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.azhon.appupdate.listener.OnDownloadListener;

public class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public String getApkUrl() {
        return builder.apkUrl;
    }

    public String getApkName() {
        return builder.apkName;
    }

    public boolean isForcedUpgrade() {
        return builder.forcedUpgrade;
    }

    public void download() {
        final OnDownloadListener listener = builder.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(builder.apkUrl)) {
                listener.cancel();
            } else {
                listener.error(new UnsupportedOperationException("APK download is not available: " + builder.apkUrl));
            }
        });
    }

    public void cancel() {
        if (builder.listener != null) {
            builder.listener.cancel();
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        /**
         * The setters from smallIcon to jumpInstallPage only store their values here, while in
         * AppUpdate they drive the download notification, the toasts and the jump to the install
         * screen.
         */
        private int smallIcon;
        private boolean showNewerToast;
        private boolean showNotification = true;
        private boolean showBgdToast = true;
        private boolean jumpInstallPage = true;
        private boolean forcedUpgrade;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            this.showNewerToast = showNewerToast;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder showBgdToast(boolean showBgdToast) {
            this.showBgdToast = showBgdToast;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
