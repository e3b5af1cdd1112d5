/*
 * Drives the membership-card and pass-card screens end to end under Robolectric against
 * StandInServer, signed in as the seeded card holder. Each test opens the Me tab through meTab and
 * taps a card entry. It then follows the activities started along the way with Server.follow and
 * checks both what the screens show and the parameters StandInApp recorded for each request.
 * Payments stop at the Ping++ PaymentActivity, so orders stay unpaid, and the server is stopped
 * after every test.
 */
package com.ixlelix.change.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.tools.VipDetailActivity;
import com.ixlelix.change.buycardrecord.BuyCardRecordActivity;
import com.ixlelix.change.ui.activity.user.tools.InviteRecordsActivity;
import com.ixlelix.change.ui.activity.user.tools.MonthCardPayActivity;
import com.ixlelix.change.ui.yearpasscard.YearPassCardDetailActivity;
import com.ixlelix.change.ui.yearpasscard.YearPassCardOrderPayActivity;
import com.ixlelix.change.ui.yearpasscard.YearPassCardTransferActivity;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The membership and pass cards for a card holder (seed user 1039: pro 5 with membership card 3901 at store 501, and pass card PC0039): invites, month cards (unpaid), transfer search, card records. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class CardHolderTest {

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed, so no test reuses another's server.
        StandInServer.stop();
    }

    /** The holder's Me tab once its card entry (change_center or change_center2) shows. */
    private static MainActivity meTab(int entry) throws Exception {
        // The phone number is set before MainActivity is built, so the activity's first requests
        // belong to that user.
        StandInApp.start("13800000039");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        // The entry exists in the layout before the user's data arrives, so the wait is on its
        // visibility, not only on findViewById finding it.
        Server.waitFor("the user's home", () -> main.findViewById(entry) != null && main.findViewById(entry).getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void memberSeesTheCardAndRefundsItAfterTheCountdown() throws Exception {
        MainActivity main = meTab(R.id.change_center);
        main.findViewById(R.id.change_center).performClick();

        // follow hands back the VipDetailActivity that the click started from main, so the test
        // can keep working on the new screen.
        VipDetailActivity detail = Server.follow(main, VipDetailActivity.class);
        Server.waitFor("the card", () -> "王会员".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
        StandInApp.layout(detail);
        // vip_num is only looked up after the name has loaded and the page has been laid out.
        Server.waitFor("the card's page", () -> detail.findViewById(R.id.vip_num) != null);
        assertEquals("Change会员编号:3901", ((TextView) detail.findViewById(R.id.vip_num)).getText().toString());
        assertEquals("Change 徐汇店", ((TextView) detail.findViewById(R.id.men_dian_name)).getText().toString());
        assertEquals("13900000039", ((TextView) detail.findViewById(R.id.contact)).getText().toString());

        // the friends invited at this store
        detail.findViewById(R.id.in_info).performClick();
        InviteRecordsActivity invites = Server.follow(detail, InviteRecordsActivity.class);
        Server.waitFor("the invite record", () -> StandInApp.shows(StandInApp.layout(invites), "小变"));
        // The invite list is requested with the card's store, 501, as venueId.
        assertEquals("501", StandInApp.sent("/v4/vip/inviteList").params.get("venueId"));

        assertEquals(View.VISIBLE, detail.findViewById(R.id.status).getVisibility());
        assertEquals("开通月卡", ((TextView) detail.findViewById(R.id.status)).getText().toString());
        // the store's month card, paid at once: the order answers before the points, and Ping++ still asks
        // for the price (the order is not free); the order stays unpaid
        List<Runnable> held = new ArrayList<>();
        // From here on, every task given to RxJava's new-thread scheduler is added to held instead
        // of run, so the requests the settlement tap starts wait in the order they were scheduled.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.from(held::add));
        detail.findViewById(R.id.status).performClick();
        MonthCardPayActivity month = Server.follow(detail, MonthCardPayActivity.class);
        month.findViewById(R.id.tv_settlement).performClick();
        // The handler is reset before any held task runs, so later new-thread work, including
        // anything the released request schedules, runs normally.
        RxJavaPlugins.setNewThreadSchedulerHandler(null);
        // remove(size - 1) takes the last task queued, so this relies on the order request being
        // scheduled after the points request; an empty list would throw.
        new Thread(held.remove(held.size() - 1)).start(); // the order request; the points request stays held
        Server.follow(month, PaymentActivity.class);
        assertEquals("501", StandInApp.sent("/v4/venueOrder/create").params.get("venueId"));
        // Asked directly through ApiRetrofit, the month card's pay status is false, so opening
        // Ping++ did not mark the order paid.
        assertFalse(ApiRetrofit.execute(IVipService.class).getMonthCardPayStatus(1).blockingFirst().getData().isResult());

        detail.findViewById(R.id.refund).performClick();
        Server.waitFor("the refund terms", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("501", StandInApp.sent("/v4/vip/refundApplyMsg").params.get("venueId"));
        TextView confirm = terms.findViewById(R.id.confirm);
        assertFalse(confirm.isClickable()); // counting down
        // Six seconds of main-looper time run the countdown out, after which the confirm button
        // takes clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(confirm.isClickable());
        assertEquals("确认退卡", confirm.getText().toString());
        confirm.performClick();

        // The first confirm opens a second dialog; checking that it differs from terms keeps the
        // test from tapping the terms dialog twice.
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure != terms && sure.isShowing());
        sure.findViewById(R.id.confirm).performClick();
        // A successful refund closes the detail page, so its finishing marks the end of the refund
        // call.
        Server.waitFor("the refund", detail::isFinishing);
        assertEquals("501", StandInApp.sent("/v4/vip/refund").params.get("venueId"));
        assertEquals("退卡成功", StandInApp.toast());
        // the refunded card is no longer held, and cannot be refunded twice
        assertTrue(ApiRetrofit.execute(IVipService.class).getChangeDetail().blockingFirst().getData().isEmpty());
        // A second refund for store 501 is refused with the server's message instead of going
        // through.
        assertEquals("未找到该门店的会员卡", ApiRetrofit.execute(IVipService.class).refund(501).blockingFirst().getMessage());
    }

    @Test
    public void passCardHolderSeesTheirCardOrdersItsMonthCardUnpaidAndFindsWhomToTransferItTo() throws Exception {
        MainActivity main = meTab(R.id.change_center2);
        main.findViewById(R.id.change_center2).performClick();
        YearPassCardDetailActivity detail = Server.follow(main, YearPassCardDetailActivity.class);
        // The card number text only appears once the pass card has loaded, so it marks the page as
        // ready.
        Server.waitFor("the pass card", () -> "会员编号:PC0039".equals(((TextView) detail.findViewById(R.id.vip_num)).getText().toString()));
        // The pass card is fetched with cardType 1.
        assertEquals("1", StandInApp.sent("/v4/changePassOrder/yearPassCard").params.get("cardType"));
        assertEquals("王会员", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("13900000039", ((TextView) detail.findViewById(R.id.contact)).getText().toString());
        for (String unfilled : new String[]{"身份证号", "生日", "地址", "邮箱"}) { // rows the page never fills
            // text finds each row by its label; isShown false means the row is hidden rather than
            // missing from the layout.
            assertFalse(unfilled, StandInApp.text(detail.getWindow().getDecorView(), unfilled).isShown());
        }

        detail.findViewById(R.id.status).performClick(); // 开通月卡
        YearPassCardOrderPayActivity order = Server.follow(detail, YearPassCardOrderPayActivity.class);
        // rl_point going GONE marks the points balance as loaded; settlement is tapped only after
        // that.
        Server.waitFor("the points balance", () -> order.findViewById(R.id.rl_point).getVisibility() == View.GONE);
        order.findViewById(R.id.tv_settlement).performClick();
        // The lambda returns the latest dialog only once it has a confirm button, and null
        // otherwise, so waitFor yields that points dialog itself.
        Dialog points = Server.waitFor("the points to earn", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null ? ShadowDialog.getLatestDialog() : null);
        points.findViewById(R.id.confirm).performClick();
        PaymentActivity payment = Server.follow(order, PaymentActivity.class);
        // The pass card's month card order is paid with orderType 2.
        assertEquals("2", StandInApp.sent("/v4/changePassOrder/pay").params.get("orderType"));
        // The Ping++ charge amount is in fen, so 29900 is ¥299.
        assertTrue(payment.getIntent().getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE").contains("\"amount\":29900"));

        detail.findViewById(R.id.zhuan_layout).performClick();
        YearPassCardTransferActivity transfer = Server.follow(detail, YearPassCardTransferActivity.class);
        ((TextView) transfer.findViewById(R.id.input_et)).setText("13800000001");
        // Searching by another user's phone number shows that user's name, 小变.
        Server.waitFor("the user found", () -> StandInApp.shows(StandInApp.layout(transfer), "小变"));

        // the card order records: the unpaid month card, then the card held
        main.findViewById(R.id.id_menu_buy_card_record).performClick();
        BuyCardRecordActivity records = Server.follow(main, BuyCardRecordActivity.class);
        ((com.google.android.material.tabs.TabLayout) records.findViewById(R.id.tab_layout)).getTabAt(2).select(); // 通卡
        Server.waitFor("the records", () -> StandInApp.shows(StandInApp.layout(records), "PC0039"));
        // Both the unpaid month card and the card already held are listed.
        assertTrue(StandInApp.shows(records.getWindow().getDecorView(), "待支付"));
        assertTrue(StandInApp.shows(records.getWindow().getDecorView(), "已生效"));
    }

    @Test
    public void passCardTransferConfirmsTheUserFoundWhenTheSearchIsClearedWhileTheCardLoads() throws Exception {
        MainActivity main = meTab(R.id.change_center2);
        main.findViewById(R.id.change_center2).performClick();
        YearPassCardDetailActivity detail = Server.follow(main, YearPassCardDetailActivity.class);
        Server.waitFor("the pass card", () -> "会员编号:PC0039".equals(((TextView) detail.findViewById(R.id.vip_num)).getText().toString()));
        detail.findViewById(R.id.zhuan_layout).performClick();
        YearPassCardTransferActivity transfer = Server.follow(detail, YearPassCardTransferActivity.class);
        TextView input = transfer.findViewById(R.id.input_et);
        input.setText("13800000001");
        Server.waitFor("the user found", () -> StandInApp.shows(StandInApp.layout(transfer), "小变"));

        // invite_btn starts loading the card info, and the edits below happen before that answer
        // comes back.
        transfer.findViewById(R.id.invite_btn).performClick();
        input.setText("1380000000"); // a digit erased and searched before the card info comes back
        // The search key is pressed with nine digits, so the field no longer matches the user
        // found earlier.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Dialog confirm = Server.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null ? ShadowDialog.getLatestDialog() : null);
        // The confirmation still names 小变, the user found before the search text changed.
        assertEquals("确认转卡给:小变", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
    }
}
