package com.ixlelix.change.thirdsdk;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

/**
 * The app's one door to the push SDK. Data collection is allowed only after the privacy consent
 * (applyCollectControl); the SDK starts only once a user is logged in (initAfterLogin).
 */
public class PushHelper {

    private static Context sContext;
    private static volatile boolean sReady;
    private static volatile String sRegistrationId;

    /**
     * Called once the user has agreed to the privacy rules: the SDK may collect data from now on.
     */
    public static void applyCollectControl(Context context) {
        sContext = context.getApplicationContext();
        JCollectionAuth.setAuth(sContext, true);
    }

    /**
     * Starts the SDK, once; nothing happens before applyCollectControl.
     */
    public static void initAfterLogin() {
        if (sReady || sContext == null) {
            return;
        }
        JPushInterface.init(sContext);
        sReady = true;
    }

    public static boolean isReady() {
        return sReady;
    }

    /**
     * Push resumes when the app comes back, in case it was stopped meanwhile.
     */
    public static void onAppEnteredForeground() {
        if (sReady && JPushInterface.isPushStopped(sContext)) {
            JPushInterface.resumePush(sContext);
        }
    }

    /**
     * Messages keep arriving in the background; nothing to change.
     */
    public static void onAppEnteredBackground() {
    }

    /**
     * The id the push service gave this device (see the receiver's onRegister).
     */
    public static void onRegistered(String registrationId) {
        sRegistrationId = registrationId;
    }

    /**
     * The device's push id, sent along at login; empty while push has not started.
     */
    public static String getRegistrationId() {
        if ((sRegistrationId == null || sRegistrationId.isEmpty()) && sReady) {
            sRegistrationId = JPushInterface.getRegistrationID(sContext);
        }
        return sRegistrationId == null ? "" : sRegistrationId;
    }

    /**
     * The user withdrew the privacy consent: stop push and collect nothing more.
     */
    public static void onPrivacyRevoked() {
        if (sContext == null) {
            return;
        }
        if (sReady) {
            JPushInterface.stopPush(sContext);
        }
        JCollectionAuth.setAuth(sContext, false);
        sReady = false;
        sContext = null;
    }
}
