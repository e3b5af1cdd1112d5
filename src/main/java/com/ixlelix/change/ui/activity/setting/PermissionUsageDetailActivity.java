// Details of one permission use (opened from PermissionManageActivity rows).
package com.ixlelix.change.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixlelix.change.databinding.ActivityPermissionUsageDetailBinding;
import com.ixlelix.change.db.roomdb.RoomDb;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.privacy.PermissionUsageType;
import com.ixlelix.change.privacy.SceneStat;
import com.ixlelix.change.ui.activity.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;

/**
 * 单项权限的使用详情：用途、授权状态、窗口内按场景的使用记录（Room permission_usage_log）。
 */
public class PermissionUsageDetailActivity extends BaseActivity {

    private ActivityPermissionUsageDetailBinding binding;
    /**
     * The usage type comes from the extra_type extra. It drives every label and the database
     * query, and it is null if the extra is absent.
     */
    private String type;
    /**
     * The current window length in days. Only 7 and 30 are ever set, and showScenes compares
     * against it to drop stale results.
     */
    private int windowDays = 7;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionUsageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getStringExtra("extra_type");
        String name = getIntent().getStringExtra("extra_name");
        String permission = getIntent().getStringExtra("extra_permission");

        binding.idTitleBack.setOnClickListener(v -> finish());
        // An explicit extra_name wins; otherwise the title comes from the type.
        binding.tvTitle.setText(name != null ? name : PermissionUsageType.displayName(type));
        binding.tvContent.setText(PermissionUsageType.contentDesc(type));
        binding.tvPurpose.setText(PermissionUsageType.purposeDesc(type));
        // Without a permission extra, the authorisation row is hidden. With one, the grant status
        // is read once, when the screen is created.
        if (permission == null) {
            binding.rlPermStatus.setVisibility(View.GONE);
        } else {
            boolean granted = ContextCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED;
            binding.tvPermAuthStatus.setText(granted ? "已授权" : "未授权");
        }
        binding.tvWindowSelector.setOnClickListener(v -> {
            // Toggles 7 to 30 and 30 back to 7, then reloads.
            windowDays = windowDays == 7 ? 30 : 7;
            loadScenes();
        });
        loadScenes();
    }

    private void loadScenes() {
        binding.tvWindowSelector.setText("近" + windowDays + "天");
        long since = PermissionUsageLogger.sinceForDays(windowDays);
        // The window is captured so the result can be matched against windowDays when it arrives.
        int days = windowDays;
        // The Room query runs on a plain background thread, since Room refuses main-thread queries
        // by default.
        new Thread(() -> {
            List<SceneStat> list = new ArrayList<>();
            // Any failure leaves the list empty, which shows as no usage records rather than as an
            // error.
            try {
                list.addAll(RoomDb.getDataBase(getApplicationContext())
                        .getPermissionUsageDao().statByScene(type, since));
            } catch (Exception ignore) {
            }
            runOnUiThread(() -> showScenes(list, days));
        }).start();
    }

    private void showScenes(List<SceneStat> list, int days) {
        // Results are dropped if the screen is closing or the window changed in the meantime. For
        // example, switching from 7 to 30 before the 7-day query returns gives days 7 against
        // windowDays 30, so only the 30-day result is drawn.
        if (isFinishing() || isDestroyed() || days != windowDays) {
            return;
        }
        // Old rows are removed first, so toggling never stacks the rows of two windows.
        binding.usageSceneContainer.removeAllViews();
        int times = 0;
        int quantity = 0;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        for (SceneStat stat : list) {
            // Scene totals add up into the summary: scenes with 3 and 2 uses give 5.
            times += stat.totalTimes;
            quantity += stat.totalQuantity;
            TextView tv = new TextView(this);
            tv.setText(stat.scene + "  " + PermissionUsageType.usageSummary(type, stat.totalTimes, stat.totalQuantity)
                    + "  " + fmt.format(new Date(stat.lastTimeMill)));
            binding.usageSceneContainer.addView(tv);
        }
        // A total of zero uses, which includes an empty or failed query, shows the no-records
        // text.
        binding.tvSummary.setText(times > 0
                ? "近" + days + "天 " + PermissionUsageType.usageSummary(type, times, quantity)
                : "近" + days + "天 暂无使用记录");
    }
}
