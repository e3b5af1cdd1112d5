package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.util.DebugEnv;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Job 50 (community game tab): MainActivity's tab 2 follows the server's game config. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class GameTabTest {

    @Before
    public void startServer() throws Exception {
        DebugEnv.apply(StandInServer.start(0));
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void closedGameSaysComingSoonAndOpenGameOpensItsPage() throws Exception {
        // seed: the game is closed
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = gameTab(closed);
        settle(() -> StandInServer.received().stream().anyMatch(r -> r.path.equals("/v4/game/getGameConfig")));
        assertEquals(0f, ((LinearLayout.LayoutParams) tab.getLayoutParams()).weight, 0f);
        tab.performClick();
        settle(() -> "敬请期待".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertEquals(null, startedH5(closed));

        JSONObject config = gameConfigOfServer();
        config.put("isOpen", 1);
        config.put("url", "http://127.0.0.1/game");
        MainActivity open = Robolectric.buildActivity(MainActivity.class).setup().get();
        View openTab = gameTab(open);
        settle(() -> ((LinearLayout.LayoutParams) openTab.getLayoutParams()).weight == 1f);
        assertEquals(1f, ((LinearLayout.LayoutParams) openTab.getLayoutParams()).weight, 0f);
        openTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent h5 = startedH5(open);
        assertNotNull("the game page opened", h5);
        assertEquals("http://127.0.0.1/game", h5.getStringExtra("url"));
    }

    private static View gameTab(MainActivity main) {
        TabHost host = main.findViewById(android.R.id.tabhost);
        return host.getTabWidget().getChildAt(MainActivity.TAB_INDEX2);
    }

    private static Intent startedH5(MainActivity from) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(H5Activity.class.getName())) {
                return i;
            }
        }
        return null;
    }

    /** The stand-in answers getGameConfig from its live seed; the test opens the game there. */
    private static JSONObject gameConfigOfServer() throws Exception {
        Field running = StandInServer.class.getDeclaredField("running");
        running.setAccessible(true);
        Field store = StandInServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object s = store.get(running.get(null));
        Field seed = s.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        return ((JSONObject) seed.get(s)).getJSONObject("gameConfig");
    }

    private interface Done {
        boolean yet();
    }

    /** Lets requests run on their threads and their answers reach the screen, for at most 10 s. */
    private static void settle(Done done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.yet() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
