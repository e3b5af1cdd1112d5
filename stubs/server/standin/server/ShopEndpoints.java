// Stand-in server part: shop home page and seckill reminders, search hot keys (the search itself is SearchEndpoints'),
// goods by brand, tag, goods type or 好价 list, brand lists and a coupon's goods, related goods and arrival notices, order
// detail/cancel/confirm/refund and goods evaluations, listed or one found. Orders are Store's list plus the seed's "shopOrders" (paid earlier).
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Deflater;

final class ShopEndpoints {
    private static final int PAGE_SIZE = 20;

    private final JSONObject seed;
    private final List<JSONObject> orders;
    /** Seckill reminders each user asked for: goods ids. */
    private final Map<Integer, Set<Integer>> reminders = new HashMap<>();
    /** Arrival notices each user asked for: goods or SKU ids. */
    private final Map<Integer, Set<Integer>> restockNotices = new HashMap<>();
    private final List<JSONObject> evaluations = new ArrayList<>();
    private int nextEvaluationId = 1;
    /** The server's kept comments; the replies on a goods review are itemType 3 with the review's id as itemId. */
    private final List<JSONObject> comments;

    private ShopEndpoints(JSONObject seed, List<JSONObject> orders, List<JSONObject> comments) {
        this.seed = seed;
        this.orders = orders;
        this.comments = comments;
        for (Object o : seed.getJSONArray("shopOrders")) {
            orders.add(JSON.parseObject(((JSONObject) o).toJSONString()));
        }
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed, List<JSONObject> orders, List<JSONObject> comments) {
        ShopEndpoints s = new ShopEndpoints(seed, orders, comments);
        endpoints.put("GET /v4/store", s::home);
        endpoints.put("POST /v4/store/seckill/*", s::seckill);
        endpoints.put("GET /v4/store/groupBy", s::groupBy);
        endpoints.put("GET /v4/store/brands/*", r -> Store.Reply.ok(s.brands(idOf(r))));
        endpoints.put("GET /v4/store/coupon/*", s::couponGoods);
        endpoints.put("GET /v4/search/hotkey", r -> Store.Reply.ok(seed.getJSONArray("searchHotKeys")));
        endpoints.put("GET /v4/order/*", r -> s.withOrder(r, idOf(r), s::detail));
        endpoints.put("POST /v4/order/cancel/*", r -> s.withOrder(r, idOf(r), o -> s.move(o, 1, 5, "已取消", "订单状态不能取消")));
        endpoints.put("POST /v4/order/confirm/*", r -> s.withOrder(r, idOf(r), o -> s.move(o, 2, 3, "已完成", "订单状态不能确认收货")));
        endpoints.put("GET /v4/order/getDetailByCode", s::byCode);
        endpoints.put("POST /v4/order/refund", s::refund);
        endpoints.put("GET /v4/store/goods/evaluation/*", r -> s.withOrder(r, idOf(r), s::toReview));
        endpoints.put("GET /v4/store/goods/evaluation/info", r -> r.user() == null ? notLoggedIn() : Store.Reply.ok(seed.getJSONObject("evaluationInfo")));
        endpoints.put("POST /v4/store/goods/evaluation/save", s::saveEvaluation);
        endpoints.put("GET /v4/store/goods/evaluation", s::goodsEvaluations);
        endpoints.put("GET /v4/store/goods/evaluation/find", s::findEvaluation);
        endpoints.put("GET /v4/store/goods/*/related", s::related);
        endpoints.put("GET /v4/store/goods/notify/*", s::notifyRestock);
    }

    private static Store.Reply notLoggedIn() {
        return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
    }

