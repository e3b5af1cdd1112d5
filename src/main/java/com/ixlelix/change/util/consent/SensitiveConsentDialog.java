/*
 * Shows a non-cancelable centered dialog that lays out one scene's purpose, item list and note,
 * and routes the user's choice to one of two callbacks. The constructor is private, so only
 * showConsentDialog creates it. That entry runs the refuse callback instead when the context is
 * not a live Activity or when show() throws. Each button dismisses the dialog first and then runs
 * its callback, and either callback may be null.
 */
package com.ixlelix.change.util.consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;

/**
 * 敏感个人信息收集授权弹窗。
 *
 * <p>弹窗会告知：处理目的、涉及的个人信息种类、存储与保护方式，
 * 并由用户自主选择"同意"或"拒绝"。同意时执行后续动作，拒绝时执行拒绝回调，
 * <b>不会跳转系统设置，也不会静默反复申请权限</b>。
 */
public final class SensitiveConsentDialog extends Dialog {

    /**
     * Must be non-null: onCreate reads its three texts without a check.
     */
    private final SensitiveInfoScene scene;
    private final Runnable onAgree;
    private final Runnable onRefuse;

    private SensitiveConsentDialog(@NonNull Context context,
                                   SensitiveInfoScene scene,
                                   Runnable onAgree,
                                   Runnable onRefuse) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        this.scene = scene;
        this.onAgree = onAgree;
        this.onRefuse = onRefuse;
    }

    /**
     * 静态入口：在当前 Activity 上弹出敏感信息收集授权弹窗。
     * 若 context 非 Activity、Activity 正在结束或弹窗显示失败，直接走拒绝回调。
     *
     * @param onAgree  用户点击"同意"后的回调（可为 null）
     * @param onRefuse 用户点击"拒绝"或无法弹窗时的回调（可为 null）
     */
    static void showConsentDialog(Context context,
                                  SensitiveInfoScene scene,
                                  Runnable onAgree,
                                  Runnable onRefuse) {
        // A Dialog needs an Activity window to attach to, so any other context, or an Activity
        // already finishing, counts as a refusal.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            if (onRefuse != null) {
                onRefuse.run();
            }
            return;
        }
        // show() can throw, for example when the Activity's window is already gone, and the catch
        // turns that into a refusal too.
        try {
            new SensitiveConsentDialog(context, scene, onAgree, onRefuse).show();
        } catch (Exception e) {
            if (onRefuse != null) {
                onRefuse.run();
            }
        }
    }

    private void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            // 宿主已销毁等场景下 dismiss 可能抛异常，忽略
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sensitive_consent);
        // Outside touches and the back key cannot close it, which leaves the user the two buttons
        // as the way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        TextView tvPurpose = findViewById(R.id.tv_consent_purpose);
        TextView tvItems = findViewById(R.id.tv_consent_items);
        TextView tvNote = findViewById(R.id.tv_consent_note);
        View tvPositive = findViewById(R.id.tv_consent_positive);
        View tvNegative = findViewById(R.id.tv_consent_negative);

        tvPurpose.setText(scene.purpose);
        tvItems.setText(scene.items);
        tvNote.setText(scene.note);

        // 同意：关闭弹窗后执行后续动作
        tvPositive.setOnClickListener(v -> {
            // Dismissed before the callback runs, so a callback that finishes the Activity or
            // opens another dialog finds this one already closed.
            dismissSafely();
            if (onAgree != null) {
                onAgree.run();
            }
        });

        // 拒绝：仅执行拒绝回调（不跳系统设置、不静默循环申请）
        tvNegative.setOnClickListener(v -> {
            dismissSafely();
            if (onRefuse != null) {
                onRefuse.run();
            }
        });
    }
}
