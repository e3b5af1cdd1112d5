/*
 * Runs a three-step membership agreement flow: the user fills in personal details and an avatar,
 * signs on a web page shown in a WebView, and then sees a success panel. The integer signStep (0,
 * 1 or 2) is the shared state, and setData turns it into exactly one visible detail layout plus
 * matching progress-bar styling. doSign (after upload) and checkFromInfoDoPay (plan type 3 with
 * complete stored info) move signStep from 0 to 1 when the server returns a sign short URL.
 * refreshSignStatus, run on every onResume, queries the apply once after five seconds and moves to
 * 2 on status 1 or offers to re-sign. applyDetail and planType come from the launching intent or
 * saved state, and plan types 4, 5 and 8 swap the title and button texts and hide the progress
 * bar.
 */
package com.ixlelix.change.ui.yearpasscard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.pickerview.view.BasePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.model.RespEntity;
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
import io.reactivex.functions.Function;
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
 * 年度会员卡签署
 */
@SuppressLint("NonConstantResourceId")
public class YearPassCardSignActivity extends BaseActivity implements
        DownloadListener, MWebView.OnScrollChangeListener {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.sign_btn)
    TextView signBtn;
    @BindView(R.id.status_view)
    StatusView statusView;
    /**
     * Custom WebView that loads the sign short URL while signStep is 1; initWebView sets it up and
     * onDestroy blanks and destroys it.
     */
    @BindView(R.id.h5_webview)
    MWebView mWebView;
    //签约申请提交成功后返回的结果
    CreateChangeApply createApplyResult;
    //已签署协议信息
    ChangeApplyDetail signedDetail;
    /**
     * Three mutually exclusive panels; setData makes exactly one of them visible according to
     * signStep.
     */
    @BindView(R.id.detail1)
    RelativeLayout detailLayout1;// 信息填写
    @BindView(R.id.detail2)
    FrameLayout detailLayout2;   // 协议本人再次确认签署
    @BindView(R.id.detail3)
    RelativeLayout detailLayout3;// 会员签署成功

    /**
     * Read only by setData and refreshSignStatus; it is not written to the saved state, so a
     * recreated activity starts again at 0.
     */
    int signStep = 0;//0-未开始签约 1-已申请签约 2-已签署成功
    /**
     * Shown when a page starts loading and hidden once the chrome client reports progress of 100.
     */
    @BindView(R.id.h5_progress)
    ProgressBar mPbBar;

    /**
     * Each step of the progress bar has a root, a number and a description view, restyled as done
     * or not done by setDetail1, setDetail2 and setDetail3.
     */
    @BindView(R.id.progress_root1)
    FrameLayout progressRoot1;
    @BindView(R.id.progress_tv1)
    TextView progressTv1;
    @BindView(R.id.pv1)
    TextView progressDescTv1;
    /**
     * Connector lines between steps; their margins change per step and assume ConstraintLayout
     * params, because each setDetail method casts to that type.
     */
    @BindView(R.id.line1)
    View mLine1;

    @BindView(R.id.progress_root2)
    FrameLayout progressRoot2;
    @BindView(R.id.progress_tv2)
    TextView progressTv2;
    @BindView(R.id.pv2)
    TextView progressDescTv2;
    @BindView(R.id.line2)
    View mLine2;

    @BindView(R.id.progress_root3)
    FrameLayout progressRoot3;
    @BindView(R.id.progress_tv3)
    TextView progressTv3;
    @BindView(R.id.pv3)
    TextView progressDescTv3;

    /**
     * Hidden when planType is 4, 5 or 8.
     */
    @BindView(R.id.progress_layout)
    ConstraintLayout mProgressLayout;
    /**
     * Text fields are prefilled from applyDetail in setDetail1 and read back only in doSign; sex
     * and birthday are not edit fields, and their dialogs write straight into applyDetail.
     */
    @BindView(R.id.name_et)
    ClearEditText nameEt;
    @BindView(R.id.mobile_et)
    ClearEditText mobileEt;
    @BindView(R.id.id_et)
    ClearEditText idEt;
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
     * Shows add_img centered until a picture is picked, then the chosen image center-cropped.
     */
    @BindView(R.id.head_ic)
    RoundImageView headView;

    /**
     * Set only by the picker callbacks; doSign refuses to submit while it is null or has an empty
     * path.
     */
    LocalMedia avatarMedia;       //头像媒体文件
    /**
     * Shared by doSign and checkFromInfoDoPay, which each stop the previous request before
     * starting a new one, so at most one apply request is tracked at a time.
     */
    Disposable signDisposable;    //签署会员协议
    /**
     * Holds the delayed status query so the loading dialog callback can cancel it.
     */
    Disposable refreshDisposable; //刷新签署状态

    /**
     * Can be null when the launching intent has no "detail" extra; the sex and birthday pickers
     * create an empty one in that case, while doSign returns without doing anything if it is still
     * null.
     */
    ChangeApplyDetail applyDetail;// 会员信息详情
    /**
     * Defaults to 0 when absent; doSign sends it as the plan argument of createChangeApply, while
     * checkFromInfoDoPay always sends 3.
     */
    int planType;

    @Override
    public void setStatusBar() {
        // Paints the status bar white and then switches it to light mode so it matches the white
        // title area.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * One handler for all bound clickable views, dispatched on the view id.
     */
    @OnClick({R.id.head_ic, R.id.sign_btn, R.id.sign_btn22, R.id.id_title_back, R.id.sex, R.id.birthday})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_ic: // 点击头像
                // Back presses and outside touches do not dismiss the sheet; the two items open
                // the picker with the camera or the gallery.
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("选择")
                        .addSheetItem(getString(R.string.photo), ActionSheetDialog.SheetItemColor.Blue, which -> {
                                    // true means the camera.
                                    selectPicture(true);
                                }
                        )

                        .addSheetItem(getString(R.string.select_photo), ActionSheetDialog.SheetItemColor.Blue, which -> {
                                    // false means the gallery.
                                    selectPicture(false);
                                }
                        )
                        .show();
                break;
            case R.id.sign_btn: // 签署按钮点击
                doSign();
                break;
            case R.id.sign_btn22: // 会员签署成功页面-确定按钮
                // signedDetail is set only when refreshSignStatus sees status 1, so this button
                // returns a result only after a confirmed signature; the caller receives the
                // signFlowId with RESULT_OK.
                if (signedDetail != null) {
                    Intent intent = new Intent();
                    intent.putExtra("signFlowId", signedDetail.getSignFlowId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Without a confirmed signature, the screen stays open and only shows a toast.
                    CommonToast.show("支付错误");
                }
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.sex:
                showSexSelectedDialog();
                break;
            case R.id.birthday:
                showBirthdaySelectedDialog();
                break;
            default:
                break;
        }
    }

    /**
     * For plan type 3 with complete form info, submits the apply directly and shows the sign page;
     * otherwise just hides the status view.
     */
    void checkFromInfoDoPay() {
        // Only plan type 3 with form info that applyDetail reports as valid skips the form; in
        // every other case the status view is simply dismissed, leaving the form at step 0.
        if (planType == 3) {
            if (applyDetail != null && applyDetail.isFromInfoValid()) {
                // The status view covers the form while the request runs and switches to a retry
                // state on failure.
                statusView.showLoading();
                Helper.RxUtil.stopDisposable(signDisposable);
                // Every field is taken from the stored applyDetail and passed through
                // getSaleString, with faceUrl used directly instead of an uploaded picture; the
                // plan argument is fixed at 3 and the venue comes from the detail, unlike doSign,
                // which sends 0 for the venue.
                ApiRetrofit.execute(IVipService.class).createChangeApply(
                                Helper.StrUtil.getSaleString(applyDetail.getAddress()),
                                Helper.StrUtil.getSaleString(applyDetail.getBirth()),
                                Helper.StrUtil.getSaleString(applyDetail.getCareer()),
                                Helper.StrUtil.getSaleString(applyDetail.getEmail()),
                                Helper.StrUtil.getSaleString(applyDetail.getFaceUrl()),
                                Helper.StrUtil.getSaleString(applyDetail.getIdcard()),
                                0,
                                Helper.StrUtil.getSaleString(applyDetail.getName()),
                                Helper.StrUtil.getSaleString(applyDetail.getNationality()),
                                Helper.StrUtil.getSaleString(applyDetail.getPhone()),
                                3,
                                applyDetail.getSex(),
                                2,
                                Helper.StrUtil.getSaleString(applyDetail.getUrgentLinker()),
                                applyDetail.getVenueId()
                        )
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChangeObserver<CreateChangeApply>() {
                            @Override
                            public void error(String message) {
                                super.error(message);
                                // Tapping the abnormal state calls this method again, which stops
                                // any leftover request and resubmits the same data.
                                statusView.showAbnormal("加载失败,点击重试", v -> checkFromInfoDoPay());
                                CommonToast.show(message);
                            }

                            @Override
                            public void finished() {
                                // Runs once the observer is done, so the shared disposable does
                                // not keep a finished request.
                                Helper.RxUtil.stopDisposable(signDisposable);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Keeping the disposable lets a later call to this method or to
                                // doSign stop this request first.
                                signDisposable = d;
                            }

                            @Override
                            public void success(CreateChangeApply resp) {
                                // Kept so refreshSignStatus can later query the apply by its
                                // signFlowId.
                                createApplyResult = resp;
                                // Only a non-empty short URL counts as success; the sign ids are
                                // copied into applyDetail because setDetail2 loads the page from
                                // applyDetail's short URL.
                                if (!TextUtils.isEmpty(resp.getSignShortUrl())) {
                                    applyDetail.setSignShortUrl(resp.getSignShortUrl());
                                    applyDetail.setSignFileId(resp.getSignFileId());
                                    applyDetail.setSignFlowId(resp.getSignFlowId());
                                    applyDetail.setSignUrl(resp.getSignUrl());
                                    statusView.dis();
                                    // Moving to step 1 before setData makes setData show the
                                    // signing panel and load the page.
                                    signStep = 1;//已申请签约
                                    setData();
                                } else {
                                    // A response without a short URL is treated like a failure and
                                    // offers the same retry.
                                    statusView.showAbnormal("加载失败,点击重试", v -> checkFromInfoDoPay());
                                }
                            }
                        });
            } else {
                statusView.dis();
            }
        } else {
            statusView.dis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_pass_card_sign);
        // Views must be bound before initWebView and initData, because both use the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The WebView is configured before initData so that any page load triggered through
        // setData uses these settings.
        initWebView();
        // signStep is always 0 here, so this first setData shows the form; the consent gate below
        // may then advance it for plan type 3.
        initData(savedInstanceState);
        // This runs after the form is filled. The plan type 3 apply starts only once the user
        // agrees; refusing closes the screen.
        SensitiveConsentGate.require(this, SensitiveInfoScene.YEARCARD_SIGN, this::checkFromInfoDoPay, this::finish);
    }

    @SuppressLint("CheckResult")
    private Observable<File> compressImage(final File srcFile) {
        // Only an existing regular file is compressed; anything else is passed on unchanged.
        if (srcFile.isFile() && srcFile.exists()) {
            return Observable.create(emitter ->
                    Compress.Companion.with(YearPassCardSignActivity.this, srcFile)
                            .setCompressListener(new CompressListener() {
                                @Override
                                public void onStart() {
                                    // 开始压缩调用
                                }

                                @Override
                                public void onError(@NotNull Throwable e) {
                                    // 压缩错误调用
                                    emitter.onError(new Exception("图片上传失败"));
                                }

                                @Override
                                public void onSuccess(@NotNull File file) {
                                    // 压缩成功调用
                                    emitter.onNext(file);
                                    // Completing after the single file lets the flatMap in doSign
                                    // finish its stream.
                                    emitter.onComplete();
                                }
                            })
                            .setCacheNameFactory(format ->
                                    String.valueOf(System.currentTimeMillis())
                            )
                            .setQuality(100)
                            .strategy(Strategies.INSTANCE.compressor())
                            .setMaxHeight(300f)
                            .setMaxWidth(300f)
                            .launch()
            );
        } else {
            // 文件不可用时原样传递
            return Observable.create(emitter -> {
                // The unchanged source file goes to the upload step, and any problem with it
                // surfaces there.
                emitter.onNext(srcFile);
                emitter.onComplete();
            });
        }
    }

    //数据回显init
    private void initData(Bundle savedInstanceState) {
        // A fresh launch reads the intent extras written by getIntent; a recreated activity reads
        // the same keys from the bundle saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            applyDetail = intent.getParcelableExtra("detail");
            planType = intent.getIntExtra("planType", 0);
        } else {
            applyDetail = savedInstanceState.getParcelable("detail");
            planType = savedInstanceState.getInt("planType", 0);
        }
        // The avatar is not part of the saved state, so the placeholder is always shown at this
        // point and a picture has to be picked again.
        headView.setImageResource(R.drawable.add_img);
        headView.setScaleType(ImageView.ScaleType.CENTER);
        setData();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initWebView() {
        registerForContextMenu(mWebView);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView, so pages loaded inside the sign page
        // can keep cookies of their own.
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//JS支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持自动打开窗口
        webSettings.setSupportZoom(true); // 支持缩放，默认为true
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //缓存模式
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        // The database path is built from the app's package name.
        webSettings.setDatabasePath(String.format("/data/data/%s/databases/", getPackageName()));
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能
        webSettings.setAppCachePath(getDir("cache", Context.MODE_PRIVATE).getAbsolutePath());
        // 8 * 1024 * 1024 = 8388608 bytes, the 8M in the trailing comment.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024); // 设置缓存大小，8M
        webSettings.setAllowFileAccess(false); //禁用文件访问： 禁止 WebView 访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);// 将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setGeolocationEnabled(true); // 启用地理定位
        mWebView.setWebChromeClient(new BaseWebChromeClient());
        mWebView.setWebViewClient(new H5WebViewClient());
        mWebView.setDownloadListener(this);
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(true);
        // Requests focus on touch down and up when the WebView does not already have it, so fields
        // on the page can take input; returning false lets the WebView still handle the event
        // itself.
        mWebView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_DOWN:
                    if (!mWebView.hasFocus()) {
                        v.requestFocusFromTouch();
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    //刷新签约状态
    private void refreshSignStatus() {
        Helper.RxUtil.isDisposableRunning(refreshDisposable);
        if (signStep == 1) {
            // Back presses and outside touches do not dismiss the dialog; the callback given to
            // show stops the pending query.
            LoadingDialog loadingDialog = LoadingDialog.build(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show("签署状态查询中", dialog -> Helper.RxUtil.stopDisposable(refreshDisposable));
            // A single query five seconds after resuming, not a repeating poll; the request itself
            // is built on a new thread inside flatMap.
            Observable.just(1).delay(5, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                    .flatMap(o -> {
                        IVipService iVipService = ApiRetrofit.execute(IVipService.class);
                        // Uses the signFlowId from the last create result, or an empty string when
                        // no result exists, for example after the activity was recreated.
                        return iVipService.getChangeApplyDetail((createApplyResult == null ? "" : createApplyResult.getSignFlowId()));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<ChangeApplyDetail>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            refreshDisposable = d;
                        }

                        @Override
                        public void error(String message) {
                            LoadingDialog.dis();
                            CommonToast.show(message);
                        }

                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(refreshDisposable);
                        }

                        @Override
                        public void success(ChangeApplyDetail resp) {
                            super.success(resp);
                            LoadingDialog.dis();
                            // Status 1 counts as signed; signedDetail is what the confirm button
                            // later returns to the caller.
                            if (resp != null && resp.getStatus() == 1) {//签署成功
                                signedDetail = resp;
                                signStep = 2;
                                setData();
                            } else {
                                // Any other status, or a null response, clears signedDetail and
                                // asks whether to sign again.
                                signedDetail = null;
                                MsgDialog msgDialog = new MsgDialog(YearPassCardSignActivity.this);
                                msgDialog.setCanceledOnTouchOutside(false);
                                msgDialog.setCancelable(false);
                                msgDialog.setMsg("会员协议未签署成功\n是否重新签署？");
                                msgDialog.getMsgView().setTextColor(0xFF262626);
                                msgDialog.setCancel("退出");
                                msgDialog.setOk("重新签署");
                                msgDialog.show(new MsgDialog.BtnClickCallBack() {

                                    @Override
                                    public void cancel() {
                                        // Exit closes the screen without setting a result.
                                        finish();
                                    }

                                    @Override
                                    public void ok() {
                                        // Re-signing keeps step 1, and setData loads the same
                                        // short URL again; the next onResume then repeats the
                                        // five-second check.
                                        signStep = 1;
                                        setData();
                                    }
                                });
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
        }
        super.onDestroy();
    }

    // 设置数据
    private void setData() {
        titleTv.setText(planType == 8
                || planType == 4 || planType == 5 ? "信息补充" : "Change会员通卡协议签署");
        signBtn.setText(planType == 8
                || planType == 4 || planType == 5 ? "立即支付" : "签署协议");
        mProgressLayout.setVisibility((planType == 8
                || planType == 4 || planType == 5 ? View.GONE : View.VISIBLE));
        switch (signStep) {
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
            default:
                break;
        }


    }


    //Step1:信息填写 step 0
    private void setDetail1() {
        progressRoot1.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv1.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv1.setTextColor(0xFFFFFFFF);
        progressDescTv1.setTextColor(0xFF3478F5);
        progressRoot2.setBackgroundColor(Color.TRANSPARENT);
        progressTv2.setBackgroundResource(R.drawable.shape_progress_nofinish_bg);
        progressTv2.setTextColor(0xFF000000);
        progressDescTv2.setTextColor(0xFF595959);
        progressRoot3.setBackgroundColor(Color.TRANSPARENT);
        progressTv3.setBackgroundResource(R.drawable.shape_progress_nofinish_bg);
        progressTv3.setTextColor(0xFF000000);
        progressDescTv3.setTextColor(0xFF595959);
        ViewGroup.MarginLayoutParams mlp1 = (ConstraintLayout.LayoutParams) mLine1.getLayoutParams();
        mlp1.setMargins(Helper.dpToPx(this, 8), 0, 0, 0);
        mLine1.setLayoutParams(mlp1);
        ViewGroup.MarginLayoutParams mlp2 = (ConstraintLayout.LayoutParams) mLine2.getLayoutParams();
        mlp2.setMargins(0, 0, 0, 0);
        mLine2.setLayoutParams(mlp2);


        // With a null applyDetail every field comes out empty and sex is 0.
        String name = applyDetail == null ? null : applyDetail.getName();
        String phone = applyDetail == null ? null : applyDetail.getPhone();
        String idcard = applyDetail == null ? null : applyDetail.getIdcard();
        int sex = applyDetail == null ? 0 : applyDetail.getSex();
        String birth = applyDetail == null ? null : applyDetail.getBirth();
        String career = applyDetail == null ? null : applyDetail.getCareer();
        String nationality = applyDetail == null ? null : applyDetail.getNationality();
        String urgentLinker = applyDetail == null ? null : applyDetail.getUrgentLinker();
        String email = applyDetail == null ? null : applyDetail.getEmail();
        String address = applyDetail == null ? null : applyDetail.getAddress();


        nameEt.setText(Helper.StrUtil.getSaleString(name));
        // Each setSelection places the cursor after the prefilled text; the same pattern repeats
        // for every edit field.
        nameEt.setSelection(nameEt.getText().toString().length());
        mobileEt.setText(Helper.StrUtil.getSaleString(phone));
        mobileEt.setSelection(mobileEt.getText().toString().length());
        idEt.setText(Helper.StrUtil.getSaleString(idcard));
        idEt.setSelection(idEt.getText().toString().length());
        // 1 shows 男, 2 shows 女, and any other value leaves the field blank.
        sexTv.setText(sex == 1 ? "男" : (sex == 2 ? "女" : ""));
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

    //Step2:本人再次确认签署 step 1
    private void setDetail2() {
        progressRoot1.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv1.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv1.setTextColor(0xFFFFFFFF);
        progressDescTv1.setTextColor(0xFF3478F5);

        progressRoot2.setBackgroundResource(R.drawable.shape_progress_finish_bg1);
        progressTv2.setBackgroundResource(R.drawable.shape_progress_finish_bg2);
        progressTv2.setTextColor(0xFFFFFFFF);
        progressDescTv2.setTextColor(0xFF3478F5);

        progressRoot3.setBackgroundColor(Color.TRANSPARENT);
        progressTv3.setBackgroundResource(R.drawable.shape_progress_nofinish_bg);
        progressTv3.setTextColor(0xFF000000);
        progressDescTv3.setTextColor(0xFF595959);
        ViewGroup.MarginLayoutParams mlp1 = (ConstraintLayout.LayoutParams) mLine1.getLayoutParams();
        mlp1.setMargins(Helper.dpToPx(this, 8), 0, Helper.dpToPx(this, 8), 0);
        mLine1.setLayoutParams(mlp1);
        ViewGroup.MarginLayoutParams mlp2 = (ConstraintLayout.LayoutParams) mLine2.getLayoutParams();
        mlp2.setMargins(Helper.dpToPx(this, 8), 0, 0, 0);
        mLine2.setLayoutParams(mlp2);

        // applyDetail is non-null here, because every path that sets signStep to 1 has first
        // copied a short URL into it.
        mWebView.loadUrl(applyDetail.getSignShortUrl());
    }

    //Step3:会员签署成功 step 2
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
        ViewGroup.MarginLayoutParams mlp1 = (ConstraintLayout.LayoutParams) mLine1.getLayoutParams();
        mlp1.setMargins(Helper.dpToPx(this, 8), 0, Helper.dpToPx(this, 8), 0);
        mLine1.setLayoutParams(mlp1);
        ViewGroup.MarginLayoutParams mlp2 = (ConstraintLayout.LayoutParams) mLine2.getLayoutParams();
        mlp2.setMargins(Helper.dpToPx(this, 8), 0, Helper.dpToPx(this, 8), 0);
        mLine2.setLayoutParams(mlp2);
    }

    //照片选择权限处理
    private void selectPicture(final boolean camera) {
        // MediaPickerGate runs the picker only through this callback; the activity does nothing
        // further if the callback never runs.
        MediaPickerGate.open(this, PermissionScene.UPLOAD_YEARCARD_AVATAR,
                () -> doSelectPicture(camera));
    }

    private void doSelectPicture(final boolean camera) {
        // Both branches keep only the first result with a non-empty path, store it as avatarMedia
        // and preview it; the camera branch logs camera use and the gallery branch logs the image
        // count.
        if (camera) { // 是否开启摄像头
            PictureSelector.create(YearPassCardSignActivity.this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty or null result, such as a cancelled capture, changes
                            // nothing.
                            if (Helper.SetUtil.isListValid(result)) {
                                PermissionUsageLogger.logCamera(YearPassCardSignActivity.this,
                                        PermissionScene.UPLOAD_YEARCARD_AVATAR.featureName);
                                if (!TextUtils.isEmpty(result.get(0).getPath())) {
                                    avatarMedia = result.get(0);
                                    String headPath = avatarMedia.getPath();
                                    Object loadSource;
                                    // Content URIs are parsed into a Uri for Glide; plain file
                                    // paths are passed as strings.
                                    if (PictureMimeType.isContent(headPath)) loadSource = Uri.parse(headPath);
                                    else loadSource = headPath;
                                    Glide.with(YearPassCardSignActivity.this)
                                            .asBitmap()
                                            .load(loadSource)
                                            .placeholder(R.drawable.transparent)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(headView);
                                    // Replaces the CENTER scale set for the placeholder in
                                    // initData.
                                    headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            PictureSelector.create(YearPassCardSignActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (Helper.SetUtil.isListValid(result)) {
                                PermissionUsageLogger.logImage(YearPassCardSignActivity.this,
                                        PermissionScene.UPLOAD_YEARCARD_AVATAR.featureName, result.size());
                                if (!TextUtils.isEmpty(result.get(0).getPath())) {
                                    avatarMedia = result.get(0);
                                    String headPath = avatarMedia.getPath();
                                    Object loadSource;
                                    if (PictureMimeType.isContent(headPath))
                                        loadSource = Uri.parse(headPath);
                                    else loadSource = headPath;
                                    Glide.with(YearPassCardSignActivity.this)
                                            .asBitmap()
                                            .load(loadSource)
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

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns: with both name
     * and mobile empty, only "请输入姓名" appears. On success it compresses and uploads the avatar,
     * creates the apply with the returned picture key, and moves to step 1.
     */
    private void doSign() {
        // Without an applyDetail the method returns silently; sex and birth are read from it
        // below.
        if (applyDetail == null) return;
        //姓名校验
        String name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CommonToast.show("请输入姓名");
            return;
        }
        //手机号校验
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CommonToast.show("请输入手机号");
            return;
        }
        //身份证号校验
        String idcard = idEt.getText().toString();
        if (TextUtils.isEmpty(idcard)) {
            CommonToast.show("请输入身份证号");
            return;
        }
        //性别校验
        if (applyDetail.getSex() != 1 && applyDetail.getSex() != 2) {
            CommonToast.show("请选择性别");
            return;
        }
        //紧急联系人校验
        String urgentLinker = Helper.StrUtil.getSaleString(contactEt.getText().toString());
        if (TextUtils.isEmpty(urgentLinker)) {
            CommonToast.show("请输入紧急联系人号码");
            return;
        }
        //紧急联系人号码不能与手机号一致
        if (Helper.StrUtil.trim(urgentLinker).equals(Helper.StrUtil.trim(mobile))) {
            CommonToast.show("紧急联系人号码不能与手机号重复");
            return;
        }
        //头像校验
        if (avatarMedia == null || TextUtils.isEmpty(avatarMedia.getPath())) {
            CommonToast.show("请选择头像");
            return;
        }
        //Android 9 及以下需要存储写权限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.with(this)
                        .scene(PermissionScene.UPLOAD_IMAGE_STORAGE)
                        .onGranted(this::doSign)
                        .request();
                return;
            }
        }
        // These optional fields are not validated and are sent as entered, after getSaleString.
        String career = Helper.StrUtil.getSaleString(workEt.getText().toString());
        String nationality = Helper.StrUtil.getSaleString(countryEt.getText().toString());
        String email = Helper.StrUtil.getSaleString(emailEt.getText().toString());
        String address = Helper.StrUtil.getSaleString(addressEt.getText().toString());

        // Stops any earlier apply request so the new chain is the only one tracked by
        // signDisposable.
        Helper.RxUtil.stopDisposable(signDisposable);
        // The loading dialog's callback disposes the chain; error and success below both dismiss
        // the dialog.
        LoadingDialog.build(this).show("正在上传", dialog -> Helper.RxUtil.stopDisposable(signDisposable));
        //获取照片真实路径
        String headUrl;
        // A content URI is resolved to a file path through PictureFileUtils; a plain path is used
        // as it is.
        if (PictureMimeType.isContent(avatarMedia.getPath())) {
            headUrl = PictureFileUtils.getPath(this, Uri.parse(avatarMedia.getPath()));
        } else {
            headUrl = avatarMedia.getPath();
        }
        File oldFile;
        // In both branches the file ends up pointing at headUrl, the resolved path.
        if (PictureMimeType.isContent(avatarMedia.getPath())) {
            oldFile = new File(headUrl);
        } else {
            oldFile = new File(avatarMedia.getPath());
        }

        // Compression runs on a new thread, the upload callback turns the file into a picture key,
        // the apply request runs on another new thread, and the result comes back on the main
        // thread.
        compressImage(oldFile).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                //上传头像，得到图片 key
                .flatMap((Function<File, Observable<String>>) file ->
                        Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) {
                                Map<String, String> repMap = new HashMap<>();
                                // The user's access token is sent as a form field with the image.
                                repMap.put("accessToken", UserDataManager.getToken());
                                HttpUtil.getInstance().postImage(
                                        Url.BASE_URL + "vip/uploadImgFile",
                                        repMap,
                                        file,
                                        new HttpUtil.HttpCallback() {
                                            @Override
                                            public void onError(String error) {
                                                super.onError(error);
                                                // Upload failures become stream errors, which reach
                                                // the observer's error method and its toast.
                                                emitter.onError(new Exception(error));
                                            }

                                            @Override
                                            public void onSuccess(String response) {
                                                // The upload response is parsed twice. The outer
                                                // "data" field is itself a JSON string holding the
                                                // key. A response that does not parse counts as no
                                                // key.
                                                String picKey = null;
                                                try {
                                                    UploadPicResult uploadPicResult = new Gson().fromJson(response, UploadPicResult.class);
                                                    PicUrl picUrl = uploadPicResult == null ? null : new Gson().fromJson(uploadPicResult.getData(), PicUrl.class);
                                                    picKey = picUrl == null ? null : picUrl.getKey();
                                                } catch (RuntimeException e) {
                                                    e.printStackTrace();
                                                }
                                                // Only a non-empty key continues the chain; a
                                                // missing or unparsable key fails it with the
                                                // generic upload message.
                                                if (!TextUtils.isEmpty(picKey)) {
                                                    emitter.onNext(picKey);
                                                    emitter.onComplete();
                                                } else {
                                                    emitter.onError(new Exception("图片上传失败"));
                                                }
                                            }
                                        }
                                        , this);
                            }
                        })

                )
                .observeOn(Schedulers.newThread())
                .flatMap((Function<String, Observable<RespEntity<CreateChangeApply>>>) s -> {
                            IVipService iVipService = ApiRetrofit.execute(IVipService.class);
                            // The uploaded picture key goes in the face URL position, planType is
                            // sent as the plan argument, and the venue is 0.
                            return iVipService.createChangeApply(
                                    address,
                                    Helper.StrUtil.getSaleString(applyDetail.getBirth()),
                                    career,
                                    email,
                                    s,
                                    idcard,
                                    0,
                                    name,
                                    nationality,
                                    mobile,
                                    planType,
                                    applyDetail.getSex(),
                                    2,
                                    urgentLinker,
                                    0);
                        }
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<CreateChangeApply>() {
                    @Override
                    public void error(String message) {
                        // On failure signStep stays 0, so the form remains and the user can press
                        // sign again.
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(signDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        signDisposable = d;
                    }

                    @Override
                    public void success(CreateChangeApply resp) {
                        LoadingDialog.dis();
                        createApplyResult = resp;
                        // Without a short URL the dialog closes and the form stays at step 0 with
                        // no message.
                        if (!TextUtils.isEmpty(resp.getSignShortUrl())) {
                            applyDetail.setSignShortUrl(resp.getSignShortUrl());
                            applyDetail.setSignFileId(resp.getSignFileId());
                            applyDetail.setSignFlowId(resp.getSignFlowId());
                            applyDetail.setSignUrl(resp.getSignUrl());
                            // Step 1 makes setData show the signing panel and load the short URL
                            // into the WebView.
                            signStep = 1;//已申请签约
                            setData();
                        }
                    }
                });
    }

    /**
     * 选择性别
     */
    private void showSexSelectedDialog() {
        int sex = applyDetail == null ? 0 : applyDetail.getSex();
        String sexStr = sex == 1 ? "男" : (sex == 2 ? "女" : "");
        List<String> itemList = new ArrayList<>();
        itemList.add("男");
        itemList.add("女");
        WheelSexDialog wheelSexDialog = new WheelSexDialog(this);
        wheelSexDialog.show("请选择性别", itemList, sexStr, (pos, txt) -> {
            if ("男".equals(txt)) {
                if (applyDetail == null) applyDetail = new ChangeApplyDetail();
                applyDetail.setSex(1);
                sexTv.setText("男");
            } else if ("女".equals(txt)) {
                if (applyDetail == null) applyDetail = new ChangeApplyDetail();
                applyDetail.setSex(2);
                sexTv.setText("女");
            }
        });
    }

    private void showBirthdaySelectedDialog() {
        // Hides the keyboard so it does not cover the bottom picker.
        Helper.System.hideInputMethod(this, birthdayTv);
        String birth = applyDetail == null ? null : applyDetail.getBirth();
        Calendar selectedDate = Helper.dateToCal(birth, "yyy-MM-dd");
        // When there is no birth value or it cannot be parsed, the picker starts at 1 January
        // 1990.
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, 1990);
            selectedDate.set(Calendar.MONTH, Calendar.JANUARY);
            selectedDate.set(Calendar.DAY_OF_MONTH, 1);
        }
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Choices run from 1 January 1900 up to the current date.
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        BasePickerView pvCustomTime = new TimePickerBuilder(YearPassCardSignActivity.this, (date, v) -> {//选中事件回调
            // The chosen date is stored as yyyy-MM-dd in applyDetail, which is created if null,
            // and is later sent as the birth field.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String choiceDate = dateFormat.format(date);
            if (applyDetail == null) applyDetail = new ChangeApplyDetail();
            applyDetail.setBirth(choiceDate);
            birthdayTv.setText(choiceDate);
        })//年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(16)  //标题文字大小
                .setTitleText("请选择出生日期")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xFF595959)//标题文字颜色
                .setSubmitColor(0xFF477BFA)//确定按钮文字颜色
                .setCancelColor(0xFF000000)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setTextColorCenter(0xFF477BFA) //设置选中颜色
                .setDate(selectedDate)// 初始选中日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true) //是否显示为对话框样式
                .build();
        // In dialog mode the container is stretched to full width at the bottom, with a slide
        // animation and a 0.3 dim behind it.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvCustomTime.show();
    }

    //上传头像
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

    //图片URL
    @Keep
    private static class PicUrl {
        /**
         * The picture key sent as the face URL in createChangeApply.
         */
        String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Scroll callbacks from MWebView are not used here.
     */
    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {
    }

    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {
    }

    /**
     * http and https links go to the base client, which lets the WebView load them. Other links
     * containing "://" or "tel:" are handed to an external app when one can handle them, and a
     * link such as "mailto:x" contains neither and also falls back to the base client.
     */
    protected class H5WebViewClient extends BaseWebViewClient {

        protected H5WebViewClient() {
            super();
        }

        private boolean onShouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                if (url.contains("://") || url.contains("tel:")) {//其他协议转移到外部应用
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Helper.AndroidUtil.isIntentAvailable(YearPassCardSignActivity.this, intent)) {
                        startActivity(intent);
                    }
                    // The link is consumed even when no app can open it, so the WebView never
                    // tries to load it.
                    return true;
                } else return super.shouldOverrideUrlLoading(view, url);
            }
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
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both overloads use the same helper, so older and newer WebView versions route links
            // the same way.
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
     * Shared WebView client: shows the progress bar when a page starts, passes SSL errors to
     * WebViewSSLErrorHandler and lets the WebView load links itself.
     */
    protected class BaseWebViewClient extends WebViewClient {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url,
                                           boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // History is cleared after each update, so the WebView keeps no back stack of visited
            // pages.
            mWebView.clearHistory();//清除历史记录
        }

        @SuppressLint("NewApi")
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            mPbBar.setVisibility(View.VISIBLE);
            // A start at 0 shows 5 so the bar is visible at once; the chrome client then takes
            // over the progress.
            mPbBar.setProgress(webView.getProgress() == 0 ? 5 : webView.getProgress());
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                       SslError sslError) {
            // 处理HTTPS请求证书错误
            WebViewSSLErrorHandler.handleWebViewSSLError(YearPassCardSignActivity.this,
                    sslErrorHandler, sslError, mWebView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // false lets the WebView load the URL itself; H5WebViewClient reaches this through its
            // super call.
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    /**
     * Mirrors page progress into the bar and hides it at 100; a value above 100 is clamped to 100
     * first.
     */
    protected class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mPbBar.setProgress(newProgress);
            if (newProgress >= 100) {
                mPbBar.setProgress(100);
                mPbBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // The custom view is dismissed as soon as it is offered, so full-screen content does
            // not stay on screen.
            customViewCallback.onCustomViewHidden();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("detail", applyDetail);
        outState.putInt("planType", planType);
    }

    /**
     * Builds the launch intent with the same "detail" and "planType" keys that initData reads.
     */
    public static Intent getIntent(Context context, ChangeApplyDetail detail, int planType) {
        Intent intent = new Intent(context, YearPassCardSignActivity.class);
        intent.putExtra("detail", detail);
        intent.putExtra("planType", planType);
        return intent;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    /**
     * Opens the download link in an external app, or shows a toast when none can handle it.
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (Helper.AndroidUtil.isIntentAvailable(YearPassCardSignActivity.this, intent)) {
            startActivity(intent);
        } else {
            Toast.makeText(YearPassCardSignActivity.this, "未检测到浏览器，下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 111 the write permission is checked directly and doSign runs again only
        // if it is now granted; other codes go to the base class.
        if (requestCode == 111) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                doSign();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume makes the status check happen after the user returns from
        // signing; at steps 0 and 2 it does nothing.
        refreshSignStatus();
    }

}
