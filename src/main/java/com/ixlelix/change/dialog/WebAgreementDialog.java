/*
 * A bottom sheet that shows server-supplied HTML in a web view, with a close button and a buy
 * button that dismisses the sheet before running the caller's callback. The static showWebDialog
 * fetches the HTML while a cancellable loading dialog is shown. It opens a new sheet only when the
 * value under "key" is a non-empty string. The in-flight request is held in a static Disposable,
 * so a new call or a cancel of the loading dialog stops the previous fetch.
 */
package com.ixlelix.change.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.simpleh5.SimpleAndroidWebView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WebAgreementDialog extends MDialog {

    TextView titleText;

    SimpleAndroidWebView webView;

    /**
     * Static, so it is shared by every call to showWebDialog and tracks at most one fetch at a
     * time.
     */
    private static Disposable mDisposable;
    public WebAgreementDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_AlertMenuDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_web_agreement);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = Helper.getScreenWidth(getContext());
        getWindow().setAttributes(layoutParams);

        titleText = findViewById(R.id.dialog_title);
        webView = findViewById(R.id.web_view);
        findViewById(R.id.dialog_close).setOnClickListener(v-> dismiss());
        findViewById(R.id.dialog_buy).setOnClickListener(v->{
            dismiss();
            if(buyCallback!=null){
                buyCallback.onBuyClick();
            }
        });
    }

    OnBuyClickCallback buyCallback;
    /**
     * The callback is stored before showing, so the buy button uses whichever callback was passed
     * last.
     */
    public void show(String html, OnBuyClickCallback callback){
        buyCallback = callback;
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        super.show();
    }

    /**
     * 点击购买按钮回调
     */
    public interface OnBuyClickCallback {
        /**
         * 点击了购买按钮
         */
        void onBuyClick();
    }

    /**
     * 加载并显示协议弹窗
     * @param context 上下文
     * @param callback 点击购买按钮回调
     */
    public static void showWebDialog(Context context, OnBuyClickCallback callback){
        Helper.RxUtil.stopDisposable(mDisposable);
        // Cancelling the loading dialog disposes the fetch, so no sheet appears afterwards.
        LoadingDialog.build(context).show("正在加载", dialog -> {
            Helper.RxUtil.stopDisposable(mDisposable);
        });
        ApiRetrofit.execute(IVipService.class).getChangeMini().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<Map<String, Object>>() {
            @Override
            public void error(String msg) {
                super.error(msg);
                CommonToast.show(msg);
            }

            @Override
            public void finished() {
                LoadingDialog.dis();
                // Runs after both success and error, so the loading dialog is always dismissed
                // once the request ends.
                Helper.RxUtil.stopDisposable(mDisposable);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void success(Map<String, Object> stringObjectMap) {
                // When the value is null or empty, nothing is shown and no message is given.
                String html = (String)stringObjectMap.get("key");
                if(!TextUtils.isEmpty(html)){
                    new WebAgreementDialog(context).show(html, callback);
                }
            }
        });
    }
}
