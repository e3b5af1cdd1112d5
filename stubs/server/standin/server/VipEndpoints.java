// Stand-in server part: memberships and cards ({Vip} = /v4/vip and the card endpoints). The member page and its plans
// come from the seed's "vipMembers", the stores of the Change membership from "vipVenues", the coaches from
// "venueUsers", the page's coupon strip from CouponEndpoints. Orders (Pro plans, coach classes, month cards, pass and
// youth cards) are kept unpaid with a Ping++ charge of their rest that never succeeds here; a plan coupon, a venue
// coupon and the user's points (积分抵扣) come off an order's price, and one they pay in full is paid and gives its
// membership or card at once. A card changes hands only by a refund or by a transfer its receiver
// accepts.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VipEndpoints {
    private static final String[] APPLY_FIELDS = {"address", "birth", "career", "email", "idcard", "name", "nationality",
            "phone", "urgentLinker"};

    private final JSONArray members;
    private final JSONArray venues;
    /** The stores' staff (seed "venueUsers"): a user with a record here is a coach and sees the coach page. */
    private final JSONArray venueUsers;
    private final JSONArray coachClasses;
    /** Each user's membership application (ChangeApplyDetail). */
    private final Map<Integer, JSONObject> applies = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    /** The Change membership cards (seed "vipCards"), one per user and store; a refunded card is kept with "refunded". */
    private final List<JSONObject> cards = new ArrayList<>();
    /** The pass and youth cards users hold (seed "passCards", by userId and cardType). */
    private final JSONArray passCards;
    private int nextOrderId = 1;
    private final Map<Integer, JSONObject> users;
    private final String agreement;
    private final String youthAgreement;
    private final JSONArray invites;
    /** Card transfers (cardType 0 membership card, 1 pass card, 3 youth card); status 0 waits for the receiver. */
    private final List<JSONObject> transfers = new ArrayList<>();
    private final CouponEndpoints coupons;
    private final Store.Points points;

    private VipEndpoints(JSONObject seed, Map<Integer, JSONObject> users, CouponEndpoints coupons, Store.Points points) {
        this.users = users;
        this.coupons = coupons;
        this.points = points;
        agreement = seed.getString("changeAgreement");
        youthAgreement = seed.getString("youthAgreement");
        invites = seed.getJSONArray("vipInvites") == null ? new JSONArray() : seed.getJSONArray("vipInvites");
        members = seed.getJSONArray("vipMembers") == null ? new JSONArray() : seed.getJSONArray("vipMembers");
        coachClasses = seed.getJSONArray("coachClasses") == null ? new JSONArray() : seed.getJSONArray("coachClasses");
        venues = seed.getJSONArray("vipVenues") == null ? new JSONArray() : seed.getJSONArray("vipVenues");
        venueUsers = seed.getJSONArray("venueUsers") == null ? new JSONArray() : seed.getJSONArray("venueUsers");
        passCards = seed.getJSONArray("passCards") == null ? new JSONArray() : seed.getJSONArray("passCards");
        JSONArray seedCards = seed.getJSONArray("vipCards") == null ? new JSONArray() : seed.getJSONArray("vipCards");
        for (int i = 0; i < seedCards.size(); i++) {
            JSONObject card = new JSONObject(new LinkedHashMap<>(seedCards.getJSONObject(i)));
            cards.add(card);
            // the holder signed the membership contract when the card was opened
            JSONObject apply = new JSONObject(new LinkedHashMap<>());
            for (String name : APPLY_FIELDS) {
                apply.put(name, card.get(name));
            }
            apply.put("id", card.getIntValue("applyId"));
            apply.put("sex", card.getIntValue("sex"));
            apply.put("venueId", card.getIntValue("venueId"));
            apply.put("status", 1);
            apply.put("signFlowId", "flow-" + card.getIntValue("userId") + "-" + card.getIntValue("venueId"));
            applies.put(card.getInteger("userId"), apply);
        }
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed, Map<Integer, JSONObject> users, CouponEndpoints coupons,
                         Store.Points points) {
        VipEndpoints v = new VipEndpoints(seed, users, coupons, points);
        endpoints.put("GET /v4/vip", r -> v.loggedIn(r, u -> Store.Reply.ok(v.page(u))));
        endpoints.put("GET /v4/vip/confirm", r -> v.loggedIn(r, u -> v.confirm(r, u)));
        endpoints.put("POST /v4/vip/create", r -> v.loggedIn(r, u -> v.create(r, u)));
        endpoints.put("POST /v4/vip/myVenueOpenList", r -> Store.Reply.ok(v.venues));
        endpoints.put("POST /v4/vip/myVenueOpenListInfraredPeopleCounter", r -> Store.Reply.ok(v.headCounts()));
        endpoints.put("POST /v4/vip/getChangeApplyDetail", r -> v.loggedIn(r, u -> Store.Reply.ok(v.applyOf(u))));
        endpoints.put("POST /v4/vip/createChangeApply", r -> v.loggedIn(r, u -> v.createApply(r, u)));
        endpoints.put("POST /v4/vip/getChangeDetail", r -> v.loggedIn(r, u -> v.cards(u)));
        endpoints.put("POST /v4/vip/refundApplyMsg", r -> v.loggedIn(r, u -> v.refundMsg(r, u)));
        endpoints.put("POST /v4/vip/refund", r -> v.loggedIn(r, u -> v.refund(r, u)));
        endpoints.put("POST /v4/changePassOrder/yearPassCard", r -> v.loggedIn(r, u -> Store.Reply.ok(v.passCard(r, u))));
        endpoints.put("POST /v4/changePassOrder/lastTrainInfo", r -> v.loggedIn(r, u -> Store.Reply.ok(v.trainInfo(u))));
        endpoints.put("POST /v4/venueUser/venueUserList", r -> Store.Reply.ok(v.venueUsersOf(r.user())));
        endpoints.put("POST /v4/venueClassOrder/pay", r -> v.loggedIn(r, u -> v.payCoachClass(r, u)));
        endpoints.put("POST /v4/vip/getChangeMini", r -> v.loggedIn(r, u -> Store.Reply.ok(Map.of("key", v.agreement))));
        endpoints.put("POST /v4/trainClass/getTrainInfo", r -> v.loggedIn(r, u -> Store.Reply.ok(Map.of("key", v.youthAgreement))));
        endpoints.put("POST /v4/vip/updChangeApply", r -> v.loggedIn(r, u -> v.updateApply(r, u)));
        endpoints.put("POST /v4/vip/inviteList", r -> v.loggedIn(r, u -> Store.Reply.ok(v.invitesOf(r, u))));
        endpoints.put("POST /v4/venueOrder/create", r -> v.loggedIn(r, u -> v.monthCardOrder(r, u)));
        endpoints.put("GET /v4/venueOrder/pay", r -> v.loggedIn(r, u -> v.payStatus(r, u, "月卡")));
        endpoints.put("GET /v4/vip/pay", r -> v.loggedIn(r, u -> v.payStatus(r, u, "会员")));
        endpoints.put("POST /v4/changePassOrder/pay", r -> v.loggedIn(r, u -> v.passCardOrder(r, u)));
        endpoints.put("POST /v4/changePassOrder/refundApplyMsg", r -> v.loggedIn(r, u -> v.passRefundMsg(r, u)));
        endpoints.put("POST /v4/changePassOrder/refund", r -> v.loggedIn(r, u -> v.passRefund(r, u)));
        endpoints.put("POST /v4/changePassOrder/updUrgentLinker", r -> v.loggedIn(r, u -> v.updateLinker(r, u)));
        endpoints.put("POST /v4/venue/getVenueSimpleList", r -> Store.Reply.ok(v.simpleVenues()));
        endpoints.put("POST /v4/transferCardRecord/getUnFinishNumForApp", r -> Store.Reply.ok(v.transfersTo(r.user())));
        endpoints.put("POST /v4/transferCardRecord/getTransferCardInfo", r -> v.loggedIn(r, u -> v.transferInfo(r, u)));
        endpoints.put("POST /v4/transferCardRecord/transferCard", r -> v.loggedIn(r, u -> v.transfer(r, u)));
        endpoints.put("POST /v4/transferCardRecord/handReceiveCard", r -> v.loggedIn(r, u -> v.receive(r, u)));
        endpoints.put("POST /v4/cardOrder/changeList", r -> v.loggedIn(r, u -> Store.Reply.ok(v.cardOrders(r, u, "change"))));
        endpoints.put("POST /v4/cardOrder/passList", r -> v.loggedIn(r, u -> Store.Reply.ok(v.cardOrders(r, u, "pass"))));
        endpoints.put("POST /v4/cardOrder/youthList", r -> v.loggedIn(r, u -> Store.Reply.ok(v.cardOrders(r, u, "youth"))));
    }

    private interface UserAction {
        Store.Reply answer(JSONObject user);
    }

    private Store.Reply loggedIn(Store.Request request, UserAction action) {
        JSONObject user = request.user();
        return user == null ? new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null) : action.answer(user);
    }

    /** POST /v4/venueUser/venueUserList: the user's staff records; none for a guest or a user who is no coach. */
    private JSONArray venueUsersOf(JSONObject user) {
        JSONArray mine = new JSONArray();
        for (int i = 0; user != null && i < venueUsers.size(); i++) {
            if (venueUsers.getJSONObject(i).getIntValue("userId") == user.getIntValue("id")) {
                mine.add(venueUsers.getJSONObject(i));
            }
        }
        return mine;
    }

    /** GET /v4/vip: VipUiEntity of the user. */
    private JSONObject page(JSONObject user) {
        int pro = user.getIntValue("pro");
        JSONObject page = new JSONObject(new LinkedHashMap<>());
        page.put("userId", user.getIntValue("id"));
        page.put("nickName", user.getString("nickname"));
        page.put("avatar", user.getString("avatar"));
        page.put("pro", pro);
        page.put("vipInfo", pro == 0 ? "您还不是会员" : "会员生效中");
        page.put("superButtonText", pro == 0 ? "立即开通" : "立即续费");
        page.put("proButtonText", pro == 0 ? "立即开通" : "立即续费");
        page.put("changeButtonText", "选择门店");
        page.put("isTrainVip", user.getIntValue("isTrainVip"));
        page.put("isPassVip", user.getIntValue("isPassVip"));
        page.put("members", JSON.parseArray(members.toJSONString()));
        page.put("coupons", coupons.offered());
        return page;
    }

    private JSONObject plan(int vipType, int planType) {
        for (int i = 0; i < members.size(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (member.getIntValue("type") != vipType) {
                continue;
            }
            JSONArray plans = member.getJSONArray("plans");
            for (int j = 0; j < plans.size(); j++) {
                if (plans.getJSONObject(j).getIntValue("type") == planType) {
                    return plans.getJSONObject(j);
                }
            }
        }
        return null;
    }

    /** GET /v4/vip/confirm: VipConfirmUiEntity of a plan; exchange codes (payType 7) are not known here. */
    private Store.Reply confirm(Store.Request request, JSONObject user) {
        JSONObject plan = plan(request.intParam("vipType", -1), request.intParam("planType", -1));
        if (plan == null) {
            return Store.Reply.refused("套餐不存在");
        }
        if ("7".equals(request.param("payType"))) {
            return Store.Reply.refused("兑换码无效");
        }
        int quantity = Math.max(1, request.intParam("quantity", 1));
        double[] prices = prices(request, user, plan);
        if (prices[2] < 0) {
            return Store.Reply.refused("积分不足");
        }
        JSONObject confirm = new JSONObject(new LinkedHashMap<>());
        confirm.put("planName", plan.getString("name"));
        confirm.put("planTitle", plan.getString("title"));
        confirm.put("planType", plan.getIntValue("type"));
        confirm.put("quantity", quantity);
        confirm.put("planPrice", plan.getDoubleValue("price"));
        confirm.put("couponId", prices[0] > 0 ? request.intParam("couponId", 0) : 0);
        confirm.put("couponPrice", prices[0]);
        confirm.put("couponNum", coupons.usable(user, "ProPlanCoupon", Map.of(plan.getIntValue("id"), plan.getDoubleValue("price") * quantity)));
        confirm.put("payTotal", Math.round((prices[1] - prices[2]) * 100) / 100.0);
        confirm.put("vipType", request.intParam("vipType", -1));
        return Store.Reply.ok(confirm);
    }

    /**
     * What the plan's order costs: {the plan coupon couponId takes off, the total after it and the venue coupon dyCouponsId,
     * the points payType would take off that total, asked without taking them (-1: too few)}.
     */
    private double[] prices(Store.Request request, JSONObject user, JSONObject plan) {
        double price = plan.getDoubleValue("price") * Math.max(1, request.intParam("quantity", 1));
        double coupon = coupons.discount(user, "ProPlanCoupon", request.intParam("couponId", 0), Map.of(plan.getIntValue("id"), price));
        double venueCoupon = Math.min(coupons.venueDiscount(user, request.intParam("dyCouponsId", 0), price), price - coupon);
        double total = Math.round((price - coupon - venueCoupon) * 100) / 100.0;
        return new double[]{coupon, total, points.take(user, request.intParam("payType", 1), total, null)};
    }

    /**
     * POST /v4/vip/create: keeps an order of the plan, less its coupons and points (payType 3, 4), and answers its charge
     * (PayResp) of the rest; an order with nothing left to charge is paid and gives the membership at once.
     */
    private Store.Reply create(Store.Request request, JSONObject user) {
        JSONObject plan = plan(request.intParam("vipType", -1), request.intParam("planType", -1));
        if (plan == null) {
            return Store.Reply.refused("套餐不存在");
        }
        double[] prices = prices(request, user, plan);
        if (prices[2] < 0) {
            return Store.Reply.refused("积分不足");
        }
        String sent = request.param("totalPrice");
        if (sent != null && Math.abs(Double.parseDouble(sent) - (prices[1] - prices[2])) > 0.005) {
            return Store.Reply.refused("价格已变化，请重新确认");
        }
        if (prices[0] > 0) {
            coupons.use(user, request.intParam("couponId", 0));
        }
        JSONObject pay = pointsOrder(user, "vip", prices[1], request.param("payWay"), request.intParam("payType", 1), request.intParam("dyCouponsId", 0),
                plan.getString("title"), () -> giveMembership(user, request.intParam("vipType", -1), plan, Math.max(1, request.intParam("quantity", 1))));
        pay.put("uuid", request.param("uuid"));
        return Store.Reply.ok(pay);
    }

    /** A paid membership: Pro (vipType 0) adds the plan's time to the user's Pro time; Change (5) opens the card of the store the contract names. */
    private void giveMembership(JSONObject user, int vipType, JSONObject plan, int quantity) {
        if (vipType == 0) {
            user.put("pro", user.getIntValue("pro") == 0 ? 1 : user.getIntValue("pro"));
            long from = Math.max(System.currentTimeMillis(), user.getLongValue("proExpiresAt"));
            user.put("proExpiresAt", from + quantity * (plan.getIntValue("type") == 3 ? 366L : 31L) * 24 * 60 * 60 * 1000);
        } else if (vipType == 5) {
            JSONObject apply = applyOf(user);
            JSONObject venue = venue(apply.getIntValue("venueId"));
            JSONObject card = new JSONObject(new LinkedHashMap<>());
            card.put("id", cards.isEmpty() ? 1 : cards.get(cards.size() - 1).getIntValue("id") + 1);
            card.put("userId", user.getIntValue("id"));
            card.put("applyId", apply.getIntValue("id"));
            card.put("venueId", apply.getIntValue("venueId"));
            card.put("venueName", venue == null ? null : venue.getString("name"));
            for (String name : APPLY_FIELDS) {
                card.put(name, apply.get(name));
            }
            card.put("sex", apply.getIntValue("sex"));
            card.put("openStr", "开通月卡");
            card.put("isOpenMonth", 0);
            card.put("monthPrice", venue == null ? 0 : venue.getDoubleValue("monthPrice"));
            card.put("price", plan.getDoubleValue("price"));
            card.put("openedAt", System.currentTimeMillis());
            card.put("expireAt", System.currentTimeMillis() + quantity * 366L * 24 * 60 * 60 * 1000);
            cards.add(card);
            user.put("pro", 5);
        }
    }

    /**
     * Keeps an order of price less the points payType takes (Store.takePoints; they stay the user's while it is unpaid, its
     * payIntegral) and answers the Ping++ charge of the rest; an order with nothing left is paid at once, with no charge,
     * its venue coupon dyCouponsId used up, and paid runs. Null when the points don't do what the payType says.
     */
    private JSONObject pointsOrder(JSONObject user, String type, double price, String payWay, int payType, int dyCouponsId, String what,
                                   Runnable paid) {
        double integral = points.take(user, payType, price, "积分抵扣·" + what);
        if (integral < 0) {
            return null;
        }
        double rest = Math.round((price - integral) * 100) / 100.0;
        JSONObject pay = order(user, type, rest, payWay);
        JSONObject order = orders.get(orders.size() - 1);
        order.put("payIntegral", integral);
        if (rest <= 0) {
            // the cashier hands the order back to the page without Ping++
            order.put("paid", true);
            pay.remove("changeInfo");
            coupons.useVenueCoupon(user, dyCouponsId);
            paid.run();
        }
        return pay;
    }

    private JSONObject order(JSONObject user, String type, double price, String payWay) {
        int id = nextOrderId++;
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("id", id);
        order.put("userId", user.getIntValue("id"));
        order.put("type", type);
        order.put("price", price);
        order.put("paid", false);
        orders.add(order);
        JSONObject pay = CourseEndpoints.charge(String.format("VO%08d", id), id, price, payWay);
        pay.put("orderType", type);
        pay.put("payWay", payWay == null ? "alipay" : payWay);
        return pay;
    }

    /**
     * POST /v4/venueClassOrder/pay: the coach class (seed "coachClasses") named by payJsonStr's courseSpaceId, at its own
     * price less its venue coupon or the user's points (payType 4, its payIntegral: they stay the user's until it is paid);
     * an order that points (3) or the coupon pay in full is paid, with no charge.
     */
    private Store.Reply payCoachClass(Store.Request request, JSONObject user) {
        JSONObject order;
        try {
            order = JSON.parseObject(request.param("payJsonStr"));
        } catch (Exception e) {
            order = null;
        }
        if (order == null) {
            return Store.Reply.refused("订单信息有误");
        }
        JSONObject space = null;
        for (int i = 0; i < coachClasses.size(); i++) {
            if (coachClasses.getJSONObject(i).getString("id").equals(order.getString("courseSpaceId"))) {
                space = coachClasses.getJSONObject(i);
            }
        }
        if (space == null) {
            return Store.Reply.refused("课程不存在");
        }
        double price = space.getDoubleValue("price");
        price -= coupons.venueDiscount(user, order.getIntValue("dyCouponsId"), price);
        JSONObject pay = pointsOrder(user, "coach", price, order.getString("payChannel"), order.getIntValue("payType"), order.getIntValue("dyCouponsId"),
                space.getString("title"), () -> { });
        return pay == null ? Store.Reply.refused("积分不足") : Store.Reply.ok(pay);
    }

    private JSONObject applyOf(JSONObject user) {
        JSONObject apply = applies.get(user.getInteger("id"));
        if (apply == null) {
            apply = new JSONObject(new LinkedHashMap<>());
            apply.put("status", 0);
        }
        return apply;
    }

    /** POST /v4/vip/createChangeApply: keeps the application unsigned (status 0) and answers its sign flow. */
    private Store.Reply createApply(Store.Request request, JSONObject user) {
        for (String required : new String[]{"name", "phone", "idcard", "urgentLinker"}) {
            if (request.param(required) == null) {
                return Store.Reply.refused("请填写完整信息");
            }
        }
        JSONObject venue = null;
        for (int i = 0; i < venues.size(); i++) {
            if (venues.getJSONObject(i).getIntValue("id") == request.intParam("venueId", -1)) {
                venue = venues.getJSONObject(i);
            }
        }
        if (venue == null) {
            return Store.Reply.refused("门店不存在");
        }
        JSONObject apply = new JSONObject(new LinkedHashMap<>());
        for (String name : APPLY_FIELDS) {
            apply.put(name, request.param(name));
        }
        apply.put("faceUrl", request.param("faceImgUrl"));
        apply.put("sex", request.intParam("sex", 0));
        apply.put("venueId", venue.getIntValue("id"));
        apply.put("planType", request.intParam("planType", 0));
        apply.put("status", 0);
        apply.put("signFlowId", "flow-" + user.getIntValue("id") + "-" + venue.getIntValue("id"));
        apply.put("createdAt", System.currentTimeMillis());
        applies.put(user.getInteger("id"), apply);
        JSONObject created = new JSONObject(new LinkedHashMap<>());
        created.put("changeApplyEntity", apply);
        created.put("signFlowId", apply.getString("signFlowId"));
        // the e-contract page belongs to a signing service that is not here; the address only names the flow
        String signUrl = StandInServer.baseUrl() + "/v4/vip/sign?flowId=" + apply.getString("signFlowId");
        created.put("signUrl", signUrl);
        created.put("signShortUrl", signUrl);
        return Store.Reply.ok(created);
    }

    /** POST /v4/vip/getChangeDetail: the membership cards, only for a Change member (pro 5). */
    private Store.Reply cards(JSONObject user) {
        if (user.getIntValue("pro") != 5) {
            return Store.Reply.refused("您还不是Change会员");
        }
        JSONArray held = new JSONArray();
        for (JSONObject card : cards) {
            if (card.getIntValue("userId") == user.getIntValue("id") && !card.getBooleanValue("refunded")) {
                held.add(card);
            }
        }
        return Store.Reply.ok(held);
    }

    private JSONObject heldCard(Store.Request request, JSONObject user) {
        for (JSONObject card : cards) {
            if (card.getIntValue("userId") == user.getIntValue("id") && card.getIntValue("venueId") == request.intParam("venueId", -1)
                    && !card.getBooleanValue("refunded")) {
                return card;
            }
        }
        return null;
    }

    /** POST /v4/vip/refundApplyMsg: RefundApplyResp of the user's card at venueId, (12 - used months) x price/12 x 0.85. */
    private Store.Reply refundMsg(Store.Request request, JSONObject user) {
        JSONObject card = heldCard(request, user);
        if (card == null) {
            return Store.Reply.refused("未找到该门店的会员卡");
        }
        long used = (System.currentTimeMillis() - card.getLongValue("openedAt")) / (30L * 24 * 60 * 60 * 1000);
        int useMonth = (int) Math.max(0, Math.min(12, used));
        return Store.Reply.ok(refundTerms(useMonth, card.getDoubleValue("price")));
    }

    /** RefundApplyResp: (12 - used months) x price/12 x 0.85 back. */
    private static JSONObject refundTerms(int useMonth, double price) {
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("refundType", 0);
        msg.put("useMonth", useMonth);
        msg.put("price", price);
        msg.put("refundMoney", Math.round((12 - useMonth) * price / 12 * 0.85 * 100) / 100.0);
        return msg;
    }

    /** POST /v4/vip/refund: the user's card at venueId is refunded and no longer listed. */
    private Store.Reply refund(Store.Request request, JSONObject user) {
        JSONObject card = heldCard(request, user);
        if (card == null) {
            return Store.Reply.refused("未找到该门店的会员卡");
        }
        card.put("refunded", true);
        card.put("refundedAt", System.currentTimeMillis());
        return Store.Reply.ok("退卡成功");
    }

    /** POST /v4/changePassOrder/lastTrainInfo: the trainee of the user's youth card; without one the form must be filled. */
    private JSONObject trainInfo(JSONObject user) {
        JSONObject card = heldPassCard(user, 3);
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        for (String name : new String[]{"birth", "channel", "idcard", "mobile", "name", "urgentLinker", "faceImage", "parentName", "parentIdcard"}) {
            info.put(name, card == null ? null : card.get(name));
        }
        info.put("isRequired", card == null ? 1 : 0);
        return info;
    }

    /** POST /v4/changePassOrder/yearPassCard: the pass/youth card the user holds, or, without one, applying is open. */
    private JSONObject passCard(Store.Request request, JSONObject user) {
        int cardType = request.intParam("cardType", 1);
        boolean youth = cardType != 1;
        JSONObject card = new JSONObject(new LinkedHashMap<>());
        card.put("title", youth ? "青训卡" : "Change通卡");
        card.put("yearOpen", 0);
        card.put("monthOpen", 0);
        card.put("buttonStatus", 1);
        card.put("buttonText", "立即领取");
        card.put("price", youth ? 1999.0 : 2999.0);
        card.put("monthPrice", 299.0);
        for (int i = 0; i < passCards.size(); i++) {
            JSONObject held = passCards.getJSONObject(i);
            if (held == heldPassCard(user, cardType)) {
                card.putAll(held);
                card.put("buttonText", "立即续费");
            }
        }
        return card;
    }

    private JSONObject heldPassCard(JSONObject user, int cardType) {
        for (int i = 0; i < passCards.size(); i++) {
            JSONObject held = passCards.getJSONObject(i);
            if (held.getIntValue("userId") == user.getIntValue("id") && held.getIntValue("cardType") == cardType
                    && !held.getBooleanValue("refunded")) {
                return held;
            }
        }
        return null;
    }

    private JSONObject venue(int id) {
        return Store.byId(venues, id);
    }

    /** The price of a year card of the member page's type 6 (pass card) or 7 (youth card). */
    private double cardPrice(int vipType) {
        for (int i = 0; i < members.size(); i++) {
            if (members.getJSONObject(i).getIntValue("type") == vipType) {
                return members.getJSONObject(i).getJSONArray("plans").getJSONObject(0).getDoubleValue("price");
            }
        }
        return 0;
    }

    /** POST /v4/vip/updChangeApply: the holder changes the address, email or emergency contact of a card. */
    private Store.Reply updateApply(Store.Request request, JSONObject user) {
        for (JSONObject card : cards) {
            if (card.getIntValue("userId") == user.getIntValue("id") && card.getIntValue("applyId") == request.intParam("applyId", -1)) {
                for (String name : new String[]{"address", "email", "urgentLinker"}) {
                    if (request.param(name) != null) {
                        card.put(name, request.param(name));
                    }
                }
                return Store.Reply.ok("修改成功");
            }
        }
        return Store.Reply.refused("未找到该会员卡");
    }

    /** POST /v4/vip/inviteList: the friends the user invited at a store (seed "vipInvites"), opened (isOpen 1) or not. */
    private JSONArray invitesOf(Store.Request request, JSONObject user) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < invites.size(); i++) {
            JSONObject invite = invites.getJSONObject(i);
            if (invite.getIntValue("inviteUserId") == user.getIntValue("id") && invite.getIntValue("venueId") == request.intParam("venueId", -1)
                    && invite.getIntValue("isOpen") == request.intParam("isOpen", -1)) {
                result.add(invite);
            }
        }
        return result;
    }

    /**
     * Keeps a card order (shown in the card order records) less the points the request's payType takes and answers its
     * charge; one that points pay in full is paid and gives the card (paid) at once.
     */
    private Store.Reply cardOrder(Store.Request request, JSONObject user, String kind, String name, double price, String payWay, JSONObject venue,
                                  int days, Runnable paid) {
        JSONObject pay = pointsOrder(user, kind, price, payWay, request.intParam("payType", 1), request.intParam("dyCouponsId", 0), name, paid);
        if (pay == null) {
            return Store.Reply.refused("积分不足");
        }
        JSONObject order = orders.get(orders.size() - 1);
        boolean free = order.getBooleanValue("paid");
        order.put("cardTypeName", name);
        order.put("cardOrderNo", String.format("VO%08d", order.getIntValue("id")));
        order.put("payTypeLabel", free ? "积分支付" : "wx".equals(payWay) ? "微信支付" : "支付宝支付");
        order.put("venueName", venue == null ? null : venue.getString("name"));
        order.put("createTime", System.currentTimeMillis());
        order.put("expireAt", System.currentTimeMillis() + days * 24L * 60 * 60 * 1000);
        order.put("statusName", free ? "已生效" : "待支付");
        return Store.Reply.ok(pay);
    }

    /** A paid month card of card (its flags named): open for 31 days from now. */
    private static void giveMonth(JSONObject card, String open) {
        card.put(open, 1);
        card.put("monthIsExpire", 0);
        card.put("monthExpireAt", System.currentTimeMillis() + 31L * 24 * 60 * 60 * 1000);
    }

    /**
     * A paid pass (1) or youth (3) year card: the card held runs a year longer, else the user holds a new one of the
     * trainee the order names (or the contract's holder).
     */
    private void givePassCard(Store.Request request, JSONObject user, int cardType) {
        JSONObject card = heldPassCard(user, cardType);
        if (card == null) {
            card = new JSONObject(new LinkedHashMap<>());
            card.put("userId", user.getIntValue("id"));
            card.put("cardType", cardType);
            card.put("code", (cardType == 3 ? "YC" : "PC") + user.getIntValue("id"));
            JSONObject apply = applyOf(user); // the pass card's order names no holder: the contract's
            for (String name : new String[]{"name", "idcard", "birth", "mobile", "urgentLinker", "parentName", "parentIdcard", "channel", "faceImage"}) {
                String sent = request.param(name);
                card.put(name, sent == null || sent.isEmpty() ? apply.get("mobile".equals(name) ? "phone" : name) : sent);
            }
            card.put("yearOpen", 1);
            card.put("yearIsExpire", 0);
            card.put("monthPrice", 299.0);
            card.put("monthOpen", 0);
            card.put("monthIsExpire", 1);
            passCards.add(card);
            user.put(cardType == 3 ? "isTrainVip" : "isPassVip", 1);
        }
        card.put("yearExpireAt", Math.max(System.currentTimeMillis(), card.getLongValue("yearExpireAt")) + 366L * 24 * 60 * 60 * 1000);
    }

    /** POST /v4/venueOrder/create: the month card of the user's membership card at venueId, at the card's month price. */
    private Store.Reply monthCardOrder(Store.Request request, JSONObject user) {
        JSONObject card = heldCard(request, user);
        if (card == null) {
            return Store.Reply.refused("未找到该门店的会员卡");
        }
        if (card.getIntValue("isOpenMonth") == 1) {
            return Store.Reply.refused("月卡已开通");
        }
        return cardOrder(request, user, "change", "Change月卡", card.getDoubleValue("monthPrice"), request.param("payWay"),
                venue(card.getIntValue("venueId")), 31, () -> giveMonth(card, "isOpenMonth"));
    }

    /** GET /v4/venueOrder/pay, /v4/vip/pay: whether the user's order (of a month card, a membership) is paid (GetPayResp). */
    private Store.Reply payStatus(Store.Request request, JSONObject user, String what) {
        for (JSONObject order : orders) {
            if (order.getIntValue("id") == request.intParam("orderId", -1) && order.getIntValue("userId") == user.getIntValue("id")) {
                boolean paid = order.getBooleanValue("paid");
                JSONObject result = new JSONObject(new LinkedHashMap<>());
                result.put("result", paid);
                result.put("resultTitle", paid ? "支付成功" : "等待支付");
                result.put("resultInfo", paid ? what + "已开通" : "订单尚未支付，支付完成后" + what + "自动开通");
                return Store.Reply.ok(result);
            }
        }
        return Store.Reply.refused("订单不存在");
    }

    /**
     * POST /v4/changePassOrder/pay: orderType 1 the pass card, 2 its month card (for a holder), 3 the youth card (a store
     * gives it); the venue coupon dyCouponsId comes off the price.
     */
    private Store.Reply passCardOrder(Store.Request request, JSONObject user) {
        int orderType = request.intParam("orderType", 1);
        if (request.intParam("payType", 1) == 7) {
            return Store.Reply.refused("兑换码无效");
        }
        int dyCouponsId = request.intParam("dyCouponsId", 0);
        String payWay = request.param("payChannel");
        if (orderType == 3) {
            JSONObject venue = venue(request.intParam("giftVenueId", -1));
            if (venue == null) {
                return Store.Reply.refused("请选择赠送门店");
            }
            if (request.param("name") == null || request.param("idcard") == null) {
                return Store.Reply.refused("请填写学员信息");
            }
            return cardOrder(request, user, "youth", "青训卡", cardPrice(7) - coupons.venueDiscount(user, dyCouponsId, cardPrice(7)), payWay, venue, 366,
                    () -> givePassCard(request, user, 3));
        }
        if (orderType == 2) {
            JSONObject card = heldPassCard(user, 1);
            if (card == null) {
                return Store.Reply.refused("请先开通Change通卡");
            }
            double price = card.getDoubleValue("monthPrice");
            return cardOrder(request, user, "pass", "Change通卡月卡", price - coupons.venueDiscount(user, dyCouponsId, price), payWay, null, 31,
                    () -> giveMonth(card, "monthOpen"));
        }
        return cardOrder(request, user, "pass", "Change通卡", cardPrice(6) - coupons.venueDiscount(user, dyCouponsId, cardPrice(6)), payWay, null, 366,
                () -> givePassCard(request, user, 1));
    }

    private static int cardTypeOf(Store.Request request) {
        return request.intParam("orderType", 1) == 3 ? 3 : 1;
    }

    /** POST /v4/changePassOrder/refundApplyMsg: RefundApplyResp of the user's pass card (orderType 3: youth card). */
    private Store.Reply passRefundMsg(Store.Request request, JSONObject user) {
        JSONObject card = heldPassCard(user, cardTypeOf(request));
        if (card == null) {
            return Store.Reply.refused("未找到您的卡");
        }
        long left = (card.getLongValue("yearExpireAt") - System.currentTimeMillis()) / (30L * 24 * 60 * 60 * 1000);
        int useMonth = (int) Math.max(0, Math.min(12, 12 - left));
        return Store.Reply.ok(refundTerms(useMonth, cardPrice(cardTypeOf(request) == 3 ? 7 : 6)));
    }

    /** POST /v4/changePassOrder/refund: the card is refunded and its holder no longer holds it. */
    private Store.Reply passRefund(Store.Request request, JSONObject user) {
        JSONObject card = heldPassCard(user, cardTypeOf(request));
        if (card == null) {
            return Store.Reply.refused("未找到您的卡");
        }
        card.put("refunded", true);
        card.put("refundAt", System.currentTimeMillis());
        user.put(cardTypeOf(request) == 3 ? "isTrainVip" : "isPassVip", 0);
        return Store.Reply.ok(new JSONObject());
    }

    /** POST /v4/changePassOrder/updUrgentLinker: the emergency contact (name#phone) of the user's pass card. */
    private Store.Reply updateLinker(Store.Request request, JSONObject user) {
        JSONObject card = heldPassCard(user, 1);
        if (card == null) {
            return Store.Reply.refused("未找到您的卡");
        }
        if (request.param("urgentLinker") == null) {
            return Store.Reply.refused("请输入紧急联系人");
        }
        card.put("urgentLinker", request.param("urgentLinker"));
        return Store.Reply.ok("修改成功");
    }

    /** Each store's head count now: the people its door counter (seed "infrared") let in minus those out so far today. */
    private JSONArray headCounts() {
        String now = java.time.LocalTime.now().toString();
        JSONArray result = new JSONArray();
        for (int i = 0; i < venues.size(); i++) {
            JSONArray passages = venues.getJSONObject(i).getJSONArray("infrared");
            int count = 0;
            for (int j = 0; passages != null && j < passages.size(); j++) {
                JSONObject passage = passages.getJSONObject(j);
                count += passage.getString("at").compareTo(now) <= 0 ? passage.getIntValue("in") - passage.getIntValue("out") : 0;
            }
            JSONObject venue = new JSONObject(new LinkedHashMap<>());
            venue.put("id", venues.getJSONObject(i).getIntValue("id"));
            venue.put("name", venues.getJSONObject(i).getString("name"));
            venue.put("numberAttendees", Math.max(0, count));
            result.add(venue);
        }
        return result;
    }

    private JSONArray simpleVenues() {
        JSONArray result = new JSONArray();
        for (int i = 0; i < venues.size(); i++) {
            JSONObject venue = new JSONObject(new LinkedHashMap<>());
            venue.put("id", venues.getJSONObject(i).getIntValue("id"));
            venue.put("name", venues.getJSONObject(i).getString("name"));
            result.add(venue);
        }
        return result;
    }

    /** The card a transfer names: cardType 0 the membership card at venueId, else the pass (1) or youth (3) card. */
    private JSONObject transferable(JSONObject user, int cardType, int venueId) {
        if (cardType != 0) {
            return heldPassCard(user, cardType);
        }
        for (JSONObject card : cards) {
            if (card.getIntValue("userId") == user.getIntValue("id") && card.getIntValue("venueId") == venueId && !card.getBooleanValue("refunded")) {
                return card;
            }
        }
        return null;
    }

    private JSONObject waitingTransfer(JSONObject user) {
        for (JSONObject transfer : transfers) {
            if (transfer.getIntValue("toUserId") == user.getIntValue("id") && transfer.getIntValue("status") == 0) {
                return transfer;
            }
        }
        return null;
    }

    /** POST /v4/transferCardRecord/getUnFinishNumForApp: how many transfers wait for this user to accept (none for a guest). */
    private JSONObject transfersTo(JSONObject user) {
        int num = 0;
        for (JSONObject transfer : transfers) {
            num += user != null && transfer.getIntValue("toUserId") == user.getIntValue("id") && transfer.getIntValue("status") == 0 ? 1 : 0;
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("status", num > 0 ? 1 : 0);
        result.put("num", num);
        return result;
    }

    /** POST /v4/transferCardRecord/getTransferCardInfo: the card the user would transfer (TransferCardInfoResp). */
    private Store.Reply transferInfo(Store.Request request, JSONObject user) {
        int cardType = request.intParam("cardType", 0);
        JSONObject card = transferable(user, cardType, request.intParam("venueId", -1));
        if (card == null) {
            return Store.Reply.refused("您没有可转让的卡");
        }
        long endAt = card.getLongValue(cardType == 0 ? "expireAt" : "yearExpireAt");
        JSONObject venue = cardType == 0 ? venue(card.getIntValue("venueId")) : null;
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("cardType", cardType);
        info.put("endAt", endAt);
        info.put("validDays", (int) Math.max(0, (endAt - System.currentTimeMillis()) / (24L * 60 * 60 * 1000)));
        info.put("venueId", venue == null ? 0 : venue.getIntValue("id"));
        info.put("venueName", venue == null ? "全部门店" : venue.getString("name"));
        info.put("tips", "对方接受后卡即转入对方名下，您将不再持有该卡");
        return Store.Reply.ok(info);
    }

    /** POST /v4/transferCardRecord/transferCard: offers the card to another user; it moves when they accept. */
    private Store.Reply transfer(Store.Request request, JSONObject user) {
        int cardType = request.intParam("cardType", 0);
        JSONObject card = transferable(user, cardType, request.intParam("venueId", -1));
        JSONObject to = users.get(request.intParam("receiveUserId", -1));
        if (card == null) {
            return Store.Reply.refused("您没有可转让的卡");
        }
        if (to == null || to == user) {
            return Store.Reply.refused("请选择转卡对象");
        }
        for (JSONObject transfer : transfers) {
            if (transfer.get("card") == card && transfer.getIntValue("status") == 0) {
                return Store.Reply.refused("该卡正在转让中");
            }
        }
        JSONObject transfer = new JSONObject(new LinkedHashMap<>());
        transfer.put("id", transfers.size() + 1);
        transfer.put("fromUserId", user.getIntValue("id"));
        transfer.put("toUserId", to.getIntValue("id"));
        transfer.put("cardType", cardType);
        transfer.put("card", card);
        transfer.put("status", 0);
        transfers.add(transfer);
        return Store.Reply.ok("转卡申请已提交");
    }

    /** POST /v4/transferCardRecord/handReceiveCard: receiveStatus 0 accepts the waiting card (with the holder's data), 1 refuses it. */
    private Store.Reply receive(Store.Request request, JSONObject user) {
        JSONObject transfer = waitingTransfer(user);
        if (transfer == null) {
            return Store.Reply.refused("没有待接收的卡");
        }
        if (request.intParam("receiveStatus", 0) == 1) {
            transfer.put("status", 2);
            return Store.Reply.ok("已拒绝");
        }
        for (String required : new String[]{"name", "idcard", "phone", "urgentLinker"}) {
            if (request.param(required) == null) {
                return Store.Reply.refused("请填写完整信息");
            }
        }
        int cardType = transfer.getIntValue("cardType");
        JSONObject card = (JSONObject) transfer.get("card");
        JSONObject from = users.get(transfer.getIntValue("fromUserId"));
        card.put("userId", user.getIntValue("id"));
        card.put("name", request.param("name"));
        card.put("idcard", request.param("idcard"));
        card.put(cardType == 0 ? "phone" : "mobile", request.param("phone"));
        card.put("urgentLinker", request.param("urgentLinker"));
        String flag = cardType == 0 ? "pro" : cardType == 3 ? "isTrainVip" : "isPassVip";
        user.put(flag, cardType == 0 ? 5 : 1);
        if (transferable(from, cardType, card.getIntValue("venueId")) == null) {
            from.put(flag, 0);
        }
        transfer.put("status", 1);
        return Store.Reply.ok("接收成功");
    }

    /** POST /v4/cardOrder/*List: the user's card orders of a kind (change, pass, youth), newest first, then the cards held from the seed; page from 0. */
    private JSONObject cardOrders(Store.Request request, JSONObject user, String kind) {
        List<JSONObject> all = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).getIntValue("userId") == user.getIntValue("id") && kind.equals(orders.get(i).getString("type"))) {
                all.add(orders.get(i));
            }
        }
        List<JSONObject> held = new ArrayList<>();
        if ("change".equals(kind)) {
            held.addAll(cards);
        } else {
            for (int i = 0; i < passCards.size(); i++) {
                if ((passCards.getJSONObject(i).getIntValue("cardType") == 3) == "youth".equals(kind)) {
                    held.add(passCards.getJSONObject(i));
                }
            }
        }
        for (JSONObject card : held) {
            if (card.getIntValue("userId") == user.getIntValue("id")) {
                boolean change = "change".equals(kind);
                long expireAt = card.getLongValue(change ? "expireAt" : "yearExpireAt");
                JSONObject record = new JSONObject(new LinkedHashMap<>());
                record.put("cardTypeName", change ? "Change会员卡" : "youth".equals(kind) ? "青训卡" : "Change通卡");
                record.put("cardOrderNo", change ? "CO" + card.getIntValue("id") : card.getString("code"));
                record.put("payTypeLabel", "门店开卡");
                record.put("venueName", change ? card.getString("venueName") : null);
                record.put("createTime", change ? card.getLongValue("openedAt") : expireAt - 366L * 24 * 60 * 60 * 1000);
                record.put("expireAt", expireAt);
                record.put("statusName", card.getBooleanValue("refunded") ? "已退款" : "已生效");
                record.put("refundAt", card.get(change ? "refundedAt" : "refundAt"));
                all.add(record);
            }
        }
        int from = Math.max(0, request.intParam("page", 0)) * 10;
        JSONObject page = new JSONObject(new LinkedHashMap<>());
        page.put("data", new JSONArray(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())))));
        page.put("size", 10);
        page.put("total", (long) all.size());
        return page;
    }
}
