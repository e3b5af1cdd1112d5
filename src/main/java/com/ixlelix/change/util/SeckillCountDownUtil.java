/*
 * CountDownTimer that shows the remaining time as zero-padded hours, minutes and seconds on each
 * tick. The first constructor writes to one TextView: HH:MM:SS for type 0, or a white HTML label
 * with MM:SS for type 1. The second constructor fills three separate TextViews and leaves type at
 * 0 with no single view. onFinish blanks and restyles the single view, hiding it for type 1. As
 * with any CountDownTimer, nothing runs until start() is called.
 */
package com.ixlelix.change.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * @用途 计时器 TextView显示小时、分钟、秒
 */

public class SeckillCountDownUtil extends CountDownTimer {

    private TextView mTextView;
    private int type = 0;
    private RelativeLayout menuButtonView;
    private TextView countdownHourTv;
    private TextView countdownMinuteTv;
    private TextView countdownSecondTv;

    /**
     * seckillEndAt is passed as millisInFuture, so it is the remaining duration in milliseconds.
     */
    public SeckillCountDownUtil(TextView textView,long seckillEndAt, long countDownInterval,int type) {
        super(seckillEndAt, countDownInterval);
        mTextView = textView;
        this.type = type;
    }

    public SeckillCountDownUtil(TextView hourTv, TextView minuteTv, TextView secondTv,long seckillEndAt, long countDownInterval) {
        super(seckillEndAt, countDownInterval);
        this.countdownHourTv = hourTv;
        this.countdownMinuteTv = minuteTv;
        this.countdownSecondTv = secondTv;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        long h;
        try {
            L.e("millisUntilFinished: " + millisUntilFinished);
            // Rounds to the nearest whole second; for example, 59,600 ms becomes 60,000 ms and
            // shows 00:01:00.
            millisUntilFinished = (millisUntilFinished + 500) / 1000 * 1000;
            long days = millisUntilFinished / 86400000;
            // Hours are not wrapped at 24, so 26 hours left shows as 26.
            h = millisUntilFinished / (60 * 60 * 1000);//小时
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            String hourStr = "";
            String minutesStr = "";
            String secondsStr = "";

            // Example: 3,725,400 ms is rounded to 3,725,000 ms, giving h=1 and
            // m=(3,725,000-3,600,000)/60,000=2. s1=5,000, so s=5 and the display is 01:02:05.
            long m = (millisUntilFinished -  h * 60 * 60 * 1000) / (60 * 1000);
            // Because the time is already rounded to whole seconds, s2 is an integral value and
            // Math.round only turns it into a long.
            float s1 = millisUntilFinished % (60 * 1000);
            float s2 = s1 / 1000;
            float n1 = 1;
            long s = Math.round(s2 / n1);
            // Only values below 10 get a leading zero; 100 or more hours shows three digits.
            if (h >= 10) {
                hourStr = "" + h;
                if (null != countdownHourTv) {
                    countdownHourTv.setText("" + h);
                }
            } else {
                hourStr = "0" + h;
                if (null != countdownHourTv) {
                    countdownHourTv.setText("0" + h);
                }
            }
            if (m >= 10) {
                minutesStr = "" + m;
                if (null != countdownMinuteTv) {
                    countdownMinuteTv.setText("" + m);
                }
            } else {
                minutesStr = "0" + m;
                if (null != countdownMinuteTv) {
                    countdownMinuteTv.setText("0" + m);
                }
            }

            if(s < 0 ){
                return;
            }
            if (s >= 10) {
                secondsStr = "" + s;
                if (null != countdownSecondTv) {
                    countdownSecondTv.setText("" + s);
                }
            } else {
                secondsStr = "0" + s;
                if (null != countdownSecondTv) {
                    countdownSecondTv.setText("0" + s);
                }
            }
            String minuteSecondStr = minutesStr + ":" + secondsStr;

            L.e("计时：" + hourStr + ":" + minutesStr + ":" + secondsStr);

            // A type other than 0 or 1 updates no single view. With the three-view constructor,
            // type is 0 and mTextView is null, so only the split views change.
            if (0 == type) {
                if (null != mTextView){
                    mTextView.setText(hourStr + ":" + minutesStr + ":" + secondsStr);
                }
            } else if (1 == type){
                // Type 1 drops the hours, so 01:02:05 shows as 02:05 after the white label.
                mTextView.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#FFFFFF'>付款 </font> </a>" +
                        "<b><a style=\"text-decoration:none;\"><font color='#FFFFFF'>" + minuteSecondStr + "</b>"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        try {
            // Every type then gets a blank text, clickable state and dark gray color; type 1 is
            // also hidden.
            if (type == 1) {
                mTextView.setVisibility(View.GONE);
            }
            mTextView.setText(" ");
            mTextView.setClickable(true);
            mTextView.setTextColor(Color.parseColor("#2D2D2D"));
        } catch (Exception e) {
            e.printStackTrace();
            // If restyling throws, the timer is cancelled.
            cancel();
        }
    }
}
