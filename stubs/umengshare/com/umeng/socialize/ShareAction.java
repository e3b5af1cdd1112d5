// Stand-in for U-Share's ShareAction: plain, opens no platform; every share reports back as cancelled (unless a test sets it done).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    private static volatile boolean sharedForTests;
    private static volatile BaseMediaObject lastSharedForTests;

    /** For tests only: true makes the next shares report done (onResult); false restores cancelled. */
    public static void setSharedForTests(boolean shared) {
        sharedForTests = shared;
    }

    /** For tests only: the item the latest share carried (null before any, or once taken). */
    public static BaseMediaObject takeSharedForTests() {
        BaseMediaObject shared = lastSharedForTests;
        lastSharedForTests = null;
        return shared;
    }

    public void share() {
        lastSharedForTests = media;
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        listener.onStart(target);
        final boolean shared = sharedForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shared) {
                listener.onResult(target);
            } else {
                listener.onCancel(target);
            }
        });
    }
}
