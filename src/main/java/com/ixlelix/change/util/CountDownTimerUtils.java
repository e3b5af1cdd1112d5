// SMS-code button countdown: disables the button and shows the seconds left, then re-enables it.
package com.ixlelix.change.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Drives one TextView through a countdown: each tick disables it and shows the seconds left, and
 * the finish puts back the retry text and makes it tappable again.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView textView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        // Adds 999 before dividing so the seconds round up: 59001 ms shows 60, while 59000 ms
        // shows 59.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
