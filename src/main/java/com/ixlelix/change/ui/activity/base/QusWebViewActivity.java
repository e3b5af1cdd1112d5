/*
 * Shows the quizzes web page in an AppWebView, with a thin progress strip on top and the page
 * title in the header. onCreate binds the views, sets the title, and then calls initWebView.
 * initWebView builds the progress strip, picks a cache mode from the current connectivity,
 * installs the chrome and view clients, and loads the page. Every navigation goes through loadUrl,
 * which adds the Web-Token header only for hosts that match Url.BASE_URL. The back key steps back
 * through web history before it closes the screen, and onDestroy detaches the clients and destroys
 * the web view.
 */
package com.ixlelix.change.ui.activity.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.wigdet.AppWebView;

import java.util.HashMap;
import java.util.Map;

public class QusWebViewActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.webView)
    AppWebView appWebView;
    private ProgressBar progressbar;
    private String url;
    private String webViewHeaderValue;
    private String webViewHeaderKey;

    private void initView() {
        titleTv.setText(R.string.answer_txt);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        //设置请求头
        webViewHeaderValue = UserDataManager.getWebToken();
        // The token is read once, when the page is set up, and the same token is sent on every
        // later navigation handled by loadUrl.
        webViewHeaderKey = "Web-Token";
        progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // Absolute layout params at (0,0), full width and 5 pixels high, lay the strip over the
        // top edge of the web view.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5, 0, 0));
        Drawable drawable = getResources().getDrawable(R.drawable.progress_bar_states);
        progressbar.setProgressDrawable(drawable);
        appWebView.addView(progressbar);
        appWebView.initWebSetting();
        WebSettings webSettings = appWebView.getSettings();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // When the device is online, the cache is used by normal HTTP rules. When it is offline,
        // only cached pages load, so a page that was never cached fails.
        if (info != null && info.isAvailable()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }

        appWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the strip is hidden. Any lower value shows it again, so the strip comes
                // back each time a new navigation starts.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE) {
                        progressbar.setVisibility(View.VISIBLE);
                    }

                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // A null title is shown as a single space, which keeps the header text from being
                // null.
                titleTv.setText(s == null ? " " : s);
            }
        });

        appWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showToast(description);
            }

            // 证书校验失败时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops a page whose certificate check failed, and that page is not
                // shown at all.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (null != url && url.startsWith("change:")) {
                    if (null == Uri.parse(url).getHost() || !Uri.parse(url).getHost().equals("back")) {
                    } else {
                        finish();
                    }
                } else {
                    loadUrl(view, url);
                }
                return true;
            }
        });
        loadUrl(appWebView, url);
    }

    /**
     * Compares hosts without regard to case. A null URL, or one that has no host, gives false, so
     * the token is never attached to it.
     */
    private boolean isAppHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(Url.BASE_URL).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    private void loadUrl(WebView webView, String url) {
        // With no token, or an empty one, the URL is loaded plain and no header map is built.
        if (webViewHeaderValue != null && !webViewHeaderValue.isEmpty() && isAppHost(url)) {
            Map<String, String> header = new HashMap<>();
            header.put(webViewHeaderKey, webViewHeaderValue);
            webView.loadUrl(url, header);
        } else {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.id_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        initView();
        // Drops "v4/" from the base URL and adds the quiz path. For example, a base ending in
        // "api/v4/" becomes "api/web/user/quizzes".
        initWebView(Url.BASE_URL.replace("v4/","")+"web/user/quizzes");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clients are detached and JavaScript is turned off before the view is destroyed, so
        // no callback or script runs on a view that has been torn down.
        if (appWebView != null) {
            appWebView.setWebChromeClient(null);
            appWebView.setWebViewClient(null);
            appWebView.getSettings().setJavaScriptEnabled(false);
            appWebView.clearCache(true);
            appWebView.clearHistory();
            appWebView.destroy();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the pages visited inside the web view. Only when there is no
        // history left does the default behaviour close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && appWebView.canGoBack()) {
            appWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
