/*
 * Logs seed users in through the login API, opens MyPointsActivity and reads the total, then gives
 * points from user 1001 to 1002 through GiftUserSelectedActivity and checks both totals. login
 * replaces the app's user before each open(), so each opened screen shows the balance of whoever
 * logged in last. waitForText polls the main looper until the total reads as expected or 10 s
 * pass, and returns what was shown so a failed assert prints it.
 */
package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.mypoints.GiftUserSelectedActivity;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.testing.StandInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** My points: the balance from the server, the give-away rule that rests on it, and a gift to another user. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Before
    public void startServer() throws Exception {
        String url = StandInServer.start(0);
        // The url gets a trailing slash if it lacks one, as Retrofit requires of a base url.
        ApiRetrofit.setBaseUrl(url.endsWith("/") ? url : url + "/", ApiRetrofit.evn);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserDataManager.setUserData(null);
    }

    @Test
    public void balanceIsShownAndOnlyAPositiveBalanceCanBeGiven() throws Exception {
        // seed: user 1001 earned 120 + 50 and spent 30
        login("13800000001");
        MyPointsActivity mine = open();
        // 120 + 50 − 30 = 140, shown with two decimals.
        assertEquals("140.00", waitForText(mine, "140.00"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.give_other).getVisibility());
        mine.findViewById(R.id.give_other).performClick();
        // The gift intent is kept and later starts the gift screen as the points screen would.
        Intent gift = shadowOf(mine).getNextStartedActivity();
        assertEquals(GiftUserSelectedActivity.class.getName(), gift.getComponent().getClassName());

        // user 1002 has no points: nothing to give
        login("13800000002");
        MyPointsActivity empty = open();
        assertEquals("0.00", waitForText(empty, "0.00"));
        assertEquals(View.GONE, empty.findViewById(R.id.give_other).getVisibility());
        // performClick runs the handler even on a GONE view, so no started activity shows the
        // handler itself refuses a zero balance.
        empty.findViewById(R.id.give_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(empty).getNextStartedActivity());

        // user 1001 gives 40 of their points to user 1002, found by phone number
        login("13800000001");
        GiftUserSelectedActivity give = Robolectric.buildActivity(GiftUserSelectedActivity.class, gift).setup().get();
        ((TextView) give.findViewById(R.id.input_et)).setText("13800000002");
        // One deadline for both waits below: 10 s in all.
        long end = System.currentTimeMillis() + 10_000;
        androidx.recyclerview.widget.RecyclerView found = give.findViewById(R.id.rv_result);
        // The search by phone answers on another thread; the wait ends once the results list has a
        // row.
        while (found.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Laying the screen out binds the result row, so its registration text can be found.
        assertEquals(true, StandInApp.shows(StandInApp.layout(give), "注册时间:2025.06.01")); // seed: 1002 registered then
        ((TextView) give.findViewById(R.id.address_et)).setText("40");
        give.findViewById(R.id.invite_btn).performClick();
        // The gift screen finishing marks the gift as done.
        while (!give.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // 140 − 40 = 100 left for 1001; 1002 goes from 0 to 40.
        assertEquals("100.00", waitForText(open(), "100.00"));
        login("13800000002");
        assertEquals("40.00", waitForText(open(), "40.00"));
    }

    private static MyPointsActivity open() {
        return Robolectric.buildActivity(MyPointsActivity.class,
                MyPointsActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static void login(String phone) {
        // Logs in directly through the API, blocking, so no screen is involved.
        UserHomeUiEntity user = ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, null, "86", null, "pw", null, "change123", null, phone, null)
                .blockingFirst().getData();
        assertNotNull(user);
        UserDataManager.setUserData(user);
    }

    /** Lets the io threads answer while the main looper runs, for at most 10 s. */
    private static String waitForText(MyPointsActivity activity, String expected) throws InterruptedException {
        TextView all = activity.findViewById(R.id.all_points);
        long end = System.currentTimeMillis() + 10_000;
        // contentEquals compares with the shown CharSequence as it is, with no toString each
        // round.
        while (!expected.contentEquals(all.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return all.getText().toString();
    }
}
