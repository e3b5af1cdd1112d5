/*
 * Runs a picker-opening action only after PermissionRequester grants the scene's permissions. A
 * denial does nothing.
 */
package com.ixlelix.change.util.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 打开选图 / 拍照等入口前的权限门禁：按场景申请权限，授权后执行打开动作，被拒则不执行。
 */
public final class MediaPickerGate {

    private MediaPickerGate() {
    }

    /**
     * 申请场景所需权限后执行动作（如启动相机 Activity）。
     */
    public static void open(FragmentActivity activity, PermissionScene scene, PickerAction action) {
        // A null action returns before any permission request is made.
        if (action == null) {
            return;
        }
        PermissionRequester.with(activity)
                .scene(scene)
                .onGranted(action::open)
                .onDenied(denied -> {
                })
                .request();
    }

    public static void open(Fragment fragment, PermissionScene scene, PickerAction action) {
        if (fragment == null) {
            return;
        }
        // getActivity() is null for a detached fragment. PermissionRequester then drops the
        // request without running either callback.
        open(fragment.getActivity(), scene, action);
    }

    /** 授权后执行的打开动作。 */
    public interface PickerAction {
        void open();
    }
}
