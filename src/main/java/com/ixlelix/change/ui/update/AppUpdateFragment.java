/*
 * Shows an update dialog built from an app description passed as JSON under the "json" argument.
 * The user can close it, open the update URL in a browser, or download the update inside the app
 * after a permission request. onActivityCreated parses the JSON into appInfo, then
 * updateDialogState sets up the buttons and cancelability from its level. A non-zero level hides
 * cancel and keeps the dialog from being closed by back or by touching outside. The download path
 * runs through PermissionRequester into performDownload, which hands the URL and the forced flag
 * to the application and shows progress until it reaches 100.
 */
package com.ixlelix.change.ui.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.DialogAppUpgradeBinding;
import com.ixlelix.change.model.response.device.AppsEntity;
import com.ixlelix.change.ui.activity.base.BaseDialogFragment;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;

import java.lang.reflect.Type;

public class AppUpdateFragment extends BaseDialogFragment implements View.OnClickListener {
    DialogAppUpgradeBinding binding;
    AppsEntity appInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
    }

    @Override
    public void initWindow() {
        // ignore default impl
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_upgrade, container, false);
        // All four buttons share onClick and are told apart by view id.
        binding.idClose.setOnClickListener(this);
        binding.versionchecklibVersionDialogCancel.setOnClickListener(this);
        binding.versionchecklibVersionDialogWebAction.setOnClickListener(this);
        binding.versionchecklibVersionDialogCommit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readAppInfo(getArguments());
        updateDialogState();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Close and cancel both dismiss, while the web action opens a browser. Commit asks for the
        // permission first and only downloads once it is granted.
        switch (v.getId()) {
            case R.id.id_close:
            case R.id.versionchecklib_version_dialog_cancel:
                dismiss();
                break;
            case R.id.versionchecklib_version_dialog_web_action:
                openInBrowser();
                break;
            case R.id.versionchecklib_version_dialog_commit:
                requestPermissionAndDownload();
                break;
        }
    }

    private void performDownload() {
        // Missing info or an empty URL shows an error toast and starts nothing.
        if (null == appInfo || TextUtils.isEmpty(appInfo.getUrl())) {
            CommonToast.normalShow("发生错误,请稍后重试");
            return;
        }

        // The commit button is hidden and made unclickable so it cannot start a second download,
        // and the progress bar takes its place.
        binding.versionchecklibVersionDialogCommit.setClickable(false);
        binding.versionchecklibVersionDialogCommit.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        // The second argument is true when the level is non-zero. The callback moves the bar and
        // dismisses the dialog only when progress equals exactly 100.
        ChangeApplication.getInstance().downloadNewApk(appInfo.getUrl(), appInfo.getLevel() != 0, new ChangeApplication.OnUpdateCallback() {
            @Override
            public void onProgress(int progress) {
                binding.progress.setProgress(progress);
                if (progress == 100) {
                    dismiss();
                }
            }
        });
    }

    void readAppInfo(Bundle arguments) {
        // appInfo is cleared first, so a missing argument, an empty string or a parse failure all
        // leave it null. The other methods treat null as nothing to show or an error.
        appInfo = null;

        if (arguments == null) {
            return;
        }

        String s = arguments.getString("json");
        if (!TextUtils.isEmpty(s)) {
            try {
                Type type = new TypeToken<AppsEntity>() {
                }.getType();
                Gson gson = new Gson();
                // A parse exception is only printed, and appInfo stays null.
                appInfo = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    void updateDialogState() {
        // The three buttons are made visible before the null check, so a dialog without info still
        // shows all of them with no message.
        binding.versionchecklibVersionDialogCancel.setVisibility(View.VISIBLE); // 取消按钮
        binding.versionchecklibVersionDialogCommit.setVisibility(View.VISIBLE); // 下载按钮
        binding.versionchecklibVersionDialogWebAction.setVisibility(View.VISIBLE); // 浏览器按钮

        if (null == appInfo) {
            return;
        }

        binding.tvMsg.setText(appInfo.getDesc());
        Dialog dialog = getDialog();

        // A non-zero level makes the update mandatory: cancel is hidden, and neither back nor an
        // outside touch closes the dialog. Level 0 restores all three.
        if (appInfo.getLevel() != 0) {
            binding.versionchecklibVersionDialogCancel.setVisibility(View.GONE);
            setCancelable(false);
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(null);
            }
        } else {
            binding.versionchecklibVersionDialogCancel.setVisibility(View.VISIBLE);
            setCancelable(true);
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(null);
            }
        }
    }

    void openInBrowser() {
        if (null == appInfo || TextUtils.isEmpty(appInfo.getUrl())) {
            CommonToast.normalShow("发生错误,请稍后重试");
            return;
        }

        String updataUrl = appInfo.getUrl();
        appInfo.getLevel().intValue();

        // If no activity can handle ACTION_VIEW for this URL, startActivity throws. The catch
        // turns that into the same error toast.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(updataUrl);
        intent.setData(content_url);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CommonToast.normalShow("发生错误,请稍后重试");
        }
    }

    void requestPermissionAndDownload() {
        // performDownload runs only from the grant callback, so a denied permission never starts
        // the download.
        PermissionRequester.with(this).scene(PermissionScene.INSTALL_UPDATE).onGranted(this::performDownload).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 200, the first denied entry shows a single toast and the loop stops.
        // super is called for every request code.
        if (requestCode == 200) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        CommonToast.normalShow("请授予相应权限后重试");
                        break;
                    }
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
