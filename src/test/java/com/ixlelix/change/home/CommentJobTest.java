/*
 * Robolectric tests that drive the comment screens of articles and videos against HomeServer, then
 * check the requests it received and the text the screens show. setUp starts StandInApp and logs
 * in, and tearDown clears the token and stops HomeServer, so every test runs logged in and no
 * token reaches the next one. Each test builds its activity from an intent with extras and waits
 * with StandInApp.waitFor for each asynchronous load instead of assuming an order. It then finds
 * views by their text; rowOf climbs from such a text to the list row that holds the like button.
 */
package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.home.article.ArticleCommentListActivity;
import com.ixlelix.change.ui.activity.home.video.CommentDescActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The comments of an article, opened as ArticleDesActivity opens them; post one and see it listed. A video's
 * comment tab: its hot comments, one posted, a like the server counts and a report it takes. A comment's replies page:
 * the video it is on, its replies page by page. A video's replies dialog: 回复 only before a reply to a reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentJobTest {

    @Before
    public void setUp() throws Exception {
        // Start comes before login; the tests below also read UserDataManager.getToken() to post
        // straight to the server, so they depend on this login.
        StandInApp.start();
        HomeServer.login();
    }

    @After
    public void tearDown() {
        // Clearing the token keeps one test's login from reaching the next test.
        UserDataManager.setToken(null);
        HomeServer.stop();
    }

    @Test
    public void postACommentAndSeeItListed() throws Exception {
        // articleId goes in as the int 601; the POST below must carry it back as the string "601"
        // in itemId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleCommentListActivity.class).putExtra("articleId", 601);
        ArticleCommentListActivity activity = Robolectric.buildActivity(ArticleCommentListActivity.class, intent).setup().get();
        // Waiting for the screen's own list GET first keeps its loading from overlapping the send
        // checks below.
        StandInApp.waitFor("the comment list request", () -> HomeServer.received("GET", "/v4/comment") != null);

        // An empty comment is not sent: the screen shows its own message.
        activity.findViewById(R.id.send_comment).performClick();
        assertEquals(activity.getString(R.string.comment_content_not_null), ShadowToast.getTextOfLatestToast());
        // received gives null when no such request was recorded, so together with the toast this
        // shows the empty send stopped on the screen and never reached the server.
        assertNull(HomeServer.received("POST", "/v4/comment"));

        EditText input = activity.findViewById(R.id.comment_repay);
        input.setText("动作分解得很清楚");
        shadowOf(Looper.getMainLooper()).idle(); // the send button takes one tap per frame
        activity.findViewById(R.id.send_comment).performClick();
        StandInApp.waitFor("the comment to reach the server", () -> HomeServer.received("POST", "/v4/comment") != null);
        // The recorded request exposes its form fields in params as strings, so body and itemId
        // are compared as text.
        StandInServer.Received post = HomeServer.received("POST", "/v4/comment");
        assertEquals("动作分解得很清楚", post.params.get("body"));
        assertEquals("601", post.params.get("itemId"));
        // The list is polled until the new text appears, since both the post and the list refresh
        // answer asynchronously.
        StandInApp.waitFor("the new comment in the list",
                () -> StandInApp.shows(activity.findViewById(R.id.recycler), "动作分解得很清楚"));
        // The input must be emptied once the post has succeeded.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aVideosCommentTabListsWhatWasPostedAndTakesALikeAndAReport() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDesActivity.class).putExtra("videoId", "501");
        VideoDesActivity video = Robolectric.buildActivity(VideoDesActivity.class, intent).setup().get();
        ViewPager pages = video.findViewById(R.id.view_pager);
        // The pager's adapter arrives only after the video loads; the wait asks for more than one
        // page so that index 1, the comment tab, exists before it is selected.
        StandInApp.waitFor("the video's tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
        pages.setCurrentItem(1);
        // tab holds the root that StandInApp.layout returns here; the 举报 option of the report
        // picker is looked up under this same root further down.
        View tab = StandInApp.layout(video);
        StandInApp.waitFor("the hot comments", () -> StandInApp.shows(StandInApp.layout(video), "动作讲解很清楚"));
        // The hot-comments request is pinned to page -1.
        assertEquals("-1", HomeServer.received("GET", "/v4/comment/hot/top").params.get("page"));

        ((EditText) video.findViewById(R.id.comment_repay)).setText("这套动作很实用");
        video.findViewById(R.id.send_comment).performClick();
        StandInApp.waitFor("the posted comment listed", () -> StandInApp.shows(StandInApp.layout(video), "这套动作很实用"));

        // rowOf is called again on each use because the list can rebind its rows after the post,
        // so an earlier row view may no longer be the one shown.
        rowOf(StandInApp.layout(video), "动作讲解很清楚").findViewById(R.id.id_comment_up).performClick();
        StandInApp.waitFor("the like sent", () -> HomeServer.received("POST", "/v4/action") != null);
        rowOf(StandInApp.layout(video), "动作讲解很清楚").findViewById(R.id.id_report).performClick();
        StandInApp.settle();
        View picker = StandInApp.text(tab, "举报");
        picker.performClick();
        // The report counts as taken only when the latest toast reads 举报成功.
        StandInApp.waitFor("the report answered", () -> "举报成功".equals(StandInApp.toast()));

        // opened again, the list shows the like the server counted (3 seeded + 1)
        VideoDesActivity again = Robolectric.buildActivity(VideoDesActivity.class, intent).setup().get();
        // A second activity on the same intent loads the list from the server again, so reading 4
        // there shows the like was stored, not just drawn on the first screen.
        ViewPager againPages = again.findViewById(R.id.view_pager);
        StandInApp.waitFor("the video's tabs again", () -> againPages.getAdapter() != null && againPages.getAdapter().getCount() > 1);
        againPages.setCurrentItem(1);
        StandInApp.waitFor("the counted like", () -> StandInApp.shows(StandInApp.layout(again), "动作讲解很清楚")
                && "4".contentEquals(((TextView) rowOf(StandInApp.layout(again), "动作讲解很清楚").findViewById(R.id.id_comment_up)).getText()));
    }

    @Test
    public void aCommentsRepliesPageNamesTheVideoAndListsEachReplyOnce() throws Exception {
        // One reply to comment 2 on video 501 is posted straight to the server before the screen
        // opens, so the replies page has exactly one reply.
        StandInApp.post("/v4/comment", "accessToken=" + UserDataManager.getToken() + "&itemId=501&itemType=0&replyId=2&body=同感");
        // opened as 我的评论 opens it: the header shows the video the comment is on
        CommentDescActivity replies = Robolectric.buildActivity(CommentDescActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommentDescActivity.class).putExtra("commentId", "2").putExtra("type", "Video")).setup().get();
        // The header title and the 全部1条回复 count must both appear; the count is the one reply
        // posted above.
        StandInApp.waitFor("the video in the header", () -> StandInApp.shows(StandInApp.layout(replies), "20 分钟燃脂跟练")
                && StandInApp.shows(replies.getWindow().getDecorView(), "全部1条回复"));
        assertEquals("20:00", ((TextView) replies.findViewById(R.id.id_comment_content_tag)).getText().toString());
        // a drag at the list's end asks for page 1, which repeats no reply
        View list = replies.findViewById(R.id.recycle_repay);
        long t = android.os.SystemClock.uptimeMillis();
        // The gesture drags upward: down at y=900, ten moves each 60 px higher (the tenth at
        // 900-600=300) 20 ms apart, then up at 300 after 220 ms. This 600 px pull reaches the list
        // end and should ask for the next page.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 900, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 540, 900 - i * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 540, 300, 0));
        // The wait passes once the recorded child/2 request carries page=1.
        StandInApp.waitFor("page 1 of the replies", () -> "1".equals(HomeServer.received("GET", "/v4/comment/child/2").params.get("page")));
        StandInApp.settle();
        // 3 items are the header, the single reply and the footer; a fourth would mean page 1
        // listed the reply again.
        assertEquals("the header, the one reply, the footer", 3, ((RecyclerView) list).getAdapter().getItemCount());
        assertTrue("a reply to the comment itself shows its body alone", StandInApp.shows(StandInApp.layout(replies), "同感"));
    }

    @Test
    public void aVideosRepliesDialogPrefixesOnlyAReplyToAReply() throws Exception {
        // form ends in replyId= so each post appends the id it answers.
        String form = "accessToken=" + UserDataManager.getToken() + "&itemId=501&itemType=0&replyId=";
        // The first post replies to comment 2, and its new id is read from data.id of the JSON
        // answer; the second post replies to that id, giving a reply to a reply.
        int reply = StandInApp.post("/v4/comment", form + "2&body=同感").getJSONObject("data").getIntValue("id");
        StandInApp.post("/v4/comment", form + reply + "&body=我也觉得");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDesActivity.class).putExtra("videoId", "501");
        VideoDesActivity video = Robolectric.buildActivity(VideoDesActivity.class, intent).setup().get();
        ViewPager pages = video.findViewById(R.id.view_pager);
        StandInApp.waitFor("the video's tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
        pages.setCurrentItem(1, false); // the comment tab in place, as after a swipe
        StandInApp.waitFor("the comment", () -> StandInApp.shows(StandInApp.layout(video), "动作讲解很清楚"));
        // The counter is a one-element array so the lambda can change it.
        int[] polls = {0};
        StandInApp.waitFor("the replies dialog asks for the replies", () -> { // a tap while the list redraws its rows is lost: tap again
            if (HomeServer.received("GET", "/v4/comment/child/2") != null) return true;
            // A tap goes out on the first poll and then on every 50th, so a lost tap is repeated
            // without flooding the screen while the dialog opens.
            if (polls[0]++ % 50 == 0) StandInApp.tapCentre(video, StandInApp.text(StandInApp.layout(video), "动作讲解很清楚"));
            return false;
        });
        // A one-element array carries the dialog's root out of the lambda for the final assert.
        View[] replies = new View[1];
        StandInApp.waitFor("the replies dialog's reply to a reply, 回复 its name", () -> { // laid out on a phone-sized screen
            // Until a dialog exists the poll returns false and is tried again.
            replies[0] = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
            if (replies[0] == null) return false;
            // The dialog root is measured and laid out by hand at 1080x1920, so its list gets
            // sized and creates rows before their text is searched.
            replies[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            replies[0].layout(0, 0, 1080, 1920);
            // The expected text keeps its trailing space; only the reply to a reply carries the
            // 回复小变: prefix.
            return StandInApp.shows(replies[0], "回复小变: 我也觉得 ");
        });
        assertTrue("a reply to the comment itself shows its body alone", StandInApp.shows(replies[0], "同感"));
    }

    /** The list row (the view holding the like button) that shows this text. */
    private static View rowOf(View root, String text) {
        View row = StandInApp.text(root, text);
        // The climb stops at the first ancestor whose subtree holds id_comment_up, the row that
        // contains the text.
        while (row.findViewById(R.id.id_comment_up) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
