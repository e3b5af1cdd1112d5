/*
 * Handles a certificate error by refusing the load and telling the user. It cancels the handler
 * when it is an SslErrorHandler, then shows a dialog with one button that cannot be cancelled.
 * That button clears SSL preferences when a WebView was passed. The generic parameters accept any
 * object, and runtime instanceof checks decide what happens.
 */
package com.ixlelix.change.simpleh5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public class WebViewSSLErrorHandler {
    public WebViewSSLErrorHandler() {
    }

    public static <T> void handleWebViewSSLError(Context context, final T handler, T error, final T webView) {
        if (error != null) {
            if (error instanceof SslError) {
                int errorPrimary = ((SslError) error).getPrimaryError();
                String errorUrl = ((SslError) error).getUrl();
            } else if (error instanceof SslError) {
                int errorPrimary = ((SslError) error).getPrimaryError();
                String errorUrl = ((SslError) error).getUrl();
            }

        }

        try {
            // cancel() stops the page from loading; any exception is printed and the dialog is
            // still shown.
            if (handler instanceof SslErrorHandler) {
                ((SslErrorHandler) handler).cancel();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The context must be able to show a dialog, such as an Activity context.
        final AlertDialog.Builder sslContinueDlgBuilder = new AlertDialog.Builder(context);
        sslContinueDlgBuilder.setTitle("不安全的网站");
        sslContinueDlgBuilder.setMessage("当前网站证书不受信任，您与此网站之间建立的连接不安全，已停止加载该网站。");
        sslContinueDlgBuilder.setCancelable(false);
        sslContinueDlgBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // A null webView fails the instanceof check, so the button then only closes
                    // the dialog.
                    if (webView instanceof WebView) {
                        ((WebView) webView).clearSslPreferences();
                    } else if (webView instanceof WebView) {
                        ((WebView) webView).clearSslPreferences();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });
        sslContinueDlgBuilder.create().show();
    }
}
