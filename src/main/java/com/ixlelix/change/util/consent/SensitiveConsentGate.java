package com.ixlelix.change.util.consent;

import android.app.Activity;

/**
 * 敏感个人信息收集前置同意闸口。
 *
 * <p>仅当用户自主同意后才执行后续动作；拒绝时只回调 {@code onRefused}，
 * <b>不会无限次循环申请权限，也不会强制跳转系统设置</b>。
 */
public final class SensitiveConsentGate {

    private SensitiveConsentGate() {
    }

    /**
     * 先弹出敏感信息收集授权弹窗，征得用户自主同意。
     *
     * @param activity   宿主 Activity（非空，未结束）
     * @param scene      敏感信息收集场景（决定弹窗展示的目的与信息种类）
     * @param onAgreed   用户同意后的动作，可为 null
     * @param onRefused  用户拒绝（或参数无效 / 无法弹窗）后的动作，可为 null
     */
    public static void require(final Activity activity,
                               final SensitiveInfoScene scene,
                               final Runnable onAgreed,
                               final Runnable onRefused) {
        // A null scene would crash the dialog's onCreate, so it is treated as refusal here.
        if (activity == null || activity.isFinishing() || scene == null) {
            if (onRefused != null) {
                onRefused.run();
            }
            return;
        }
        // 放到 decorView 的消息队列中再弹窗
        activity.getWindow().getDecorView().post(() -> {
            // The Activity may have begun finishing between post and this run, so the check
            // repeats.
            if (activity.isFinishing()) {
                if (onRefused != null) {
                    onRefused.run();
                }
                return;
            }
            SensitiveConsentDialog.showConsentDialog(activity, scene, onAgreed, onRefused);
        });
    }

    /**
     * 用于用户拒绝后无法继续的场景。
     * <p>拒绝后直接 {@code finish()} 当前 Activity，
     * <b>不会跳转系统设置，也不会静默反复申请权限</b>。
     *
     * @param activity 宿主 Activity（拒绝时调用 finish()）
     * @param scene    敏感信息收集场景
     */
    public static void requireOrFinish(final Activity activity, final SensitiveInfoScene scene) {
        // The null check avoids evaluating activity::finish on null, which throws
        // NullPointerException. require then refuses with no callback.
        require(activity, scene, null, activity == null ? null : activity::finish);
    }
}
