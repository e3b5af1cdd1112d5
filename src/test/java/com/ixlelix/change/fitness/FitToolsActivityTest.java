/*
 * Points ApiRetrofit at a StandInServer started for each test, with that server's key id and key,
 * and stops the server afterwards. The test opens FitToolsActivity with a plan id and creation
 * time and checks that the fragment in the content view is FitPlanRecordFragment, carrying both
 * values as arguments. It then advances the looper past the record's auto refresh and polls the
 * server's received requests for the plan call with matching planId and time.
 */
package com.ixlelix.change.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.ui.fragment.tools.FitPlanRecordFragment;
import com.ixlelix.change.ui.fragment.tools.FitToolsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.server.StandInServer;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** TrainingHistoryFragment opens FitToolsActivity with a history plan's id/createAt: it must show that plan's record and ask the server for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChangeApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FitToolsActivityTest {

    @Before
    public void start() throws Exception {
        ApiRetrofit.setBaseUrl(StandInServer.start(0), true);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void historyPlanOpensItsRecord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FitToolsActivity.class)
                .putExtra("id", 7).putExtra("createAt", 1700000000000L);
        FitToolsActivity activity = Robolectric.buildActivity(FitToolsActivity.class, intent).setup().get();
        // Idling runs the fragment transaction queued during setup, so findFragmentById can see
        // the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof FitPlanRecordFragment);
        assertEquals(7, shown.getArguments().getInt("id"));
        assertEquals(1700000000000L, shown.getArguments().getLong("createAt"));
        // The record's auto refresh (200 ms later) asks for the plan by its id and creation time.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        boolean asked = false;
        // The request goes out on network threads outside the paused looper, so the loop checks
        // received() again up to 50 times, 100 ms apart, for about five seconds.
        for (int i = 0; i < 50 && !asked; i++) {
            for (StandInServer.Received r : StandInServer.received()) {
                // Both params go through String.valueOf, so a stored number or a string with the
                // same digits matches alike.
                if ("/v4/fit/tab/plan".equals(r.path) && "7".equals(String.valueOf(r.params.get("planId")))
                        && "1700000000000".equals(String.valueOf(r.params.get("time")))) {
                    asked = true;
                }
            }
            if (!asked) Thread.sleep(100);
        }
        assertTrue("plan request " + StandInServer.received(), asked);
    }
}
