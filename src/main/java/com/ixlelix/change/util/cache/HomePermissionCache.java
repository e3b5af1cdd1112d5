/*
 * Stores one boolean flag in a private SharedPreferences file; isNo reads false until setNo stores
 * a value, and again after clear empties the file.
 */
package com.ixlelix.change.util.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlelix.change.ChangeApplication;

public class HomePermissionCache {
    private static final String SP_NAME = "Home_Permission";
    private static final String KEY_NO = "key_no";
    private static SharedPreferences getCacheData() {
        return ChangeApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isNo() {
        return getCacheData().getBoolean(KEY_NO,false);
    }

    public static void setNo(boolean isNo) {
        // apply() writes to disk asynchronously, but later reads in this process already see the
        // new value.
        getCacheData().edit().putBoolean(KEY_NO,isNo).apply();
    }

    public static void clear() {
        getCacheData().edit().clear().apply();
    }
}
