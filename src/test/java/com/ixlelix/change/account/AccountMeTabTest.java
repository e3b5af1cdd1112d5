/*
 * Exercises entries on the Me tab (feedback, contribution, customer service, messages) with a
 * server started by MeTab.startServer(true) and MainActivity opened before each test.
 * StandInApp.stop tears everything down after each test. The @Config registers RealTabHostShadow
 * and its RealTabSpec as shadows. Each test reaches a screen through MeTab.tap, which returns the
 * activity the tap launched. It then types and taps, and checks toasts through StandInApp.toast
 * and the requests the server received through StandInApp.sent(path).params. Answers that arrive
 * later are awaited with StandInApp.waitFor.
 */
package com.ixlelix.change.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.setting.SetActivity;
import com.ixlelix.change.ui.activity.user.MyCommentActivity;
import com.ixlelix.change.ui.activity.user.ReceivePraiseActivity;
import com.ixlelix.change.ui.activity.user.message.MessageActivity;
import com.ixlelix.change.ui.activity.user.set.ContriActivity;
import com.ixlelix.change.ui.activity.user.set.FeedbackActivity;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Feedback and contribution, customer service, and messages (likes, my comments) from the Me tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class AccountMeTabTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // true opens the tab as the signed-in user 小变; the guest tests elsewhere pass false.
        MeTab.startServer(true);
        main = MeTab.open();
    }

    @After
    public void stop() {
        StandInApp.stop();
    }

    @Test
    public void feedbackAndContributionReachTheServerAndEmptyTextGetsItsMessage() throws Exception {
        FeedbackActivity feedback = MeTab.tap(main, MeTab.me(main), R.id.id_menu_feedback, FeedbackActivity.class);
        // Submitting with no text must show the suggest_reminder string.
        MeTab.click(feedback, R.id.tv_submit_feedback);
        assertEquals(feedback.getString(R.string.suggest_reminder), StandInApp.toast());
        // A tag is chosen in the selector and confirmed with 确定. The server later receives that
        // tag as 反馈意见.
        MeTab.click(feedback, R.id.tv_select);
        MeTab.clickText(feedback.getWindow().getDecorView(), "确定");
        ((EditText) feedback.findViewById(R.id.suggest_etv)).setText("希望加入夜跑课程");
        MeTab.click(feedback, R.id.tv_submit_feedback);
        // The screen finishes only after the server answers, so isFinishing signals that the
        // request completed.
        StandInApp.waitFor("feedback sent", feedback::isFinishing);
        assertEquals("感谢您的反馈", StandInApp.toast());
        assertEquals("反馈意见", StandInApp.sent("/v4/user/feedback").params.get("tag"));
        assertEquals("希望加入夜跑课程", StandInApp.sent("/v4/user/feedback").params.get("content"));

        SetActivity set = MeTab.tap(main, MeTab.me(main), R.id.id_menu_setting, SetActivity.class);
        // Contribution is reached from the settings screen, so the tap searches SetActivity's
        // decor view.
        ContriActivity contri = MeTab.tap(set, set.getWindow().getDecorView(), R.id.contribute, ContriActivity.class);
        MeTab.click(contri, R.id.id_title_right_tv);
        // Validation checks the email first and then the video name or URL. While either is
        // missing nothing is sent, which the assertNull below confirms.
        assertEquals(contri.getString(R.string.input_email), StandInApp.toast());
        ((EditText) contri.findViewById(R.id.email_etv)).setText("fan@example.com");
        MeTab.click(contri, R.id.id_title_right_tv);
        assertEquals(contri.getString(R.string.input_video_name_or_video_url), StandInApp.toast());
        assertNull(StandInApp.sent("/v4/user/contribution"));
        ((EditText) contri.findViewById(R.id.video_contri_name_etv)).setText("十分钟拉伸");
        MeTab.click(contri, R.id.id_title_right_tv);
        StandInApp.waitFor("contribution sent", contri::isFinishing);
        assertEquals("投稿成功", StandInApp.toast());
        assertEquals("十分钟拉伸", StandInApp.sent("/v4/user/contribution").params.get("videoName"));
    }

    @Test
    public void customerServiceGetsTheUser() throws Exception {
        MeTab.click(MeTab.me(main), R.id.id_menu_customer);
        // Opening customer service registers the user with Unicorn: id 1001, a data string holding
        // the nickname, and a centred title.
        assertEquals("1001", Unicorn.getUserInfo().userId);
        assertTrue(Unicorn.getUserInfo().data.contains("小变"));
        assertTrue(Unicorn.getOptions().uiCustomization.titleCenter);
        // the tab's member card shows its picture
        StandInApp.waitFor("the member card's picture", () -> ((ImageView) MeTab.me(main).findViewById(R.id.id_member_view)).getDrawable() != null);
    }

    @Test
    public void bellShowsLikesReceivedAndMyComments() throws Exception {
        MessageActivity messages = MeTab.tap(main, MeTab.me(main), R.id.id_notify_btn, MessageActivity.class);
        View root = messages.getWindow().getDecorView();
        ReceivePraiseActivity likes = MeTab.tap(messages, root, R.id.id_received_like, ReceivePraiseActivity.class);
        // The rows load asynchronously, so the test waits for one known nickname before checking
        // the rest of the row.
        StandInApp.waitFor("the like by 青训家长", () -> MeTab.shows(likes.getWindow().getDecorView(), "青训家长"));
        assertTrue(MeTab.shows(likes.getWindow().getDecorView(), "我：跟着练了一周，效果明显！"));
        // the liked comment's video, with its channel
        assertTrue(MeTab.shows(likes.getWindow().getDecorView(), "20 分钟燃脂跟练"));
        assertTrue(MeTab.shows(likes.getWindow().getDecorView(), "燃脂跟练 · 零基础也能跟上的燃脂训练"));

        MyCommentActivity mine = MeTab.tap(messages, root, R.id.id_comment, MyCommentActivity.class);
        StandInApp.waitFor("my comment", () -> MeTab.shows(mine.getWindow().getDecorView(), "动作讲解很清楚"));
        // the row names the video it is on; a drag to the list's end asks for page 1, which repeats no rows
        assertTrue(MeTab.shows(mine.getWindow().getDecorView(), "20 分钟燃脂跟练"));
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.recycler);
        // The row count before paging. After the drag, the count must be unchanged once page 1 has
        // been requested and applied.
        int rows = list.getAdapter().getItemCount();
        // dragUp acts on the laid-out screen, which triggers the load-more request.
        StandInApp.dragUp(StandInApp.layout(mine));
        StandInApp.waitFor("the next page", () -> "1".equals(StandInApp.sent("/v4/comment/mine").params.get("page")));
        // settle lets the page reply reach the adapter before the rows are counted again.
        StandInApp.settle();
        assertEquals(rows, list.getAdapter().getItemCount());
        // the tabs pick the list: by hotness, then by time
        com.google.android.material.tabs.TabLayout tabs = mine.findViewById(R.id.toolbar_tab);
        // Selecting the second tab must move the ViewPager to index 1.
        tabs.getTabAt(1).select();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
