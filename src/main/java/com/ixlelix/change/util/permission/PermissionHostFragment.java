/*
 * Runs runtime permission requests through a headless fragment and routes each result to the
 * callback registered for it. install finds or adds one instance per activity by tag. request
 * stores the callback under a fresh request code. onRequestPermissionsResult splits the outcome
 * into granted, denied and permanently denied lists.
 */
package com.ixlelix.change.util.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 不可见的权限宿主 Fragment。
 *
 * <p>用 Fragment 承接 {@code requestPermissions}：同一 Activity 复用同一个宿主，系统结果回调到该 Fragment，
 * 再按 requestCode 分发到对应的回调。</p>
 *
 * <p>Fragment 没挂在任何布局里，视觉零影响。</p>
 */
public class PermissionHostFragment extends Fragment {

    private static final String TAG = "PermissionHostFragment";

    /** 单次权限请求结果回调。 */
    public interface Callback {
        void onResult(@NonNull List<String> granted,
                      @NonNull List<String> denied,
                      @NonNull List<String> deniedForever);
    }

    /**
     * These callbacks live only in this instance. A result delivered to a recreated fragment finds
     * no callback and is passed to super.
     */
    private final SparseArray<Callback> callbacks = new SparseArray<>();
    /**
     * Each request takes the next code, so overlapping requests from one host keep separate
     * callbacks.
     */
    private int nextRequestCode = 16;

    /** 安装（或复用）宿主 Fragment。 */
    public static PermissionHostFragment install(@NonNull FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionHostFragment fragment =
                (PermissionHostFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionHostFragment();
            // commitNow attaches the fragment synchronously, so requestPermissions can be called
            // as soon as install returns. Allowing state loss lets this run after the activity has
            // saved its state.
            fm.beginTransaction()
                    .add(fragment, TAG)
                    .commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * 发起一次系统权限申请。pre-23 自动视为全部授予。
     */
    public void request(@NonNull String[] permissions, @NonNull Callback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 低版本安装期已授予，直接回报成功
            callback.onResult(list(permissions), new ArrayList<>(), new ArrayList<>());
            return;
        }
        int code = nextRequestCode++;
        callbacks.put(code, callback);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // The callback is removed before dispatch, so each one fires at most once.
        callbacks.remove(requestCode);

        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grantResults entry counts as denied. Example: CAMERA and RECORD_AUDIO with
            // results GRANTED and DENIED, and no rationale shown for audio, give granted [CAMERA],
            // and both denied and deniedForever [RECORD_AUDIO].
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // shouldShowRequestPermissionRationale == false 且本次被拒 ⇒ 用户勾了"不再询问" / 系统判死
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    deniedForever.add(permissions[i]);
                }
            }
        }
        callback.onResult(granted, denied, deniedForever);
    }

    private static List<String> list(String[] arr) {
        List<String> out = new ArrayList<>(arr.length);
        Collections.addAll(out, arr);
        return out;
    }
}
