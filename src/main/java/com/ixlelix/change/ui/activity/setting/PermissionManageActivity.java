/*
 * Builds a settings screen that lists sensitive permissions, each with a purpose line, its current
 * grant state and a usage count for the last seven days read from the Room database. Each onResume
 * rebuilds the rows so that states changed in system settings show up. It must run buildRows
 * before loadUsageStats: addRow fills usageViews with one placeholder TextView per type key, and
 * the background query later overwrites each placeholder through applyUsageStats. Tapping a row
 * opens PermissionUsageDetailActivity with its type, name and permission. The notification row has
 * no usage count and opens the system app details page instead.
 */
package com.ixlelix.change.ui.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ixlelix.change.R;
import com.ixlelix.change.db.roomdb.RoomDb;
import com.ixlelix.change.privacy.PermissionTypeStat;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.privacy.PermissionUsageType;
import com.ixlelix.change.ui.activity.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置里的「权限管理」：列出可能用到的敏感权限及用途简述，
 * 并给出每项的近 7 天使用统计（从 Room 数据库读取）。
 */
public class PermissionManageActivity extends BaseActivity {

    /**
     * SDK level of Android 13, where READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE.
     */
    private static final int API_TIRAMISU = 33;
    /**
     * Length of the usage window in days, used both for the query start time and for the row
     * labels.
     */
    private static final int LIST_WINDOW_DAYS = 7;

