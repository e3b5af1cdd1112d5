package com.ixlelix.change.ui.activity.splash;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlelix.change.ChangeApplication;

/**
 * App-wide settings asked for on the splash screen. The privacy code is 0 until the user agrees to
 * the privacy policy; SDKs that collect data start only when it is above 0.
 */
public class AppSettingManager {

    private static final String KEY_PRIVACY_CODE = "app_privacy_code";

    private static SharedPreferences prefs() {
        Context ctx = ChangeApplication.getContext();
        return ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getAppPrivacyCode() {
        return prefs().getInt(KEY_PRIVACY_CODE, 0);
    }

    public static void setAppPrivacyCode(int code) {
        // commit() so that a revoke is on disk before SetActivity ends the process.
        prefs().edit().putInt(KEY_PRIVACY_CODE, code).commit();
    }
}
