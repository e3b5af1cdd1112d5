package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.lianmeng.LianmengActivity;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.ui.activity.base.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.server.StandInServer;

/** The home tab's alliance entry lists the activities by time state and opens one's page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class LianmengJobTest {

    @Before
    public void setUp() throws Exception {
        CollectApp.start("13800000001");
    }

    @After
    public void tearDown() {
        StandInApp.stop();
    }

    @Test
    public void activitiesAreListedByStateAndOpenTheirPage() throws Exception {
        View home = CollectApp.tab(MainActivity.TAB_INDEX0);
        LianmengActivity lianmeng = CollectApp.tapOpens(home.findViewById(R.id.lianmeng), LianmengActivity.class);
        View list = lianmeng.findViewById(R.id.recyclerview);
        // The list fills the screen under the tabs: laid out at phone size, it binds the rows that show.
        CollectApp.waitFor("all activities are listed", () -> CollectApp.text(StandInApp.layout(lianmeng), "夏日跑团报名"));

        // The list settles first (its load-more row asks for the next page), then the user picks a tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        lianmeng.findViewById(R.id.tab_ongoing).performClick();
        View ongoing = CollectApp.waitFor("the ongoing one is listed", () -> CollectApp.text(StandInApp.layout(lianmeng), "春季健身挑战"));
        assertEquals("2", StandInApp.sent("/v4/questionnaireRecord/page").params.get("timeStatus"));
        assertEquals(null, CollectApp.text(list, "夏日跑团报名"));
        assertEquals("进行中", ((TextView) ((View) ongoing.getParent()).findViewById(R.id.item_status)).getText().toString());

        ((View) ongoing.getParent()).performClick();
        Intent h5 = CollectApp.started(H5Activity.class);
        assertEquals(StandInServer.baseUrl() + "/questionnaire/1", h5.getStringExtra("url"));
        // its web view loads the stand-in's page of the activity
        WebView page = Robolectric.buildActivity(H5Activity.class, h5).setup().get().findViewById(R.id.h5_webview);
        assertTrue(StandInApp.get(shadowOf(page).getLastLoadedUrl()).contains("<h1>春季健身挑战</h1>"));
    }
}
