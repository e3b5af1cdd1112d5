// Stand-in for JPush's JPushInterface: plain, reaches no push service; registers no id unless a test sets one.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String registrationId = "";
    private static volatile boolean stopped;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        stopped = false;
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** For tests only: the registration id the device got. */
    public static void setRegistrationIdForTests(String id) {
        registrationId = id == null ? "" : id;
    }
}
