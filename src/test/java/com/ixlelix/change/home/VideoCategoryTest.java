package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.CategoryDetailActivity;
import com.ixlelix.change.ui.activity.home.TagActivity;
import com.ixlelix.change.ui.activity.home.TopicDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.fragment.search.HotSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** The home category "视频" opens its feed page (HomeTabsFragment), which lists its videos and topic; the topic, a video, its tag page (相关/最新/最热) and its channel open. */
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

    /** The feed's shown card that has no title: a topic's. */
    private static View topicCard(RecyclerView feed) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            View card = feed.getChildAt(i).findViewById(R.id.id_type_video);
            if (card != null && card.isShown() && card.findViewById(R.id.id_video_title).getVisibility() == View.GONE) {
                return card;
            }
        }
        return null;
    }

    @Test
    public void theVideoCategoryListsItsVideosAndOneOpens() throws Exception {
        HomeServer.tapRow(HomeServer.homeTab().findViewById(R.id.tabs), "视频");
        CategoryDetailActivity category = HomeServer.opens(CategoryDetailActivity.class);
        RecyclerView feed = category.findViewById(R.id.recycler);
        // the feed fills the screen under the title; the user scrolls down to the second video
        StandInApp.waitFor("the category's videos", () -> feed.getAdapter().getItemCount() >= 3);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        StandInApp.waitFor("the category's video", () -> StandInApp.shows(feed, "增肌全身训练"));
        assertEquals("2", HomeServer.received("GET", "/v4/content").params.get("categoryId"));

        // the category's topic ends its first page as a poster card (no title); a tap opens that topic
        StandInApp.waitFor("the category's topic", () -> topicCard(feed) != null);
        StandInApp.tapCentre(category, topicCard(feed));
        TopicDesActivity topic = HomeServer.opens(TopicDesActivity.class);
        assertEquals(81, topic.getIntent().getIntExtra("topicId", 0));
        StandInApp.waitFor("the topic's page", () -> HomeServer.received("GET", "/v4/content/topic/81") != null);

        View title = StandInApp.text(feed, "增肌全身训练");
        while (title.getId() != R.id.id_type_video) {
            title = (View) title.getParent();
        }
        title.performClick();
        VideoDesActivity video = HomeServer.opens(VideoDesActivity.class);
        assertEquals("502", video.getIntent().getStringExtra("videoId"));

        // the video's tag 增肌 opens its page with the tabs 相关, 最新, 最热; 最热 turns to the most played page
        StandInApp.waitFor("the video's tag", () -> StandInApp.shows(StandInApp.layout(video), "增肌"));
        StandInApp.tapCentre(video, StandInApp.text(video.getWindow().getDecorView(), "增肌"));
        TagActivity tag = HomeServer.opens(TagActivity.class);
        TabLayout tabs = tag.findViewById(R.id.toolbar_tab);
        assertEquals(3, tabs.getTabCount());
        StandInApp.waitFor("the tag's videos", () -> StandInApp.shows(StandInApp.layout(tag), "增肌全身训练"));
        assertFalse(StandInApp.shows(StandInApp.layout(tag), "20 分钟燃脂跟练"));
        assertEquals("相关 最新 最热", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        StandInApp.tapCentre(tag, tabs.getTabAt(2).view);
        ViewPager pages = tag.findViewById(R.id.viewpager_search);
        StandInApp.waitFor("最热's page", () -> ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()) instanceof HotSearchFragment);

        // the row's channel opens that channel
        title.findViewById(R.id.id_video_channel_poster).performClick();
        HomeServer.opens(ChannelDescActivity.class);
        StandInApp.waitFor("the row's channel", () -> HomeServer.received("GET", "/v4/channel/402") != null);
    }
}
