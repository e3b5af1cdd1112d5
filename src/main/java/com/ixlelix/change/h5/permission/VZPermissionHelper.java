/*
 * Checks runtime permissions and builds the permission arrays that other callers request. Every
 * check goes through `isGranted`, which ANDs `PermissionChecker` results and reports everything as
 * granted below Android M. It also stores, in a private SharedPreferences file, the time the
 * calendar dialog was last shown, and tests whether a day has passed since then.
 */
package com.ixlelix.change.h5.permission;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class VZPermissionHelper {
    /**
     * The preferences file name, and the key under which the last calendar-dialog time is stored
     * in milliseconds.
     */
    private final static String PREF_NAME = "sp_permission_dialog_show";
    private static final String KEY_ASK_CALENDER_MILLIS = "key_ask_calender_millis";

    public static boolean isGrantedLocationPermission(Context context) {
        return isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isGrantedSmsPermission(Context context) {
        return isGranted(context, Manifest.permission.READ_SMS);
    }

    public static boolean isGrantedCalenderPermission(Context context) {
        // Both calendar read and calendar write must be granted for this to return true.
        return isGranted(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    public static boolean isGrantedStorageWritePermission(Context context) {
        return isGranted(context, getStorageWritePermission());
    }

    // Below Android M runtime permissions do not exist, so everything counts as granted
    public static boolean isGranted(Context context, String... permissions) {
        // Starting at true means an empty permission list returns true. If a check throws, the
        // result of the checks already done is returned; for example, one granted check followed
        // by an exception gives true.
        boolean isGranted = true;
        try {
            if (isMarshmallow()) {
                for (String permission : permissions) {
                    // The non-short-circuit `&=` keeps checking every remaining permission after a
                    // denial. An app-op denial also counts as not granted.
                    isGranted &= PermissionChecker.checkSelfPermission(context, permission)
                            == PermissionChecker.PERMISSION_GRANTED;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isGranted;
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static boolean isCalenderAskDialogShowExpired(Context context) {
        // A missing value reads as 0, so with the current time this counts as expired until a time
        // has been saved.
        long lastTime = getSp(context).getLong(KEY_ASK_CALENDER_MILLIS, 0);
        long tmp = System.currentTimeMillis() - lastTime;
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. Using the absolute difference means a
        // clock set back by a day or more also counts as expired.
        return Math.abs(tmp) >= 24 * 60 * 60 * 1000;
    }

    private static void saveCalenderAskDialogShowTime(Context context) {
        SharedPreferences sp = getSp(context);
        // `apply` writes the new time asynchronously, and this method does not wait for it.
        sp.edit().putLong(KEY_ASK_CALENDER_MILLIS, System.currentTimeMillis()).apply();
    }

    /**
     * A two-outcome callback: `onOk` carries the grant result, and `onCancel` covers the user
     * backing out.
     */
    public interface OnRequestPermissionCallback {
        void onOk(boolean granted);

        void onCancel();
    }

    public static boolean checkPermissions(Context context, String... permissions) {
        // Same result as `isGranted` for the same arguments.
        return isGranted(context, permissions);
    }

    public static String[] getDownloadPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissions.toArray(new String[0]);
    }

    /**
     * Below Android Q, storage write is added first. For example, API 28 gives
     * [WRITE_EXTERNAL_STORAGE, RECORD_AUDIO], while API 29 and later give only [RECORD_AUDIO].
     */
    public static String[] getScreenRecordPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        permissions.add(Manifest.permission.RECORD_AUDIO);
        return permissions.toArray(new String[0]);
    }

    /**
     * Same version rule as the screen-record list, but with `CAMERA` last.
     */
    public static String[] getFlightCameraXPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        permissions.add(Manifest.permission.CAMERA);
        return permissions.toArray(new String[0]);
    }

    /**
     * The array and single-string forms name the same one permission.
     */
    public static String[] getStorageWritePermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String getStorageWritePermission() {
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }
}
