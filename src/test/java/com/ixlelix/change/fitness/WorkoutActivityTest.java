/*
 * Starts WorkoutActivity for plan 7 under ChangeApplication and the StandInApp harness, then waits
 * until a toast is recorded; the failed plan request must show the general error text.
 */
package com.ixlelix.change.fitness;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixlelix.change.ChangeApplication;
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

/** The workout screen loads its plan's actions; the stand-in does not serve /v4/fit/plan/training/unarmed, so it answers an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChangeApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkoutActivityTest {

    @Before
    public void start() throws Exception {
        StandInApp.start();
    }

    @After
    public void stop() {
        StandInApp.stop();
    }

    @Test
    public void aPlanThatFailsToLoadSaysSo() throws Exception {
        // startAct builds the base intent from its two int arguments, and planId 7 is added to it
        // as an extra.
        Intent intent = WorkoutActivity.startAct(RuntimeEnvironment.getApplication(), 1, 0).putExtra("planId", 7);
        Robolectric.buildActivity(WorkoutActivity.class, intent).setup();
        // waitFor keeps polling until StandInApp.toast() returns a value, so the assertion reads
        // the toast recorded by then.
        StandInApp.waitFor("the failure is told", () -> StandInApp.toast() != null);
        assertEquals("发生错误，请重试", StandInApp.toast());
    }
}
