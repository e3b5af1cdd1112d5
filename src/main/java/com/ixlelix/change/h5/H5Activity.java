/*
 * Hosts a web page in a WebView and links it to native features. Orientation and full-screen flags
 * are read from saved state or the launching Intent before super.onCreate, so they are already set
 * if base setup calls the overridden hooks. The page loads either from a URL or from cached HTML.
 * A bridge named "BridgeMethod" lets the page start payment, save or share images, open the store
 * tab and go back, each moved onto the UI thread. A keyboard listener, chosen by orientation,
 * pushes the keyboard height into the page whenever it changes, and onDestroy detaches it and
 * clears the HTML cache.
 */
package com.ixlelix.change.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.cashier.CashierActivity;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.h5.bridge.NativeRouter;
import com.ixlelix.change.h5.imagechooser.BitmapSaveUtil;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.thirdparty.ThirdPartyLaunchGate;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class H5Activity extends H5BaseActivity implements View.OnClickListener,
        DownloadListener, MWebView.OnScrollChangeListener {
    private static final String TAG = "H5Activity";
    // 标记 HTML 来源，用于恢复时区分从缓存加载或从 URL 加载
    private static final String EXTRA_LOAD_HTML = "extra_load_html";
    /**
     * True means the page body comes from HtmlCache instead of pageUrl; it is saved in
     * onSaveInstanceState so a restored instance keeps the same mode.
     */
    private boolean mLoadHtml;
    /**
     * Any value above 0 means landscape: it forces landscape orientation, sets ADJUST_NOTHING soft
     * input, picks the IME-insets keyboard listener and turns off ImmersionBar keyboard handling.
     * A value of 0 or less keeps the default behaviour.
     */
    private int mOrientation;
    /**
     * Chooses between a transparent background with hidden system bars and a white, non-immersive
     * status bar.
     */
    private boolean misFullScreen;
    /**
     * The unwatermarked image from the last share dialog, kept so the download option and the
     * request-code-10000 permission callback can save it.
     */
    private Bitmap originBitmap;
    /**
     * Kept so removeKeyboardHeightListener can detach from the same view the listener was added
     * to.
     */
    private View mKeyboardDecorView;
    /**
     * Null when the IME-insets path is used; removeKeyboardHeightListener relies on that to decide
     * which of the two listeners to undo.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardLayoutListener;
    /**
     * Last height sent to the page. Starting at -1 means the first measurement, even 0, is always
     * sent.
     */
    private int mLastKeyboardHeightPx = -1;

    /**
     * Both size helpers return src itself when it is already small enough, so callers may receive
     * the same bitmap they passed in.
     */
    private static Bitmap compressForShare(Bitmap src) {
        // 分享主图长边不超过 1080
        return scaleByLongSide(src, 1080);
    }

    private static Bitmap compressForThumb(Bitmap src) {
        // 缩略图长边不超过 120
        return scaleByLongSide(src, 120);
    }

    private void downloadPic(Bitmap bitmap) {
        // The name is based on the current time in milliseconds, so each save gets a new file name
        // unless two saves land in the same millisecond.
        String fileName = "change_" + System.currentTimeMillis() + ".jpg";
        BitmapSaveUtil.saveBitmapToAlbum(H5Activity.this, bitmap, fileName);
    }

    /**
     * The "orientation" and "isFullScreen" keys must match the ones read in onCreate.
     */
    public static Intent getH5Intent(Context context, String url, int orientation, boolean isFullscreen) {
        Intent in = new Intent(context, H5Activity.class);
        in.putExtra("url", url);
        in.putExtra("orientation", orientation);
        in.putExtra("isFullScreen", isFullscreen);
        return in;
    }

    private void openShareDialog(Bitmap bitmap) {
        // The original is kept before watermarking, so "download" saves the image without the QR
        // code.
        originBitmap = bitmap;
        Bitmap wmBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.qrcode_1001);
        // The QR watermark is scaled to the full image width with its aspect ratio kept. For
        // example, a 300x100 watermark on a 1080-wide image becomes 1080x360.
        Bitmap scaleWMBitmap = Bitmap.createScaledBitmap(wmBitmap, bitmap.getWidth(), (int) (bitmap.getWidth() * ((float) wmBitmap.getHeight() / wmBitmap.getWidth())), true);
        // A new bitmap of the same size and config receives the copy, so the loaded resource
        // itself is not drawn on.
        Bitmap mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Drawn at the bottom-right corner. Because the watermark is as wide as the image, it
        // covers the whole bottom strip.
        canvas.drawBitmap(scaleWMBitmap, bitmap.getWidth() - scaleWMBitmap.getWidth(), bitmap.getHeight() - scaleWMBitmap.getHeight(), new Paint());
        wmBitmap.recycle();
        //压缩图片
        Bitmap shareBitmap = compressForShare(mBitmap);
        UMImage umImage = new UMImage(this, shareBitmap);
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        
        // Thumbnail with a long side of at most 200, encoded as JPEG at quality 90. For example, a
        // 1080x1920 share image gives a ratio of 200/1920, so the thumbnail is 113x200 after
        // rounding.
        Bitmap thumbBitmap = scaleByLongSide(shareBitmap, 200);
        ByteArrayOutputStream thumbBos = new ByteArrayOutputStream();
        thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 90, thumbBos);
        UMImage thumbImg = new UMImage(this, thumbBos.toByteArray());
        umImage.setThumb(thumbImg);
        // Download saves originBitmap without the watermark. Every platform option shares the same
        // watermarked umImage.
        new ShareBottomDialog(this).builder()
                .setTitle("分享到")
                .setShareDownload("", v -> downloadPic(originBitmap))
                .setShareWechat("", v -> shareAction(umImage, SHARE_MEDIA.WEIXIN))
                .setShareWechatCircle("", v -> shareAction(umImage, SHARE_MEDIA.WEIXIN_CIRCLE))
                .setShareSina("", v -> shareAction(umImage, SHARE_MEDIA.SINA))
                .setShareQQ("", v -> shareAction(umImage, SHARE_MEDIA.QQ))
                .setShareQZone("", v -> shareAction(umImage, SHARE_MEDIA.QZONE))
                .setonDismissCallback(dialog -> {

                })
                .setNegativeButton(getResources().getString(R.string.cacle), v -> {
                })
                .show();
    }

    private void removeKeyboardHeightListener() {
        // Safe to call more than once: the finally block nulls both fields, so a second call
        // returns at the null check.
        try {
            View decorView = mKeyboardDecorView;
            if (decorView == null) {
                return;
            }

            // A non-null layout listener means the visible-frame path was used. Otherwise the
            // insets listener is cleared instead.
            if (mKeyboardLayoutListener != null) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardLayoutListener);
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mKeyboardDecorView = null;
            mKeyboardLayoutListener = null;
        }
    }

    // 按长边等比缩放
    private static Bitmap scaleByLongSide(Bitmap src, int maxLong) {
        // Null in, null out. Otherwise the aspect ratio is kept. For example, 1440x2560 with
        // maxLong 1080 gives a ratio of 0.421875, which yields 608x1080 after Math.round.
        if (src == null) return null;
        int w = src.getWidth();
        int h = src.getHeight();
        int longSide = Math.max(w, h);
        if (longSide <= maxLong) return src;

        float ratio = (float) maxLong / longSide;
        int outW = Math.round(w * ratio);
        int outH = Math.round(h * ratio);
        return Bitmap.createScaledBitmap(src, outW, outH, true);
    }

    private void scrollToTop() {
        try {
            if (webView != null) {
                webView.scrollTo(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendKeyboardHeightToH5(int keyboardHeightPx) {
        // Posted to the UI thread because WebView methods must run there, while callers may be on
        // other threads.
        runOnUiThread(() -> {
            try {
                // The height is sent as raw pixels, wrapped in quotes as a string argument, to the
                // page's TokenReceiver.ReciveHeight handler.
                String js = "myUnityInstance.SendMessage('TokenReceiver','ReciveHeight','" + keyboardHeightPx + "');";
                if (webView != null) {
                    webView.evaluateJavascript(js, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 通过 WindowInsets(IME) 监听输入法高度（横屏时使用），高度变化时通知 H5。
     */
    private void setupImeInsetsListener() {
        // Prefers the content view and falls back to the whole decor view if none is found.
        mKeyboardDecorView = getWindow().getDecorView().findViewById(android.R.id.content);
        if (mKeyboardDecorView == null) {
            mKeyboardDecorView = getWindow().getDecorView();
        }

        ViewCompat.setOnApplyWindowInsetsListener(mKeyboardDecorView, (v, insets) -> {
            // The bottom IME inset is the keyboard height in pixels, and it is 0 while the
            // keyboard is hidden.
            int keyboardPx = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (keyboardPx != mLastKeyboardHeightPx) {
                mLastKeyboardHeightPx = keyboardPx;
                sendKeyboardHeightToH5(keyboardPx);
            }
            // Insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    private void setupKeyboardHeightListener() {
        // 键盘监听在 Activity 层处理
        // 横屏：使用 WindowInsets(IME) 高度，竖屏：使用 visibleFrame 方案
        if (mOrientation > 0) {
            setupImeInsetsListener();
        } else {
            setupVisibleFrameListener();
        }
    }

    private void setupVisibleFrameListener() {
        mKeyboardDecorView = getWindow().getDecorView();
        mKeyboardLayoutListener = () -> {
            try {
                if (mKeyboardDecorView == null) {
                    return;
                }
                Rect r = new Rect();
                mKeyboardDecorView.getWindowVisibleDisplayFrame(r);

                // The difference between root height and the bottom of the visible frame also
                // includes bars, not only the keyboard.
                int screenHeight = mKeyboardDecorView.getRootView().getHeight();
                int windowHeight = r.bottom;
                int keyboardPx = screenHeight - windowHeight;

                // 过滤抖动
                if (keyboardPx <= screenHeight / 4) {
                    keyboardPx = 0;
                }
                if (keyboardPx != mLastKeyboardHeightPx) {
                    mLastKeyboardHeightPx = keyboardPx;
                    sendKeyboardHeightToH5(keyboardPx);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Fires on every layout pass. The check against mLastKeyboardHeightPx keeps repeated
        // values from reaching the page.
        mKeyboardDecorView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardLayoutListener);
    }

    /**
     * Despite the parameter name, any SHARE_MEDIA platform passed in is used.
     */
    private void shareAction(UMImage umImage, SHARE_MEDIA wexin) {
        ShareHelper.action(H5Activity.this).setPlatform(wexin).withMedia(umImage).share();
    }

    private void shareBitmapToWx(Bitmap src) {
        // A recycled bitmap cannot be drawn or scaled, so such input is ignored along with null.
        if (src == null || src.isRecycled()) return;

        UMImage umImage = new UMImage(H5Activity.this, compressForShare(src));
        // The image is shared without a watermark, unlike the dialog path in openShareDialog. The
        // thumbnail here is capped at 120 px on its long side.
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        // 微信缩略图：缩小后的 Bitmap
        Bitmap thumb = compressForThumb(src);
        umImage.setThumb(new UMImage(H5Activity.this, thumb));

        // 分享到微信前二次确认
        ThirdPartyLaunchGate.confirmShare(this, "微信", () -> shareAction(umImage, SHARE_MEDIA.WEIXIN));
    }


    @Override
    public void finish() {
        // The caller always gets RESULT_OK with an empty Intent, however the page was closed.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }

    @Override
    protected void initUi() {
        super.initUi();

        // 注册长按事件（这样在长按时会触发上下文菜单）
        registerForContextMenu(webView);

        // A transparent background lets full-screen pages draw under the hidden bars. Other pages
        // get white.
        findViewById(R.id.h5_page_layout).setBackgroundColor(misFullScreen ? Color.TRANSPARENT : Color.WHITE);

        setupKeyboardHeightListener();
    }

    @Override
    protected void initUrl(Bundle savedInstanceState) {
        // Saved state wins over the Intent, the same rule onCreate uses for the orientation and
        // full-screen flags.
        mLoadHtml = savedInstanceState == null
                ? getIntent().getBooleanExtra(EXTRA_LOAD_HTML, false)
                : savedInstanceState.getBoolean(EXTRA_LOAD_HTML, false);
        // 收到 EXTRA_LOAD_HTML 参数，说明是从 HTML 缓存加载，不走父类的 URL 初始化流程
        if (!mLoadHtml) {
            super.initUrl(savedInstanceState);
        }
    }

    @Override
    protected void loadInitialUrl(Bundle savedInstanceState) {
        // Runs only on a fresh start. On restore nothing is loaded here.
        if (savedInstanceState == null) {
            String html = HtmlCache.getHtml();
            // If the cache is empty, the code falls back to pageUrl even when mLoadHtml is set.
            if (mLoadHtml && !TextUtils.isEmpty(html)) {
                // A null base URL means relative links in the cached HTML have no origin to
                // resolve against.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                webView.loadUrl(pageUrl);
            }
        }
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_h5);
    }

    @Override
    protected void onSettingsApplied() {
        super.onSettingsApplied();

        // JavaScript interface methods are called off the UI thread, which is why every callback
        // below posts its work with runOnUiThread.
        H5JSInterface jsInterface = new H5JSInterface(new H5JsResultCallback() {
            @Override
            public void callJsFunction(String jsFunc) {
                runOnUiThread(() -> {
                    try {
                        if (!TextUtils.isEmpty(jsFunc)) {
                            webView.evaluateJavascript(jsFunc, null);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void cashier(String payParam) {
                if (!TextUtils.isEmpty(payParam)) {
                    runOnUiThread(() -> {
                        Intent intent = CashierActivity.getIntent(H5Activity.this, payParam);
                        // The payment result comes back from CashierActivity in the "payResult"
                        // extra.
                        getActivityForResult().startForResult(intent, (requestCode, resultCode, data) -> {
                            if (resultCode == RESULT_OK && data != null) {
                                String payResult = data.getStringExtra("payResult");
                                if (!TextUtils.isEmpty(payResult)) {
                                    // h5提供的支付回调方法
                                    try {
                                        // The result is URL-encoded as UTF-8 before being spliced
                                        // into the script, so quotes in it cannot end the string
                                        // literal. For example, a space becomes "+" and a double
                                        // quote becomes %22.
                                        String encode = URLEncoder.encode(payResult, StandardCharsets.UTF_8.toString());
                                        String jsFunc = "initializeData(\"" + encode + "\")";
                                        webView.evaluateJavascript(jsFunc, null);

                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        });
                    });
                }
            }

            @Override
            @SuppressLint("UnsafeIntentLaunch")
            public void saveImageToAlbum(String imgUrl) {
                runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // Double quotes are stripped, so a quoted argument becomes a plain URL
                        // that Glide can load.
                        String url = imgUrl.replace("\"", "");
                        // The loading dialog is dismissed in both the ready and the failed
                        // callbacks. onLoadCleared does not touch it.
                        LoadingDialog.build(H5Activity.this).show();
                        Glide.with(H5Activity.this).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        LoadingDialog.dis();
                                        openShareDialog(resource);

                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        LoadingDialog.dis();
                                        Toast.makeText(H5Activity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                                    }
                                });

                    }
                });
            }

            @Override
            public void shareWx(String imgUrl) {
                runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        String url = imgUrl.replace("\"", "");
                        LoadingDialog.build(H5Activity.this).show();
                        Glide.with(H5Activity.this).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        LoadingDialog.dis();
                                        // Unlike saveImageToAlbum, this path skips the watermark
                                        // dialog and goes straight to the WeChat share with its
                                        // confirmation step.
                                        shareBitmapToWx(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        LoadingDialog.dis();
                                        Toast.makeText(H5Activity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                                    }
                                });

                    }
                });
            }

            /**
             * 去商城tab列表页
             */
            @Override
            public void openStoreTab() {
                runOnUiThread(() -> {
                    // This page is finished first, and then the store tab is opened through the
                    // app's own deep link.
                    H5Activity.this.finish();
                    JumpUtils.openActivity(mContext, "change://goodsTag?id=349");
                });
            }

            @Override
            public void goback() {
                runOnUiThread(() -> {
                    // Same rule as onBackPressed: the WebView history is used up before the
                    // activity closes.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        H5Activity.this.finish();
                    }
                });
            }
        });

        // The page reaches these callbacks as BridgeMethod.<method>.
        webView.addJavascriptInterface(jsInterface, "BridgeMethod");
    }

    @Override
    protected void setupWebView() {
        super.setupWebView();

        // Set after super.setupWebView, so these clients replace whatever the base installed.
        webView.setWebChromeClient(new H5WebChromeClient());
        webView.setWebViewClient(new H5WebViewClient());
        // Downloads are not handled in the app; onDownloadStart hands the URL to another app.
        webView.setDownloadListener(this);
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
        switch (v.getId()) {
            case R.id.h5_title_text:
                // 点击标题，页面滚动到顶部
                scrollToTop();
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the Intent, so a recreated instance keeps the mode it was launched
        // with.
        mOrientation = (savedInstanceState == null) ? getIntent().getIntExtra("orientation", 0) : savedInstanceState.getInt("orientation", 0);
        misFullScreen = savedInstanceState == null ? getIntent().getBooleanExtra("isFullScreen", false) : savedInstanceState.getBoolean("isFullScreen", false);
        super.onCreate(savedInstanceState);
        if (mOrientation > 0) {
            // ADJUST_NOTHING stops the landscape window from resizing for the keyboard. The page
            // learns the height from the insets listener instead.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is detached before super.onDestroy. The cache is cleared afterwards, so a
        // later instance launched with the HTML flag falls back to pageUrl.
        removeKeyboardHeightListener();
        super.onDestroy();
        HtmlCache.clear();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        // The URL is opened with ACTION_VIEW. If no app can handle it, a toast reports that no
        // browser was found and nothing is downloaded.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (Helper.AndroidUtil.isIntentAvailable(H5Activity.this, intent)) {
            startActivity(intent);
        } else {
            Toast.makeText(H5Activity.this, "未检测到浏览器，下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When request code 10000 returns, the save of the kept original image is retried, as long
        // as it still exists and is not recycled.
        if (requestCode == 10000) {
            if (originBitmap != null && !originBitmap.isRecycled()) {
                downloadPic(originBitmap);
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three values are read back in onCreate and initUrl when the activity is recreated.
        outState.putBoolean(EXTRA_LOAD_HTML, mLoadHtml);
        outState.putInt("orientation", mOrientation);
        outState.putBoolean("isFullScreen", misFullScreen);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    public void reload(String url) {
        // The current load is stopped and the progress bar reset to 0 before the new URL starts,
        // so stale progress is not shown.
        webView.stopLoading();
        progressBar.setProgress(0);
        webView.loadUrl(url);
    }

    @Override
    public void setPageOrientation() {
        // Only forces landscape. Other values leave the requested orientation unchanged.
        if (mOrientation > 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void setStatusBar() {
        // ImmersionBar keyboard handling is turned on only for portrait pages, since landscape
        // pages use ADJUST_NOTHING and the insets listener.
        if (misFullScreen) {
            ImmersionBar.with(this).transparentStatusBar()
                    .transparentNavigationBar()
                    .statusBarDarkFont(false)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .keyboardEnable(mOrientation <= 0)
                    .init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .keyboardEnable(mOrientation <= 0)
                    .init();
        }
    }

    protected class H5WebChromeClient extends BaseWebChromeClient {
        protected H5WebChromeClient() {
            super();
        }

        /**
         * 接收网页标题
         *
         * @param view  webview
         * @param title 标题
         */
        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
        }
    }

    protected class H5WebViewClient extends BaseWebViewClient {
        protected H5WebViewClient() {
            super();
        }

        /**
         * Order of handling: NativeRouter first, then non-http(s) URLs containing "://" or "tel:"
         * go to another app, and everything else goes to the base client. For example, a mailto:
         * link has no "://" and falls through to the base client.
         */
        private boolean onShouldOverrideUrlLoading(WebView v, String url) {
            // 优先交给 NativeRouter 处理
            if (NativeRouter.handle(H5Activity.this, url)) {
                return true;
            }
            Uri uri = Uri.parse(url);
            String urlSchem = uri.getScheme();


            if (!"http".equalsIgnoreCase(urlSchem) && !"https".equalsIgnoreCase(urlSchem)) {
                if (url.contains("://") || url.contains("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    // NEW_TASK lets the external app open in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Helper.AndroidUtil.isIntentAvailable(H5Activity.this, intent)) {
                        startActivity(intent);
                    }
                    // Returns true even when no app can handle the intent, so the WebView never
                    // tries to load such a scheme itself.
                    return true;
                }
            }

            return super.shouldOverrideUrlLoading(v, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both shouldOverrideUrlLoading overloads funnel into the same routing method, so the
            // behaviour does not depend on the API level.
            return onShouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return onShouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }



    /**
     * 根据 URL 参数加载 H5 页面
     */
    public static void loadUrl(Context context, String url) {
        // An empty or null URL starts nothing.
        if (!TextUtils.isEmpty(url)) {
            // Defaults to a non-landscape, non-full-screen page.
            Intent in = getH5Intent(context, url, 0, false);
            context.startActivity(in);
        }
    }


    /**
     * 根据 URL 参数加载H5页面
     */
    public static void loadUrl(Context context, String url, int orientation, boolean isFullScreen) {
        // Same as the two-argument version, but the caller sets the orientation and full-screen
        // flags read in onCreate.
        if (!TextUtils.isEmpty(url)) {
            Intent in = getH5Intent(context, url, orientation, isFullScreen);
            context.startActivity(in);
        }
    }
}
