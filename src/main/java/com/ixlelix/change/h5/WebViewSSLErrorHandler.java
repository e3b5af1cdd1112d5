/*
 * Decides how a WebView SSL certificate error is resolved: either a dialog lets the user proceed
 * or cancel, or the load is cancelled at once, with isGooglePlay choosing the branch.
 */
package com.ixlelix.change.h5;

import android.app.AlertDialog;
import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

public  class WebViewSSLErrorHandler {
	
	
	public static void handleWebViewSSLError(Context context, final SslErrorHandler handler, SslError error) {
        // isGooglePlay returns false as written, so every call takes the cancel branch and no
        // dialog is built.
        if (isGooglePlay()) {
             String errorStr = "SSL Certificate error.";
            errorStr += " Do you want to continue anyway?";

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("SSL Certificate Error");
            builder.setMessage(errorStr);
            // Each button resolves the pending request through the captured handler, which the
            // lambdas require to be final.
            builder.setPositiveButton("continue", (dialog, id) -> handler.proceed());
            builder.setNegativeButton("cancel", (dialog, id) -> handler.cancel());
            final AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            handler.cancel();// Reject connections with certificate errors
        }
    }

    // 判断是否是Google Play渠道
    private static boolean isGooglePlay() {
        return false;
    }

}
