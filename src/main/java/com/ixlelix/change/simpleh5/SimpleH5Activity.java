/*
 * Hosts a SimpleAndroidWebView under a custom title bar and is started through openUrl, which
 * passes the address in the "url" extra. onCreate binds the views and registers the Activity as
 * the view's listener. It then takes url from saved state or the intent and loads it only on a
 * fresh start. Listener callbacks drive the progress bar, title text and close button, and
 * onActivityResult finishes any pending file chooser callback. Back moves through WebView history
 * before leaving.
 */
package com.ixlelix.change.simpleh5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.StatusBarUtil;

public class SimpleH5Activity extends BaseActivity
        implements View.OnClickListener, SimpleAndroidWebView.SimpleAndroidWebViewListener {

    protected RelativeLayout titleContainer;
    protected ImageView backButton;
    protected ImageView closeButton;
    protected TextView titleText;
    protected SimpleAndroidWebView webView;
    protected ProgressBar progressBar;

    protected String url;

    @SuppressLint("ClickableViewAccessibility")
    private void initUi() {
        titleContainer = findViewById(R.id.simple_title_container);
        backButton = findViewById(R.id.h5_title_back);
        closeButton = findViewById(R.id.h5_title_close);
        titleText = findViewById(R.id.h5_title_text);
        webView = findViewById(R.id.h5_webview);
        progressBar = findViewById(R.id.h5_progress);
        webView.setSimpleAndroidWebViewListener(this);

        // Applies again the same file access and password settings the view set in its own
        // initialize.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setSavePassword(false);

        // Top padding becomes the status bar height so the title bar sits below the status bar;
        // the other paddings are kept.
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        titleContainer.setPadding(
                titleContainer.getPaddingLeft(), statusHeight,
                titleContainer.getPaddingRight(), titleContainer.getPaddingBottom());
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        webView.requestFocus(View.FOCUS_DOWN);
        // Requests focus from touch on down and up when the WebView lacks focus, so fields in the
        // page can take keyboard input; returning false lets the WebView still handle the event.
        webView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!webView.hasFocus()) {
                        v.requestFocusFromTouch();
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * Saved state wins over the intent; the "url" key matches openUrl and onSaveInstanceState.
     */
    private void initUrl(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
        } else {
            url = getIntent().getStringExtra("url");
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, SimpleH5Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    protected void loadInitialUrl(Bundle savedInstanceState) {
        // On recreation this method issues no load request.
        if (savedInstanceState != null) {
            return;
        }
        webView.loadUrl(url);
    }

    protected void updateCloseButton(WebView view) {
        // The close button is shown only when there is history to go back through; INVISIBLE keeps
        // its space in the layout.
        if (view != null && view.canGoBack()) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The array callback is checked first. A cancelled pick or a null intent delivers null,
        // which still ends the chooser. Each field is cleared afterwards so a later result cannot
        // reach an old callback.
        if (requestCode == SimpleAndroidWebView.ANDROID_WEBVIEW_REQ_CHOOSE_FILE) {
            ValueCallback<Uri[]> uploadFiles = webView.getUploadFiles();
            ValueCallback<Uri> uploadFile = webView.getUploadFile();
            if (uploadFiles != null) {
                Uri[] data = (resultCode == Activity.RESULT_OK && intent != null)
                        ? WebChromeClient.FileChooserParams.parseResult(resultCode, intent) : null;
                uploadFiles.onReceiveValue(data);
                webView.setUploadFiles(null);
            } else if (uploadFile != null) {
                Uri data = (resultCode == Activity.RESULT_OK && intent != null) ? intent.getData() : null;
                uploadFile.onReceiveValue(data);
                webView.setUploadFile(null);
            }
            // Results for the chooser request code do not reach super.
            return;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The back button acts like system back, while close finishes the Activity whatever the
        // history.
        switch (v.getId()) {
            case R.id.h5_title_back:
                onBackPressed();
                break;
            case R.id.h5_title_close:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_simple_h5);
        // initUi must run first because the later steps use webView; initUrl must run before
        // loadInitialUrl reads url.
        initUi();
        initUrl(savedInstanceState);
        loadInitialUrl(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loads about:blank before super.onDestroy.
            webView.loadUrl("about:blank");
        }
        super.onDestroy();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPageFinished(WebView view, String url, boolean hasError) {
        updateCloseButton(view);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
        // A start progress of 0 is shown as 5 so the bar is visibly non-empty, while values of 1
        // or more are shown as they are.
        progressBar.setProgress(view.getProgress() == 0 ? 5 : view.getProgress());
        updateCloseButton(view);
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // At 100 or more the bar is filled and then hidden until the next onPageStarted shows it.
        if (progress >= 100) {
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceiveTitle(String title) {
        titleText.setText(title);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }

    @Override
    public void setStatusBar() {
        // Opaque colour 0xFF007DFF with 0 as the second argument, then dark mode.
        StatusBarUtil.setColor(this, 0xFF007DFF, 0);
        StatusBarUtil.setDarkMode(this);
    }
}
