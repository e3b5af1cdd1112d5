package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelListActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.FollowedActivity;
import com.ixlelix.change.ui.fragment.channel.ChannelVideoFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * From 我的关注's empty page to the channel list, open a channel, see its content and follow it; it shows followed
 * from then on, 我的关注 lists it and the channel list leads with it and its video. A channel's home also shows its 热门
 * (更多 turns to its videos' 最热 list, whose 最新 leads with the newest), its courses and its related channels to follow.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobTest {

    @Before
    public void setUp() throws Exception {
        StandInApp.start();
        HomeServer.login();
    }

    @After
    public void tearDown() {
        UserDataManager.setToken(null);
        HomeServer.stop();
    }

    private ChannelDescActivity openChannel(String expectedFollowText) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDescActivity.class)
                .putExtra("channelId", 401).putExtra("index", 0);
        ChannelDescActivity channel = Robolectric.buildActivity(ChannelDescActivity.class, intent).setup().get();
        TextView name = channel.findViewById(R.id.id_channel_name);
        TextView follow = channel.findViewById(R.id.is_followed_tv);
        StandInApp.waitFor("the channel", () -> "燃脂跟练".equals(name.getText().toString())
                && expectedFollowText.equals(follow.getText().toString()));
        return channel;
    }

    /** The view holding the text, found in the channel page laid out, walked up to the ancestor with this id. */
    private static View around(ChannelDescActivity channel, String text, int id) {
        View view = StandInApp.text(StandInApp.layout(channel), text);
        while (view != null && view.getId() != id) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    @Test
    public void aChannelHomeShowsItsHotContentCoursesAndRelatedChannels() throws Exception {
        ChannelDescActivity channel = openChannel("+ 关注");
        StandInApp.waitFor("the hot, course and related rows", () -> around(channel, "热门", R.id.id_course_top_title) != null
                && around(channel, "燃脂HIIT", R.id.id_course_info) != null && around(channel, "增肌训练营", R.id.id_channel_view) != null);

        // a related channel is followed from its row
        TextView followRelated = around(channel, "增肌训练营", R.id.id_channel_view).findViewById(R.id.is_followed);
        assertEquals("+ 关注", followRelated.getText().toString());
        followRelated.performClick();
        StandInApp.waitFor("the follow request", () -> HomeServer.received("POST", "/v4/channel/follow") != null);
        assertEquals("402", HomeServer.received("POST", "/v4/channel/follow").params.get("id"));
        assertEquals("已关注", followRelated.getText().toString());

        // a non-member's tap on the channel's course opens the course page
        View course = around(channel, "燃脂HIIT", R.id.id_course_info);
        assertEquals("非会员：¥59.00", ((TextView) course.findViewById(R.id.id_price)).getText().toString());
        course.performClick();
        assertEquals(802, HomeServer.opens(CourseDesActivity.class).getIntent().getIntExtra("courseId", 0));

        // 热门's 更多 turns to the channel's videos and asks for their 最热 list
        around(channel, "热门", R.id.id_course_top_title).performClick();
        StandInApp.waitFor("the 最热 list", () -> {
            StandInServer.Received list = HomeServer.received("GET", "/v4/channel/content");
            return list != null && "3".equals(list.params.get("orderBy"));
        });
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) channel.findViewById(R.id.view_pager)).getCurrentItem());
        // 最热 leads with the most played video, 最新 with the newest
        View videos = channel.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChannelVideoFragment).findFirst().get().getView();
        StandInApp.waitFor("the 最热 order", () -> titles(channel, videos).equals(List.of("20 分钟燃脂跟练", "晨起唤醒拉伸")));
        videos.findViewById(R.id.id_new_tab).performClick();
        StandInApp.waitFor("the 最新 order", () -> titles(channel, videos).equals(List.of("晨起唤醒拉伸", "20 分钟燃脂跟练")));
        assertEquals("2", HomeServer.received("GET", "/v4/channel/content").params.get("orderBy"));
        // the newest, a video of no category, opens on its page (the pager glides to the videos while it is drawn)
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        View pager = channel.findViewById(R.id.view_pager);
        StandInApp.waitFor("the videos in view", () -> { StandInApp.layout(channel).draw(screen); return pager.getScrollX() == pager.getWidth(); });
        View newest = StandInApp.text(videos, "晨起唤醒拉伸");
        while (newest.getId() != R.id.id_content_item) {
            newest = (View) newest.getParent();
        }
        StandInApp.tapCentre(channel, newest);
        VideoDesActivity video = HomeServer.opens(VideoDesActivity.class);
        StandInApp.waitFor("the video's title", () -> StandInApp.shows(StandInApp.layout(video), "晨起唤醒拉伸"));
    }

    @Test
    public void videosSortedAfterTheirLastPageShowTheNewOrder() throws Exception {
        ChannelDescActivity channel = openChannel("+ 关注");
        StandInApp.waitFor("the hot row", () -> around(channel, "热门", R.id.id_course_top_title) != null);
        around(channel, "热门", R.id.id_course_top_title).performClick();
        View videos = channel.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChannelVideoFragment).findFirst().get().getView();
        StandInApp.waitFor("the 最热 order", () -> titles(channel, videos).equals(List.of("20 分钟燃脂跟练", "晨起唤醒拉伸")));
        // a finger drags the list up at its end: the next page is asked, and has nothing more
        View list = videos.findViewById(R.id.recycler);
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 400, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 500, 100, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_MOVE, 500, 100, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, 500, 100, 0));
        StandInApp.waitFor("the next page", () -> "1".equals(HomeServer.received("GET", "/v4/channel/content").params.get("page")));
        StandInApp.settle();
        videos.findViewById(R.id.id_new_tab).performClick();
        StandInApp.waitFor("the 最新 order", () -> titles(channel, videos).equals(List.of("晨起唤醒拉伸", "20 分钟燃脂跟练")));
    }

    @Test
    public void aChannelLeftBeforeItLoadedShowsItsContentOnReturn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDescActivity.class)
                .putExtra("channelId", 401).putExtra("index", 0);
        ChannelDescActivity channel = Robolectric.buildActivity(ChannelDescActivity.class, intent)
                .create().start().resume().pause().resume().visible().get();
        StandInApp.waitFor("the channel's recent video", () -> StandInApp.shows(channel.findViewById(R.id.view_pager), "20 分钟燃脂跟练"));
    }

    /** The video titles the channel's video list shows, top to bottom. */
    private static List<String> titles(ChannelDescActivity channel, View videos) {
        StandInApp.layout(channel);
        android.view.ViewGroup list = videos.findViewById(R.id.recycler);
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.id_video_title);
            if (title != null && title.isShown()) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void followAChannelFromTheChannelList() throws Exception {
        // 我的关注 as the Me tab starts it: nothing followed yet, so it offers the channel list
        FollowedActivity followed = Robolectric.buildActivity(FollowedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowedActivity.class)).setup().get();
        StandInApp.waitFor("the empty followed list", () -> followed.findViewById(R.id.ll_no_data).isShown());
        assertTrue("the message reads above 去看看", StandInApp.layout(followed).findViewById(R.id.id_message).getBottom() <= followed.findViewById(R.id.id_look_btn).getTop());
        followed.findViewById(R.id.id_look_btn).performClick();
        ChannelListActivity list = HomeServer.opens(ChannelListActivity.class);
        StandInApp.waitFor("the channel rows", () -> StandInApp.text(StandInApp.layout(list), "燃脂跟练") != null);
        View row = StandInApp.text(list.getWindow().getDecorView(), "燃脂跟练");
        while (row.getId() != R.id.id_channel_all && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        assertTrue("the row's tap target holds the channel and shows", row.getId() == R.id.id_channel_all && row.isShown() && row.getHeight() > 0);
        row.performClick();

        ChannelDescActivity channel = HomeServer.opens(ChannelDescActivity.class);
        StandInApp.waitFor("the channel", () -> "+ 关注".contentEquals(((TextView) channel.findViewById(R.id.is_followed_tv)).getText()));
        StandInApp.waitFor("the channel's recent video", () -> StandInApp.shows(channel.findViewById(R.id.view_pager), "20 分钟燃脂跟练"));
        assertTrue("the recent video's card shows its poster", StandInApp.layout(channel).findViewById(R.id.id_poster).getHeight() > 0);

        channel.findViewById(R.id.is_followed_tv).performClick();
        StandInApp.waitFor("the follow request", () -> HomeServer.received("POST", "/v4/channel/follow") != null);
        StandInServer.Received follow = HomeServer.received("POST", "/v4/channel/follow");
        assertEquals("401", follow.params.get("id"));
        assertEquals("true", follow.params.get("add"));

        // Opened again, the page reads the follow from the server; 我的关注 lists the channel.
        openChannel("已关注");
        FollowedActivity mine = Robolectric.buildActivity(FollowedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowedActivity.class)).setup().get();
        StandInApp.waitFor("the followed channel", () -> StandInApp.text(StandInApp.layout(mine), "燃脂跟练") != null);
        assertFalse(mine.findViewById(R.id.ll_no_data).isShown());

        // The channel list now leads with it as 热门频道, its video shown, and counts its fans once, as 全部频道 does.
        ChannelListActivity again = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        StandInApp.waitFor("the followed channel's video", () -> StandInApp.shows(StandInApp.layout(again), "20 分钟燃脂跟练")
                && StandInApp.shows(again.getWindow().getDecorView(), "1201粉丝"));
        assertFalse(StandInApp.shows(again.getWindow().getDecorView(), "1200粉丝"));
        // the rows after the one followed channel start under their own 全部频道 heading
        android.view.ViewGroup rows = again.findViewById(R.id.recycler);
        assertTrue(rows.getChildAt(1).findViewById(R.id.id_title).isShown());
        assertEquals("全部频道", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.id_title)).getText().toString());
    }
}
