/*
 * Hosts a web page in a WebView under a title bar with back and close buttons, a progress bar and
 * a status view, and keeps that chrome in step with page events. onCreate runs a fixed sequence:
 * inflate the layout, read the URL, find the views, bind listeners, configure the WebView, then
 * load the URL only on a fresh start, because a recreated instance restores the WebView's own
 * saved state. The two inner client classes update the title, close button and progress, show
 * JavaScript dialogs, and put geolocation, camera, microphone and file uploads behind runtime
 * permission requests. A file upload stores the page's callback in a field, launches a chooser,
 * and answers and clears that callback in onActivityResult or on permission denial. Subclasses can
 * change the flow through overridable hooks such as inflateLayout, navigateBack,
 * shouldFocusWebView and onSettingsApplied.
 */
package com.ixlelix.change.h5;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixlelix.change.R;
import com.ixlelix.change.h5.filehelper.VZFileCacheUtil;
import com.ixlelix.change.h5.filehelper.VZFileProvider7;
import com.ixlelix.change.h5.imagechooser.ImageChooserHelper;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class H5BaseActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "H5BaseActivity";
    /**
     * Request code that onActivityResult uses to recognise the file chooser's result; results with
     * any other code go to the superclass.
     */
    private static final int REQ_CODE_CHOOSE_FILE = 1;

    protected TextView titleText;
    protected ImageView backButton;
    protected ImageView closeButton;
    protected ProgressBar progressBar;
    protected StatusView statusView;
    protected MWebView webView;
    /**
     * Output location given to the camera app for a photo; onActivityResult falls back to it when
     * the result carries no picked data, so it is reset before each chooser is built.
     */
    protected Uri cameraPhotoUri;
    /**
     * The page's pending upload callback, held from onShowFileChooser until onActivityResult or
     * the denial path answers it, then set to null so it is answered only once.
     */
    protected ValueCallback<Uri[]> filePathCallback;
    /**
     * Read from the intent extra "url" on a fresh start or from the saved bundle after recreation,
     * and written back in onSaveInstanceState.
     */
    protected String pageUrl;


    /**
     * 处理js漏洞
     */
    private void dealJavascriptLeak() {
        // Removes any bridge objects registered under these three names so page script cannot
        // reach them through those names; setupWebView calls this after installing the clients.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Keeps the title bar in sync with navigation: close button visibility on every history
     * change, the page title when loading ends, and the progress bar and loading state when
     * loading starts.
     */
    protected class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false makes the WebView load every URL itself instead of handing it to
            // another app.
            return false;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Uses the activity's webView field rather than the view argument; they are the same
            // object because setupWebView installs this client on that field.
            updateBackButton(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            updateBackButton(view);
            // A null title makes Pattern.matches throw, which the catch absorbs, so the previous
            // title text stays.
            try {
                String title = view.getTitle();
                // 判断title是否为url，是则更新title为空字符串
                if (Pattern.matches(".*([.?/:]|^http|^https).*", title)) {
                    // The whole-string pattern matches any title containing '.', '?', '/' or ':'
                    // or starting with "http", e.g. "example.com/a" or "Tip: help" are blanked
                    // while "Home" is shown as it is.
                    titleText.setText("");
                } else {
                    titleText.setText(title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            // A progress of 0 is shown as 5 so the bar is visibly started; otherwise the WebView's
            // current progress is used.
            progressBar.setProgress(view.getProgress() == 0 ? 5 : view.getProgress());
            // The loading state shown here is dismissed in onProgressChanged once progress reaches
            // 100.
            statusView.showLoading();
            updateBackButton(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The framework default forwards to the String overload above, so on this path too the
            // WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * 处理SSL异常
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // super is not called, so whether the load proceeds or is cancelled is decided
            // entirely by WebViewSSLErrorHandler through the handler.
            WebViewSSLErrorHandler.handleWebViewSSLError(H5BaseActivity.this, handler, error);
        }
    }

    /**
     * Drives the progress bar and title, shows JavaScript dialogs natively, refuses custom views,
     * and routes upload, geolocation and camera or microphone requests through runtime permission
     * prompts.
     */
    protected class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            progressBar.setProgress(progress);
            // At 100 the bar is pinned full and hidden and the status view dismissed, undoing what
            // onPageStarted showed.
            if (progress >= 100) {
                progressBar.setProgress(100);
                progressBar.setVisibility(View.GONE);
                statusView.dis();
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true with a non-cancelable dialog whose only button confirms means the
            // page's alert returns only after the user taps OK.
            AlertDialog.Builder builder = new AlertDialog.Builder(H5BaseActivity.this);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // OK confirms and Cancel cancels the page's confirm; the dialog can't be dismissed any
            // other way, so the JsResult is always answered.
            AlertDialog.Builder builder = new AlertDialog.Builder(H5BaseActivity.this);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Same rule as onPageFinished: titles containing '.', '?', '/' or ':' are blanked, and
            // a null title's exception is swallowed.
            try {
                // 判断title是否为url，是则更新title为空字符串
                if (Pattern.matches(".*([.?/:]|^http|^https).*", title)) {
                    titleText.setText("");
                } else {
                    titleText.setText(title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Tells the WebView at once that the custom view is hidden, so a fullscreen request
            // ends immediately without any view being shown.
            callback.onCustomViewHidden();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Stored for onActivityResult or the denial path in showFileChooser to answer later.
            H5BaseActivity.this.filePathCallback = filePathCallback;

            String[] acceptTypes = null;
            boolean isMultiple = false;

            if (fileChooserParams != null) {
                acceptTypes = fileChooserParams.getAcceptTypes();
                // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE; any other mode yields a
                // single-pick picker.
                isMultiple = (fileChooserParams.getMode() == 1);
            }

            showFileChooser(acceptTypes, isMultiple);

            // Returning true tells the WebView this activity has taken over answering
            // filePathCallback.
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
            // Before M, permissions are granted at install time, so the runtime check is skipped
            // and location counts as granted.
            boolean hasLocationPermission = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hasLocationPermission = ContextCompat.checkSelfPermission(
                    H5BaseActivity.this,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED;
            }

            if (hasLocationPermission) {
                // The last argument false means the grant is not kept beyond the current page, so
                // later requests come back through this method.
                callback.invoke(origin, true, false);
                return;
            }

            // Without coarse location the LOCATION_H5 scene is requested; a grant logs the usage
            // and allows the origin, a denial refuses it.
            PermissionRequester.with(H5BaseActivity.this)
                    .scene(PermissionScene.LOCATION_H5)
                    .onGranted(() -> {
                        PermissionUsageLogger.logLocation(
                            H5BaseActivity.this,
                            PermissionScene.LOCATION_H5.featureName
                        );
                        callback.invoke(origin, true, false);
                    })
                    .onDenied(deniedPermissions -> callback.invoke(origin, false, false))
                    .request();
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (request == null) {
                return;
            }

            try {
                // Below M every requested resource is granted without a runtime check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    request.grant(request.getResources());
                    return;
                }

                final String[] resources = request.getResources();
                boolean requestCamera = false;
                boolean requestMicrophone = false;
                if (resources != null) {
                    // Only video and audio capture affect the permission scene; other resource
                    // kinds are ignored here but still included in the grant.
                    for (String resource : resources) {
                        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                            requestCamera = true;
                        } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                            requestMicrophone = true;
                        }
                    }
                }

                // A request with neither capture kind, e.g. only protected media ID, is granted
                // without prompting.
                if (!requestCamera && !requestMicrophone) {
                    request.grant(resources);
                    return;
                }

                PermissionScene scene;
                // Both kinds map to WEB_CAMERA_MIC, camera alone to WEB_CAMERA, and microphone
                // alone to MIC_RECORD.
                if (requestCamera && requestMicrophone) {
                    scene = PermissionScene.WEB_CAMERA_MIC;
                } else if (requestCamera) {
                    scene = PermissionScene.WEB_CAMERA;
                } else {
                    scene = PermissionScene.MIC_RECORD;
                }

                PermissionScene finalScene = scene;
                PermissionRequester.with(H5BaseActivity.this)
                    .scene(scene)
                    .onGranted(() -> {
                        // WEB_CAMERA_MIC matches both checks, so a combined grant logs camera use
                        // and microphone use.
                        if (finalScene == PermissionScene.WEB_CAMERA || finalScene == PermissionScene.WEB_CAMERA_MIC) {
                            PermissionUsageLogger.logCamera(H5BaseActivity.this, finalScene.featureName);
                        }
                        if (finalScene == PermissionScene.MIC_RECORD || finalScene == PermissionScene.WEB_CAMERA_MIC) {
                            PermissionUsageLogger.logMicrophone(H5BaseActivity.this, finalScene.featureName);
                        }
                        try {
                            // The full original resources array is granted, non-capture entries
                            // included; failures of grant or deny are printed rather than thrown
                            // out of the permission callback.
                            request.grant(resources);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    })
                    .onDenied(deniedPermissions -> {
                        try {
                            request.deny();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    })
                    .request();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates an empty JPEG named from "IMG_" plus the current millis (createTempFile adds random
     * digits) in the camera cache directory and returns its content URI, so the camera app can
     * write into it; used only before Q.
     */
    private Uri getCameraTakePhotoUri() throws IOException {
        File dir = VZFileCacheUtil.getCameraTakePhotoDir(this);
        String fileName = "IMG_" + System.currentTimeMillis();
        // An IOException here is caught in takeCaptureVideoOrPhoto, which then leaves the photo
        // option out of the chooser.
        File file = File.createTempFile(fileName, ".jpg", dir);
        // 使用 FileProvider
        return VZFileProvider7.getUriForFile(getApplicationContext(), file);
    }

    private void showFileChooser(String[] acceptTypes, boolean isMultiple) {
        // Q and later request the WEB_CAMERA scene, earlier versions WEB_UPLOAD; a grant builds
        // the chooser.
        PermissionScene scene = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? PermissionScene.WEB_CAMERA
            : PermissionScene.WEB_UPLOAD;
        PermissionRequester.with(this)
            .scene(scene)
            .onGranted(() -> takeCaptureVideoOrPhoto(acceptTypes, isMultiple))
            .onDenied(deniedPermissions -> {
                if (filePathCallback != null) {
                    // Answering null cancels the page's pending upload, and clearing the field
                    // stops onActivityResult from answering it a second time.
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            })
            .request();
    }

    /**
     * Builds a system chooser whose main entry is a document picker, with a photo or video capture
     * entry added when a camera app can handle it.
     */
    private void takeCaptureVideoOrPhoto(String[] acceptTypes, boolean isMultiple) {
        // Cleared so a photo URI from an earlier chooser can't be returned for this one.
        cameraPhotoUri = null;
        boolean selectVideo = false;
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                if (type.startsWith("video")) {
                    selectVideo = true;
                    break;
                }
            }
        }

        List<Intent> intents = new ArrayList<>();
        // 构建拍摄intent
        Intent takeIntent;
        if (selectVideo) {
            // No EXTRA_OUTPUT is set for video, so the recording's URI has to come back in the
            // result intent's data.
            takeIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (takeIntent.resolveActivity(getPackageManager()) != null) {
                takeIntent.putExtra(Intent.EXTRA_TITLE, "录像");
                intents.add(takeIntent);
            }
        } else {
            takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takeIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    // Q and later insert a Pictures entry into MediaStore; earlier versions use a
                    // cache file exposed through the FileProvider wrapper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

                        cameraPhotoUri = ImageChooserHelper.createImageUri(this, values);
                    } else {
                        // 旧版本通过FileProvider生成拍照文件的URI
                        cameraPhotoUri = getCameraTakePhotoUri();
                    }
                    // Because the output location is fixed here, onActivityResult can fall back to
                    // cameraPhotoUri when the camera returns no data intent.
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
                    takeIntent.putExtra(Intent.EXTRA_TITLE, "拍照");
                    intents.add(takeIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 构建本地文件选择器intent
        String mimeType;
        if (acceptTypes != null && acceptTypes.length > 0 && !TextUtils.isEmpty(acceptTypes[0])) {
            mimeType = acceptTypes[0];
        } else {
            mimeType = "*/*"; // 支持所有数据类型文件
        }
        Intent openIntent = new Intent(Intent.ACTION_GET_CONTENT); // 本地选择器
        openIntent.addCategory(Intent.CATEGORY_OPENABLE);
        openIntent.setType(mimeType);
        openIntent.putExtra(Intent.EXTRA_TITLE, "文件");
        openIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple); // 是否允许多个文件选中

        Intent[] extraIntents;
        if (intents.isEmpty()) {
            extraIntents = new Intent[]{};
        } else {
            extraIntents = intents.toArray(new Intent[0]);
        }

        // The chooser shows the document picker as its main target and the capture intents as
        // extra entries.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER); // 最终选择器
        chooserIntent.putExtra(Intent.EXTRA_INTENT, openIntent);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        if (chooserIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(chooserIntent, REQ_CODE_CHOOSE_FILE);
        }
    }

    /**
     * Hook run inside setupWebView after the clients are installed and the bridges removed; the
     * media-gesture and scroll bar settings applied after it override whatever a subclass sets for
     * those here.
     */
    protected void onSettingsApplied() {
    }

    /**
     * Needs initUi to have run; wires both title buttons to onClick and, when shouldFocusWebView
     * is true, keeps the WebView focused on touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void bindListeners() {
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        if (shouldFocusWebView()) {
            webView.requestFocus(View.FOCUS_DOWN);
            // 触摸时若WebView没有焦点则主动获取焦点
            webView.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        // On touch down or up the WebView takes focus back if it has lost it;
                        // returning false leaves the event to the WebView's own handling.
                        if (!webView.hasFocus()) {
                            v.requestFocusFromTouch();
                        }
                        break;
                }
                return false;
            });
        }
    }

    protected void navigateBack() {
        // Steps back one WebView history entry; onBackPressed calls it only when canGoBack is
        // true, and subclasses may replace it.
        webView.goBack();
    }

    protected boolean shouldFocusWebView() {
        return true;
    }

    /**
     * Must follow inflateLayout, since findViewById needs the content view; a layout supplied by
     * an overridden inflateLayout must contain all these ids.
     */
    protected void initUi() {
        backButton = findViewById(R.id.h5_title_back);
        closeButton = findViewById(R.id.h5_title_close);
        titleText = findViewById(R.id.h5_title_text);
        webView = findViewById(R.id.h5_webview);
        progressBar = findViewById(R.id.h5_progress);
        statusView = findViewById(R.id.status_view);
    }

    protected void initUrl(@Nullable Bundle savedInstanceState) {
        // After recreation the value saved by onSaveInstanceState is used instead of the launch
        // intent's extra.
        if (savedInstanceState == null) {
            pageUrl = getIntent().getStringExtra("url");
        } else {
            pageUrl = savedInstanceState.getString("url");
        }
    }

    protected void loadInitialUrl(@Nullable Bundle savedInstanceState) {
        // On recreation nothing is loaded here; onRestoreInstanceState restores the WebView's
        // saved history instead.
        if (savedInstanceState == null) {
            webView.loadUrl(pageUrl);
        }
    }

    protected void updateBackButton(WebView view) {
        // Despite the method name, this toggles the close button: it is visible only when the
        // WebView has history to go back through, and INVISIBLE keeps its layout space.
        if (view != null && view.canGoBack()) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setPageOrientation() {
        // Lets the system choose the orientation for this screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    protected void inflateLayout() {
        setContentView(R.layout.activity_h5_base);
    }

    @SuppressLint({"SdCardPath", "SetJavaScriptEnabled"})
    protected void setupWebView() {
        CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        // 设置支持JS
        webSettings.setJavaScriptEnabled(true);
        // 支持自动打开，即js的window.open
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setDisplayZoomControls(false);// 不显示缩放控件

        // 设置缓存 重写缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control决定是否从网络上取数据
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // 设置数据库缓存路径
        String dbPath = String.format("/data/data/%s/databases/", getPackageName());
        // Built from the package name, e.g. "com.ixlelix.change" gives
        // "/data/data/com.ixlelix.change/databases/".
        webSettings.setDatabasePath(dbPath);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        // 设置 Application Caches 缓存目录
        String appCachePath = getDir("cache", MODE_PRIVATE).getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        // 200 * 1024 * 1024 is 209,715,200 bytes.
        webSettings.setAppCacheMaxSize(200 * 1024 * 1024);
        // 禁止文件访问，防止安全漏洞
        webSettings.setAllowFileAccess(false);
        // With file access off, these two keep pages loaded from file URLs from reading other file
        // URLs or content from other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Pages with a viewport meta tag use its width; other pages are laid out wide and then
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);//key
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSettings.setGeolocationEnabled(true);
        // Text zoom fixed at 100 percent, so the system font size setting does not scale page
        // text.
        webSettings.setTextZoom(100);
        // 设置WebView的WebChromeClient
        webView.setWebChromeClient(new BaseWebChromeClient());
        // 设置WebView的WebViewClient
        webView.setWebViewClient(new BaseWebViewClient());
        // 处理js漏洞
        dealJavascriptLeak();

        // The hook sees the clients already installed, so a subclass can replace them or register
        // its own bridge here.
        onSettingsApplied();
        // Set after the hook, so media can start playing without a user gesture even if a subclass
        // changed this in onSettingsApplied.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // 设置滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the chooser's request code with a pending callback is handled here; anything else
        // goes to the superclass.
        if (requestCode == REQ_CODE_CHOOSE_FILE && filePathCallback != null) {
            Uri[] uris = null;
            // Resolution order: no data intent gives the photo URI; a single data URI goes through
            // parseResult; a multi-pick ClipData gives one URI per item, e.g. 3 images give an
            // array of 3; data with neither gives the photo URI. A non-OK result leaves null.
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    if (cameraPhotoUri != null) {
                        uris = new Uri[]{cameraPhotoUri};
                    }
                } else if (data.getData() != null) {
                    uris = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                } else if (data.getClipData() != null) {
                    uris = new Uri[data.getClipData().getItemCount()];
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        uris[i] = data.getClipData().getItemAt(i).getUri();
                    }
                } else if (cameraPhotoUri != null) {
                    uris = new Uri[]{cameraPhotoUri};
                }
            }
            // Image use is logged with the count only when at least one URI is returned.
            if (uris != null && uris.length > 0) {
                PermissionUsageLogger.logImage(
                    H5BaseActivity.this,
                    PermissionScene.WEB_UPLOAD.featureName,
                    uris.length
                );
            }
            // A null value tells the WebView the pick was cancelled; the field is then cleared so
            // the next chooser starts clean.
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first, and only on the first page does the activity
        // handle it normally.
        if (webView.canGoBack()) {
            navigateBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The title back button behaves like system back, while the close button finishes the
        // activity whatever history remains.
        switch (v.getId()) {
            case R.id.h5_title_back:
                onBackPressed();
                break;
            case R.id.h5_title_close:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 加载布局——>初始化titlebar——>WebView的各种配置
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        inflateLayout();
        // The URL is read before the views are set up and used by loadInitialUrl last; initUi must
        // precede bindListeners and setupWebView, which use the view fields.
        initUrl(savedInstanceState);
        initUi();
        bindListeners();
        setupWebView();
        loadInitialUrl(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate in the lifecycle, so it restores the history that saveState stored
        // into a WebView that is already configured.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The URL is saved beside the WebView state so initUrl can read it back after recreation.
        savedInstanceState.putString("url", pageUrl);
        webView.saveState(savedInstanceState);
    }
}
