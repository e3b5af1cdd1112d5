/*
 * Provides a WebView that configures itself when constructed and reports page events to at most
 * one listener. Every constructor calls initialize, which applies the settings, installs the
 * nested chrome client and view client, and removes three named JavaScript interfaces. The chrome
 * client handles location prompts, JavaScript dialogs, page titles and file chooser requests. It
 * parks each chooser callback in uploadFile or uploadFiles on the outer view, so the hosting
 * Activity can finish it in onActivityResult under ANDROID_WEBVIEW_REQ_CHOOSE_FILE. The view
 * client sends URLs through NativeRouter, keeps an error flag for each load and hands certificate
 * errors to WebViewSSLErrorHandler.
 */
package com.ixlelix.change.simpleh5;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ixlelix.change.h5.bridge.NativeRouter;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;

import java.util.regex.Pattern;

public class SimpleAndroidWebView extends WebView {

    private static final String TAG = "SimpleAndroidWebView";

    /**
     * Both nested clients check for null before each call, so with no listener set every event is
     * simply dropped.
     */
    public interface SimpleAndroidWebViewListener {
        void onProgressChanged(int progress);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url, boolean hasError);

        void onError();

        void onReceiveTitle(String title);
    }

    public static final int ANDROID_WEBVIEW_REQ_LOCATION = 1001;
    /**
     * openFileChooser launches its picker under this code, so the host's onActivityResult must
     * check for the same value to finish the pending callback.
     */
    public static final int ANDROID_WEBVIEW_REQ_CHOOSE_FILE = 1002;

    /**
     * Single-Uri chooser callback, set by the openFileChooser overloads; the host must clear it
     * with setUploadFile(null) after delivering a result.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Multi-Uri chooser callback, set by onShowFileChooser; the host checks this one before
     * uploadFile and clears it after delivering a result.
     */
    private ValueCallback<Uri[]> uploadFiles;

    private SimpleAndroidWebViewListener mListener;

    /**
     * Removes these interface names from the view; configureSettings calls it, and initialize
     * repeats the removal afterwards.
     */
    private void dealJavascriptLeak() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Called by each constructor right after super, so settings and clients are in place before
     * any caller can load a URL.
     */
    protected void initialize() {
        configureSettings();
        // Any exception from the repeated removal is printed and construction continues.
        try {
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
            removeJavascriptInterface("searchBoxJavaBridge_");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Protected so subclasses can override it; an override that skips super leaves the default
     * clients in place, and the listener then gets no callbacks.
     */
    protected void configureSettings() {
        // Lets pages in this view set and send third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // getDir creates, if needed, an app-private directory named "cache"; the app cache limit
        // below is 200*1024*1024 = 209,715,200 bytes.
        String appCachePath = getContext().getDir("cache", Context.MODE_PRIVATE).getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheMaxSize(200 * 1024 * 1024);
        // File access is switched off here, and SimpleH5Activity applies the same four settings
        // again.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSavePassword(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Fixes text zoom at 100 percent.
        webSettings.setTextZoom(100);
        webSettings.setGeolocationEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDefaultFontSize(16);
        // The listener's progress and title events come from the chrome client, and page start,
        // finish and error events come from the view client.
        setWebChromeClient(new SimpleAndroidWebChromeClient());
        setWebViewClient(new SimpleAndroidWebViewClient());
        dealJavascriptLeak();
    }

    public ValueCallback<Uri> getUploadFile() {
        return uploadFile;
    }

    public ValueCallback<Uri[]> getUploadFiles() {
        return uploadFiles;
    }

    public void setSimpleAndroidWebViewListener(SimpleAndroidWebViewListener listener) {
        mListener = listener;
    }

    public void setUploadFile(ValueCallback<Uri> uploadFile) {
        this.uploadFile = uploadFile;
    }

    public void setUploadFiles(ValueCallback<Uri[]> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    /**
     * Non-static inner class, so it can read mListener and write the outer view's upload callback
     * fields.
     */
    public class SimpleAndroidWebChromeClient extends WebChromeClient {

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                            long currentQuota, long estimatedSize,
                                            long totalUsedQuota,
                                            WebStorage.QuotaUpdater quotaUpdater) {
            // Grants a fixed 5*1024*1024 = 5,242,880 bytes whatever estimatedSize asks for.
            quotaUpdater.updateQuota(5 * 1024 * 1024);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // Below API 23 location permission is granted at install, so it counts as held;
            // otherwise only coarse location is checked.
            boolean hasGPSPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                    SimpleAndroidWebView.this.getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!hasGPSPermissions) {
                // A runtime request needs a FragmentActivity, so other contexts deny at once. Each
                // invoke passes retain=false, so the next page asking for location prompts again.
                boolean fromActivity = getContext() instanceof FragmentActivity;
                if (fromActivity) {
                    PermissionRequester.with((FragmentActivity) getContext())
                            .scene(PermissionScene.LOCATION_H5)
                            .onGranted(() -> {
                                // The grant is logged before the page gets the result.
                                PermissionUsageLogger.logLocation(getContext(), PermissionScene.LOCATION_H5.featureName);
                                callback.invoke(origin, true, false); })
                            .onDenied(paraList -> callback.invoke(origin, false, false))
                            .request();
                } else {
                    callback.invoke(origin, false, false);
                }
            } else {
                callback.invoke(origin, true, false);
            }
        }

        /**
         * Returning true marks the alert as handled; the dialog cannot be cancelled, so the page's
         * alert call waits until OK confirms the result.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            final AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(SimpleAndroidWebView.this.getContext());
            dlgBuilder.setTitle("提示");
            dlgBuilder.setMessage(message);
            dlgBuilder.setPositiveButton(android.R.string.ok,
                    (dialog, which) -> result.confirm());
            dlgBuilder.setCancelable(false);
            dlgBuilder.create().show();
            return true;
        }

        /**
         * OK maps to confirm (JavaScript confirm returns true) and Cancel to cancel (false); the
         * dialog cannot be dismissed without one of them.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   final JsResult result) {
            final AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(SimpleAndroidWebView.this.getContext());
            dlgBuilder.setTitle("提示");
            dlgBuilder.setMessage(message);
            dlgBuilder.setPositiveButton(android.R.string.ok,
                    (dialog, which) -> result.confirm());
            dlgBuilder.setNegativeButton(android.R.string.cancel,
                    (dialog, which) -> result.cancel());
            dlgBuilder.setCancelable(false);
            dlgBuilder.create().show();
            return true;
        }

        /**
         * Forwards the 0 to 100 progress value unchanged.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mListener != null) {
                mListener.onProgressChanged(newProgress);
            }
        }

        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,
                                             WebStorage.QuotaUpdater quotaUpdater) {
            // Doubles what was asked for, so a 3 MB need yields a 6 MB quota.
            quotaUpdater.updateQuota(spaceNeeded * 2);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            try {
                if (Pattern.matches(".*([.?/:]|^http|^https).*", title)) {
                    if (mListener != null) {
                        mListener.onReceiveTitle("");
                    }
                } else {
                    if (mListener != null) {
                        mListener.onReceiveTitle(title);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Stored before the picker opens; returning true makes the WebView wait for
            // onReceiveValue on this callback.
            uploadFiles = filePathCallback;
            openFileChooser(fileChooserParams != null && fileChooserParams.getAcceptTypes() != null
                    && fileChooserParams.getAcceptTypes().length > 0
                    ? fileChooserParams.getAcceptTypes()[0] : "*/*");
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            SimpleAndroidWebView.this.uploadFile = uploadFile;
            openFileChooser(acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            SimpleAndroidWebView.this.uploadFile = uploadFile;
            openFileChooser("*/*");
        }

        /**
         * The capture argument is ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType,
                                    String capture) {
            SimpleAndroidWebView.this.uploadFile = uploadFile;
            openFileChooser(acceptType);
        }

        /**
         * Builds an openable ACTION_GET_CONTENT chooser with an empty title; the view's context
         * must be an Activity, otherwise the cast throws ClassCastException.
         */
        private void openFileChooser(String acceptType) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(acceptType == null ? "*/*" : acceptType);
            Intent targetIntent = Intent.createChooser(intent, "");
            ((Activity) getContext()).startActivityForResult(targetIntent,
                    ANDROID_WEBVIEW_REQ_CHOOSE_FILE);
        }
    }

    public class SimpleAndroidWebViewClient extends WebViewClient {

        /**
         * Cleared in onShouldOverrideUrlLoading and set by the three error callbacks;
         * onPageFinished reports whatever value it holds then.
         */
        private boolean hasError = false;

        public SimpleAndroidWebViewClient() {
            super();
        }

        /**
         * Both shouldOverrideUrlLoading overloads delegate here. NativeRouter gets the URL first
         * when the context is an Activity, and a true result stops the WebView from loading it.
         * Otherwise super's result, false by default, lets the WebView load the URL itself.
         */
        private boolean onShouldOverrideUrlLoading(WebView v, final String url) {
            hasError = false;
            if (getContext() instanceof Activity && NativeRouter.handle((Activity) getContext(), url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(v, url);
        }

        /**
         * Passes null for the view, so the dialog's OK button has no WebView whose SSL preferences
         * it could clear.
         */
        public void handleWebViewSSLError(Context context, final SslErrorHandler webViewSSLErrorHandler,
                                          SslError error) {
            // Reject the untrusted certificate and inform the user
            WebViewSSLErrorHandler.handleWebViewSSLError(context, webViewSSLErrorHandler, error, null);
        }

        /**
         * The listener hears about the finished page first, and then gets the title from
         * view.getTitle, filtered the same way as onReceivedTitle.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mListener != null) {
                mListener.onPageFinished(view, url, hasError);
            }
            try {
                String title = view.getTitle();
                if (Pattern.matches(".*([.?/:]|^http|^https).*", title)) {
                    if (mListener != null) {
                        mListener.onReceiveTitle("");
                    }
                } else {
                    if (mListener != null) {
                        mListener.onReceiveTitle(title);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mListener != null) {
                mListener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Sets the flag before forwarding, so the onPageFinished that follows reports
            // hasError=true.
            hasError = true;
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (mListener != null) {
                mListener.onError();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            // This callback fires for HTTP error responses to any resource, so one failed
            // subresource also marks the page as having an error.
            hasError = true;
            super.onReceivedHttpError(view, request, errorResponse);
            if (mListener != null) {
                mListener.onError();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Passes the view, so pressing the dialog's button clears this WebView's SSL
            // preferences.
            WebViewSSLErrorHandler.handleWebViewSSLError(SimpleAndroidWebView.this.getContext(), handler,
                    error, view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView v, String url) {
            return onShouldOverrideUrlLoading(v, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
            // API 21+ overload; the request URL is turned into a string so both overloads share
            // one routing path.
            return onShouldOverrideUrlLoading(v, request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            hasError = true;
            super.onReceivedError(view, request, error);
            if (mListener != null) {
                mListener.onError();
            }
        }
    }

    /**
     * Each constructor calls initialize after super, so XML-inflated and code-created views are
     * configured alike.
     */
    public SimpleAndroidWebView(Context context) {
        super(context);
        initialize();
    }

    public SimpleAndroidWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SimpleAndroidWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleAndroidWebView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }
}
