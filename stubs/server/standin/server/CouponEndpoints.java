// Stand-in server part: the user's coupons (/v4/coupon), redeemed by code, drawn by package or claimed on the member
// page (those with a "couponImage") from the seed's "coupons", kept per user; which of them an order may use (OrderCoupon
// on goods, CourseCoupon on courses, ProPlanCoupon on membership plans: "minAmount", "limited" to "goodsIds"); Pro,
// Fit and Super coupons are exchanged for membership. The venue (Douyin) coupons users hold are the seed's
// "venueCoupons": one is usable on an order of at least its par value, which it takes off.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CouponEndpoints {
    private static final int PAGE_SIZE = 10;
    private static final String[] STATE_STRINGS = {"立即使用", "已使用", "已过期"};

    private final JSONArray coupons;
    private final JSONArray goods;
    private final JSONArray courses;
    private final JSONArray members;
    /** The venue coupons users hold: id, userId, code, content, parValue, expireTime (epoch seconds), status 0 unused. */
    private final JSONArray venueCoupons;
    /** Each user's coupons: {couponId, state} (0 unused, 1 used, 2 expired), newest first. */
    private final Map<Integer, List<JSONObject>> owned = new HashMap<>();

    private CouponEndpoints(JSONObject seed) {
        JSONArray list = seed.getJSONArray("coupons");
        this.coupons = list == null ? new JSONArray() : list;
        this.goods = seed.getJSONArray("goods");
        this.courses = seed.getJSONArray("courses") == null ? new JSONArray() : seed.getJSONArray("courses");
        this.members = seed.getJSONArray("vipMembers") == null ? new JSONArray() : seed.getJSONArray("vipMembers");
        this.venueCoupons = seed.getJSONArray("venueCoupons") == null ? new JSONArray() : seed.getJSONArray("venueCoupons");
    }

    static CouponEndpoints register(Map<String, Store.Endpoint> endpoints, JSONObject seed) {
        CouponEndpoints c = new CouponEndpoints(seed);
        endpoints.put("GET /v4/coupon", c::list);
        endpoints.put("POST /v4/coupon/code", c::redeem);
        endpoints.put("POST /v4/coupon/draw", c::draw);
        endpoints.put("GET /v4/coupon/coupon", c::drawable);
        endpoints.put("POST /v4/coupon/pro/*", c::exchangePro);
        endpoints.put("POST /v4/vip/coupon", c::claim);
        endpoints.put("POST /v4/venueDyCoupons/getMyAvailableCoupons", c::venueCoupons);
        return c;
    }

    private static Store.Reply notLoggedIn() {
        return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
    }

    private JSONObject coupon(String field, Object value) {
        for (int i = 0; i < coupons.size(); i++) {
            JSONObject c = coupons.getJSONObject(i);
            if (value != null && value.toString().equals(c.getString(field))) {
                return c;
            }
        }
        return null;
    }

    /** One page of the user's coupons in the given state, as CouponCellEntity. */
    private Store.Reply list(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        int state = request.intParam("state", 0);
        int page = request.intParam("page", 0);
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : owned.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            if (o.getIntValue("state") == state) {
                mine.add(o);
            }
        }
        JSONArray result = new JSONArray();
        for (int i = page * PAGE_SIZE; i < Math.min(mine.size(), (page + 1) * PAGE_SIZE); i++) {
            JSONObject c = coupon("id", mine.get(i).getIntValue("couponId"));
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            cell.put("id", c.getIntValue("id"));
            cell.put("name", c.getString("name"));
            cell.put("money", c.getString("money"));
            cell.put("validTime", c.getString("validTime"));
            cell.put("stateString", STATE_STRINGS[Math.max(0, Math.min(2, state))]);
            cell.put("rule", c.getString("rule"));
            cell.put("useLimit", c.getString("useLimit"));
            cell.put("type", c.getString("type"));
            cell.put("limited", c.getBooleanValue("limited"));
            result.add(cell);
        }
        return Store.Reply.ok(result);
    }

    /** Redeems a code once per user. */
    private Store.Reply redeem(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject c = coupon("code", request.param("code"));
        if (c == null) {
            return Store.Reply.refused("兑换码无效");
        }
        return give(user, c) ? Store.Reply.ok("兑换成功") : Store.Reply.refused("已兑换过该优惠券");
    }

    /** Adds the coupon to the user's unused ones, unless the user has had it before. */
    private boolean give(JSONObject user, JSONObject c) {
        List<JSONObject> mine = owned.computeIfAbsent(user.getInteger("id"), id -> new ArrayList<>());
        for (JSONObject o : mine) {
            if (o.getIntValue("couponId") == c.getIntValue("id")) {
                return false;
            }
        }
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("couponId", c.getIntValue("id"));
        o.put("state", 0);
        mine.add(0, o);
        return true;
    }

    /** Draws coupon id, or with id 0 every coupon of the package; only coupons handed out in a package can be drawn. */
    private Store.Reply draw(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        int id = request.intParam("id", 0);
        int packageId = request.intParam("packageId", 0);
        boolean found = false;
        boolean drawn = false;
        for (int i = 0; i < coupons.size(); i++) {
            JSONObject c = coupons.getJSONObject(i);
            if (c.getIntValue("packageId") > 0 && (id > 0 ? c.getIntValue("id") == id : c.getIntValue("packageId") == packageId)) {
                found = true;
                drawn |= give(user, c);
            }
        }
        if (!found) {
            return Store.Reply.refused("优惠券不存在");
        }
        return drawn ? Store.Reply.ok(new JSONObject()) : Store.Reply.refused("已领取过该优惠券");
    }

    /** The goods id of a goods or SKU id. */
    private int goodsOf(int id) {
        for (int i = 0; i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            for (Object sku : g.getJSONArray("items")) {
                if (((JSONObject) sku).getIntValue("id") == id) {
                    return g.getIntValue("id");
                }
            }
        }
        return id;
    }

    /** CouponListBean: the package coupons these goods (goods or SKU ids) may use; state 0 still to draw, 1 drawn. */
    private Store.Reply drawable(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Set<Integer> ofGoods = new HashSet<>();
        for (String id : String.valueOf(request.param("goodsIds")).split("[;,]")) {
            if (id.trim().matches("\\d+")) {
                ofGoods.add(goodsOf(Integer.parseInt(id.trim())));
            }
        }
        return Store.Reply.ok(drawable(user, ofGoods));
    }

    /** The package coupons these goods may use, with the user's draw state (a guest has drawn none). */
    JSONArray drawable(JSONObject user, Set<Integer> ofGoods) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < coupons.size(); i++) {
            JSONObject c = coupons.getJSONObject(i);
            boolean fits = false;
            for (Integer g : ofGoods) {
                fits |= !c.getBooleanValue("limited") || c.getJSONArray("goodsIds").contains(g);
            }
            if (c.getIntValue("packageId") == 0 || !fits) {
                continue;
            }
            boolean drawn = false;
            for (JSONObject o : owned.getOrDefault(user == null ? null : user.getInteger("id"), new ArrayList<>())) {
                drawn |= o.getIntValue("couponId") == c.getIntValue("id");
            }
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            for (String name : new String[]{"id", "packageId", "name", "money", "validTime", "rule", "useLimit", "type"}) {
                cell.put(name, c.get(name));
            }
            cell.put("typeString", c.getString("name"));
            cell.put("state", drawn ? 1 : 0);
            cell.put("stateString", drawn ? "已领取" : "立即领取");
            result.add(cell);
        }
        return result;
    }

    // ---- coupons on an order: amounts maps each goods id to what the user is charged for it ----

    /** What the coupon takes off these goods: its money, at most the amount it applies to, or 0 when it can't be used. */
    private static double discountOf(JSONObject c, Map<Integer, Double> amounts) {
        double applies = 0;
        for (Map.Entry<Integer, Double> a : amounts.entrySet()) {
            if (!c.getBooleanValue("limited") || c.getJSONArray("goodsIds").contains(a.getKey())) {
                applies += a.getValue();
            }
        }
        return applies <= 0 || applies < c.getDoubleValue("minAmount") ? 0 : Math.min(c.getDoubleValue("money"), applies);
    }

    /** The user's unused coupons of a type (OrderCoupon on goods, CourseCoupon on courses, ProPlanCoupon on plans). */
    private List<JSONObject> unused(JSONObject user, String type) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject o : owned.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            JSONObject c = coupon("id", o.getIntValue("couponId"));
            if (o.getIntValue("state") == 0 && type.equals(c.getString("type"))) {
                result.add(c);
            }
        }
        return result;
    }

    /** The discount of the user's unused shop coupon on these goods; 0 when the user can't use it on them. */
    double discount(JSONObject user, int couponId, Map<Integer, Double> amounts) {
        return discount(user, "OrderCoupon", couponId, amounts);
    }

    /** The discount of the user's unused coupon of this type on these items (id to amount); 0 when it can't be used. */
    double discount(JSONObject user, String type, int couponId, Map<Integer, Double> amounts) {
        for (JSONObject c : unused(user, type)) {
            if (c.getIntValue("id") == couponId) {
                return discountOf(c, amounts);
            }
        }
        return 0;
    }

    /** How many of the user's shop coupons these goods may use. */
    int usable(JSONObject user, Map<Integer, Double> amounts) {
        return usable(user, "OrderCoupon", amounts);
    }

    /** How many of the user's coupons of this type these items may use. */
    int usable(JSONObject user, String type, Map<Integer, Double> amounts) {
        int count = 0;
        for (JSONObject c : unused(user, type)) {
            count += discountOf(c, amounts) > 0 ? 1 : 0;
        }
        return count;
    }

    /** Marks the user's coupon used (an order took it). */
    void use(JSONObject user, int couponId) {
        for (JSONObject o : owned.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            if (o.getIntValue("couponId") == couponId) {
                o.put("state", 1);
            }
        }
    }

    /**
     * GET /v4/store/cart/coupon: the coupon choices of an order: a membership plan (skuIds its id, orderType its member
     * type), a course (orderType 1, skuIds its id), else the goods of skuIds (goodsAmounts: goods id to what they cost).
     */
    Store.Reply choices(Store.Request request, JSONObject user, Map<Integer, Double> goodsAmounts) {
        String skuIds = request.param("skuIds");
        int id = skuIds != null && skuIds.trim().matches("\\d+") ? Integer.parseInt(skuIds.trim()) : -1;
        JSONObject plan = plan(request.intParam("orderType", -1), id);
        if (plan != null) {
            return choices(user, "ProPlanCoupon", Map.of(id, plan.getDoubleValue("price")));
        }
        JSONObject course = request.intParam("orderType", 0) == 1 ? Store.byId(courses, id) : null;
        if (course != null) {
            return choices(user, "CourseCoupon", Map.of(id, CourseEndpoints.priceFor(course, user)));
        }
        return choices(user, "OrderCoupon", goodsAmounts);
    }

    /** The plan of this id among the plans of member type vipType, or null. */
    private JSONObject plan(int vipType, int id) {
        for (int i = 0; i < members.size(); i++) {
            if (members.getJSONObject(i).getIntValue("type") == vipType) {
                JSONObject plan = Store.byId(members.getJSONObject(i).getJSONArray("plans"), id);
                if (plan != null) {
                    return plan;
                }
            }
        }
        return null;
    }

    /** SelectCouponBean: the user's unused coupons of this type these items may use (valid) and may not (invalid). */
    private Store.Reply choices(JSONObject user, String type, Map<Integer, Double> amounts) {
        JSONArray valid = new JSONArray();
        JSONArray invalid = new JSONArray();
        for (JSONObject c : unused(user, type)) {
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            for (String name : new String[]{"id", "name", "money", "rule", "validTime", "useLimit"}) {
                cell.put(name, c.get(name));
            }
            (discountOf(c, amounts) > 0 ? valid : invalid).add(cell);
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("valid", valid);
        data.put("invalid", invalid);
        return Store.Reply.ok(data);
    }

    // ---- Pro coupons and the member page's coupons ----

    /**
     * POST /v4/coupon/pro/{id}: the user's unused Pro, Fit or Super coupon is exchanged for membership (a non-member
     * becomes Pro); a Pro coupon adds its proDays to a non-member's or Pro member's Pro time (proExpiresAt).
     */
    private Store.Reply exchangePro(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        String[] parts = request.path.split("/");
        for (JSONObject o : owned.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            JSONObject c = coupon("id", o.getIntValue("couponId"));
            if (c.getString("id").equals(parts[parts.length - 1]) && o.getIntValue("state") == 0
                    && Set.of("ProCoupon", "FitCoupon", "SuperCoupon").contains(c.getString("type"))) {
                o.put("state", 1);
                if (user.getIntValue("pro") == 0) {
                    user.put("pro", 1);
                }
                if (user.getIntValue("pro") == 1 && "ProCoupon".equals(c.getString("type"))) {
                    long from = Math.max(System.currentTimeMillis(), user.getLongValue("proExpiresAt"));
                    user.put("proExpiresAt", from + c.getIntValue("proDays") * 24L * 60 * 60 * 1000);
                }
                return Store.Reply.ok("兑换成功");
            }
        }
        return Store.Reply.refused("该优惠券不可兑换");
    }

    /** The coupons the member page offers (those with a "couponImage"), as VipCouponEntity. */
    JSONArray offered() {
        JSONArray result = new JSONArray();
        for (int i = 0; i < coupons.size(); i++) {
            JSONObject c = coupons.getJSONObject(i);
            if (c.getString("couponImage") != null) {
                JSONObject cell = new JSONObject(new LinkedHashMap<>());
                cell.put("couponImage", c.getString("couponImage"));
                cell.put("couponStr", c.getString("id"));
                result.add(cell);
            }
        }
        return result;
    }

    /** POST /v4/vip/coupon: the user claims the member page's coupon couponStr, once. */
    private Store.Reply claim(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject c = coupon("id", request.param("couponStr"));
        if (c == null || c.getString("couponImage") == null) {
            return Store.Reply.refused("优惠券不存在");
        }
        return give(user, c) ? Store.Reply.ok("领取成功") : Store.Reply.refused("已领取过该优惠券");
    }

    // ---- venue (Douyin) coupons ----

    /** The user's unused, unexpired venue coupon of this id if an order of this amount may use it (at least its par value), else null. */
    private JSONObject venueCoupon(JSONObject user, int id, double amount) {
        for (int i = 0; i < venueCoupons.size(); i++) {
            JSONObject c = venueCoupons.getJSONObject(i);
            if (c.getIntValue("id") == id && c.getIntValue("userId") == user.getIntValue("id") && c.getIntValue("status") == 0
                    && c.getLongValue("expireTime") * 1000 > System.currentTimeMillis() && c.getDoubleValue("parValue") <= amount) {
                return c;
            }
        }
        return null;
    }

    /** What the user's venue coupon takes off an order of this amount: its par value, or 0 when the order can't use it. */
    double venueDiscount(JSONObject user, int id, double amount) {
        JSONObject c = id == 0 ? null : venueCoupon(user, id, amount);
        return c == null ? 0 : Math.min(c.getDoubleValue("parValue"), amount);
    }

    /** An order paid at once uses up the user's venue coupon it took (status 1): no cashier offers it again. */
    void useVenueCoupon(JSONObject user, int id) {
        for (int i = 0; i < venueCoupons.size(); i++) {
            JSONObject c = venueCoupons.getJSONObject(i);
            if (c.getIntValue("id") == id && c.getIntValue("userId") == user.getIntValue("id")) {
                c.put("status", 1);
            }
        }
    }

    /** An order placed with a venue coupon keeps it (its par value) for the 兑换券 row of its detail. */
    static void keepVenueCoupon(JSONObject order, double parValue) {
        if (parValue > 0) {
            JSONObject used = new JSONObject(new LinkedHashMap<>());
            used.put("parValue", String.format("%.2f", parValue));
            order.put("venueDyCouponsEntity", used);
        }
    }

    /** POST /v4/venueDyCoupons/getMyAvailableCoupons: the user's venue coupons an order of lowMoney may use (VenueDyCouponsResp). */
    private Store.Reply venueCoupons(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        String lowMoney = request.param("lowMoney");
        double amount = lowMoney == null ? 0 : Double.parseDouble(lowMoney);
        JSONArray result = new JSONArray();
        for (int i = 0; i < venueCoupons.size(); i++) {
            JSONObject c = venueCoupons.getJSONObject(i);
            if (venueCoupon(user, c.getIntValue("id"), amount) != null) {
                JSONObject cell = new JSONObject(new LinkedHashMap<>());
                for (String name : new String[]{"id", "code", "content", "expireTime", "parValue", "status"}) {
                    cell.put(name, c.get(name));
                }
                result.add(cell);
            }
        }
        return Store.Reply.ok(result);
    }
}
