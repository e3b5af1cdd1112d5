/*
 * Base activity that sets up the navigation bar colour, orientation and status bar in onCreate. It
 * also gives subclasses shared helpers: a loading dialog, a lazily created CompositeDisposable and
 * AvoidOnResult, and toasts. onDestroy releases what was set up: the EventBus registration only if
 * enableEventBus made it, the disposables always. Share-SDK callbacks are forwarded only while
 * AppSettingManager.getAppPrivacyCode() is above zero. Every SDK call sits in try/catch, so a
 * failure there only prints a stack trace.
 */
package com.ixlelix.change.ui.activity.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alivc.player.VcPlayerLog;
import com.ixlelix.change.R;
import com.ixlelix.change.avoid.AvoidOnResult;
import com.ixlelix.change.model.eventBusBean.DownloadingBean;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.Toasty;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class BaseActivity extends AppCompatActivity {

    /**
     * Overwritten in onCreate with the concrete subclass's simple name, so each subclass logs
     * under its own name.
     */
    protected String TAG = "BaseActivity";
    /**
     * Set only by enableEventBus; onDestroy reads it so it unregisters only an activity that was
     * registered.
     */
    protected boolean eventBusEnable = false;
    protected Context mContext;
    private Dialog loadingDialog;
    private AvoidOnResult mActivityForResult;
    private CompositeDisposable mCompositeDisposable;

    /**
     * The field is nulled because a disposed CompositeDisposable disposes anything added later at
     * once; getCompositeDisposable then builds a fresh container.
     */
    private void disposeCompositeDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = null;
    }

    /**
     * 结束加载
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Use in place of setContentView when the subclass wants bus events; it sets the layout,
     * registers with the default bus and marks the activity for unregistering in onDestroy.
     */
    public void enableEventBus(int layoutResID) {
        super.setContentView(layoutResID);
        eventBusEnable = true;
        EventBus.getDefault().register(this);
    }

    /**
     * Created on first request and then reused for the life of the activity.
     */
    public AvoidOnResult getActivityForResult() {
        if (mActivityForResult == null) {
            mActivityForResult = new AvoidOnResult(this);
        }
        return mActivityForResult;
    }

    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(DownloadingBean event) {
    }

    /**
     * Build.DEVICE is compared case-insensitively with a fixed list; two entries also require a
     * matching Build.MANUFACTURER, so the same device name from another maker does not match. The
     * result is logged on every call.
     */
    protected boolean isStrangePhone() {
        boolean strangeDevice = false;
        String device = Build.DEVICE;
        if ("mx5".equalsIgnoreCase(device) || "Redmi Note2".equalsIgnoreCase(device)
                || "Z00A_1".equalsIgnoreCase(device)
                || "hwH60-L02".equalsIgnoreCase(device)
                || "hermes".equalsIgnoreCase(device)
                || ("V4".equalsIgnoreCase(device) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(device) && "Meizu".equalsIgnoreCase(Build
                .MANUFACTURER))) {
            strangeDevice = true;
        }
        VcPlayerLog.e("dev1115 ", " Build.Device = " + device + " , isStrange = " + strangeDevice);
        return strangeDevice;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the share SDK only when the stored privacy code is above zero; at zero or
        // below the SDK is never touched.
        try {
            if (AppSettingManager.getAppPrivacyCode() > 0) {
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        TAG = this.getClass().getSimpleName();
        // Sets an opaque white navigation bar for every subclass before orientation and status-bar
        // setup.
        getWindow().setNavigationBarColor(Color.parseColor("#FFFFFFFF"));
        //视屏页面通过横竖屏切方法
        setPageOrientation();
        // 设置状态栏
        setStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cleanup runs after super.onDestroy; the EventBus registration is undone only when
            // enableEventBus turned it on.
            if (eventBusEnable) {
                EventBus.getDefault().unregister(this);
            }
            disposeCompositeDisposable();
            if (AppSettingManager.getAppPrivacyCode() > 0) {
                UMShareAPI.get(this).release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            if (AppSettingManager.getAppPrivacyCode() > 0) {
                UMShareAPI.get(this).onSaveInstanceState(outState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setPageOrientation() {
        // On API level 26 (O) exactly, the requested orientation is left as it was; on every other
        // level it is reset to unspecified.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * 状态栏文字颜色
     */
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.trans_bg), 0);
        StatusBarUtil.setLightMode(this);
    }

    public void showLoad(String loadingTip) {
        // When StringUtils.isNotEmpty rejects the tip, the default loading text is shown instead.
        if (!StringUtils.isNotEmpty(loadingTip)) {
            loadingTip = "加载中...";
        }
        // Each call builds a new dialog and overwrites the field, so any earlier one is closed
        // first.
        dismiss();
        loadingDialog = new Dialog(this, R.style.MyDialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.view_loading_dialog, null);
        TextView tv_loaging = v.findViewById(R.id.id_loading_txt);
        tv_loaging.setText(loadingTip);

        // The dialog is sized from the display: 40% of the width and 15% of the height. For
        // example, 1080x2340 pixels gives 432x351.
        Display display = getWindowManager().getDefaultDisplay();
        loadingDialog
                .setContentView(v,
                        new ViewGroup.LayoutParams((int) (display.getWidth() * 0.4),
                                (int) (display.getHeight() * 0.15)));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
        // Half-dims the activity behind; the FLAG_DIM_BEHIND added below makes this amount take
        // effect.
        lp.dimAmount = 0.5f;

        loadingDialog.getWindow().setAttributes(lp);
        loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A tap outside does not close it; dismiss() or the back key (the dialog stays cancelable)
        // must.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

    }


    /**
     * No swipe-back gesture is installed by this base, so there is nothing to switch.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    public void showLongToast(String pMsg) {
        // Passes 2000 to the two-argument Toasty.show, while showToast uses the one-argument form.
        Toasty.show(pMsg, 2000);
    }


    public void showToast(String pMsg) {
        Toasty.show(pMsg);
    }
}
