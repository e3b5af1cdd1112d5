/*
 * Keeps one boolean flag in its own private SharedPreferences file, apart from the home flag file,
 * and reads false when the flag is unset or cleared.
 */
package com.ixlelix.change.util.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlelix.change.ChangeApplication;

public class WeatherLocationCache {
    private static final String SP_NAME = "Weather_Location_Permission";
    private static final String KEY_NO = "key_no";
    private static SharedPreferences getCacheData() {
        return ChangeApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
    public static boolean isNo() {
        return getCacheData().getBoolean(KEY_NO,false);
    }
    public static void setNo(boolean isNo) {
        // apply() commits asynchronously, but reads in this process see the new value at once.
        getCacheData().edit().putBoolean(KEY_NO,isNo).apply();
    }
    public static void clear() {
        getCacheData().edit().clear().apply();
    }
}
