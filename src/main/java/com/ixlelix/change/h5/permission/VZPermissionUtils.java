/*
 * Runs the system permission request through `RxPermissions` and reports the result to an
 * `OnPermissionListener`. When a request is denied and no requested permission still warrants a
 * rationale, it offers an alert that leads to this app's system settings page. The camera helpers
 * place this request behind the explanation dialog from `VZPermissionAskHelper`, so the system
 * prompt appears only after the user taps open there. The camera-with-storage variant chains a
 * second dialog and request for storage after camera is granted. Below Android M, every path
 * reports granted without prompting.
 */
package com.ixlelix.change.h5.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixlelix.change.R;
import com.ixlelix.change.util.permission.RxPermissions;

import io.reactivex.functions.Consumer;

public class VZPermissionUtils {
    /**
     * The request code used when opening app settings, so the activity's `onActivityResult` can
     * recognise the return from that screen.
     */
    public static final int REQ_CODE_OPEN_APP_SETTINGS = 2000;

    public interface OnPermissionListener {
        /**
         * Receives true below Android M without any request being made.
         */
        void onGrante(boolean isGrant);
    }

    @Deprecated
    public static void requestPermission(final Activity activity, final String denyHint,
                                         final OnPermissionListener listener, final String... permissions) {
        if (isMarshmallow()) {
            try {
                // Each emitted `granted` value goes to the listener before the deny dialog is
                // considered, so the listener also runs when a settings alert follows.
                new RxPermissions(activity).request(permissions).subscribe(granted -> {
                    if (null != listener) {
                        listener.onGrante(granted);
                    }
                    // Right after a denial, a permission with no remaining rationale is one the
                    // system will no longer prompt for. Only then is the settings alert shown, and
                    // only if `denyHint` is non-empty.
                    if (!granted && shouldShowDenyDialog(activity, permissions)) {
                        showPermissionFailedDialog(activity, denyHint);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (null != listener) {
                listener.onGrante(true);
            }
        }
    }

    /**
     * Already granted means the open lambda runs at once, and the system request returns granted.
     * No cancel listener is passed, so if the user closes the explanation dialog, `listener` is
     * never called.
     */
    public static void requestCameraPermission(Activity context, final OnPermissionListener listener) {
        if (!isMarshmallow()) {
            if (null != listener) {
                listener.onGrante(true);
            }
        } else {
            VZPermissionAskHelper.askPermissionCamera(
                    context,
                    () -> requestPermission(
                            context,
                            "在设置-应用-Change-权限中开启相机权限，以正常使用拍照，扫描登机牌等功能",
                            granted -> {
                                if (null != listener) {
                                    listener.onGrante(granted);
                                }
                            },
                            Manifest.permission.CAMERA),
                    Manifest.permission.CAMERA);
        }
    }

    @Deprecated
    public static void requestCameraPermissionWithStorage(Activity context, final OnPermissionListener listener) {
        if (!isMarshmallow()) {
            // Below Android M with a null listener there is nothing to report.
            if (null == listener) {
                return;
            }
            listener.onGrante(true);
        } else {
            // Requires camera to be granted before storage is asked for; the listener receives the
            // storage result only after camera is granted.
            VZPermissionAskHelper.askPermissionCamera(
                    context,
                    () -> requestPermission(
                            context,
                            "在设置-应用-Change-权限中开启相机权限，以正常使用拍照，扫描登机牌等功能",
                            granted -> {
                                if (granted) {
                                    // Posting to the decor view runs the storage step on a later
                                    // pass of the main thread, outside the camera result callback.
                                    context.getWindow().getDecorView().post(
                                            () -> VZPermissionAskHelper.askPermissionStorage(
                                                    context,
                                                    () -> VZPermissionUtils.requestPermission(
                                                            context,
                                                            "在设置-应用-Change-权限中开启存储权限，以正常使用Change所有功能",
                                                            allGranted -> {
                                                                if (null != listener) {
                                                                    listener.onGrante(allGranted);
                                                                }
                                                            },
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE));
                                } else {
                                    // A camera denial reports false, and storage is never asked
                                    // for.
                                    if (null != listener) {
                                        listener.onGrante(false);
                                    }
                                }
                            },
                            Manifest.permission.CAMERA),
                    Manifest.permission.CAMERA);
        }
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // True when no permission still warrants a rationale, i.e. the system will not ask again
    public static boolean shouldShowDenyDialog(Activity activity, final String... permissions) {
        // ORs the rationale flags, so one permission that still warrants a rationale makes the
        // result false. A null array returns true.
        boolean isCanShow = false;
        if (null != permissions) {
            for (String perm : permissions) {
                isCanShow |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
            }
        }
        return !isCanShow;
    }

    public static void showPermissionFailedDialog(final Activity activity, String permissionDeniedHint) {
        showPermissionFailedDialog(activity, permissionDeniedHint, null);
    }

    public static void showPermissionFailedDialog(final Activity activity, String permissionDeniedHint,
                                                  DialogInterface.OnClickListener alertDialogClickListener) {
        // A null or empty hint suppresses the alert entirely, so callers can opt out this way.
        if (TextUtils.isEmpty(permissionDeniedHint)) {
            return;
        }
        try {
            new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle("权限申请")
                    .setMessage(permissionDeniedHint)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", alertDialogClickListener == null ?
                            (dialog, which) -> {
                                Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                appSettingsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                                activity.startActivityForResult(appSettingsIntent, REQ_CODE_OPEN_APP_SETTINGS);
                            }
                            : alertDialogClickListener)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean areNotificationsEnabled(Context context) {
        // Reports whether this app's notifications are enabled, as `NotificationManagerCompat`
        // sees it for the given context.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
