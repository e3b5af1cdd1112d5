/*
 * Runs a three-step member sign-up screen: a customer details form (step 0), an embedded web page
 * where the agreement is signed (step 1), and a finished view (step 2). The `step` field chooses
 * which panel setData shows. It moves from 0 to 1 when a createChangeApply response carries a
 * non-empty sign short URL, and from 1 to 2 when the status query started from onResume returns
 * status 1. Customer data starts in `detail`, taken from the launch intent or from saved state,
 * and the pickers and form update it. doSign checks the form, compresses and uploads the avatar,
 * then submits the apply. For planType 8, 4 or 5 the screen becomes an information supplement that
 * returns signFlowId as its result straight after submission.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.changevip.ChangeApplyDetail;
import com.ixlelix.change.data.changevip.CreateChangeApply;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.dialog.WheelSexDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.simpleh5.WebViewSSLErrorHandler;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.ui.view.dialog.ActionSheetDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.GlideEngine;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.consent.SensitiveConsentGate;
import com.ixlelix.change.util.consent.SensitiveInfoScene;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.permission.MediaPickerGate;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;
import com.ixlelix.change.web.MWebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.shouheng.compress.Compress;
import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.Strategies;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Implements DownloadListener so that downloads started inside the signing page are handed to an
 * external viewer. The MWebView.OnScrollChangeListener callbacks are left empty in this class.
 */
@SuppressLint("NonConstantResourceId")
public class UserMemberSignActivity extends BaseActivity implements DownloadListener, MWebView.OnScrollChangeListener {

