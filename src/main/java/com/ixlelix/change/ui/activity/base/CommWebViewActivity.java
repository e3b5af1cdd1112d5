package com.ixlelix.change.ui.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.WebShareBean;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.wigdet.AppWebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommWebViewActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.webView)
    AppWebView appWebView;
    @BindView(R.id.bt_share)
    ImageButton shareView;
    @BindView(R.id.id_close)
    ImageView closeBtn;

    /**
     * Start page; its host decides which later links get the token header, and a refresh reloads
     * it.
     */
    private String url;
    private String titleTxt;
    private String shareTitle;
    private String shareDes;
    private String sharePoster;
    private String shareUrl;
    private String sharePlatform;
    private ProgressBar progressbar;
    /**
     * Last title the page reported through onReceivedTitle.
     */
    private String topTitle ="";
    /**
     * Header name and value are set in initWebView; loadUrl adds the header only when the value is
     * non-empty.
     */
    private String webViewHeaderKey;
    private String webViewHeaderValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // A missing extra becomes "", so setView and Uri.parse always get a non-null string.
        url = getIntent().getStringExtra("url") != null ? getIntent().getStringExtra("url") : "";
        // A missing title shows a single space instead of nothing.
        titleTxt = (getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : " ");
        titleTv.setText(titleTxt);
        // setView runs before initWebView so the share button's visibility is settled from the
        // query string before loading starts.
        setView(url);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The token is read on every call, so a refresh event picks up a token obtained after
        // login.
        webViewHeaderValue = UserDataManager.getWebToken();
        webViewHeaderKey = "Web-Token";
        progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // WebView extends AbsoluteLayout, so the bar is placed with absolute params: full width, 5
        // pixels tall, at the top-left corner over the page.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,5,0,0));
        Drawable dra= this.getResources().getDrawable(R.drawable.progress_bar_states);
        progressbar.setProgressDrawable(dra);
        appWebView.addView(progressbar);
        WebView.setWebContentsDebuggingEnabled(false);
        appWebView.initWebSetting();
        appWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again, so each new navigation
                // brings it back.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (progressbar.getVisibility() == View.GONE) {
                        progressbar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    progressbar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);

            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                topTitle = title;
                // A null title is shown as a single space, matching the default from onCreate.
                titleTv.setText(title == null ? " " : title);
            }
        });

        appWebView.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page must define getShareInfo(); evaluateJavascript returns its result
                // JSON-encoded. A page that returns a JSON string therefore arrives as a quoted
                // string, so it is decoded twice: first to a String, then to WebShareBean. If the
                // function is missing, the value is "null", ws is null, and the previous share
                // fields stay.
                view.evaluateJavascript("javascript:getShareInfo()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        try {
                            WebShareBean ws = new Gson().fromJson(new Gson().fromJson(value, String.class), WebShareBean.class);
                            if (ws != null) {
                                // Null fields are stored as "", so once any share info arrives,
                                // shareUrl is non-null and doShare no longer returns early.
                                shareTitle = (ws.getTitle() != null ? ws.getTitle() : "");
                                shareDes = (ws.getDescribes() != null ? ws.getDescribes() : "");
                                sharePoster = (ws.getThumb() != null ? ws.getThumb() : "");
                                shareUrl = (ws.getUrl() != null ? ws.getUrl() : "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                // The close button appears only when there is history, so the user can leave the
                // whole stack at once instead of stepping back.
                if(view.canGoBack()){
                    closeBtn.setVisibility(View.VISIBLE);
                }else {
                    closeBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error is logged and a toast is shown; the load is not retried.
                L.e("des:" + description + "errorcode:" + errorCode);
                showToast("页面打开出错!");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();//证书校验失败时不继续加载
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning null lets the WebView fetch normally. Names are matched as substrings
                // anywhere in the URL. If an asset cannot be opened, the exception is caught and
                // the network is used. For example, ".../static/swiper.min.js?v=2" is served from
                // the asset "swiper.min.js".
                WebResourceResponse response = null;
                try {
                    if (url.contains("app-store-home.css")) {
                        InputStream localCopy = mContext.getAssets().open("app-store-home.css");
                        response = new WebResourceResponse("text/css", "UTF-8", localCopy);
                    }
                    if (url.contains("jquery-3.3.1.min.js")) {
                        InputStream localCopy = mContext.getAssets().open("jquery-3.3.1.min.js");
                        response = new WebResourceResponse("application/x-javascript", "UTF-8", localCopy);
                    }
                    if (url.contains("swiper.min.css")) {
                        InputStream localCopy = mContext.getAssets().open("swiper.min.css");
                        response = new WebResourceResponse("text/css", "UTF-8", localCopy);
                    }

                    if (url.contains("swiper.min.js")) {
                        InputStream localCopy = mContext.getAssets().open("swiper.min.js");
                        response = new WebResourceResponse("application/x-javascript", "UTF-8", localCopy);
                    }
                    if (url.contains("vue-2.6.10.min.js")) {
                        InputStream localCopy = mContext.getAssets().open("vue-2.6.10.min.js");
                        response = new WebResourceResponse("application/x-javascript", "UTF-8", localCopy);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This method always returns true, so the WebView never navigates on its own;
                // every link is loaded or handed off here.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    String startHost = Uri.parse(CommWebViewActivity.this.url).getHost();
                    if (startHost != null && startHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                        loadUrl(view,url);
                    } else {
                        view.loadUrl(url);
                    }
                } else if (url.startsWith("change:")) {
                    //如果scheme://host是share
                    if (Uri.parse(url).getHost().equals("share")) {
                        doShare();
                    } else
                    //如果scheme://host是login
                    if (Uri.parse(url).getHost().equals("login")) {
                        startActivity(new Intent(CommWebViewActivity.this, LoginMainActivity.class));
                    } else {
                        JumpUtils.openActivity(CommWebViewActivity.this, url);
                    }
                } else {
                    // Schemes other than http, https and change are passed to JumpUtils rather
                    // than loaded in the WebView.
                    JumpUtils.openActivity(CommWebViewActivity.this, url);
                }

                return true;
            }
        });
        // The first load also goes through the header-aware path.
        loadUrl(appWebView,url);
    }
    /**
     * Shared by the initial load and same-host links; without a token it falls back to a plain
     * load.
     */
    private void loadUrl(WebView view,String url){
        if(webViewHeaderValue != null && !webViewHeaderValue.isEmpty()){
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put(webViewHeaderKey, webViewHeaderValue);
            view.loadUrl(url, extraHeaders);
        }else{
            view.loadUrl(url);
        }
    }

    private void setView(String url) {
        try {
            int i = url.indexOf("?");
            Map<String, String> map = new HashMap<>();
            if (i > 0) {
                String parames = url.substring(i + 1);
                String[] ss = parames.split("&");
                for (String var : ss) {
                    String[] kv = var.split("=", 2);
                    map.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
                if (StringUtils.isEqual("true", map.get("share"))) {
                    shareView.setVisibility(View.VISIBLE);
                }
            } else {
                shareView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful share shows a toast and reports the share through shareStatistics; an error or
     * cancel only shows a toast with the platform name.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            CommonToast.show("分享成功!");
            //分享统计
            shareStatistics();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonToast.normalShow(platform + "" + "分享失败啦");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonToast.show(platform + "" + "分享取消了");
        }
    };

    /**
     * Does nothing until getShareInfo has filled shareUrl. The UMWeb is built once from the
     * current share fields. Each of the five target buttons shares it and records a platform label
     * in sharePlatform.
     */
    private void doShare() {
        if (shareUrl == null) {
            return;
        }
        UMWeb web = new UMWeb(shareUrl);//分享链接
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(this, sharePoster));
        web.setDescription(shareDes);
        new ShareBottomDialog(this).builder()
                .setTitle("分享到")
                .setShareWechat("", v -> {
                    shareAction(web, SHARE_MEDIA.WEIXIN);
                    sharePlatform = "微信";
                })
                .setShareWechatCircle("", v -> {
                    shareAction(web, SHARE_MEDIA.WEIXIN_CIRCLE);
                    sharePlatform = "朋友圈";
                })
                .setShareSina("", v -> {
                    shareAction(web, SHARE_MEDIA.SINA);
                    sharePlatform = "微博";
                })
                .setShareQQ("", v -> {
                    shareAction(web, SHARE_MEDIA.QQ);
                    sharePlatform = "QQ";
                })
                .setShareQZone("", v -> {
                    shareAction(web, SHARE_MEDIA.QZONE);
                    sharePlatform = "QQ空间";
                })
                .setNegativeButton(getResources().getString(R.string.cacle), v -> {
                })
                .show();
    }

    /**
     * Sends the given media to one platform, with umShareListener receiving the outcome.
     */
    private void shareAction(UMWeb web, SHARE_MEDIA share_media) {
        ShareHelper.action(this)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Posts the user token, changeType 4, id 0 and the shared URL to the analytics endpoint; on
     * success it shows the server's message as a toast.
     */
    private void shareStatistics() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("accessToken", UserDataManager.getToken());
        paramsMap.put("changeType", 4);
        paramsMap.put("id", 0);
        paramsMap.put("url", shareUrl);
        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);

            }

            @Override
            public void onSuccess(String msg) {
                CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                CommonToast.show(response.getMessage());
            }
        }, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A refresh event reruns setView and initWebView, which rereads the token, reinstalls both
     * clients and reloads the start URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void helloEventBus(EventStatus bean) { //  eventbus 接收到信息的时候执行的方法
        if (bean != null) {
            if (bean.isRefresh()) {
                setView(url);
                initWebView();
            }
        }
    }

    @OnClick({R.id.id_title_back, R.id.bt_share, R.id.id_close})
    public void onClick(View view) {
        // The title back button steps back through page history first and finishes only at the
        // first page; the close button always finishes.
        switch (view.getId()) {
            case R.id.id_title_back:
                if (appWebView.canGoBack()) {
                    appWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.id_close:
                finish();
                break;
            case R.id.bt_share:
                doShare();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Both clients are detached and JavaScript is turned off before cache and history are
        // cleared and the view is destroyed, all before super.onDestroy.
        if (appWebView != null) {
            appWebView.setWebChromeClient(null);//将WebChromeClient置空
            appWebView.setWebViewClient(null);
            appWebView.getSettings().setJavaScriptEnabled(false);
            appWebView.clearCache(true);
            appWebView.clearHistory();
            appWebView.destroy();
        }
        super.onDestroy();
    }
    /**
     * 设置后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title back button; with no history, the default handling closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && appWebView.canGoBack()) {
            appWebView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
