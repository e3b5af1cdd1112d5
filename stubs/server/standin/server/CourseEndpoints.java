// Stand-in server part: video courses ({Course} = /v4/course) from the seed's "courses": the list (with the seed's
// "courseBanners"), a course's detail (with its channel and whether the user follows it),
// free join for members (pro 1 or 5), and the paid order of a non-member (confirm, create: an unpaid Ping++ charge of
// what is left after coupons and 积分抵扣).
// A course is bought only by a member's join or by an order that owes nothing; payments never succeed here. Course
// orders ("CourseOrder") are kept in the orders list that GET /v4/order lists, numbered from the same count.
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
import java.util.function.IntSupplier;

final class CourseEndpoints {
    private static final int PAGE_SIZE = 20;

    private final JSONArray courses;
    /** The course tab's banners (photo, url: a link the app opens). */
    private final JSONArray banners;
    /** The seed's channels; a course names its own by channelId. */
    private final JSONArray channels;
    /** Each user's followed channel ids, as POST /v4/channel/follow keeps them. */
    private final Map<Integer, Set<Integer>> follows;
    /** The server's kept comments; a course's are itemType 2. */
    private final List<JSONObject> comments;
    /** Each user's bought/joined course ids. */
    private final Map<Integer, Set<Integer>> bought = new HashMap<>();
    /** The server's orders (goods and courses), newest first. */
    private final List<JSONObject> orders;
    private final IntSupplier nextOrderId;
    private final CouponEndpoints coupons;
    private final Store.Points points;

    private CourseEndpoints(JSONObject seed, List<JSONObject> comments, List<JSONObject> orders, IntSupplier nextOrderId,
                            CouponEndpoints coupons, Map<Integer, Set<Integer>> follows, Store.Points points) {
        JSONArray list = seed.getJSONArray("courses");
        courses = list == null ? new JSONArray() : list;
        JSONArray seeded = seed.getJSONArray("courseBanners");
        banners = seeded == null ? new JSONArray() : seeded;
        JSONArray seededChannels = seed.getJSONArray("channels");
        channels = seededChannels == null ? new JSONArray() : seededChannels;
        this.follows = follows;
        this.comments = comments;
        this.orders = orders;
        this.nextOrderId = nextOrderId;
        this.coupons = coupons;
        this.points = points;
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed, List<JSONObject> comments,
                         List<JSONObject> orders, IntSupplier nextOrderId, CouponEndpoints coupons,
                         Map<Integer, Set<Integer>> follows, Store.Points points) {
        CourseEndpoints c = new CourseEndpoints(seed, comments, orders, nextOrderId, coupons, follows, points);
        endpoints.put("GET /v4/course", c::list);
        endpoints.put("GET /v4/course/*", c::detail);
        endpoints.put("GET /v4/course/*/buy", c::join);
        endpoints.put("GET /v4/course/user", c::mine);
        endpoints.put("GET /v4/course/order/confirm", c::confirm);
        endpoints.put("POST /v4/course/order/create", c::create);
    }

    static boolean isMember(JSONObject user) {
        int pro = user.getIntValue("pro");
        return pro == 1 || pro == 5;
    }

    private JSONObject course(int id) {
        return Store.byId(courses, id);
    }

    private boolean hasBought(JSONObject user, int id) {
        return user != null && bought.getOrDefault(user.getInteger("id"), new HashSet<>()).contains(id);
    }

    private static int idInPath(Store.Request request, int fromEnd) {
        String[] parts = request.path.split("/");
        return Integer.parseInt(parts[parts.length - 1 - fromEnd]);
    }

    private static Store.Reply notLoggedIn() {
        return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
    }

    private JSONObject item(JSONObject course, JSONObject user) {
        JSONObject item = new JSONObject(new LinkedHashMap<>());
        for (String name : new String[]{"id", "title", "describes", "poster", "price", "proPrice", "learnNum"}) {
            item.put(name, course.get(name));
        }
        item.put("bought", hasBought(user, course.getIntValue("id")));
        return item;
    }

