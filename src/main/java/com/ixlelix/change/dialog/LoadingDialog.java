/*
 * A centred, spinner-style progress dialog with optional caption, usable either as a plain
 * instance or through a static shared instance. build returns the shared dialog, creating a new
 * one unless the current one is still showing, and dis dismisses and forgets it. show sets the
 * caption and shows the dialog once, swallowing exceptions so that a show or dismiss on an
 * unusable window is printed instead of thrown.
 */
package com.ixlelix.change.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;

public class LoadingDialog extends MDialog {
    /**
     * Shared instance handed out by build and cleared by dis.
     */
    private static LoadingDialog mDialog;
    TextView loadingText;
    AVLoadingIndicatorView loadingIndicator;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_loading_new);
        loadingIndicator = findViewById(R.id.loading_view);
        loadingText = findViewById(R.id.loading_text);
    }

    public static LoadingDialog build(Context context) {
        // While the shared dialog is visible it is reused as is, even if a different context is
        // passed; otherwise a new dialog is created for the given context.
        if (mDialog == null || !mDialog.isShowing()) {
            WeakReference<Context> reference = new WeakReference<Context>(context);
            mDialog = new LoadingDialog(reference.get());
        }
        return mDialog;
    }

    public static void dis() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Cleared even when the dialog was not showing, so the next build always creates a
            // fresh dialog.
            mDialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    public LoadingDialog show(String text) {
        return show(text, null);
    }

    /**
     * An empty or null caption hides the text view entirely. When already showing, only the
     * caption changes and the cancel listener passed here is ignored.
     */
    public LoadingDialog show(String text, DialogInterface.OnCancelListener listener) {
        try {
            loadingText.setText(text);
            loadingText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            if (!isShowing()) {
                setOnCancelListener(listener);
                super.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this;
    }

}
