/*
 * Shows the page named by the "url" intent extra in a web view and titles the screen from the page
 * title. After each page load it asks the page's getShareInfo() script for share data and keeps it
 * in four fields. The share button offers platforms for that data, and a successful share posts an
 * analytics request tagged with this activity, which onDestroy cancels. Every navigation goes
 * through loadUrl, which adds the Web-Token header only for addresses with the same scheme, host
 * and port as the entry page.
 */
package com.ixlelix.change.ui.activity.shop;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.WebShareBean;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.wigdet.AppWebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class TopListActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.appwebview)
    AppWebView appWebView;

    private Intent intent;
    /**
     * Stays null only when there is no intent; otherwise a missing extra becomes "", which loads
     * nothing useful and never counts as same-origin.
     */
    private String topUrl;

    //web的请求头
    private String webViewHeaderKey;     //web的请求头
    private String webViewHeaderValue;   //web的请求头值

    /**
     * All four stay null until the page first returns share data, then they are set together, so a
     * non-null shareUrl means the others are non-null too.
     */
    private String shareTitle;
    private String shareDes;
    private String sharePoster;
    private String shareUrl;

    /**
     * One listener serves every platform; only onResult triggers the analytics post.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            //统计分享次数
            shareAnalytics();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonToast.normalShow(share_media + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CommonToast.show(share_media + " 分享取消了");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toplist);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            topUrl = intent.getStringExtra("url") != null ? intent.getStringExtra("url") : "";

        }
        // Must run after ButterKnife.bind, since it uses the bound web view and title view.
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, such as the analytics post in
        // shareAnalytics.
        HttpUtil.getInstance().cancel(this);
    }

    @OnClick({R.id.id_title_back, R.id.bt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.bt_share:
                share();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initWebView() {
        // The token is read once here, so a token that changes while the page is open is not
        // picked up.
        webViewHeaderValue = UserDataManager.getWebToken();//设置请求头
        webViewHeaderKey = "Web-Token";

        appWebView.setVerticalScrollBarEnabled(false);
        appWebView.initWebSetting();
        appWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title shows a single space.
                titleTv.setText(title == null ? " " : title);
            }
        });

        appWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //执行js方法，获取分享的数据
                appWebView.evaluateJavascript("javascript:getShareInfo()", value -> {
                    Gson gson = new Gson();
                    // A result that does not parse throws here and is caught, and "null" gives no
                    // bean, so in both cases the share fields keep their earlier values.
                    try {
                        // evaluateJavascript hands back the result as JSON, so a string result
                        // arrives quoted; the first fromJson unquotes it to JSON text and the
                        // second maps that text onto WebShareBean.
                        WebShareBean share = gson.fromJson(gson.fromJson(value, String.class), WebShareBean.class);
                        if (share != null) {
                            // Missing values become "", so after any parsed result shareUrl is
                            // non-null and share() proceeds.
                            shareTitle = share.getTitle() != null ? share.getTitle() : "";
                            shareDes = share.getDescribes() != null ? share.getDescribes() : "";
                            sharePoster = share.getThumb() != null ? share.getThumb() : "";
                            shareUrl = share.getUrl() != null ? share.getUrl() : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(TopListActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (sslErrorHandler != null) {
                    // Cancelling means a page with a certificate error is not loaded.
                    sslErrorHandler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url != null && url.startsWith("change:")) {
                        JumpUtils.openActivity(TopListActivity.this, url);
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        loadUrl(view, url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true stops the web view from navigating by itself: change: links open
                // a screen, http and https reload through loadUrl so the header rule applies, and
                // other schemes are ignored.
                return true;
            }
        });
        // The entry page is same-origin with itself, so it gets the header whenever the token is
        // non-empty.
        loadUrl(appWebView, topUrl);
    }

    //区分web请求头的添加方式
    private void loadUrl(WebView webView, String url) {
        // An empty token or a different origin loads the address without extra headers.
        if (!TextUtils.isEmpty(webViewHeaderValue) && isSameOriginAsTopUrl(url)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(webViewHeaderKey, webViewHeaderValue);
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
    }

    //请求头只发送给与入口页面同源的地址
    private boolean isSameOriginAsTopUrl(String url) {
        if (url == null || topUrl == null) {
            return false;
        }
        Uri base = Uri.parse(topUrl);
        Uri target = Uri.parse(url);
        // Scheme and host compare without case, so an upper-case host still matches. getPort gives
        // -1 when no port is written, so an explicit 443 and an omitted port count as different
        // origins.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    //分享
    private void share() {
        // Uses whatever share data the last page finish delivered; nothing is shared if none
        // arrived yet.
        if (shareUrl == null) {
            return;
        }
        // The title, description and poster are non-null here because they are set in the same
        // step as shareUrl.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setDescription(shareDes);
        UMImage image = new UMImage(mContext, sharePoster);
        web.setThumb(image);
        // Each platform button shares the same UMWeb built above.
        new ShareBottomDialog(this).builder()
                .setTitle("分享到")
                .setShareWechat("", v -> shareAction(web, SHARE_MEDIA.WEIXIN))
                .setShareWechatCircle("", v -> shareAction(web, SHARE_MEDIA.WEIXIN_CIRCLE))
                .setShareSina("", v -> shareAction(web, SHARE_MEDIA.SINA))
                .setShareQQ("", v -> shareAction(web, SHARE_MEDIA.QQ))
                .setShareQZone("", v -> shareAction(web, SHARE_MEDIA.QZONE))
                .setNegativeButton(getResources().getString(R.string.cacle), v -> {
                })
                .show();
    }

    private void shareAction(UMWeb web, SHARE_MEDIA shareMedia) {
        // The share result reaches umShareListener, whose onResult starts the analytics post.
        ShareHelper.action(this)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    //分享 - 平台分享时调用
    private void shareAnalytics() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("changeType", 3);
        map.put("url", shareUrl == null ? "" : shareUrl);
        // Passing this as the tag lets onDestroy cancel the request if the screen closes first.
        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), map, new HttpUtil.HttpCallback() {

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // The parsed response's message is shown as a toast.
                CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                CommonToast.show(commonResponse.getMessage());
            }
        }, this);

    }

}
