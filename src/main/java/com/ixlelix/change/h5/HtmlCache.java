/*
 * Stores one HTML string under a single key in a private SharedPreferences file named "html".
 * getHtml returns null when nothing is stored, and clear wipes the whole file. Writes use apply,
 * so they are saved to disk asynchronously.
 */
package com.ixlelix.change.h5;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlelix.change.ChangeApplication;

/**
 * 缓存html内容
 */
public class HtmlCache {
    private static final String SP_NAME = "html";
    private static final String KEY_CONTENT = "key_content";

    private static SharedPreferences getSpData() {
        return ChangeApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setHtml(String html) {
        getSpData().edit().putString(KEY_CONTENT, html).apply();
    }

    public static String getHtml() {
        return getSpData().getString(KEY_CONTENT, null);
    }

    public static void clear() {
        getSpData().edit().clear().apply();
    }

}
