package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.CategoryDetailActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.recyclerview.widget.RecyclerView;

/** Job 16: the home category "视频" opens its feed page (HomeTabsFragment), which lists its videos; a video and its channel open. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class VideoCategoryTest {

    @Before
    public void setUp() throws Exception {
        StandInApp.start();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    @Test
    public void theVideoCategoryListsItsVideosAndOneOpens() throws Exception {
        HomeServer.tapRow(HomeServer.homeTab().findViewById(R.id.tabs), "视频");
        RecyclerView feed = HomeServer.opens(CategoryDetailActivity.class).findViewById(R.id.recycler);
        // the feed fills the screen under the title; the user scrolls down to the second video
        StandInApp.waitFor("the category's videos", () -> feed.getAdapter().getItemCount() >= 3);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        StandInApp.waitFor("the category's video", () -> StandInApp.shows(feed, "增肌全身训练"));
        assertEquals("2", HomeServer.received("GET", "/v4/content").params.get("categoryId"));

        View title = StandInApp.text(feed, "增肌全身训练");
        while (title.getId() != R.id.id_type_video) {
            title = (View) title.getParent();
        }
        title.performClick();
        assertEquals("502", HomeServer.opens(VideoDesActivity.class).getIntent().getStringExtra("videoId"));

        // the row's channel opens that channel
        title.findViewById(R.id.id_video_channel_poster).performClick();
        HomeServer.opens(ChannelDescActivity.class);
        StandInApp.waitFor("the row's channel", () -> HomeServer.received("GET", "/v4/channel/402") != null);
    }
}