    private static int idOf(Store.Request r) {
        return Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1));
    }

    private interface OrderAction {
        Store.Reply answer(JSONObject order);
    }

    private Store.Reply withOrder(Store.Request r, int id, OrderAction action) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (JSONObject order : orders) {
            if (order.getIntValue("id") == id && order.getIntValue("userId") == user.getIntValue("id")) {
                return action.answer(order);
            }
        }
        return Store.Reply.refused("订单不存在");
    }

    private JSONObject goods(int spuOrSku) {
        for (Object o : seed.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            if (g.getIntValue("id") == spuOrSku) {
                return g;
            }
            for (Object s : g.getJSONArray("items")) {
                if (((JSONObject) s).getIntValue("id") == spuOrSku) {
                    return g;
                }
            }
        }
        return null;
    }

    /** The goods id of an order line (Store's lines carry the SKU id as "id"). */
    private int goodsIdOf(JSONObject item) {
        if (item.containsKey("goodsId")) {
            return item.getIntValue("goodsId");
        }
        JSONObject g = goods(item.getIntValue("id"));
        return g == null ? 0 : g.getIntValue("id");
    }

    // ---- shop home ----

    private Store.Reply home(Store.Request r) {
        JSONObject page = seed.getJSONObject("storeHome");
        Deflater deflater = new Deflater();
        deflater.setInput(page.getString("html").getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            zipped.write(buffer, 0, deflater.deflate(buffer));
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("htmlData", Base64.getEncoder().encodeToString(zipped.toByteArray()));
        data.put("pop", page.getJSONObject("pop"));
        return Store.Reply.ok(data);
    }

    private Store.Reply seckill(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        int id = idOf(r);
        for (Object o : seed.getJSONObject("storeHome").getJSONArray("seckills")) {
            JSONObject sale = (JSONObject) o;
            if (sale.getIntValue("goodsId") != id) {
                continue;
            }
            JSONObject g = goods(id);
            Set<Integer> mine = reminders.computeIfAbsent(user.getInteger("id"), k -> new HashSet<>());
            if ("true".equals(r.param("add"))) {
                mine.add(id);
            } else {
                mine.remove(id);
            }
            JSONObject data = new JSONObject(new LinkedHashMap<>());
            data.put("title", g.getString("name") + " 秒杀");
            data.put("name", g.getString("title"));
            long[] window = Store.seckillWindow(sale);
            java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            data.put("seckillStartAt", at.format(new java.util.Date(window[0])));
            data.put("seckillEndAt", at.format(new java.util.Date(window[1])));
            return Store.Reply.ok(data);
        }
        return Store.Reply.refused("秒杀活动不存在");
    }

    // ---- goods lists: GoodsCellEntity ----

    static JSONObject cell(JSONObject g) {
        JSONObject cell = new JSONObject(new LinkedHashMap<>());
        cell.put("thumb", g.getString("thumb"));
        cell.put("title", g.getString("name"));
        cell.put("description", g.getString("description"));
        cell.put("price", g.getString("price"));
        cell.put("proPrice", g.getString("proPrice"));
        cell.put("seckill", g.getIntValue("seckill") == 1);
        cell.put("seckillPrice", g.getJSONArray("items").getJSONObject(0).getString("seckillPrice"));
        cell.put("url", "change://goods?id=" + g.getIntValue("id"));
        return cell;
    }

    /** RelatedGoodsBean: the other goods of the same brand or goods type that are not delisted. */
    private Store.Reply related(Store.Request r) {
        JSONObject of = goods(Integer.parseInt(r.path.split("/")[4]));
        if (of == null) {
            return Store.Reply.refused("商品不存在");
        }
        JSONArray result = new JSONArray();
        for (Object o : seed.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            boolean kin = g.getIntValue("brandId") == of.getIntValue("brandId")
                    || g.containsKey("goodsTypeId") && g.getIntValue("goodsTypeId") == of.getIntValue("goodsTypeId");
            if (g == of || !kin || g.getIntValue("state") == 1) {
                continue;
            }
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("id", String.valueOf(g.getIntValue("id")));
            item.put("thumb", g.getString("thumb"));
            item.put("title", g.getString("name"));
            item.put("price", g.getString("price"));
            item.put("proPrice", g.getString("proPrice"));
            result.add(item);
        }
        return Store.Reply.ok(result);
    }

    /** An arrival notice for goods (or one of its SKUs) out of stock; the message is what the detail screen shows. */
    private Store.Reply notifyRestock(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        int id = idOf(r);
        JSONObject g = goods(id);
        if (g == null) {
            return Store.Reply.refused("商品不存在");
        }
        if (!restockNotices.computeIfAbsent(user.getIntValue("id"), k -> new HashSet<>()).add(id)) {
            return new Store.Reply(StandInServer.OK, "已设置到货提醒", null);
        }
        return new Store.Reply(StandInServer.OK, "到货后将通知您", null);
    }

    private static JSONArray page(List<JSONObject> all, int page) {
        JSONArray result = new JSONArray();
        for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) {
            result.add(all.get(i));
        }
        return result;
    }

    /**
     * StoreListEntity: the goods of a brand (type 1), a goods tag (type 2), a goods type (type 3) or a 好价 list (type 4;
     * tags and 好价 lists are the seed's "goodsGroups"), sorted by sortType (2 price up, 3 down, 4 newest).
     */
    private Store.Reply groupBy(Store.Request r) {
        int type = r.intParam("type", 0);
        if (type < 1 || type > 4) {
            return Store.Reply.refused("暂不支持该商品分组");
        }
        int id = r.intParam("id", 0);
        JSONObject group = null;
        for (Object o : seed.getJSONArray("goodsGroups")) {
            if (((JSONObject) o).getIntValue("type") == type && ((JSONObject) o).getIntValue("id") == id) {
                group = (JSONObject) o;
            }
        }
        if ((type == 2 || type == 4) && group == null) {
            return Store.Reply.refused("商品分组不存在");
        }
        List<JSONObject> found = new ArrayList<>();
        for (Object o : seed.getJSONArray("goods")) {
            if (group == null && ((JSONObject) o).getIntValue(type == 1 ? "brandId" : "goodsTypeId") == id) {
                found.add((JSONObject) o);
            }
        }
        for (Object goodsId : group == null ? new JSONArray() : group.getJSONArray("goodsIds")) {
            found.add(goods((Integer) goodsId));
        }
        int sort = r.intParam("sortType", 0);
        if (sort == 2 || sort == 3) {
            found.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("price")));
        }
        if (sort == 3 || sort == 4) {
            Collections.reverse(found);
        }
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("type", String.valueOf(type));
        if (type == 1) {
            JSONObject brand = Store.byId(seed.getJSONArray("brands"), id);
            info.put("title", brand == null ? "" : brand.getString("name"));
            info.put("name", brand == null ? "" : brand.getString("name"));
            info.put("imageUrl", brand == null ? "" : brand.getString("banner"));
        } else if (group != null) {
            info.put("title", group.getString("title"));
            info.put("name", group.getString("title"));
            info.put("imageUrl", group.getString("poster"));
        } else {
            for (Object o : seed.getJSONArray("goodsTypes")) {
                if (((JSONObject) o).getString("url").endsWith("?id=" + id)) {
                    info.put("title", ((JSONObject) o).getString("title"));
                    info.put("name", ((JSONObject) o).getString("title"));
                    info.put("imageUrl", ((JSONObject) o).getString("poster"));
                }
            }
        }
        List<JSONObject> cells = new ArrayList<>();
        for (JSONObject g : found) {
            cells.add(cell(g));
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("items", page(cells, Math.max(0, r.intParam("page", 0))));
        data.put("info", info);
        return Store.Reply.ok(data);
    }

    /** BrandListBean: every brand (id 0), or the brands with goods of goods type id. */
    private JSONObject brands(int typeId) {
        JSONArray items = new JSONArray();
        for (Object o : seed.getJSONArray("brands")) {
            JSONObject brand = (JSONObject) o;
            boolean ofType = typeId == 0;
            for (Object g : seed.getJSONArray("goods")) {
                ofType |= ((JSONObject) g).getIntValue("brandId") == brand.getIntValue("id") && ((JSONObject) g).getIntValue("goodsTypeId") == typeId;
            }
            if (ofType) {
                JSONObject item = new JSONObject(new LinkedHashMap<>());
                item.put("thumb", brand.getString("thumb"));
                item.put("url", "change://brand?id=" + brand.getIntValue("id"));
                items.add(item);
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("items", items);
        return data;
    }

    /** GoodsListBean: the goods the coupon may be used on (its "goodsIds" when limited, else every goods). */
    private Store.Reply couponGoods(Store.Request r) {
        JSONObject coupon = Store.byId(seed.getJSONArray("coupons"), idOf(r));
        if (coupon == null) {
            return Store.Reply.refused("优惠券不存在");
        }
        List<JSONObject> cells = new ArrayList<>();
        for (Object o : seed.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            if (!coupon.getBooleanValue("limited") || coupon.getJSONArray("goodsIds").contains(g.getIntValue("id"))) {
                cells.add(cell(g));
            }
        }
        return Store.Reply.ok(page(cells, Math.max(0, r.intParam("page", 0))));
    }

    // ---- orders ----

    private Store.Reply detail(JSONObject order) {
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        for (String name : new String[]{"id", "orderNo", "type", "state", "stateStr", "note", "carriage", "evaluate",
                "expireAt", "createdAt", "payedAt", "paymentNo", "shipmentNo", "logisticsUrl"}) {
            d.put(name, order.get(name));
        }
        String[] info = {"", "请在订单关闭前完成付款", "商品已发出，请注意查收", "交易已完成", "", "订单已取消"};
        int state = order.getIntValue("state");
        d.put("stateInfo", state < info.length ? info[state] : "");
        d.put("isPro", order.getIntValue("isPro"));
        d.put("updatedAt", 0);
        JSONObject address = order.getJSONObject("address");
        if (address != null) {
            d.put("realName", address.getString("realName"));
            d.put("cellphone", address.getString("cellphone"));
            d.put("addressProvince", address.getString("province"));
            d.put("addressCity", address.getString("city"));
            d.put("addressDistrict", address.getString("district"));
            d.put("addressStreet", address.getString("street"));
        }
        d.put("price", order.getDoubleValue("price"));
        d.put("payCash", order.getString("price"));
        for (String amount : new String[]{"proAmount", "eventAmount", "couponAmount", "payIntegral", "discountAmount"}) {
            d.put(amount, order.containsKey(amount) ? order.getString(amount) : "0.00");
        }
        d.put("originalAmount", order.containsKey("originalAmount") ? order.getString("originalAmount") : order.getString("price"));
        // the venue coupon the order was placed with, for its 兑换券 row
        if (order.getJSONObject("venueDyCouponsEntity") != null) {
            d.put("venueDyCouponsEntity", order.getJSONObject("venueDyCouponsEntity"));
        }
        d.put("goodsOrderItems", items(order));
        // an order that came with a gift names it and where its row leads
        if (order.getString("giftInfo") != null) {
            d.put("giftInfo", order.getString("giftInfo"));
            d.put("giftInfoUrl", order.getString("giftInfoUrl"));
        }
        return Store.Reply.ok(d);
    }

    private JSONArray items(JSONObject order) {
        JSONArray result = new JSONArray();
        for (Object o : order.getJSONArray("goodsOrderItems")) {
            JSONObject item = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            item.put("id", item.getIntValue("id"));
            item.put("goodsId", goodsIdOf(item));
            item.put("orderId", order.getIntValue("id"));
            item.put("quantity", item.getIntValue("quantity"));
            // a price with two decimals, as the order list sends it (the screens show it as sent)
            item.put("basePrice", String.format("%.2f", item.getDoubleValue("basePrice")));
            item.put("evaluationStatus", item.getIntValue("evaluationStatus"));
            result.add(item);
        }
        return result;
    }

    private Store.Reply move(JSONObject order, int from, int to, String stateStr, String refusal) {
        if (order.getIntValue("state") != from) {
            return Store.Reply.refused(refusal);
        }
        order.put("state", to);
        order.put("stateStr", stateStr);
        return new Store.Reply(StandInServer.OK, to == 3 ? "已确认收货" : "订单已取消", null);
    }

    private JSONObject orderByCode(Store.Request r, JSONObject user) {
        for (JSONObject order : orders) {
            if (order.getString("orderNo").equals(r.param("code")) && order.getIntValue("userId") == user.getIntValue("id")) {
                return order;
            }
        }
        return null;
    }

    private Store.Reply byCode(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = orderByCode(r, user);
        if (order == null) {
            return Store.Reply.refused("订单不存在");
        }
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        for (String name : new String[]{"id", "orderNo", "state", "stateStr", "type"}) {
            d.put(name, order.get(name));
        }
        d.put("price", order.getDoubleValue("price"));
        d.put("goodsOrderItems", items(order));
        return Store.Reply.ok(d);
    }

    private Store.Reply refund(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = orderByCode(r, user);
        if (order == null) {
            return Store.Reply.refused("订单不存在");
        }
        if (!Arrays.asList(2, 3, 4).contains(order.getIntValue("state"))) {
            return Store.Reply.refused("订单状态不能退款");
        }
        if (r.param("detail") == null || r.param("mobile") == null) {
            return Store.Reply.refused("请填写退货原因和电话");
        }
        Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(r.param("goodsOrderItemsIds")).split(",")));
        List<JSONObject> chosen = new ArrayList<>();
        for (Object o : order.getJSONArray("goodsOrderItems")) {
            JSONObject item = (JSONObject) o;
            if (ids.contains(item.getString("id")) && item.getIntValue("status") == 0) {
                chosen.add(item);
            }
        }
        if (chosen.isEmpty()) {
            return Store.Reply.refused("请选择商品");
        }
        JSONObject application = new JSONObject(new LinkedHashMap<>());
        for (String name : new String[]{"detail", "mobile", "refundType", "goodsOrderItemsIds", "refundCode"}) {
            application.put(name, r.param(name));
        }
        JSONArray refunds = order.getJSONArray("refunds");
        if (refunds == null) {
            order.put("refunds", refunds = new JSONArray());
        }
        refunds.add(application);
        for (JSONObject item : chosen) {
            item.put("status", 1);
        }
        return Store.Reply.ok("退货申请已提交");
    }

    // ---- evaluations ----

    private Store.Reply toReview(JSONObject order) {
        JSONArray result = new JSONArray();
        for (Object o : items(order)) {
            JSONObject item = (JSONObject) o;
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            for (String name : new String[]{"id", "goodsId", "thumb", "name", "specInfo", "evaluationStatus"}) {
                cell.put(name, item.get(name));
            }
            result.add(cell);
        }
        return Store.Reply.ok(result);
    }

    private Store.Reply saveEvaluation(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        int score = r.intParam("totalScore", 0);
        if (score < 1 || score > 5) {
            return Store.Reply.refused("请为商品评分");
        }
        for (JSONObject order : orders) {
            if (order.getIntValue("userId") != user.getIntValue("id") || order.getIntValue("state") != 3) {
                continue;
            }
            for (Object o : order.getJSONArray("goodsOrderItems")) {
                JSONObject item = (JSONObject) o;
                if (item.getIntValue("id") != r.intParam("goodsOrderItemId", -1)) {
                    continue;
                }
                if (item.getIntValue("evaluationStatus") == 1) {
                    return Store.Reply.refused("该商品已评价");
                }
                JSONObject e = new JSONObject(new LinkedHashMap<>());
                e.put("id", nextEvaluationId++);
                e.put("userId", user.getIntValue("id"));
                e.put("nickname", user.getString("nickname"));
                e.put("avatar", user.getString("avatar") == null ? "" : user.getString("avatar"));
                e.put("levelImage", "");
                e.put("spuId", goodsIdOf(item));
                e.put("skuId", r.intParam("skuId", 0));
                e.put("goodsOrderItemId", item.getIntValue("id"));
                e.put("specInfo", item.getString("specInfo"));
                e.put("content", r.param("content") == null ? "" : r.param("content"));
                e.put("totalScore", score);
                e.put("selectTags", r.param("selectTags") == null ? "" : r.param("selectTags"));
                for (String name : new String[]{"dimensionOne", "dimensionTwo", "dimensionThree"}) {
                    e.put(name, r.intParam(name, 0));
                }
                // the pictures sent with the review, as the server keeps them (none: no pictures)
                e.put("pictures", r.param("files"));
                e.put("createdAt", System.currentTimeMillis());
                evaluations.add(0, e);
                item.put("evaluationStatus", 1);
                boolean all = true;
                for (Object other : order.getJSONArray("goodsOrderItems")) {
                    all &= ((JSONObject) other).getIntValue("evaluationStatus") == 1;
                }
                order.put("evaluate", all ? 1 : 0);
                JSONObject done = new JSONObject(new LinkedHashMap<>());
                done.put("title", "评价成功");
                done.put("describe", "感谢你对「" + item.getString("name") + "」的评价");
                return Store.Reply.ok(done);
            }
        }
        return Store.Reply.refused("订单商品不存在或未完成");
    }

    /** EvaluationDescBean: a kept review, by its id or by the order line it reviews. */
    private Store.Reply findEvaluation(Store.Request r) {
        for (JSONObject e : evaluations) {
            if (e.getIntValue("id") == r.intParam("id", -1) || e.getIntValue("goodsOrderItemId") == r.intParam("goodsOrderItemId", -1)) {
                return Store.Reply.ok(reviewView(e, Math.max(0, r.intParam("page", 0)), PAGE_SIZE));
            }
        }
        return Store.Reply.refused("评价不存在");
    }

    /**
     * A kept review as the screens show it, with the replies posted on it (oldest first; this page of them) and how many
     * there are. A reply row's rootId is the review; its parentId is the review too, or the reply it answers (whose
     * author the row names).
     */
    private JSONObject reviewView(JSONObject e, int page, int size) {
        List<JSONObject> replies = new ArrayList<>();
        for (JSONObject c : comments) {
            if (c.getIntValue("itemType") == 3 && c.getIntValue("itemId") == e.getIntValue("id")) {
                replies.add(c);
            }
        }
        JSONArray rows = new JSONArray();
        for (int i = page * size; i < Math.min(replies.size(), (page + 1) * size); i++) {
            JSONObject c = replies.get(i);
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            for (String name : new String[]{"id", "userId", "nickname", "pro", "body", "createAt", "likesCount", "like", "replyUserId", "replyNickname"}) {
                row.put(name, c.get(name));
            }
            row.put("avatar", c.getString("avatar") == null ? "" : c.getString("avatar"));
            row.put("levelImage", "");
            row.put("rootId", String.valueOf(e.getIntValue("id")));
            row.put("parentId", String.valueOf(c.getIntValue("parentId") == 0 ? e.getIntValue("id") : c.getIntValue("parentId")));
            rows.add(row);
        }
        JSONObject view = new JSONObject(new LinkedHashMap<>(e));
        view.put("commentCount", replies.size());
        view.put("comments", rows);
        return view;
    }

    private Store.Reply goodsEvaluations(Store.Request r) {
        int spuId = r.intParam("spuId", 0);
        int tagId = r.intParam("tagId", 0);
        List<JSONObject> ofGoods = new ArrayList<>();
        Map<Integer, Integer> tagCounts = new LinkedHashMap<>();
        int all = 0;
        for (JSONObject e : evaluations) {
            if (e.getIntValue("spuId") != spuId) {
                continue;
            }
            all++;
            List<String> tags = Arrays.asList(e.getString("selectTags").split(";"));
            for (String t : tags) {
                if (t.matches("\\d+")) {
                    tagCounts.merge(Integer.parseInt(t), 1, Integer::sum);
                }
            }
            if (tagId == 0 || tags.contains(String.valueOf(tagId))) {
                ofGoods.add(e);
            }
        }
        int page = Math.max(0, r.intParam("page", 0));
        JSONArray items = new JSONArray();
        for (int i = page * PAGE_SIZE; i < Math.min(ofGoods.size(), (page + 1) * PAGE_SIZE); i++) {
            items.add(reviewView(ofGoods.get(i), 0, 3));
        }
        // EvaluationFragment takes tag 0 (最新, all reviews) at position 0 as its default
        JSONArray tags = new JSONArray();
        JSONObject latest = new JSONObject(new LinkedHashMap<>());
        latest.put("id", 0);
        latest.put("name", "最新");
        latest.put("num", String.valueOf(all));
        tags.add(latest);
        JSONObject info = seed.getJSONObject("evaluationInfo");
        for (String group : new String[]{"goodTags", "badTags"}) {
            for (Object o : info.getJSONArray(group)) {
                JSONObject tag = (JSONObject) o;
                if (tagCounts.containsKey(tag.getIntValue("id"))) {
                    JSONObject t = new JSONObject(new LinkedHashMap<>());
                    t.put("id", tag.getIntValue("id"));
                    t.put("name", tag.getString("name"));
                    t.put("num", String.valueOf(tagCounts.get(tag.getIntValue("id"))));
                    tags.add(t);
                }
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("total", ofGoods.size());
        data.put("items", items);
        data.put("tags", tags);
        return Store.Reply.ok(data);
    }
}
