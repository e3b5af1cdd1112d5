/*
 * Wraps an Android Dialog as a chainable alert. builder() inflates the layout, hides every part
 * and sizes the card. The setters only fill in text and listeners and raise flags. show() then
 * reads the four flags in setLayout() to decide which parts become visible, which button
 * backgrounds to use and which defaults to supply. Because visibility is settled in show(), the
 * setters may be called in any order after builder().
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ViewAlertdialogBinding;

/**
 * A builder-style alert with an optional title, a message and up to two buttons.
 * Call builder() first, because every setter uses views it creates. A button closes the dialog
 * after its listener ran.
 */
public class AlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    /**
     * Taken once in the constructor; its width sizes the card in builder().
     */
    private Display display;

    /**
     * These flags record which setters ran, and setLayout() turns them into visibility, so nothing
     * shows just because its view was filled.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialog builder() {
        // 获取Dialog布局
        ViewAlertdialogBinding binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));

        // 获取自定义Dialog布局中的控件
        lLayout_bg = binding.lLayoutBg;
        txt_title = binding.txtTitle;
        txt_title.setVisibility(View.GONE);
        txt_msg = binding.txtMsg;
        txt_msg.setVisibility(View.GONE);
        btn_neg = binding.btnNeg;
        btn_neg.setVisibility(View.GONE);
        btn_pos = binding.btnPos;
        btn_pos.setVisibility(View.GONE);
        img_line = binding.imgLine;
        // Every part starts hidden, and setLayout() reveals only what was set.
        img_line.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content is set, the card is sized to 85% of the display width, truncated: a
        // 1080 px wide display gives 918 px. Its height follows the content.
        dialog.setContentView(binding.getRoot());

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        // Only an exactly empty title is replaced by a placeholder; any other value, null
        // included, is passed to setText() as it stands.
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        // The same rule as setTitle(): only an exactly empty string gets the placeholder.
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    /**
     * @param color a colour string such as "#2d2d2d"
     */
    public AlertDialog setMsgColor(String color) {
        // Color.parseColor() throws IllegalArgumentException for a string it can't read, so a bad
        // colour fails here, while the dialog is being built.
        txt_msg.setTextColor(Color.parseColor(color));
        return this;
    }

    public AlertDialog setMsgGravity(int gravity) {
        txt_msg.setGravity(gravity);
        return this;
    }

    /**
     * Shrinks the message to its text and centres it in the dialog; lines keep their own gravity.
     */
    public AlertDialog setContentCenter() {
        // Edits the existing layout params in place, then sets them back so the change is applied.
        ViewGroup.LayoutParams lp = txt_msg.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Gravity is set only when the parent is a LinearLayout; otherwise only the width changes.
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
        txt_msg.setLayoutParams(lp);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text,
                                         final View.OnClickListener listener) {
        showPosBtn = true;
        // Empty text falls back to a default label. The listener runs before the dismiss, so it
        // can still read the dialog's views.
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

    public AlertDialog setPositiveButtonColor(String color) {
        btn_pos.setTextColor(Color.parseColor(color));
        return this;
    }

    public AlertDialog setNegativeButton(String text,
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

    public AlertDialog setNegativeButtonColor(String color) {
        btn_neg.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Called from show(). It only ever reveals views, so calling show() again after another setter
     * can add parts but never hides one.
     */
    private void setLayout() {
        // When neither a title nor a message was set, a default 提示 title is shown.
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

        // Two buttons take the left and right backgrounds with the divider between them; a single
        // one takes the single background.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        // With one button, that button takes the single background and the divider stays hidden.
        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        // With no button set, a default 确定 button only closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            // This replaces the positive button's listener. It is reached only when
            // setPositiveButton() never ran, so no caller's listener is lost.
            btn_pos.setOnClickListener(v -> dialog.dismiss());
        }
    }

    public void show() {
        // The layout is settled right before showing, after every setter has run.
        setLayout();
        if (dialog != null)
            dialog.show();
    }
}
