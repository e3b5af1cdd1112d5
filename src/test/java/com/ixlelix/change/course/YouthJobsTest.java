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
import com.ixlelix.change.ui.activity.youthcard.YouthCardSignActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseBookActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseDetailActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseHomeActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseOrdersActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Jobs 42 (from the Me tab a parent signs a child up for a youth class) and 41 (without a youth card the class leads to the card). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class YouthJobsTest {

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** The first row of a list once it shows one. */
    private static View firstRow(Activity screen, int list) throws InterruptedException {
        return Server.waitFor("a row in the list", () -> {
            StandInApp.layout(screen);
            RecyclerView rv = screen.findViewById(list);
            RecyclerView.ViewHolder row = rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0 ? null
                    : rv.findViewHolderForAdapterPosition(0);
            return row == null ? null : row.itemView;
        });
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Me tab, youth classes, the first site, tomorrow's first class: its detail page. */
    private static YouthCourseDetailActivity openClass(String phone) throws Exception {
        StandInApp.start(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        Server.waitFor("the Me tab", () -> main.<View>findViewById(R.id.youth_course)).performClick();

        YouthCourseHomeActivity home = Server.follow(main, YouthCourseHomeActivity.class);
        firstRow(home, R.id.recycler).findViewById(R.id.book_btn).performClick();
        YouthCourseBookActivity book = Server.follow(home, YouthCourseBookActivity.class);
        StandInApp.layout(book);
        ((RecyclerView) book.findViewById(R.id.date_rv)).findViewHolderForAdapterPosition(1).itemView.performClick(); // tomorrow
        firstRow(book, R.id.times_rv).findViewById(R.id.book_btn).performClick();
        YouthCourseDetailActivity detail = Server.follow(book, YouthCourseDetailActivity.class);
        Server.waitFor("the class", () -> ((TextView) detail.findViewById(R.id.course_title)).length() > 0); // answered, not just asked
        return detail;
    }

    private static android.app.Dialog dialog() throws InterruptedException {
        return Server.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null ? ShadowDialog.getLatestDialog() : null);
    }

    @Test
    public void parentSignsUpForAClassAndSeesItInTheBookings() throws Exception {
        YouthCourseDetailActivity detail = openClass("13800000002"); // seed: a member parent
        detail.findViewById(R.id.next).performClick();
        android.app.Dialog done = dialog();
        assertEquals("701", StandInApp.sent("/v4/trainClass/signUp").params.get("businessId"));
        done.findViewById(R.id.confirm).performClick();

        YouthCourseOrdersActivity orders = Server.follow(detail, YouthCourseOrdersActivity.class);
        assertTrue(texts(firstRow(orders, R.id.recycler)).contains("少儿篮球基础班"));
    }

    @Test
    public void withoutAYouthCardTheClassLeadsToTheCardAndItsForm() throws Exception {
        YouthCourseDetailActivity detail = openClass("13800000001"); // pro 0, no youth card
        detail.findViewById(R.id.next).performClick();
        dialog().findViewById(R.id.confirm).performClick(); // "开通青训卡后可报名": go
        assertNull(StandInApp.sent("/v4/trainClass/signUp"));

        UserMemberActivity member = Server.follow(detail, UserMemberActivity.class);
        Server.waitFor("the youth card tab", () -> "立即领取".equals(((TextView) member.findViewById(R.id.id_submit_btn)).getText().toString()));
        member.findViewById(R.id.id_submit_btn).performClick();
        YouthCardSignActivity sign = Server.follow(member, YouthCardSignActivity.class);
        sign.findViewById(R.id.sign_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入学员姓名", ShadowToast.getTextOfLatestToast());
    }
}
