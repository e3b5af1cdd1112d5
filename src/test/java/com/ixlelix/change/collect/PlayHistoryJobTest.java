package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.db.PlayHisDao;
import com.ixlelix.change.domain.HistoryVideo;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.HistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Me tab's play history (greenDAO) lists a watched video and opens it again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class PlayHistoryJobTest {

    @Before
    public void setUp() throws Exception {
        CollectApp.start("13800000001");
    }

    @After
    public void tearDown() {
        StandInApp.stop();
    }

    @Test
    public void watchedVideoIsListedAndOpensAgain() {
        View me = CollectApp.tab(MainActivity.TAB_INDEX4);
        // The application opens the greenDAO database in the background at start.
        CollectApp.waitFor("the database is open", ChangeApplication::getDaoInstant);
        // This insert must come after the wait above, because until getDaoInstant returns a
        // session there is no database to write the row into.
        PlayHisDao.insert(new HistoryVideo(7, "深蹲入门", "", false, 30000, 600, "2026-12-01T08:00:00.000Z"));
        HistoryActivity history = CollectApp.tapOpens(me.findViewById(R.id.id_menu_history), HistoryActivity.class);

        View name = CollectApp.waitFor("the watched video is listed", () -> CollectApp.text(history.getWindow().getDecorView(), "深蹲入门"));
        // Climbs from the title to the enclosing id_item_history row. Each step sets name to the
        // parent that becomes v, so when the loop stops name holds that row, or stays the title if
        // the title is the row itself.
        for (View v = name; v.getId() != R.id.id_item_history; v = (View) v.getParent()) {
            name = (View) v.getParent();
        }
        name.performClick();
        Intent again = CollectApp.started(VideoDesActivity.class);
        // The record was built with the int 7, yet the screen is started with it as the string
        // "7".
        assertEquals("7", again.getStringExtra("videoId"));
    }
}
