package com.ixlelix.change.fitness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.exercise.air.WorkoutActivity;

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

/** The workout screen loads its plan's actions; the stand-in does not serve /v4/fit/plan/training/unarmed, so it answers an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChangeApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkoutActivityTest {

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
    public void aPlanThatFailsToLoadSaysSo() throws Exception {
        Intent intent = WorkoutActivity.startAct(RuntimeEnvironment.getApplication(), 1, 0).putExtra("planId", 7);
        Robolectric.buildActivity(WorkoutActivity.class, intent).setup();
        for (int i = 0; i < 100 && StandInApp.toast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("发生错误，请重试", StandInApp.toast());
    }
}
