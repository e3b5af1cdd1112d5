/*
 * Drives the Me tab's membership screens under Robolectric against StandInServer. Each test starts
 * a user by phone number, opens the Me tab through meTab, and walks from the member page to the
 * order screen and then to a payment or result screen with Server.follow, while Server.waitFor
 * polls until the text settles. The helpers build on one another: proOrder uses memberPage, which
 * uses meTab, and usePoints and chooser act on an order screen that is already open. Checks read
 * the requests recorded by StandInServer or ask the server through ApiRetrofit. Payment outcomes
 * come from Pingpp.setPayResultForTests, which stop clears along with the server after each test.
 */
package com.ixlelix.change.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.shop.SelectCouponActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.member.ConfirmVipOrderActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.pingplusplus.android.Pingpp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** Buying Pro from the Me tab (payment unpaid; points paying part (Ping++ asked the rest) or all (Pro at once); the page's gift and coupon, the order's coupons), a store's membership (its invite) for one whose contract is signed, the membership card (its entry is for Change members only; the Me tab's member card offers Pro, then shows it once a Pro coupon is exchanged) and the pass card (it needs its contract first). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class MemberJobsTest {

    // Both the Ping++ test result and the server are global, so they are reset after every test.
    @After
    public void stop() {
        Pingpp.setPayResultForTests(null);
        StandInServer.stop();
    }

    // Builds a new MainActivity on each call and switches to the Me tab (TAB_INDEX4). It returns
    // only after id_vip_btn exists and /v4/user/home has been requested, so the member card has
    // the data it shows.
    private static MainActivity meTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        Server.waitFor("the Me tab", () -> main.findViewById(R.id.id_vip_btn));
        Server.waitFor("the user's home", () -> StandInApp.sent("/v4/user/home"));
        return main;
    }

    /** From the Me tab's member entry, the first plan's 立即开通: its order screen with the price confirmed. */
    private static ConfirmVipOrderActivity proOrder() throws Exception {
        // The shortest path to a ¥30 order: the member page's default plan, confirmed.
        return proOrder(memberPage());
    }

    /** The member page the Me tab's member entry opens, with its plans shown. */
    private static UserMemberActivity memberPage() throws Exception {
        MainActivity main = meTab();
        // id_vip_btn is the member card's button, and it opens UserMemberActivity.
        main.findViewById(R.id.id_vip_btn).performClick();
        UserMemberActivity member = Server.follow(main, UserMemberActivity.class);
        // 立即开通 on the submit button shows that the plans have loaded.
        Server.waitFor("the plans", () -> "立即开通".equals(((TextView) member.findViewById(R.id.id_submit_btn)).getText().toString()));
        return member;
    }

    // Submits the plan selected on the page. The order screen counts as ready once its button
    // reads 立即支付¥30, the default plan's price.
    private static ConfirmVipOrderActivity proOrder(UserMemberActivity member) throws Exception {
        member.findViewById(R.id.id_submit_btn).performClick();
        ConfirmVipOrderActivity order = Server.follow(member, ConfirmVipOrderActivity.class);
        Server.waitFor("the confirmed price", () -> "立即支付¥30".equals(((TextView) order.findViewById(R.id.tv_settlement)).getText().toString()));
        return order;
    }

    @Test
    public void nonMemberChoosesAProPlanPaysUnpaidAndStaysNonPro() throws Exception {
        StandInApp.start("13800000001"); // pro 0
        Pingpp.setPayResultForTests("fail");
        ConfirmVipOrderActivity order = proOrder();
        // tv_settlement is the pay button. With a price above zero, it creates the order and opens
        // the Ping++ screen.
        order.findViewById(R.id.tv_settlement).performClick();
        Server.waitFor("the order", () -> StandInApp.sent("/v4/vip/create"));
        // planType 2 is the default plan's type as the order create sends it.
        assertEquals("2", StandInApp.sent("/v4/vip/create").params.get("planType"));
        Activity pay = Server.follow(order, com.pingplusplus.android.PaymentActivity.class);
        // The failed Ping++ result is handed back to the order screen by hand.
        shadowOf(order).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // unpaid: the order screen closes without the result screen of a paid membership
        assertTrue(order.isFinishing());
        // No further activity is started: the order screen finishes without showing a result
        // screen.
        assertNull(shadowOf(order).getNextStartedActivity());

        // The server still has pro 0 for this user.
        assertEquals(0, ApiRetrofit.execute(IVipService.class).findVipUiEntity().blockingFirst().getData().getPro());
    }

    @Test
    public void aPaymentPingppCallsDoneOpensTheResultWhichAsksTheServer() throws Exception {
        StandInApp.start("13800000001"); // pro 0
        // With "success", the Ping++ step reports a paid result, so the order screen opens
        // ConfirmPayResultActivity.
        Pingpp.setPayResultForTests("success");
        ConfirmVipOrderActivity order = proOrder();
        order.findViewById(R.id.tv_settlement).performClick();
        Activity pay = Server.follow(order, com.pingplusplus.android.PaymentActivity.class);
        shadowOf(order).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Activity result = Server.follow(order, com.ixlelix.change.ui.activity.user.member.ConfirmPayResultActivity.class);
        // no charge succeeds on the stand-in, so the server has the order unpaid: the screen says so and offers 刷新
        Server.waitFor("the server's answer", () -> "等待支付".equals(((TextView) result.findViewById(R.id.id_result_info)).getText().toString()));
        assertEquals("订单尚未支付，支付完成后会员自动开通", ((TextView) result.findViewById(R.id.id_result_message)).getText().toString());
        // The refresh button is visible so the user can ask the server again.
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_refresh).getVisibility());
    }

    /** The order's 积分抵扣 row tapped and the points dialog accepted: the whole balance (user 1001's 140) is used. */
    private static void usePoints(ConfirmVipOrderActivity order) throws InterruptedException {
        // the row shows before the balance has come; a tap does nothing until it has
        Server.waitFor("the points balance", () -> "余额:140".equals(((TextView) order.findViewById(R.id.point_remain)).getText().toString()));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // one tap per frame
        order.findViewById(R.id.rl_point).performClick();
        // The wait searches all shown dialogs for a showing UsePointPayDialog, not only the latest
        // dialog, and confirms it, which takes all 140 points.
        Server.waitFor("the points dialog", () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.ixlelix.change.mypoints.UsePointPayDialog && d.isShowing()).findFirst().orElse(null))
                .findViewById(R.id.confirm).performClick();
    }

    @Test
    public void pointsPayPartOfTheProYearPlanAndPingppIsAskedTheRestWhileThePointsStay() throws Exception {
        StandInApp.start("13800000001"); // pro 0, 140 points
        Pingpp.setPayResultForTests("fail");
        UserMemberActivity member = memberPage();
        // The year plan is found by its gift line, and the climb below reaches its package view.
        View plan = Server.waitFor("the year plan", () -> StandInApp.text(StandInApp.layout(member), "赠Change定制跳绳"));
        // Climbs from the gift text up to the plan's id_package_view, whose click selects the
        // plan.
        while (plan.getId() != R.id.id_package_view) {
            plan = (View) plan.getParent();
        }
        plan.performClick();
        member.findViewById(R.id.id_submit_btn).performClick();
        ConfirmVipOrderActivity order = Server.follow(member, ConfirmVipOrderActivity.class);
        TextView settlement = order.findViewById(R.id.tv_settlement);
        // 立即支付¥298 is the year plan's price before any points are applied.
        Server.waitFor("the confirmed price", () -> "立即支付¥298".equals(settlement.getText().toString()));
        usePoints(order);
        // The 140 points take ¥140 off the price: 298 − 140 = 158.
        Server.waitFor("the price less the points", () -> "立即支付¥158".equals(settlement.getText().toString()));
        settlement.performClick();
        Activity pay = Server.follow(order, com.pingplusplus.android.PaymentActivity.class);
        // payType 4 is sent when the points pay part of the price and Ping++ pays the rest.
        assertEquals("4", StandInApp.sent("/v4/vip/create").params.get("payType"));
        // The charge given to Ping++ is counted in hundredths of a yuan: ¥158 × 100 = 15800.
        assertTrue(pay.getIntent().getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE").contains("\"amount\":15800"));
        // unpaid, so the points are still the user's
        assertEquals(140.0, ApiRetrofit.execute(IVipService.class).myIntegral().blockingFirst().getData().getSurplusIntegral(), 0.001);
    }

    @Test
    public void pointsPayTheWholeProMonthPlanWhichOpensProAtOnce() throws Exception {
        StandInApp.start("13800000001"); // pro 0, 140 points
        ConfirmVipOrderActivity order = proOrder();
        usePoints(order);
        TextView settlement = order.findViewById(R.id.tv_settlement);
        // The ¥30 month plan costs less than the 140 points, so the price drops to ¥0.
        Server.waitFor("nothing left to pay", () -> "立即支付¥0".equals(settlement.getText().toString()));
        settlement.performClick();
        // no Ping++: the result screen asks the server, which has the order paid
        Activity result = Server.follow(order, com.ixlelix.change.ui.activity.user.member.ConfirmPayResultActivity.class);
        Server.waitFor("the server's answer", () -> "支付成功".equals(((TextView) result.findViewById(R.id.id_result_info)).getText().toString()));
        // payType 3 is sent when the points pay the whole order.
        assertEquals("3", StandInApp.sent("/v4/vip/create").params.get("payType"));
        assertEquals(1, ApiRetrofit.execute(IVipService.class).findVipUiEntity().blockingFirst().getData().getPro());
        // Only 30 points were spent: 140 − 30 = 110.
        assertEquals(110.0, ApiRetrofit.execute(IVipService.class).myIntegral().blockingFirst().getData().getSurplusIntegral(), 0.001);
    }

    @Test
    public void theMemberPagesGiftShowsAndItsCouponClaimedComesOffTheProOrderWithAVenueCoupon() throws Exception {
        StandInApp.start("13800000001"); // pro 0, holds venue coupons of ¥10 and ¥50
        UserMemberActivity member = memberPage();
        // the year plan's gift line opens its gift
        TextView gift = Server.waitFor("the gift line", () -> StandInApp.text(StandInApp.layout(member), "赠Change定制跳绳"));
        gift.performClick();
        // The wait returns the latest dialog only once that dialog has the gift picture view
        // info_iv.
        android.app.Dialog shown = Server.waitFor("the gift", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.info_iv) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals("年卡赠品", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        Server.waitFor("the gift's picture", () -> ((ImageView) shown.findViewById(R.id.info_iv)).getDrawable() != null);
        shown.findViewById(R.id.close).performClick();
        // the page's coupon is claimed from its strip, a picture (the stand-in's placeholder) tapped at its centre
        RecyclerView strip = member.findViewById(R.id.id_coupon_recycler);
        // The strip must hold exactly one coupon picture with height, so that tapCentre lands on
        // it.
        Server.waitFor("the coupon strip's picture", () -> StandInApp.layout(member) != null && strip.getChildCount() == 1
                && strip.getChildAt(0).findViewById(R.id.id_plan_counpon_thumb).getHeight() > 0);
        StandInApp.tapCentre(member, strip.getChildAt(0).findViewById(R.id.id_plan_counpon_thumb));
        // The 领取成功 toast confirms the claim.
        Server.waitFor("the claim", () -> "领取成功".equals(StandInApp.toast()));

        ConfirmVipOrderActivity order = proOrder(member);
        TextView coupon = order.findViewById(R.id.id_coupon_info);
        TextView settlement = order.findViewById(R.id.tv_settlement);
        // The claimed coupon is the only usable coupon on this order.
        assertEquals("有1张可使用", coupon.getText().toString());
        SelectCouponActivity select = chooser(order);
        ((RecyclerView) select.findViewById(R.id.recycler)).getChildAt(0).performClick();
        shadowOf(order).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The ¥10 Pro coupon comes off: 30 − 10 = 20.
        Server.waitFor("the price less the coupon", () -> "立即支付¥20".equals(settlement.getText().toString()));
        assertEquals("-¥10.0", coupon.getText().toString());
        // the chooser opened again has the chosen coupon ticked
        assertTrue(((CheckBox) ((RecyclerView) chooser(order).findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.id_checkbox)).isChecked());

        // of the venue coupons only the ¥10 one fits a ¥30 plan; picked, it comes off too
        Server.waitFor("the venue coupons", () -> order.findViewById(R.id.rl_coupon2).getVisibility() == View.VISIBLE);
        order.findViewById(R.id.rl_coupon2).performClick();
        ValidCouponListActivity picker = Server.follow(order, ValidCouponListActivity.class);
        RecyclerView venueCoupons = picker.findViewById(R.id.recyclerview);
        // Only one row is listed, because the ¥50 venue coupon is not offered on a ¥30 order.
        Server.waitFor("the venue coupon", () -> StandInApp.layout(picker) != null && venueCoupons.getChildCount() == 1);
        assertEquals("抖音团购·场馆10元代金券", ((TextView) venueCoupons.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        venueCoupons.getChildAt(0).performClick();
        shadowOf(order).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // After both coupons: 20 − 10 = 10.
        Server.waitFor("the price less both coupons", () -> "立即支付¥10".equals(settlement.getText().toString()));
        settlement.performClick();
        Server.follow(order, com.pingplusplus.android.PaymentActivity.class);
        // 803 is the Pro coupon's id, sent as couponId.
        assertEquals("803", StandInApp.sent("/v4/vip/create").params.get("couponId"));
        // 851 is the venue coupon's id, sent separately as dyCouponsId.
        assertEquals("851", StandInApp.sent("/v4/vip/create").params.get("dyCouponsId"));
    }

    /** The coupon chooser the order's coupon row opens, with its usable coupons listed. */
    private static SelectCouponActivity chooser(ConfirmVipOrderActivity order) throws Exception {
        // Each call opens a fresh chooser from rl_coupon and asserts that its single row is the
        // Pro coupon.
        order.findViewById(R.id.rl_coupon).performClick();
        SelectCouponActivity select = Server.follow(order, SelectCouponActivity.class);
        RecyclerView valid = select.findViewById(R.id.recycler);
        Server.waitFor("the usable coupon", () -> StandInApp.layout(select) != null && valid.getChildCount() == 1);
        assertEquals("Pro会员立减券", ((TextView) valid.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());
        return select;
    }

    @Test
    public void memberWithASignedContractChoosesAStoreReadsTheAgreementAndReachesTheOrder() throws Exception {
        StandInApp.start("13800000039"); // signed the membership contract for store 501
        MainActivity main = meTab();
        main.findViewById(R.id.id_vip_btn).performClick();
        UserMemberActivity member = Server.follow(main, UserMemberActivity.class);
        // More than two tabs means the third one (index 2) can be selected.
        Server.waitFor("the plans", () -> ((com.google.android.material.tabs.TabLayout) member.findViewById(R.id.id_tablayout)).getTabCount() > 2);
        ((com.google.android.material.tabs.TabLayout) member.findViewById(R.id.id_tablayout)).getTabAt(2).select(); // Change会员
        // The store is found by its name in the laid-out page.
        TextView store = Server.waitFor("the stores", () -> StandInApp.text(StandInApp.layout(member), "Change 徐汇店"));
        assertEquals("Change会员", StandInApp.shareCard(member, member.findViewById(R.id.id_title_share))); // the tab's mini-program card
        View row = store;
        // Climbs from the store name up to the row that holds the buy_vip button; the price, count
        // and invite lookups below use that row.
        while (row.findViewById(R.id.buy_vip) == null) {
            row = (View) row.getParent();
        }
        assertEquals("月卡：￥299", ((TextView) row.findViewById(R.id.month_card_price)).getText().toString());
        TextView count = row.findViewById(R.id.count);
        // The head count is filled in later, and the wait accepts any digits.
        Server.waitFor("the store's head count", () -> count.getText().toString().matches("在馆人数: \\d+"));
        row.findViewById(R.id.buy_vip).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick(); // 您确定选择以下场馆
        android.app.Dialog agreement = Server.waitFor("the agreement", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buy) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals("同意并继续", ((TextView) agreement.findViewById(R.id.dialog_buy)).getText().toString());
        // Agreeing continues to the order screen.
        agreement.findViewById(R.id.dialog_buy).performClick();

        ConfirmVipOrderActivity order = Server.follow(member, ConfirmVipOrderActivity.class);
        // The order screen's intent carries planType 4 and the sign flow id of the store's signed
        // contract.
        assertEquals(4, order.getIntent().getIntExtra("planType", 0));
        assertEquals("flow-1039-501", order.getIntent().getStringExtra("signFlowId"));
        // The store membership's order is priced at ¥2680.
        Server.waitFor("the confirmed price", () -> "立即支付¥2680".equals(((TextView) order.findViewById(R.id.tv_settlement)).getText().toString()));

        // the store invites friends: its button shares the store's mini-program card
        View invite = row.findViewById(R.id.invice_vip);
        // The store row's invite button is visible.
        assertEquals(View.VISIBLE, invite.getVisibility());
        member.findViewById(R.id.id_viewpager).computeScroll(); // the page's slide to the tab (no frames are drawn here)
        assertEquals("Change 徐汇店", StandInApp.shareCard(member, invite));
        // The share also records the store, 501, as businessId on /v4/shareRecord/shareMini.
        assertEquals("501", StandInApp.sent("/v4/shareRecord/shareMini").params.get("businessId"));
    }

    @Test
    public void nonMemberDoesNotSeeTheMembershipCardEntry() throws Exception {
        StandInApp.start("13800000001"); // pro 0
        MainActivity main = meTab();
        // change_center stays GONE for a user who is not a Change member.
        assertEquals(View.GONE, main.findViewById(R.id.change_center).getVisibility());
        // The server's message for this user agrees with that.
        assertEquals("您还不是Change会员", ApiRetrofit.execute(IVipService.class).getChangeDetail().blockingFirst().getMessage());
        // the Me tab's member card offers Pro; once a Pro coupon (7 days) is exchanged it shows the membership and its end
        memberCard(main, "开通Pro会员", "全部课程免费学，购物享会员价", "立即开通");
        String token = "accessToken=" + com.ixlelix.change.data.UserDataManager.getToken();
        // Redeems PRO7 and exchanges coupon 804 for Pro through the server; a new Me tab is built
        // next so the card reloads.
        StandInApp.post("/v4/coupon/code", token + "&code=PRO7");
        StandInApp.post("/v4/coupon/pro/804", token);
        // The expected line is the end date seven days from today in yyyy.MM.dd, followed by 到期,
        // so the check holds on any run date.
        memberCard(meTab(), "您已是Pro会员", java.time.LocalDate.now().plusDays(7)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")) + "到期", "立即续费");
    }

    /** Waits for the Me tab's member card to read this title, line and button. */
    private static void memberCard(MainActivity main, String title, String line, String button) throws InterruptedException {
        // All three texts must match at once, and each poll rereads them.
        Server.waitFor("the member card " + title, () -> title.contentEquals(((TextView) main.findViewById(R.id.id_vip_title)).getText())
                && line.contentEquals(((TextView) main.findViewById(R.id.id_vip_name)).getText())
                && button.contentEquals(((TextView) main.findViewById(R.id.id_vip_btn)).getText()));
    }

    @Test
    public void passCardTabLeadsAUserWithoutACardToItsContract() throws Exception {
        StandInApp.start("13800000001"); // no card
        MainActivity main = meTab();
        // change_center2 is GONE for a user without a pass card.
        assertEquals(View.GONE, main.findViewById(R.id.change_center2).getVisibility());
        main.findViewById(R.id.id_vip_btn).performClick();
        UserMemberActivity member = Server.follow(main, UserMemberActivity.class);
        Server.waitFor("the plans", () -> "立即开通".equals(((TextView) member.findViewById(R.id.id_submit_btn)).getText().toString()));
        ((com.google.android.material.tabs.TabLayout) member.findViewById(R.id.id_tablayout)).getTabAt(0).select(); // Change通卡
        // 立即领取 on the submit button shows that the pass card tab is the one showing.
        Server.waitFor("the pass card tab", () -> "立即领取".equals(((TextView) member.findViewById(R.id.id_submit_btn)).getText().toString()));
        assertEquals("Change通卡", StandInApp.shareCard(member, member.findViewById(R.id.id_title_share)));
        member.findViewById(R.id.id_submit_btn).performClick();
        // For a user without a contract, the submit button opens the pass card sign screen.
        Server.follow(member, com.ixlelix.change.ui.yearpasscard.YearPassCardSignActivity.class);
        // The server's apply status for this user is still 0 afterwards.
        assertEquals(0, ApiRetrofit.execute(IVipService.class).getChangeApplyDetail("").blockingFirst().getData().getStatus());
    }
}
