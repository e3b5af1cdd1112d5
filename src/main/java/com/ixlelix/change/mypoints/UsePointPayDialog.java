/*
 * Centred dialog asking whether to pay with points. Each button dismisses the dialog and reports
 * its choice to the callback set by the latest show. Touches outside are ignored, while the back
 * key still cancels without reporting anything.
 */
package com.ixlelix.change.mypoints;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.util.Helper;

public class UsePointPayDialog extends Dialog {

    TextView msgTv;

    OnUsePointCallback callback;

    public UsePointPayDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_use_point_pay);
        msgTv = findViewById(R.id.msg);
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onUsePoint(false);
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onUsePoint(true);
        });
    }

    @SuppressLint("SetTextI18n")
    public void show(double surPoint, double usePoint, OnUsePointCallback cb) {
        // With a remaining balance of zero or less, nothing is shown and the callback is not
        // replaced, so the caller gets no answer.
        if (surPoint > 0) {
            callback = cb;
            // Both amounts pass through getAmount and are wrapped in a colour tag, and the result
            // is rendered as HTML into the message view.
            String msgStr = "当前剩余可用积分:" + Helper.HtmlUtil.makeHtmlFont(Helper.StrUtil.getAmount(surPoint, 1, "0"), "#ff5050") + "\n" +
                    "本次扣除:" + Helper.HtmlUtil.makeHtmlFont(Helper.StrUtil.getAmount( usePoint, 1, "0"), "#ff5050");
            Helper.HtmlUtil.fromHtml(msgTv, msgStr);
            super.show();
        }
    }

    public interface OnUsePointCallback {
        void onUsePoint(boolean use);
    }
}
