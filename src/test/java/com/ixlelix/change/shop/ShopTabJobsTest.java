/*
 * Robolectric tests that drive the app's shop screens from MainActivity's tabs against
 * StandInServer, then check what the screens show and which requests reach the server. Before each
 * test the server starts, the app is pointed at its base URL and key, and a user is logged in
 * through a direct HTTP call whose token and profile go into UserDataManager. After each test the
 * Ping++ test answer is cleared and the server stops. Tests seed server state with call(), reach
 * screens through tab(), started() and build(), and poll for asynchronous results with waitFor(),
 * which runs the main looper between tries. received() reads the last request logged for a path,
 * so assertions on request parameters must come after the action that sends them.
 */
package com.ixlelix.change.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.shop.CartActivity;
import com.ixlelix.change.ui.activity.shop.GoodsCommentDesActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.shop.PreOrderActivity;
import com.ixlelix.change.ui.activity.shop.SelectCouponActivity;
import com.ixlelix.change.ui.activity.shop.StoreCategoryActivity;
import com.ixlelix.change.ui.activity.shop.TopListActivity;
import com.ixlelix.change.ui.activity.shop.brand.BrandListActivity;
import com.ixlelix.change.ui.activity.shop.order.EvaluateSuccActivity;
import com.ixlelix.change.ui.activity.shop.order.MyOrderActivity;
import com.ixlelix.change.ui.activity.shop.order.OrderDetailActivity;
import com.ixlelix.change.ui.activity.shop.order.OrderEvaluateActivity;
import com.ixlelix.change.ui.activity.shop.order.PaySucceed1Activity;
import com.ixlelix.change.ui.activity.shop.order.ReviewsListActivity;
import com.ixlelix.change.ui.activity.shop.search.SearchGoodsActivity;
import com.ixlelix.change.ui.activity.user.tools.RefundActivity;
import com.ixlelix.change.ui.fragment.shop.goodsDesc.EvaluationFragment;
import com.ixlelix.change.ui.fragment.shop.order.AllOrderFragment;
import com.ixlelix.change.ui.fragment.shop.order.EvaluateFragment;
import com.ixlelix.change.ui.shop.StoreActivity;
import com.ixlelix.change.util.DebugEnv;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Shop jobs from MainActivity's tabs: 29 shop home, 30 search, categories and brands, 31 goods detail (seckill, video, offers, Top-20), 32 cart and check out (member prices, coupons), 33 orders (list, cancel, pay, confirm, refund, review). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class ShopTabJobsTest {
    // Base URL returned by StandInServer.start; call() puts it in front of every path, so it must
    // be set before any seeding call.
    private String base;
    // Authentication token of the logged-in user: it is sent as accessToken on seeding calls and
    // compared with the Web-Token header the ranking page is loaded with. logIn replaces it.
    private String token;

    // Runs before every test, in this order: the server must be up and DebugEnv, the key id and
    // the key set before logIn, because logIn's request goes through call() to base and the app's
    // own requests use those settings. Every test therefore starts logged in as 13800000001.
    @Before
    public void startServerAndLogIn() throws Exception {
        base = StandInServer.start(0);
        DebugEnv.apply(base);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        logIn("13800000001");
    }

    // Logs in with a password request to the login endpoint and takes the response's data object.
    // The token and the profile, reparsed from that object's JSON into UserHomeUiEntity, are
    // stored in UserDataManager. A second call, as in the member test, replaces both for the rest
    // of the test.
    private void logIn(String phone) throws Exception {
        JSONObject home = call("POST", "/v4/user/login/4.0", "loginType", "pw", "countryCode", "86",
                "telephone", phone, "password", "change123").getJSONObject("data");
        token = home.getString("authenticationToken");
        UserDataManager.setToken(token);
        UserDataManager.setUserData(JSON.parseObject(home.toJSONString(), UserHomeUiEntity.class), false);
    }

    // Runs after every test: clears any Ping++ pay result a test set with setPayResultForTests so
    // it cannot carry into the next test, then stops the server.
    @After
    public void stop() {
        Pingpp.setPayResultForTests(null);
        StandInServer.stop();
    }

    @Test
    public void shopTabShowsTheServersPageCartBadgeAdvertAndSetsASeckillReminder() throws Exception {
        // Two units of 2011 go into the cart first; the badge check below waits for exactly this
        // count, 2.
        call("POST", "/v4/store/cart", "accessToken", token, "id", "2011", "num", "2");
        // Grants both calendar permissions and makes the content resolver answer queries on the
        // calendars URI with one row whose _ID is 1, all before the reminder is set further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        org.robolectric.fakes.RoboCursor calendars = new org.robolectric.fakes.RoboCursor();
        calendars.setColumnNames(java.util.List.of(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{1L}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);

        View store = tab(1);
        WebView web = store.findViewById(R.id.id_shop_webview);
        // The shop page is loaded as data with a base URL; the wait ends once that data contains
        // the shop title "Change 商城", which means the server's page has arrived.
        assertNotNull(debug(), waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL().data).contains("Change 商城") ? true : null));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Each of these five assets must be answered by the page's WebViewClient:
        // shouldInterceptRequest has to return a non-null response for a URL ending in the asset's
        // name.
        for (String asset : new String[]{"app-store-home.css", "swiper.min.css", "jquery-3.3.1.min.js", "vue-2.6.10.min.js", "swiper.min.js"}) {
            assertNotNull(asset, client.shouldInterceptRequest(web, "https://static.example/" + asset));
        }
        View badge = store.findViewById(R.id.id_shopcart);
        // The badge keeps its count in the private field mBadgeNumber, read by reflection through
        // get(); the poll ends when it equals the 2 units added above.
        java.lang.reflect.Field number = badge.getClass().getDeclaredField("mBadgeNumber");
        number.setAccessible(true);
        assertNotNull("cart badge", waitFor(() -> get(number, badge).equals(2) ? true : null));

        // The advert is the shown dialog that holds id_adv_img; Optional.get() fails the test if
        // no such dialog was shown. A tap on its image must open goods 202.
        Dialog advert = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.id_adv_img) != null).findFirst().get();
        advert.findViewById(R.id.id_adv_img).performClick(); idle();
        Intent goods = started(GoodsDetailActivity.class);
        assertEquals(202, goods.getIntExtra("goodsId", 0));

        client.shouldOverrideUrlLoading(web, "change://seckillnotify?id=201&add=true");
        assertNotNull(debug(), waitFor(() -> shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()
                .stream().filter(s -> "可调节哑铃 秒杀".equals(s.getContentValues().get(CalendarContract.Events.TITLE))).findFirst().orElse(null)));
        assertEquals("true", received("/v4/store/seckill/201").params.get("add"));
    }

    @Test
    public void theShopPagesSeckillGoodsShowTheComingSeckillTheirVideoOffersAndTop20Rank() throws Exception {
        // Opens goods 201 through its link on the shop page; the controller is kept so its
        // lifecycle can be ended at the close of the test.
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> screen = goodsFromTheShopPage(201); // its 秒杀 link
        GoodsDetailActivity goods = screen.get();
        // the seckill starts tomorrow: its notice counts down to it, and the goods sell as usual meanwhile
        assertNotNull(debug(), waitFor(() -> goods.findViewById(R.id.id_seckill_view).getVisibility() == View.VISIBLE
                && shown(goods, R.id.id_countdown).matches("\\d+:\\d\\d:\\d\\d") ? true : null));
        // Only the end of the notice is compared: the text before " 10:00 开抢" carries the day of
        // the seckill, which depends on when the test runs.
        assertTrue(shown(goods, R.id.id_seckill_desc), shown(goods, R.id.id_seckill_desc).endsWith(" 10:00 开抢，秒杀价¥209.00"));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.tv_add_cart).getVisibility());
        // its share icon shares the goods' mini-program card
        assertEquals("可调节哑铃", StandInApp.shareCard(goods, goods.findViewById(R.id.id_shop_share)));
        // the goods' video leads its pictures, from the server's media
        StandInApp.layout(goods);
        // StandInApp.layout runs just before so that the banner's video view has been laid out
        // when its visibility is read.
        assertEquals(View.VISIBLE, goods.findViewById(R.id.id_banner_type_view).getVisibility());
        String video = ((com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer) goods.findViewById(R.id.detail_player)).getUrl();
        // The port is matched with \d+ because it is whatever port the server got for this run;
        // only the host and the media path are fixed.
        assertTrue(video, video.matches("http://127\\.0\\.0\\.1:\\d+/media/501\\.mp4"));

        // 优惠 lists the goods' offers; a tap on the coupon's draws that coupon
        goods.findViewById(R.id.id_event_view).performClick(); idle();
        // rows() lays out the offer dialog's list and returns null if it has no rows yet; there
        // must be two offers, and the first one's text is the dumbbell coupon.
        RecyclerView offers = rows(ShadowDialog.getLatestDialog().findViewById(R.id.recycler));
        assertNotNull(debug(), offers);
        assertEquals(2, offers.getAdapter().getItemCount());
        assertEquals("哑铃专享券，满200减30", ((TextView) offers.getChildAt(0).findViewById(R.id.id_event_desc)).getText().toString());
        // A tap on the first offer must send /v4/coupon/draw; waitFor polls until that request is
        // logged, and its packageId must be 1.
        offers.getChildAt(0).performClick();
        assertNotNull(debug(), waitFor(() -> received("/v4/coupon/draw")));
        assertEquals("1", received("/v4/coupon/draw").params.get("packageId"));

        // the Top-20 row opens the ranking page, which the server serves to the web view (with its Web-Token)
        assertEquals("商城热销Top20 第1名", shown(goods, R.id.id_rank));
        goods.findViewById(R.id.id_top20_view).performClick(); idle();
        TopListActivity top = build(TopListActivity.class, started(TopListActivity.class));
        WebView page = top.findViewById(R.id.appwebview);
        // The ranking page is loaded by URL with a Web-Token header equal to the login token.
        assertEquals(token, shadowOf(page).getLastAdditionalHttpHeaders().get("Web-Token"));
        String html;
        // Robolectric's WebView does not fetch pages, so the test fetches the loaded URL itself
        // with the same header to read the HTML. The HTML must rank 201 first and 202 second and
        // define getShareInfo.
        try (okhttp3.Response resp = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(page).getLastLoadedUrl())
                .header("Web-Token", token).build()).execute()) {
            html = resp.body().string();
        }
        assertTrue(html, html.contains("<ol><li><a href=\"change://goods?id=201\"><b>1</b> 可调节哑铃")
                && html.contains("<li><a href=\"change://goods?id=202\"><b>2</b> 乳清蛋白粉") && html.contains("function getShareInfo()"));
        // The ranking page's link to 202 is passed to its client as a navigation, and must start
        // the goods screen for 202.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "change://goods?id=202"); idle();
        assertEquals(202, started(GoodsDetailActivity.class).getIntExtra("goodsId", 0));
        // Takes the goods screen kept by goodsFromTheShopPage through pause, stop and destroy,
        // since that helper leaves it resumed.
        screen.pause().stop().destroy();
    }

    @Test
    public void aSeckillOnNowSellsAtItsPriceToAnUnpaidOrderAndASoldOutOneShowsItEnded() throws Exception {
        // Seeds a default address, so the pre-order screen has one; the wait below needs
        // id_address to be non-empty.
        call("POST", "/v4/order/address", "accessToken", token, "id", "0", "realName", "小变", "cellphone", "13800000001",
                "province", "上海", "city", "上海", "district", "徐汇", "street", "漕溪北路 1 号", "isDefault", "1");
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> screen = goodsFromTheShopPage(202);
        GoodsDetailActivity goods = screen.get();
        // on until midnight: its price and the time left show, and the goods are bought at once, not put in the cart
        assertNotNull(debug(), waitFor(() -> goods.findViewById(R.id.id_spiking_view).getVisibility() == View.VISIBLE
                && shown(goods, R.id.id_countdown_seconds).length() > 0 ? true : null));
        // While the seckill is on, the seckill price replaces the usual one, add-to-cart is gone
        // and id_remind reads 立即购买.
        assertEquals("¥149.00", shown(goods, R.id.id_seckill_price));
        assertEquals(View.GONE, goods.findViewById(R.id.tv_add_cart).getVisibility());
        assertEquals("立即购买", shown(goods, R.id.id_remind));
        goods.findViewById(R.id.id_remind).performClick(); idle();
        // The specification dialog is the latest dialog; a tap on its first colour tag makes it
        // show the seckill price, and its own id_remind goes on to the pre-order screen.
        Dialog specs = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) specs.findViewById(R.id.color_tag_container)).getChildAt(0).performClick(); idle();
        assertEquals("￥149.00", ((TextView) specs.findViewById(R.id.id_pro_price)).getText().toString());
        specs.findViewById(R.id.id_remind).performClick(); idle();

        Intent buy = started(PreOrderActivity.class);
        // The pre-order intent must carry buyModel 1; the total must read 实付: ￥149.00, the seckill
        // price of one unit.
        assertEquals(1, buy.getIntExtra("buyModel", 0));
        PreOrderActivity order = build(PreOrderActivity.class, buy);
        assertNotNull(debug(), waitFor(() -> "实付: ￥149.00".equals(shown(order, R.id.id_total_price))
                && ((TextView) order.findViewById(R.id.id_address)).length() > 0 ? true : null));
        // the user's ¥50 venue coupon, picked on the cashier, comes off the order
        assertNotNull(debug(), waitFor(() -> "请选择优惠券".equals(shown(order, R.id.id_coupon_info2)) ? true : null));
        // The venue coupon is picked on ValidCouponListActivity, which is found by the text of the
        // coupon and tapped at its centre.
        order.findViewById(R.id.rl_coupon2).performClick(); idle();
        Intent pick = started(ValidCouponListActivity.class);
        ValidCouponListActivity picker = build(ValidCouponListActivity.class, pick);
        RecyclerView venueCoupons = waitFor(() -> rows(picker.findViewById(R.id.recyclerview)));
        assertNotNull(debug(), venueCoupons);
        StandInApp.tapCentre(picker, StandInApp.text(venueCoupons, "抖音团购·场馆50元代金券")); idle();
        // Robolectric does not pass results between activities built on their own, so the picker's
        // result code and intent are handed to the order screen with receiveResult. ¥149.00 less
        // the ¥50 coupon gives the awaited 实付: ￥99.00.
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertNotNull(debug(), waitFor(() -> "实付: ￥99.00".equals(shown(order, R.id.id_total_price)) ? true : null));
        // Alipay is chosen and id_balance submits. Each poll confirms a 继续支付 dialog if one is
        // showing, and polling stops only once an activity whose class name ends in
        // PaymentActivity has started.
        order.findViewById(R.id.cb_select_alipay).performClick(); idle();
        order.findViewById(R.id.id_balance).performClick(); idle();
        assertNotNull(debug(), waitFor(() -> {
            Dialog notice = ShadowDialog.getLatestDialog(); // a purchase that earns points asks first (继续支付)
            if (notice != null && notice.isShowing() && notice.findViewById(R.id.confirm) != null) notice.findViewById(R.id.confirm).performClick();
            Intent next = shadowOf(order).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("PaymentActivity") ? true : null;
        }));
        // The first order returned by the list request is taken as the one just placed; its price
        // must be 99.00 and its state 待付款.
        JSONObject placed = call("GET", "/v4/order", "accessToken", token).getJSONArray("data").getJSONObject(0);
        assertEquals("99.00", placed.getString("price"));
        assertEquals("待付款", placed.getString("stateStr"));
        // The order's detail, reached through the Me tab, must show the coupon as -￥50.00 and the
        // paid price as ￥99.00.
        OrderDetailActivity detail = openOrder(placed.getString("orderNo"));
        assertEquals("-￥50.00", shown(detail, R.id.id_exchange_price));
        assertEquals("￥99.00", shown(detail, R.id.id_real_price));
        screen.pause().stop().destroy();

        // goods whose seckill stock is gone show the seckill ended
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> soldOut = goodsFromTheShopPage(203);
        assertNotNull(debug(), waitFor(() -> soldOut.get().findViewById(R.id.id_seckill_event_end).getVisibility() == View.VISIBLE ? true : null));
        soldOut.pause().stop().destroy();
    }

    @Test
    public void searchFromTheShopTabListsTheHotKeysGoods() throws Exception {
        // The shop tab's search button starts SearchGoodsActivity, whose list holds hot keys; its
        // first key must read 哑铃.
        tab(1).findViewById(R.id.btn_shop_search).performClick(); idle();
        SearchGoodsActivity search = build(SearchGoodsActivity.class, started(SearchGoodsActivity.class));
        RecyclerView hot = waitFor(() -> rows(search.findViewById(R.id.recycler)));
        assertNotNull(debug(), hot);
        assertEquals("哑铃", ((TextView) hot.getChildAt(0).findViewById(R.id.id_hot_word)).getText().toString());
        // A tap on the hot key must start StoreActivity directly from the search screen, and the
        // goods list's request to /v4/search must carry the key as keyword.
        hot.getChildAt(0).findViewById(R.id.id_hotkey_view).performClick(); idle();

        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), list.getComponent().getClassName());
        StoreActivity goods = build(StoreActivity.class, list);
        RecyclerView found = waitFor(() -> rows(goods.findViewById(R.id.recyclerview)));
        assertNotNull(debug(), found);
        assertEquals("哑铃", received("/v4/search").params.get("keyword"));
        assertEquals("可调节哑铃", ((TextView) found.getChildAt(0).findViewById(R.id.id_goods_title)).getText().toString());
        // The first result, 可调节哑铃, opens goods 201.
        found.getChildAt(0).performClick(); idle();
        assertEquals(201, started(GoodsDetailActivity.class).getIntExtra("goodsId", 0));
    }

    @Test
    public void theGoodsFoundForAHotKeyKeepTheKeyAsTheirTitle() throws Exception {
        tab(1).findViewById(R.id.btn_shop_search).performClick(); idle();
        SearchGoodsActivity search = build(SearchGoodsActivity.class, started(SearchGoodsActivity.class));
        RecyclerView hot = waitFor(() -> rows(search.findViewById(R.id.recycler)));
        assertNotNull(debug(), hot);
        // Same path as the test above; here the goods list's title view must show the hot key 哑铃.
        hot.getChildAt(0).findViewById(R.id.id_hotkey_view).performClick(); idle();
        StoreActivity goods = build(StoreActivity.class, shadowOf(search).getNextStartedActivity());
        assertNotNull(debug(), waitFor(() -> rows(goods.findViewById(R.id.recyclerview))));
        assertEquals("哑铃", ((TextView) goods.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theShopTabsCategoriesAndBrandsListTheirSeededGoods() throws Exception {
        View store = tab(1);
        // store_all_more opens the categories; the first category, 哑铃, must list exactly one
        // goods.
        store.findViewById(R.id.store_all_more).performClick(); idle();
        StoreCategoryActivity categories = build(StoreCategoryActivity.class, started(StoreCategoryActivity.class));
        RecyclerView types = waitFor(() -> rows(categories.findViewById(R.id.goods_list)));
        assertNotNull(debug(), types);
        assertEquals("哑铃", ((TextView) types.getChildAt(0).findViewById(R.id.name)).getText().toString());
        types.getChildAt(0).performClick(); idle();
        assertEquals(java.util.List.of("可调节哑铃"), goodsListed(started(StoreActivity.class)));

        WebView web = store.findViewById(R.id.id_shop_webview);
        // The brands link is passed to the page's client; the brand list must hold two brands, and
        // the first must list two goods in this order.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "change://brands?id=0"); // the page's 品牌直供 link
        BrandListActivity brandList = build(BrandListActivity.class, started(BrandListActivity.class));
        RecyclerView brands = waitFor(() -> rows(brandList.findViewById(R.id.recycler)));
        assertNotNull(debug(), brands);
        assertEquals(2, brands.getAdapter().getItemCount());
        brands.getChildAt(0).performClick(); idle();
        assertEquals(java.util.List.of("可调节哑铃", "瑜伽垫"), goodsListed(started(StoreActivity.class)));

        // the page's tag 居家训练 lists the goods of the tag, its 本周好价 the goods of that list
        assertNotNull(debug(), waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL().data).contains("change://cheapSale?id=1") ? true : null));
        // goodsListed compares whole ordered lists, so these links must list these titles in
        // exactly this order.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "change://goodsTag?id=41");
        assertEquals(java.util.List.of("瑜伽垫", "可调节哑铃"), goodsListed(started(StoreActivity.class)));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "change://cheapSale?id=1");
        assertEquals(java.util.List.of("乳清蛋白粉", "可调节哑铃"), goodsListed(started(StoreActivity.class)));
    }

    @Test
    public void theCartAddsUpItsTwoGoodsAndARedeemedCouponChosenAtCheckoutLowersThePreOrder() throws Exception {
        // Redeems code CHANGE20, so the check-out sheet shows 有1张可使用, and seeds a default address
        // for the pre-order screen.
        call("POST", "/v4/coupon/code", "accessToken", token, "code", "CHANGE20");
        call("POST", "/v4/order/address", "accessToken", token, "id", "0", "realName", "小变", "cellphone", "13800000001",
                "province", "上海", "city", "上海", "district", "徐汇", "street", "漕溪北路 1 号", "isDefault", "1");
        // 259 for the 12kg dumbbell plus 199 for the protein powder gives 458.00 before any
        // coupon.
        CartActivity cart = cartOf2012And2021();
        assertEquals("458.00", shown(cart, R.id.id_total_price));
        assertEquals("已优惠0.00", shown(cart, R.id.id_coupon_price));
        // No text anywhere in the cart's window may contain "null"; allText doubles as the failure
        // message.
        assertFalse(allText(cart.getWindow().getDecorView()), allText(cart.getWindow().getDecorView()).contains("null"));

        cart.findViewById(R.id.id_go_pay).performClick(); idle();
        // The check-out sheet is the shown dialog holding id_coupon_info; orElse(null) lets
        // assertNotNull report debug() instead of throwing.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.id_coupon_info) != null).findFirst().orElse(null);
        assertNotNull(debug(), sheet);
        TextView coupon = sheet.findViewById(R.id.id_coupon_info);
        assertEquals("有1张可使用", coupon.getText().toString());
        coupon.performClick(); idle();
        // The coupon picker is started for a result from the cart, so its intent is read from the
        // cart's queue of activities started for a result.
        Intent pick = shadowOf(cart).getNextStartedActivityForResult().intent;
        SelectCouponActivity select = build(SelectCouponActivity.class, pick);
        RecyclerView choices = waitFor(() -> rows(select.findViewById(R.id.recycler)));
        assertNotNull(debug(), choices);
        // a finger on the row's 选择 box chooses the coupon, as a tap on the row does
        StandInApp.tapCentre(select, choices.getChildAt(0).findViewById(R.id.id_checkbox));
        idle();
        // The picker's result is handed back to the cart by hand; 458 less the 20 coupon gives
        // 438.00, and a cart row must show -￥20.00.
        shadowOf(cart).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // the cart's summary row shows the chosen coupon's discount
        assertNotNull(debug(), waitFor(() -> "438.00".equals(shown(cart, R.id.id_total_price)) && shows(rows(cart.findViewById(R.id.recycler)), "-￥20.00") ? true : null));
        assertEquals("已优惠20.00", shown(cart, R.id.id_coupon_price));

        // The sheet's own id_go_pay opens the pre-order screen, which must keep the 438.00 total
        // and the -￥20.00 coupon line.
        sheet.findViewById(R.id.id_go_pay).performClick(); idle();
        PreOrderActivity order = build(PreOrderActivity.class, started(PreOrderActivity.class));
        assertNotNull(debug(), waitFor(() -> "实付: ￥438.00".equals(shown(order, R.id.id_total_price)) ? true : null));
        assertEquals("-￥20.00", shown(order, R.id.id_coupon_price));
        assertEquals("-￥0.00", shown(order, R.id.id_event_price));
        assertEquals("开通", shown(order, R.id.id_pro_status));
        assertEquals("￥50.00", shown(order, R.id.id_pro_price));
        assertFalse(allText(order.getWindow().getDecorView()), allText(order.getWindow().getDecorView()).contains("null"));

        // 积分抵扣: the user's 140 points come off, Ping++ is asked only for the rest, and unpaid the points stay
        assertNotNull(debug(), waitFor(() -> "请选择积分".equals(shown(order, R.id.id_point_info)) ? true : null));
        // The points row's dialog is confirmed: 438 less the user's 140 points gives 实付: ￥298.00.
        order.findViewById(R.id.rl_point).performClick(); idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick(); idle();
        assertEquals("实付: ￥298.00", shown(order, R.id.id_total_price));
        order.findViewById(R.id.cb_select_alipay).performClick(); idle();
        order.findViewById(R.id.id_balance).performClick(); idle();
        Intent payment = waitFor(() -> {
            Dialog notice = ShadowDialog.getLatestDialog(); // a purchase that earns points asks first (继续支付)
            if (notice != null && notice.isShowing() && notice.findViewById(R.id.confirm) != null) notice.findViewById(R.id.confirm).performClick();
            Intent next = shadowOf(order).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("PaymentActivity") ? next : null;
        });
        assertNotNull(debug(), payment);
        // The charge amount is in hundredths of a yuan: 43800 - 14000 = 29800, which matches the
        // ￥298.00 shown.
        assertEquals(43800 - 14000, JSON.parseObject(payment.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")).getIntValue("amount"));
        JSONObject placed = call("GET", "/v4/order", "accessToken", token).getJSONArray("data").getJSONObject(0);
        // The unpaid order's detail shows the points as -￥140.00, and the Me tab's points screen
        // still shows 140.00.
        assertEquals("-￥140.00", shown(openOrder(placed.getString("orderNo")), R.id.id_point_price));
        tab(4).findViewById(R.id.id_menu_jifen).performClick(); idle();
        MyPointsActivity points = build(MyPointsActivity.class, started(MyPointsActivity.class));
        assertNotNull(debug(), waitFor(() -> "140.00".equals(shown(points, R.id.all_points)) ? true : null));
    }

    /**
     * On a window of the size tapCentre lays the cart out in: on the default 320x470 one, the window's own next layout
     * recycles the 失效商品 row (below y 470) before the clear button's click, posted on the touch's release, runs.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void theCartSetsApartItsSoldOutGoodsAndABundleAndShowsTheEventsOfItsGoods() throws Exception {
        // the user's cart still holds the yoga mat put in it before it sold out
        call("POST", "/v4/store/cart", "accessToken", token, "id", "2011", "num", "1");
        // The cart keeps sku 2011 next to the sold-out yoga mat already there; 399.00 counts only
        // the goods that can still be bought.
        CartActivity cart = openCart();
        RecyclerView list = rows(cart.findViewById(R.id.recycler));
        assertTrue(allText(list), shows(list, "失效商品") && shows(list, "瑜伽垫") && shows(list, "已售罄"));
        assertEquals("399.00", shown(cart, R.id.id_total_price));
        // 猜你喜欢: the cart asks for it and fills its list, which it never adds under its goods
        java.lang.reflect.Field footer = CartActivity.class.getDeclaredField("footerView");
        footer.setAccessible(true);
        RecyclerView guess = ((View) get(footer, cart)).findViewById(R.id.id_recycler_footer);
        assertNotNull(debug(), waitFor(() -> rows(guess)));
        // The guess list must offer the protein powder and must not offer the dumbbell that is
        // already in the cart.
        assertTrue(allText(guess), shows(guess, "乳清蛋白粉") && !shows(guess, "可调节哑铃"));

        // 清空 under 失效商品 deletes the sold-out goods
        View invalid = null;
        // Keeps the last row whose id_carts_top header is shown: the header of the sold-out
        // section.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.id_carts_top) != null && list.getChildAt(i).findViewById(R.id.id_carts_top).isShown()) {
                invalid = list.getChildAt(i).findViewById(R.id.id_carts_top);
            }
        }
        assertNotNull(allText(list), invalid);
        // The clear button is tapped with a real touch at its centre; the confirm dialog is the
        // shown one with btn_pos, and accepting it must delete sku 2031.
        StandInApp.tapCentre(cart, invalid.findViewById(R.id.id_clear_carts)); idle();
        Dialog sure = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btn_pos) != null).findFirst().orElse(null);
        assertNotNull(debug(), sure);
        sure.findViewById(R.id.btn_pos).performClick();
        assertNotNull(debug(), waitFor(() -> !shows(rows(list), "瑜伽垫") ? true : null));
        assertEquals("2031", received("/v4/store/cart/delete").params.get("skuIds"));

        // with the protein powder the dumbbell makes up the seed's bundle: its own section under its 套餐 row, which opens the goods
        call("POST", "/v4/store/cart", "accessToken", token, "id", "2021", "num", "1");
        CartActivity again = openCart();
        RecyclerView goods = rows(again.findViewById(R.id.recycler));
        assertEquals("598.00", shown(again, R.id.id_total_price));
        assertTrue(allText(goods), shows(goods.findViewById(R.id.recycler_top), "满赠") && shows(goods.findViewById(R.id.recycler_top), "买乳清蛋白粉送摇摇杯一只"));
        View bundle = null;
        // As for the sold-out header, keeps the last row whose id_event section is shown; that
        // section must show 套餐 and the bundle's name.
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (goods.getChildAt(i).findViewById(R.id.id_event) != null && goods.getChildAt(i).findViewById(R.id.id_event).isShown()) {
                bundle = goods.getChildAt(i).findViewById(R.id.id_event);
            }
        }
        assertNotNull(allText(goods), bundle);
        assertTrue(allText(bundle), shows(bundle, "套餐") && shows(bundle, "增肌入门套餐：可调节哑铃 24kg + 乳清蛋白粉"));
        // A tap on the bundle row opens goods 201.
        StandInApp.tapCentre(again, bundle); idle();
        assertEquals(201, started(GoodsDetailActivity.class).getIntExtra("goodsId", 0));
    }

    @Test
    public void aGuestOpensGoodsFromTheShopTabAndStaysOnThem() throws Exception {
        // Clears the token and user so the app acts as a guest.
        UserDataManager.setToken(null);
        UserDataManager.setUserData(null);
        WebView web = tab(1).findViewById(R.id.id_shop_webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "change://goods?id=202"); // the page's 乳清蛋白粉
        GoodsDetailActivity goods = build(GoodsDetailActivity.class, started(GoodsDetailActivity.class));
        // The goods screen has loaded once its cart-count request reached the server and its title
        // shows 乳清蛋白粉.
        assertNotNull(debug(), waitFor(() -> received("/v4/store/cart/num") != null
                && "乳清蛋白粉".contentEquals(((TextView) goods.findViewById(R.id.tv_goods_title)).getText()) ? true : null));
        idle();
        // Drains every activity the application started; none of them may be LoginMainActivity.
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
             i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            assertFalse(debug(), i.getComponent().getClassName().endsWith("LoginMainActivity"));
        }
    }

    @Test
    public void aMemberIsChargedTheMemberPricesOfTheSameGoods() throws Exception {
        // Logs in as the member account; the same two goods then cost 229 + 179 = 408.00.
        logIn("13800000002");
        CartActivity cart = cartOf2012And2021();
        assertEquals("408.00", shown(cart, R.id.id_total_price));
        cart.findViewById(R.id.id_go_pay).performClick(); idle();
        PreOrderActivity order = build(PreOrderActivity.class, started(PreOrderActivity.class));
        assertNotNull(debug(), waitFor(() -> "实付: ￥408.00".equals(shown(order, R.id.id_total_price)) ? true : null));
        // For the member, id_pro_status shows the price ￥50.00, where the non-member above saw 开通.
        assertEquals("￥50.00", shown(order, R.id.id_pro_status));
        // a goods row of the cart opens those goods
        View line = rows(cart.findViewById(R.id.recycler)).findViewById(R.id.id_adapter);
        String name = ((TextView) line.findViewById(R.id.tv_cart_name)).getText().toString();
        StandInApp.tapCentre(cart, line); idle();
        GoodsDetailActivity goods = build(GoodsDetailActivity.class, started(GoodsDetailActivity.class));
        assertNotNull(debug(), waitFor(() -> name.contentEquals(((TextView) goods.findViewById(R.id.tv_goods_title)).getText()) ? true : null));
    }

    @Test
    public void theUnpaidOrderIsListedFromTheMeTabAndCancelled() throws Exception {
        String orderNo = unpaidOrder();
        OrderDetailActivity detail = openOrder(orderNo);
        // The order time is compared by its first 10 characters, after 下单时间: is removed, with
        // today's date in yyyy.MM.dd form.
        String today = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date());
        assertEquals(today, shown(detail, R.id.id_order_time).replace("下单时间: ", "").substring(0, 10));
        assertEquals("取消订单", ((TextView) detail.findViewById(R.id.id_btn_left)).getText().toString());
        // 取消订单 on the left button must change the status to 已取消.
        detail.findViewById(R.id.id_btn_left).performClick();
        assertNotNull(debug(), waitFor(() -> "已取消".contentEquals(((TextView) detail.findViewById(R.id.id_order_status)).getText()) ? true : null));
    }

    @Test
    public void pullingTheOrderListDownStartsItsRefresh() throws Exception {
        Fragment all = allOrders();
        // The list's rows must be loaded before the drag, otherwise the pull would start on an
        // empty list.
        assertNotNull(debug(), waitFor(() -> orderRow(all, "SI00009001")));
        // After pullDown the refresh layout must be refreshing; the test does not wait for the
        // refresh to end.
        pullDown(all.getView().findViewById(R.id.recycler));
        assertTrue(((SwipeRefreshLayout) all.getView().findViewById(R.id.refresh_layout)).isRefreshing());
    }

    @Test
    public void aTapOnAnOrderCardsGoodsLineShowsThatOrder() throws Exception {
        Fragment all = allOrders();
        View row = waitFor(() -> orderRow(all, "SI00009001"));
        assertNotNull(debug(), row);
        // Taps the first line of the order card's own nested list, not the card itself, and reads
        // the detail screen the tap started from the host activity.
        StandInApp.tapCentre(all.getActivity(), ((RecyclerView) row.findViewById(R.id.recycler)).getChildAt(0)); idle();
        OrderDetailActivity detail = build(OrderDetailActivity.class, shadowOf(all.getActivity()).getNextStartedActivity());
        assertNotNull(debug(), waitFor(() -> ((TextView) detail.findViewById(R.id.id_order_number)).getText().toString().contains("SI00009001") ? true : null));
        // the line's price reads as in the list; the order's gift shows, and its row opens the gift's goods
        assertTrue(allText(row), shows(row, "￥259.00"));
        assertTrue(allText(detail.findViewById(R.id.recycler)), shows(rows(detail.findViewById(R.id.recycler)).getChildAt(0), "￥259.00"));
        // The gift section must be fully on screen and show the gift text; a tap on it opens goods
        // 202, and a tap on the order's goods line opens 可调节哑铃.
        assertTrue(onScreen(detail.findViewById(R.id.id_gift_info)) && shows(detail.findViewById(R.id.id_gift_view), "赠品：乳清蛋白粉试吃装 1 份"));
        StandInApp.tapCentre(detail, detail.findViewById(R.id.id_gift_view)); idle();
        assertEquals(202, started(GoodsDetailActivity.class).getIntExtra("goodsId", 0));
        // the order's goods line opens those goods
        StandInApp.tapCentre(detail, rows(detail.findViewById(R.id.recycler)).getChildAt(0)); idle();
        GoodsDetailActivity goods = build(GoodsDetailActivity.class, started(GoodsDetailActivity.class));
        assertNotNull(debug(), waitFor(() -> "可调节哑铃".contentEquals(((TextView) goods.findViewById(R.id.tv_goods_title)).getText()) ? true : null));
    }

    @Test
    public void payingTheUnpaidOrderWithAPaidAnswerReachesThePaySucceededScreen() throws Exception {
        // Makes Ping++ answer "success"; stop() clears the answer after the test.
        Pingpp.setPayResultForTests("success");
        OrderDetailActivity detail = openOrder(unpaidOrder());
        detail.findViewById(R.id.id_btn_right).performClick(); idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_rl_alipay).performClick();
        // Polls the detail's activities started for a result until it finds the one whose class
        // ends in PaymentActivity, skipping any others.
        Intent payment = waitFor(() -> {
            for (org.robolectric.shadows.ShadowActivity.IntentForResult i = shadowOf(detail).getNextStartedActivityForResult(); i != null;
                 i = shadowOf(detail).getNextStartedActivityForResult()) {
                if (i.intent.getComponent().getClassName().endsWith("PaymentActivity")) return i.intent;
            }
            return null;
        });
        assertNotNull(debug(), payment);
        // Ping++'s PaymentActivity is built with the charge intent, and its result is handed back
        // to the detail screen, which must then start PaySucceed1Activity with the same orderId.
        Activity pay = build(com.pingplusplus.android.PaymentActivity.class, payment);
        shadowOf(detail).receiveResult(payment, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        idle();
        Intent succeeded = null;
        for (Intent i = shadowOf(detail).getNextStartedActivity(); i != null && succeeded == null; i = shadowOf(detail).getNextStartedActivity()) {
            if (i.getComponent().getClassName().equals(PaySucceed1Activity.class.getName())) succeeded = i;
        }
        assertNotNull(debug(), succeeded);
        assertEquals(detail.getIntent().getIntExtra("orderId", 0), succeeded.getIntExtra("orderId", -1));
    }

    @Test
    public void theReceivedOrderIsReviewedFromTheToReviewTabWhichItLeavesAndItsReviewShows() throws Exception {
        OrderDetailActivity detail = openOrder("SI00009001");
        // 确认收货 must finish the detail screen; reopened, the order offers 再次购买, which puts its one
        // goods back in the cart and opens it.
        assertEquals("确认收货", ((TextView) detail.findViewById(R.id.id_btn_right)).getText().toString());
        detail.findViewById(R.id.id_btn_right).performClick();
        assertNotNull(debug(), waitFor(() -> detail.isFinishing() ? true : null));
        // the finished order buys its goods again: they are back in the cart, which opens
        OrderDetailActivity done = openOrder("SI00009001");
        assertEquals("再次购买", shown(done, R.id.id_btn_right));
        StandInApp.tapCentre(done, done.findViewById(R.id.id_btn_right)); idle();
        Intent again = waitFor(() -> shadowOf(done).getNextStartedActivity());
        assertNotNull(debug(), again);
        assertEquals(CartActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, call("GET", "/v4/store/cart/num", "accessToken", token).getJSONObject("data").getIntValue("num"));

        // The 待评价 tab must list the order with a visible id_logistics button that opens
        // ReviewsListActivity.
        Fragment toReview = orders("待评价", EvaluateFragment.class);
        View row = waitFor(() -> orderRow(toReview, "SI00009001"));
        assertNotNull(debug(), row);
        assertTrue(allText(row), onScreen(row.findViewById(R.id.id_logistics)));
        row.findViewById(R.id.id_logistics).performClick(); idle();
        // The reviews list is kept as a controller so that pause and resume can reload it after
        // the review is saved.
        org.robolectric.android.controller.ActivityController<ReviewsListActivity> list =
                Robolectric.buildActivity(ReviewsListActivity.class, shadowOf(toReview.getActivity()).getNextStartedActivity()).setup();
        ReviewsListActivity reviews = list.get();
        RecyclerView items = reviews.findViewById(R.id.recycler);
        assertNotNull(debug(), waitFor(() -> StandInApp.layout(reviews) != null && items.getChildCount() > 0 ? true : null));
        items.getChildAt(0).findViewById(R.id.id_evaluate).performClick(); idle();

        OrderEvaluateActivity evaluate = build(OrderEvaluateActivity.class, shadowOf(reviews).getNextStartedActivity());
        // Waits for the evaluation info request, so the form is filled after its data has loaded.
        waitFor(() -> received("/v4/store/goods/evaluation/info"));
        ((android.widget.RatingBar) evaluate.findViewById(R.id.id_total_rating)).setRating(5);
        ((TextView) evaluate.findViewById(R.id.id_comment_content)).setText("调节很方便，做工扎实，推荐购买");
        android.view.ViewGroup tags = evaluate.findViewById(R.id.id_tags_layout);
        assertNotNull(debug(), waitFor(() -> tags.getChildCount() > 0 ? true : null));
        // The first tag is 质量很好; the save request must carry selectTags 1 and goodsOrderItemId
        // 90011.
        tags.getChildAt(0).performClick(); // 质量很好
        pickTwoPictures(evaluate);
        evaluate.findViewById(R.id.id_submit).performClick();
        Intent success = waitFor(() -> shadowOf(evaluate).getNextStartedActivity());
        assertNotNull(debug(), success);
        assertEquals(EvaluateSuccActivity.class.getName(), success.getComponent().getClassName());
        build(EvaluateSuccActivity.class, success);
        assertEquals("90011", received("/v4/store/goods/evaluation/save").params.get("goodsOrderItemId"));
        assertEquals("1", received("/v4/store/goods/evaluation/save").params.get("selectTags"));

        // Pause then resume reloads the list; its first item's button then reads 查看评价 and opens
        // the review with its two pictures.
        list.pause().resume();
        TextView seeIt = waitFor(() -> StandInApp.layout(reviews) != null
                && "查看评价".contentEquals(((TextView) items.getChildAt(0).findViewById(R.id.id_evaluate)).getText())
                ? items.getChildAt(0).findViewById(R.id.id_evaluate) : null);
        assertNotNull(debug(), seeIt);
        seeIt.performClick(); idle();
        Activity review = build(GoodsCommentDesActivity.class, shadowOf(reviews).getNextStartedActivity());
        assertNotNull(debug(), waitFor(() -> shows(StandInApp.layout(review), "调节很方便，做工扎实，推荐购买") ? true : null));
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.id_img_recycler)).getAdapter().getItemCount());
        // a reply to the review (a tap on it, then 发送) is listed under it
        review.findViewById(R.id.id_root_comment).performClick();
        ((TextView) review.findViewById(R.id.comment_repay)).setText("同款，用了一个月很稳");
        review.findViewById(R.id.send_comment).performClick();
        assertNotNull(debug(), waitFor(() -> shows(StandInApp.layout(review), "同款，用了一个月很稳") ? true : null));

        // With the only order reviewed, the 待评价 list's first page is empty, so its refresh layout
        // goes from shown to GONE.
        Fragment toReviewNow = orders("待评价", EvaluateFragment.class);
        // an empty first page hides the list (it starts shown)
        assertNotNull(debug(), waitFor(() -> toReviewNow.getView().findViewById(R.id.refresh_layout).getVisibility() == View.GONE ? true : null));

        // Goods 201's detail is opened directly; page 2 of its pager holds the evaluation fragment
        // whose view is read below.
        GoodsDetailActivity goods = build(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", 201));
        ((androidx.viewpager.widget.ViewPager) goods.findViewById(R.id.view_pager)).setCurrentItem(2, false); idle(); // swiped to 评价
        View page = goods.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EvaluationFragment).findFirst().get().getView();
        assertNotNull(debug(), waitFor(() -> {
            RecyclerView shown = rows(page.findViewById(R.id.recycler));
            return shown != null && shows(shown, "调节很方便，做工扎实，推荐购买") ? true : null;
        }));
        // 最新 (all reviews) comes first and is chosen; the review's tag filters the goods' reviews, 最新 shows all again
        android.view.ViewGroup filters = page.findViewById(R.id.id_evaluation_tag);
        assertTrue(allText(filters), ((TextView) filters.getChildAt(0)).getText().toString().startsWith("最新") && chosen(filters, 0) && !chosen(filters, 1));
        assertNotNull(debug(), waitFor(() -> tapUntilAsked(goods, filters, 1, "1") && chosen(filters, 1) && !chosen(filters, 0) ? true : null));
        assertNotNull(debug(), waitFor(() -> tapUntilAsked(goods, filters, 0, "0") && chosen(filters, 0) && !chosen(filters, 1)
                && shows(rows(page.findViewById(R.id.recycler)), "调节很方便，做工扎实，推荐购买") ? true : null));
        // the goods' review shows its two pictures and counts its reply, which a tap on the count lists
        View reviewed = StandInApp.text(rows(page.findViewById(R.id.recycler)), "调节很方便，做工扎实，推荐购买");
        while (!(reviewed.getParent() instanceof RecyclerView)) reviewed = (View) reviewed.getParent();
        assertEquals(2, ((RecyclerView) reviewed.findViewById(R.id.id_img_recycler)).getAdapter().getItemCount());
        // The reply count must read 共1条回复>, and a tap on it opens the replies, which show the
        // reply sent above.
        assertTrue(allText(reviewed), onScreen(reviewed.findViewById(R.id.id_evaluation_desc)) && shows(reviewed, "共1条回复>"));
        reviewed.findViewById(R.id.id_evaluation_desc).performClick(); idle();
        Activity replies = build(GoodsCommentDesActivity.class, started(GoodsCommentDesActivity.class));
        assertNotNull(debug(), waitFor(() -> shows(StandInApp.layout(replies), "同款，用了一个月很稳") ? true : null));
    }

    @Test
    public void aPictureRemovedFromTheReviewIsNotSentWithIt() throws Exception {
        OrderDetailActivity detail = openOrder("SI00009001");
        detail.findViewById(R.id.id_btn_right).performClick();
        assertNotNull(debug(), waitFor(() -> detail.isFinishing() ? true : null));
        Fragment toReview = orders("待评价", EvaluateFragment.class);
        View row = waitFor(() -> orderRow(toReview, "SI00009001"));
        assertNotNull(debug(), row);
        row.findViewById(R.id.id_logistics).performClick(); idle();
        ReviewsListActivity reviews = Robolectric.buildActivity(ReviewsListActivity.class, shadowOf(toReview.getActivity()).getNextStartedActivity()).setup().get();
        RecyclerView items = reviews.findViewById(R.id.recycler);
        assertNotNull(debug(), waitFor(() -> StandInApp.layout(reviews) != null && items.getChildCount() > 0 ? true : null));
        items.getChildAt(0).findViewById(R.id.id_evaluate).performClick(); idle();

        OrderEvaluateActivity evaluate = build(OrderEvaluateActivity.class, shadowOf(reviews).getNextStartedActivity());
        waitFor(() -> received("/v4/store/goods/evaluation/info"));
        ((android.widget.RatingBar) evaluate.findViewById(R.id.id_total_rating)).setRating(5);
        pickTwoPictures(evaluate);
        // the add tile comes first, then the two photos; the second photo is removed
        RecyclerView pictures = evaluate.findViewById(R.id.recyclerview);
        pictures.getChildAt(2).findViewById(R.id.id_delete_btn).performClick();
        StandInApp.layout(evaluate);
        evaluate.findViewById(R.id.id_submit).performClick();
        assertNotNull(debug(), waitFor(() -> shadowOf(evaluate).getNextStartedActivity()));
        // The saved review's files parameter is split on ";"; one entry must be left after the
        // removal.
        assertEquals(1, received("/v4/store/goods/evaluation/save").params.get("files").split(";").length);
    }

    @Test
    public void aRefundIsAppliedForOnTheShippedOrder() throws Exception {
        OrderDetailActivity detail = openOrder("SI00009001");
        StandInApp.layout(detail);
        // Each of these views must be laid out fully inside the 1080x1920 window and show text, a
        // hint or an image.
        for (int id : new int[]{R.id.id_back, R.id.id_customer, R.id.refund, R.id.id_btn_left, R.id.id_btn_right}) {
            assertTrue(allText(detail.findViewById(id)), onScreen(detail.findViewById(id)));
        }
        detail.findViewById(R.id.refund).performClick(); idle();
        RefundActivity refund = build(RefundActivity.class, shadowOf(detail).getNextStartedActivity());
        StandInApp.layout(refund);
        for (int id : new int[]{R.id.id_title_back, R.id.goods_layout, R.id.type1, R.id.type2, R.id.type3, R.id.edit, R.id.mobile, R.id.commit}) {
            assertTrue(refund.getResources().getResourceEntryName(id), onScreen(refund.findViewById(id)));
        }
        // Submitting with no goods picked must raise the toast 请选择商品.
        refund.findViewById(R.id.commit).performClick(); idle();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        refund.findViewById(R.id.goods_layout).performClick();
        // The goods dialog is read as the latest dialog; its first row is picked and confirmed
        // with ok, then the reason and phone are filled.
        RecyclerView goods = waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : rows(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)));
        assertNotNull(debug(), goods);
        goods.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        ((TextView) refund.findViewById(R.id.edit)).setText("尺寸不合适");
        ((TextView) refund.findViewById(R.id.mobile)).setText("13800000001");
        refund.findViewById(R.id.commit).performClick();
        // A good submission finishes the screen and raises 退货申请提交成功; the request must carry item
        // 90011 and order code SI00009001.
        assertNotNull(debug(), waitFor(() -> refund.isFinishing() ? true : null));
        assertEquals("退货申请提交成功", ShadowToast.getTextOfLatestToast());
        StandInServer.Received sent = received("/v4/order/refund");
        assertEquals("90011", sent.params.get("goodsOrderItemsIds"));
        assertEquals("SI00009001", sent.params.get("code"));
    }

    // ---- helpers ----

    /** The user's cart holding one 12kg dumbbell (259, members 229) and one protein powder (199, members 179), opened from the shop tab. */
    private CartActivity cartOf2012And2021() throws Exception {
        // Adds one of each goods; with the member test this gives 259 + 199 = 458 for a plain user
        // or 229 + 179 = 408 for a member.
        call("POST", "/v4/store/cart", "accessToken", token, "id", "2012", "num", "1");
        call("POST", "/v4/store/cart", "accessToken", token, "id", "2021", "num", "1");
        return openCart();
    }

    /** The user's cart opened from the shop tab, once it shows its goods and their price. */
    private CartActivity openCart() throws Exception {
        ((q.rorbin.badgeview.Badge) tab(1).findViewById(R.id.id_shopcart)).getTargetView().performClick(); idle();
        // The cart icon is reached through the badge's target view, like the order menu item in
        // orders(); the wait needs rows and a non-empty total.
        CartActivity cart = build(CartActivity.class, started(CartActivity.class));
        assertNotNull(debug(), waitFor(() -> rows(cart.findViewById(R.id.recycler)) != null && !shown(cart, R.id.id_total_price).isEmpty() ? true : null));
        return cart;
    }

    /** MainActivity's shop tab, a tap on its page's link to these goods: their screen, once it shows them. */
    private org.robolectric.android.controller.ActivityController<GoodsDetailActivity> goodsFromTheShopPage(int id) throws Exception {
        WebView web = tab(1).findViewById(R.id.id_shop_webview);
        String link = "change://goods?id=" + id;
        // Waits until the page data contains exactly this href, so the link is on the page before
        // it is passed to the client.
        assertNotNull(debug(), waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL().data).contains("href=\"" + link + "\"") ? true : null));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link); idle();
        // Built as a controller and returned whole, so callers can end the goods screen's
        // lifecycle; the wait needs a non-empty title.
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> screen =
                Robolectric.buildActivity(GoodsDetailActivity.class, started(GoodsDetailActivity.class)).setup();
        assertNotNull(debug(), waitFor(() -> ((TextView) screen.get().findViewById(R.id.tv_goods_title)).length() > 0 ? true : null));
        return screen;
    }

    /** The goods titles the goods list (StoreActivity) started with this intent shows. */
    private static java.util.List<String> goodsListed(Intent list) throws InterruptedException {
        StoreActivity store = build(StoreActivity.class, list);
        RecyclerView found = waitFor(() -> rows(store.findViewById(R.id.recyclerview)));
        assertNotNull(debug(), found);
        java.util.List<String> titles = new java.util.ArrayList<>();
        // rows() lays the list out at 1080x1920, so only the rows bound in that height are
        // counted; longer lists would be cut.
        for (int i = 0; i < found.getChildCount(); i++) {
            titles.add(((TextView) found.getChildAt(i).findViewById(R.id.id_goods_title)).getText().toString());
        }
        return titles;
    }

    /** 添加图片 opens the gallery, where the user picks two photos (the gallery hands them back as it does). */
    private static void pickTwoPictures(OrderEvaluateActivity evaluate) throws Exception {
        // Both permissions are granted before 添加图片, which must start the picture selector's
        // activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        evaluate.findViewById(R.id.id_add_picture).performClick(); idle();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(evaluate).getNextStartedActivity().getComponent().getClassName());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> photos = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each photo is a four-byte temp file; only its path goes into LocalMedia.
            java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
            java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(photo.getPath());
            photos.add(media);
        }
        // The selector's activity never runs: the result listener in the selector config is handed
        // the two photos directly, which works only after the click above has set that listener.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(photos);
        StandInApp.layout(evaluate);
    }

    /** Taps the review tag at this place until the page asks for its tag id (a reload that redraws the tags drops a tap's click). */
    private static boolean tapUntilAsked(Activity activity, android.view.ViewGroup tags, int at, String tagId) {
        // Returns true once the last request to the evaluation list carried this tag id and type
        // 1. Otherwise it taps the tag at its centre and returns false, so waitFor taps again on
        // its next try.
        if (tagId.equals(received("/v4/store/goods/evaluation").params.get("tagId")) && "1".equals(received("/v4/store/goods/evaluation").params.get("type"))) return true;
        StandInApp.tapCentre(activity, tags.getChildAt(at));
        return false;
    }

    /** Whether the review tag at this place shows as the chosen one (white text on the dark tag). */
    private static boolean chosen(android.view.ViewGroup tags, int at) {
        // The tag's text must be Spanned; only its first ForegroundColorSpan is read, and white
        // marks the chosen tag.
        CharSequence text = ((TextView) tags.getChildAt(at)).getText();
        android.text.style.ForegroundColorSpan[] colours = ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class);
        return colours.length > 0 && colours[0].getForegroundColor() == android.graphics.Color.WHITE;
    }

    private static String shown(Activity activity, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the view shows whole inside the 1080x1920 window, with some size and a word or image a user can see. */
    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // TextViews count as showing something with text or a hint, ImageViews with a drawable,
        // and any other view as soon as it has a size.
        boolean shown = v instanceof TextView ? ((TextView) v).length() > 0 || ((TextView) v).getHint() != null
                : !(v instanceof android.widget.ImageView) || ((android.widget.ImageView) v).getDrawable() != null;
        // The bounds 1080 and 1920 match the size rows() lays windows out at.
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= 1080 && at[1] + v.getHeight() <= 1920 && shown;
    }

    /** Every text the views under v show. */
    private static String allText(View v) {
        // Walks the tree depth-first and appends each TextView's text followed by "|"; used as a
        // readable failure message.
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            b.append(allText(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** An unpaid order of one 24kg dumbbell to the user's new address; returns its number. */
    private String unpaidOrder() throws Exception {
        // Adds an address and takes the id of the first address listed, then creates an order of
        // one 2011 paid by alipay.
        call("POST", "/v4/order/address", "accessToken", token, "id", "0", "realName", "小变", "cellphone", "13800000001",
                "province", "上海", "city", "上海", "district", "徐汇", "street", "漕溪北路 1 号", "isDefault", "1");
        int address = call("GET", "/v4/order/address", "accessToken", token).getJSONArray("data").getJSONObject(0).getIntValue("id");
        int id = call("POST", "/v4/order/create", "accessToken", token, "skuIds", "2011", "quantity", "1",
                "addressId", String.valueOf(address), "payWay", "alipay").getJSONObject("data").getIntValue("orderId");
        // The order number is SI plus the id padded to eight digits: id 9001 gives SI00009001.
        return String.format("SI%08d", id);
    }

    /** MainActivity, the Me tab, 我的订单, the row of the order in the 全部 list, its detail screen once loaded. */
    private OrderDetailActivity openOrder(String orderNo) throws Exception {
        // The order's row is tapped in the 全部 list, and the detail is returned only once its
        // number text contains orderNo.
        Fragment all = allOrders();
        View row = waitFor(() -> orderRow(all, orderNo));
        assertNotNull(debug(), row);
        row.performClick(); idle();
        OrderDetailActivity detail = build(OrderDetailActivity.class, shadowOf(all.getActivity()).getNextStartedActivity());
        assertNotNull(debug(), waitFor(() -> ((TextView) detail.findViewById(R.id.id_order_number)).getText().toString().contains(orderNo) ? true : null));
        return detail;
    }

    /** MainActivity, the Me tab, 我的订单: the 全部 list's fragment. */
    private Fragment allOrders() throws Exception {
        return orders("全部", AllOrderFragment.class);
    }

    /** MainActivity, the Me tab, 我的订单, the tab of that title: its list's fragment. */
    private Fragment orders(String title, Class<? extends Fragment> list) throws Exception {
        // the menu item carries a badge: the badge view takes its id and holds the item itself
        ((q.rorbin.badgeview.Badge) tab(4).findViewById(R.id.id_menu_order)).getTargetView().performClick(); idle();
        MyOrderActivity orders = build(MyOrderActivity.class, started(MyOrderActivity.class));
        com.google.android.material.tabs.TabLayout tabs = orders.findViewById(R.id.toolbar_tab);
        // Clicks every tab whose text equals the title; if none matches, no tab is clicked and the
        // pager stays on its current page.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        // the pager glides to the tapped page while it is drawn
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.view_pager);
        // Each try draws the laid-out window into a 1080x1920 bitmap so the pager's scroll
        // animation advances; the wait ends when scrollX equals the current item times the pager
        // width.
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        waitFor(() -> { StandInApp.layout(orders).draw(screen); return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth() ? true : null; });
        // Returns the first fragment of the given class; Optional.get() fails the test if there is
        // none.
        return orders.getSupportFragmentManager().getFragments().stream().filter(list::isInstance).findFirst().get();
    }

    /** The row of the order shown in the list, or null. */
    private static View orderRow(Fragment all, String orderNo) {
        // Null while the list has no laid-out rows; only bound rows are searched, and a row
        // without id_order_no is skipped.
        RecyclerView list = rows(all.getView().findViewById(R.id.recycler));
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView no = list.getChildAt(i).findViewById(R.id.id_order_no);
            if (no != null && orderNo.contentEquals(no.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** A finger drags the list down from its top, as a user pulls to refresh. */
    private static void pullDown(View list) {
        // Starts 20 pixels below the list's top, moves 60 pixels further down every 20 ms for ten
        // steps, and lifts at 600 pixels below the start at 220 ms.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 20;
        long t = android.os.SystemClock.uptimeMillis();
        View root = list.getRootView();
        // Events go to the root view so that the list's parents, the refresh layout among them,
        // can intercept the drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + 600, 0));
    }

    // Built on the first tab() call; JUnit makes a new test object for each test, so every test
    // starts its own MainActivity.
    private MainActivity main;

    /** MainActivity (started once) on the given tab; returns the tab's fragment view. */
    private View tab(int index) throws Exception {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(index).performClick();
        idle();
        String tag = new String[]{"看", "买", "Change社群", "课", "我"}[index];
        // Waits until the fragment with that tag exists and has a view, and returns that view.
        return waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) == null ? null
                : main.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    /** The next activity of that class the app started (other screens may be started between). */
    private static Intent started(Class<?> type) {
        StringBuilder others = new StringBuilder();
        // Takes intents off the application's queue of started activities, so each one is
        // consumed: later calls will not see the ones skipped here.
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
             i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
            others.append(i).append(' ');
        }
        // If no match is found, fails with the skipped intents and debug() in the message.
        throw new AssertionError("no " + type.getSimpleName() + " started, only " + others + debug());
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list, once its window is laid out on a phone-sized screen, or null while it shows no row of some height. */
    private static RecyclerView rows(RecyclerView r) {
        // Null for a missing list, a missing adapter or no items.
        if (r == null || r.getAdapter() == null || r.getAdapter().getItemCount() == 0) return null;
        View root = r.getRootView();
        // Measures and lays out the whole window at exactly 1080x1920, which binds the rows that
        // fit; null until the first row has some height, so waitFor keeps trying.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return r.getChildCount() > 0 && r.getChildAt(0).getHeight() > 0 ? r : null;
    }

    private static boolean shows(View v, String text) {
        // A view matches only if its whole text equals text; the search goes depth-first through
        // the subtree.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static Object get(java.lang.reflect.Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            // Turns reflection's checked IllegalAccessException into a test failure.
            throw new AssertionError(e);
        }
    }

    private static StandInServer.Received received(String path) {
        // The last logged request with exactly this path, or null if none has reached the server
        // yet.
        return StandInServer.received().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).orElse(null);
    }

    private static String debug() {
        // Latest toast, then the method and path of every request the server logged, as a failure
        // message.
        StringBuilder b = new StringBuilder("toast:" + ShadowToast.getTextOfLatestToast() + "; ");
        for (StandInServer.Received r : StandInServer.received()) b.append(r.method).append(' ').append(r.path).append(';');
        return b.toString();
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now without moving the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T waitFor(Supplier<T> s) throws InterruptedException {
        // Tries up to 100 times. Each try moves the main looper 50 ms ahead and runs what falls
        // due, asks the supplier, then sleeps 50 ms of real time for the network threads. Null
        // means keep waiting, which is why conditions are written as "? true : null"; after the
        // last try waitFor returns null and the caller's assertNotNull fails.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T t = s.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        return null;
    }

    private JSONObject call(String method, String path, String... kv) throws Exception {
        // kv holds keys and values in turn, so it must have an even length. Both a form body and a
        // query string are built: values are URL-encoded in the query, and keys are not.
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder query = new StringBuilder("?");
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
            query.append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
        }
        // GET sends the query string, which keeps a trailing "&". Every other method is sent as a
        // POST with the form, whatever method was named.
        Request r = method.equals("GET") ? new Request.Builder().url(base + path + query).get().build()
                : new Request.Builder().url(base + path).post(form.build()).build();
        try (okhttp3.Response resp = new OkHttpClient().newCall(r).execute()) {
            // The response body is parsed as a fastjson JSONObject; the try-with-resources closes
            // the response.
            return JSON.parseObject(resp.body().string());
        }
    }
}
