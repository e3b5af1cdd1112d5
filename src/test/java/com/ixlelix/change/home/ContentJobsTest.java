/*
 * Robolectric tests of the home content screens: a category feed, the video and article detail
 * pages, and the rank, hot tag, topic and article list screens opened through JumpUtils links.
 * setUp only starts StandInApp, so tests that need a member call HomeServer.login themselves.
 * tearDown resets the media duration set for tests, clears the token and stops HomeServer, so none
 * of these carries into the next test. Screens are opened by tapping a row and taking the started
 * activity from HomeServer.opens, then checked against the text they show and the requests
 * HomeServer recorded. The class config installs RealTabHostShadow and its RealTabSpec as shadows
 * for the main screen's TabHost.
 */
package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.discovery.AllRankActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.AllCategoryActivity;
import com.ixlelix.change.ui.activity.home.CategoryDetailActivity;
import com.ixlelix.change.ui.activity.home.HotTagDesActivity;
import com.ixlelix.change.ui.activity.home.TopicDesActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleListActivity;
import com.ixlelix.change.ui.activity.home.topic.TopicListActivity;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.util.DateFormat;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import standin.server.StandInServer;

/**
 * A home category lists its content; a video from it is watched (a guest for 30 s; a members' video ends on the
 * membership offer for a non-member; its counts and date as sent) and an article read and collected into a
 * folder; the sub-lists its sections and links open: rank, hot tags, topics and the article list with its tags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class ContentJobsTest {

    @Before
    public void setUp() throws Exception {
        StandInApp.start();
    }

    @After
    public void tearDown() {
        // The duration goes back to 0 because GSYVideoManager.instance() is shared across tests
        // and the members' video test sets it to 60 000 ms.
        GSYVideoManager.instance().setMediaDurationForTests(0);
        UserDataManager.setToken(null);
        HomeServer.stop();
    }

    /** The home tab's category "推荐", as a tap on it opens it. */
    private static CategoryDetailActivity recommendCategory() throws Exception {
        // The 推荐 row is tapped on the home tab, and the CategoryDetailActivity that tap starts is
        // returned; the article test calls it once and then taps rows on the returned screen
        // twice.
        HomeServer.tapRow(HomeServer.homeTab().findViewById(R.id.tabs), "推荐");
        return HomeServer.opens(CategoryDetailActivity.class);
    }

    @Test
    public void theArticleCategoryListsItsArticles() throws Exception {
        View feed = recommendCategory().getWindow().getDecorView();
        StandInApp.waitFor("the category's content", () -> StandInApp.shows(feed, "吃对早餐再训练"));
        // The content request must name categoryId 1, the category behind 推荐.
        assertEquals("1", HomeServer.received("GET", "/v4/content").params.get("categoryId"));
        assertEquals(false, StandInApp.shows(feed, "20 分钟燃脂跟练")); // category 1 is the app's articles: no video
    }

    @Test
    public void aGuestWatchesAVideoForThirtySecondsThenIsAskedToLogIn() throws Exception {
        // The controller is kept, not only the activity, so the test can later stop, restart and
        // hand a new intent to the same main screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeServer.tapRow(HomeServer.homeTab(main.get()).findViewById(R.id.tabs), "视频");
        View feed = HomeServer.opens(CategoryDetailActivity.class).findViewById(R.id.recycler);
        StandInApp.waitFor("the category's video", () -> StandInApp.shows(feed, "20 分钟燃脂跟练"));
        View row = StandInApp.text(feed, "20 分钟燃脂跟练");
        // The climb goes from the title text up to the ancestor with id id_type_video, the row
        // that takes the click.
        while (row.getId() != R.id.id_type_video) {
            row = (View) row.getParent();
        }
        row.performClick();
        VideoDesActivity video = HomeServer.opens(VideoDesActivity.class);
        GSYVideoPlayer player = video.findViewById(R.id.detail_player);
        StandInApp.waitFor("the video playing", () -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals("20 分钟燃脂跟练", player.getTitleTextView().getText().toString());

        // The 30 s limit is checked on both sides: after 29 s the login view is still gone; after
        // 31 s in all the player is paused and the login view is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(View.GONE, video.findViewById(R.id.open_login_view).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        assertEquals(View.VISIBLE, video.findViewById(R.id.open_login_view).getVisibility());

        // the goods shown with the video open their own page
        HomeServer.tapRow(video.findViewById(R.id.recycle_relate_goods), "可调节哑铃");
        GoodsDetailActivity goods = HomeServer.opens(GoodsDetailActivity.class);
        StandInApp.waitFor("the goods' name", () -> goods.findViewById(R.id.tv_goods_title) != null
                && "可调节哑铃".contentEquals(((TextView) goods.findViewById(R.id.tv_goods_title)).getText()));

        // 去商城 brings back the running main screen (singleTask, stopped under the video) on its shop tab
        main.pause().stop();
        // 去商城 must be shown on the video screen before it is clicked.
        View toShop = StandInApp.text(video.getWindow().getDecorView(), "去商城");
        assertTrue(toShop.isShown());
        toShop.performClick();
        // started returns the intent the click sent to MainActivity; newIntent followed by restart
        // and resume delivers it to the stopped main screen.
        main.newIntent(HomeServer.started(MainActivity.class)).restart().resume();
        // Idling runs the work the new intent posted, such as switching tabs, before the tab is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // TAB_INDEX1 must be the current tab, and the fragment tagged 买 must be visible under it.
        assertEquals(MainActivity.TAB_INDEX1, ((TabHost) main.get().findViewById(android.R.id.tabhost)).getCurrentTab());
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("买").isVisible());
    }

    @Test
    public void aNonMemberAtTheEndOfAMembersVideoIsOfferedMembership() throws Exception {
        HomeServer.login();
        // With a 60 000 ms media duration, idling 61 s below carries playback past the end of
        // video 502.
        GSYVideoManager.instance().setMediaDurationForTests(60_000);
        VideoDesActivity video = Robolectric.buildActivity(VideoDesActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoDesActivity.class).putExtra("videoId", "502")).setup().get();
        GSYVideoPlayer player = video.findViewById(R.id.detail_player);
        StandInApp.waitFor("the video playing", () -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The user is logged in, so the end of the video shows the membership view and not the
        // login view.
        assertEquals(View.GONE, video.findViewById(R.id.open_login_view).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.open_vip_view).getVisibility());
    }

    @Test
    public void aVideosCommentCountPlayCountAndDateReadAsTheServerSentThem() throws Exception {
        HomeServer.login();
        // One comment is posted on video 502 first, so the comment tab title must read (1).
        StandInApp.post("/v4/comment", "accessToken=" + UserDataManager.getToken() + "&itemId=502&itemType=0&body=练完很累");
        VideoDesActivity video = Robolectric.buildActivity(VideoDesActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoDesActivity.class).putExtra("videoId", "502")).setup().get();
        TabLayout tabs = video.findViewById(R.id.toolbar_tab);
        // The wait ends when both tabs exist and play_count ends with its suffix, which shows the
        // counts have been bound.
        StandInApp.waitFor("the video's counts", () -> tabs.getTabCount() == 2 && video.findViewById(R.id.play_count) != null
                && ((TextView) video.findViewById(R.id.play_count)).getText().toString().endsWith(video.getString(R.string.play_count)));
        assertEquals(video.getString(R.string.video_desc_review) + "(1)", tabs.getTabAt(1).getText().toString());
        // The play count reads 8000 in full, followed by the play_count string.
        assertEquals("8000" + video.getString(R.string.play_count), ((TextView) video.findViewById(R.id.play_count)).getText().toString());
        // published 2026-12-03T00:00:00.000Z (seed), shown as how long ago
        assertEquals(DateFormat.format(new Date(Instant.parse("2026-12-03T00:00:00Z").toEpochMilli())) + video.getString(R.string.updata_txt),
                ((TextView) video.findViewById(R.id.channel_updata_time)).getText().toString());
        // its share button opens the share targets
        video.findViewById(R.id.video_share_btn).performClick();
        // The share dialog is recognised by its 朋友圈 option.
        assertTrue(StandInApp.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈"));
    }

    @Test
    public void readAnArticleAndOpenACommentersPicture() throws Exception {
        HomeServer.login();
        // A comment on article 601 is posted with itemType=1, where the video tests use 0.
        StandInApp.post("/v4/comment", "accessToken=" + UserDataManager.getToken() + "&itemId=601&itemType=1&body=早餐很关键");
        // A folder named 饮食 is created with pub=1, so the collect dialog below has it to pick.
        StandInApp.post("/v4/collection/create", "accessToken=" + UserDataManager.getToken() + "&name=饮食&pub=1");
        View category = recommendCategory().getWindow().getDecorView();
        HomeServer.tapRow(category, "吃对早餐再训练");
        ArticleDesActivity article = HomeServer.opens(ArticleDesActivity.class);
        TextView title = article.findViewById(R.id.id_article_title);
        StandInApp.waitFor("the article", () -> "吃对早餐再训练".contentEquals(title.getText()));
        // The count uses full-width parentheses, 评论（1）, for the one comment posted above.
        assertEquals("评论（1）", ((TextView) article.findViewById(R.id.id_comment_count)).getText().toString());
        WebView page = article.findViewById(R.id.id_webView);
        // The WebView must load the article page from the server's base URL, and fetching that
        // same URL must return the article's h1.
        assertEquals(StandInServer.baseUrl() + "/article/601.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(StandInApp.get(shadowOf(page).getLastLoadedUrl()).contains("<h1>吃对早餐再训练</h1>")); // the body the server answers

        // The page has loaded: its comments show below it.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        // The comments are checked only after the chrome client is told that progress reached 100.
        View comments = article.findViewById(R.id.id_recycler);
        StandInApp.waitFor("the article's comment", () -> StandInApp.shows(comments, "早餐很关键"));
        View row = StandInApp.text(comments, "早餐很关键");
        // The climb stops at the direct child of the comment list, the whole row, so the avatar
        // inside it can be found.
        while (row.getParent() != comments) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.id_user_avatar).performClick();
        ImageViewActivity picture = HomeServer.opens(ImageViewActivity.class);
        // The picture screen receives the commenter's avatar URL in the img_url extra.
        assertEquals("http://127.0.0.1/avatar.png", picture.getIntent().getStringExtra("img_url"));

        // collected into a folder (past the first visit's guide), its 40 收藏 read 41, also when it is opened again
        for (int id : new int[]{R.id.id_guilde_view, R.id.id_fav_comment}) {
            // The order matters: the guide shown on first visit is tapped away before the collect
            // button.
            StandInApp.tapCentre(article, article.findViewById(id));
            shadowOf(Looper.getMainLooper()).idle(); // the tap's click runs from the main looper
        }
        // Picking 饮食 in the dialog collects the article into that folder.
        HomeServer.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "饮食");
        StandInApp.waitFor("the collected count", () -> "41".contentEquals(((TextView) article.findViewById(R.id.id_fav_comment)).getText()));
        // The article is reopened from the same category screen and so loads its count again; 41
        // there shows the server stored the collect.
        HomeServer.tapRow(category, "吃对早餐再训练");
        TextView again = HomeServer.opens(ArticleDesActivity.class).findViewById(R.id.id_fav_comment);
        StandInApp.waitFor("the article's count, opened again", () -> "41".contentEquals(again.getText()));
    }

    @Test
    public void rankHotTagTopicAndArticleTagScreensListSeededRows() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        JumpUtils.openActivity(app, "change://hotrank");
        AllRankActivity rank = HomeServer.opens(AllRankActivity.class);
        TabLayout rankTabs = rank.findViewById(R.id.toolbar_tab);
        assertEquals(3, rankTabs.getTabCount());
        assertEquals("周榜 月榜 总榜", rankTabs.getTabAt(0).getText() + " " + rankTabs.getTabAt(1).getText() + " " + rankTabs.getTabAt(2).getText());
        // Tab index 2 is 总榜; the pager must follow the tap to page 2.
        rankTabs.getTabAt(2).view.performClick(); // of all time
        assertEquals(2, ((ViewPager) rank.findViewById(R.id.view_pager)).getCurrentItem());
        StandInApp.waitFor("the rank", () -> StandInApp.shows(StandInApp.layout(rank), "20 分钟燃脂跟练")
                && StandInApp.shows(StandInApp.layout(rank), "增肌全身训练"));
        // A rank row's line joins the channel, the play count and DateFormat of the publish time
        // with " · ".
        assertEquals(true, StandInApp.shows(rank.getWindow().getDecorView(), "增肌训练营 · 8000次播放 · " + DateFormat.format("2026-12-03T00:00:00.000Z")));

        AllCategoryActivity tags = Robolectric.buildActivity(AllCategoryActivity.class).setup().get();
        RecyclerView grid = tags.findViewById(R.id.recycler);
        // Exactly 3 hot tags are expected; the screen is laid out before the tap so that the first
        // cell exists as a child of the grid.
        StandInApp.waitFor("the hot tags", () -> grid.getAdapter().getItemCount() == 3);
        StandInApp.layout(tags);
        grid.getChildAt(0).performClick();
        HotTagDesActivity tag = HomeServer.opens(HotTagDesActivity.class);
        StandInApp.waitFor("the tag's content", () -> StandInApp.shows(StandInApp.layout(tag), "20 分钟燃脂跟练"));
        // The first tag's content lists 20 分钟燃脂跟练 but not 增肌全身训练.
        assertEquals(false, StandInApp.shows(tag.getWindow().getDecorView(), "增肌全身训练"));
        assertEquals(false, tag.findViewById(R.id.id_article).isShown()); // no empty article card above the video row
        // 频道 lies above the pages (not under 最热/最新/相关) and takes the tap
        View channelTab = ((TabLayout) tag.findViewById(R.id.toolbar_tab)).getTabAt(1).view;
        // Both views' screen positions are read so the tab's bottom edge can be compared with the
        // pager's top: the tab must end at or above where the pages begin.
        int[] tabAt = new int[2];
        int[] pagesAt = new int[2];
        channelTab.getLocationOnScreen(tabAt);
        tag.findViewById(R.id.view_pager).getLocationOnScreen(pagesAt);
        assertTrue(channelTab.isShown() && tabAt[1] + channelTab.getHeight() <= pagesAt[1]);
        channelTab.performClick();
        // 每天 20 分钟燃脂 appearing shows the 频道 page took the tap.
        StandInApp.waitFor("the tag's channel", () -> StandInApp.shows(StandInApp.layout(tag), "每天 20 分钟燃脂"));

        JumpUtils.openActivity(app, "change://topics");
        TopicListActivity topics = HomeServer.opens(TopicListActivity.class);
        StandInApp.waitFor("the topic's videos", () -> StandInApp.shows(StandInApp.layout(topics), "增肌全身训练"));
        // The topic link carries id=81 as a query parameter.
        JumpUtils.openActivity(app, "change://topic?id=81");
        TopicDesActivity topic = HomeServer.opens(TopicDesActivity.class);
        StandInApp.waitFor("the topic's page", () -> StandInApp.shows(StandInApp.layout(topic), "增肌全身训练")
                && StandInApp.shows(topic.getWindow().getDecorView(), "20 分钟燃脂跟练"));
        // a video's channel line opens that channel
        View videoRow = StandInApp.text(topic.getWindow().getDecorView(), "20 分钟燃脂跟练");
        // The climb stops at the first ancestor holding id_channel_info, the video row.
        while (videoRow.findViewById(R.id.id_channel_info) == null) {
            videoRow = (View) videoRow.getParent();
        }
        videoRow.findViewById(R.id.id_channel_info).performClick();
        TextView channelName = HomeServer.opens(ChannelDescActivity.class).findViewById(R.id.id_channel_name);
        StandInApp.waitFor("the video's channel", () -> "燃脂跟练".contentEquals(channelName.getText()));

        JumpUtils.openActivity(app, "change://articles");
        ArticleListActivity articles = HomeServer.opens(ArticleListActivity.class);
        // Both the tag 饮食 and the article 吃对早餐再训练 must show before the list is checked for the
        // absence of video rows.
        StandInApp.waitFor("the article tags and articles", () -> StandInApp.shows(StandInApp.layout(articles), "饮食")
                && StandInApp.shows(articles.getWindow().getDecorView(), "吃对早餐再训练"));
        assertEquals(false, StandInApp.shows(articles.getWindow().getDecorView(), "20 分钟燃脂跟练")); // 热门文章 lists no video
    }
}
