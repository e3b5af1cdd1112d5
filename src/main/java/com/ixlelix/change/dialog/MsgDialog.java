/*
 * A centred message dialog with title, scrollable body and OK/cancel buttons, configured through
 * chained setters. The setters for title, message and button labels only store strings; show reads
 * them and decides visibility, padding and text, so they take effect only on a later show. Button
 * taps route through onClick, which closes the dialog and then calls the BtnClickListener.
 */
package com.ixlelix.change.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.forward.androids.utils.Util;

import com.ixlelix.change.R;
import com.ixlelix.change.util.Helper;

/**
 * 文本提示对话框
 */
public class MsgDialog extends MDialog implements View.OnClickListener {

    private BtnClickListener mListener;

    private View mButtonDivider;
    /**
     * Texts held until show applies them to the views.
     */
    private String mMsg, mTitle, mCancel, mOk;
    private TextView mOkTv, mCancelTv, mTitleTv, mMsgTv;
    private FrameLayout mMsgLayout;
    private int m20Dp;

    public MsgDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_msg);
        mTitleTv = findViewById(R.id.title);
        mMsgLayout = findViewById(R.id.msg_layout);
        mMsgTv = findViewById(R.id.msg);
        mButtonDivider = findViewById(R.id.line2);
        mOkTv = findViewById(R.id.confirm);
        mCancelTv = findViewById(R.id.cancel);
        // 20dp in pixels, reused as side and bottom padding of the message area.
        m20Dp = Util.dp2px(getContext(), 20);
        mOkTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
        mMsgTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Caps the message at 70% of the screen height; longer text scrolls within the view.
        mMsgTv.setMaxHeight((int) (Util.getScreenHeight(getContext()) * 0.7));
    }

    /**
     * Only the top padding varies, so the message sits closer to a visible title than to the
     * dialog's top edge.
     */
    private void resetMsgLayoutParam(int paddingTop) {
        mMsgLayout.setPadding(m20Dp, paddingTop, m20Dp, m20Dp);
    }

    public TextView getMsgView() {
        return mMsgTv;
    }

    public TextView getTitleView() {
        return mTitleTv;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the callback may show another
        // dialog.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                if (mListener != null) {
                    mListener.cancel();
                }
                break;
            case R.id.confirm:
                dismiss();
                if (mListener != null) {
                    mListener.ok();
                }
                break;
        }
    }

    public MsgDialog setBtnClickListener(BtnClickListener listener) {
        mListener = listener;
        return this;
    }

    public MsgDialog setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        return this;
    }

    public MsgDialog setCancel(String cancel) {
        mCancel = cancel;
        return this;
    }

    public MsgDialog setCancelColor(int color) {
        mCancelTv.setTextColor(color);
        return this;
    }

    public MsgDialog setCancelSize(int size) {
        mCancelTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public MsgDialog setContent(String title, String msg, String cancel, String ok) {
        this.mTitle = title;
        this.mMsg = msg;
        this.mCancel = cancel;
        this.mOk = ok;
        return this;
    }

    public MsgDialog setMsg(String msg) {
        mMsg = msg;
        return this;
    }

    public MsgDialog setMsgGravity(int gravity) {
        mMsgTv.setGravity(gravity);
        return this;
    }

    public MsgDialog setOk(String ok) {
        mOk = ok;
        return this;
    }

    public MsgDialog setOkColor(int color) {
        mOkTv.setTextColor(color);
        return this;
    }

    public MsgDialog setOkSize(int size) {
        mOkTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public MsgDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * Replaces any listener set earlier through setBtnClickListener.
     */
    public MsgDialog show(BtnClickListener listener) {
        mListener = listener;
        show();
        return this;
    }

    @Override
    public void show() {
        // No title: hide it and pad the message 20dp from the top. With a title: pad only 10dp
        // below it.
        if (TextUtils.isEmpty(mTitle)) {
            mTitleTv.setVisibility(View.GONE);
            resetMsgLayoutParam(m20Dp);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(mTitle);
            resetMsgLayoutParam(Util.dp2px(getContext(), 10));
        }
        // The message is passed through Helper.StrUtil.getSaleString and rendered as HTML, so
        // markup in the text is interpreted.
        Helper.HtmlUtil.fromHtml(mMsgTv, Helper.StrUtil.getSaleString(mMsg));
        // An empty cancel label removes both the cancel button and the divider between the
        // buttons, leaving the OK button alone.
        if (TextUtils.isEmpty(mCancel)) {
            mCancelTv.setVisibility(View.GONE);
            mButtonDivider.setVisibility(View.GONE);
        } else {
            mCancelTv.setVisibility(View.VISIBLE);
            mButtonDivider.setVisibility(View.VISIBLE);
            mCancelTv.setText(mCancel);
        }

        mOkTv.setText(Helper.StrUtil.getSaleString(mOk));
        super.show();
    }

    /**
     * 对话框点击事件
     */
    public interface BtnClickListener {
        void cancel();

        void ok();
    }

    /**
     * Empty implementation of both callbacks, so callers can override only the one they need.
     */
    public static class BtnClickCallBack implements BtnClickListener {

        @Override
        public void cancel() {
        }

        @Override
        public void ok() {
        }
    }

}
