/*
 * Logs two camera uses under one scene through PermissionUsageLogger, waits until Room's
 * permission-usage DAO returns them, then checks the permission list screen and the detail screen
 * it opens. The list's first row must show the seven-day count of 2, and the last row must hide
 * its usage line. Tapping the first row must start PermissionUsageDetailActivity with the camera
 * type as "extra_type". That screen must show the same count, a single scene row and its title.
 * waitForText idles the main looper between reads because the screens fill their text after they
 * are set up.
 */
package com.ixlelix.change.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixlelix.change.R;
import com.ixlelix.change.db.roomdb.RoomDb;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.privacy.PermissionUsageType;
import com.ixlelix.change.ui.activity.setting.PermissionManageActivity;
import com.ixlelix.change.ui.activity.setting.PermissionUsageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Permission management lists the 7-day usage from Room and opens the per-permission detail. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @Test
    public void cameraUseShowsInTheListAndInItsDetail() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Both calls use the same scene text, so the detail screen is expected to merge them into
        // one scene row with a count of 2.
        PermissionUsageLogger.logCamera(app, "更换头像");
        PermissionUsageLogger.logCamera(app, "更换头像");
        long end = System.currentTimeMillis() + 10_000;
        // The logged rows reach the DAO only after the calls return, so this polls statByScene for
        // up to 10 s before any screen is built; otherwise the list could load before the rows
        // exist.
        while (RoomDb.getDataBase(app).getPermissionUsageDao()
                .statByScene(PermissionUsageType.CAMERA, 0).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }

        PermissionManageActivity list = Robolectric.buildActivity(PermissionManageActivity.class).setup().get();
        LinearLayout container = list.findViewById(R.id.permission_container);
        // The first child is taken as the camera row, so this relies on the screen adding the
        // camera entry first.
        View cameraRow = container.getChildAt(0);
        TextView usage = cameraRow.findViewById(R.id.tv_perm_usage);
        waitForText(usage, "近7天 使用 2 次");
        // the notification row has no usage line
        View last = container.getChildAt(container.getChildCount() - 1);
        assertEquals(View.GONE, last.findViewById(R.id.tv_perm_usage).getVisibility());

        cameraRow.performClick();
        // Robolectric records the started intent instead of launching it, so the test inspects it
        // here and builds the detail screen from it below.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PermissionUsageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(PermissionUsageType.CAMERA, detail.getStringExtra("extra_type"));

        // Building from the captured intent gives the detail screen the same "extra_type" the list
        // put in it.
        PermissionUsageDetailActivity screen = Robolectric.buildActivity(PermissionUsageDetailActivity.class, detail).setup().get();
        TextView summary = screen.findViewById(R.id.tv_summary);
        waitForText(summary, "近7天 使用 2 次");
        LinearLayout scenes = screen.findViewById(R.id.usage_scene_container);
        assertEquals(1, scenes.getChildCount());
        // startsWith leaves room for any text the row shows after the scene and its count.
        assertTrue(((TextView) scenes.getChildAt(0)).getText().toString().startsWith("更换头像  使用 2 次"));
        assertEquals("相机", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Polls for up to 10 s, idling the main looper each round so posted UI updates run; the final
     * assertEquals then fails with the text actually shown if it never matched.
     */
    private static void waitForText(TextView tv, String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!expected.contentEquals(tv.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(expected, tv.getText().toString());
    }
}
