/*
 * Shows a preview of one fitness action, chosen by an int id passed in the launching intent.
 * onCreate binds the layout views and sets up the video player, the web view and a bottom sheet.
 * Only then does it request the action data on an IO thread and handle the result on the main
 * thread. A response with at least one action is stored and rendered as a name, a description page
 * and a video; an empty response closes the screen. With more than one action, a toggle switches
 * between the first and second entries.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseActivity;
import com.ixlelix.change.model.response.fitTools.FitUnarmedUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.util.L;
import com.ixlelix.change.wigdet.ActionVideoView1;
import com.ixlelix.change.wigdet.AppWebView;
import com.ixlelix.change.wigdet.Toasty;
import android.webkit.ConsoleMessage;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActionPreviewActivity extends BaseActivity {

    /**
     * Launch helper; the id travels as the "actionId" extra, which onCreate reads back with a
     * default of 0 when it is absent.
     */
    public static void startActivity(Context context, int actionId){
        Intent intent = new Intent(context,ActionPreviewActivity.class);
        intent.putExtra("actionId",actionId);
        context.startActivity(intent);
    }
    @BindView(R.id.id_action_name)
    TextView actionName;
    @BindView(R.id.id_change_orientation)
    ImageButton changeBtn;
    @BindView(R.id.id_back)
    ImageView backBtn;
    @BindView(R.id.id_bottom_view)
    RelativeLayout bottomView;
    @BindView(R.id.appwebview)
    AppWebView appWebView;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mRootView;
    @BindView(R.id.videoview)
    ActionVideoView1 videoView;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Key for the preview request; saved in onSaveInstanceState so a recreated activity requests
     * the same action.
     */
    private int actionId;
    /**
     * false shows actions[0] and true shows actions[1]; the toggle button flips it.
     */
    private boolean isLeft = false;
    /**
     * Last successful response; null until the request succeeds, and setViewData does nothing
     * while it is null.
     */
    private FitUnarmedUiEntity uiEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_preview);
        // Binding must come before the init calls, which all use the bound views; initData runs
        // last so its callbacks find the player, web view and sheet already set up.
        ButterKnife.bind(this);
        mRootView.setSystemUiVisibility(View.INVISIBLE);
        // A saved state takes precedence over the intent, so after recreation the id comes from
        // the bundle written in onSaveInstanceState.
        actionId = savedInstanceState==null?getIntent().getIntExtra("actionId",0):savedInstanceState.getInt("actionId");
        initPlayer();
        initWebView();
        initBehavior();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("actionId",actionId);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void initPlayer() {
        videoView.setLifecycle(this);
        // Only logs; returning false reports the error as not handled by this listener.
        videoView.setOnErrorListener((mp, what, extra) -> {
            Log.e("aa","动作播放错误");
            return false;
        });
    }

    private void initWebView() {
        appWebView.initWebSetting();
        appWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("ActionPreview",consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        appWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Re-measures with unconstrained width and height after each page load, so the web
                // view computes the size its content wants.
                webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }

            @Override
            public void onReceivedError(WebView webView, int i, String descripetion, String s2) {
                super.onReceivedError(webView, i, descripetion, s2);
                Log.e("aa","onReceivedError 加载失败："+descripetion+","+s2);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of proceeding.
                if(sslErrorHandler!=null){
                    sslErrorHandler.cancel();
                }
            }
        });
    }

    private void initBehavior() {
        // init the bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(bottomView);
        // 不允许隐藏
        bottomSheetBehavior.setHideable(false);
        // Integer math multiplies before dividing: a screen height of 2000 gives 1600, and 1001
        // gives 4004/5 = 800.
        int maxHeight = 4*ChangeApplication.h_screen/5;
        // 初始为折叠状态
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Dragging is skipped; every other state change, collapsed and expanded included,
                // resets the sheet height to maxHeight.
                if(newState==BottomSheetBehavior.STATE_DRAGGING) return;
                // 将高度固定为 maxHeight
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = maxHeight;
                bottomSheet.setLayoutParams(layoutParams);

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void initData() {
        ApiRetrofit.execute(IFitActionService.class).findActionPreview(actionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitUnarmedUiEntity>() {
                    @Override
                    public void success(FitUnarmedUiEntity unarmedUiEntity) {
                        // A null or empty action list closes the screen because there is nothing
                        // to show; a request error only shows the message and leaves the screen
                        // open.
                        if(unarmedUiEntity.getActions()!=null&&unarmedUiEntity.getActions().size()>0){
                            setActionData(unarmedUiEntity);
                        }else {
                            finish();
                        }
                    }
                    @Override
                    public void error(String msg) {
                        Toasty.show(msg);
                    }
                });
    }

    private void setActionData(FitUnarmedUiEntity unarmedUiEntity) {
        uiEntity = unarmedUiEntity;
        // The toggle is offered only when a second action exists, so with a single action the
        // screen stays on index 0.
        changeBtn.setVisibility(unarmedUiEntity.getActions().size()>1?View.VISIBLE:View.GONE);
        setViewData(isLeft);
    }

    private void setViewData(boolean isLeft) {
        // These guards let the toggle be pressed before data arrives; the call just returns.
        if(uiEntity==null){
            return;
        }
        if(uiEntity.getActions()==null||uiEntity.getActions().isEmpty()){
            return;
        }
        // Example with two actions: isLeft starts false and index 0 is shown; one tap shows index
        // 1 and a second tap shows index 0 again. The action code is lowercased before the URI
        // lookup, and the video starts only when that URI is non-null.
        if(isLeft){
            if(uiEntity.getActions().size()>=2){
                actionName.setText(uiEntity.getActions().get(1).getActionName());
                appWebView.loadUrl(uiEntity.getActions().get(1).getDescribeUrl());
                Uri uri = getAssetFileUri(uiEntity.getActions().get(1).getItem().getActionCode().toLowerCase());
                if(uri!=null) {
                    videoView.setVideoURI(uri);
                    videoView.start();
                }
            }
            L.e("加载动作网页1："+uiEntity.getActions().get(1).getDescribeUrl());
        }else {
            actionName.setText(uiEntity.getActions().get(0).getActionName());
            appWebView.loadUrl(uiEntity.getActions().get(0).getDescribeUrl());
            L.e("加载动作网页2："+uiEntity.getActions().get(0).getDescribeUrl());
            Uri uri = getAssetFileUri(uiEntity.getActions().get(0).getItem().getActionCode().toLowerCase());
            if(uri!=null){
                videoView.setVideoURI(uri);
                videoView.start();
            }
        }
    }

    @OnClick({R.id.id_change_orientation,R.id.id_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.id_back:
                finish();
                break;
            case R.id.id_change_orientation:
                // Flips first, then redraws from the stored response; no new request is made.
                isLeft = !isLeft;
                setViewData(isLeft);
                break;
        }
    }

    private Uri getAssetFileUri(String code) {
        return Uri.parse("file:///android_asset/actions/"+"K1YB");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.pause();
        videoView.release();
    }
}
