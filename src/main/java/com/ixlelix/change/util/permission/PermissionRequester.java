/*
 * Builds a permission request from a scene's preset permissions plus any extras, and queues it in
 * a static FIFO so only one request runs at a time. execute grants at once when everything is
 * already held. Otherwise it may first show the scene's rationale, then asks the system through
 * PermissionHostFragment, and shows a settings guide for permanently denied permissions. Each
 * completion path ends in finish, which frees the slot and starts the next queued request.
 */
package com.ixlelix.change.util.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermissionRequester {

    /** 权限被拒时的回调，参数为被拒的权限。 */
    public interface OnDeniedListener {
        void onDenied(List<String> deniedPermissions);
    }

    // ---------- 全局队列 ----------
    private static final ArrayDeque<PermissionRequester> QUEUE = new ArrayDeque<>();
    private static boolean running = false;
    private static PermissionRequester current = null;

    // ---------- 实例状态 ----------
    private final FragmentActivity activity;
    private final List<String> extraPermissions = new ArrayList<>();
    private PermissionScene scene;
    private Runnable onGranted;
    private OnDeniedListener onDenied;
    private boolean rationaleRequired = true;
    /**
     * Guards finish, so a request releases the queue and pumps it at most once.
     */
    private boolean finished = false;

    private PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public static PermissionRequester with(Fragment fragment) {
        FragmentActivity act = fragment == null ? null : fragment.getActivity();
        // A null or detached fragment gives a null activity, and pumpQueue later drops such a
        // request silently.
        return new PermissionRequester(act);
    }

    public PermissionRequester scene(PermissionScene scene) {
        this.scene = scene;
        return this;
    }

    /**
     * 在场景预设之外附加权限，与场景重复的会被去重。
     */
    public PermissionRequester permissions(String... extra) {
        if (extra != null) {
            Collections.addAll(extraPermissions, extra);
        }
        return this;
    }

    public PermissionRequester onGranted(Runnable callback) {
        this.onGranted = callback;
        return this;
    }

    public PermissionRequester onDenied(OnDeniedListener callback) {
        this.onDenied = callback;
        return this;
    }

    /** 是否在系统申请前先弹出用途说明（默认 true，需场景存在）。 */
    public PermissionRequester rationaleRequired(boolean required) {
        this.rationaleRequired = required;
        return this;
    }

    public void request() {
        QUEUE.add(this);
        pumpQueue();
    }

    private static void pumpQueue() {
        // A running request whose activity has died no longer blocks the queue. It is abandoned
        // without callbacks.
        if (running && !isDead(current == null ? null : current.activity)) {
            return;
        }
        running = false;
        current = null;

        PermissionRequester next;
        while ((next = QUEUE.poll()) != null) {
            // Dead entries are skipped without firing either callback. For example, with queue [A
            // whose activity is finishing, B], A is discarded and B executes.
            if (isDead(next.activity)) {
                continue;
            }
            running = true;
            current = next;
            next.execute();
            return;
        }
    }

    private static boolean isDead(FragmentActivity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private void execute() {
        String[] required = resolvePermissions();
        // An empty list, as with no scene and no extras, counts as granted.
        if (required.length == 0 || hasAll(required)) {
            completeGranted();
            return;
        }

        // Refusing the rationale reports every required permission as denied, and the system
        // prompt is never shown.
        if (rationaleRequired && scene != null) {
            String dialogTitle = PermissionScene.permissionTitle(required);
            PermissionRationaleDialog.showRationale(activity,
                    dialogTitle,
                    scene.rationale,
                    () -> systemRequest(required),
                    () -> completeDenied(Arrays.asList(required)));
        } else {
            systemRequest(required);
        }
    }

    private void systemRequest(final String[] permissions) {
        PermissionHostFragment host = PermissionHostFragment.install(activity);
        host.request(permissions, (granted, denied, deniedForever) -> {
            if (denied.isEmpty()) {
                completeGranted();
                return;
            }
            // The settings guide appears only when a scene supplies its text. Cancelling it
            // reports all denied permissions, not only the permanent ones.
            if (!deniedForever.isEmpty() && scene != null) {
                String dialogTitle = PermissionScene.permissionTitle(deniedForever.toArray(new String[0]));
                PermissionRationaleDialog.showSettingsGuide(activity,
                        dialogTitle,
                        scene.settingsGuide,
                        () -> {
                            // Going to settings ends the request with neither callback, so changes
                            // made there are not reported back.
                            openAppSettings();
                            finish();
                        },
                        () -> completeDenied(denied));
            } else {
                completeDenied(denied);
            }
        });
    }

    private void completeGranted() {
        fireGranted();
        finish();
    }

    private void completeDenied(List<String> denied) {
        fireDenied(denied);
        finish();
    }

    private void finish() {
        if (finished) return;
        finished = true;
        // A request that finishes after another has replaced it as current leaves that newer
        // request running.
        if (current == this) {
            running = false;
            current = null;
        }
        pumpQueue();
    }

    // ---------- Helper ----------

    /** 合成最终权限列表：场景预设 + 业务层附加。自动去重。 */
    private String[] resolvePermissions() {
        List<String> out = new ArrayList<>();
        if (scene != null && scene.permissions != null) {
            Collections.addAll(out, scene.permissions);
        }
        for (String p : extraPermissions) {
            // Extras that are null, empty or already present are skipped. For example, scene
            // [CAMERA] with extras [CAMERA, null, STORAGE] resolves to [CAMERA, STORAGE].
            if (p != null && !p.isEmpty() && !out.contains(p)) {
                out.add(p);
            }
        }
        return out.toArray(new String[0]);
    }

    private boolean hasAll(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void fireGranted() {
        if (onGranted != null) {
            onGranted.run();
        }
    }

    private void fireDenied(List<String> denied) {
        if (onDenied != null) {
            onDenied.onDenied(denied);
        }
    }

    private void openAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            // A failure to open the settings screen is ignored, and the request still finishes.
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
