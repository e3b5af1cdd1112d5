// Stand-in server part: the user's shop coupons (/v4/coupon), redeemed by code or drawn by package from the seed's
// "coupons", kept per user; which of them an order may use (OrderCoupon: "minAmount", "limited" to "goodsIds").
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
    /** Each user's coupons: {couponId, state} (0 unused, 1 used, 2 expired), newest first. */
    private final Map<Integer, List<JSONObject>> owned = new HashMap<>();

    private CouponEndpoints(JSONObject seed) {
        JSONArray list = seed.getJSONArray("coupons");
        this.coupons = list == null ? new JSONArray() : list;
        this.goods = seed.getJSONArray("goods");
    }

    static CouponEndpoints register(Map<String, Store.Endpoint> endpoints, JSONObject seed) {
        CouponEndpoints c = new CouponEndpoints(seed);
        endpoints.put("GET /v4/coupon", c::list);
        endpoints.put("POST /v4/coupon/code", c::redeem);
        endpoints.put("POST /v4/coupon/draw", c::draw);
        endpoints.put("GET /v4/coupon/coupon", c::drawable);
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

    /** The user's unused shop coupons. */
    private List<JSONObject> unused(JSONObject user) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject o : owned.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            JSONObject c = coupon("id", o.getIntValue("couponId"));
            if (o.getIntValue("state") == 0 && "OrderCoupon".equals(c.getString("type"))) {
                result.add(c);
            }
        }
        return result;
    }

    /** The discount of the user's unused coupon on these goods; 0 when the user can't use it on them. */
    double discount(JSONObject user, int couponId, Map<Integer, Double> amounts) {
        for (JSONObject c : unused(user)) {
            if (c.getIntValue("id") == couponId) {
                return discountOf(c, amounts);
            }
        }
        return 0;
    }

    /** How many of the user's coupons these goods may use. */
    int usable(JSONObject user, Map<Integer, Double> amounts) {
        int count = 0;
        for (JSONObject c : unused(user)) {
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

    /** SelectCouponBean: the user's unused coupons these goods may use (valid) and may not (invalid). */
    Store.Reply choices(JSONObject user, Map<Integer, Double> amounts) {
        JSONArray valid = new JSONArray();
        JSONArray invalid = new JSONArray();
        for (JSONObject c : unused(user)) {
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
}
