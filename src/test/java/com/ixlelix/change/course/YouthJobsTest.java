/*
 * Drives the youth class and youth card flows from MainActivity's Me tab under Robolectric, using
 * the RealTabHostShadow shadows for the tab host. openClass walks from the home screen to the
 * booking screen and then to a class's detail page. Each next screen is found with Server.follow,
 * which waits for the started intent and builds that activity. firstRow, dialog and the inline
 * probes all poll through Server.waitFor, so every step waits for the server's answer on the main
 * looper. Each test then checks what StandInApp.sent recorded or what the screens show, and the
 * @After hook stops the server.
 */
package com.ixlelix.change.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.activity.youthcard.YouthCardDetailActivity;
import com.ixlelix.change.ui.activity.youthcard.YouthCardOrderPayActivity;
import com.ixlelix.change.ui.activity.youthcard.YouthCardSignActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseBookActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseDetailActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseHomeActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseOrdersActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseUsersActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** From the Me tab a youth card holder signs a child up for a class, listed once, with who signed up; the holder's card and its
 * unpaid renewal; without a youth card, even for a member, the class leads to the card). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class YouthJobsTest {

    // Stops the server after every test so its recorded requests do not carry into the next one.
    @After
    public void stop() {
        StandInServer.stop();
    }

    /** The first row of a list once it shows one. */
    private static View firstRow(Activity screen, int list) throws InterruptedException {
        // Each probe lays the screen out before looking, because a RecyclerView only has view
        // holders for rows that have been laid out.
        return Server.waitFor("a row in the list", () -> {
            StandInApp.layout(screen);
            RecyclerView rv = screen.findViewById(list);
            // An adapter that is missing or empty yields null, so waitFor keeps polling until the
            // first row exists and is bound.
            RecyclerView.ViewHolder row = rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0 ? null
                    : rv.findViewHolderForAdapterPosition(0);
            return row == null ? null : row.itemView;
        });
    }

    // Gathers, depth first, the text of the view and of every TextView below it with no separator,
    // so callers can only test for substrings; a non-TextView leaf adds nothing, and a leaf runs
    // the loop zero times.
    private static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Me tab, youth classes, the first site, tomorrow's first class: its detail page. */
    private static YouthCourseDetailActivity openClass(String phone) throws Exception {
        // The phone number picks the seeded user, and with it whether a youth card is held.
        StandInApp.start(phone);
        // setup() brings MainActivity to resumed, so its tab host exists before the Me tab is
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        // waitFor returns the entry view itself once the Me tab has inflated it, so it can be
        // clicked directly.
        Server.waitFor("the Me tab", () -> main.<View>findViewById(R.id.youth_course)).performClick();

        // follow skips any other screens the main activity started and builds only the youth class
        // home.
        YouthCourseHomeActivity home = Server.follow(main, YouthCourseHomeActivity.class);
        // What StandInApp.shareCard reports for the title's share button must carry the youth
        // class heading.
        assertEquals("青少年培训课", StandInApp.shareCard(home, home.findViewById(R.id.id_title_share)));
        // Books from the first row, which is the first site.
        firstRow(home, R.id.recycler).findViewById(R.id.book_btn).performClick();
        YouthCourseBookActivity book = Server.follow(home, YouthCourseBookActivity.class);
        // Both days' requests are answered asynchronously, so today's empty answer is awaited
        // first; otherwise it could arrive after tomorrow's and replace its list.
        Server.waitFor("today's answer", () -> StandInApp.shows(StandInApp.layout(book), "暂无课程")); // before tomorrow's, which it could overwrite
        StandInApp.layout(book);
        ((RecyclerView) book.findViewById(R.id.date_rv)).findViewHolderForAdapterPosition(1).itemView.performClick(); // tomorrow
        // The times list is filled by tomorrow's answer, and its first row's button opens that
        // class.
        firstRow(book, R.id.times_rv).findViewById(R.id.book_btn).performClick();
        YouthCourseDetailActivity detail = Server.follow(book, YouthCourseDetailActivity.class);
        // A non-empty title shows the detail request was answered, not just asked.
        Server.waitFor("the class", () -> ((TextView) detail.findViewById(R.id.course_title)).length() > 0); // answered, not just asked
        return detail;
    }

    // The latest dialog may be an older one without a confirm button, so the probe returns null
    // until a dialog with a confirm button is the latest.
    private static android.app.Dialog dialog() throws InterruptedException {
        return Server.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null ? ShadowDialog.getLatestDialog() : null);
    }

    @Test
    public void parentSignsUpForAClassAndSeesItInTheBookings() throws Exception {
        YouthCourseDetailActivity detail = openClass("13800000002"); // seed: a parent holding a youth card
        // The next button sends the sign-up; the holder then gets a dialog to confirm.
        detail.findViewById(R.id.next).performClick();
        android.app.Dialog done = dialog();
        // By the time the dialog shows, the sign-up request has been recorded with this class's
        // business id.
        assertEquals("701", StandInApp.sent("/v4/trainClass/signUp").params.get("businessId"));
        // Confirming the dialog opens the bookings list.
        done.findViewById(R.id.confirm).performClick();

        YouthCourseOrdersActivity orders = Server.follow(detail, YouthCourseOrdersActivity.class);
        View row = firstRow(orders, R.id.recycler);
        // Matching on the concatenated text of the row confirms the row is the class that was
        // signed up for.
        assertTrue(texts(row).contains("少儿篮球基础班"));
        // the list's load-more row asks for the next page (the screen counts from 0): the sign-up is listed once
        Server.waitFor("the next page", () -> {
            // Laying out again brings the load-more row on screen, which is what makes the list
            // ask for the next page.
            StandInApp.layout(orders);
            StandInServer.Received more = StandInApp.sent("/v4/trainClass/myTrainSignUpList");
            // The screen counts pages from 0, so pageNo "1" is the second page, the one a
            // duplicate could come from.
            return more != null && "1".equals(more.params.get("pageNo"));
        });
        // Lays the list out again after the next-page request so any rows it added are counted.
        StandInApp.layout(orders);
        // Exactly one adapter item shows the next page did not add the sign-up a second time.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) orders.findViewById(R.id.recycler))
                .getAdapter()).getData().size());
        assertEquals(View.VISIBLE, row.findViewById(R.id.remain_time).getVisibility()); // signed up: it can be cancelled

        // The row's button opens the list of who signed up for the class.
        row.findViewById(R.id.book_btn).performClick();
        YouthCourseUsersActivity users = Server.follow(orders, YouthCourseUsersActivity.class);
        // The seeded parent's name appears once that list is answered and laid out.
        Server.waitFor("who signed up", () -> StandInApp.shows(StandInApp.layout(users), "青训家长"));
    }

    @Test
    public void tomorrowTappedBeforeTodayAnswersShowsTomorrowsClass() throws Exception {
        StandInApp.start("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        Server.waitFor("the Me tab", () -> main.<View>findViewById(R.id.youth_course)).performClick();
        YouthCourseHomeActivity home = Server.follow(main, YouthCourseHomeActivity.class);
        // The book button is taken before the scheduler is swapped, so the home list loads
        // normally.
        View bookButton = firstRow(home, R.id.recycler).findViewById(R.id.book_btn);
        // Holds the tasks the app schedules, so the test decides when each request runs and in
        // what order.
        List<Runnable> held = new ArrayList<>();
        // From here on, any work scheduled on RxJava's new-thread scheduler is appended to held
        // instead of running.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.from(held::add));
        bookButton.performClick();
        YouthCourseBookActivity book = Server.follow(home, YouthCourseBookActivity.class);
        // The date list has to be laid out before its second holder exists to be clicked.
        StandInApp.layout(book);
        ((RecyclerView) book.findViewById(R.id.date_rv)).findViewHolderForAdapterPosition(1).itemView.performClick(); // tomorrow
        // A null handler restores the default scheduler, so later work runs normally.
        RxJavaPlugins.setNewThreadSchedulerHandler(null);
        assertEquals(2, held.size()); // today's and tomorrow's classes, both still unasked
        // Today's task runs to completion on its own thread; join makes sure its request is over
        // before tomorrow's starts.
        Thread today = new Thread(held.get(0));
        today.start();
        today.join();
        StandInApp.settle(); // today's answer comes first
        // Tomorrow's request starts only after today's answer was handled, so the class list must
        // end up showing tomorrow.
        new Thread(held.get(1)).start();
        // firstRow waits for a row; its text must be tomorrow's class and not today's empty
        // answer.
        assertTrue(texts(firstRow(book, R.id.times_rv)).contains("少儿篮球基础班"));
    }

    @Test
    public void youthCardHolderSeesTheCardAndItsRenewalStaysUnpaid() throws Exception {
        StandInApp.start("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        // The youth card entry is hidden until the server says this user holds a card, so the test
        // waits for it to show.
        Server.waitFor("the youth card entry", () -> main.findViewById(R.id.change_center3).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.change_center3).performClick();
        YouthCardDetailActivity card = Server.follow(main, YouthCardDetailActivity.class);
        // Waits for the member number text, which shows the card detail was answered.
        Server.waitFor("the card", () -> "会员编号:YC1002".equals(((TextView) card.findViewById(R.id.vip_num)).getText().toString()));
        assertEquals("李小青", ((TextView) card.findViewById(R.id.name)).getText().toString());

        card.findViewById(R.id.id_submit_btn).performClick(); // the trainee is on file: straight to the order
        YouthCardOrderPayActivity order = Server.follow(card, YouthCardOrderPayActivity.class);
        // The gift venue row opens a store picker dialog whose ok button picks a store.
        order.findViewById(R.id.rl_gift_venue).performClick();
        // waitFor treats Boolean.FALSE like null, so a true/false probe keeps polling until it
        // turns true.
        Server.waitFor("the stores", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null).booleanValue();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The points row going GONE shows the balance answer has arrived.
        Server.waitFor("the points balance", () -> order.findViewById(R.id.rl_point).getVisibility() == View.GONE);
        // Settlement sends the pay request and then opens the payment screen.
        order.findViewById(R.id.tv_settlement).performClick();
        // follow waits for the payment screen to start, so by then the pay request has been
        // recorded.
        Server.follow(order, com.pingplusplus.android.PaymentActivity.class);
        StandInServer.Received sent = StandInApp.sent("/v4/changePassOrder/pay");
        // The recorded params show the order type, the picked gift store and the trainee name on
        // file.
        assertEquals("3", sent.params.get("orderType"));
        assertEquals("501", sent.params.get("giftVenueId"));
        assertEquals("李小青", sent.params.get("name"));
    }

    @Test
    public void withoutAYouthCardTheClassLeadsToTheCardAndItsForm() throws Exception {
        YouthCourseDetailActivity detail = openClass("13800000039"); // a Change member (pro 5), but no youth card
        detail.findViewById(R.id.next).performClick();
        dialog().findViewById(R.id.confirm).performClick(); // "开通青训卡后可报名": go
        // Confirming the prompt opens the card screen instead; no sign-up request is sent.
        assertNull(StandInApp.sent("/v4/trainClass/signUp"));

        UserMemberActivity member = Server.follow(detail, UserMemberActivity.class);
        // The submit button's label changes once the youth card tab has its answer.
        Server.waitFor("the youth card tab", () -> "立即领取".equals(((TextView) member.findViewById(R.id.id_submit_btn)).getText().toString()));
        // What StandInApp.shareCard reports for the member screen's share button must carry the
        // youth card title.
        assertEquals("青训卡", StandInApp.shareCard(member, member.findViewById(R.id.id_title_share)));
        member.findViewById(R.id.id_submit_btn).performClick();
        YouthCardSignActivity sign = Server.follow(member, YouthCardSignActivity.class);
        // the agreement link shows the youth card's agreement, whose 同意 ticks the choice
        StandInApp.tapCentre(sign, sign.findViewById(R.id.id_user_agreement));
        // getShownDialogs is searched for a WebAgreementDialog2 that is still showing, because the
        // latest dialog need not be that one.
        android.app.Dialog agreement = Server.waitFor("the youth card agreement", () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.ixlelix.change.ui.activity.youthcard.WebAgreementDialog2 && d.isShowing()).findFirst().orElse(null));
        // The agreement HTML is loaded as data into the web view, and it must be the youth card
        // agreement.
        assertTrue(shadowOf((android.webkit.WebView) agreement.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("Change青训卡协议"));
        // The dialog's buy button is the agree action; it sets the choice image on the form.
        agreement.findViewById(R.id.dialog_buy).performClick();
        // The ticked state is checked through the resource the image drawable was created from.
        assertEquals(R.drawable.t_choice_circle_v600, shadowOf(((android.widget.ImageView) sign.findViewById(R.id.agree_choice)).getDrawable()).getCreatedFromResId());
        sign.findViewById(R.id.sign_btn).performClick();
        // Idling the main looper lets the validation toast be posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the trainee name still empty, the form stops at the name check.
        assertEquals("请输入学员姓名", ShadowToast.getTextOfLatestToast());
    }
}
