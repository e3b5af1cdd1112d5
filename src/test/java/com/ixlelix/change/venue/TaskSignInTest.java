package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.CommWebViewActivity;
import com.ixlelix.change.ui.activity.user.userinfo.UserInfoActivity;
import com.ixlelix.change.ui.activity.user.task.TaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Sign in for C币 from the Me tab; a second sign-in the same day is refused, by the screen and by the server;
 *  the new-user tasks show what the user has done. */
@RunWith(RobolectricTestRunner.class)
public class TaskSignInTest {

    @Before
    public void start() throws Exception {
        VenueApp.start("13800000001");
    }

    @After
    public void stop() {
        StandInApp.stop();
    }

    @Test
    public void signInOnceForCoinsAndTheSecondIsRefused() throws Exception {
        TaskActivity task = VenueApp.fromMeTab(R.id.id_sign_in, TaskActivity.class);
        // a second task screen, opened before the sign-in (as change://signin opens it), still shows today unsigned
        TaskActivity stale = Robolectric.buildActivity(TaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class)).setup().get();
        StandInApp.waitFor("both task screens", () -> tasksShown(task) && tasksShown(stale));
        assertEquals("0", ((TextView) task.findViewById(R.id.id_c_coin)).getText().toString());

        // on a 1080x1920 screen the sign-in button shows, with a size, inside the window
        android.view.View signIn = task.findViewById(R.id.id_signin);
        int[] at = new int[2];
        StandInApp.layout(task);
        signIn.getLocationInWindow(at);
        assertTrue("签到 at y " + at[1], signIn.getHeight() > 0 && at[1] + signIn.getHeight() <= 1920);
        signIn.performClick();
        // the day's 10 C币 and, once, the 20 of the new-user task 首次签到
        StandInApp.waitFor("the sign-in answer", () -> "30".contentEquals(((TextView) task.findViewById(R.id.id_c_coin)).getText()));
        assertEquals("已连续签到1天", ((TextView) task.findViewById(R.id.id_sign_info)).getText().toString());
        assertEquals("价值0.30元", ((TextView) task.findViewById(R.id.id_c_value)).getText().toString());
        // the sign-in strip's rows (a day's picture each) come with their pictures, so with a height
        androidx.recyclerview.widget.RecyclerView strip = task.findViewById(R.id.id_recycler);
        StandInApp.waitFor("the sign-in strip's pictures", () -> StandInApp.layout(task) != null && strip.getChildCount() > 0
                && strip.getChildAt(0).getHeight() > 0);
        // its 问答 opens the task center's questions page, which the server answers
        task.findViewById(R.id.id_task_question).performClick();
        String questions = StandInApp.get(StandInApp.started(task, CommWebViewActivity.class).getStringExtra("url"));
        assertTrue(questions, questions.contains("<h1>任务问答</h1>"));
        StandInApp.settle();

        // signed in now: the screen refuses by itself, no request
        task.findViewById(R.id.id_signin).performClick();
        assertEquals("今日已签到", StandInApp.toast());
        assertEquals(1, signIns());
        StandInApp.settle();

        // the stale screen asks, and the server refuses
        stale.findViewById(R.id.id_signin).performClick();
        StandInApp.waitFor("the server's answer", () -> signIns() == 2 && "今日已签到".equals(StandInApp.toast()));
        assertEquals("0", ((TextView) stale.findViewById(R.id.id_c_coin)).getText().toString());
    }

    @Test
    public void newUserTasksShowWhatTheUserHasDoneAndOpenTheirScreens() throws Exception {
        TaskActivity task = VenueApp.fromMeTab(R.id.id_sign_in, TaskActivity.class);
        StandInApp.waitFor("the task rows", () -> tasksShown(task));
        // the 新手任务 tab shows and its rows list first, none done yet
        assertEquals(View.VISIBLE, task.findViewById(R.id.id_new_task).getVisibility());
        assertEquals("0", done(task, "首次签到"));
        task.findViewById(R.id.id_signin).performClick();
        StandInApp.waitFor("首次签到 done", () -> "1".equals(done(task, "首次签到")));
        assertEquals("0", done(task, "完善个人资料"));

        // 每日任务 and back to 新手任务
        task.findViewById(R.id.id_daily_task).performClick();
        StandInApp.settle();
        assertTrue(StandInApp.shows(StandInApp.layout(task), "每日签到"));
        task.findViewById(R.id.id_new_task).performClick();
        StandInApp.settle();
        // 去完成 of 完善个人资料 reports the task and opens the profile
        row(task, "完善个人资料").findViewById(R.id.id_achieve_task).performClick();
        StandInApp.started(task, UserInfoActivity.class);
        StandInApp.waitFor("the task report", () -> StandInApp.sent("/v4/user/triggerMessage") != null);
        assertEquals("profile", StandInApp.sent("/v4/user/triggerMessage").params.get("changeFor"));
    }

    private static boolean tasksShown(TaskActivity task) {
        return StandInApp.text(StandInApp.layout(task), "首次签到") != null;
    }

    private static View row(TaskActivity task, String title) {
        return (View) StandInApp.text(StandInApp.layout(task), title).getParent();
    }

    /** The row's count of times done (of 1, for a new-user task). */
    private static String done(TaskActivity task, String title) {
        return ((TextView) row(task, title).findViewById(R.id.id_current_task)).getText().toString();
    }

    private static int signIns() {
        int n = 0;
        for (StandInServer.Received r : StandInServer.received()) {
            n += r.path.equals("/v4/user/task/signIn") ? 1 : 0;
        }
        return n;
    }
}