    @BindView(R.id.id_title_back)
    ImageView titleBack;

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.h5_progress)
    ProgressBar mPbBar;

    /**
     * Hosts the signing page. setDetail2 loads detail's sign short URL into it, and onDestroy
     * blanks and destroys it.
     */
    @BindView(R.id.h5_webview)
    MWebView mWebView;

    /**
     * Holds the three-step indicator. setData hides it when planType is 8, 4 or 5.
     */
    @BindView(R.id.progress_layout)
    ConstraintLayout mProgressLayout;

    /**
     * Connector lines between the step indicators. setDetail1, setDetail2 and setDetail3 each
     * reset their left and right margins, so the drawn length changes with the step.
     */
    @BindView(R.id.line1)
    View mLine1;

    @BindView(R.id.line2)
    View mLine2;

    /**
     * The three panels detailLayout1, detailLayout2 and detailLayout3 match steps 0, 1 and 2.
     * setData keeps exactly one of them visible for each of those steps.
     */
    @BindView(R.id.detail1)
    RelativeLayout detailLayout1;

    @BindView(R.id.detail2)
    FrameLayout detailLayout2;

    @BindView(R.id.detail3)
    RelativeLayout detailLayout3;

    /**
     * progressRoot, progressTv and pv views 1 to 3 make up the step indicators. Each setDetail
     * method restyles all three, marking them finished (blue text, finish drawables) or unfinished
     * (black and grey, transparent root).
     */
    @BindView(R.id.progress_root1)
    FrameLayout progressRoot1;

    @BindView(R.id.progress_root2)
    FrameLayout progressRoot2;

    @BindView(R.id.progress_root3)
    FrameLayout progressRoot3;

    @BindView(R.id.progress_tv1)
    TextView progressTv1;

    @BindView(R.id.progress_tv2)
    TextView progressTv2;

    @BindView(R.id.progress_tv3)
    TextView progressTv3;

    @BindView(R.id.pv1)
    TextView progressDescTv1;

    @BindView(R.id.pv2)
    TextView progressDescTv2;

    @BindView(R.id.pv3)
    TextView progressDescTv3;

    @BindView(R.id.status_view)
    StatusView statusView;

    /**
     * Label switches between a pay wording and a sign wording in setData, depending on planType. A
     * tap always goes to doSign.
     */
    @BindView(R.id.sign_btn)
    TextView signBtn;

    /**
     * Shows the add_img placeholder until a picture is picked. doSign refuses to submit while
     * selectedMedia is unset, whatever this view displays.
     */
    @BindView(R.id.head_ic)
    RoundImageView headView;

    @BindView(R.id.name_et)
    ClearEditText nameEt;

    @BindView(R.id.mobile_et)
    ClearEditText mobileEt;

    @BindView(R.id.id_et)
    ClearEditText idEt;

    /**
     * The sex and birthday values are not typed in. Their source of truth is `detail`, written by
     * the wheel and date pickers, and doSign reads sex from `detail`, not from this label.
     */
    @BindView(R.id.sex)
    TextView sexTv;

    @BindView(R.id.birthday)
    TextView birthdayTv;

    @BindView(R.id.work_et)
    ClearEditText workEt;

    @BindView(R.id.country_et)
    ClearEditText countryEt;

    @BindView(R.id.contact_et)
    ClearEditText contactEt;

    @BindView(R.id.email_et)
    ClearEditText emailEt;

    @BindView(R.id.address_et)
    ClearEditText addressEt;

    /**
     * Current step: 0 is the form, 1 is signing in the WebView, 2 is signed. Only setData reads it
     * for layout, and refreshSignStatus acts only while it is 1. It is not saved in the instance
     * state, so a recreated activity starts again at 0.
     */
    int step = 0;


    /**
     * Working copy of the customer data. It may be null after launch. Each picker callback creates
     * it on demand, and doSign returns silently while it is null. The sign URLs and ids from a
     * createChangeApply response are also written into it.
     */
    ChangeApplyDetail detail;

    /**
     * planType 3 triggers the automatic apply in checkFromInfoDoPay. Values 8, 4 and 5 switch the
     * screen to information-supplement mode in setData and in doSign's success branch.
     */
    int planType;


    /**
     * Sent as the last createChangeApply argument in doSign. checkFromInfoDoPay sends
     * detail.getVenueId() in that position instead.
     */
    int menDianId;


    /**
     * Handle of the in-flight sign-status query. refreshSignStatus returns early while it is still
     * running, so repeated onResume calls never start overlapping queries.
     */
    Disposable refreshDisposable;

    /**
     * Shared by both createChangeApply paths, checkFromInfoDoPay and doSign. Each path stops the
     * previous subscription before it starts, so at most one submission is live.
     */
    Disposable submitDisposable;

    /**
     * Last picked avatar. Its path may be a content URI or a plain file path, and both Glide
     * loading and doSign test this with PictureMimeType.isContent.
     */
    LocalMedia selectedMedia;


    /**
     * Last createChangeApply response. refreshSignStatus queries with its signFlowId and falls
     * back to an empty string while it is null.
     */
    CreateChangeApply changeApply;


    /**
     * Set only when the status query returns status 1, and cleared otherwise. The sign_btn22
     * handler needs it to return signFlowId as the result.
     */
    ChangeApplyDetail signedDetail;

    ///////////////////////////////////////////////////////////////////////////
    // 顾客信息填写
    ///////////////////////////////////////////////////////////////////////////

    public static Intent getIntent(Context context, int menDianId, ChangeApplyDetail detail, int planType) {
        // Builds the launch intent. The keys "menDianId", "detail" and "planType" must stay the
        // same as those read in initData and written in onSaveInstanceState.
        Intent intent = new Intent(context, UserMemberSignActivity.class);
        intent.putExtra("menDianId", menDianId);
        intent.putExtra("detail", detail);
        intent.putExtra("planType", planType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. ButterKnife.bind must come before initWebView and initData, because
        // both use bound views, and initData's setData call needs detail and planType already
        // read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_member_sign);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initWebView();
        initData(savedInstanceState);

        // The consent check runs after the views and data are set up. The planType 3 apply starts
        // only once the user agrees; refusing closes the screen.
        SensitiveConsentGate.require(this, SensitiveInfoScene.MEMBER_SIGN, this::checkFromInfoDoPay, this::finish);
    }


    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);//状态栏字体颜色
    }

    private void initData(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so values come from the intent. Otherwise they are
        // restored from onSaveInstanceState. A missing int defaults to 0, which matches none of
        // the planType modes.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            menDianId = intent.getIntExtra("menDianId", 0);
            detail = intent.getParcelableExtra("detail");
            planType = intent.getIntExtra("planType", 0);
        } else {
            menDianId = savedInstanceState.getInt("menDianId", 0);
            detail = savedInstanceState.getParcelable("detail");
            planType = savedInstanceState.getInt("planType", 0);
        }
        // The placeholder is centred. Picking a photo switches the scale type to CENTER_CROP.
        headView.setImageResource(R.drawable.add_img);
        headView.setScaleType(ImageView.ScaleType.CENTER);


        //填充界面
        setData();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves only the launch values. After recreation the step goes back to 0, setData refills
        // the form from detail, and onCreate's consent gate runs checkFromInfoDoPay again.
        super.onSaveInstanceState(outState);
        outState.putInt("menDianId", menDianId);
        outState.putParcelable("detail", detail);
        outState.putInt("planType", planType);
    }

    /**
     * Lets planType 3 skip the form. When detail.isFromInfoValid() holds, the apply is submitted
     * straight from the stored detail, including its existing faceUrl, with no upload. A response
     * with a sign short URL moves to step 1. In any other case the status view is simply dismissed
     * and the form stays usable.
     */
    private void checkFromInfoDoPay() {
        if (planType == 3 && detail != null && detail.isFromInfoValid()) {
            // The loading state covers the screen until success or error replaces it with dis() or
            // showAbnormal.
            statusView.showLoading();
            // Stops any earlier submission so that tapping retry never leaves two applies in
            // flight.
            Helper.RxUtil.stopDisposable(submitDisposable);
            ApiRetrofit.execute(IVipService.class)
                    .createChangeApply(
                            Helper.StrUtil.getSaleString(detail.getAddress()),
                            Helper.StrUtil.getSaleString(detail.getBirth()),
                            Helper.StrUtil.getSaleString(detail.getCareer()),
                            Helper.StrUtil.getSaleString(detail.getEmail()),
                            Helper.StrUtil.getSaleString(detail.getFaceUrl()),
                            Helper.StrUtil.getSaleString(detail.getIdcard()),
                            0,
                            Helper.StrUtil.getSaleString(detail.getName()),
                            Helper.StrUtil.getSaleString(detail.getNationality()),
                            Helper.StrUtil.getSaleString(detail.getPhone()),
                            planType,
                            detail.getSex(),
                            1,
                            Helper.StrUtil.getSaleString(detail.getUrgentLinker()),
                            detail.getVenueId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<CreateChangeApply>() {
                        @Override
                        public void error(String errorMsg) {
                            super.error(errorMsg);
                            // Tapping the abnormal view calls this method again, which repeats the
                            // whole planType and validity check before it resubmits.
                            statusView.showAbnormal("加载失败,点击重试", (v) -> checkFromInfoDoPay());
                            CommonToast.show(errorMsg);
                        }

                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(submitDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            submitDisposable = d;
                        }

                        @Override
                        public void success(CreateChangeApply resp) {
                            changeApply = resp;
                            // A success without a short URL has no page to sign, so it is treated
                            // like a failure and offers retry.
                            if (!TextUtils.isEmpty(resp.getSignShortUrl())) {
                                // The sign fields go into detail because setDetail2 loads
                                // detail.getSignShortUrl(). That setter must run before step
                                // becomes 1 and setData is called.
                                detail.setSignShortUrl(resp.getSignShortUrl());
                                detail.setSignFileId(resp.getSignFileId());
                                detail.setSignFlowId(resp.getSignFlowId());
                                detail.setSignUrl(resp.getSignUrl());
                                statusView.dis();
                                step = 1;
                                setData();
                            } else {
                                statusView.showAbnormal("加载失败,点击重试", (v) -> checkFromInfoDoPay());
                            }
                        }
                    });
        } else {
            statusView.dis();
        }
    }

    private void initWebView() {
        registerForContextMenu(mWebView);
        // Third-party cookies are accepted for this WebView only. The other settings below apply
        // to its WebSettings.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Database path built from the app's package name, under its data directory.
        webSettings.setDatabasePath(String.format("/data/data/%s/databases/", getPackageName()));
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getDir("cache", Context.MODE_PRIVATE).getAbsolutePath());
        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setGeolocationEnabled(true);
        mWebView.setWebChromeClient(new BaseWebChromeClient());
        mWebView.setWebViewClient(new H5WebViewClient());
        mWebView.setDownloadListener(this);
        // Removes these three named JavaScript interfaces from the WebView.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        webSettings.setMediaPlaybackRequiresUserGesture(false);

        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(true);

        // On press and release, an unfocused WebView asks for focus so that fields inside the page
        // can take keyboard input. Returning false leaves the touch event to the WebView's own
        // handling.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocusFromTouch();
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Sends both shouldOverrideUrlLoading overloads through onShouldOverrideUrlLoading, so URL
     * routing is decided in one place on every API level.
     */
    protected class H5WebViewClient extends BaseWebViewClient {
        protected H5WebViewClient() {
            super();
        }

        private boolean onShouldOverrideUrlLoading(WebView webView, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return super.shouldOverrideUrlLoading(webView, url);
            } else if (url.contains("://") || url.contains("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Helper.AndroidUtil.isIntentAvailable(UserMemberSignActivity.this, intent)) {
                    startActivity(intent);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String desc, String failingUrl) {
            super.onReceivedError(webView, errorCode, desc, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload converts to a string URL so that it shares the same
            // routing.
            return onShouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return onShouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Shared client behaviour: progress bar start, history clearing and SSL error handling. Its
     * string overload returns false, which lets the WebView load the URL itself.
     */
    protected class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // Runs on every navigation, reloads included, so the back stack never builds up behind
            // the current page.
            super.doUpdateVisitedHistory(view, url, isReload);
            //清除当前webview访问的历史记录
            //只会webview访问历史记录里的所有记录除了当前访问记录
            mWebView.clearHistory();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the bar when a page starts. A progress of 0 is raised to 5 so the bar is
            // visibly non-empty. For example, 0 shows 5 and 40 shows 40.
            mPbBar.setVisibility(View.VISIBLE);
            mPbBar.setProgress((view.getProgress() == 0 ? 5 : view.getProgress()));
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Passes the SslErrorHandler to WebViewSSLErrorHandler, which decides whether the load
            // proceeds. This client does not call proceed or cancel itself.
            WebViewSSLErrorHandler.handleWebViewSSLError(UserMemberSignActivity.this, handler, error, mWebView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    protected class BaseWebChromeClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A request to show a custom view, such as full-screen media, is dismissed at once by
            // reporting it hidden. The page stays in the normal WebView.
            callback.onCustomViewHidden();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress tracks the page. At 100 or more the bar is pinned at 100 and hidden, until
            // onPageStarted shows it again for the next load.
            mPbBar.setProgress(newProgress);
            if (newProgress >= 100) {
                mPbBar.setProgress(100);
                mPbBar.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Downloads are not saved by the app. The URL opens in any activity that handles
        // ACTION_VIEW, and a toast appears when none exists. The user agent, MIME type and length
        // are ignored.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (Helper.AndroidUtil.isIntentAvailable(this, intent)) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "未检测到浏览器，下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void refreshSignStatus() {
        // Called from onResume. An unfinished earlier query makes this a no-op, which prevents
        // stacked dialogs and requests.
        if (Helper.RxUtil.isDisposableRunning(refreshDisposable)) {
            return;
        }
        if (step == 1) {
            //正在签约,刷新签约状态，
            LoadingDialog loadingDialog = LoadingDialog.build(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show("签约状态查询中", dialog -> {
                Helper.RxUtil.stopDisposable(refreshDisposable);
            });
            // Waits 5 seconds (delay runs on RxJava's computation scheduler by default), then asks
            // for the apply detail by signFlowId and handles the result on the main thread.
            Observable.just(1)
                    .delay(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(integer -> ApiRetrofit.execute(IVipService.class)
                            .getChangeApplyDetail(changeApply == null ? "" : changeApply.getSignFlowId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<ChangeApplyDetail>() {
                        @Override
                        public void error(String errorMsg) {
                            // On error the step stays 1, so the next onResume queries again.
                            LoadingDialog.dis();
                            CommonToast.show(errorMsg);
                        }

                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(refreshDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            refreshDisposable = disposable;
                        }

                        @Override
                        public void success(ChangeApplyDetail resp) {
                            super.success(resp);
                            LoadingDialog.dis();
                            // Only status 1 counts as signed and moves to step 2. A null response
                            // or any other status clears signedDetail and asks whether to sign
                            // again.
                            if (resp != null && resp.getStatus() == 1) {
                                //签约成功
                                signedDetail = resp;
                                step = 2;
                                setData();
                            } else {
                                signedDetail = null;
                                //签约失败，弹出选择框，选择是否继续签约
                                MsgDialog msgDialog = new MsgDialog(UserMemberSignActivity.this);
                                // The dialog cannot be dismissed without a choice. "Exit" finishes
                                // the activity, and the other button re-enters step 1.
                                msgDialog.setCanceledOnTouchOutside(false);
                                msgDialog.setCancelable(false);
                                msgDialog.setMsg("会员协议未签约成功\n是否重新签约？");
                                msgDialog.getMsgView().setTextColor(0xFF262626);
                                msgDialog.setCancel("退出");
                                msgDialog.setOk("重新签约");
                                msgDialog.show(new MsgDialog.BtnClickCallBack() {
                                    @Override
                                    public void cancel() {
                                        finish();
                                    }

                                    @Override
                                    public void ok() {
                                        // Re-running setData at step 1 calls setDetail2, which
                                        // reloads detail's sign short URL in the WebView for
                                        // another signing attempt.
                                        step = 1;
                                        setData();
                                    }
                                });
                            }
                        }
                    });
        }
    }


    /**
     * Scroll callbacks required by MWebView.OnScrollChangeListener. None of them changes state
     * here.
     */
    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {

    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @OnClick({R.id.id_title_back, R.id.sign_btn, R.id.sex, R.id.birthday, R.id.head_ic, R.id.sign_btn22})
    public void onClick(View view) {
        // One handler for all bound clicks. Back finishes, sign_btn submits, the sex and birthday
        // labels open pickers, the avatar opens a camera or gallery choice, and sign_btn22 returns
        // the signed result.
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.sign_btn:
                doSign();
                break;
            case R.id.sex:
                showSexSelectedDialog();
                break;
            case R.id.birthday:
                showBirthdaySelectedDialog();
                break;
            case R.id.head_ic:
                // The first sheet item opens the camera (selectPicture(true)) and the second opens
                // the gallery (selectPicture(false)). Outside taps and back do not dismiss the
                // sheet.
                new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                        .setTitle("选择")
                        .addSheetItem(getString(R.string.photo), ActionSheetDialog.SheetItemColor.Blue, (int which) -> selectPicture(true))
                        .addSheetItem(getString(R.string.select_photo), ActionSheetDialog.SheetItemColor.Blue, (int which) -> selectPicture(false))
                        .show();
                break;
            case R.id.sign_btn22:
                // Only a status-1 query result fills signedDetail. Before that the button just
                // shows an error toast.
                if (signedDetail != null) {
                    Intent intent = new Intent();
                    intent.putExtra("signFlowId", signedDetail.getSignFlowId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CommonToast.show("支付错误");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        // For request code 111, doSign runs again once storage write permission is granted. Any
        // other code goes to the base class.
        if (requestCode == 111) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                doSign();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * `exit` picks the source: true means camera, false means gallery. The launch is passed to
     * MediaPickerGate as a callback for the avatar-upload scene.
     */
    private void selectPicture(boolean exit) {
        MediaPickerGate.open(this, PermissionScene.UPLOAD_MEMBER_AVATAR,
                () -> doSelectPicture(exit));
    }

    private void doSelectPicture(boolean exit) {
        // Camera path: one image comes back from PictureSelector. An empty result or an empty
        // first path leaves selectedMedia and the avatar as they were.
        if (exit) {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (Helper.SetUtil.isListValid(result)) {
                                // Records camera use for the avatar feature before the picked
                                // image is used.
                                PermissionUsageLogger.logCamera(UserMemberSignActivity.this,
                                        PermissionScene.UPLOAD_MEMBER_AVATAR.featureName);
                                String path;
                                if (!TextUtils.isEmpty(result.get(0).getPath())) {
                                    selectedMedia = result.get(0);
                                    path = selectedMedia.getPath();
                                    // Content URIs are parsed into Uri objects for Glide, and file
                                    // paths are passed as strings. DiskCacheStrategy.NONE makes
                                    // Glide decode the image from its source and not from a
                                    // disk-cached copy.
                                    Object value = PictureMimeType.isContent(path) ? Uri.parse(path) : path;
                                    Glide.with(UserMemberSignActivity.this)
                                            .asBitmap()
                                            .load(value)
                                            .placeholder(R.drawable.transparent)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(headView);
                                    headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Gallery path: single selection, at most one image, with thumbnails drawn through
            // GlideEngine. The result handling matches the camera branch.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setSelectionMode(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (Helper.SetUtil.isListValid(result)) {
                                // Logs image access together with the number of items returned.
                                PermissionUsageLogger.logImage(UserMemberSignActivity.this,
                                        PermissionScene.UPLOAD_MEMBER_AVATAR.featureName, result.size());
                                String path;
                                if (!TextUtils.isEmpty(result.get(0).getPath())) {
                                    selectedMedia = result.get(0);
                                    path = selectedMedia.getPath();
                                    Object value = PictureMimeType.isContent(path) ? Uri.parse(path) : path;
                                    Glide.with(UserMemberSignActivity.this)
                                            .asBitmap()
                                            .load(value)
                                            .placeholder(R.drawable.transparent)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(headView);
                                    headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    //选择出生日期
    private void showBirthdaySelectedDialog() {
        // Hides the keyboard so it does not cover the picker.
        Helper.System.hideInputMethod(this, birthdayTv);
        // Starts the wheel at the stored birth date. If there is none or it does not parse, the
        // start is 1 January 1990 (Calendar months count from 0, so MONTH 0 is January).
        Calendar selectedDate = Helper.dateToCal(detail == null ? null : detail.getBirth(), "yyy-MM-dd");
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, 1990);
            selectedDate.set(Calendar.MONTH, 0);
            selectedDate.set(Calendar.DAY_OF_MONTH, 1);
        }
        // The selectable range runs from 1 January 1900 to the current moment, so a future date
        // cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();


        // Formats the choice as yyyy-MM-dd, so 3 March 1985 becomes "1985-03-03". It creates
        // detail if needed and writes both the model and the label. doSign does not require a
        // birth date.
        OnTimeSelectListener listener = (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String result = format.format(date);
            if (detail == null) {
                detail = new ChangeApplyDetail();
            }
            detail.setBirth(result);
            birthdayTv.setText(result);
        };
        // Shows only the year, month and day wheels, in dialog style, with the range and initial
        // date computed above.
        BasePickerView pvTime = new TimePickerBuilder(this, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setTitleText("请选择出生日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(0xFF595959)//标题文字颜色
                .setSubmitColor(0xFF477BFA)//确定按钮文字颜色
                .setCancelColor(0xFF000000)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setTextColorCenter(0xFF477BFA)//选中文字颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间的label
                .isDialog(true) //是否显示为对话框样式
                .build();

        // With isDialog(true) the picker normally has a dialog. Its container is stretched edge to
        // edge and anchored to the bottom, and the window is slid in, bottom-aligned and dimmed to
        // 0.3.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

        pvTime.show();
    }

    //选择性别
    private void showSexSelectedDialog() {
        // Maps the stored code to a wheel preset: 1 gives 男, 2 gives 女, and anything else gives
        // "", meaning no preset.
        String currentSex = "";
        int changeSex = detail == null ? 0 : detail.getSex();
        if (changeSex == 1) {
            currentSex = "男";
        } else if (changeSex == 2) {
            currentSex = "女";
        }
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        new WheelSexDialog(this)
                .show("请选择性别", list, currentSex, (position, content) -> {
                    if ("男".equals(content)) {
                        if (detail == null) {
                            detail = new ChangeApplyDetail();
                        }
                        detail.setSex(1);
                        sexTv.setText("男");
                    } else if ("女".equals(content)) {
                        if (detail == null) {
                            detail = new ChangeApplyDetail();
                        }
                        detail.setSex(2);
                        sexTv.setText("女");
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // planType 8, 4 or 5 means information supplement: a different title and button text, and
        // no step indicator. doSign's success branch tests the same three values.
        titleTv.setText(planType == 8 || planType == 4 || planType == 5 ? "信息补充" : "Change会员协议签署");
        signBtn.setText(planType == 8 || planType == 4 || planType == 5 ? "立即支付" : "签署协议");
        mProgressLayout.setVisibility(planType == 8 || planType == 4 || planType == 5 ? View.GONE : View.VISIBLE);
        // Values 0, 1 and 2 each show one panel and run its setter. Any other step leaves the
        // panels as they were.
        switch (step) {
            case 0:
                detailLayout1.setVisibility(View.VISIBLE);
                detailLayout2.setVisibility(View.GONE);
                detailLayout3.setVisibility(View.GONE);
                setDetail1();
                break;
            case 1:
                detailLayout1.setVisibility(View.GONE);
                detailLayout2.setVisibility(View.VISIBLE);
                detailLayout3.setVisibility(View.GONE);
                setDetail2();
                break;
            case 2:
                detailLayout1.setVisibility(View.GONE);
                detailLayout2.setVisibility(View.GONE);
                detailLayout3.setVisibility(View.VISIBLE);
                setDetail3();
                break;
        }
    }


    /**
     * Step 0 styling: indicator 1 finished and 2 and 3 unfinished. mLine1 gets an 8dp left margin
     * and mLine2 none. The form is then filled from detail.
     */
    private void setDetail1() {
        progressRoot1.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv1.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv1.setTextColor(0xFFFFFFFF);
        progressDescTv1.setTextColor(0xFF3478F5);

        progressRoot2.setBackgroundColor(0X00000000);
        progressTv2.setBackgroundResource(R.drawable.shape_progress_nofinish_bg);
        progressTv2.setTextColor(0xff000000);
        progressDescTv2.setTextColor(0xFF595959);


        progressRoot3.setBackgroundColor(0X00000000);
        progressTv3.setBackgroundResource(R.drawable.shape_progress_nofinish_bg);
        progressTv3.setTextColor(0xff000000);
        progressDescTv3.setTextColor(0xFF595959);

        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mLine1.getLayoutParams();
        params1.setMargins(Helper.dpToPx(this, 8), 0, 0, 0);
        mLine1.setLayoutParams(params1);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mLine2.getLayoutParams();
        params2.setMargins(0, 0, 0, 0);
        mLine2.setLayoutParams(params2);


        // Each read is guarded because detail may still be null. Missing values show through
        // getSaleString.
        String name = detail == null ? null : detail.getName();
        String phone = detail == null ? null : detail.getPhone();
        String idcard = detail == null ? null : detail.getIdcard();
        int sex = detail == null ? 0 : detail.getSex();
        String birth = detail == null ? null : detail.getBirth();
        String career = detail == null ? null : detail.getCareer();
        String nationality = detail == null ? null : detail.getNationality();
        String urgentLinker = detail == null ? null : detail.getUrgentLinker();
        String email = detail == null ? null : detail.getEmail();
        String address = detail == null ? null : detail.getAddress();


        nameEt.setText(Helper.StrUtil.getSaleString(name));
        // Moves the cursor to the end after each setText so that editing continues after the
        // prefilled text. The same pattern follows for every text field.
        nameEt.setSelection(nameEt.getText().toString().length());
        mobileEt.setText(Helper.StrUtil.getSaleString(phone));
        mobileEt.setSelection(mobileEt.getText().toString().length());
        idEt.setText(Helper.StrUtil.getSaleString(idcard));
        idEt.setSelection(idEt.getText().toString().length());
        // Sex code 1 or 2 shows its label. Any other code shows an empty label.
        sexTv.setText(sex == 1 ? "男" : sex == 2 ? "女" : "");
        birthdayTv.setText(Helper.StrUtil.getSaleString(birth));
        workEt.setText(Helper.StrUtil.getSaleString(career));
        workEt.setSelection(workEt.getText().toString().length());
        countryEt.setText(Helper.StrUtil.getSaleString(nationality));
        countryEt.setSelection(countryEt.getText().toString().length());
        contactEt.setText(Helper.StrUtil.getSaleString(urgentLinker));
        contactEt.setSelection(contactEt.getText().toString().length());
        emailEt.setText(Helper.StrUtil.getSaleString(email));
        emailEt.setSelection(emailEt.getText().toString().length());
        addressEt.setText(Helper.StrUtil.getSaleString(address));
        addressEt.setSelection(addressEt.getText().toString().length());

    }


    /**
     * Step 1 styling: indicators 1 and 2 finished and 3 unfinished, with both lines given 8dp
     * margins. The WebView then loads the sign short URL that both createChangeApply paths write
     * into detail before they set step 1.
     */
    private void setDetail2() {
        progressRoot1.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv1.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv1.setTextColor(0xFFFFFFFF);
        progressDescTv1.setTextColor(0xFF3478F5);


        progressRoot2.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv2.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv2.setTextColor(0xFFFFFFFF);
        progressDescTv2.setTextColor(0xFF3478F5);


        progressRoot3.setBackgroundColor(0X00000000);
        progressTv3.setBackgroundResource(R.drawable.shape_progress_nofinish_bg);
        progressTv3.setTextColor(0xff000000);
        progressDescTv3.setTextColor(0xFF595959);

        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mLine1.getLayoutParams();
        params1.setMargins(Helper.dpToPx(this, 8), 0, Helper.dpToPx(this, 8), 0);
        mLine1.setLayoutParams(params1);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mLine2.getLayoutParams();
        params2.setMargins(Helper.dpToPx(this, 8), 0, 0, 0);
        mLine2.setLayoutParams(params2);

        mWebView.loadUrl(detail.getSignShortUrl());
    }

    /**
     * Step 2 styling: all three indicators finished, and both lines get 8dp margins on both sides.
     */
    private void setDetail3() {
        progressRoot1.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv1.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv1.setTextColor(0xFFFFFFFF);
        progressDescTv1.setTextColor(0xFF3478F5);


        progressRoot2.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv2.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv2.setTextColor(0xFFFFFFFF);
        progressDescTv2.setTextColor(0xFF3478F5);


        progressRoot3.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv3.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv3.setTextColor(0xFFFFFFFF);
        progressDescTv3.setTextColor(0xFF3478F5);

        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mLine1.getLayoutParams();
        params1.setMargins(Helper.dpToPx(this, 8), 0, Helper.dpToPx(this, 8), 0);
        mLine1.setLayoutParams(params1);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mLine2.getLayoutParams();
        params2.setMargins(Helper.dpToPx(this, 8), 0, Helper.dpToPx(this, 8), 0);
        mLine2.setLayoutParams(params2);
    }

    @Override
    protected void onDestroy() {
        // Stops both pending requests so that no callback touches views after destruction. The
        // WebView loads about:blank before destroy so the page stops running first.
        Helper.RxUtil.stopDisposable(refreshDisposable);
        Helper.RxUtil.stopDisposable(submitDisposable);
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Checks fields in a fixed order and toasts the first problem found: name, mobile, id card,
     * sex (from detail, must be 1 or 2), emergency contact, contact differing from mobile, then
     * avatar. Text comes from the fields at tap time, while sex and birth come from detail.
     */
    private void doSign() {
        if (detail == null) {
            return;
        }
        String name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CommonToast.show("请输入姓名");
            return;
        }
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CommonToast.show("请输入手机号");
            return;
        }
        String idcard = idEt.getText().toString();
        if (TextUtils.isEmpty(idcard)) {
            CommonToast.show("请输入身份证号");
            return;
        }
        if (detail.getSex() != 1 && detail.getSex() != 2) {
            CommonToast.show("请选择性别");
            return;
        }

        String contact = Helper.StrUtil.getSaleString(contactEt.getText().toString());

        if (TextUtils.isEmpty(contact)) {
            CommonToast.show("请输入紧急联系人号码");
            return;
        }

        // Compared after trimming, so contact "123 " and mobile "123" count as the same number and
        // are rejected.
        if (Helper.StrUtil.trim(contact).equals(Helper.StrUtil.trim(mobile))) {
            CommonToast.show("紧急联系人号码不能与手机号重复");
            return;
        }

        if (selectedMedia == null || TextUtils.isEmpty(selectedMedia.getPath())) {
            CommonToast.show("请选择头像");
            return;
        }

        // On API 28 and lower, storage write permission is requested first, with doSign as the
        // granted callback, so the submission resumes from the top after the grant.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.with(this)
                    .scene(PermissionScene.UPLOAD_IMAGE_STORAGE)
                    .onGranted(this::doSign)
                    .request();
            return;
        }

        // Optional fields. An empty value is still passed to createChangeApply.
        String career = Helper.StrUtil.getSaleString(workEt.getText().toString());
        String country = Helper.StrUtil.getSaleString(countryEt.getText().toString());
        String email = Helper.StrUtil.getSaleString(emailEt.getText().toString());
        String address = Helper.StrUtil.getSaleString(addressEt.getText().toString());


        // Stops any earlier submission. Cancelling the loading dialog disposes this chain.
        Helper.RxUtil.stopDisposable(submitDisposable);
        LoadingDialog.build(this).show("正在上传", dialog -> {
            Helper.RxUtil.stopDisposable(submitDisposable);
        });

        // A content URI is resolved to a file path through PictureFileUtils. A plain path is used
        // as it is.
        String imgPath;
        if (PictureMimeType.isContent(selectedMedia.getPath())) {
            imgPath = PictureFileUtils.getPath(this, Uri.parse(selectedMedia.getPath()));
        } else {
            imgPath = selectedMedia.getPath();
        }
        // The chain runs in order: compress the image, upload it with HttpUtil to obtain a file
        // key, send the key as faceUrl in createChangeApply on a new thread, then handle the
        // response on the main thread. A failure at any stage reaches error(), which dismisses the
        // dialog and toasts.
        compressImage((PictureMimeType.isContent(selectedMedia.getPath()) ? new File(imgPath) : new File(selectedMedia.getPath())))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(file -> Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NotNull ObservableEmitter<String> emitter) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        // The upload is authorised by sending the current user token as the
                        // accessToken form field.
                        params.put("accessToken", UserDataManager.getToken());
                        HttpUtil.getInstance().postImage(Url.BASE_URL + "vip/uploadImgFile", params, file, new HttpUtil.HttpCallback() {
                            @Override
                            public void onError(String errorMsg) {
                                super.onError(errorMsg);
                                emitter.onError(new Exception(errorMsg));
                            }

                            @Override
                            public void onSuccess(String responseInfo) {
                                Gson gson = new Gson();
                                // The body is decoded twice: the outer object's data field is
                                // itself a JSON string holding the key. For example,
                                // {"data":"{\"key\":\"k1\"}"} emits "k1".
                                UploadPicResult resultStr = gson.fromJson(responseInfo, UploadPicResult.class);
                                PicUrl resultUrl = resultStr == null ? null : gson.fromJson(resultStr.getData(), PicUrl.class);
                                String filePath = resultUrl == null ? null : resultUrl.getKey();
                                if (!TextUtils.isEmpty(filePath)) {
                                    emitter.onNext(filePath);
                                    emitter.onComplete();
                                } else {
                                    // A missing or empty key fails the chain, so createChangeApply
                                    // is never called without an image key.
                                    emitter.onError(new Exception("图片上传失败"));
                                }
                            }
                        }, this);
                    }
                }))
                .observeOn(Schedulers.newThread())
                .flatMap(filePath -> ApiRetrofit
                        .execute(IVipService.class)
                        .createChangeApply(address,
                                Helper.StrUtil.getSaleString(detail.getBirth()),
                                career,
                                email,
                                filePath,
                                idcard,
                                0,
                                name,
                                country,
                                mobile,
                                planType,
                                detail.getSex(),
                                1,
                                contact,
                                menDianId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<CreateChangeApply>() {
                    @Override
                    public void error(String errorMsg) {
                        super.error(errorMsg);
                        LoadingDialog.dis();
                        CommonToast.show(errorMsg);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(submitDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        submitDisposable = disposable;
                    }

                    @Override
                    public void success(CreateChangeApply resp) {
                        LoadingDialog.dis();
                        changeApply = resp;
                        // In supplement mode the signFlowId is returned right away as the result
                        // and the screen closes. Otherwise the response must carry a sign short
                        // URL to move to step 1. Without one the dialog closes and the form stays
                        // on screen.
                        if (planType == 8 || planType == 4 || planType == 5) {
                            Intent intent = new Intent();
                            intent.putExtra("signFlowId", resp.getSignFlowId());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {//这里会员协议签约
                            if (!TextUtils.isEmpty(resp.getSignShortUrl())) {
                                detail.setSignShortUrl(resp.getSignShortUrl());
                                detail.setSignFileId(resp.getSignFileId());
                                detail.setSignFlowId(resp.getSignFlowId());
                                detail.setSignUrl(resp.getSignUrl());
                                step = 1;
                                setData();
                            }
                        }
                    }
                });
    }


    /**
     * An existing regular file is compressed to at most 300×300 at quality 100, with the cache
     * file named by the current time in milliseconds. A compression failure becomes an
     * upload-failure error. Any other file is emitted unchanged for the upload step.
     */
    @NotNull
    private Observable<File> compressImage(File file) {
        if (file.isFile() && file.exists()) {
            return Observable.create(emitter -> {
                Compress.Companion.with(this, file)
                        .setCompressListener(new CompressListener() {
                            @Override
                            public void onError(@NotNull Throwable throwable) {
                                emitter.onError(new Exception("图片上传失败"));
                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(@NotNull File file) {
                                emitter.onNext(file);
                                emitter.onComplete();
                            }
                        })
                        .setCacheNameFactory((item) -> String.valueOf(System.currentTimeMillis()))
                        .setQuality(100)
                        .strategy(Strategies.INSTANCE.compressor())
                        .setMaxHeight(300f)
                        .setMaxWidth(300f)
                        .launch();
            });
        }
        return Observable.create(emitter -> {
            emitter.onNext(file);
            emitter.onComplete();
        });
    }

    @Keep
    private static class UploadPicResult {
        String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Inner object parsed from UploadPicResult.data. Its key is what createChangeApply receives as
     * the face image.
     */
    @Keep
    private static class PicUrl {
        String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen re-checks the signing status. Nothing happens unless step is
        // 1, for example after the user comes back to the app while the signing page is open.
        refreshSignStatus();
    }
}
