/*
 * Opens native screens for custom-scheme URLs from H5 pages: handle compares the trimmed URL with
 * NativeScheme constants and starts the matching Activity.
 */
package com.ixlelix.change.h5.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixlelix.change.ui.activity.setting.PermissionManageActivity;

/**
 * 把 change:// 映射到原生 Activity。
 */
public final class NativeRouter {

    private static final String TAG = "NativeRouter";

    private NativeRouter() {
    }

    /**
     * @return true 表示已处理（是原生自定义 scheme）
     */
    public static boolean handle(Activity activity, String url) {
        // This returns false, just as an unrecognised URL does.
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        String u = url.trim();
        if (NativeScheme.PERMISSION_MANAGE.equalsIgnoreCase(u)) {
            activity.startActivity(new Intent(activity, PermissionManageActivity.class));
            return true;
        }
        return false;
    }
}
