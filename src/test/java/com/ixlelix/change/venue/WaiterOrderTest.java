package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.waiter.WaiterAddGoodActivity;
import com.ixlelix.change.ui.activity.waiter.WaiterHomeActivity;
import com.ixlelix.change.ui.activity.waiter.WaiterOrderDetailActivity;
import com.ixlelix.change.ui.activity.waiter.WaiterOrderListActivity;
import com.ixlelix.change.ui.activity.waiter.WaiterOrderPayActivity;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** Order at the venue's water bar from the Me tab, with a venue coupon or points; Ping++ answers unpaid and the orders are listed. */
@RunWith(RobolectricTestRunner.class)
public class WaiterOrderTest {

    @Before
    public void start() throws Exception {
        VenueApp.start("13800000001");
    }

    @After
    public void stop() {
        StandInApp.stop();
    }

    @Test
    public void addTwoCoffeesPayUnpaidAndSeeTheOrder() throws Exception {
        // Opens the Me tab entry with the given id and returns the activity it starts.
        WaiterHomeActivity home = VenueApp.fromMeTab(R.id.id_waiter, WaiterHomeActivity.class);
        // The search runs on a laid-out view tree, so it succeeds only once the goods list has
        // been filled from the server and drawn.
        StandInApp.waitFor("the nearest bar's goods", () -> StandInApp.text(StandInApp.layout(home), "美式咖啡") != null);
        assertEquals("Change水吧·体育中心店", ((TextView) home.findViewById(R.id.id_title_tv)).getText().toString());

        // Starts from the TextView showing the good's name and climbs parents until one holds an
        // add button. That ancestor is the good's row.
        View row = StandInApp.text(home.getWindow().getDecorView(), "美式咖啡");
        while (row.findViewById(R.id.good_add) == null) {
            row = (View) row.getParent();
        }
        WaiterAddGoodActivity add = VenueApp.tap(home, row.findViewById(R.id.good_add), WaiterAddGoodActivity.class);
        StandInApp.waitFor("the good's detail", () -> add.findViewById(R.id.id_title_share).getVisibility() == View.VISIBLE);
        // After this tap the cart count reads 2, and the cart request below carries quantity 2 and
        // the detail 中杯.
        add.findViewById(R.id.btn_2).performClick();
        StandInApp.settle(); // ButterKnife takes one tap per frame
        assertEquals("2", ((TextView) add.findViewById(R.id.car_num)).getText().toString());
        add.findViewById(R.id.car_tv).performClick();
        // Tapping car_tv sends the cart request, and the add screen finishes once its answer
        // arrives.
        StandInApp.waitFor("the cart answer", add::isFinishing);
        StandInServer.Received put = StandInApp.sent("/v4/waterGoodsCar/optCarInfo");
        // godosId is the parameter name as the app sends it, carrying the good's id 1001.
        assertEquals("1001", put.params.get("godosId"));
        assertEquals("2", put.params.get("quantity"));
        assertEquals("中杯", put.params.get("goodsDetail"));
        // Lets the home screen refresh from the cart answer before its total count of 2 is read.
        StandInApp.settle();
        assertEquals("2", ((TextView) home.findViewById(R.id.count_all)).getText().toString());
        // the coffee's category shows the two in its badge
        assertEquals("2", ((TextView) ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.category_list))
                .getChildAt(0).findViewById(R.id.count)).getText().toString());

        // Example: the pay page's ¥30 total is for the two coffees in the cart, that is ¥15 each.
        WaiterOrderPayActivity pay = VenueApp.tap(home, home.findViewById(R.id.car_pay), WaiterOrderPayActivity.class);
        StandInApp.waitFor("the cart on the pay page", () -> "¥30".contentEquals(((TextView) pay.findViewById(R.id.total_price)).getText()));
        pay.findViewById(R.id.tv_settlement).performClick();
        StandInApp.waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Change水吧·体育中心店", ((TextView) confirm.findViewById(R.id.tv2)).getText().toString());
        View card = confirm.getWindow().getDecorView(); // its window wraps its content, as on a phone
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Lays the dialog out at its measured size, so getWidth below returns the width it would
        // have on a 1080-wide screen.
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        assertTrue("the store name has a line's width", confirm.findViewById(R.id.tv2).getWidth() > 112);
        confirm.findViewById(R.id.btn).performClick();
        // The pay request is recorded before its answer starts Ping++, so the test settles before
        // looking for the started intent.
        StandInApp.waitFor("the Ping++ page", () -> StandInApp.sent("/v4/venueGoodsOrders/goodsOrderPay") != null);
        StandInApp.settle();
        // Building PaymentActivity from the recorded intent gives the result it sets. Passing that
        // to pay runs pay's result handling, which shows the cancel toast.
        Intent payment = StandInApp.started(pay, PaymentActivity.class);
        Activity ping = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        shadowOf(pay).receiveResult(payment, shadowOf(ping).getResultCode(), shadowOf(ping).getResultIntent());
        assertEquals("交易取消", StandInApp.toast());
        assertEquals("1", StandInApp.sent("/v4/venueGoodsOrders/goodsOrderPay").params.get("venueId"));
        // the cancelled pay keeps the cart: paying again, with the ¥10 venue coupon picked, reaches Ping++ again for ¥20
        StandInApp.settle();
        // The coupon row is only shown once the venue's coupons have loaded, so the test waits for
        // it before tapping.
        StandInApp.waitFor("the venue coupons", () -> pay.findViewById(R.id.coupon_layout).isShown());
        ValidCouponListActivity picker = VenueApp.tap(pay, pay.findViewById(R.id.coupon_layout), ValidCouponListActivity.class);
        StandInApp.waitFor("the venue coupon", () -> StandInApp.text(StandInApp.layout(picker), "抖音团购·场馆10元代金券") != null);
        StandInApp.tapCentre(picker, StandInApp.text(picker.getWindow().getDecorView(), "抖音团购·场馆10元代金券"));
        StandInApp.settle();
        // The picker's result goes back to pay by hand, the same way as the Ping++ result, so pay
        // can apply the chosen coupon.
        shadowOf(pay).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // ¥30 less the ¥10 coupon gives ¥20.0. final_price shows a decimal place, unlike the
        // total_price text matched earlier.
        StandInApp.waitFor("the price less the coupon", () -> "¥20.0".contentEquals(((TextView) pay.findViewById(R.id.final_price)).getText()));
        pay.findViewById(R.id.tv_settlement).performClick();
        // Waits for a dialog other than the first confirm, because until the new one appears the
        // latest dialog is still the old one.
        StandInApp.waitFor("the confirm dialog again", () -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        StandInApp.waitFor("the second Ping++ page", () -> shadowOf(pay).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent it returns from pay's queue of started
        // activities.
        assertEquals(PaymentActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // 积分抵扣 instead: 30 of user 1001's 140 points pay it all, no Ping++; the paid order opens and shows them
        StandInApp.tapCentre(pay, pay.findViewById(R.id.point_layout));
        // Tapping the points row opens a dialog whose confirm applies the points, which brings the
        // price to ¥0.0.
        StandInApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("¥0.0", ((TextView) pay.findViewById(R.id.final_price)).getText().toString());
        pay.findViewById(R.id.tv_settlement).performClick();
        StandInApp.waitFor("the third confirm dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        StandInApp.waitFor("the points paid", () -> "交易成功".equals(StandInApp.toast()));
        // payType 3 is what the points payment sends, and no Ping++ page follows it.
        assertEquals("3", StandInApp.sent("/v4/venueGoodsOrders/goodsOrderPay").params.get("payType"));
        // After a points payment, pay opens the order detail. The test builds it from that
        // recorded intent.
        WaiterOrderDetailActivity detail = Robolectric.buildActivity(WaiterOrderDetailActivity.class,
                StandInApp.started(pay, WaiterOrderDetailActivity.class)).setup().get();
        StandInApp.waitFor("the order detail", () -> "-¥30".contentEquals(((TextView) detail.findViewById(R.id.point_final)).getText()));
        MyPointsActivity points = VenueApp.fromMeTab(R.id.id_menu_jifen, MyPointsActivity.class);
        // Example: 140 points less the 30 spent leaves 110.00.
        StandInApp.waitFor("the points left", () -> "110.00".contentEquals(((TextView) points.findViewById(R.id.all_points)).getText()));

        WaiterOrderListActivity orders = VenueApp.tap(home, home.findViewById(R.id.orders), WaiterOrderListActivity.class);
        // Two orders are listed: one of ¥30 paid with points and one of ¥20, from the coupon
        // payment sent to Ping++.
        StandInApp.waitFor("the order in my list", () -> StandInApp.text(StandInApp.layout(orders), "共2件商品合计:¥30") != null);
        assertNotNull(StandInApp.text(orders.getWindow().getDecorView(), "取单号:W0001"));
        assertNotNull(StandInApp.text(orders.getWindow().getDecorView(), "共2件商品合计:¥20"));
        assertTrue(StandInApp.text(orders.getWindow().getDecorView(), "美式咖啡") != null);
    }
}
