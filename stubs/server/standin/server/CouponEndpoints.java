// Stand-in server part: the user's shop coupons (/v4/coupon), redeemed by code from the seed's "coupons", kept per user.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CouponEndpoints {
    private static final int PAGE_SIZE = 10;
    private static final String[] STATE_STRINGS = {"立即使用", "已使用", "已过期"};

    private final JSONArray coupons;
    /** Each user's coupons: {couponId, state} (0 unused, 1 used, 2 expired), newest first. */
    private final Map<Integer, List<JSONObject>> owned = new HashMap<>();

    private CouponEndpoints(JSONObject seed) {
        JSONArray list = seed.getJSONArray("coupons");
        this.coupons = list == null ? new JSONArray() : list;
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed) {
        CouponEndpoints c = new CouponEndpoints(seed);
        endpoints.put("GET /v4/coupon", c::list);
        endpoints.put("POST /v4/coupon/code", c::redeem);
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
            cell.put("limited", false);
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
        List<JSONObject> mine = owned.computeIfAbsent(user.getInteger("id"), id -> new ArrayList<>());
        for (JSONObject o : mine) {
            if (o.getIntValue("couponId") == c.getIntValue("id")) {
                return Store.Reply.refused("已兑换过该优惠券");
            }
        }
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("couponId", c.getIntValue("id"));
        o.put("state", 0);
        mine.add(0, o);
        return Store.Reply.ok("兑换成功");
    }
}
