/*
 * Shows a modal dialog that explains why a permission is needed before the app asks for it, with
 * one text set per permission type code. It reports the user's choice through an open listener or
 * a cancel listener. `build` keeps one static instance and hands it back while it is still
 * showing, so a second request replaces the visible dialog's text and listeners instead of
 * stacking another window. `dismiss` clears that static reference and the matching reference in
 * `VZPermissionAskHelper` before the window closes.
 */
package com.ixlelix.change.h5.permission;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelix.change.R;

import java.lang.ref.WeakReference;

public class VZPermissionAskDialog extends Dialog {

    private ImageView mCloseImg;
    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mOpenTv;
    private TextView mCancelTv;
    /**
     * Holds the most recently built dialog. `build` reuses it only while it is showing. `dismiss`
     * nulls it only when the dismissed dialog is this same instance.
     */
    private static VZPermissionAskDialog mDialog;

    /**
     * Either listener may be null. A click then only closes the dialog.
     */
    private AskPermissionOpenListener mOpenListener;
    private AskPermissionCancelListener mCancelListener;

    /**
     * With back-press and outside touch both disabled, the only ways to close the dialog are the
     * three click handlers set in `initView`, and each of them calls `dismiss`.
     */
    public VZPermissionAskDialog(Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * A dialog that is no longer showing is never reused; a new one is created from the given
     * context. When the current dialog is still visible, the caller's `setContent` and listener
     * setters overwrite its state.
     */
    public static VZPermissionAskDialog build(Context context) {
        if (null == mDialog || !mDialog.isShowing()) {
            WeakReference<Context> weakReference = new WeakReference<>(context);
            mDialog = new VZPermissionAskDialog(weakReference.get());
        }
        return mDialog;
    }

    private void initView() {
        setContentView(R.layout.view_permission_ask);
        mCloseImg = findViewById(R.id.close_img);
        mTitleTv = findViewById(R.id.title_tv);
        mContentTv = findViewById(R.id.content_tv);
        mOpenTv = findViewById(R.id.open_tv);
        mCancelTv = findViewById(R.id.cancel_tv);
        mOpenTv.setOnClickListener(v -> {
            // Dismissing first clears the static references, so a listener that calls `build`
            // again gets a new dialog rather than the one that is closing.
            dismiss();
            if (null != mOpenListener) {
                mOpenListener.openPermission();
            }
        });
        // The close icon and the cancel text behave the same way: both close the dialog and report
        // cancellation.
        mCloseImg.setOnClickListener(v -> {
            dismiss();
            if (null != mCancelListener) {
                mCancelListener.cancelPermission();
            }
        });
        mCancelTv.setOnClickListener(v -> {
            dismiss();
            if (null != mCancelListener) {
                mCancelListener.cancelPermission();
            }
        });
    }

    /**
     * Matches the code against the `VZPermissionAskHelper.TYPE` constants; for example, 4
     * (`CAMERA`) selects the camera title and message. A code that matches no branch leaves the
     * texts from the layout unchanged. Returns this instance so calls can be chained.
     */
    public VZPermissionAskDialog setContent(int content) {
        if (VZPermissionAskHelper.TYPE.SMS == content) {
            mTitleTv.setText("短信权限申请");
            mContentTv.setText("如果您希望从短信中自动导入行程，需开启短信权限");
            mOpenTv.setText("开启权限");
        } else if (VZPermissionAskHelper.TYPE.CONTACTS == content) {
            mTitleTv.setText("通讯录权限申请");
            mContentTv.setText("如果您希望选择通讯录中的联系人，需开启通讯录权限");
            mOpenTv.setText("开启权限");
        } else if (VZPermissionAskHelper.TYPE.AUDIO == content) {
            mTitleTv.setText("录音权限申请");
            mContentTv.setText("如果您希望通过语音录入文字，需开启录音权限");
            mOpenTv.setText("开启权限");
        } else if (VZPermissionAskHelper.TYPE.CAMERA == content) {
            mTitleTv.setText("相机权限申请");
            mContentTv.setText("如果您希望拍摄图片或上传图片，需开启相机相册权限");
            mOpenTv.setText("开启权限");
        } else if (VZPermissionAskHelper.TYPE.CALENDAR == content) {
            mTitleTv.setText("日历权限申请");
            mContentTv.setText("如果您希望将Change上的行程和日历中的行程同步，需开启日历权限");
            mOpenTv.setText("开启权限");
        } else if (VZPermissionAskHelper.TYPE.READ_PHONE_STATE == content) {
            mTitleTv.setText("设备信息权限申请");
            mContentTv.setText("如果您希望Change准确识别设备信息，保障使用安全，需开启读取设备信息权限");
            mOpenTv.setText("开启权限");
        } else if (VZPermissionAskHelper.TYPE.STORAGE == content) {
            mTitleTv.setText("存储权限申请");
            mContentTv.setText("如果您希望使用选择/上传图片，保存文件，分享内容等功能，需开启存储权限");
            mOpenTv.setText("开启权限");
        }
        return this;
    }

    /**
     * Replaces any earlier open listener, including one set on a reused, still-showing dialog.
     */
    public VZPermissionAskDialog setOpenListener(AskPermissionOpenListener listener) {
        mOpenListener = listener;
        return this;
    }

    public interface AskPermissionOpenListener {
        void openPermission();
    }

    public VZPermissionAskDialog setCancelListener(AskPermissionCancelListener listener) {
        mCancelListener = listener;
        return this;
    }

    public interface AskPermissionCancelListener {
        void cancelPermission();
    }

    @Override
    public void dismiss() {
        // The identity check keeps a late dismiss of an older dialog from clearing a newer one
        // held in `mDialog`.
        if (mDialog == this) {
            mDialog = null;
        }
        VZPermissionAskHelper.release(this);
        // Any exception thrown by the base dismiss is printed and swallowed, so callers and click
        // handlers never see it.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
