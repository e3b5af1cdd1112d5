/*
 * Fetches agreement HTML from the training-info endpoint and, when the returned content is
 * non-empty, shows it in a bottom-anchored, full-width dialog whose confirm button closes the
 * dialog and then runs the caller's callback. showWebDialog is the entry point: it cancels any
 * earlier request through the static disposable, shows a loading dialog whose cancel also stops
 * the request, and builds a new dialog only on success. Because the disposable is static, a new
 * call cancels one still in flight.
 */
package com.ixlelix.change.ui.activity.youthcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.YouthCourseApi;
import com.ixlelix.change.simpleh5.SimpleAndroidWebView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WebAgreementDialog2 extends MDialog {
    SimpleAndroidWebView webView;
    TextView titleTv;

    public WebAgreementDialog2(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_AlertMenuDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_web_agreement);
        // The width is set to the screen width and written back with setAttributes, so together
        // with bottom gravity the dialog spans the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = Helper.getScreenWidth(getContext());
        getWindow().setAttributes(layoutParams);
        titleTv = findViewById(R.id.dialog_title);
        webView = findViewById(R.id.web_view);
        TextView buyTv = findViewById(R.id.dialog_buy);
        buyTv.setText("同意");
        findViewById(R.id.dialog_close).setOnClickListener((v) -> {
            dismiss();
        });
        // The dialog is dismissed before the callback runs; with no callback stored, the button
        // only closes it.
        findViewById(R.id.dialog_buy).setOnClickListener((v) -> {
            dismiss();
            if (buyClickCallback != null) {
                buyClickCallback.onBuyClick();
            }
        });
    }


    /**
     * Static, so a later showWebDialog call can cancel a request started by an earlier one, even
     * one from another context.
     */
    private static Disposable mDisposable;
    OnBuyClickCallback buyClickCallback;

    public static void showWebDialog(final Context context, OnBuyClickCallback callback) {
        Helper.RxUtil.stopDisposable(mDisposable);
        LoadingDialog.build(context).show("正在加载", dialog -> {
            Helper.RxUtil.stopDisposable(mDisposable);
        });
        ApiRetrofit.execute(YouthCourseApi.class)
                .getTrainInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Map<String, Object>>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        LoadingDialog.dis();
                        Helper.RxUtil.stopDisposable(mDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void success(Map<String, Object> stringObject) {
                        String content = (String) stringObject.get("key");
                        // A missing or empty value shows no dialog at all; the loading dialog is
                        // still closed in finished.
                        if (!TextUtils.isEmpty(content)) {
                            WebAgreementDialog2 webAgreementDialog = new WebAgreementDialog2(context);
                            webAgreementDialog.show(content, callback);
                        }
                    }
                });
    }

    /**
     * The callback is stored before showing because the confirm listener, wired in the
     * constructor, reads it on click; the HTML is loaded with no base URL.
     */
    public void show(String htmlData, OnBuyClickCallback callback) {

        buyClickCallback = callback;
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        super.show();
    }

    public interface OnBuyClickCallback {
        public void onBuyClick();
    }

}
