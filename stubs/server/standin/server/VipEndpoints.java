// Stand-in server part: memberships and cards ({Vip} = /v4/vip and the card endpoints). The member page and its plans
// come from the seed's "vipMembers", the stores of the Change membership from "vipVenues". Orders (Pro plans, coach
// classes) are kept unpaid with a Ping++ charge that never succeeds here, so a user's pro and cards never change.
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
    private final JSONArray coachClasses;
    /** Each user's membership application (ChangeApplyDetail). */
    private final Map<Integer, JSONObject> applies = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    /** The Change membership cards (seed "vipCards"), one per user and store; a refunded card is kept with "refunded". */
    private final List<JSONObject> cards = new ArrayList<>();
    /** The pass and youth cards users hold (seed "passCards", by userId and cardType). */
    private final JSONArray passCards;
    private int nextOrderId = 1;

    private VipEndpoints(JSONObject seed) {
        members = seed.getJSONArray("vipMembers") == null ? new JSONArray() : seed.getJSONArray("vipMembers");
        coachClasses = seed.getJSONArray("coachClasses") == null ? new JSONArray() : seed.getJSONArray("coachClasses");
        venues = seed.getJSONArray("vipVenues") == null ? new JSONArray() : seed.getJSONArray("vipVenues");
        passCards = seed.getJSONArray("passCards") == null ? new JSONArray() : seed.getJSONArray("passCards");
        JSONArray seedCards = seed.getJSONArray("vipCards") == null ? new JSONArray() : seed.getJSONArray("vipCards");
        for (int i = 0; i < seedCards.size(); i++) {
            cards.add(new JSONObject(new LinkedHashMap<>(seedCards.getJSONObject(i))));
        }
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed) {
        VipEndpoints v = new VipEndpoints(seed);
        endpoints.put("GET /v4/vip", r -> v.loggedIn(r, u -> Store.Reply.ok(v.page(u))));
        endpoints.put("GET /v4/vip/confirm", r -> v.loggedIn(r, u -> v.confirm(r, u)));
        endpoints.put("POST /v4/vip/create", r -> v.loggedIn(r, u -> v.create(r, u)));
        endpoints.put("POST /v4/vip/myVenueOpenList", r -> Store.Reply.ok(v.venues));
        endpoints.put("POST /v4/vip/getChangeApplyDetail", r -> v.loggedIn(r, u -> Store.Reply.ok(v.applyOf(u))));
        endpoints.put("POST /v4/vip/createChangeApply", r -> v.loggedIn(r, u -> v.createApply(r, u)));
        endpoints.put("POST /v4/vip/getChangeDetail", r -> v.loggedIn(r, u -> v.cards(u)));
        endpoints.put("POST /v4/vip/refundApplyMsg", r -> v.loggedIn(r, u -> v.refundMsg(r, u)));
        endpoints.put("POST /v4/vip/refund", r -> v.loggedIn(r, u -> v.refund(r, u)));
        endpoints.put("POST /v4/changePassOrder/yearPassCard", r -> v.loggedIn(r, u -> Store.Reply.ok(v.passCard(r, u))));
        endpoints.put("POST /v4/changePassOrder/lastTrainInfo", r -> v.loggedIn(r, u -> Store.Reply.ok(v.trainInfo())));
        endpoints.put("POST /v4/venueClassOrder/pay", r -> v.loggedIn(r, u -> v.payCoachClass(r, u)));
    }

    private interface UserAction {
        Store.Reply answer(JSONObject user);
    }

    private Store.Reply loggedIn(Store.Request request, UserAction action) {
        JSONObject user = request.user();
        return user == null ? new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null) : action.answer(user);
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
        page.put("isTrainVip", 0);
        page.put("isPassVip", user.getIntValue("isPassVip"));
        page.put("members", JSON.parseArray(members.toJSONString()));
        page.put("coupons", new JSONArray());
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
        JSONObject confirm = new JSONObject(new LinkedHashMap<>());
        confirm.put("planName", plan.getString("name"));
        confirm.put("planTitle", plan.getString("title"));
        confirm.put("planType", plan.getIntValue("type"));
        confirm.put("quantity", quantity);
        confirm.put("planPrice", plan.getDoubleValue("price"));
        confirm.put("couponId", 0);
        confirm.put("couponPrice", 0.0);
        confirm.put("couponNum", 0);
        confirm.put("payTotal", plan.getDoubleValue("price") * quantity);
        confirm.put("vipType", request.intParam("vipType", -1));
        return Store.Reply.ok(confirm);
    }

    /** POST /v4/vip/create: keeps an unpaid order of the plan and answers its charge (PayResp). */
    private Store.Reply create(Store.Request request, JSONObject user) {
        JSONObject plan = plan(request.intParam("vipType", -1), request.intParam("planType", -1));
        if (plan == null) {
            return Store.Reply.refused("套餐不存在");
        }
        double price = plan.getDoubleValue("price") * Math.max(1, request.intParam("quantity", 1));
        String sent = request.param("totalPrice");
        if (sent != null && Math.abs(Double.parseDouble(sent) - price) > 0.005) {
            return Store.Reply.refused("价格已变化，请重新确认");
        }
        JSONObject pay = order(user, "vip", price, request.param("payWay"));
        pay.put("uuid", request.param("uuid"));
        return Store.Reply.ok(pay);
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

    /** POST /v4/venueClassOrder/pay: the coach class (seed "coachClasses") named by payJsonStr's courseSpaceId, at its own price. */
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
        return Store.Reply.ok(order(user, "coach", price, order.getString("payChannel")));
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
        double price = card.getDoubleValue("price");
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("refundType", 0);
        msg.put("useMonth", useMonth);
        msg.put("price", price);
        msg.put("refundMoney", Math.round((12 - useMonth) * price / 12 * 0.85 * 100) / 100.0);
        return Store.Reply.ok(msg);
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

    /** POST /v4/changePassOrder/lastTrainInfo: no trainee is on file here, so the youth card form must be filled. */
    private JSONObject trainInfo() {
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("isRequired", 1);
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
            if (held.getIntValue("userId") == user.getIntValue("id") && held.getIntValue("cardType") == cardType) {
                card.putAll(held);
                card.put("buttonText", "立即续费");
            }
        }
        return card;
    }
}
