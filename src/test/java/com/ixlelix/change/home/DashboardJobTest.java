/*
 * Drives the home tab of MainActivity under Robolectric against the StandInServer, which
 * StandInApp.start brings up before each test and HomeServer.stop shuts down after it. One test
 * checks the points row first as a guest and then as the logged-in seed user, and checks that the
 * points area and a top goods row start their screens. The other test turns the looping banner to
 * each seeded entry and checks which activity or tab its tap opens, and with what extras. Both
 * tests wait on requests the server recorded and on text shown in the view tree, not on fixed
 * delays.
 */
package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlelix.change.R;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.home.CategoryDetailActivity;
import com.ixlelix.change.ui.activity.home.VenueBookListActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The home dashboard; a guest has no points row, a user's balance opens the points, a top goods item its details;
 * each kind of banner opens what its tap names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class DashboardJobTest {

    // StandInApp.start runs before every test and HomeServer.stop runs after it, so each test runs
    // against its own server start.
    @Before
    public void setUp() throws Exception {
        StandInApp.start();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    @Test
    public void pointsCardAndTopGoodsOpenTheirScreens() throws Exception {
        // login has not been called yet, so this MainActivity loads the home tab as a guest.
        View guest = HomeServer.homeTab();
        // The points request reaching the server shows that the guest load ran; without this wait,
        // the visibility checks below could run on a tab that has not loaded.
        StandInApp.waitFor("the guest's points answer", () -> HomeServer.received("POST", "/v4/userIntegral/myIntegral") != null);
        StandInApp.waitFor("the top goods", () -> StandInApp.shows(guest, "可调节哑铃"));
        // Both index names must be on screen before the layout checks, so the whole home answer
        // has been applied.
        StandInApp.waitFor("the market strip", () -> StandInApp.shows(guest, "上证指数") && StandInApp.shows(guest, "恒生指数"));
        // For a guest the gp_layout row is visible and point_layout stays GONE; after login,
        // point_layout turns VISIBLE.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.gp_layout).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.point_layout).getVisibility());
        assertEquals(false, guest.findViewById(R.id.remain_point_v1).isShown()); // no 剩余积分 without a number

        // login stores the seed user's token in UserDataManager, so the second homeTab call builds
        // a new MainActivity that loads as that user; the guest view is not reused.
        HomeServer.login();
        View home = HomeServer.homeTab();
        TextView balance = home.findViewById(R.id.remain_point);
        // 140 is the seed user's balance as the server returns it; waiting on the text covers the
        // asynchronous load.
        StandInApp.waitFor("the user's balance", () -> "140".contentEquals(balance.getText()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.point_layout).getVisibility());
        // opens waits for the MyPointsActivity intent this click starts and then builds that
        // activity.
        home.findViewById(R.id.p_layout).performClick();
        HomeServer.opens(MyPointsActivity.class);

        // tapRow finds the text inside goods_rv, climbs to the row that is a direct child of the
        // RecyclerView, and clicks that row.
        HomeServer.tapRow(home.findViewById(R.id.goods_rv), "可调节哑铃");
        // 201 is the seed goods id of this item, the same id ShopJobsTest passes to
        // GoodsDetailActivity.
        assertEquals(201, HomeServer.opens(GoodsDetailActivity.class).getIntent().getIntExtra("goodsId", 0));
    }

    /** Turns the banner to its page of this position in the seed's list and taps it. */
    private static void tapBanner(MainActivity main, View banner, int position) {
        // The banner's first child is cast to its ViewPager2; the cast throws if that child is
        // some other view.
        ViewPager2 pages = (ViewPager2) ((android.view.ViewGroup) banner).getChildAt(0);
        // The adapter count is taken as the seed list repeated 500 times, so dividing by 500 gives
        // the list length; for example, 10 banners give 5000 items and size 10.
        int size = pages.getAdapter().getItemCount() / 500; // the banner loops: its list repeated
        // Copy 250 is the middle of the repeats, and adding the position lands on that entry; with
        // size 10 and position 2 the item is 2502. Passing false skips the smooth scroll, so the
        // page changes at once.
        pages.setCurrentItem(size * 250 + position, false);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, and the holder
        // lookup needs that list.
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        // Laying out main binds the page at the new current item; without it,
        // findViewHolderForAdapterPosition can return null and the chained call throws.
        StandInApp.layout(main);
        list.findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView.findViewById(R.id.banner_image).performClick();
    }

    @Test
    public void eachBannerKindOpensWhatItsTapNames() throws Exception {
        // The banners are tapped as the logged-in seed user.
        HomeServer.login();
        // The test builds MainActivity itself, not through homeTab(), because tapBanner and the
        // final shop-tab check both need this activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = HomeServer.homeTab(main);
        View banner = home.findViewById(R.id.banner_view);
        RecyclerView categories = home.findViewById(R.id.tabs);
        // Six category entries plus a shown banner mean both home lists have loaded before any
        // tap.
        StandInApp.waitFor("the banners and categories", () -> banner.isShown() && categories.getAdapter().getItemCount() == 6);
        // the seed's banners, in order: jumpType 1, 1, then 2 to 9
        tapBanner(main, banner, 2);
        // Position n, for n from 2, holds jumpType n, so this is jumpType 2. started only reads
        // the intent it caught; it does not create H5Activity.
        assertTrue(HomeServer.started(H5Activity.class).getStringExtra("url").startsWith("https://uni.shop.example/buyClass/"));
        tapBanner(main, banner, 3);
        // jumpType 3 opens UserMemberActivity with tab index 1000; jumpType 5 below opens it with
        // no tab extra at all.
        assertEquals(1000, HomeServer.started(UserMemberActivity.class).getIntExtra("extra_tab_index", 0));
        tapBanner(main, banner, 4);
        // For jumpType 4, only the start of VenueBookListActivity is checked.
        HomeServer.started(VenueBookListActivity.class);
        tapBanner(main, banner, 5);
        assertFalse(HomeServer.started(UserMemberActivity.class).hasExtra("extra_tab_index"));

        // 6 and 7 open the home categories 跟练 and 日更, each listing its videos
        tapBanner(main, banner, 6);
        // opens builds the category screen so its own content request runs and can be checked
        // below.
        CategoryDetailActivity practice = HomeServer.opens(CategoryDetailActivity.class);
        assertEquals(347, practice.getIntent().getIntExtra("category_id", 0));
        // StandInApp.layout lays out the screen before the text search, so list rows exist to be
        // found.
        StandInApp.waitFor("跟练's video", () -> StandInApp.shows(StandInApp.layout(practice), "20 分钟燃脂跟练"));
        assertFalse(StandInApp.shows(practice.getWindow().getDecorView(), "增肌全身训练"));
        // Category 347 is fetched from /v4/content/channel by channelId, while category 6 below is
        // fetched from /v4/content by categoryId; each screen must show only its own video.
        assertEquals("347", HomeServer.received("GET", "/v4/content/channel").params.get("channelId"));
        tapBanner(main, banner, 7);
        CategoryDetailActivity daily = HomeServer.opens(CategoryDetailActivity.class);
        assertEquals(6, daily.getIntent().getIntExtra("category_id", 0));
        StandInApp.waitFor("日更's video", () -> StandInApp.shows(StandInApp.layout(daily), "增肌全身训练"));
        assertFalse(StandInApp.shows(daily.getWindow().getDecorView(), "20 分钟燃脂跟练"));
        assertEquals("6", HomeServer.received("GET", "/v4/content").params.get("categoryId"));

        // Position 9 is tapped before 8 because 8 moves the main screen to the shop tab, which is
        // the last check.
        tapBanner(main, banner, 9);
        Intent questionnaire = HomeServer.started(H5Activity.class);
        // The questionnaire url is built from the server's base URL, so it points at this run's
        // server.
        assertEquals(StandInServer.baseUrl() + "/questionnaire/1", questionnaire.getStringExtra("url"));
        // its web view loads the stand-in's page of the activity
        WebView page = Robolectric.buildActivity(H5Activity.class, questionnaire).setup().get().findViewById(R.id.h5_webview);
        // The Robolectric WebView shadow only records the url it was asked to load, so
        // StandInApp.get fetches that url from the server to check the page body.
        assertTrue(StandInApp.get(shadowOf(page).getLastLoadedUrl()).contains("<h1>春季健身挑战</h1>"));
        tapBanner(main, banner, 8);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // Index 1 of the TabHost is the shop tab; the switch may follow a posted message, hence
        // the wait.
        StandInApp.waitFor("the shop tab", () -> tabs.getCurrentTab() == 1);
    }
}
