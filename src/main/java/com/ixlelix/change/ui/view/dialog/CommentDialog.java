/*
 * Builds a full-width comment input sheet anchored to the bottom of the screen, with colors chosen
 * by the comment type, and shows it with the text field focused and the soft keyboard raised.
 * Callers construct it, call builder() to inflate the layout and create the Dialog, attach a send
 * handler with sendComment(), then call show(). getCommentEtv() and getCommentBtn() hand out the
 * inflated views so the caller can read the input. Every method except show() and dismiss() uses
 * views or the dialog created in builder(), so builder() must be called first.
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixlelix.change.R;
import com.ixlelix.change.util.ResUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 评论弹窗
 */

public class CommentDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private RelativeLayout rootView;
    EditText commentEditText;
    private ImageView sendCommentBtn;
    private View view;
    /**
     * 评论类型：
     * <p>
     * 0.文章评论
     * 1.课程评论
     */
    private int commentType;

    public CommentDialog(Context context, int commentType) {
        this.context = context;
        this.commentType = commentType;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Type 0 gets a light scheme (white background, black text) and type 1 a dark scheme
     * (near-black background, white text), each with its own field background and send icon. Any
     * other type keeps the layout's own styling. This reads rootView, commentEditText and
     * sendCommentBtn, so it can only run after builder() has looked them up.
     */
    private void setDialogBg() {
        switch (commentType) {
            case 0:
                rootView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                commentEditText.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article_comment));
                commentEditText.setHintTextColor(Color.parseColor("#000000"));
                commentEditText.setTextColor(Color.parseColor("#000000"));
                sendCommentBtn.setImageResource(R.drawable.comment_send);
                break;
            case 1:
                rootView.setBackgroundColor(Color.parseColor("#1F2123"));
                commentEditText.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_course_comment));
                commentEditText.setHintTextColor(Color.parseColor("#FFFFFF"));
                commentEditText.setTextColor(Color.parseColor("#FFFFFF"));
                sendCommentBtn.setImageResource(R.drawable.icon_course_comment);
                break;
            default:
                break;
        }
    }

    public CommentDialog builder() {
        view = LayoutInflater.from(context).inflate(
                R.layout.layout_course_comment_bottom, null);
        commentEditText = view.findViewById(R.id.id_comment_content);
        sendCommentBtn = view.findViewById(R.id.id_send_comment);
        rootView = view.findViewById(R.id.id_course_comment_bottom);
        commentEditText.setVisibility(View.VISIBLE);
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        setDialogBg();
        return this;
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public ImageView getCommentBtn() {
        return sendCommentBtn;
    }

    public EditText getCommentEtv() {
        return commentEditText;
    }

    /**
     * Each call replaces any earlier click handler on the send button. The dialog stays open after
     * the click, so the caller decides when to call dismiss().
     */
    public CommentDialog sendComment(final View.OnClickListener listener) {
        sendCommentBtn.setOnClickListener(v -> listener.onClick(v));
        return this;
    }

    public CommentDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public void show() {
        if (dialog != null) {
            // Checking isShowing() first means a second call neither refocuses the field nor
            // schedules another keyboard request.
            if (!dialog.isShowing()) {
                dialog.show();
                commentEditText.setFocusable(true);
                commentEditText.setFocusableInTouchMode(true);
                commentEditText.requestFocus();
                // The keyboard is requested 200 ms after show() from a Timer thread. The task
                // cancels its own Timer so the thread ends after this single run.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(commentEditText, 1);
                        timer.cancel();
                    }
                }, 200);
            }
        }
    }
}
