/*
 * Follows a coach-class purchase from the Me tab's buy-class H5 page into the native
 * CashierActivity and on to Ping++, with Pingpp forced to report a failed payment. It checks that
 * points lower the price shown and that they are not spent when the payment fails. A second test
 * checks that only a coach user sees the coach entry on the Me tab and that it opens the coach H5
 * page. Both tests run under Robolectric against StandInServer, which stop shuts down afterwards.
 */
package com.ixlelix.change.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixlelix.change.R;
import com.ixlelix.change.cashier.CashierActivity;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.h5.H5JSInterface;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.pingplusplus.android.Pingpp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The buy-class H5 page of the Me tab hands a coach class to the native cashier; the payment stays unpaid; a coach's Me tab leads to the coach page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class CoachClassTest {

    @After
    public void stop() {
        // Clears the forced pay result so it does not carry into the next test.
        Pingpp.setPayResultForTests(null);
        StandInServer.stop();
    }

    @Test
    public void coachClassFromTheH5PageIsPaidInTheCashierAndStaysUnpaid() throws Exception {
        StandInApp.start("13800000001");
        // This is set before any payment starts, so the payment the cashier opens reports "fail".
        Pingpp.setPayResultForTests("fail");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        Server.waitFor("the Me tab", () -> main.<android.view.View>findViewById(R.id.person_iv)).performClick();

        H5Activity h5 = Server.follow(main, H5Activity.class);
        assertTrue(h5.getIntent().getStringExtra("url").contains("/buyClass/"));
        // what the page's script calls on the native bridge
        H5JSInterface bridge = (H5JSInterface) shadowOf((WebView) h5.findViewById(R.id.h5_webview)).getJavascriptInterface("BridgeMethod");
        // The price 199 in uiJson is the ¥199 the cashier starts from; the courseSpaceId in
        // payJson is checked later in the order request.
        bridge.buyCoachSpace("{\"uiJson\":{\"title\":\"私教体验课\",\"introduce\":\"1 节\",\"price\":199},"
                + "\"payJson\":{\"courseSpaceId\":\"cs-301\",\"queryType\":8}}");

        CashierActivity cashier = Server.follow(h5, CashierActivity.class);
        cashier.findViewById(R.id.id_alipay_view).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // one tap per frame
        // 积分抵扣: user 1001's 140 points come off the ¥199
        Server.waitFor("the points row", () -> cashier.findViewById(R.id.rl_point).isShown());
        // The row is tapped at its centre point, not through performClick.
        StandInApp.tapCentre(cashier, cashier.findViewById(R.id.rl_point));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // 199 − 140 = 59, so each of the 140 points takes ¥1 off the price.
        assertEquals("¥59.0", ((TextView) cashier.findViewById(R.id.good_amount)).getText().toString());
        cashier.findViewById(R.id.tv_settlement).performClick();
        // Each poll confirms the points notice if it is showing, then returns the recorded pay
        // request, which stays null until that request has been sent.
        StandInServer.Received pay = Server.waitFor("the class order", () -> {
            android.app.Dialog notice = ShadowDialog.getLatestDialog(); // points to earn: go on
            if (notice != null && notice.isShowing() && notice.findViewById(R.id.confirm) != null) {
                notice.findViewById(R.id.confirm).performClick();
            }
            return StandInApp.sent("/v4/venueClassOrder/pay");
        });
        // The courseSpaceId from the bridge's payJson reaches the order request unchanged.
        assertEquals("cs-301", JSON.parseObject(pay.params.get("payJsonStr")).getString("courseSpaceId"));
        assertEquals("4", JSON.parseObject(pay.params.get("payJsonStr")).getString("payType"));
        Activity payment = Server.follow(cashier, com.pingplusplus.android.PaymentActivity.class);
        // Ping++ is asked for the rest, ¥59
        assertEquals(5900, JSON.parseObject(payment.getIntent().getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")).getIntValue("amount"));
        // The PaymentActivity's result, a failure as forced above, is handed back to the cashier
        // as an activity result.
        shadowOf(cashier).receiveResult(payment.getIntent(), shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        // unpaid: the cashier closes without handing the page a paid result
        assertTrue(cashier.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(cashier).getResultCode());
        // the order is unpaid, so its points stay the user's: the Me tab's 积分 still shows all 140
        main.findViewById(R.id.id_menu_jifen).performClick();
        MyPointsActivity points = Server.follow(main, MyPointsActivity.class);
        // The balance still reads 140.00, so no points were taken for the failed order.
        Server.waitFor("the points left", () -> "140.00".contentEquals(((TextView) points.findViewById(R.id.all_points)).getText()));
    }

    @Test
    public void coachSeesTheCoachEntryOnTheMeTabAndItOpensTheCoachPage_othersDoNot() throws Exception {
        StandInApp.start("13800000036"); // 王教练, a coach at store 501
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        // The lambda returns the entry only once it is shown, and null before that.
        View teacher = Server.waitFor("the coach entry", () -> {
            View entry = main.findViewById(R.id.id_menu_teacher);
            return entry != null && entry.isShown() ? entry : null;
        });
        assertTrue(StandInApp.shows(teacher, "教练"));
        // The entry is tapped at its centre point.
        StandInApp.tapCentre(main, teacher);
        H5Activity coach = Server.follow(main, H5Activity.class);
        assertTrue(coach.getIntent().getStringExtra("url").contains("/coach/"));

        // another user, back on the Me tab: no coach, no entry
        StandInApp.login("13800000001");
        // Leaving the Me tab and coming back makes it load again for the newly logged-in user.
        tabs.getTabWidget().getChildAt(0).performClick();
        tabs.getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        // The same teacher view is hidden, not removed, so the reference taken earlier can be
        // checked.
        Server.waitFor("the coach entry to hide", () -> teacher.getVisibility() == View.GONE);
    }
}
