package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.base.SearchTabActivity;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.fragment.search.SearchTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import androidx.viewpager.widget.ViewPager;

import standin.server.StandInServer;

/**
 * The home tab's search box searches everything: the "all" tab offers its hot keywords, then lists the videos,
 * courses and goods found (a tall screen shows them all).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp", shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class SearchJobTest {

    @Before
    public void setUp() throws Exception {
        CollectApp.start("13800000001");
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy(); // left open, its tabs would hear the next test's search on EventBus
        }
        StandInApp.stop();
    }

    private ActivityController<SearchTabActivity> screen;

    /** Taps the home tab's search box and opens the search screen it starts. */
    private SearchTabActivity openSearch() {
        CollectApp.tab(MainActivity.TAB_INDEX0).findViewById(R.id.home_search).performClick();
        screen = Robolectric.buildActivity(SearchTabActivity.class, CollectApp.started(SearchTabActivity.class)).setup();
        return screen.get();
    }

    @Test
    public void keywordFromHomeListsVideosCoursesAndGoodsAndOpensThem() throws Exception {
        SearchTabActivity search = openSearch();
        // before a search, the 全部 tab lists its hot keywords (更多热搜)
        CollectApp.waitFor("the hot keywords of 全部", () -> CollectApp.text(StandInApp.layout(search), "增肌"));
        View root = search.getWindow().getDecorView();

        // 燃脂 finds a video and a course (no goods): each section keeps its own rows once the pictures load
        searchFor(search, "燃脂");
        CollectApp.waitFor("the 燃脂 course", () -> CollectApp.text(StandInApp.layout(search), "燃脂HIIT"));
        StandInApp.settle();
        View video = CollectApp.text(StandInApp.layout(search), "20 分钟燃脂跟练");
        assertNotNull("the video row", video);
        assertNotNull("the course row", CollectApp.text(root, "燃脂HIIT"));
        StandInApp.tapCentre(search, video);
        assertEquals("501", CollectApp.started(VideoDesActivity.class).getStringExtra("videoId"));

        searchFor(search, "瑜伽");
        View course = CollectApp.waitFor("the course is found", () -> CollectApp.text(root, "零基础瑜伽入门"));
        assertNotNull("the goods are found", CollectApp.text(root, "瑜伽垫"));
        assertEquals("0", StandInApp.sent("/v4/search").params.get("type"));
        assertEquals("瑜伽", StandInApp.sent("/v4/search").params.get("keyword"));

        ((View) course.getParent()).performClick();
        assertEquals(801, CollectApp.started(CourseDesActivity.class).getIntExtra("courseId", 0));

        // 查看更多 under the 课程 section opens the 课程 tab
        View section = course;
        while (section.findViewById(R.id.id_more_content) == null) {
            section = (View) section.getParent();
        }
        section.findViewById(R.id.id_more_content).performClick();
        assertEquals(2, ((ViewPager) search.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aTabChosenBeforeTheSearchSortsAsThatTabDoes() {
        SearchTabActivity search = openSearch();
        ((TabLayout) search.findViewById(R.id.toolbar_tab)).getTabAt(3).view.performClick(); // 商品, the box still empty
        searchFor(search, "瑜伽");

        View root = search.getWindow().getDecorView();
        CollectApp.waitFor("the goods are found", () -> CollectApp.text(root, "瑜伽垫"));
        // the goods' sort bar: 销量, 价格, 新品
        assertNotNull(CollectApp.text(root, "销量"));
        assertNotNull(CollectApp.text(root, "价格"));
        assertNotNull(CollectApp.text(root, "新品"));
    }

    @Test
    public void aNewKeywordSortsAsTheHighlightedFirstLabel() throws Exception {
        SearchTabActivity search = openSearch();
        showTab(search, 1); // 视频: 相关, 最新, 热门
        searchFor(search, "燃脂");
        CollectApp.waitFor("the 燃脂 video", () -> CollectApp.text(shownTab(search), "20 分钟燃脂跟练"));
        shownTab(search).findViewById(R.id.id_tag2).performClick(); // 最新
        CollectApp.waitFor("the 最新 query", () -> "1".equals(StandInApp.sent("/v4/search").params.get("orderBy")));

        searchFor(search, "增肌");
        CollectApp.waitFor("the 增肌 query", () -> "增肌".equals(StandInApp.sent("/v4/search").params.get("keyword")));
        assertEquals("a new keyword sorts by 相关, the label initTag highlights", "0", StandInApp.sent("/v4/search").params.get("orderBy"));
    }

    @Test
    public void aTabShownAgainAfterADragToTheEndAsksItsFirstPageAndShowsEachRowOnce() throws Exception {
        // two pages of 视频 for 加练: 12 copies of a seed video in the running stand-in's data
        JSONArray videos = standInSeed().getJSONArray("videos");
        for (int i = 1; i <= 12; i++) {
            JSONObject video = new JSONObject(new LinkedHashMap<>(videos.getJSONObject(0)));
            video.put("id", 600 + i);
            video.put("name", "加练 " + i);
            video.put("title", "加练 " + i);
            videos.add(video);
        }
        SearchTabActivity search = openSearch();
        showTab(search, 1); // 视频
        searchFor(search, "加练");
        CollectApp.waitFor("page 0", () -> rows(shownTab(search)) == 10);
        StandInApp.dragUp(StandInApp.layout(search));
        CollectApp.waitFor("page 1 added", () -> rows(shownTab(search)) == 12);

        showTab(search, 2); // 课程
        CollectApp.waitFor("课程 asks", () -> "3".equals(StandInApp.sent("/v4/search").params.get("type")));
        showTab(search, 1); // 视频 again: page 0 replaces the list
        CollectApp.waitFor("视频 asks again", () -> "1".equals(StandInApp.sent("/v4/search").params.get("type")));
        StandInApp.settle();
        assertEquals("0", StandInApp.sent("/v4/search").params.get("page"));
        assertEquals(10, rows(shownTab(search)));
        StandInApp.dragUp(StandInApp.layout(search));
        CollectApp.waitFor("page 1 added once", () -> rows(shownTab(search)) == 12);

        showTab(search, 0); // 全部
        searchFor(search, "增肌");
        CollectApp.waitFor("the 增肌 video", () -> CollectApp.text(shownTab(search), "增肌全身训练"));
        showTab(search, 1); // 视频, hidden during the search: 增肌's first page in place of 加练's rows
        CollectApp.waitFor("视频 asks for 增肌", () -> "1".equals(StandInApp.sent("/v4/search").params.get("type")));
        StandInApp.settle();
        assertNotNull("增肌's video", CollectApp.text(shownTab(search), "增肌全身训练"));
        assertEquals(0, rows(shownTab(search)));
        assertEquals("增肌", StandInApp.sent("/v4/search").params.get("keyword"));
        assertEquals("0", StandInApp.sent("/v4/search").params.get("page"));
    }

    /** The result rows shown, by their titles. */
    private static int rows(View view) {
        int count = view instanceof TextView && ((TextView) view).getText().toString().startsWith("加练 ") ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += rows(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /** The data the running stand-in answers from (its Store's seed). */
    private static JSONObject standInSeed() throws Exception {
        Field running = StandInServer.class.getDeclaredField("running");
        Field store = StandInServer.class.getDeclaredField("store");
        running.setAccessible(true);
        store.setAccessible(true);
        Object data = store.get(running.get(null));
        Field seed = data.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        return (JSONObject) seed.get(data);
    }

    /** Taps the tab; the pager glides to its page while it is drawn. */
    private static void showTab(SearchTabActivity search, int index) {
        ((TabLayout) search.findViewById(R.id.toolbar_tab)).getTabAt(index).view.performClick();
        ViewPager pager = search.findViewById(R.id.view_pager);
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        CollectApp.waitFor("the page in view", () -> {
            StandInApp.layout(search).draw(screen);
            return pager.getScrollX() == index * pager.getWidth();
        });
    }

    /** The page of the tab shown, laid out on a phone-sized screen. */
    private static View shownTab(SearchTabActivity search) {
        StandInApp.layout(search);
        return search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchTabFragment && f.getUserVisibleHint()).findFirst().get().getView();
    }

    /** Types the keyword into the box and presses enter. */
    private static void searchFor(SearchTabActivity search, String keyword) {
        EditText keyWord = search.findViewById(R.id.keyWord);
        // The user taps into the box; Robolectric's activity does not follow focus by itself.
        keyWord.requestFocus();
        shadowOf(search).setCurrentFocus(keyWord);
        keyWord.setText(keyword);
        keyWord.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }
}
