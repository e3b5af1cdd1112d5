/*
 * Drives the course screens end to end under Robolectric against StandInServer. Each test picks a
 * user by phone number with StandInApp.start, builds MainActivity, taps views, and moves between
 * screens with Server.follow. Server.waitFor polls lambdas that return null or false until the UI
 * or the server log is ready. Checks read the requests the app sent (StandInApp.sent,
 * StandInServer.received) or ask the server directly through ApiRetrofit and courseItem. Payment
 * outcomes come from Pingpp.setPayResultForTests, and results of started screens are handed back
 * by hand with receiveResult. The pay result and the server are both global, so stop resets them
 * after every test.
 */
package com.ixlelix.change.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.base.VideoPlayerActivity;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.course.order.ConfirmCouOrderActivity;
import com.ixlelix.change.ui.activity.shop.order.MyOrderActivity;
import com.ixlelix.change.ui.activity.shop.order.OrderDetailActivity;
import com.ixlelix.change.ui.activity.shop.SelectCouponActivity;
import com.ixlelix.change.ui.activity.shop.order.PayFailureActivity;
import com.pingplusplus.android.Pingpp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** The Course tab lists the server's courses under its banner; a non-member buys one with points that pay it all and orders another (payment unpaid, a course coupon off), a member joins free, sees its comment count and opens its demo video; a course page's channel row names its channel and follows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class CourseJobsTest {

    // Runs after every test so that one test's payment outcome and server state do not carry into
    // the next.
    @After
    public void stop() {
        Pingpp.setPayResultForTests(null);
        StandInServer.stop();
    }

    // Opens the Course tab (TAB_INDEX3) and polls until its list can be used. Each pass lays the
    // activity out with StandInApp.layout so the RecyclerView binds. The list is returned only
    // when its adapter holds exactly two courses and position 0 has a view holder. Callers click
    // that holder's itemView, which would be null without the last check. A server listing a
    // different number of courses would never satisfy this wait.
    private static RecyclerView courseTab(MainActivity main) throws InterruptedException {
        TabHost host = main.findViewById(android.R.id.tabhost);
        host.getTabWidget().getChildAt(MainActivity.TAB_INDEX3).performClick();
        return Server.waitFor("the course list", () -> {
            StandInApp.layout(main);
            RecyclerView list = main.findViewById(R.id.recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                    && list.findViewHolderForAdapterPosition(0) != null ? list : null;
        });
    }

    @Test
    public void nonMemberOpensACourseOrdersItAndThePaymentStaysUnpaid() throws Exception {
        StandInApp.start("13800000001"); // pro 0
        // With "fail", the Ping++ step reports an unpaid result, so the ¥99 order placed later
        // stays unpaid; stop clears this setting.
        Pingpp.setPayResultForTests("fail");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        courseTab(main);
        // the tab's banner (the server's course banner) opens the course it links
        android.view.View banner = main.findViewById(R.id.id_banner);
        // The banner must be visible and have height, because tapCentre taps the middle of its
        // bounds.
        assertTrue(banner.isShown() && banner.getHeight() > 0);
        StandInApp.tapCentre(main, banner);
        CourseDesActivity hiit = Server.follow(main, CourseDesActivity.class);
        // The banner links course 802, not course 801, which is the list's first course and is
        // used later.
        assertEquals(802, hiit.getIntent().getIntExtra("courseId", 0));
        // its channel row names the course's channel beside its avatar, and the row's 关注 follows it
        Server.waitFor("the channel row", () -> {
            android.widget.TextView channel = StandInApp.layout(hiit).findViewById(R.id.id_channel_name);
            // The wait also needs a measured name and a loaded avatar drawable, so the row is
            // drawn and not only filled in.
            return channel != null && "燃脂跟练".contentEquals(channel.getText()) && channel.getWidth() > 0
                    && ((android.widget.ImageView) hiit.findViewById(R.id.id_channel_avatar)).getDrawable() != null;
        });
        android.widget.TextView follow = hiit.findViewById(R.id.is_followed);
        StandInApp.tapCentre(hiit, follow);
        // follow was looked up before the tap; the wait rereads its text until the server's answer
        // turns it into 已关注.
        Server.waitFor("the channel followed", () -> "已关注".contentEquals(follow.getText()));
        // 401 is the course's channel id, sent as the follow request's id.
        assertEquals("401", StandInApp.sent("/v4/channel/follow").params.get("id"));
        // 积分抵扣 that pays it all: the user's 140 points buy the ¥59 course at once, without Ping++
        StandInApp.tapCentre(hiit, hiit.findViewById(R.id.id_join));
        // settle lets the tap's queued work run, so the order screen has been started before
        // follow looks for it.
        StandInApp.settle();
        ConfirmCouOrderActivity byPoints = Server.follow(hiit, ConfirmCouOrderActivity.class);
        // The row reads 请选择积分 once the points balance has loaded, and the tap on rl_point waits
        // for that.
        Server.waitFor("the points balance", () -> "请选择积分".contentEquals(((android.widget.TextView) byPoints.findViewById(R.id.id_point_info)).getText()));
        StandInApp.tapCentre(byPoints, byPoints.findViewById(R.id.rl_point));
        StandInApp.settle();
        // The latest dialog is the points dialog that the row opened; its confirm applies the
        // points to the order.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The order create carries payType 3 when the points pay the whole ¥59, so no Ping++
        // screen follows.
        assertEquals("3", placed(byPoints).params.get("payType"));
        Server.follow(byPoints, com.ixlelix.change.ui.activity.shop.order.PaySucceed1Activity.class);
        // Back on the course page, the join bar (id_info_bottom) hides once the server has the
        // course bought. The layout call in each poll keeps isShown current.
        Server.waitFor("the bought course's join bar to hide", () -> !StandInApp.layout(hiit).findViewById(R.id.id_info_bottom).isShown());
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        // The Me tab's points entry appears only after the tab has loaded, so the wait returns the
        // view itself and the click follows.
        Server.waitFor("the Me tab", () -> main.<android.view.View>findViewById(R.id.id_menu_jifen)).performClick();
        com.ixlelix.change.mypoints.MyPointsActivity points = Server.follow(main, com.ixlelix.change.mypoints.MyPointsActivity.class);
        // The balance left is 140 points less the 59 paid: 140 − 59 = 81, shown with two decimals
        // as 81.00.
        Server.waitFor("the points left", () -> "81.00".contentEquals(((android.widget.TextView) points.findViewById(R.id.all_points)).getText()));
        // A second order, this time for course 801 at ¥99, reached from the first entry in the
        // list.
        ConfirmCouOrderActivity order = orderOfTheFirstCourse(main);
        // the user's ¥10 venue coupon, picked on the cashier, comes off the order (its detail shows it below)
        pickVenueCoupon(order, "抖音团购·场馆10元代金券");
        // The order create names course 801; placed taps 立即支付 and confirms any points notice that
        // appears.
        assertEquals("801", placed(order).params.get("id"));
        Activity pay = Server.follow(order, com.pingplusplus.android.PaymentActivity.class);
        Intent payment = pay.getIntent();
        // The payment screen's result code and intent are handed back to the order screen by hand.
        // With the failed result, the order screen goes on to PayFailureActivity.
        shadowOf(order).receiveResult(payment, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        PayFailureActivity failure = Server.follow(order, PayFailureActivity.class);

        // not paid: the course is still not bought, and a non-member's free join is refused
        assertFalse(courseItem().getBooleanValue("bought"));
        // A direct join request for 801 comes back with code 3 instead of a success.
        assertEquals(3, com.ixlelix.change.network.ApiRetrofit.execute(com.ixlelix.change.network.protocol.INutritionalDataService.class)
                .joinCourse("801").blockingFirst().getCode());

        // the unpaid order waits under 我的订单's 待付款 as a course line; its detail has no address, and its line opens the course
        failure.findViewById(R.id.btn_pay).performClick();
        MyOrderActivity orders = Server.follow(failure, MyOrderActivity.class);
        // lineOf lifts the course title found in the list to its whole row, which the price lookup
        // and the tap below need.
        android.view.View line = lineOf(Server.waitFor("the course order's line", () -> StandInApp.text(StandInApp.layout(orders), "零基础瑜伽入门")));
        // The row is laid out as a course line (it has id_course_pro_price) and shows the list
        // price ￥99.00, not the price less the ¥10 coupon.
        assertTrue(line.findViewById(R.id.id_course_pro_price) != null && StandInApp.shows(line, "￥99.00"));
        StandInApp.tapCentre(orders, line);
        OrderDetailActivity detail = Server.follow(orders, OrderDetailActivity.class);
        android.view.View detailLine = lineOf(Server.waitFor("the course order", () -> StandInApp.text(StandInApp.layout(detail), "零基础瑜伽入门")));
        // A course order has no delivery, so the detail's address block is GONE.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.id_address_rl).getVisibility());
        assertTrue(detailLine.findViewById(R.id.id_course_pro_price) != null && StandInApp.shows(detailLine, "￥99.00"));
        // The ¥10 venue coupon picked on the cashier shows as the detail's exchange price,
        // -￥10.00.
        assertEquals("-￥10.00", ((android.widget.TextView) detail.findViewById(R.id.id_exchange_price)).getText().toString());
        StandInApp.tapCentre(detail, detailLine);
        CourseDesActivity yoga = Server.follow(detail, CourseDesActivity.class);
        // Tapping the detail's course line reopens course 801's page.
        assertEquals(801, yoga.getIntent().getIntExtra("courseId", 0));

        // the ¥99 venue coupon pays the whole course: bought at once, the coupon is used up and no cashier offers it again
        Server.waitFor("the course page", () -> StandInApp.text(StandInApp.layout(yoga), "燃脂跟练"));
        StandInApp.tapCentre(yoga, yoga.findViewById(R.id.id_join));
        StandInApp.settle();
        ConfirmCouOrderActivity byCoupon = Server.follow(yoga, ConfirmCouOrderActivity.class);
        // The ¥99 coupon equals the course's ¥99 price, so nothing is left to pay through Ping++.
        pickVenueCoupon(byCoupon, "抖音团购·场馆99元代金券");
        // The order create carries payType 6 when the venue coupon covers the whole price, and the
        // success screen opens at once.
        assertEquals("6", placed(byCoupon).params.get("payType"));
        Activity paid = Server.follow(byCoupon, com.ixlelix.change.ui.activity.shop.order.PaySucceed1Activity.class);
        // Asking the server for the coupons usable on a ¥99 order returns none with par value 99,
        // so the coupon has been used up.
        assertTrue(com.ixlelix.change.network.ApiRetrofit.execute(com.ixlelix.change.network.protocol.IVipService.class).getMyAvailableCoupons(99.0, 0)
                .blockingFirst().getData().stream().noneMatch(c -> c.getParValue() == 99));

        // 查看订单: the paid order's detail shows its payment; 申请退款 sits by the (hidden) right-hand buttons, so a tap on
        // 联系客服 opens the service conversation (the stand-in Qiyu opens no screen) and no refund
        StandInApp.tapCentre(paid, paid.findViewById(R.id.tv_check_orderdesc));
        OrderDetailActivity done = Server.follow(paid, OrderDetailActivity.class);
        // The lambda returns null until the paid course's title is laid out, then hands back the
        // pay time view for the checks below.
        android.widget.TextView payTime = Server.waitFor("the paid order", () -> StandInApp.text(StandInApp.layout(done), "零基础瑜伽入门") == null ? null
                : done.<android.widget.TextView>findViewById(R.id.id_pay_time));
        // The pay time must be shown and must not fall in 1970, which is what a zero timestamp
        // would format to.
        assertTrue(payTime.isShown() && !payTime.getText().toString().contains("1970"));
        // An account line ending in "null" would mean a missing value had been joined into the
        // text.
        assertFalse(((android.widget.TextView) done.findViewById(R.id.id_order_account)).getText().toString().endsWith("null"));
        android.view.View refund = done.findViewById(R.id.refund), customer = done.findViewById(R.id.id_customer);
        // refund's left edge lies at or right of both id_customer's and id_delete's right edges,
        // so the tap on the customer button below cannot land on refund.
        assertTrue(refund.isShown() && refund.getLeft() >= Math.max(customer.getRight(), done.findViewById(R.id.id_delete).getRight()));
        // Logging out first makes the user id read at the end depend on the tap on 联系客服.
        com.qiyukf.unicorn.api.Unicorn.logout();
        StandInApp.tapCentre(done, customer);
        StandInApp.settle();
        // The tap starts no activity, so neither a refund screen nor any other screen opened.
        assertEquals(null, shadowOf(done).getNextStartedActivity());
        // 1001 is the user id of the account this test started with.
        assertEquals("1001", com.qiyukf.unicorn.api.Unicorn.getUserInfo().userId);
    }

    /** Picks the user's venue coupon named content on the cashier's 优惠券 row. */
    private static void pickVenueCoupon(ConfirmCouOrderActivity order, String content) throws Exception {
        // The text 请选择优惠券 in id_coupon_info2 shows that the venue coupons have loaded and none is
        // picked yet; the click waits for it.
        Server.waitFor("the venue coupons", () -> "请选择优惠券".equals(((android.widget.TextView) order.findViewById(R.id.id_coupon_info2)).getText().toString()));
        order.findViewById(R.id.rl_coupon2).performClick();
        ValidCouponListActivity picker = Server.follow(order, ValidCouponListActivity.class);
        // lineOf lifts the coupon's title text to its list row, and clicking the row picks that
        // coupon.
        lineOf(Server.waitFor("the venue coupon", () -> StandInApp.text(StandInApp.layout(picker), content))).performClick();
        // The picker's result goes back to the order screen by hand so the coupon is applied;
        // callers place the order after this.
        shadowOf(order).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps 立即支付 and goes on past the points notice: the order create the app sent. */
    private static StandInServer.Received placed(ConfirmCouOrderActivity order) throws Exception {
        // This is the last order create seen before the tap. A different Received object
        // afterwards proves a new request went out.
        StandInServer.Received before = StandInApp.sent("/v4/course/order/create");
        order.findViewById(R.id.id_balance).performClick();
        return Server.waitFor("the order", () -> {
            // Each poll confirms any showing dialog that has a confirm button, so a notice that
            // pops up after the tap does not hold up the order. Polls that find no such dialog
            // only read the log.
            android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // points to earn: go on
            if (notice != null && notice.isShowing() && notice.findViewById(R.id.confirm) != null) {
                notice.findViewById(R.id.confirm).performClick();
            }
            StandInServer.Received sent = StandInApp.sent("/v4/course/order/create");
            // This is a reference comparison: it returns null, which keeps the wait going, until
            // StandInApp.sent returns a request object other than the earlier one.
            return sent == before ? null : sent;
        });
    }

    /** From the Course tab, the first course's 加入学习: its order screen with the price confirmed. */
    private static ConfirmCouOrderActivity orderOfTheFirstCourse(MainActivity main) throws Exception {
        // Position 0 of the Course tab's list is course 801, which the callers' orders name.
        courseTab(main).findViewHolderForAdapterPosition(0).itemView.performClick();

        CourseDesActivity course = Server.follow(main, CourseDesActivity.class);
        // Waits for the page to load its channel name before any tap.
        Server.waitFor("the course page", () -> StandInApp.text(StandInApp.layout(course), "燃脂跟练"));
        // 分享 and 加入学习 take the taps at their centres (the pager lay over them)
        StandInApp.tapCentre(course, course.findViewById(R.id.id_course_share));
        StandInApp.settle();
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The share tap must open a showing dialog. It is dismissed so that the join tap reaches
        // the page.
        assertTrue(share != null && share.isShowing());
        share.dismiss();
        StandInApp.tapCentre(course, course.findViewById(R.id.id_join));
        StandInApp.settle();

        ConfirmCouOrderActivity order = Server.follow(course, ConfirmCouOrderActivity.class);
        // 总金额: ￥99.0 means the server has priced the order at course 801's ¥99; the coupon tests
        // start from this total.
        Server.waitFor("the order preview", () -> "总金额: ￥99.0".equals(
                ((android.widget.TextView) order.findViewById(R.id.id_total_price)).getText().toString()));
        return order;
    }

    @Test
    public void aRedeemedCourseCouponChosenOnTheCourseOrderComesOffItsPrice() throws Exception {
        StandInApp.start("13800000001"); // pro 0
        // Redeems code COURSE30 for this user through the server before the app starts, so the
        // order screen finds one usable course coupon.
        StandInApp.post("/v4/coupon/code", "accessToken=" + com.ixlelix.change.data.UserDataManager.getToken() + "&code=COURSE30");
        ConfirmCouOrderActivity order = orderOfTheFirstCourse(Robolectric.buildActivity(MainActivity.class).setup().get());
        android.widget.TextView coupon = order.findViewById(R.id.id_coupon_price);
        // 有1张可使用 counts the coupons usable on this order, which is only the one just redeemed.
        assertEquals("有1张可使用", coupon.getText().toString());
        order.findViewById(R.id.id_coupon_view).performClick();
        SelectCouponActivity select = Server.follow(order, SelectCouponActivity.class);
        RecyclerView valid = select.findViewById(R.id.recycler);
        // Polls until the chooser is laid out with exactly one row, the redeemed coupon.
        Server.waitFor("the usable coupon", () -> StandInApp.layout(select) != null && valid.getChildCount() == 1);
        assertEquals("课程抵扣券", ((android.widget.TextView) valid.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());
        valid.getChildAt(0).performClick();
        // The chooser's result is handed back by hand, and the order screen then reprices.
        shadowOf(order).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The ¥30 course coupon comes off the ¥99 total: 99 − 30 = 69.
        Server.waitFor("the price less the coupon", () -> "总金额: ￥69.0".equals(
                ((android.widget.TextView) order.findViewById(R.id.id_total_price)).getText().toString()));
        assertEquals("-￥30.00", coupon.getText().toString());
        // the order takes the coupon at the lowered price
        assertEquals("805", placed(order).params.get("couponId"));
        // ¥69 is still due, so the order goes on to the Ping++ payment screen.
        Server.follow(order, com.pingplusplus.android.PaymentActivity.class);
    }

    @Test
    public void memberJoinsACourseFreeFromTheList() throws Exception {
        StandInApp.start("13800000002"); // pro 1
        // Follows channel 401 through the server first, so the course page later shows 已关注.
        StandInApp.post("/v4/channel/follow", "accessToken=" + com.ixlelix.change.data.UserDataManager.getToken() + "&id=401&add=true");
        // Two comments on item 801 (itemType 2) give the comment tab its count of 2.
        for (String body : new String[]{"跟练很轻松", "适合入门"}) {
            StandInApp.post("/v4/comment", "accessToken=" + com.ixlelix.change.data.UserDataManager.getToken() + "&itemId=801&itemType=2&body=" + body);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        courseTab(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        CourseDesActivity course = Server.follow(main, CourseDesActivity.class);
        assertEquals(1, course.getIntent().getIntExtra("current", 0));
        // For this member, the free join from the list is a GET to course 801's buy path, as
        // recorded by StandInServer.
        assertEquals("GET", StandInApp.sent("/v4/course/801/buy").method);
        // The server now lists course 801 as bought for this member.
        assertEquals(true, courseItem().getBooleanValue("bought"));

        // Waits until the page has requested course 801's detail, which fills the tabs and the
        // channel row.
        Server.waitFor("the course detail", () -> StandInApp.sent("/v4/course/801"));
        TabLayout tabs = course.findViewById(R.id.toolbar_tab);
        // The third tab's title carries the comment count: 评论 (2) for the two comments posted
        // above.
        Server.waitFor("the comment count", () -> tabs.getTabCount() == 3 && "评论 (2)".contentEquals(tabs.getTabAt(2).getText()));
        // the channel row names the course's channel, which the member follows
        assertEquals("燃脂跟练", ((android.widget.TextView) course.findViewById(R.id.id_channel_name)).getText().toString());
        assertEquals("已关注", ((android.widget.TextView) course.findViewById(R.id.is_followed)).getText().toString());

        // the course's demo video opens in the player, whose back button shows and closes it
        StandInApp.settle();
        course.findViewById(R.id.id_course_thumb).performClick();
        VideoPlayerActivity player = Server.follow(course, VideoPlayerActivity.class);
        android.view.View back = StandInApp.layout(player).findViewById(R.id.back);
        // The back button must be shown and have height, which proves the player's controls are
        // laid out.
        assertTrue(back.isShown() && back.getHeight() > 0);
        back.performClick();
        // isFinishing turns true once the back click finishes the player.
        StandInApp.waitFor("the player to close", player::isFinishing);
    }

    @Test
    public void aCoursesCommentTabListsEachCommentOnceAfterAPost() throws Exception {
        StandInApp.start("13800000001"); // pro 0: the list opens the course page
        // One comment exists before the page opens, and the test adds a second one from the tab.
        StandInApp.post("/v4/comment", "accessToken=" + com.ixlelix.change.data.UserDataManager.getToken() + "&itemId=801&itemType=2&body=跟练很轻松");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        courseTab(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        CourseDesActivity course = Server.follow(main, CourseDesActivity.class);
        TabLayout tabs = course.findViewById(R.id.toolbar_tab);
        // The wait returns the TabLayout once it has three tabs; the third one (index 2) is the
        // comment tab.
        Server.waitFor("the comment tab", () -> tabs.getTabCount() == 3 ? tabs : null).getTabAt(2).select();
        Server.waitFor("the comment listed", () -> StandInApp.shows(StandInApp.layout(course), "跟练很轻松"));

        // The comment tab's fragment is found by its type among the page's fragments, to reach its
        // input and its list.
        android.view.View tab = course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixlelix.change.ui.fragment.course.CouCommentFragment).findFirst().get().getView();
        ((android.widget.EditText) tab.findViewById(R.id.comment_repay)).setText("适合入门");
        // send_comment posts the text typed into comment_repay.
        tab.findViewById(R.id.send_comment).performClick();
        Server.waitFor("the posted comment listed", () -> StandInApp.shows(StandInApp.layout(course), "适合入门"));
        // settle lets any reload after the post finish, so a comment listed twice would show up in
        // the count below.
        StandInApp.settle();
        RecyclerView list = tab.findViewById(R.id.recycle);
        // Two comments plus the footer make 3 rows, so the posted comment appears only once.
        assertEquals("the two comments and the footer", 3, list.getAdapter().getItemCount());
    }

    @Test
    public void moreHotCommentsOfACourseVideoBringTheNextOnesOnce() throws Exception {
        StandInApp.start("13800000001");
        String token = "accessToken=" + com.ixlelix.change.data.UserDataManager.getToken();
        // Four comments are posted on course 801, and each gets a like through /v4/action, using
        // itemType 1 and the new comment's id parsed from the post's data.
        for (String body : new String[]{"热评一", "热评二", "热评三", "热评四"}) {
            Object posted = StandInApp.post("/v4/comment", token + "&itemId=801&itemType=2&body=" + body).get("data");
            StandInApp.post("/v4/action", token + "&itemType=1&add=true&itemId=" + JSON.parseObject(String.valueOf(posted)).getIntValue("id"));
        }
        // The comment fragment is hosted alone in a bare FragmentActivity and gets courseId 801
        // through its arguments.
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("courseId", 801);
        com.ixlelix.change.ui.fragment.course.CourseCommentFragment comments = new com.ixlelix.change.ui.fragment.course.CourseCommentFragment();
        comments.setArguments(args);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
        // No pager hosts the fragment here, so it is marked visible by hand.
        comments.setUserVisibleHint(true);
        Server.waitFor("the hot comments", () -> StandInApp.shows(StandInApp.layout(host), "更多热门评论"));
        // 更多热门评论 is the toggle row; clicking its id_item_hot_comment view asks for more hot
        // comments.
        lineOf(StandInApp.text(StandInApp.layout(host), "更多热门评论")).findViewById(R.id.id_item_hot_comment).performClick();

        RecyclerView list = comments.getView().findViewById(R.id.recycle);
        // By now there are two GET /v4/comment requests: the first load and the one the toggle
        // brought. The wait accepts 9 or more rows so that the exact count can be asserted next.
        Server.waitFor("the comments after the hot ones", () -> StandInServer.received().stream()
                .filter(r -> r.method.equals("GET") && r.path.equals("/v4/comment")).count() == 2 && list.getAdapter().getItemCount() >= 9);
        // 4 hot comments + 1 toggle + 4 comments + 1 footer = 10 rows.
        assertEquals("four hot comments, the toggle, the four comments and the footer", 10, list.getAdapter().getItemCount());

        // onRefresh reloads the list; the two-second idle runs any delayed main-looper work that
        // the reload schedules.
        comments.onRefresh();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // A third comment request must arrive, and the list must go back to 3 hot + toggle + 4
        // comments + footer = 9, so the expanded hot list is neither kept nor doubled.
        Server.waitFor("a refresh to rebuild the top three hot comments, the toggle, the comments and the footer", () -> StandInServer.received().stream()
                .filter(r -> r.method.equals("GET") && r.path.equals("/v4/comment")).count() == 3
                && list.getAdapter().getItemCount() == 9);
    }

    /** The row of the list that holds this view. */
    private static android.view.View lineOf(android.view.View view) {
        // Climbs through the parents until the view's parent is a RecyclerView and returns that
        // direct child, which is the row. The view must sit inside a RecyclerView row, or the
        // climb passes the top of the view tree.
        return view.getParent() instanceof RecyclerView ? view : lineOf((android.view.View) view.getParent());
    }

    /** Course 801 as the list shows it to the logged-in user now. */
    private static com.alibaba.fastjson.JSONObject courseItem() throws Exception {
        // Reads /v4/course straight from StandInServer with the app's current token, without going
        // through the app's own client.
        java.net.URL url = new java.net.URL(StandInServer.baseUrl() + "/v4/course?accessToken="
                + com.ixlelix.change.data.UserDataManager.getToken());
        try (java.io.InputStream in = url.openStream()) {
            // Decodes the body as UTF-8 and returns the first entry of data.items; the try block
            // closes the stream.
            return JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("data")
                    .getJSONArray("items").getJSONObject(0);
        }
    }
}
