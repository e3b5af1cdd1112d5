/*
 * Shows an agreement prompt that cannot be cancelled, whose text carries two tappable links, one
 * to the user agreement and one to the privacy policy; each link opens its URL in
 * SimpleH5Activity. The agree button dismisses the dialog and then runs the caller's callback,
 * while the other button only dismisses. The static show method is the only way to create it, and
 * it declines contexts that are not an Activity or whose Activity is finishing.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;
import com.ixlelix.change.simpleh5.SimpleH5Activity;
import com.ixlelix.change.util.Url;

/**
 * Agreement dialog shown before login.
 * Links to the user agreement and the privacy policy.
 */
public final class LoginAgreementDialog extends Dialog {

    /**
     * The bracketed titles appear verbatim inside CONTENT, and applyLink finds them there to place
     * the links.
     */
    private static final String KEY_USER = "《Change平台用户协议》";
    private static final String KEY_PRIVACY = "《隐私协议》";
    private static final String CONTENT =
            "为保护您的个人信息安全，在登录前请您先阅读并同意"
                    + KEY_USER + "和" + KEY_PRIVACY + "。";

    /**
     * May be null; in that case agreeing only closes the dialog.
     */
    private final Runnable onAgree;

    private LoginAgreementDialog(@NonNull Context context, Runnable onAgree) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        this.onAgree = onAgree;
    }

    /** Shows the dialog if ctx is an Activity that is not finishing. */
    public static void show(Context ctx, Runnable onAgree) {
        // Contexts that are not an Activity, and Activities that are finishing, get no dialog. Any
        // exception from show is swallowed, so the caller sees no dialog and no error.
        if (!(ctx instanceof Activity) || ((Activity) ctx).isFinishing()) {
            return;
        }
        try {
            new LoginAgreementDialog(ctx, onAgree).show();
        } catch (Exception ignored) {
            // Failures to show the dialog are ignored.
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_agreement);
        // Neither outside taps nor back close it, so the two buttons are the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        TextView contentView = findViewById(R.id.tv_login_agreement_content);
        TextView positiveView = findViewById(R.id.tv_login_agreement_positive);
        TextView negativeView = findViewById(R.id.tv_login_agreement_negative);

        contentView.setText(buildContent());
        // ClickableSpans receive taps only with LinkMovementMethod; the transparent highlight
        // removes the tap flash on a link.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);

        positiveView.setOnClickListener(v -> {
            // Dismissing first means the callback runs with the dialog already closed.
            dismissSafely();
            if (onAgree != null) {
                onAgree.run();
            }
        });
        negativeView.setOnClickListener(v -> dismissSafely());
    }

    private CharSequence buildContent() {
        SpannableStringBuilder builder = new SpannableStringBuilder(CONTENT);
        applyLink(builder, KEY_USER, Url.USER_AGREEMENT_URL);
        applyLink(builder, KEY_PRIVACY, Url.PRIVACY_POLICY_URL);
        return builder;
    }

    private void applyLink(SpannableStringBuilder builder, String key, final String url) {
        // Offsets come from CONTENT, which is exactly the builder's text, so they line up; if a
        // key is not found, no span is set.
        int start = CONTENT.indexOf(key);
        if (start < 0) {
            return;
        }
        final int end = start + key.length();
        // The accent colour is read once per link and reused each time the span draws.
        final int color = getContext().getResources().getColor(R.color.colorAccent);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SimpleH5Activity.openUrl(getContext(), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                // Links keep the accent colour but lose the default underline.
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Swallows any exception from dismiss, for example when the window is already gone.
     */
    private void dismissSafely() {
        try {
            dismiss();
        } catch (Exception ignored) {
        }
    }
}
