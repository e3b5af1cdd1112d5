/*
 * Opens FitSettingActivity on its 3D page, starts clearing the cache, and at once destroys the
 * activity, then lets other threads and queued main-looper tasks run. A temporary default
 * uncaught-exception handler records anything thrown on any thread in that window. It is restored
 * in finally, so later tests keep the usual handler even if this one fails.
 */
package com.ixlelix.change.fitness;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.fitness.setting.FitSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** The fitness settings pages: the 3D page's cache clearing. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FitSettingActivityTest {

    @Test
    public void leavingThe3dPageWhileItsCacheIsClearedCrashesNothing() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FitSettingActivity.class)
                    .putExtra("page", FitSettingActivity.Page_3D);
            ActivityController<FitSettingActivity> page = Robolectric.buildActivity(FitSettingActivity.class, intent).setup();
            page.get().findViewById(R.id.clear_cache).performClick();
            page.pause().stop().destroy();
            // The half-second sleep gives off-main-thread work time to finish and post its
            // results; idle then runs those posted tasks after the activity is destroyed, and
            // anything they throw is recorded.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The list's toString is the failure message, so a failing run shows what was thrown.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
