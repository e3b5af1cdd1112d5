package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.newhome.SiteInfoResp;
import com.ixlelix.change.model.newhome.VenuePayInfo;
import com.ixlelix.change.model.newhome.VenuePayInfo2;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.home.MyVenueListActivity;
import com.ixlelix.change.ui.activity.home.VenueCashierActivity;
import com.ixlelix.change.ui.activity.home.VenueBookUserListActivity;
import com.ixlelix.change.ui.activity.home.VenueCashierActivity2;
import com.ixlelix.change.ui.activity.home.VenueDoBookActivity;
import com.ixlelix.change.ui.activity.home.VenueJoinActivity;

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

/** Book a venue slot, free for members, and see it once in my bookings; a non-member pays to join a booking by its code. All against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VenueBookingTest {

    @Before
    public void startServer() throws Exception {
        String url = StandInServer.start(0);
        ApiRetrofit.setBaseUrl(url.endsWith("/") ? url : url + "/", ApiRetrofit.evn);
        // The client takes the server's own key id and key, so both sides work from the same pair.
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
    }

    /**
     * Captured when the test instance is created, before any test changes the default, so
     * stopServer can put back the zone the JVM had.
     */
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @After
    public void stopServer() {
        StandInServer.stop();
        // Clearing the user keeps one test's login from leaking into the next test's requests.
        UserDataManager.setUserData(null);
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void memberBooksAFreeSlotAndSeesItInMyVenues_noSlotGetsItsOwnMessage() throws Exception {
        // user 1002 of the seed is a member (pro 1), so the free booking is open to them; it is 22:xx where they are,
        // so every slot of today (the last ends at 20:00) has passed
        int utcHour = java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour();
        // Picks an offset that makes the local hour 22. If the UTC hour is 10, floorMod(24, 24) is
        // 0, giving UTC-12 and a local hour of 22 the day before. If it is 0, floorMod(34, 24) is
        // 10, giving UTC-2 and again 22. Offsets stay within -12..+11.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(Math.floorMod(34 - utcHour, 24) - 12)));
        login("13800000002");

        // Only the id and name are set; 601 is the site whose slots load here and the siteId the
        // reservationPay request must carry.
        SiteInfoResp site = new SiteInfoResp();
        site.setId(601);
        site.setName("一号篮球场");
        VenueDoBookActivity book = Robolectric.buildActivity(VenueDoBookActivity.class,
                VenueDoBookActivity.getIntent(RuntimeEnvironment.getApplication(), site)).setup().get();
        RecyclerView times = book.findViewById(R.id.times_rv);
        assertNotNull("slots loaded", waitFor(() -> times.getVisibility() == View.VISIBLE ? times : null));

        // With no slot chosen the screen refuses with a toast and starts nothing.
        click(book, R.id.free_yy);
        assertEquals("请选择时间段", latestToastText());
        assertEquals(null, shadowOf(book).getNextStartedActivity());
        // Without a measure and layout pass the RecyclerView has no bound rows, and
        // findViewHolderForAdapterPosition would return null.
        layout(book);
        times.findViewHolderForAdapterPosition(0).itemView.performClick(); // today 09:00, passed: not taken
        click(book, R.id.free_yy);
        assertEquals(null, shadowOf(book).getNextStartedActivity());
        // A direct API call with the same configIds "1" and site 601 checked further down shows
        // that the server also refuses the passed slot, not only the screen.
        assertEquals("该时间段已过", ApiRetrofit.execute(NewHomeApi.class).createPOrder("1", 1, null, "alipay", 2, 601, 1).blockingFirst().getMessage());

        layout(book);
        ((RecyclerView) book.findViewById(R.id.date_rv)).findViewHolderForAdapterPosition(1).itemView.performClick(); // tomorrow
        // Tapping date row 1 refetches the slots; the wait ends only once a detail request
        // carrying dateType 2 was recorded.
        assertNotNull(waitFor(() -> {
            StandInServer.Received r = StandInApp.sent("/v4/siteInfo/getSiteReservationDetail");
            return r != null && "2".equals(r.params.get("dateType")) ? r : null;
        }));
        layout(book);
        times.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work posted by the slot tap, so the selection is in place before free_yy reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        click(book, R.id.free_yy);
        Intent cashier = shadowOf(book).getNextStartedActivity();
        assertEquals(VenueCashierActivity.class.getName(), cashier.getComponent().getClassName());

        VenueCashierActivity pay = Robolectric.buildActivity(VenueCashierActivity.class, cashier).setup().get();
        click(pay, R.id.tv_settlement);
        Intent next = waitFor(() -> shadowOf(pay).getNextStartedActivity());
        assertNotNull("free booking went through", next);
        assertEquals(MyVenueListActivity.class.getName(), next.getComponent().getClassName());
        // The loop keeps the last matching request, so if several reservationPay calls were
        // recorded, the newest is the one checked.
        StandInServer.Received sent = null;
        for (StandInServer.Received r : StandInServer.received()) {
            if (r.path.endsWith("/siteInfo/reservationPay")) {
                sent = r;
            }
        }
        assertNotNull(sent);
        assertEquals("1", sent.params.get("configIds"));
        assertEquals("2", sent.params.get("payType"));
        assertEquals("601", sent.params.get("siteId"));

        MyVenueListActivity mine = Robolectric.buildActivity(MyVenueListActivity.class, next).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler);
        // Layout runs inside the probe, because rows are bound only after a layout pass once the
        // data arrives.
        assertNotNull("my venue list loaded", waitFor(() -> {
            layout(mine);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        }));
        layout(mine);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).contains("一号篮球场"));
        assertEquals("待使用", ((com.ixlelix.change.model.newhome.SiteOrderPageInfoResp)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getStatus());
        // the list's load-more row asks for the next page (MyVenueListActivity counts from 0): nothing more to add
        assertNotNull(waitFor(() -> {
            layout(mine);
            StandInServer.Received more = StandInApp.sent("/v4/siteInfo/orderPage");
            return more != null && "1".equals(more.params.get("pageNo")) ? more : null;
        }));
        layout(mine);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // who is in: the member who booked
        row.findViewById(R.id.book_btn).performClick();
        VenueBookUserListActivity users = Robolectric.buildActivity(VenueBookUserListActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // The joiner list shows the booker's name and phone with its middle digits masked.
        assertNotNull(waitFor(() -> texts(users.getWindow().getDecorView()).contains("青训家长") ? users : null));
        assertTrue(texts(users.getWindow().getDecorView()).contains("138****0002"));
    }

    @Test
    public void anotherUserFindsTheBookingByItsCodeAndJoinsIt() throws Exception {
        login("13800000002");
        PayResp booked = ApiRetrofit.execute(NewHomeApi.class)
                .createPOrder("2", 2, null, "alipay", 2, 602, 1).blockingFirst().getData();
        // The join code is 100000 plus the order id, zero-padded to six digits, e.g. order 7 gives
        // "100007"; ids below 900000 always give exactly six digits.
        String code = String.format("%06d", 100000 + booked.getOrderId().intValue());
        login("13800000001");

        VenueJoinActivity join = Robolectric.buildActivity(VenueJoinActivity.class,
                VenueJoinActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        // An empty field makes the search refuse with a toast before any request.
        click(join, R.id.search_layout);
        assertEquals("请输入预约订单号", latestToastText());

        EditText input = join.findViewById(R.id.input_et);
        // No click follows: the test expects the text change alone to start the search and bring
        // back the not-found toast.
        input.setText("999999");
        assertEquals("预约码不存在", waitFor(() -> {
            String t = ShadowToast.getTextOfLatestToast();
            return "预约码不存在".equals(t) ? t : null;
        }));

        input.setText(code);
        RecyclerView results = join.findViewById(R.id.rv_result);
        assertNotNull("booking found", waitFor(() -> {
            layout(join);
            return results.getAdapter().getItemCount() == 1 ? results : null;
        }));
        View item = results.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(item).contains(code));
        assertTrue(texts(item).contains("二号羽毛球场"));
        String remain = ((TextView) item.findViewById(R.id.remain_time)).getText().toString(); // the slot is tomorrow
        // The remaining time must be a non-zero hh:mm:ss countdown, which holds because the booked
        // slot is tomorrow.
        assertTrue(remain, remain.matches("参团剩余时间:\\s+\\d{2}:\\d{2}:\\d{2}") && !remain.endsWith("00:00:00"));
        item.findViewById(R.id.book_btn).performClick();
        Intent cashier = shadowOf(join).getNextStartedActivity();
        assertEquals(VenueCashierActivity2.class.getName(), cashier.getComponent().getClassName());

        // a non-member joins at the site's price of the booked part, and the charge stays unpaid
        VenueCashierActivity2 pay = Robolectric.buildActivity(VenueCashierActivity2.class, cashier).setup().get();
        // The join price is the ¥50.0 carried in the intent the join screen built for this
        // booking.
        assertEquals("¥50.0", ((TextView) pay.findViewById(R.id.good_amount)).getText().toString());
        assertNotNull("the points balance", waitFor(() -> "请选择积分".contentEquals(((TextView) pay.findViewById(R.id.id_point_info)).getText()) ? pay : null));
        click(pay, R.id.tv_settlement);
        // Waits for a dialog that has a confirm button, since a different latest dialog or none
        // may show before it.
        android.app.Dialog points = waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null
                ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null);
        points.findViewById(R.id.confirm).performClick(); // "本次购买可获得50积分": go on
        Intent payment = waitFor(() -> shadowOf(pay).getNextStartedActivity());
        // The charge is handed to the Ping++ PaymentActivity and never completed, so the booking's
        // count of people signed in stays at 1, only the booker.
        assertEquals(com.pingplusplus.android.PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("1", StandInApp.sent("/v4/siteInfo/signInPay").params.get("payType"));
        assertEquals(1, ApiRetrofit.execute(NewHomeApi.class).getSiteOrderByCode(code).blockingFirst().getData().getSignInNum().intValue());
    }


    @Test
    public void pointsThatCoverTheBookingPayItOnTheServer() throws Exception {
        login("13800000001"); // not a member, 140 points
        VenuePayInfo info = new VenuePayInfo();
        // A price of 50 against the user's 140 points lets the points cover all of it.
        info.setPrice(50);
        info.setType(1);
        info.setSiteId(602);
        info.setPayType(1);
        info.setDateType(2);
        info.setConfigIds("3");
        VenueCashierActivity pay = Robolectric.buildActivity(VenueCashierActivity.class,
                VenueCashierActivity.getIntent(RuntimeEnvironment.getApplication(), info)).setup().get();
        assertNotNull("the points balance", waitFor(() -> "请选择积分".contentEquals(((TextView) pay.findViewById(R.id.id_point_info)).getText()) ? pay : null));
        click(pay, R.id.rl_point);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Once the points are confirmed the amount due falls to ¥0.0, so settlement needs no
        // outside payment.
        assertEquals("¥0.0", ((TextView) pay.findViewById(R.id.good_amount)).getText().toString());
        click(pay, R.id.tv_settlement);
        assertNotNull(waitFor(() -> shadowOf(pay).getNextStartedActivity()));
        // payType 3 marks the points payment, and the balance of 90.0 follows from 140 - 50 being
        // taken on the server.
        assertEquals("3", StandInApp.sent("/v4/siteInfo/reservationPay").params.get("payType"));
        assertEquals(90.0, ApiRetrofit.execute(IVipService.class).myIntegral().blockingFirst().getData().getSurplusIntegral(), 0.001);
    }

    @Test
    public void aCouponThatCoversTheJoinPaysItOnTheServer() throws Exception {
        login("13800000002");
        // User 1002 books first, so a booking exists for the other user to join.
        int bookingId = ApiRetrofit.execute(NewHomeApi.class).createPOrder("2", 2, null, "alipay", 2, 602, 1).blockingFirst().getData().getOrderId();
        login("13800000001"); // not a member, holds the venue coupon of 50 (852)
        VenuePayInfo2 info = new VenuePayInfo2();
        info.setBookId(bookingId);
        info.setPrice(50.0);
        info.setPayType(1);
        VenueCashierActivity2 pay = Robolectric.buildActivity(VenueCashierActivity2.class,
                VenueCashierActivity2.getIntent(RuntimeEnvironment.getApplication(), info)).setup().get();
        assertNotNull("the venue coupons", waitFor(() -> "请选择优惠券".contentEquals(((TextView) pay.findViewById(R.id.id_coupon_info2)).getText()) ? pay : null));
        click(pay, R.id.rl_coupon2);
        Intent pick = shadowOf(pay).getNextStartedActivity();
        ValidCouponListActivity picker = Robolectric.buildActivity(ValidCouponListActivity.class, pick).setup().get();
        StandInApp.waitFor("the coupon", () -> StandInApp.text(StandInApp.layout(picker), "抖音团购·场馆50元代金券") != null);
        StandInApp.tapCentre(picker, StandInApp.text(picker.getWindow().getDecorView(), "抖音团购·场馆50元代金券"));
        StandInApp.settle();
        // The picker and the cashier are built separately, so the picker's result is handed back
        // by hand, as the real activity result would be.
        shadowOf(pay).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The coupon of 50 covers the price of 50, so the amount due is ¥0.0.
        assertEquals("¥0.0", ((TextView) pay.findViewById(R.id.good_amount)).getText().toString());
        click(pay, R.id.tv_settlement);
        assertNotNull(waitFor(() -> shadowOf(pay).getNextStartedActivity()));
        assertEquals("852", StandInApp.sent("/v4/siteInfo/signInPay").params.get("dyCouponsId"));
        assertEquals("6", StandInApp.sent("/v4/siteInfo/signInPay").params.get("payType"));
        // With the coupon payment done on the server, the booking counts 2 people: the booker and
        // the joiner.
        assertEquals(2, ApiRetrofit.execute(NewHomeApi.class).getSiteOrderByCode(String.format("%06d", 100000 + bookingId))
                .blockingFirst().getData().getSignInNum().intValue());
    }


    private static void login(String phone) {
        // Logs in through the real API with the seed password; blockingFirst waits for the answer,
        // and a failed login throws here rather than storing a user.
        RespEntity<UserHomeUiEntity> login = ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, null, "86", null, "pw", null, "change123", null, phone, null)
                .blockingFirst();
        UserDataManager.setUserData(login.getData());
    }

    /**
     * Measures and lays out the decor view at exactly 1080x1920, the same size the StandInApp
     * checks assume.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps a view, then lets the main looper run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private interface Probe<T> {
        T get();
    }

    /** Lets the io threads answer while the main looper runs, for at most 10 s. */
    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        // Checks the probe before the deadline, so a value that is already there returns at once.
        // On timeout the result is null, which the callers turn into a failure through
        // assertNotNull.
        long end = System.currentTimeMillis() + 10_000;
        T value;
        while ((value = probe.get()) == null && System.currentTimeMillis() < end) {
            // Each round runs the main looper, then sleeps 50 ms so the io threads can deliver,
            // and the final idle runs whatever their last answer posted.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast was shown", toast);
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built from a custom view has no plain text, so the texts of its views are
        // gathered instead.
        if (text == null && toast.getView() != null) {
            text = texts(toast.getView());
        }
        return text;
    }

    /**
     * Joins the texts of all TextViews, depth first, with no separator, so a contains check can
     * also match across two neighbouring views.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
