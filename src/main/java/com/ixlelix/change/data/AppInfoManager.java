/*
 * Serves app and device facts as static, lazily cached values: version code, name and a numeric
 * version from the package manager, the analytics channel, manifest meta-data, and a device id and
 * last-run version code kept in the Constant.DOMAIN preference file under keys prefixed "app:".
 * The cached fields treat 0 or null as not loaded, so a value that really is 0 or null is looked
 * up again on every call. getDeviceId also moves an id found in the SpUtil preference file into
 * the prefixed key.
 */
package com.ixlelix.change.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.umeng.analytics.AnalyticsConfig;

public class AppInfoManager {

    /**
     * Prefix that keeps these keys apart from the "fit:" and "user:" keys that other managers
     * write into the same file.
     */
    private static final String PATH = "app:";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String LAST_RUNTIME_VERSION_CODE = "versionCode";
    private static int versionCode;
    private static String versionName;
    private static String channel;
    private static double versionValue;
    private static int deviceId;

    /**
     * Joins OS release, SDK level, brand, model and build type into one display string; nothing is
     * cached.
     */
    public static String deviceInfo() {
        return "Android " + android.os.Build.VERSION.RELEASE + ", level " + Build.VERSION.SDK_INT
            + ", " + Build.BRAND + ", " + Build.MODEL + ", 版本 " + Build.TYPE;
    }

    public static String getChannel() {
        // Read once from the analytics config and cached; a null result is read again on the next
        // call.
        if (channel == null) {
            channel = AnalyticsConfig.getChannel(ChangeApplication.getInstance()
                .getApplicationContext());
        }
        return channel;
    }

    public static int getDeviceId() {
        // Zero means unknown: check the prefixed int key first, then the string entry in the
        // SpUtil file.
        if (deviceId == 0) {
            deviceId = ChangeApplication.getContext().getSharedPreferences(Constant.DOMAIN,
                Context.MODE_PRIVATE).getInt(PATH + KEY_DEVICE_ID, 0);
            if (deviceId == 0) {
                String string = ChangeApplication.getContext()
                    .getSharedPreferences(SpUtil.getSpName(ChangeApplication.getContext()),
                        Context.MODE_PRIVATE)
                    .getString(KEY_DEVICE_ID, "");
                // A non-empty string there is removed from the SpUtil file, parsed as an int and
                // saved under the prefixed key, so later calls stop at the first lookup.
                if (!StringUtils.isEmptyString(string)) {
                    ChangeApplication.getContext()
                        .getSharedPreferences(SpUtil.getSpName(ChangeApplication.getContext()),
                            Context.MODE_PRIVATE)
                        .edit()
                        .remove(KEY_DEVICE_ID)
                        .apply();
                    deviceId = Integer.parseInt(string);
                    setDeviceId(deviceId);
                }
            }
        }
        return deviceId;
    }

    /**
     * Returns 0 when no version code has been stored yet.
     */
    public static Integer getLastRuntimeVersionCode() {
        return ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .getInt(PATH + LAST_RUNTIME_VERSION_CODE, 0);
    }

    /**
     * Yields the manifest meta-data value, or null if the key is absent there. It returns the
     * literal string "null" when there is no meta-data bundle or the package lookup fails.
     */
    public static String getMetaValue(String metaKey) {
        PackageManager packageManager = ChangeApplication.getContext().getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getPackageInfo(
                ChangeApplication.getContext().getPackageName(),
                PackageManager.GET_META_DATA).applicationInfo;
            Bundle bundle = applicationInfo.metaData;
            if (null != bundle) {
                return bundle.getString(metaKey);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "null";
    }

    /**
     * Sets versionName, then versionValue from the first dot-separated part, a dot, and every
     * later part joined with no separator, so "1.10.2" gives 1.102 and "3" gives 3.0. Any
     * exception is only printed, which leaves versionValue as it was, while versionName may
     * already be set.
     */
    private static void getVersion() {
        PackageManager manage = ChangeApplication.getContext().getPackageManager();
        PackageInfo info;
        try {
            info = manage.getPackageInfo(
                ChangeApplication.getContext().getPackageName(), 0);
            versionName = info.versionName;
            String[] versions = versionName.split("\\.");
            StringBuilder builder = new StringBuilder(versions[0]);
            if (versions.length > 1) {
                builder.append(".");
                for (int i = 1; i != versions.length; i++) {
                    builder.append(versions[i]);
                }
            }
            versionValue = Double.parseDouble(builder.toString());

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Integer getVersionCode() {
        // Zero means not loaded; a failed lookup leaves 0 and is retried on the next call.
        if (versionCode == 0) {
            PackageManager manage = ChangeApplication.getContext().getPackageManager();
            try {
                PackageInfo info = manage.getPackageInfo(
                    ChangeApplication.getContext().getPackageName(), 0);
                versionCode = info.versionCode;
            }
            catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    public static String getVersionName() {
        if (versionName == null) {
            getVersion();
        }
        return versionName;
    }

    public static double getVersionValue() {
        // Zero triggers getVersion again, so a name that cannot be parsed is reparsed on every
        // call.
        if (versionValue == 0) {
            getVersion();
        }
        return versionValue;
    }

    /**
     * Updates the cache at once; apply writes the file asynchronously.
     */
    public static void setDeviceId(int deviceId) {
        AppInfoManager.deviceId = deviceId;
        ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .edit()
            .putInt(PATH + KEY_DEVICE_ID, deviceId)
            .apply();
    }

    /**
     * Stored with putInt, so a null argument fails on unboxing.
     */
    public static void setLastRuntimeVersionCode(Integer versionCode) {
        ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .edit()
            .putInt(PATH + LAST_RUNTIME_VERSION_CODE, versionCode)
            .apply();
    }

}