    /**
     * Parent of all rows and dividers; if the layout lacks the id it stays null and buildRows does
     * nothing.
     */
    private LinearLayout container;
    // 类型 -> 使用统计文案 TextView，用于进入页面后回填
    private final Map<String, TextView> usageViews = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_manage);

        View back = findViewById(R.id.id_title_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        container = findViewById(R.id.permission_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        buildRows();
        loadUsageStats();
    }

    // 相册/存储读取权限，Android 13+ 改为 READ_MEDIA_IMAGES
    private String storagePermission() {
        return Build.VERSION.SDK_INT >= API_TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    // 身体活动识别权限，Android 10+ 需要
    private String activityPermission() {
        // Null below Android 10, so the activity row shows no grant state there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Manifest.permission.ACTIVITY_RECOGNITION : null;
    }

    private void buildRows() {
        if (container == null) {
            return;
        }
        // Clearing both the views and the map keeps repeated onResume calls from stacking
        // duplicate rows or leaving stale map entries.
        container.removeAllViews();
        usageViews.clear();

        // The last argument is the type key, which must match the permissionType values stored in
        // the database because applyUsageStats looks stats up by it.
        addRow("相机", "用于拍照上传、扫码、更换头像、证件/人脸采集、网页拍照",
                Manifest.permission.CAMERA, "CAMERA");
        addRow("存储/相册", "用于从相册选取图片、保存图片或视频",
                storagePermission(), "STORAGE_IMAGE");
        addRow("位置", "用于展示您所在城市的天气（仅粗略定位）",
                Manifest.permission.ACCESS_COARSE_LOCATION, "LOCATION");
        addRow("身体活动", "用于统计您的步数与运动消耗",
                activityPermission(), "ACTIVITY");
        addRow("麦克风", "用于语音输入、在线客服语音、网页音视频",
                Manifest.permission.RECORD_AUDIO, "MICROPHONE");
        addRow("日历", "用于添加秒杀开抢等日历提醒",
                Manifest.permission.WRITE_CALENDAR, "CALENDAR");
        // No runtime permission applies here, so this row shows only its purpose and usage.
        addRow("设备信息", "用于设备注册与安全风控（仅机型/系统版本等，不含硬件识别码）",
                null, "DEVICE_INFO");
        addNotificationRow();
    }

    private void addRow(@NonNull String name, @NonNull String purpose,
                        @Nullable String permission, @NonNull String type) {
        View row = inflateRow();
        TextView tvName = row.findViewById(R.id.tv_perm_name);
        TextView tvPurpose = row.findViewById(R.id.tv_perm_purpose);
        TextView tvStatus = row.findViewById(R.id.tv_perm_status);

        tvName.setText(name);
        tvPurpose.setText(purpose);

        if (permission == null) {
            // 无对应权限（或当前系统版本不需要）时，不显示授权状态
            tvStatus.setText("");
        } else {
            // Checked fresh on every rebuild, so a grant changed in system settings shows after
            // the user returns to this screen.
            boolean granted = ContextCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED;
            tvStatus.setText(granted ? "已授权" : "未授权");
            tvStatus.setTextColor(granted ? 0xFF07C160 : 0xFFBFBFBF);
        }

        // 使用统计：先占位「统计中…」，loadUsageStats 会回填实际次数
        TextView tvUsage = row.findViewById(R.id.tv_perm_usage);
        tvUsage.setText("近" + LIST_WINDOW_DAYS + "天 统计中…");
        tvUsage.setVisibility(View.VISIBLE);
        // Keys must be unique: a repeated key replaces the earlier row's view in the map.
        usageViews.put(type, tvUsage);

        // permission may be null here and is passed on as a null extra.
        row.setOnClickListener(v -> openDetail(type, name, permission));
        container.addView(row);
    }

    /**
     * 通知权限：只展示开启状态（无使用次数统计），
     * 点击跳转系统的应用详情设置页。
     */
    private void addNotificationRow() {
        View row = inflateRow();
        TextView tvName = row.findViewById(R.id.tv_perm_name);
        TextView tvPurpose = row.findViewById(R.id.tv_perm_purpose);
        TextView tvStatus = row.findViewById(R.id.tv_perm_status);

        tvName.setText("通知");
        tvPurpose.setText("用于推送订单、活动等消息提醒");
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        tvStatus.setText(enabled ? "已开启" : "已关闭");
        tvStatus.setTextColor(enabled ? 0xFF07C160 : 0xFFBFBFBF);

        // 通知无使用次数统计，隐藏统计文案；点击引导到系统设置手动开关
        row.findViewById(R.id.tv_perm_usage).setVisibility(View.GONE);
        row.setOnClickListener(v -> openAppSettings());
        container.addView(row);
    }

    // 相邻行之间加 1px 分割线
    private View inflateRow() {
        // A divider is added only when the container already has children, so it lands between the
        // previous row and the one the caller adds next; the first row gets none.
        if (container.getChildCount() > 0) {
            View divider = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = dp(16);
            lp.rightMargin = dp(16);
            divider.setLayoutParams(lp);
            divider.setBackgroundColor(0xFFEEEEEE);
            container.addView(divider);
        }
        // Inflated without attaching, so the caller fills the row in and adds it after the
        // divider.
        return LayoutInflater.from(this)
                .inflate(R.layout.item_permission_manage, container, false);
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel, so a product of 41.6 becomes
        // 42 rather than 41.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 后台异步统计近 7 天各权限使用情况，回到主线程回填到对应行。
     * 无使用记录 → 「近7天 暂无使用记录」；有记录 → 「近7天 」加使用摘要。
     */
    private void loadUsageStats() {
        // The start of the window is computed on the main thread before the query starts.
        long since = PermissionUsageLogger.sinceForDays(LIST_WINDOW_DAYS);
        new Thread(() -> {
            Map<String, PermissionTypeStat> statMap = new HashMap<>();
            // Any exception leaves the map empty or partial, so the affected rows show no usage
            // records rather than staying at the placeholder.
            try {
                for (PermissionTypeStat stat : RoomDb.getDataBase(getApplicationContext())
                        .getPermissionUsageDao().statByType(since)) {
                    // Null rows and rows without a type are skipped; for a repeated type, the last
                    // row returned wins.
                    if (stat != null && stat.permissionType != null) {
                        statMap.put(stat.permissionType, stat);
                    }
                }
            } catch (Exception ignore) {
            }
            // Views may only be touched on the main thread, hence the hop back.
            runOnUiThread(() -> applyUsageStats(statMap));
        }).start();
    }

    private void applyUsageStats(Map<String, PermissionTypeStat> statMap) {
        // The query can finish after the user has left, so updates stop once the activity is
        // finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only types in usageViews are updated; the notification row has no entry and keeps its
        // hidden label.
        for (Map.Entry<String, TextView> entry : usageViews.entrySet()) {
            String type = entry.getKey();
            TextView tv = entry.getValue();
            PermissionTypeStat stat = statMap.get(type);
            // A type with zero uses gets the same no-records text as a type missing from the
            // results.
            if (stat != null && stat.totalTimes > 0) {
                tv.setText("近" + LIST_WINDOW_DAYS + "天 "
                        + PermissionUsageType.usageSummary(type, stat.totalTimes, stat.totalQuantity));
                tv.setTextColor(0xFFFF8000);
            } else {
                tv.setText("近" + LIST_WINDOW_DAYS + "天 暂无使用记录");
                tv.setTextColor(0xFFBFBFBF);
            }
        }
    }

    private void openDetail(@NonNull String type, @NonNull String name, @Nullable String permission) {
        Intent intent = new Intent(this, PermissionUsageDetailActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_name", name);
        intent.putExtra("extra_permission", permission);
        startActivity(intent);
    }

    // 引导到系统应用详情页
    private void openAppSettings() {
        try {
            // Opens the system details page for this app's own package; if nothing can handle the
            // intent, the exception is swallowed and the tap does nothing.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } catch (Exception ignore) {
        }
    }
}