    private Store.Reply list(Store.Request request) {
        JSONObject user = request.user();
        int page = Math.max(0, request.intParam("page", 0));
        JSONArray items = new JSONArray();
        for (int i = page * PAGE_SIZE; i < Math.min(courses.size(), (page + 1) * PAGE_SIZE); i++) {
            items.add(item(courses.getJSONObject(i), user));
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("items", items);
        data.put("banners", banners);
        return Store.Reply.ok(data);
    }

    private Store.Reply detail(Store.Request request) {
        JSONObject course = course(idInPath(request, 0));
        if (course == null) {
            return Store.Reply.refused("课程不存在");
        }
        JSONObject user = request.user();
        JSONObject data = new JSONObject(new LinkedHashMap<>(course));
        data.put("bought", hasBought(user, course.getIntValue("id")));
        data.put("userProState", user == null ? 0 : user.getIntValue("pro"));
        int commentNum = 0;
        for (JSONObject comment : comments) {
            commentNum += comment.getIntValue("itemId") == course.getIntValue("id") && comment.getIntValue("itemType") == 2 ? 1 : 0;
        }
        data.put("commentNum", commentNum);
        // the page's channel row: the course's channel and whether the user follows it
        JSONObject channel = Store.byId(channels, course.getIntValue("channelId"));
        if (channel != null) {
            data.put("channelName", channel.getString("name"));
            data.put("channelAvatar", channel.getString("avatar"));
            data.put("channelDescribes", channel.getString("describes"));
            data.put("channelIsFollow", Store.follows(follows, user, channel.getIntValue("id")));
        }
        return Store.Reply.ok(data);
    }

    /** GET /v4/course/{id}/buy: a member joins free; anyone else is told to buy or become a member. */
    private Store.Reply join(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject course = course(idInPath(request, 1));
        if (course == null) {
            return Store.Reply.refused("课程不存在");
        }
        if (!isMember(user)) {
            return Store.Reply.refused("开通会员后可免费学习，或购买该课程");
        }
        bought.computeIfAbsent(user.getInteger("id"), k -> new HashSet<>()).add(course.getIntValue("id"));
        return Store.Reply.ok("加入成功");
    }

    private Store.Reply mine(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> mine = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            if (hasBought(user, courses.getJSONObject(i).getIntValue("id"))) {
                mine.add(item(courses.getJSONObject(i), user));
            }
        }
        int page = Math.max(0, request.intParam("page", 0));
        return Store.Reply.ok(new JSONArray(new ArrayList<>(mine.subList(Math.min(mine.size(), page * PAGE_SIZE),
                Math.min(mine.size(), (page + 1) * PAGE_SIZE)))));
    }

    static double priceFor(JSONObject course, JSONObject user) {
        return isMember(user) ? course.getDoubleValue("proPrice") : course.getDoubleValue("price");
    }

    private Store.Reply confirm(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject course = course(request.intParam("id", -1));
        if (course == null) {
            return Store.Reply.refused("课程不存在");
        }
        if (hasBought(user, course.getIntValue("id"))) {
            return Store.Reply.refused("已购买该课程");
        }
        JSONObject item = new JSONObject(new LinkedHashMap<>());
        item.put("thumb", course.getString("poster"));
        item.put("name", course.getString("title"));
        item.put("specInfo", course.getString("describes"));
        item.put("price", String.format("%.2f", course.getDoubleValue("price")));
        item.put("quantity", "1");
        item.put("pro", isMember(user));
        JSONArray items = new JSONArray();
        items.add(item);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("items", items);
        data.put("pro", user.getIntValue("pro"));
        data.put("proPrice", String.format("%.2f", course.getDoubleValue("proPrice")));
        data.put("proInfo", "会员价");
        data.put("eventPrice", "0.00");
        Map<Integer, Double> amounts = Map.of(course.getIntValue("id"), priceFor(course, user));
        double coupon = coupons.discount(user, "CourseCoupon", request.intParam("couponId", 0), amounts);
        data.put("couponId", coupon > 0 ? request.intParam("couponId", 0) : 0);
        data.put("couponPrice", String.format("%.2f", coupon));
        data.put("couponNum", coupons.usable(user, "CourseCoupon", amounts));
        data.put("totalPrice", Math.round((priceFor(course, user) - coupon) * 100) / 100.0);
        data.put("cbTotal", 0);
        data.put("cbCanUse", "0");
        data.put("cbCanUsePrice", "0.00");
        data.put("cbPrice", 0.0);
        data.put("cbRules", new JSONArray());
        return Store.Reply.ok(data);
    }

