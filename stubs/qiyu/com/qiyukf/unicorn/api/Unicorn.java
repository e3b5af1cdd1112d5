// Stand-in for Qiyu's Unicorn entry: plain, keeps options/user/listeners, opens no service screen, unread count stays 0.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {
    private static volatile boolean initialized;
    private static volatile YSFOptions options;
    private static volatile YSFUserInfo userInfo;
    private static volatile UnicornImageLoader imageLoader;
    private static final List<UnreadCountChangeListener> unreadListeners = new CopyOnWriteArrayList<>();

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        options = ysfOptions;
        imageLoader = loader;
        initialized = true;
        return true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    /** Would open the service conversation; no service is reached here, so nothing opens. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    /** Would send a product card into the open conversation; there is none. */
    public static void sendProductMessage(ProductDetail detail) {
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) {
            return;
        }
        if (add) {
            if (!unreadListeners.contains(listener)) {
                unreadListeners.add(listener);
            }
        } else {
            unreadListeners.remove(listener);
        }
    }

    public static void logout() {
        userInfo = null;
    }

    public static void clearCache() {
    }
}
