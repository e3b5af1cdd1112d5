/*
 * Shows a centered dialog with a title, a message, two buttons and a footer, and reports the
 * user's choice through one of two Runnables. The two static entry points fix the button and
 * footer wording, one for the pre-request rationale and one for the settings guide. Both funnel
 * into show, which falls back to the negative callback whenever no dialog can be displayed.
 */
package com.ixlelix.change.util.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;

/**
 * 项目统一风格的权限弹窗：标题 + 正文 + 双按钮 + 底部说明。
 *
 * <p>两种模式：</p>
 * <ul>
 *     <li>{@link #showRationale}：首次请求前告知用途。主按钮"同意"、弱按钮"不同意"。</li>
 *     <li>{@link #showSettingsGuide}：用户已勾选"不再询问"。主按钮"去设置"、弱按钮"取消"。</li>
 * </ul>
 */
public final class PermissionRationaleDialog extends Dialog {

    public static void showRationale(Context ctx, String title, String message,
                                     Runnable onAgree, Runnable onRefuse) {
        show(ctx, title, message,
                "同意",
                "不同意",
                "您可以随时在系统设置中关闭授权",
                onAgree, onRefuse);
    }

    public static void showSettingsGuide(Context ctx, String title, String message,
                                         Runnable onGoSettings, Runnable onCancel) {
        show(ctx, title, message,
                "去设置",
                "取消",
                "拒绝不影响其他功能的正常使用",
                onGoSettings, onCancel);
    }

    private static void show(Context ctx, String title, String message,
                             String positive, String negative, String footer,
                             Runnable onPositive, Runnable onNegative) {
        // A dialog needs an Activity window. A plain Context or a finishing Activity skips the
        // dialog and reports the negative outcome at once, so the caller still gets an answer.
        if (!(ctx instanceof Activity) || ((Activity) ctx).isFinishing()) {
            if (onNegative != null) onNegative.run();
            return;
        }
        try {
            PermissionRationaleDialog dialog = new PermissionRationaleDialog(
                    ctx, title, message, positive, negative, footer, onPositive, onNegative);
            dialog.show();
        } catch (Exception e) {
            // Any exception while building or showing the dialog is treated as a refusal.
            if (onNegative != null) onNegative.run();
        }
    }


    private final String titleText;
    private final String messageText;
    private final String positiveText;
    private final String negativeText;
    private final String footerText;
    private final Runnable onPositive;
    private final Runnable onNegative;

    private PermissionRationaleDialog(@NonNull Context context,
                                      String title, String message,
                                      String positive, String negative, String footer,
                                      Runnable onPositive, Runnable onNegative) {
        // All texts and callbacks are captured here and applied in onCreate.
        super(context, R.style.BaseDialogTheme_CenterDialog);
        this.titleText = title;
        this.messageText = message;
        this.positiveText = positive;
        this.negativeText = negative;
        this.footerText = footer;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_rationale);
        setCanceledOnTouchOutside(false);
        // With both of these turned off, neither the back key nor an outside tap closes the
        // dialog, so from the UI it ends only through one of the two buttons.
        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        TextView tvTitle = findViewById(R.id.tv_perm_title);
        TextView tvMessage = findViewById(R.id.tv_perm_message);
        TextView tvPositive = findViewById(R.id.tv_perm_positive);
        TextView tvNegative = findViewById(R.id.tv_perm_negative);
        TextView tvFooter = findViewById(R.id.tv_perm_footer);

        // A null or empty title hides the title view. The message and button texts are set even
        // when empty.
        if (TextUtils.isEmpty(titleText)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(titleText);
        }
        tvMessage.setText(messageText);
        tvPositive.setText(positiveText);
        tvNegative.setText(negativeText);

        if (TextUtils.isEmpty(footerText)) {
            tvFooter.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so the footer's layout default does not matter.
            tvFooter.setVisibility(View.VISIBLE);
            tvFooter.setText(footerText);
        }

        tvPositive.setOnClickListener(v -> {
            // Dismissing first means a callback that opens another dialog or the system permission
            // prompt runs after this dialog is gone.
            dismissSafely();
            if (onPositive != null) onPositive.run();
        });
        tvNegative.setOnClickListener(v -> {
            dismissSafely();
            if (onNegative != null) onNegative.run();
        });
    }

    /**
     * Swallows exceptions from dismiss, so the button's callback still runs afterwards.
     */
    private void dismissSafely() {
        try {
            dismiss();
        } catch (Exception ignored) {
        }
    }
}
