package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.util.DebugEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** The community game tab: MainActivity's tab 2 follows the server's game config. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class GameTabTest {

    @Before
    public void startServer() throws Exception {
        // The same server wiring as StandInApp.start, without setting a network.
        DebugEnv.apply(StandInServer.start(0));
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theOpenGameTabOpensTheGamePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = gameTab(main);
        // the server's game config opens the tab: it takes its share of the tab bar
        settle(() -> ((LinearLayout.LayoutParams) tab.getLayoutParams()).weight == 1f);
        // Needed because settle also returns after 10 s with the tab still closed.
        assertEquals(1f, ((LinearLayout.LayoutParams) tab.getLayoutParams()).weight, 0f);
        StandInApp.tapCentre(main, tab);
        // tapCentre laid the activity out, so a zero width would mean the tab is still hidden.
        assertTrue("the tab shows", tab.getWidth() > 0);
        // Runs the work the tap posted to the main looper, which starts the page.
        shadowOf(Looper.getMainLooper()).idle();
        Intent h5 = startedH5(main);
        assertNotNull("the game page opened", h5);
        assertEquals(StandInServer.baseUrl() + "/game/", h5.getStringExtra("url"));
    }

    private static View gameTab(MainActivity main) {
        TabHost host = main.findViewById(android.R.id.tabhost);
        return host.getTabWidget().getChildAt(MainActivity.TAB_INDEX2);
    }

    private static Intent startedH5(MainActivity from) {
        // Skips other activities MainActivity started, taking the first H5Activity intent.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(H5Activity.class.getName())) {
                return i;
            }
        }
        return null;
    }

    private interface Done {
        boolean yet();
    }

    /** Lets requests run on their threads and their answers reach the screen, for at most 10 s. */
    private static void settle(Done done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Stops as soon as done holds or 10 s pass, whichever comes first.
        while (!done.yet() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last sleep and idle let answers that arrive just after the condition reach the screen.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
