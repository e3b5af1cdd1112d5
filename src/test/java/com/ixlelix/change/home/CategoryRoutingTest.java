/*
 * Two routing tests run with RealTabHostShadow. One builds CategoryDetailActivity for three
 * category ids and checks which fragment lands in its container. The other logs in through
 * HomeServer, opens the home tab's 发现 row and walks the ten sections of the find page: their
 * headings, their first rows, and where taps on rows and headings lead. The section and firstRow
 * helpers scroll a position into view and lay out the page, so its view holder exists before it is
 * read.
 */
package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelListActivity;
import com.ixlelix.change.ui.activity.home.AllCategoryActivity;
import com.ixlelix.change.ui.activity.home.CategoryDetailActivity;
import com.ixlelix.change.ui.activity.home.HotTagDesActivity;
import com.ixlelix.change.ui.activity.home.TopicDesActivity;
import com.ixlelix.change.ui.activity.home.topic.TopicListActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.fragment.home.HomeTabsFragment;
import com.ixlelix.change.ui.news.NewsMultiFragment;
import com.ixlelix.change.ui.news.NewsTabFragment;
import com.ixlelix.change.wigdet.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A home category opens CategoryDetailActivity, which picks the feed page by category id; the home row's 发现
 * shows each kind of section, whose rows and headings open their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class CategoryRoutingTest {

    @Before
    public void setUp() throws Exception {
        StandInApp.start();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    // Builds the page from a recommend-type entity, checks the title shows the name, takes the
    // fragment from fragment_container and destroys the activity before returning, so each call
    // leaves nothing running for the next; only the fragment's class is used afterwards.
    private Fragment open(int id, String name) {
        CategoryUiEntity entity = new CategoryUiEntity();
        entity.setId(id);
        entity.setName(name);
        entity.setType("recommend");
        Context ctx = RuntimeEnvironment.getApplication();
        ActivityController<CategoryDetailActivity> c = Robolectric.buildActivity(CategoryDetailActivity.class,
                CategoryDetailActivity.getIntent(ctx, entity)).setup();
        CategoryDetailActivity activity = c.get();
        assertEquals(name, ((TextView) activity.findViewById(R.id.id_title_tv)).getText().toString());
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        c.pause().stop().destroy();
        return page;
    }

    @Test
    public void categoryIdPicksTheFeedPage() {
        assertEquals(NewsTabFragment.class, open(1, "推荐").getClass());
        assertEquals(NewsMultiFragment.class, open(5, "跟练").getClass());
        assertEquals(HomeTabsFragment.class, open(9, "日更").getClass());
    }

    /** The section at this position of the page, scrolled into view. */
    private static View section(CategoryDetailActivity page, RecyclerView sections, int position) {
        // RecyclerView only makes holders for positions it has laid out, so the scroll plus a
        // forced layout is what keeps findViewHolderForAdapterPosition from returning null.
        sections.scrollToPosition(position);
        StandInApp.layout(page);
        return sections.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row of the section's list. */
    private static View firstRow(CategoryDetailActivity page, RecyclerView sections, int position) {
        View section = section(page, sections, position);
        // A BannerView keeps its rows inside ViewPager2, whose first child is the RecyclerView
        // that ViewPager2 uses internally; every other section holds its rows in
        // section_recyclerview.
        RecyclerView rows = section instanceof BannerView ? (RecyclerView) ((BannerView) section).getViewPager2().getChildAt(0)
                : section.findViewById(R.id.section_recyclerview);
        // The first laid-out row, or null if the list has none yet.
        return rows.getChildAt(0);
    }

    @Test
    public void theFindCategoryShowsEachKindOfSectionWhoseRowsOpenTheirScreens() throws Exception {
        HomeServer.login();
        // MainActivity is built after login, so the home tab it shows loads as a signed-in user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeServer.tapRow(HomeServer.homeTab(main).findViewById(R.id.tabs), "发现");
        CategoryDetailActivity find = HomeServer.opens(CategoryDetailActivity.class);
        assertEquals(NewsMultiFragment.class, find.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        RecyclerView sections = find.findViewById(R.id.recycler);
        // banner, hot tags, hot rank, topics, the week's topic, channels, recommended channels, courses, guess, today's update
        String[] titles = {null, "热门标签", "热门排行", "精选话题", "冬季居家训练", "热门频道", "推荐频道", "Change课程", "猜你喜欢", "今日更新"};
        // The count must equal the ten titles before the loop, because each index in titles is a
        // section position; position 0, the banner, has no heading to check.
        StandInApp.waitFor("the find page", () -> sections.getAdapter().getItemCount() == titles.length);
        for (int i = 0; i < titles.length; i++) {
            View section = section(find, sections, i);
            if (titles[i] != null) {
                assertEquals(titles[i], ((TextView) section.findViewById(R.id.section_title)).getText().toString());
            }
            assertTrue("the rows of section " + i, firstRow(find, sections, i) != null);
        }
        // Position 8 is 猜你喜欢; each of its laid-out rows must have a height above zero, so a video
        // row that collapses to nothing fails here.
        RecyclerView guess = section(find, sections, 8).findViewById(R.id.section_recyclerview);
        for (int i = 0; i < guess.getChildCount(); i++) {
            assertTrue("猜你喜欢's row " + i + " shows (a video)", guess.getChildAt(i).getHeight() > 0);
        }

        // Each extra is read with the type its screen puts in: int for goods, topic, channel and
        // course, and string for tag and video, so a different type would read as the default and
        // fail the check.
        firstRow(find, sections, 0).performClick();
        assertEquals(201, HomeServer.started(GoodsDetailActivity.class).getIntExtra("goodsId", 0));
        // a hot tag's tile is its poster (the stand-in's placeholder picture), tapped at its centre
        StandInApp.waitFor("the hot tag's poster", () -> firstRow(find, sections, 1).getHeight() > 0);
        StandInApp.tapCentre(find, firstRow(find, sections, 1));
        assertEquals("71", HomeServer.started(HotTagDesActivity.class).getStringExtra("tagId"));
        firstRow(find, sections, 3).performClick();
        assertEquals(81, HomeServer.started(TopicDesActivity.class).getIntExtra("topicId", 0));
        firstRow(find, sections, 5).performClick();
        assertEquals(401, HomeServer.started(ChannelDescActivity.class).getIntExtra("channelId", 0));
        firstRow(find, sections, 7).performClick();
        assertEquals(801, HomeServer.started(CourseDesActivity.class).getIntExtra("courseId", 0));
        firstRow(find, sections, 9).performClick();
        assertEquals("502", HomeServer.started(VideoDesActivity.class).getStringExtra("videoId"));

        // a heading opens its whole list
        section(find, sections, 1).findViewById(R.id.section_title).performClick();
        // started finds each launch; only that the heading leads to the list screen is checked,
        // not its extras.
        HomeServer.started(AllCategoryActivity.class);
        section(find, sections, 3).findViewById(R.id.section_title).performClick();
        HomeServer.started(TopicListActivity.class);
        section(find, sections, 5).findViewById(R.id.section_title).performClick();
        HomeServer.started(ChannelListActivity.class);
        section(find, sections, 7).findViewById(R.id.section_title).performClick();
        // The course heading starts no activity: it switches MainActivity's tab host to tab 3, so
        // the check is made on main.
        assertEquals(3, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
    }
}
