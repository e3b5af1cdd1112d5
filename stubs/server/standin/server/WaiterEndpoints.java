// Stand-in server part: ordering at the venue's water bar (/v4/venue/getMiniHomeVenue, /v4/venueGoods/*, the cart
// /v4/waterGoodsCar/*, orders /v4/venueGoodsOrders/*), shareGood, the cashier's points look-up (its venue coupons are
// CouponEndpoints'), and foreign personnel applications (/v4/foreignApply/*); kept from what the app posts. Orders
// are never paid by Ping++: pay hands back a charge; only an order that points or a coupon pay in full is paid.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WaiterEndpoints {
    /** Water bars: id, name, address, latitude, longitude, then categories (id, title, goods). */
    private static final Object[][] VENUES = {
            {1, "Change水吧·体育中心店", "体育中心一楼大厅", 30.66, 104.06, new Object[][]{
                    {101, "咖啡", new Object[][]{{1001, "美式咖啡", "Americano", 15.0, "中杯/大杯"}, {1002, "拿铁", "Latte", 18.0, "中杯/大杯"}}},
                    {102, "饮用水", new Object[][]{{1003, "矿泉水", "Mineral water", 3.0, "550ml"}}}}},
            {2, "Change水吧·社区店", "社区健身房前台", 30.57, 104.07, new Object[][]{
                    {201, "饮用水", new Object[][]{{2001, "桶装水", "Barrelled water", 20.0, "18.9L"}}}}},
    };

    private final Map<String, List<JSONObject>> carts = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final Map<Integer, JSONObject> applications = new HashMap<>();
    private final CouponEndpoints coupons;
    private final Store.Points points;
    /** This server's address: the goods' covers and the photos are its placeholder picture. */
    private final String base;
    private int nextOrderId = 1;
    private int nextChargeId = 1;

    private WaiterEndpoints(CouponEndpoints coupons, Store.Points points, String base) {
        this.coupons = coupons;
        this.points = points;
        this.base = base;
        // user 1002 applied earlier and was turned down for a mistyped passport number
        JSONObject earlier = new JSONObject(new LinkedHashMap<>());
        earlier.put("name", "Anna Smith");
        earlier.put("birth", "1990-05-01");
        earlier.put("code", "E1234567");
        earlier.put("telephone", "13800000002");
        earlier.put("faceImg", base + StandInServer.PLACEHOLDER);
        earlier.put("passportImg", base + StandInServer.PLACEHOLDER);
        earlier.put("auditStatus", 3);
        earlier.put("auditRemark", "证件号与护照不符(Passport number does not match)");
        applications.put(1002, earlier);
    }

    static WaiterEndpoints register(Map<String, Store.Endpoint> endpoints, CouponEndpoints coupons, Store.Points points, String base) {
        WaiterEndpoints w = new WaiterEndpoints(coupons, points, base);
        endpoints.put("POST /v4/venue/getMiniHomeVenue", w::venues);
        endpoints.put("POST /v4/venueGoods/getWaterGoodsInfo", w::goodsInfo);
        endpoints.put("POST /v4/venueGoods/goodsDetail", w::goodsDetail);
        endpoints.put("POST /v4/waterGoodsCar/getCarInfo", r -> w.withCart(r, r.intParam("businessId", -1), null));
        endpoints.put("POST /v4/waterGoodsCar/optCarInfo", r -> w.withCart(r, r.intParam("venueId", -1), w::changeQuantity));
        endpoints.put("POST /v4/waterGoodsCar/optSelect", r -> w.withCart(r, r.intParam("venueId", -1), w::select));
        endpoints.put("POST /v4/waterGoodsCar/cleanCar", r -> w.withCart(r, r.intParam("businessId", -1), (q, lines) -> {
            lines.clear();
            return null;
        }));
        endpoints.put("POST /v4/venueGoodsOrders/goodsOrderPay", w::pay);
        endpoints.put("POST /v4/venueGoodsOrders/myGoodsOrderPage", w::orderPage);
        endpoints.put("POST /v4/venueGoodsOrders/goodsOrderDetail", w::orderDetail);
        // one point per whole yuan paid
        endpoints.put("POST /v4/userIntegral/getIntegral", r -> loggedIn(r)
                ? Store.Reply.ok(Math.floor(Math.max(0, Double.parseDouble(r.param("payCash") == null ? "0" : r.param("payCash")))))
                : notLoggedIn());
        endpoints.put("POST /v4/foreignApply/apply", w::apply);
        endpoints.put("POST /v4/foreignApply/getDetail", w::applyDetail);
        return w;
    }

    private static boolean loggedIn(Store.Request r) {
        return r.user() != null;
    }

    private static Store.Reply notLoggedIn() {
        return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
    }

    private static Object[] venue(int id) {
        for (Object[] v : VENUES) {
            if ((int) v[0] == id) {
                return v;
            }
        }
        return null;
    }

    /** The good of this id with its category id in front: {categoryId, id, title, englishTitle, price, unit}, or null. */
    private static Object[] good(int id) {
        for (Object[] v : VENUES) {
            for (Object[] c : (Object[][]) v[5]) {
                for (Object[] g : (Object[][]) c[2]) {
                    if ((int) g[0] == id) {
                        return new Object[]{c[0], g[0], g[1], g[2], g[3], g[4]};
                    }
                }
            }
        }
        return null;
    }

    /** A good's cover: the placeholder picture. */
    private String cover() {
        return base + StandInServer.PLACEHOLDER;
    }

    private Store.Reply venues(Store.Request r) {
        double lat = r.param("lat") == null ? 0 : Double.parseDouble(r.param("lat"));
        double lng = r.param("lng") == null ? 0 : Double.parseDouble(r.param("lng"));
        List<Object[]> sorted = new ArrayList<>(List.of(VENUES));
        if (lat > 0 && lng > 0) {
            sorted.sort((a, b) -> Double.compare(Math.hypot((double) a[3] - lat, (double) a[4] - lng),
                    Math.hypot((double) b[3] - lat, (double) b[4] - lng)));
        }
        JSONArray result = new JSONArray();
        for (Object[] v : sorted) {
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("id", v[0]);
            o.put("name", v[1]);
            o.put("address", v[2]);
            result.add(o);
        }
        return Store.Reply.ok(result);
    }

    private Store.Reply goodsInfo(Store.Request r) {
        Object[] v = venue(r.intParam("businessId", -1));
        if (v == null) {
            return Store.Reply.refused("水站不存在");
        }
        JSONArray categories = new JSONArray();
        for (Object[] c : (Object[][]) v[5]) {
            JSONArray goods = new JSONArray();
            for (Object[] g : (Object[][]) c[2]) {
                JSONObject o = new JSONObject(new LinkedHashMap<>());
                o.put("id", g[0]);
                o.put("title", g[1]);
                o.put("englishTitle", g[2]);
                o.put("price", g[3]);
                o.put("cover", cover());
                goods.add(o);
            }
            JSONObject category = new JSONObject(new LinkedHashMap<>());
            category.put("id", String.valueOf(c[0]));
            category.put("title", c[1]);
            category.put("goodsRespList", goods);
            categories.add(category);
        }
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("categoryRespList", categories);
        return Store.Reply.ok(info);
    }

    private Store.Reply goodsDetail(Store.Request r) {
        Object[] g = good(r.intParam("businessId", -1));
        if (g == null) {
            return Store.Reply.refused("商品不存在");
        }
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("title", g[2]);
        o.put("englishTitle", g[3]);
        o.put("childTitle", g[2] + " " + g[4]);
        o.put("cover", cover());
        o.put("unitTitle", "价格");
        o.put("spe", "¥" + g[4]);
        o.put("speTitle", "规格");
        o.put("unit", g[5]);
        return Store.Reply.ok(o);
    }

    private interface CartChange {
        /** Changes the cart lines; answers a refusal, or null to answer the cart. */
        Store.Reply change(Store.Request request, List<JSONObject> lines);
    }

    private Store.Reply withCart(Store.Request r, int venueId, CartChange change) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        Object[] v = venue(venueId);
        if (v == null) {
            return Store.Reply.refused("水站不存在");
        }
        List<JSONObject> lines = carts.computeIfAbsent(user.getIntValue("id") + "-" + venueId, k -> new ArrayList<>());
        Store.Reply refused = change == null ? null : change.change(r, lines);
        return refused != null ? refused : Store.Reply.ok(cart(v, lines));
    }

    private JSONObject cart(Object[] venue, List<JSONObject> lines) {
        JSONArray details = new JSONArray();
        Map<Integer, Integer> perCategory = new LinkedHashMap<>();
        int count = 0;
        double total = 0;
        for (JSONObject line : lines) {
            Object[] g = good(line.getIntValue("goodsId"));
            JSONObject d = new JSONObject(new LinkedHashMap<>(line));
            d.put("cover", cover());
            d.put("goodsName", g[2]);
            d.put("unitPrice", g[4]);
            details.add(d);
            int quantity = line.getIntValue("quantity");
            count += quantity;
            perCategory.merge((Integer) g[0], quantity, Integer::sum);
            if (line.getBooleanValue("select")) {
                total += quantity * (double) g[4];
            }
        }
        JSONArray categories = new JSONArray();
        perCategory.forEach((id, n) -> {
            JSONObject c = new JSONObject(new LinkedHashMap<>());
            c.put("categoryId", id);
            c.put("quantity", n);
            categories.add(c);
        });
        JSONObject car = new JSONObject(new LinkedHashMap<>());
        car.put("detailList", details);
        car.put("categoryList", categories);
        car.put("goodsNum", count);
        car.put("totalAmount", total);
        car.put("venueName", venue[1]);
        car.put("venueAddress", venue[2]);
        return car;
    }

    /** optType 0 adds (quantity, else one), 1 takes one away; a line is its good and size. */
    private Store.Reply changeQuantity(Store.Request r, List<JSONObject> lines) {
        int goodsId = r.intParam("godosId", -1);
        Object[] g = good(goodsId);
        if (g == null || !inVenue(r.intParam("venueId", -1), goodsId)) {
            return Store.Reply.refused("商品不存在");
        }
        String size = r.param("goodsDetail") == null ? "" : r.param("goodsDetail");
        JSONObject line = null;
        for (JSONObject l : lines) {
            if (l.getIntValue("goodsId") == goodsId && size.equals(l.getString("goodsDetail"))) {
                line = l;
            }
        }
        int optType = r.intParam("optType", -1);
        if (optType == 0) {
            int add = Math.max(1, r.intParam("quantity", 1));
            if (line == null) {
                line = new JSONObject(new LinkedHashMap<>());
                line.put("goodsId", goodsId);
                line.put("goodsDetail", size);
                line.put("quantity", 0);
                line.put("select", true);
                lines.add(line);
            }
            line.put("quantity", line.getIntValue("quantity") + add);
        } else if (optType == 1) {
            if (line == null) {
                return Store.Reply.refused("购物车中没有该商品");
            }
            line.put("quantity", line.getIntValue("quantity") - 1);
            if (line.getIntValue("quantity") <= 0) {
                lines.remove(line);
            }
        } else {
            return Store.Reply.refused("操作类型错误");
        }
        return null;
    }

    private static boolean inVenue(int venueId, int goodsId) {
        for (Object[] c : (Object[][]) venue(venueId)[5]) {
            for (Object[] g : (Object[][]) c[2]) {
                if ((int) g[0] == goodsId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** optType 0 selects a good's lines, 1 unselects them; 2 unselects all, 3 selects all. */
    private Store.Reply select(Store.Request r, List<JSONObject> lines) {
        int optType = r.intParam("optType", -1);
        int goodsId = r.intParam("id", -1);
        if (optType < 0 || optType > 3) {
            return Store.Reply.refused("操作类型错误");
        }
        for (JSONObject l : lines) {
            if (optType >= 2 || l.getIntValue("goodsId") == goodsId) {
                l.put("select", optType == 0 || optType == 3);
            }
        }
        return null;
    }

    /**
     * Makes an unpaid order of the selected lines, less the venue coupon dyCouponsId (payType 5, 6) or the user's points
     * (4, its payIntegral: they stay the user's until it is paid), and answers its Ping++ charge; the lines stay in the
     * cart until it is paid. Points (3) or a coupon (6) that pay it all pay the order at once: no charge, its lines
     * leave the cart and the coupon is used up.
     */
    private Store.Reply pay(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        int venueId = r.intParam("venueId", -1);
        Object[] v = venue(venueId);
        if (v == null) {
            return Store.Reply.refused("水站不存在");
        }
        int payType = r.intParam("payType", 1);
        if (payType != 1 && payType < 3) {
            return Store.Reply.refused("支付方式不可用");
        }
        List<JSONObject> lines = carts.computeIfAbsent(user.getIntValue("id") + "-" + venueId, k -> new ArrayList<>());
        JSONArray details = new JSONArray();
        int count = 0;
        double total = 0;
        int id = nextOrderId++;
        for (JSONObject line : lines) {
            if (line.getBooleanValue("select")) {
                Object[] g = good(line.getIntValue("goodsId"));
                JSONObject d = new JSONObject(new LinkedHashMap<>());
                d.put("orderId", id);
                d.put("cover", cover());
                d.put("goodsName", g[2]);
                d.put("goodsDetail", line.getString("goodsDetail"));
                d.put("quantity", String.valueOf(line.getIntValue("quantity")));
                d.put("unitPrice", g[4]);
                details.add(d);
                count += line.getIntValue("quantity");
                total += line.getIntValue("quantity") * (double) g[4];
            }
        }
        if (details.isEmpty()) {
            nextOrderId--;
            return Store.Reply.refused("请选择商品");
        }
        double coupon = payType >= 5 ? coupons.venueDiscount(user, r.intParam("dyCouponsId", 0), total) : 0;
        if (payType >= 5 && coupon == 0) {
            nextOrderId--;
            return Store.Reply.refused("优惠券不可用");
        }
        double integral = points.take(user, payType, total, "积分抵扣·" + v[1]);
        if (integral < 0) {
            nextOrderId--;
            return Store.Reply.refused("积分不足");
        }
        total = Math.round((total - coupon - integral) * 100) / 100.0;
        // points (3) or a coupon (6) that pay it all: nothing is left to charge
        boolean paid = total <= 0;
        if (paid) {
            lines.removeIf(line -> line.getBooleanValue("select"));
            coupons.useVenueCoupon(user, r.intParam("dyCouponsId", 0));
        }
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("id", id);
        order.put("userId", user.getIntValue("id"));
        order.put("venueId", venueId);
        order.put("venueName", v[1]);
        order.put("orderSn", String.format("W%04d", id));
        order.put("quantity", String.valueOf(count));
        order.put("totalAmount", total);
        order.put("dyCouponAmount", coupon);
        order.put("payIntegral", integral);
        order.put("produceStatus", paid ? 1 : 0);
        order.put("deliveredAt", paid ? "制作中" : "待支付");
        order.put("remark", r.param("remark") == null ? "" : r.param("remark"));
        order.put("createdAt", System.currentTimeMillis());
        order.put("venueGoodsOrdersDetailEntityList", details);
        orders.add(0, order);
        if (paid) {
            // the app opens the order without Ping++
            JSONObject pay = new JSONObject(new LinkedHashMap<>());
            pay.put("orderId", id);
            return Store.Reply.ok(pay);
        }

        // This charge holds only id, object, order_no, amount, channel, livemode and paid. A
        // charge made by Ping++ also carries fields such as app, currency, created and the channel
        // credential, which the Ping++ client SDK reads to start a payment.
        JSONObject charge = new JSONObject(new LinkedHashMap<>());
        charge.put("id", "ch_standin_w" + nextChargeId++);
        charge.put("object", "charge");
        charge.put("order_no", order.getString("orderSn"));
        charge.put("amount", Math.round(total * 100));
        charge.put("channel", r.param("payChannel"));
        charge.put("livemode", false);
        charge.put("paid", false);
        JSONObject pay = new JSONObject(new LinkedHashMap<>());
        pay.put("orderId", id);
        pay.put("orderType", "venueGoods");
        pay.put("payWay", r.param("payChannel"));
        pay.put("changeInfo", charge.toJSONString());
        return Store.Reply.ok(pay);
    }

    /** Pages of 10, the first page is pageNo 0 (as the order list asks). */
    private Store.Reply orderPage(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        int venueId = r.intParam("venueId", -1);
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getIntValue("userId") == user.getIntValue("id") && (venueId <= 0 || o.getIntValue("venueId") == venueId)) {
                mine.add(o);
            }
        }
        int from = Math.max(0, r.intParam("pageNo", 0)) * 10;
        JSONObject page = new JSONObject(new LinkedHashMap<>());
        page.put("data", new JSONArray(new ArrayList<>(mine.subList(Math.min(from, mine.size()), Math.min(from + 10, mine.size())))));
        return Store.Reply.ok(page);
    }

    private Store.Reply orderDetail(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (JSONObject o : orders) {
            if (o.getIntValue("id") == r.intParam("businessId", -1) && o.getIntValue("userId") == user.getIntValue("id")) {
                return Store.Reply.ok(o);
            }
        }
        return Store.Reply.refused("订单不存在");
    }

    /** shareMini shareType 2: the good of this id as a WeChat mini-program card, or null when there is none. */
    JSONObject shareGood(int id) {
        Object[] good = good(id);
        return good == null ? null : Store.miniCard(base, 2, id, (String) good[2], (String) good[2], cover());
    }

    /** Keeps the application of the user; it waits for review (auditStatus 1). */
    private Store.Reply apply(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        String[][] required = {{"name", "请输入姓名"}, {"birth", "请选择出生日期"}, {"code", "请输入证件号"},
                {"telephone", "请输入手机号"}, {"faceImg", "请上传人脸照片"}, {"passportImg", "请上传护照照片"}};
        JSONObject application = new JSONObject(new LinkedHashMap<>());
        for (String[] field : required) {
            if (r.param(field[0]) == null || r.param(field[0]).trim().isEmpty()) {
                return Store.Reply.refused(field[1]);
            }
            application.put(field[0], r.param(field[0]).trim());
        }
        application.put("auditStatus", 1);
        application.put("auditRemark", "");
        applications.put(user.getIntValue("id"), application);
        return Store.Reply.ok(null);
    }

    /** The user's application; one who has none gets an empty form (auditStatus 0). */
    private Store.Reply applyDetail(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject application = applications.get(user.getIntValue("id"));
        if (application == null) {
            application = new JSONObject(new LinkedHashMap<>());
            application.put("auditStatus", 0);
        }
        return Store.Reply.ok(application);
    }
}
