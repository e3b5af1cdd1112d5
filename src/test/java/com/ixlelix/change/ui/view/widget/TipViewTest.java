/*
 * Checks TipView's timed hide on Robolectric's paused main looper: show() makes the tip visible,
 * each show() restarts its timer, and it turns GONE once SHOW_MILLIS pass with no further show().
 */
package com.ixlelix.change.ui.view.widget;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The home feed's "refreshed" tip: show() makes it visible, and it hides itself again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TipViewTest {

    @Test
    public void showIsVisibleForAWhileThenHides() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TipView tip = new TipView(activity);
        activity.setContentView(tip);
        tip.setVisibility(View.GONE);
        tip.show();
        assertEquals(View.VISIBLE, tip.getVisibility());
        // idleFor moves the looper's clock; 100 ms short of SHOW_MILLIS the first timer has not
        // yet fired.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TipView.SHOW_MILLIS - 100));
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.show();
        // By now 2 × SHOW_MILLIS − 200 ms have passed since the first show(), past its deadline,
        // so the tip staying visible means the second show() reset the time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TipView.SHOW_MILLIS - 100));
        assertEquals("a second show() starts the time again", View.VISIBLE, tip.getVisibility());
        // 200 ms more puts the clock 100 ms past the second show()'s deadline.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, tip.getVisibility());
    }
}
