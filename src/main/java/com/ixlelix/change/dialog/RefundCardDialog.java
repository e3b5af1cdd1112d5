/*
 * A refund confirmation dialog that shows the refund formula and amount from a RefundApplyResp and
 * guards the confirm button with a six-second countdown. startTimerCount dims the button and
 * counts down its label; on finish the button becomes fully visible and clickable. Confirming
 * dismisses the dialog and then calls the OnOkCallBack passed to show.
 */
package com.ixlelix.change.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.RefundApplyResp;

import java.math.BigDecimal;

public class RefundCardDialog extends Dialog {
    TextView ruleView;
    TextView refundMoneyView;
    TextView confirmView;
    CountDownTimer countDownTimer;
    OnOkCallBack okCallback;

    public RefundCardDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_refund_card);
        ruleView = findViewById(R.id.rule);
        refundMoneyView = findViewById(R.id.refund_money);
        confirmView = findViewById(R.id.confirm);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (okCallback != null) {
                okCallback.onOk();
            }
        });
        // The countdown starts when the dialog is constructed and starts again whenever its window
        // is attached, so each showing gets the full wait.
        startTimerCount();
    }

    /**
     * Formats a price without a fractional tail, e.g. 12.50 becomes "12.5" and 100.0 becomes
     * "100"; toPlainString avoids the exponent form that stripTrailingZeros yields for 100.
     */
    private static String removeTrailingZeros(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private void startTimerCount() {
        confirmView.setAlpha(0.4f);
        // Cancels any running countdown so that restarting never leaves two timers updating the
        // button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(6_000, 1_000) {
            @Override
            public void onFinish() {
                confirmView.setAlpha(1);
                confirmView.setText("确认退卡");
                confirmView.setClickable(true);
            }

            @Override
            public void onTick(long time) {
                // Whole seconds left, rounded down: with 3,500 ms left the label reads "(3)". Once
                // this reaches 0 the button is restored early, before onFinish.
                int second = (int) (time / 1000);
                confirmView.setAlpha(second > 0 ? 0.4f : 1);
                confirmView.setText(second > 0 ? "确认退卡(" + second + ")" : "确认退卡");
                confirmView.setClickable(second > 0 ? false : true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimerCount();
    }

    /**
     * Stops the countdown once the window is gone so ticks no longer touch the detached views.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @SuppressLint("SetTextI18n")
    public void show(RefundApplyResp resp, OnOkCallBack okCallBack) {
        // A null response shows nothing and leaves the previous callback in place.
        if (resp != null) {
            okCallback = okCallBack;
            // Refund type 0 shows a twelve-month formula with a 0.85 factor; any other type shows
            // a 365-based formula. Both use getUseMonth, and the displayed total comes from
            // getRefundMoney, not from the formula.
            if (resp.getRefundType() == 0) {
                ruleView.setText("（12－" + resp.getUseMonth() + "）X（" + removeTrailingZeros(resp.getPrice()) + "÷12）X 0.85");
                refundMoneyView.setText("退款总额:¥" + removeTrailingZeros(resp.getRefundMoney()));
                super.show();
            } else {
                ruleView.setText("（365－" + resp.getUseMonth() + "）X（" + removeTrailingZeros(resp.getPrice()) + "÷365）");
                refundMoneyView.setText("退款总额:¥" + removeTrailingZeros(resp.getRefundMoney()));
                super.show();
            }
        }
    }

    public interface OnOkCallBack {
        void onOk();
    }
}
