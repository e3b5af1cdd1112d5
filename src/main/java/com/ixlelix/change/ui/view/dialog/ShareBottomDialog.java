/*
 * Builds a share sheet that slides up from the bottom of the screen, with one icon per share
 * target and an optional title and cancel text. The constructor only stores the context and the
 * default display. builder() must run next, because it inflates the layout, creates the Dialog and
 * looks up every view the other methods use. Each share setter wires its icon so a tap runs the
 * caller's listener and then closes the sheet. setTitle and setNegativeButton only record flags
 * and text, and show() reads those flags in setLayout to decide what becomes visible before
 * displaying the dialog.
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelix.change.R;

public class ShareBottomDialog {
    private Context context;
    public  Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView cacle;
    private Display display;
    private ImageView shareSina;
    private ImageView shareWechat;
    private ImageView shareWechat_Circle;
    private ImageView shareQQ;
    private ImageView shareQzone;
    private ImageView shareDownload;
    /**
     * These flags record which optional parts were configured, and setLayout reads them at show
     * time to choose visibility and backgrounds.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public ShareBottomDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    /**
     * This must be called before any setter or show(), because they use the dialog and view fields
     * assigned here and would throw a NullPointerException if those were still null.
     */
    public ShareBottomDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.topic_share_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        // The title and cancel text start hidden, and only setLayout makes them visible, based on
        // the flags.
        txt_title.setVisibility(View.GONE);
        cacle =  view.findViewById(R.id.tv_cacle);
        cacle.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 宽度铺满，高度自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        shareDownload = view.findViewById(R.id.share_download);
        shareWechat = view.findViewById(R.id.share_wechat);
        shareWechat_Circle = view.findViewById(R.id.share_wechat_circle);
        shareSina = view.findViewById(R.id.share_sina);
        shareQQ = view.findViewById(R.id.share_qq);
        shareQzone = view.findViewById(R.id.share_qq_zone);

        return this;
    }

    public ShareBottomDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ShareBottomDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;

        // An empty string falls back to the default label, while null is passed to setText
        // unchanged.
        if ("".equals(text)) {
            cacle.setText("取消");
        } else {
            cacle.setText(text);
        }

        // The listener runs before the dismiss and is called without a null check, so the caller
        // must pass a non-null listener.
        cacle.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareBottomDialog setShareDownload(String text, View.OnClickListener listener) {
        // The download icon is the only share icon this class makes visible explicitly; the other
        // icons keep whatever visibility the layout gives them.
        shareDownload.setVisibility(View.VISIBLE);
        shareDownload.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareBottomDialog setShareQQ(String text, final View.OnClickListener listener) {
        // Every share setter follows the same pattern: the caller's listener runs, then the sheet
        // closes, and a later call for the same icon replaces the earlier listener.
        shareQQ.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareBottomDialog setShareQZone(String text, final View.OnClickListener listener) {
        shareQzone.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareBottomDialog setShareSina(String text, final View.OnClickListener listener) {
        shareSina.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareBottomDialog setShareWechat(String text, final View.OnClickListener listener) {
        shareWechat.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ShareBottomDialog setShareWechatCircle(String text, final View.OnClickListener listener) {
        shareWechat_Circle.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }
    public ShareBottomDialog setTitle(String title) {
        showTitle = true;
        // As with the cancel text, only an empty string is replaced by the default title.
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * 设置dialog关闭时的回调
     **/
    public ShareBottomDialog setonDismissCallback(DialogInterface.OnDismissListener listener){
        // A Dialog holds a single dismiss listener, so each call replaces the previous one.
        dialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * If setTitle was never called, both flags are false and a default prompt text is shown as the
     * title. If setTitle was called, its text is shown instead. The cancel text appears only after
     * setNegativeButton, and with showPosBtn false it gets the single-button selector background.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && showNegBtn) {
            cacle.setVisibility(View.VISIBLE);
            cacle.setBackgroundResource(R.drawable.alertdialog_left_selector);
        }

        if (!showPosBtn && showNegBtn) {
            cacle.setVisibility(View.VISIBLE);
            cacle.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

    }

    public void show() {
        setLayout();
        // The dialog is non-null only after builder() has run.
        if (dialog != null) {
            dialog.show();

        }

    }

}
