package com.ixlelix.change.thirdsdk;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMMin;

/**
 * The app's one door to the share SDK: action(activity) starts a share, the setters fill it and
 * share() sends it.
 */
public class ShareHelper {

    private final ShareAction shareAction;

    private ShareHelper(Activity activity) {
        shareAction = new ShareAction(activity);
    }

    public static ShareHelper action(Activity activity) {
        return new ShareHelper(activity);
    }

    /**
     * Shares a WeChat mini-program page to a WeChat chat.
     */
    public static void shareWeixinMini(Activity activity, UMMin umMin) {
        action(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).share();
    }

    public ShareHelper setPlatform(SHARE_MEDIA platform) {
        shareAction.setPlatform(platform);
        return this;
    }

    public ShareHelper setCallback(UMShareListener listener) {
        shareAction.setCallback(listener);
        return this;
    }

    public ShareHelper withMedia(BaseMediaObject media) {
        shareAction.withMedia(media);
        return this;
    }

    public void share() {
        shareAction.share();
    }
}
