package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.home.article.ArticleCommentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Job 22: the comments of an article, opened as ArticleDesActivity opens them; post one and see it listed. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobTest {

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

    @Test
    public void postACommentAndSeeItListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleCommentListActivity.class).putExtra("articleId", 601);
        ArticleCommentListActivity activity = Robolectric.buildActivity(ArticleCommentListActivity.class, intent).setup().get();
        StandInApp.waitFor("the comment list request", () -> HomeServer.received("GET", "/v4/comment") != null);

        // An empty comment is not sent: the screen shows its own message.
        activity.findViewById(R.id.send_comment).performClick();
        assertEquals(activity.getString(R.string.comment_content_not_null), ShadowToast.getTextOfLatestToast());
        assertNull(HomeServer.received("POST", "/v4/comment"));

        EditText input = activity.findViewById(R.id.comment_repay);
        input.setText("动作分解得很清楚");
        shadowOf(Looper.getMainLooper()).idle(); // the send button takes one tap per frame
        activity.findViewById(R.id.send_comment).performClick();
        StandInApp.waitFor("the comment to reach the server", () -> HomeServer.received("POST", "/v4/comment") != null);
        StandInServer.Received post = HomeServer.received("POST", "/v4/comment");
        assertEquals("动作分解得很清楚", post.params.get("body"));
        assertEquals("601", post.params.get("itemId"));
        StandInApp.waitFor("the new comment in the list",
                () -> StandInApp.shows(activity.findViewById(R.id.recycler), "动作分解得很清楚"));
        assertEquals("", input.getText().toString());
    }
}
