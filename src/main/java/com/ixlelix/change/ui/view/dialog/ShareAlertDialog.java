/*
 * Builds a chained alert dialog with an optional title, message, up to two buttons and five share
 * targets. builder() inflates the layout, hides the title, message, both buttons and the divider,
 * and sizes the panel. The setters fill in text and listeners and raise flags that record which
 * parts were asked for. show() turns those flags into visibility and button backgrounds through
 * setLayout before showing. Every share target and button click first runs the caller's listener
 * and then dismisses the dialog.
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelix.change.R;

public class ShareAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView shareWechat;
    private TextView shareWechat_Circle;
    private TextView shareSina;
    private TextView shareQQ;
    private TextView shareQzone;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private Display display;

    /**
     * These four flags are set only by their setters and read only by setLayout. Nothing resets
     * them.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public ShareAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ShareAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_share_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        shareWechat = view.findViewById(R.id.share_wechat_tv);
        shareWechat_Circle = view.findViewById(R.id.share_wechat_circle_tv);
        shareSina = view.findViewById(R.id.share_sina_tv);
        shareQQ = view.findViewById(R.id.share_qq_tv);
        shareQzone = view.findViewById(R.id.share_qq_zone_tv);

        return this;
    }

    /**
     * Must follow builder(), which looks up the share views. The text argument is not applied. A
     * click runs the caller's listener first and then closes the dialog.
     */
    public ShareAlertDialog setShareQQ(String text, final View.OnClickListener listener) {
        shareQQ.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareAlertDialog setShareQZone(String text, final View.OnClickListener listener) {
        shareQzone.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Same pattern as the other share setters: the text is not applied, and the listener runs
     * before the dialog is dismissed.
     */
    public ShareAlertDialog setShareSina(String text, final View.OnClickListener listener) {
        shareSina.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareAlertDialog setShareWechat(String text, final View.OnClickListener listener) {
        shareWechat.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareAlertDialog setShareWechatCircle(String text, final View.OnClickListener listener) {
        shareWechat_Circle.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * An empty string shows the placeholder "标题". Any call, even with an empty string, makes the
     * title visible when shown.
     */
    public ShareAlertDialog setTitle(String title) {
        showTitle = true;
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * An empty string shows the placeholder "内容", and the call makes the message visible in
     * setLayout.
     */
    public ShareAlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    public ShareAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty label falls back to "确定". The listener runs before the dialog is dismissed.
     */
    public ShareAlertDialog setPositiveButton(String text,
                                              final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(text);
        }
        btn_pos.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * An empty label falls back to "取消". Setting this together with the positive button gives the
     * two-button layout.
     */
    public ShareAlertDialog setNegativeButton(String text,
                                              final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(text);
        }
        btn_neg.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * With neither a title nor a message, the title shows "提示". Two buttons get left and right
     * backgrounds plus the divider, one button gets the single background, and with none a default
     * "确定" button appears that only dismisses.
     */
    private void setLayout() {

        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }


        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
    }

    /**
     * setLayout runs on every call before the dialog is shown, so visibility always reflects the
     * setters called so far.
     */
    public void show() {
        setLayout();
        if (dialog != null)
            dialog.show();
    }

}
