/*
 * Lets the user type a voucher code and redeem it through IVipService.verification. The
 * constructor wires the cancel and confirm buttons, and show(callback) stores the callback and
 * opens the dialog. Confirm strips spaces, rejects an empty code, then sends the request behind a
 * loading dialog. On success the callback runs and the dialog closes; on error the message is
 * shown and this dialog stays open for another try.
 */
package com.ixlelix.change.mycoupon;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CouponExchangeDialog extends Dialog implements View.OnClickListener {

    ClearEditText codeEditText;

    Disposable exchangeDisposable;

    OnExchangeCallback exchangeCallback;

    public CouponExchangeDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        // Tapping outside does not close the dialog, but the back key does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_coupon_exchange);

        codeEditText = findViewById(R.id.address_et);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
    }

    private void doConfirm() {
        String code = codeEditText.getText().toString();
        if (code != null) {
            // Only the space character is removed, wherever it appears: " AB 12 " is sent as
            // "AB12", while tabs or line breaks stay.
            code = code.replaceAll(" ", "");
        }
        // Also catches input made only of spaces, which is empty once stripped; no request is
        // sent.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getContext(), "请输入抖音购买的代金券码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading dialog's callback stops the request through exchangeDisposable, after which
        // neither the success nor the error handler runs.
        LoadingDialog.build(getContext()).show("正在兑换", dialog -> Helper.RxUtil.stopDisposable(exchangeDisposable));
        // Stops any earlier request before starting a new one, so repeated confirm taps leave only
        // the latest in flight.
        Helper.RxUtil.stopDisposable(exchangeDisposable);
        ApiRetrofit.execute(IVipService.class).verification(code).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void error(String msg) {
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(exchangeDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        exchangeDisposable = d;
                    }

                    @Override
                    public void success(@NonNull Object o) {
                        Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
                        LoadingDialog.dis();
                        // The callback runs before this dialog is dismissed; if show was given no
                        // callback, success only closes the dialogs.
                        OnExchangeCallback callback = exchangeCallback;
                        if (callback != null) {
                            callback.onExchange();
                        }
                        dismiss();
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                doConfirm();
                break;
        }
    }

    public void show(OnExchangeCallback callback) {
        this.exchangeCallback = callback;
        super.show();
    }

    public interface OnExchangeCallback {
        void onExchange();
    }

}
