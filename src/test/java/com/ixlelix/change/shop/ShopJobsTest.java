/*
 * Runs shop screens under Robolectric against a StandInServer started fresh for each test. Setup
 * points ApiRetrofit and Url at the server, logs the seed user in, and stores its token and
 * profile in UserDataManager. Tests then build activities, tap their views, and check both what
 * the screens show and which requests reached the server. Direct OkHttp calls through post and get
 * put the server into the state a test needs, such as a filled cart or a saved address. The
 * helpers poll the main looper, lay lists out at 1080 by 1920, and read toasts of both styles;
 * Pingpp's forced pay result is cleared after every test.
 */
package com.ixlelix.change.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.shop.PreOrderActivity;
import com.ixlelix.change.ui.activity.shop.address.AddressManagerActivity;
import com.ixlelix.change.ui.activity.shop.order.MyOrderActivity;
import com.ixlelix.change.ui.activity.shop.order.PayFailureActivity;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.activity.shop.CartActivity;
import com.ixlelix.change.ui.activity.shop.coupon.CouponActivity;
import com.ixlelix.change.ui.activity.shop.coupon.GoodsCouponListActivity;
import com.ixlelix.change.ui.fragment.user.coupon.UnUsedFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixlelix.change.util.http.NetInterceptor;
import com.pingplusplus.android.Pingpp;