    /** POST /v4/course/order/create: keeps an unpaid order and answers its Ping++ charge (points that pay it all buy it). */
    private Store.Reply create(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject course = course(request.intParam("id", -1));
        if (course == null) {
            return Store.Reply.refused("课程不存在");
        }
        if (hasBought(user, course.getIntValue("id"))) {
            return Store.Reply.refused("已购买该课程");
        }
        int couponId = request.intParam("couponId", 0);
        double coupon = coupons.discount(user, "CourseCoupon", couponId, Map.of(course.getIntValue("id"), priceFor(course, user)));
        double price = Math.round((priceFor(course, user) - coupon) * 100) / 100.0;
        String sent = request.param("totalPrice");
        if (sent != null && Math.abs(Double.parseDouble(sent) - price) > 0.005) {
            return Store.Reply.refused("课程价格已变化，请重新确认");
        }
        // the confirmed total is before the venue coupon, which comes off here
        double venueCoupon = coupons.venueDiscount(user, request.intParam("dyCouponsId", 0), price);
        price = Math.round((price - venueCoupon) * 100) / 100.0;
        // 积分抵扣 (payType 3 or 4) comes off what is left; points that pay it all buy the course at once
        double integral = points.take(user, request.intParam("payType", 1), price, "积分抵扣·" + course.getString("title"));
        if (integral < 0) {
            return Store.Reply.refused("积分不足");
        }
        price = Math.round((price - integral) * 100) / 100.0;
        if (coupon > 0) {
            coupons.use(user, couponId);
        }
        int id = nextOrderId.getAsInt();
        boolean member = isMember(user);
        // the order as the order list and detail read it: one line, the course (goodsId is the course's id)
        JSONObject line = new JSONObject(new LinkedHashMap<>());
        line.put("id", String.valueOf(id * 10 + 1));
        line.put("orderId", String.valueOf(id));
        line.put("goodsId", course.getIntValue("id"));
        line.put("thumb", course.getString("poster"));
        line.put("name", course.getString("title"));
        line.put("specInfo", course.getString("describes"));
        line.put("basePrice", String.format("%.2f", course.getDoubleValue("price")));
        line.put("quantity", "1");
        line.put("status", 0);
        JSONArray lines = new JSONArray();
        lines.add(line);
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("id", id);
        order.put("userId", user.getIntValue("id"));
        order.put("orderNo", String.format("CO%08d", id));
        order.put("price", String.format("%.2f", price));
        order.put("state", price == 0 ? 3 : Store.ORDER_UNPAID);
        order.put("stateStr", price == 0 ? "已完成" : "待付款");
        order.put("type", "CourseOrder");
        order.put("isPro", member ? "1" : "0");
        order.put("originalAmount", String.format("%.2f", course.getDoubleValue("price")));
        order.put("proAmount", String.format("%.2f", course.getDoubleValue("price") - priceFor(course, user)));
        order.put("couponAmount", String.format("%.2f", coupon));
        CouponEndpoints.keepVenueCoupon(order, venueCoupon);
        order.put("payIntegral", String.format("%.2f", integral));
        order.put("createdAt", System.currentTimeMillis());
        order.put("hasCarriage", 0);
        order.put("carriage", "0.00");
        order.put("evaluate", 0);
        order.put("expireAt", price == 0 ? 0L : System.currentTimeMillis() + 30 * 60 * 1000L);
        order.put("payWay", request.param("payWay"));
        order.put("goodsOrderItems", lines);
        orders.add(0, order);
        if (price == 0) {
            order.put("payedAt", System.currentTimeMillis());
            order.put("paymentNo", String.format("JF%08d", id));
            bought.computeIfAbsent(user.getInteger("id"), k -> new HashSet<>()).add(course.getIntValue("id"));
            coupons.useVenueCoupon(user, request.intParam("dyCouponsId", 0));
        }
        return Store.Reply.ok(charge(order.getString("orderNo"), id, price, request.param("payWay")));
    }

    /** An unpaid Ping++ charge for an order, as {orderId, changeInfo}. */
    static JSONObject charge(String orderNo, int orderId, double price, String payWay) {
        // Ping++ creates a real charge through its own API and assigns the id there. Here the
        // charge object is only built locally, with an id taken from the order number and livemode
        // set to false, and the Ping++ service is never called.
        JSONObject charge = new JSONObject(new LinkedHashMap<>());
        charge.put("id", "ch_standin_" + orderNo);
        charge.put("object", "charge");
        charge.put("order_no", orderNo);
        charge.put("amount", Math.round(price * 100));
        charge.put("channel", payWay == null ? "alipay" : payWay);
        charge.put("livemode", false);
        charge.put("paid", false);
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("orderId", orderId);
        result.put("changeInfo", charge.toJSONString());
        return result;
    }
}