import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Shop jobs against the stand-in server: 31 (member offer, coupons, spec, add to cart), 32 (cart, check out, pay unpaid), 34 (redeem a coupon code, draw a coupon, exchange a Pro coupon). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * The server's base URL, including the port chosen when it started; post and get build their
     * URLs from it.
     */
    private String base;
    /**
     * The seed user's token, sent as accessToken in the test's direct calls.
     */
    private String token;

    @Before
    public void startServerAndLogIn() throws Exception {
        // Port 0 lets the server bind a free port; start returns the base URL that the rest of
        // setup uses.
        base = StandInServer.start(0);
        // Both of the app's HTTP paths, ApiRetrofit and Url.BASE_URL, are pointed at the server,
        // and the key id and key are set to the server's KEY_ID and KEY so app and server share
        // them.
        ApiRetrofit.setBaseUrl(base + "/", ApiRetrofit.evn);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        Url.BASE_URL = base + "/v4/";
        JSONObject home = post("/v4/user/login/4.0", "loginType", "pw", "countryCode", "86",
                "telephone", "13800000001", "password", "change123").getJSONObject("data");
        token = home.getString("authenticationToken");
        UserDataManager.setToken(token);
        // The login answer's data is stored as the user's profile, so screens that read user data
        // see the logged-in seed user.
        UserDataManager.setUserData(JSON.parseObject(home.toJSONString(), UserHomeUiEntity.class), false);
    }

    @After
    public void stop() {
        // Clears the forced pay result so the fail set by the checkout test does not affect later
        // tests.
        Pingpp.setPayResultForTests(null);
        StandInServer.stop();
    }

    @Test
    public void checkoutWithoutAddressGetsItsMessageThenUnpaidPaymentEndsOnFailureScreen() throws Exception {
        // The payment step is forced to fail, so checkout must end on PayFailureActivity.
        Pingpp.setPayResultForTests("fail");
        // Two of sku 2011 go into the cart on the server before the order screen opens.
        post("/v4/store/cart", "accessToken", token, "id", "2011", "num", "2");
        Intent intent = new Intent().setClassName("com.ixlelix.change", PreOrderActivity.class.getName())
                .putExtra("skuIds", "2011").putExtra("fromType", 1);
        PreOrderActivity activity = Robolectric.buildActivity(PreOrderActivity.class, intent).setup().get();
        // waitFor treats null as "not yet", so the boolean is mapped to true or null.
        waitFor(() -> hasRequest("/v4/store/cart/confirm") ? true : null);
        idle();

        // With alipay chosen and no address saved, pressing id_balance must stop on the address
        // toast; debug() lists the toasts and requests if it does not.
        activity.findViewById(R.id.cb_select_alipay).performClick(); idle();
        activity.findViewById(R.id.id_balance).performClick();
        idle();
        assertTrue(debug(), toastShown("请添加收货地址~"));

        // The address is saved on the server as the default, and a new PreOrderActivity is built
        // so it loads that address.
        post("/v4/order/address", "accessToken", token, "id", "0", "realName", "小变", "cellphone", "13800000001",
                "province", "上海", "city", "上海", "district", "徐汇", "street", "漕溪北路 1 号", "isDefault", "1");
        activity = Robolectric.buildActivity(PreOrderActivity.class, intent).setup().get();
        final PreOrderActivity screen = activity;
        // A non-empty id_address means the default address has reached the screen.
        waitFor(() -> ((android.widget.TextView) screen.findViewById(R.id.id_address)).getText().length() == 0 ? null : true);
        activity.findViewById(R.id.id_address_rl).performClick(); idle();
        // The address row starts AddressManagerActivity for a result, and that recorded intent is
        // used to build it.
        AddressManagerActivity addresses = Robolectric.buildActivity(AddressManagerActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        TextView name = waitFor(() -> StandInApp.text(StandInApp.layout(addresses), "小变"));
        assertNotNull("the address is listed under the title bar", name);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        // The name's window y must lie between the bottom of the title bar and 1920, that is,
        // below the title and on a phone-sized screen.
        assertTrue(at[1] >= addresses.findViewById(R.id.common_title).getBottom() && at[1] < 1920);
        activity.findViewById(R.id.cb_select_alipay).performClick(); idle();
        activity.findViewById(R.id.id_balance).performClick(); idle();
        // Each poll idles, accepts the points notice if it is showing, and takes the
        // started-for-result intent once one exists; peeking first means a poll that finds nothing
        // consumes nothing.
        Intent payment = waitFor(() -> { idle(); confirmPointsToEarn(); return shadowOf(screen).peekNextStartedActivityForResult() == null ? null
                : shadowOf(screen).getNextStartedActivityForResult().intent; });
        assertNotNull(debug(), payment);
        // Building PaymentActivity runs the forced-fail pay step, and its result is fed back to
        // the order screen the way the system would on return.
        Activity pay = Robolectric.buildActivity(com.pingplusplus.android.PaymentActivity.class, payment).setup().get();
        shadowOf(activity).receiveResult(payment, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayFailureActivity.class.getName(), next.getComponent().getClassName());
        // The order stays on the server unpaid, with the cart's quantity of 2.
        JSONObject orders = get("/v4/order", "accessToken", token);
        JSONObject order = orders.getJSONArray("data").getJSONObject(0);
        assertEquals("待付款", order.getString("stateStr"));
        assertEquals("2", order.getJSONArray("goodsOrderItems").getJSONObject(0).getString("quantity"));

        PayFailureActivity failure = Robolectric.buildActivity(PayFailureActivity.class, next).setup().get();
        // Paying again from the failure screen starts MyOrderActivity on tab 1, and building that
        // screen must request orders with state 1.
        failure.findViewById(R.id.btn_pay).performClick(); idle();
        Intent toOrders = shadowOf(failure).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), toOrders.getComponent().getClassName());
        assertEquals(1, toOrders.getIntExtra("tab", 0));
        Robolectric.buildActivity(MyOrderActivity.class, toOrders).setup();
        assertNotNull("the unpaid orders page asks for state 1", waitFor(() -> StandInServer.received().stream()
                .filter(r -> r.path.equals("/v4/order") && "1".equals(r.params.get("state"))).findFirst().orElse(null)));
    }

    @Test
    public void goodsDetailPicksASpecAndAddsTwoToTheCart() throws Exception {
        Intent intent = new Intent().setClassName("com.ixlelix.change", GoodsDetailActivity.class.getName()).putExtra("goodsId", 201);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // the goods are on screen once their name is (the request alone may still be unanswered)
        assertNotNull(debug(), waitFor(() -> activity.findViewById(R.id.tv_goods_title) != null
                && "可调节哑铃".contentEquals(((TextView) activity.findViewById(R.id.tv_goods_title)).getText()) ? true : null));
        // The add-to-cart button shows for goods that are in stock.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.tv_add_cart).getVisibility());
        // the goods of its brand are offered below it
        RecyclerView related = waitFor(() -> activity.findViewById(R.id.id_related_goods).getVisibility() == android.view.View.VISIBLE
                ? rows(activity.findViewById(R.id.recycle_relate_video)) : null);
        assertNotNull(debug(), related);
        assertEquals("瑜伽垫", ((TextView) related.getChildAt(0).findViewById(R.id.id_goods_title)).getText().toString());
        // a non-member is offered membership and the goods' coupon, which a tap draws
        assertEquals("开通会员", ((TextView) activity.findViewById(R.id.id_pro_button)).getText().toString());
        assertTrue("a finger on 开通会员 reaches it, not a view lying over it", tapOpens(activity, R.id.id_pro_button, UserMemberActivity.class));
        // The first tag under id_coupon_tag names the goods' coupon.
        assertEquals("哑铃专享券", ((TextView) ((android.view.ViewGroup) activity.findViewById(R.id.id_coupon_tag)).getChildAt(0)).getText().toString());
        activity.findViewById(R.id.id_coupons_view).performClick(); idle();
        // getLatestDialog returns the coupon dialog the click just opened.
        android.app.Dialog coupons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        rows(coupons.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.id_use_coupon).performClick();
        // rows lays the list out again on each poll, so child 0 is read afresh until its button
        // reads 已领取.
        assertNotNull(debug(), waitFor(() -> "已领取".contentEquals(((TextView) rows(coupons.findViewById(R.id.recycler))
                .getChildAt(0).findViewById(R.id.id_use_coupon)).getText()) ? true : null));
        // The coupon dialog is dismissed so that the next getLatestDialog returns the spec dialog.
        coupons.dismiss();

        activity.findViewById(R.id.tv_add_cart).performClick(); idle();
        android.app.Dialog specs = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the spec dialog opens while no spec is chosen", specs);
        specs.findViewById(R.id.tv_add_cart).performClick(); idle();
        // With no spec chosen, adding names the missing spec in a toast instead of sending a
        // request.
        assertTrue(debug(), toastShown("请选择: 重量"));

        ((android.view.ViewGroup) specs.findViewById(R.id.color_tag_container)).getChildAt(0).performClick(); idle();
        // After the first weight tag is chosen, plus raises the count from 1 to 2.
        specs.findViewById(R.id.tv_add).performClick(); idle();
        assertEquals("2", ((TextView) specs.findViewById(R.id.tv_num)).getText().toString());
        specs.findViewById(R.id.tv_add_cart).performClick(); idle();
        // The first POST to /v4/store/cart carries the chosen sku as id (2011) and the count as
        // num (2).
        StandInServer.Received add = waitFor(() -> StandInServer.received().stream()
                .filter(r -> r.path.equals("/v4/store/cart") && r.method.equals("POST")).findFirst().orElse(null));
        assertNotNull(debug(), add);
        assertEquals("2011", add.params.get("id"));
        assertEquals("2", add.params.get("num"));
        // The server's own cart count confirms the two items were added.
        assertEquals(2, get("/v4/store/cart/num", "accessToken", token).getJSONObject("data").getIntValue("num"));
    }

    @Test
    public void aSpecChosenThenUnchosenAddsNothingToTheCart() throws Exception {
        Intent intent = new Intent().setClassName("com.ixlelix.change", GoodsDetailActivity.class.getName()).putExtra("goodsId", 201);
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        GoodsDetailActivity activity = screen.get();
        assertNotNull(debug(), waitFor(() -> activity.findViewById(R.id.tv_goods_title) != null
                && "可调节哑铃".contentEquals(((TextView) activity.findViewById(R.id.tv_goods_title)).getText()) ? true : null));
        activity.findViewById(R.id.tv_add_cart).performClick(); idle();
        android.app.Dialog specs = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View weight = ((android.view.ViewGroup) specs.findViewById(R.id.color_tag_container)).getChildAt(0);
        // A second click on the same tag unchooses it, leaving no spec chosen.
        weight.performClick(); idle();
        weight.performClick(); idle();
        specs.findViewById(R.id.tv_add_cart).performClick(); idle();
        assertTrue(debug(), toastShown("请选择: 重量"));
        Thread.sleep(500); idle(); // a cart request, had one gone out, has reached the server by now
        // Only POSTs are checked; the screen's other cart requests do not count as adding.
        assertTrue(debug(), StandInServer.received().stream().noneMatch(r -> r.path.equals("/v4/store/cart") && r.method.equals("POST")));
        // Torn down for the same EventBus reason noted in goodsOutOfStockTakeAnArrivalNotice.
        screen.pause().stop().destroy();
    }

    @Test
    public void goodsOutOfStockTakeAnArrivalNotice() throws Exception {
        // Goods 203 is the seed's out-of-stock item, so its page shows id_remind once loaded.
        Intent intent = new Intent().setClassName("com.ixlelix.change", GoodsDetailActivity.class.getName()).putExtra("goodsId", 203);
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        GoodsDetailActivity activity = screen.get();
        assertNotNull(debug(), waitFor(() -> activity.findViewById(R.id.id_remind).getVisibility() == android.view.View.VISIBLE ? true : null));
        // its photo (the goods' first thumb) shows on the page's banner
        assertNotNull(debug(), waitFor(() -> {
            // Laying out first makes the banner's page views exist; a non-null drawable means the
            // photo has been set.
            ViewPager banner = StandInApp.layout(activity).findViewById(R.id.id_viewpager);
            return banner.getChildCount() > 0 ? ((ImageView) banner.getChildAt(0)).getDrawable() : null;
        }));
        // A real touch at the view's centre is used, so a view lying over the button would take
        // the tap instead.
        StandInApp.tapCentre(activity, activity.findViewById(R.id.id_remind)); idle();
        assertNotNull(debug(), waitFor(() -> toastShown("到货后将通知您") ? true : null));
        screen.pause().stop().destroy(); // left open, it would hear the next test's spec dialog on EventBus
    }

    @Test
    public void cartPlusSetsTheNewQuantityOnTheServer() throws Exception {
        // The cart starts with 2 of sku 2011, so one plus makes 3.
        post("/v4/store/cart", "accessToken", token, "id", "2011", "num", "2");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent().setClassName("com.ixlelix.change", CartActivity.class.getName())).setup().get();
        android.view.View plus = waitFor(() -> {
            RecyclerView r = cart.findViewById(R.id.recycler);
            if (r == null || r.getAdapter() == null || r.getAdapter().getItemCount() == 0) return null;
            StandInApp.layout(cart);
            // A row height above zero means the row has been laid out, so its plus button can take
            // the click.
            return r.getChildCount() > 0 && r.getChildAt(0).getHeight() > 0 ? r.findViewById(R.id.tv_add) : null;
        });
        assertNotNull(debug(), plus);
        plus.performClick(); idle();
        StandInServer.Received set = waitFor(() -> StandInServer.received().stream()
                .filter(r -> r.path.equals("/v4/store/cart") && "true".equals(r.params.get("set"))).findFirst().orElse(null));
        assertNotNull(debug(), set);
        // Plus sends the new total, num 3 with set true, rather than an increase of 1; the
        // server's count must agree.
        assertEquals("3", set.params.get("num"));
        assertEquals(3, get("/v4/store/cart/num", "accessToken", token).getJSONObject("data").getIntValue("num"));
    }

    @Test
    public void theCartsCouponSheetDrawsTheCouponOfItsGoods() throws Exception {
        post("/v4/store/cart", "accessToken", token, "id", "2012", "num", "1");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent().setClassName("com.ixlelix.change", CartActivity.class.getName())).setup().get();
        // A non-empty total price means the cart has loaded before its coupon sheet opens.
        assertNotNull(debug(), waitFor(() -> ((TextView) cart.findViewById(R.id.id_total_price)).length() > 0 ? rows(cart.findViewById(R.id.recycler)) : null));
        cart.findViewById(R.id.id_coupon).performClick(); idle();
        // Several dialogs may have been shown, so the sheet is picked by its id_no_coupon_view.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.id_no_coupon_view) != null).findFirst().get();
        RecyclerView offered = waitFor(() -> rows(sheet.findViewById(R.id.recycler)));
        assertNotNull(debug(), offered);
        assertEquals("哑铃专享券", ((TextView) offered.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());
        offered.getChildAt(0).findViewById(R.id.id_use_coupon).performClick();
        assertNotNull(debug(), waitFor(() -> toastShown("领取成功") ? true : null));
        // Coupon 802 heads the user's unused coupons (state 0) once drawn.
        assertEquals(802, get("/v4/coupon", "accessToken", token, "page", "0", "state", "0").getJSONArray("data").getJSONObject(0).getIntValue("id"));
    }

    @Test
    public void couponCodeRedeemsOnceAndTheCouponIsListed() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        JumpUtils.openActivity(app, "change://coupons");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), intent.getComponent().getClassName());
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        assertNotNull(debug(), waitFor(() -> hasRequest("/v4/coupon") ? true : null));
        // The redeem input and button sit on the UnUsedFragment page.
        android.view.View page = coupons.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnUsedFragment).findFirst().get().getView();

        page.findViewById(R.id.tv_charge_coupon).performClick(); idle();
        // Pressing redeem with an empty code asks for a code and does not redeem.
        assertTrue(debug(), toastShown("请输入兑换码"));
        ((android.widget.EditText) page.findViewById(R.id.id_coupon_num)).setText("CHANGE20");
        page.findViewById(R.id.tv_charge_coupon).performClick(); idle();
        // Only encrypted requests are counted, which leaves out the test's own plain calls, so two
        // means the first load plus the reload after redeeming.
        assertNotNull("the list reloads after the redeem", waitFor(() -> StandInServer.received().stream()
                .filter(r -> r.path.equals("/v4/coupon") && r.encrypted).count() >= 2 ? true : null));
        JSONObject mine = get("/v4/coupon", "accessToken", token, "page", "0", "state", "0");
        assertTrue(debug(), mine.getJSONArray("data").size() > 0);
        assertEquals(debug() + mine, "商城满减券", mine.getJSONArray("data").getJSONObject(0).getString("name"));

        // Redeeming the same code a third time must be refused as already redeemed.
        page.findViewById(R.id.tv_charge_coupon).performClick();
        assertNotNull(debug(), waitFor(() -> toastShown("已兑换过该优惠券") ? true : null));
    }

    @Test
    public void aShopCouponRedeemedOverAListedProCouponShowsItsSpendingRule() throws Exception {
        // PRO7 is redeemed directly, so the list already holds the Pro coupon when the screen
        // opens.
        post("/v4/coupon/code", "accessToken", token, "code", "PRO7");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        JumpUtils.openActivity(app, "change://coupons");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        android.view.View page = coupons.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnUsedFragment).findFirst().get().getView();
        assertNotNull(debug(), waitFor(() -> rows(page.findViewById(R.id.recycler))));
        // the Pro coupon's row has no spending rule; the shop coupon redeemed now takes the top row
        ((android.widget.EditText) page.findViewById(R.id.id_coupon_num)).setText("CHANGE20");
        page.findViewById(R.id.tv_charge_coupon).performClick();
        // The poll waits until the newly redeemed shop coupon is the top row.
        android.view.View top = waitFor(() -> { RecyclerView r = rows(page.findViewById(R.id.recycler));
            return r != null && "商城满减券".contentEquals(((TextView) r.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText()) ? r.getChildAt(0) : null; });
        assertNotNull(debug(), top);
        TextView rule = top.findViewById(R.id.tv_limit_amount);
        // The shop coupon's row shows its spending rule, unlike the Pro coupon row listed before
        // it.
        assertEquals("满199可用", rule.getText().toString());
        assertEquals(android.view.View.VISIBLE, rule.getVisibility());
    }

    @Test
    public void aRedeemedProCouponIsExchangedForMembershipAndAClaimedPlanCouponOpensTheMemberPage() throws Exception {
        // Coupon 803 is claimed directly through the member endpoint, giving the plan coupon.
        post("/v4/vip/coupon", "accessToken", token, "couponStr", "803");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        JumpUtils.openActivity(app, "change://coupons");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        android.view.View page = coupons.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnUsedFragment).findFirst().get().getView();
        ((android.widget.EditText) page.findViewById(R.id.id_coupon_num)).setText("PRO7");
        page.findViewById(R.id.tv_charge_coupon).performClick();
        RecyclerView mine = waitFor(() -> { RecyclerView r = rows(page.findViewById(R.id.recycler)); return r != null && r.getAdapter().getItemCount() == 3 ? r : null; });
        assertNotNull(debug(), mine);
        // newest first: the Pro coupon, then the plan coupon claimed on the member page
        assertEquals("Pro会员7天体验券", ((TextView) mine.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());
        assertEquals("Pro会员立减券", ((TextView) mine.getChildAt(1).findViewById(R.id.tv_coupon_name)).getText().toString());
        // The plan coupon's use button opens UserMemberActivity.
        mine.getChildAt(1).findViewById(R.id.id_use_coupon).performClick(); idle();
        assertEquals(UserMemberActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the Pro coupon is exchanged: its row goes and the user is a Pro member
        mine.getChildAt(0).findViewById(R.id.id_use_coupon).performClick();
        // Exchanging the Pro coupon removes its row, taking the count from 3 to 2.
        assertNotNull(debug(), waitFor(() -> mine.getAdapter().getItemCount() == 2 ? true : null));
        assertEquals("Pro会员立减券", ((TextView) rows(mine).getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());
        // The server's home data must now mark the user as Pro, with pro set to 1.
        assertEquals(1, get("/v4/user/home", "accessToken", token).getJSONObject("data").getIntValue("pro"));
    }

    @Test
    public void aDrawnGoodsCouponsRowListsTheGoodsItIsFor() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The draw link claims coupon 1 and shows its success toast.
        JumpUtils.openActivity(app, "change://draw?id=1");
        assertNotNull(debug(), waitFor(() -> toastShown("领取成功！") ? true : null));

        JumpUtils.openActivity(app, "change://coupons");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        android.view.View page = coupons.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnUsedFragment).findFirst().get().getView();
        // beyondFooter waits for a real row, not only the load-more footer.
        RecyclerView mine = waitFor(() -> beyondFooter(rows(page.findViewById(R.id.recycler))));
        assertNotNull(debug(), mine);
        assertEquals("哑铃专享券", ((TextView) mine.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());
        // For a goods coupon, the use button opens the list of goods it applies to.
        mine.getChildAt(0).findViewById(R.id.id_use_coupon).performClick(); idle();

        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsCouponListActivity.class.getName(), list.getComponent().getClassName());
        GoodsCouponListActivity goods = Robolectric.buildActivity(GoodsCouponListActivity.class, list).setup().get();
        RecyclerView found = waitFor(() -> beyondFooter(rows(goods.findViewById(R.id.id_recyclerview))));
        assertNotNull(debug(), found);
        assertEquals(2, found.getAdapter().getItemCount()); // one goods, then the load-more footer
        assertEquals("可调节哑铃", ((TextView) found.getChildAt(0).findViewById(R.id.id_goods_title)).getText().toString());
    }

    /** A finger put down and lifted on the middle of the view, on a phone-sized screen, starts that activity. */
    private static boolean tapOpens(Activity activity, int id, Class<?> opened) {
        // tapCentre sends a real touch, then idle runs what the touch posted before the started
        // intent is read.
        StandInApp.tapCentre(activity, activity.findViewById(id));
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // next is null when nothing was started.
        return next != null && opened.getName().equals(next.getComponent().getClassName());
    }

    /** The list once it holds a row besides its load-more footer, else null. */
    private static RecyclerView beyondFooter(RecyclerView r) {
        // The load-more footer counts as one item, so more than one means at least one coupon or
        // goods row.
        return r != null && r.getAdapter().getItemCount() > 1 ? rows(r) : null;
    }

    /** The list laid out on a phone-sized screen, or null while it has no rows. */
    private static RecyclerView rows(RecyclerView r) {
        if (r == null || r.getAdapter() == null || r.getAdapter().getItemCount() == 0) return null;
        // A RecyclerView creates its child rows only during layout, so measuring and laying out at
        // 1080 by 1920 makes getChildAt usable.
        r.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        // Returns null when layout produced no child rows, so waitFor keeps polling.
        return r.getChildCount() > 0 ? r : null;
    }

    /** Toasty shows its text in a custom view (R.id.message); CommonToast uses plain Toast text. */
    private static boolean toastShown(String text) {
        // Toasty toasts carry their text in a custom view with R.id.message; when none of these
        // matches, ShadowToast checks the plain Toast text.
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.view.View v = t.getView();
            android.widget.TextView m = v == null ? null : v.findViewById(R.id.message);
            if (m != null && text.contentEquals(m.getText())) return true;
        }
        return ShadowToast.showedToast(text);
    }

    private static String debug() {
        // Builds a failure message listing every toast's text ("?" for a toast with no message
        // view) and every request received, with its params.
        StringBuilder b = new StringBuilder();
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.view.View v = t.getView();
            android.widget.TextView m = v == null ? null : v.findViewById(R.id.message);
            b.append("toast:").append(m == null ? "?" : m.getText()).append(';');
        }
        for (StandInServer.Received r : StandInServer.received()) b.append(r.method).append(' ').append(r.path).append(r.params).append(';');
        return b.toString();
    }

    private boolean hasRequest(String path) {
        return StandInServer.received().stream().anyMatch(r -> r.path.equals(path));
    }

    private static void idle() {
        // Runs every task queued on the main looper up to the current clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T waitFor(Supplier<T> s) throws InterruptedException {
        // Up to 100 rounds, each advancing the looper clock 50 ms and sleeping 50 ms for
        // background threads, give about five seconds before null; a supplier cannot use null as a
        // real answer.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T t = s.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        return null;
    }

    private JSONObject post(String path, String... kv) throws Exception {
        FormBody.Builder b = new FormBody.Builder();
        // kv is read as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return call(new Request.Builder().url(base + path).post(b.build()).build());
    }

    private JSONObject get(String path, String... kv) throws Exception {
        StringBuilder q = new StringBuilder("?");
        // Values are appended as given, and each pair ends in &; for example, get("/v4/order",
        // "accessToken", t) requests /v4/order?accessToken=t&.
        for (int i = 0; i < kv.length; i += 2) q.append(kv[i]).append('=').append(kv[i + 1]).append('&');
        return call(new Request.Builder().url(base + path + q).get().build());
    }

    private static JSONObject call(Request r) throws Exception {
        // try-with-resources closes the response after its body is parsed as a fastjson
        // JSONObject.
        try (okhttp3.Response resp = new OkHttpClient().newCall(r).execute()) {
            return JSON.parseObject(resp.body().string());
        }
    }

    /** A purchase that earns points asks first ("继续支付"). */
    private static void confirmPointsToEarn() {
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only a showing dialog with a confirm button is pressed; otherwise this does nothing, so
        // it is safe to call on every poll.
        if (notice != null && notice.isShowing() && notice.findViewById(R.id.confirm) != null) {
            notice.findViewById(R.id.confirm).performClick();
        }
    }
}
