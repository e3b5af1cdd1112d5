// Stand-in server part: the server's data (seed.json plus what the app posts) and the answers of the endpoints
// served; every answer is computed from the request and this state.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** What an endpoint answers: RespEntity's code, message and data. */
    static final class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply(StandInServer.OK, "成功", data);
        }

        static Reply refused(String message) {
            return new Reply(StandInServer.REFUSED, message, null);
        }
    }

    /** An H5 page that the app's web views load: sent as text/html, not as RespEntity JSON. */
    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }

        /** A plain placeholder page that names title (its heading), with body's HTML below the heading. */
        static Page named(String title, String body) {
            return new Page("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>"
                    + title + "</h1>" + body + "</body></html>\n");
        }
    }

    interface Endpoint {
        Reply answer(Request request);
    }

    /** A cashier's 积分抵扣 (payType 3 points pay it all, 4 they pay part): see takePoints. */
    interface Points {
        double take(JSONObject user, int payType, double price, String categoryName);
    }

    /** A request as an endpoint sees it. */
    final class Request {
        final String method;
        final String path;
        final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() || "null".equals(value) ? null : value;
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            if (value == null) {
                return fallback;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user of the request's accessToken, or null. */
        JSONObject user() {
            String token = param("accessToken");
            Integer id = token == null ? null : tokens.get(token);
            return id == null ? null : users.get(id);
        }
    }

    /** Profile fields /v4/user/update/4.0 may change. */
    private static final Set<String> EDITABLE_PROFILE = new HashSet<>(Arrays.asList(
            "nickname", "avatar", "sex", "birthday", "customSignature", "weight", "goal", "gym",
            "trainingUnit", "pushSettings", "privacySettings", "wechatId"));

    /** The memberships a user's pro stands for, as the avatar flags and the member page name them. */
    private static final Map<Integer, String> MEMBERSHIPS = Map.of(1, "Pro会员", 2, "Fit会员", 3, "Super会员", 4, "Super会员",
            5, "Change会员");

    private final SecureRandom random = new SecureRandom();
    /** This server's address (http://127.0.0.1:port): the addresses it builds name it. */
    private final String base;
    private final JSONObject seed;
    private final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, JSONObject> fitSettings = new HashMap<>();
    private final Map<Integer, List<JSONObject>> carts = new HashMap<>();
    private final Set<Integer> popsSeen = new HashSet<>();
    private final Map<String, JSONObject> devices = new LinkedHashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<JSONObject> intakes = new ArrayList<>();
    private final Map<String, String> heatConsumptions = new HashMap<>();
    private int nextIntakeId = 1;
    private final List<JSONObject> addresses = new ArrayList<>();
    private int nextAddressId = 1;
    private final List<JSONObject> orders = new ArrayList<>();
    private final CouponEndpoints coupons;
    private final WaiterEndpoints waiter;
    private int nextOrderId = 1;
    private int nextChargeId = 1;
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private int nextCommentId = 1;
    private final List<JSONObject> pointRecords = new ArrayList<>();
    private final List<JSONObject> bookings = new ArrayList<>();
    /** Who joined a booking by its code (bookingId, userId, paid) and who signed in for it. */
    private final List<JSONObject> bookingJoins = new ArrayList<>();
    private int nextBookingId = 1;
    private final List<JSONObject> signUps = new ArrayList<>();
    private int nextSignUpId = 1;
    private int nextUserId;
    private int nextDeviceId = 1;

    /** The seed's data; its own addresses (http://127.0.0.1/...) name this server at base (http://127.0.0.1:port). */
    Store(String base) throws IOException {
        this.base = base;
        seed = loadSeed(base);
        for (Object o : seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            JSONObject copy = new JSONObject(new LinkedHashMap<>(user));
            passwords.put(copy.getInteger("id"), (String) copy.remove("password"));
            users.put(copy.getInteger("id"), copy);
            nextUserId = Math.max(nextUserId, copy.getInteger("id") + 1);
        }

        for (Object o : seed.getJSONArray("carts")) {
            // what a user put in the cart earlier (goods that may have sold out or been taken off sale since)
            JSONObject saved = (JSONObject) o;
            JSONObject line = new JSONObject(new LinkedHashMap<>());
            line.put("skuId", saved.getIntValue("skuId"));
            line.put("spuId", String.valueOf(skuOf(saved.getIntValue("skuId"))[0].getIntValue("id")));
            line.put("checked", false);
            line.put("quantity", saved.getIntValue("quantity"));
            carts.computeIfAbsent(saved.getInteger("userId"), id -> new ArrayList<>()).add(line);
        }

        for (Object o : seed.getJSONArray("points")) {
            pointRecords.add(new JSONObject(new LinkedHashMap<>((JSONObject) o)));
        }

        for (Object o : seed.getJSONArray("comments")) {
            JSONObject comment = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            comments.add(comment);
            nextCommentId = Math.max(nextCommentId, comment.getIntValue("id") + 1);
        }

        endpoints.put("POST /v4/smsAuth/send", this::sendSmsCode);
        endpoints.put("GET /v4/smsAuth/verify", this::verifySmsCode);
        endpoints.put("POST /v4/user/login/4.0", this::login);
        // a guest (no token) is answered; a token that finds no user (logged off, signed out) is not logged in
        endpoints.put("GET /v4/user/home", r -> r.param("accessToken") == null ? Reply.ok(guestHome())
                : loggedIn(r, user -> Reply.ok(homeOf(user, r.param("accessToken")))));
        endpoints.put("POST /v4/user/logout", this::logout);
        endpoints.put("POST /v4/user/update/4.0", this::updateProfile);
        endpoints.put("GET /v4/device/apps/latest", r -> Reply.ok(seed.getJSONObject("appsLatest")));
        endpoints.put("POST /v4/device", this::registerDevice);
        endpoints.put("GET /v4/user/pop", this::userPop);
        endpoints.put("POST /v4/user/pop", this::userPopSeen);
        endpoints.put("GET /v4/fit/setting", r -> Reply.ok(fitSettingOf(r.user())));
        endpoints.put("POST /v4/fit/setting/update", this::updateFitSetting);
        endpoints.put("POST /v4/fit/setting/multiUpdate", this::multiUpdateFitSetting);
        // an action's training history (ActionDataActivity): none this week (range 0), two sessions in the month and year
        endpoints.put("GET /v4/fit/action/data/*/history", r -> Reply.ok(r.intParam("range", 0) == 0 ? new JSONArray()
                : JSON.parseArray("[{\"describes\":\"60Kg × 10次\",\"endAt\":1796000000000},{\"describes\":\"62.5Kg × 8次\",\"endAt\":1796086400000}]")));
        // its url is the placeholder page this server serves (StandInServer.gamePage)
        endpoints.put("POST /v4/game/getGameConfig", r -> Reply.ok(seed.getJSONObject("gameConfig")));
        endpoints.put("GET /v4/launch", r -> Reply.ok(seed.getJSONArray("launches")));
        endpoints.put("POST /v4/unit/getBannerList", r -> Reply.ok(seed.getJSONArray("banners")));
        endpoints.put("GET /v4/home/4.3", r -> Reply.ok(seed.getJSONObject("home")));
        endpoints.put("POST /v4/unit/topGoods", r -> Reply.ok(topGoods()));
        endpoints.put("GET /v4/store/goodsBigType", r -> Reply.ok(seed.getJSONArray("goodsBigTypes")));
        endpoints.put("GET /v4/store/goodsType", r -> Reply.ok(seed.getJSONArray("goodsTypes")));
        endpoints.put("GET /v4/store/goods/*", this::goodsDetail);
        endpoints.put("GET " + TOP_PAGE, r -> Reply.ok(new Page(topPage())));
        endpoints.put("POST /v4/store/cart", this::addToCart);
        endpoints.put("GET /v4/store/cart", r -> loggedIn(r, user -> Reply.ok(cartOf(user, r.intParam("couponId", 0)))));
        // a guest's cart is empty: the goods screens ask for its count on every resume
        endpoints.put("GET /v4/store/cart/num", r -> r.param("accessToken") == null || r.param("accessToken").isEmpty() ? Reply.ok(cartCount(null))
                : loggedIn(r, user -> Reply.ok(cartCount(user))));
        endpoints.put("GET /v4/store/cart/goods/guess", r -> Reply.ok(guess(r.user())));
        endpoints.put("POST /v4/store/cart/delete", this::deleteFromCart);
        endpoints.put("GET /v4/food/getPage", this::foodPage);
        endpoints.put("GET /v4/food/getFoodDetail", this::foodDetail);
        endpoints.put("POST /v4/food/intake/record/create", this::createIntake);
        endpoints.put("GET /v4/food/intake/record/getByDay", this::intakesOfDay);
        endpoints.put("GET /v4/food/intake/record/dayStatistics", this::dayStatistics);
        endpoints.put("POST /v4/food/intake/record/delete", this::deleteIntake);
        endpoints.put("POST /v4/food/intake/record/createHeatConsumption", this::createHeatConsumption);
        // a guest has no points: no body, which hides the home tab's points row
        endpoints.put("POST /v4/userIntegral/myIntegral", r -> r.user() == null ? Reply.ok(null) : Reply.ok(pointsOf(r.user())));
        endpoints.put("POST /v4/userIntegral/integralList", this::pointsList);
        endpoints.put("POST /v4/venueIntegralGift/queryUsersEntity", this::queryUser);
        endpoints.put("POST /v4/venueIntegralGift/integralGift", this::giftPoints);
        endpoints.put("GET /v4/order/address", r -> loggedIn(r, user -> Reply.ok(addressesOf(user))));
        endpoints.put("POST /v4/order/address", this::saveAddress);
        endpoints.put("POST /v4/order/address/*/delete", this::deleteAddress);
        endpoints.put("GET /v4/store/cart/confirm", this::confirmOrder);
        endpoints.put("POST /v4/order/create", this::createOrder);
        endpoints.put("GET /v4/order", this::ordersOf);
        endpoints.put("POST /v4/order/pay", this::payOrder);
        endpoints.put("POST /v4/order/delete/*", this::deleteOrder);
        endpoints.put("POST /v4/order/buyAgain/*", this::buyAgain);
        endpoints.put("POST /v4/channel/follow", this::followChannel);
        endpoints.put("GET /v4/channel/list", r -> Reply.ok(channelList(r, false)));
        endpoints.put("GET /v4/channel/mine", r -> loggedIn(r, user -> Reply.ok(channelList(r, true))));
        endpoints.put("GET /v4/channel/*", this::channelDetail);
        endpoints.put("POST /v4/comment", this::postComment);
        endpoints.put("GET /v4/comment", this::commentsOfItem);
        endpoints.put("GET /v4/comment/child/*", this::commentDetail);
        endpoints.put("GET /v4/comment/mine", this::myComments);
        endpoints.put("POST /v4/siteInfo/getSiteInfoList", this::siteList);
        endpoints.put("POST /v4/trainClass/getTrainClassList", this::trainClassList);
        endpoints.put("POST /v4/trainClass/getTrainClassDetail", this::trainClassDetail);
        endpoints.put("POST /v4/trainClass/signUp", this::signUp);
        endpoints.put("POST /v4/trainClass/cancelSignUp", this::cancelSignUp);
        endpoints.put("POST /v4/trainClass/myTrainSignUpList", this::mySignUps);
        endpoints.put("POST /v4/siteInfo/getSiteReservationDetail", this::siteReservationDetail);
        endpoints.put("POST /v4/siteInfo/reservationPay", this::reserveSite);
        endpoints.put("POST /v4/siteInfo/orderPage", this::bookingPage);
        endpoints.put("POST /v4/siteInfo/getSiteOrderByCode", this::bookingByCode);
        endpoints.put("POST /v4/siteInfo/signInPay", this::joinBooking);
        endpoints.put("POST /v4/siteInfo/getSignInList", this::signInList);
        CollectionEndpoints collections = CollectionEndpoints.register(endpoints, seed, users, base);
        RepairEndpoints.register(endpoints);
        coupons = CouponEndpoints.register(endpoints, seed);
        endpoints.put("GET /v4/store/cart/coupon", r -> loggedIn(r, user -> coupons.choices(r, user, amounts(orderLines(r, user), user))));
        CourseEndpoints.register(endpoints, seed, comments, orders, () -> nextOrderId++, coupons, follows, this::takePoints);
        VipEndpoints.register(endpoints, seed, users, coupons, this::takePoints);
        waiter = WaiterEndpoints.register(endpoints, coupons, this::takePoints, base);
        TaskEndpoints.register(endpoints, seed, base);
        endpoints.put("POST /v4/shareRecord/shareMini", this::shareMini);
        for (String kind : new String[]{"video", "article", "topic", "*"}) {
            endpoints.put("GET /share/" + kind + "/*", this::sharePage);
        }
        // an article's body, its demoUrl /article/{id}.html: the placeholder page that names it, as its share link's
        for (Object o : seed.getJSONArray("articles")) {
            String id = ((JSONObject) o).getString("id");
            endpoints.put("GET /article/" + id + ".html", r -> sharePage(new Request(r.method, "/share/article/" + id, r.params)));
        }
        AccountEndpoints.register(endpoints, seed, users, passwords, comments);
        SearchEndpoints.register(endpoints, seed, intakes, heatConsumptions, this::unitsSold);
        ShopEndpoints.register(endpoints, seed, orders, comments);
        ContentEndpoints.register(endpoints, seed, comments, follows, collections, base);
    }

    /** seed.json, each of its addresses on 127.0.0.1 written against base, the port this server runs on. */
    private static JSONObject loadSeed(String base) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("standin/server/seed.json is not on the class path");
            }
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("http://127.0.0.1/", base + "/"));
        }
    }

    synchronized String smsCode(String countryCode, String telephone) {
        return smsCodes.get(phoneKey(countryCode, telephone));
    }

    synchronized Reply answer(String method, String path, Map<String, String> params) {
        String normalized = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        Endpoint endpoint = endpoints.get(method + " " + normalized);
        if (endpoint == null) {
            endpoint = endpoints.get(method + " " + normalized.replaceAll("/\\d+(?=/|$)", "/*"));
        }
        if (endpoint == null) {
            return new Reply(StandInServer.UNKNOWN_PATH, "unknown path: " + method + " " + path, null);
        }
        return endpoint.answer(new Request(method, normalized, params));
    }

    private interface UserAction {
        Reply answer(JSONObject user);
    }

    private Reply loggedIn(Request request, UserAction action) {
        JSONObject user = request.user();
        if (user == null) {
            return new Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
        }
        return action.answer(user);
    }

    // ---- account ----

    private static String phoneKey(String countryCode, String telephone) {
        return (countryCode == null ? "86" : countryCode.replace("+", "")) + "-" + telephone;
    }

    private Reply sendSmsCode(Request request) {
        String telephone = request.param("telephone");
        if (telephone == null || !telephone.matches("\\d{5,15}")) {
            return Reply.refused("请输入正确的手机号");
        }
        // 4 digits: every code field of the app (login, forgotten password, bind/rebind phone) takes exactly 4.
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(phoneKey(request.param("countryCode"), telephone), code);
        // The code only goes to this server's standard output, and no text message reaches the
        // phone, unlike a real SMS login service, which delivers the code to the number.
        System.out.println("[stand-in server] SMS code for +" + phoneKey(request.param("countryCode"), telephone)
                + " (" + request.param("event") + "): " + code);
        return Reply.ok(null);
    }

    private Reply verifySmsCode(Request request) {
        String expected = smsCodes.get(phoneKey(request.param("countryCode"), request.param("telephone")));
        if (expected == null || !expected.equals(request.param("code"))) {
            return Reply.refused("验证码错误");
        }
        return Reply.ok(null);
    }

    private JSONObject userByPhone(String countryCode, String telephone) {
        String cc = countryCode == null ? "86" : countryCode.replace("+", "");
        for (JSONObject user : users.values()) {
            if (telephone.equals(user.getString("telephone")) && cc.equals(user.getString("countryCode"))) {
                return user;
            }
        }
        return null;
    }

    private Reply login(Request request) {
        String telephone = request.param("telephone");
        String countryCode = request.param("countryCode");
        if (telephone == null) {
            return Reply.refused("请输入手机号");
        }
        JSONObject user = userByPhone(countryCode, telephone);
        boolean firstRegister = false;
        if ("pw".equals(request.param("loginType"))) {
            String password = request.param("password");
            if (user == null || password == null || !password.equals(passwords.get(user.getInteger("id")))) {
                return Reply.refused("账号或密码错误");
            }
        } else {
            String key = phoneKey(countryCode, telephone);
            String expected = smsCodes.get(key);
            if (expected == null || !expected.equals(request.param("code"))) {
                return Reply.refused("验证码错误");
            }
            smsCodes.remove(key);
            if (user == null) {
                user = new JSONObject(new LinkedHashMap<>());
                user.put("id", nextUserId++);
                user.put("countryCode", countryCode == null ? "86" : countryCode.replace("+", ""));
                user.put("telephone", telephone);
                user.put("nickname", "用户" + telephone.substring(Math.max(0, telephone.length() - 4)));
                user.put("avatar", "");
                user.put("sex", 0);
                user.put("level", 1);
                user.put("pro", 0);
                user.put("fitSetting", 0);
                user.put("createdAt", System.currentTimeMillis());
                users.put(user.getInteger("id"), user);
                firstRegister = true;
            }
        }
        if (request.param("jpushRegistrationId") != null) {
            user.put("jpushRegistrationId", request.param("jpushRegistrationId"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getInteger("id"));
        JSONObject home = homeOf(user, token);
        home.put("firstRegister", firstRegister);
        return Reply.ok(home);
    }

    private Reply logout(Request request) {
        String token = request.param("accessToken");
        if (token == null || tokens.remove(token) == null) {
            return new Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
        }
        return Reply.ok(null);
    }

    private Reply updateProfile(Request request) {
        return loggedIn(request, user -> {
            String name = request.param("name");
            if (name == null || !EDITABLE_PROFILE.contains(name)) {
                return Reply.refused("不能修改该项");
            }
            String value = request.params.get("value");
            Object typed = value;
            if (value != null && value.matches("-?\\d{1,9}") && !"nickname".equals(name) && !"wechatId".equals(name)
                    && !"customSignature".equals(name)) {
                typed = Integer.parseInt(value);
            } else if (value != null && value.matches("-?\\d{10,}") && "birthday".equals(name)) {
                typed = Long.parseLong(value);
            }
            user.put(name, typed);
            return Reply.ok(homeOf(user, request.param("accessToken")));
        });
    }

    /** The user as /v4/user/home shows it, with the counts of what the user has here. */
    private JSONObject homeOf(JSONObject user, String token) {
        JSONObject home = new JSONObject(new LinkedHashMap<>(user));
        home.remove("jpushRegistrationId");
        home.put("authenticationToken", token);
        home.put("webToken", token);
        home.put("cartsCount", cartCount(user).getIntValue("num"));
        home.putIfAbsent("couponsCount", 0);
        home.putIfAbsent("ordersCount", 0);
        home.putIfAbsent("systemMessageUnreadCount", 0);
        home.putIfAbsent("replyUnreadCount", 0);
        home.putIfAbsent("commentUnreadCount", 0);
        home.putIfAbsent("likeUnreadCount", 0);
        home.put("fitSetting", fitSettings.containsKey(user.getInteger("id")) ? 1 : user.getIntValue("fitSetting"));
        JSONObject share = seed.getJSONObject("share");
        home.put("shareBanner", share == null ? "" : share.getString("banner"));
        home.put("shareUrl", share == null ? "" : share.getString("url"));
        putVipBanner(home, user);
        return home;
    }

    /**
     * The Me tab's member card (its picture, the placeholder; title, line, button; it opens the member page): a non-member
     * is offered Pro, a member sees the membership and, when known, the day its Pro time ends.
     */
    private static void putVipBanner(JSONObject home, JSONObject user) {
        home.put("vipBanner", StandInServer.baseUrl() + StandInServer.PLACEHOLDER);
        String membership = MEMBERSHIPS.get(user.getIntValue("pro"));
        if (membership == null) {
            home.put("vipBannerTitle", "开通Pro会员");
            home.put("vipBannerText", "全部课程免费学，购物享会员价");
            home.put("vipButtonText", "立即开通");
            return;
        }
        long expiresAt = user.getLongValue("proExpiresAt");
        home.put("vipBannerTitle", "您已是" + membership);
        home.put("vipBannerText", user.getIntValue("pro") == 1 && expiresAt > 0
                ? new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(expiresAt)) + "到期" : "会员生效中");
        home.put("vipButtonText", "立即续费");
    }

    /** The share campaign (seed "share") on a video or goods page: its banner, and the share sheet's picture and button. */
    static void putShare(JSONObject seed, JSONObject page) {
        JSONObject share = seed.getJSONObject("share");
        if (share != null) {
            page.put("shareBanner", share.getString("banner"));
            page.put("shareEvent", share.getString("event"));
            page.put("shareButton", share.getString("button"));
        }
    }

    /** What a guest's Me tab reads: no user, no token, nothing counted. */
    private static JSONObject guestHome() {
        JSONObject home = new JSONObject(new LinkedHashMap<>());
        for (String count : new String[]{"cartsCount", "couponsCount", "ordersCount", "systemMessageUnreadCount",
                "replyUnreadCount", "commentUnreadCount", "likeUnreadCount"}) {
            home.put(count, 0);
        }
        return home;
    }

    // ---- start-up ----

    private Reply registerDevice(Request request) {
        String key = request.param("deviceId") != null ? request.param("deviceId") : String.valueOf(request.param("mac"));
        JSONObject device = devices.get(key);
        if (device == null) {
            device = new JSONObject(new LinkedHashMap<>());
            device.put("id", nextDeviceId++);
            devices.put(key, device);
        }
        for (String name : new String[]{"channel", "deviceInfo", "jPushId", "os", "pushToken", "latitude", "longitude"}) {
            if (request.param(name) != null) {
                device.put(name, request.param(name));
            }
        }
        JSONObject user = request.user();
        if (user != null) {
            device.put("userId", user.getInteger("id"));
        }
        return Reply.ok(device);
    }

    private Reply userPop(Request request) {
        JSONObject pop = seed.getJSONObject("pop");
        JSONObject user = request.user();
        if (pop == null || (user != null && popsSeen.contains(user.getInteger("id")))) {
            return Reply.ok(null);
        }
        return Reply.ok(pop);
    }

    private Reply userPopSeen(Request request) {
        return loggedIn(request, user -> {
            JSONObject pop = seed.getJSONObject("pop");
            if (pop == null || pop.getIntValue("id") != request.intParam("id", -1)) {
                return Reply.refused("弹窗不存在");
            }
            popsSeen.add(user.getInteger("id"));
            return Reply.ok(null);
        });
    }

    // ---- fit setting ----

    private JSONObject fitSettingOf(JSONObject user) {
        if (user == null) {
            return new JSONObject(new LinkedHashMap<>(seed.getJSONObject("fitSetting")));
        }
        return fitSettings.computeIfAbsent(user.getInteger("id"), id -> {
            JSONObject setting = new JSONObject(new LinkedHashMap<>(seed.getJSONObject("fitSetting")));
            setting.put("userId", id);
            return setting;
        });
    }

    private static Object typed(Object value) {
        if (value instanceof String) {
            String text = (String) value;
            if (text.matches("-?\\d{1,9}")) {
                return Integer.parseInt(text);
            }
            if (text.matches("-?\\d+\\.\\d+")) {
                return Double.parseDouble(text);
            }
        }
        return value;
    }

    private Reply updateFitSetting(Request request) {
        return loggedIn(request, user -> {
            String name = request.param("name");
            if (name == null || "id".equals(name) || "userId".equals(name)) {
                return Reply.refused("参数错误");
            }
            JSONObject setting = fitSettingOf(user);
            setting.put(name, typed(request.params.get("value")));
            return Reply.ok(setting);
        });
    }

    private Reply multiUpdateFitSetting(Request request) {
        return loggedIn(request, user -> {
            JSONObject values;
            try {
                values = JSON.parseObject(request.param("params"));
            } catch (RuntimeException e) {
                values = null;
            }
            if (values == null) {
                return Reply.refused("参数错误");
            }
            JSONObject setting = fitSettingOf(user);
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (!"id".equals(entry.getKey()) && !"userId".equals(entry.getKey())) {
                    setting.put(entry.getKey(), typed(entry.getValue()));
                }
            }
            return Reply.ok(setting);
        });
    }

    // ---- home and shop ----

    private JSONArray topGoods() {
        JSONArray result = new JSONArray();
        for (Object o : seed.getJSONArray("goods")) {
            JSONObject goods = (JSONObject) o;
            if (!goods.getBooleanValue("top")) {
                continue;
            }
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            for (String name : new String[]{"id", "isPro", "name", "thumb", "title"}) {
                item.put(name, goods.get(name));
            }
            item.put("price", goods.getDoubleValue("price"));
            item.put("proPrice", goods.getDoubleValue("proPrice"));
            result.add(item);
        }
        return result;
    }

    /** The item of the list (seed array or kept records) with this id, or null. */
    static JSONObject byId(Iterable<?> list, int id) {
        for (Object o : list) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject goodsById(int id) {
        return byId(seed.getJSONArray("goods"), id);
    }

    /** The goods and SKU of a SKU id, or of a goods id (its first SKU). */
    private JSONObject[] skuOf(int id) {
        for (Object o : seed.getJSONArray("goods")) {
            JSONObject goods = (JSONObject) o;
            for (Object s : goods.getJSONArray("items")) {
                if (((JSONObject) s).getIntValue("id") == id) {
                    return new JSONObject[]{goods, (JSONObject) s};
                }
            }
        }
        JSONObject goods = goodsById(id);
        if (goods != null && !goods.getJSONArray("items").isEmpty()) {
            return new JSONObject[]{goods, goods.getJSONArray("items").getJSONObject(0)};
        }
        return null;
    }

    private Reply goodsDetail(Request request) {
        int id;
        try {
            id = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            return Reply.refused("商品不存在");
        }
        JSONObject goods = goodsById(id);
        if (goods == null) {
            return Reply.refused("商品不存在");
        }
        JSONObject detail = new JSONObject(new LinkedHashMap<>(goods));
        detail.remove("top");
        int rank = topList().indexOf(goods) + 1;
        detail.put("topInfo", rank > 0 ? "商城热销Top20 第" + rank + "名" : "");
        detail.put("topInfoUrl", rank > 0 ? StandInServer.baseUrl() + TOP_PAGE : "");
        putSeckill(detail, goods);
        JSONObject user = request.user();
        detail.put("cartNum", user == null ? 0 : cartCount(user).getIntValue("num"));
        boolean member = user != null && user.getIntValue("pro") > 0;
        String saving = String.format("%.2f", goods.getDoubleValue("price") - goods.getDoubleValue("proPrice"));
        detail.put("proInfo", (member ? "会员价已省" : "开通会员可省") + saving + "元");
        detail.put("proButton", member ? "" : "开通会员");
        detail.put("coupons", coupons.drawable(user, Set.of(id)));
        putShare(seed, detail);
        return Reply.ok(detail);
    }

    /** Where the Top-20 page (TopListActivity's page) is served. */
    private static final String TOP_PAGE = "/h5/store/top20";

    /** Goods id to the units of it in goods orders paid for and not cancelled (state 5). */
    private Map<Integer, Integer> unitsSold() {
        Map<Integer, Integer> sold = new HashMap<>();
        for (JSONObject order : orders) {
            if (order.getLongValue("payedAt") <= 0 || order.getIntValue("state") == 5 || order.getJSONArray("goodsOrderItems") == null
                    || "CourseOrder".equals(order.getString("type"))) {
                continue;
            }
            for (Object o : order.getJSONArray("goodsOrderItems")) {
                JSONObject item = (JSONObject) o;
                JSONObject[] found = item.containsKey("goodsId") ? null : skuOf(item.getIntValue("id"));
                int goodsId = found != null ? found[0].getIntValue("id") : item.getIntValue("goodsId");
                sold.merge(goodsId, item.getIntValue("quantity"), Integer::sum);
            }
        }
        return sold;
    }

    /** The shop's top goods ranked by units sold (the seed's order between equals), at most 20. */
    private List<JSONObject> topList() {
        Map<Integer, Integer> sold = unitsSold();
        List<JSONObject> top = new ArrayList<>();
        for (Object o : seed.getJSONArray("goods")) {
            if (((JSONObject) o).getBooleanValue("top")) {
                top.add((JSONObject) o);
            }
        }
        top.sort((a, b) -> sold.getOrDefault(b.getIntValue("id"), 0) - sold.getOrDefault(a.getIntValue("id"), 0));
        return top.subList(0, Math.min(20, top.size()));
    }

    /** The Top-20 page: each goods' rank, name, price and units sold, linked to its detail; getShareInfo() for its share. */
    private String topPage() {
        Map<Integer, Integer> sold = unitsSold();
        StringBuilder rows = new StringBuilder();
        int rank = 0;
        for (JSONObject goods : topList()) {
            rows.append(String.format("<li><a href=\"change://goods?id=%d\"><b>%d</b> %s %s ¥%s 已售%d件</a></li>",
                    goods.getIntValue("id"), ++rank, goods.getString("name"), goods.getString("title"),
                    goods.getString("price"), sold.getOrDefault(goods.getIntValue("id"), 0)));
        }
        JSONObject share = new JSONObject(new LinkedHashMap<>());
        share.put("title", "商城热销Top20");
        share.put("describes", "大家都在买的健身好物");
        share.put("thumb", StandInServer.baseUrl() + StandInServer.PLACEHOLDER);
        share.put("url", StandInServer.baseUrl() + TOP_PAGE);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>商城热销Top20</title><script>function getShareInfo(){return JSON.stringify("
                + share.toJSONString() + ");}</script></head><body><h1>商城热销Top20</h1><ol>" + rows + "</ol></body></html>";
    }

    /** The goods' seckill among the shop's (storeHome "seckills"), or null. */
    private JSONObject seckillOf(int goodsId) {
        for (Object o : seed.getJSONObject("storeHome").getJSONArray("seckills")) {
            if (((JSONObject) o).getIntValue("goodsId") == goodsId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A seckill's start and end (epoch ms): its day (dayOffset from today) at its time, lasting its minutes. */
    static long[] seckillWindow(JSONObject sale) {
        long start = java.time.LocalDate.now().plusDays(sale.getIntValue("dayOffset"))
                .atTime(java.time.LocalTime.parse(sale.getString("time")))
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return new long[]{start, start + sale.getIntValue("minutes") * 60_000L};
    }

    /** GoodsDescBean's seckill: 0 none (or over), 3 not started, 1 on, 2 on but its seckill SKUs are sold out. */
    private int seckillState(JSONObject goods) {
        JSONObject sale = seckillOf(goods.getIntValue("id"));
        long now = System.currentTimeMillis();
        long[] window = sale == null ? null : seckillWindow(sale);
        if (window == null || now >= window[1]) {
            return 0;
        }
        if (now < window[0]) {
            return 3;
        }
        for (Object o : goods.getJSONArray("items")) {
            JSONObject sku = (JSONObject) o;
            if (sku.getString("seckillPrice") != null && !sku.getString("seckillPrice").isEmpty() && sku.getIntValue("quantity") > 0) {
                return 1;
            }
        }
        return 2;
    }

    /** The detail's seckill: its state, window, lowest seckill price and line; while it is on, its SKUs are bought as seckill (buyModel 1). */
    private void putSeckill(JSONObject detail, JSONObject goods) {
        int state = seckillState(goods);
        JSONObject sale = seckillOf(goods.getIntValue("id"));
        long[] window = sale == null ? new long[]{0, 0} : seckillWindow(sale);
        String price = "";
        JSONArray items = new JSONArray();
        for (Object o : goods.getJSONArray("items")) {
            JSONObject sku = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            String seckillPrice = sku.getString("seckillPrice");
            if (seckillPrice != null && !seckillPrice.isEmpty()) {
                price = price.isEmpty() || Double.parseDouble(seckillPrice) < Double.parseDouble(price) ? seckillPrice : price;
                sku.put("buyModel", state == 1 ? 1 : sku.getIntValue("buyModel"));
            }
            items.add(sku);
        }
        java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("M月d日 HH:mm");
        detail.put("items", items);
        detail.put("seckill", state);
        detail.put("seckillStartAt", window[0]);
        detail.put("seckillEndAt", window[1]);
        detail.put("seckillPrice", price);
        detail.put("seckillInfo", state == 3 ? at.format(new java.util.Date(window[0])) + " 开抢，秒杀价¥" + price
                : state == 1 ? "限时秒杀，" + at.format(new java.util.Date(window[1])) + " 结束"
                : state == 2 ? "秒杀商品已抢光" : "");
    }

    /** The SKU as an order line charges it: at its seckill price when bought as seckill (buyModel 1) while the goods' seckill is on. */
    private JSONObject seckillSku(Request request, JSONObject goods, JSONObject sku) {
        String seckillPrice = sku.getString("seckillPrice");
        if (request.intParam("buyModel", 0) != 1 || seckillPrice == null || seckillPrice.isEmpty() || seckillState(goods) != 1) {
            return sku;
        }
        JSONObject charged = new JSONObject(new LinkedHashMap<>(sku));
        charged.put("price", seckillPrice);
        charged.put("proPrice", seckillPrice);
        return charged;
    }

    private Reply addToCart(Request request) {
        return loggedIn(request, user -> {
            JSONObject[] found = skuOf(request.intParam("id", -1));
            if (found == null) {
                return Reply.refused("请选择商品规格");
            }
            int num = request.intParam("num", 1);
            if (num <= 0) {
                return Reply.refused("数量错误");
            }
            JSONObject sku = found[1];
            JSONObject line = cartLine(user, sku.getIntValue("id"));
            boolean set = "true".equals(request.param("set"));
            int quantity = set || line == null ? num : line.getIntValue("quantity") + num;
            if (quantity > sku.getIntValue("quantity")) {
                return Reply.refused("库存不足");
            }
            if (line == null) {
                line = newCartLine(user, found);
            }
            line.put("quantity", quantity);
            Reply reply = Reply.ok(cartCount(user));
            return new Reply(reply.code, "已加入购物车", reply.data);
        });
    }

    /** The user's cart line of this SKU, or null. */
    private JSONObject cartLine(JSONObject user, int skuId) {
        JSONObject line = null;
        for (JSONObject item : carts.computeIfAbsent(user.getInteger("id"), id -> new ArrayList<>())) {
            if (item.getIntValue("skuId") == skuId) {
                line = item;
            }
        }
        return line;
    }

    /** A new chosen cart line of the SKU found (goods, SKU), with no quantity yet. */
    private JSONObject newCartLine(JSONObject user, JSONObject[] found) {
        JSONObject line = new JSONObject(new LinkedHashMap<>());
        line.put("skuId", found[1].getIntValue("id"));
        line.put("spuId", String.valueOf(found[0].getIntValue("id")));
        line.put("checked", true);
        carts.get(user.getInteger("id")).add(line);
        return line;
    }

    /** What keeps a SKU from being bought: "已下架" (goods taken off sale), "已售罄" (none left), or null. */
    private static String unavailable(JSONObject goods, JSONObject sku) {
        if (goods.getIntValue("state") == 1) {
            return "已下架";
        }
        return goods.getIntValue("state") == 2 || sku.getIntValue("state") != 0 || sku.getIntValue("quantity") <= 0 ? "已售罄" : null;
    }

    /** The number of goods in the cart that can be bought (a guest's cart is empty). */
    private JSONObject cartCount(JSONObject user) {
        int num = 0;
        for (JSONObject item : user == null ? new ArrayList<JSONObject>() : carts.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            JSONObject[] found = skuOf(item.getIntValue("skuId"));
            if (unavailable(found[0], found[1]) == null) {
                num += item.getIntValue("quantity");
            }
        }
        JSONObject count = new JSONObject(new LinkedHashMap<>());
        count.put("num", num);
        return count;
    }

    /**
     * The cart in sections: 0 the goods that can be bought, 1 those that make up a seed bundle (all its SKUs in the
     * cart, with the bundle as the section's event), 2 those sold out or taken off sale (never chosen, with why in
     * "extras"); "events" are the events of the goods that can be bought.
     */
    private JSONObject cartOf(JSONObject user, int couponId) {
        List<JSONObject> lines = carts.getOrDefault(user.getInteger("id"), new ArrayList<>());
        Set<Integer> buyable = new HashSet<>();
        for (JSONObject line : lines) {
            JSONObject[] found = skuOf(line.getIntValue("skuId"));
            if (unavailable(found[0], found[1]) == null) {
                buyable.add(line.getIntValue("skuId"));
            }
        }
        JSONObject bundle = null;
        for (Object o : seed.getJSONArray("goodsBundles")) {
            if (bundle == null && buyable.containsAll(((JSONObject) o).getJSONArray("skuIds").toJavaList(Integer.class))) {
                bundle = (JSONObject) o;
            }
        }
        JSONArray[] items = {new JSONArray(), new JSONArray(), new JSONArray()};
        JSONArray events = new JSONArray();
        List<Object[]> checked = new ArrayList<>();
        for (JSONObject line : lines) {
            JSONObject[] found = skuOf(line.getIntValue("skuId"));
            JSONObject goods = found[0];
            JSONObject sku = found[1];
            JSONObject item = new JSONObject(new LinkedHashMap<>(line));
            item.put("name", goods.getString("name"));
            item.put("thumb", goods.getString("thumb"));
            item.put("specInfo", sku.getString("name"));
            item.put("price", String.format("%.2f", sku.getDoubleValue("price")));
            item.put("pro", goods.getIntValue("isPro") == 1);
            if (!buyable.contains(line.getIntValue("skuId"))) {
                item.put("checked", false);
                item.put("extras", unavailable(goods, sku));
                items[2].add(item);
                continue;
            }
            items[bundle != null && bundle.getJSONArray("skuIds").contains(sku.getIntValue("id")) ? 1 : 0].add(item);
            for (Object event : goods.getJSONArray("events")) {
                if (!events.contains(event)) {
                    events.add(event);
                }
            }
            if (line.getBooleanValue("checked")) {
                checked.add(new Object[]{goods, sku, line.getIntValue("quantity")});
            }
        }
        JSONArray sections = new JSONArray();
        for (int type = 0; type < items.length; type++) {
            if (items[type].isEmpty()) {
                continue;
            }
            JSONObject section = new JSONObject(new LinkedHashMap<>());
            section.put("type", type);
            section.put("items", items[type]);
            if (type == 1) {
                JSONObject event = new JSONObject(new LinkedHashMap<>());
                event.put("type", "套餐");
                event.put("name", bundle.getString("name"));
                event.put("url", bundle.getString("url"));
                section.put("event", event);
            }
            sections.add(section);
        }
        JSONObject prices = prices(checked, user, couponId);
        JSONObject cart = new JSONObject(new LinkedHashMap<>(prices));
        cart.remove("payable");
        cart.put("sections", sections);
        cart.put("events", events);
        cart.put("cbRules", new JSONArray());
        cart.put("eventCheapPrice", String.format("%.2f", prices.getDoubleValue("discount")));
        cart.put("price", String.format("%.2f", prices.getDoubleValue("payable")));
        cart.remove("discount");
        return cart;
    }

    /** 猜你喜欢 under the cart: the goods on sale that the cart does not hold, those of a brand or goods type in it first. */
    private JSONArray guess(JSONObject user) {
        Set<Integer> held = new HashSet<>();
        Set<String> kin = new HashSet<>();
        for (JSONObject line : user == null ? new ArrayList<JSONObject>() : carts.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            JSONObject goods = skuOf(line.getIntValue("skuId"))[0];
            held.add(goods.getIntValue("id"));
            kin.add("brand" + goods.getIntValue("brandId"));
            if (goods.containsKey("goodsTypeId")) {
                kin.add("type" + goods.getIntValue("goodsTypeId"));
            }
        }
        List<JSONObject> found = new ArrayList<>();
        for (Object o : seed.getJSONArray("goods")) {
            JSONObject goods = (JSONObject) o;
            if (goods.getIntValue("state") == 0 && !held.contains(goods.getIntValue("id"))) {
                found.add(goods);
            }
        }
        found.sort(Comparator.comparing((JSONObject g) -> !kin.contains("brand" + g.getIntValue("brandId"))
                && !kin.contains("type" + g.getIntValue("goodsTypeId"))));
        JSONArray guess = new JSONArray();
        for (JSONObject goods : found) {
            guess.add(ShopEndpoints.cell(goods));
        }
        return guess;
    }

    private Reply deleteFromCart(Request request) {
        return loggedIn(request, user -> {
            String skuIds = request.param("skuIds");
            if (skuIds == null) {
                return Reply.refused("请选择商品");
            }
            Set<Integer> ids = new HashSet<>();
            for (String id : skuIds.split("[;,]")) {
                if (id.trim().matches("\\d+")) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
            carts.getOrDefault(user.getInteger("id"), new ArrayList<>()).removeIf(item -> ids.contains(item.getIntValue("skuId")));
            return Reply.ok(cartOf(user, 0));
        });
    }

    // ---- food and intake records ----

    private static final int PAGE_SIZE = 20;

    private JSONObject foodById(int id) {
        return byId(seed.getJSONArray("foods"), id);
    }

    private Reply foodPage(Request request) {
        String name = request.param("name");
        int page = Math.max(1, request.intParam("pageCount", 1));
        List<JSONObject> matches = new ArrayList<>();
        for (Object o : seed.getJSONArray("foods")) {
            JSONObject food = (JSONObject) o;
            if (name == null || food.getString("name").contains(name)) {
                matches.add(food);
            }
        }
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
            JSONObject food = matches.get(i);
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("id", food.getIntValue("id"));
            item.put("name", food.getString("name"));
            item.put("calory", food.getString("calory"));
            item.put("foodImage", food.getString("foodImage"));
            data.add(item);
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("data", data);
        return Reply.ok(result);
    }

    private Reply foodDetail(Request request) {
        JSONObject food = foodById(request.intParam("id", -1));
        if (food == null) {
            return Reply.refused("食物不存在");
        }
        JSONObject detail = new JSONObject(new LinkedHashMap<>());
        detail.put("id", String.valueOf(food.getIntValue("id")));
        for (String name : new String[]{"calory", "carbohydrate", "fat", "protein", "sugar"}) {
            detail.put(name, food.getString(name));
            detail.put(name + "Unit", "calory".equals(name) ? "千卡/100克" : "克/100克");
        }
        return Reply.ok(detail);
    }

    private static boolean isDay(String day) {
        return day != null && day.matches("\\d{4}-\\d{2}-\\d{2}");
    }

    private Reply createIntake(Request request) {
        return loggedIn(request, user -> {
            String date = request.param("date");
            JSONObject food = foodById(request.intParam("foodId", -1));
            String weight = request.param("foodWeight");
            if (!isDay(date) || food == null || weight == null || !weight.matches("\\d+(\\.\\d+)?")
                    || Double.parseDouble(weight) <= 0) {
                return Reply.refused("参数错误");
            }
            JSONObject record = new JSONObject(new LinkedHashMap<>());
            record.put("id", nextIntakeId++);
            record.put("userId", user.getInteger("id"));
            record.put("day", date);
            record.put("foodId", food.getIntValue("id"));
            record.put("foodWeight", weight);
            record.put("entryTime", date + " " + new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date()));
            intakes.add(record);
            return Reply.ok("添加成功");
        });
    }

    private List<JSONObject> intakesOf(JSONObject user, String day) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject record : intakes) {
            if (record.getIntValue("userId") == user.getIntValue("id") && record.getString("day").equals(day)) {
                result.add(record);
            }
        }
        return result;
    }

    private Reply intakesOfDay(Request request) {
        return loggedIn(request, user -> {
            List<JSONObject> records = intakesOf(user, request.param("day"));
            int page = Math.max(1, request.intParam("pageCount", 1));
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(records.size(), page * PAGE_SIZE); i++) {
                JSONObject record = records.get(i);
                JSONObject item = new JSONObject(new LinkedHashMap<>());
                item.put("id", record.getIntValue("id"));
                item.put("foodName", foodById(record.getIntValue("foodId")).getString("name"));
                item.put("foodWeight", record.getString("foodWeight"));
                item.put("entryTime", record.getString("entryTime"));
                data.add(item);
            }
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("data", data);
            return Reply.ok(result);
        });
    }

    private Reply dayStatistics(Request request) {
        return loggedIn(request, user -> {
            String day = request.param("day");
            double[] sums = new double[4];
            String[] names = {"calory", "carbohydrate", "protein", "fat"};
            for (JSONObject record : intakesOf(user, day)) {
                JSONObject food = foodById(record.getIntValue("foodId"));
                double grams = Double.parseDouble(record.getString("foodWeight"));
                for (int i = 0; i < names.length; i++) {
                    sums[i] += food.getDoubleValue(names[i]) * grams / 100;
                }
            }
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("calorie", String.format("%.1f", sums[0]));
            result.put("carbohydrate", String.format("%.1f", sums[1]));
            result.put("protein", String.format("%.1f", sums[2]));
            result.put("fat", String.format("%.1f", sums[3]));
            result.put("heatConsumption", heatConsumptions.getOrDefault(user.getIntValue("id") + "/" + day, "0"));
            return Reply.ok(result);
        });
    }

    private Reply deleteIntake(Request request) {
        return loggedIn(request, user -> {
            int id = request.intParam("foodIntakeId", -1);
            boolean removed = intakes.removeIf(record -> record.getIntValue("id") == id
                    && record.getIntValue("userId") == user.getIntValue("id"));
            return removed ? Reply.ok("删除成功") : Reply.refused("记录不存在");
        });
    }

    private Reply createHeatConsumption(Request request) {
        return loggedIn(request, user -> {
            String date = request.param("date");
            String calorie = request.param("calorie");
            if (!isDay(date) || calorie == null || !calorie.matches("\\d+(\\.\\d+)?")) {
                return Reply.refused("参数错误");
            }
            heatConsumptions.put(user.getIntValue("id") + "/" + date, calorie);
            return Reply.ok("成功");
        });
    }

    // ---- points ----

    private List<JSONObject> pointRecordsOf(JSONObject user) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject record : pointRecords) {
            if (record.getIntValue("userId") == user.getIntValue("id")) {
                result.add(record);
            }
        }
        return result;
    }

    private JSONObject pointsOf(JSONObject user) {
        double earned = 0;
        double used = 0;
        for (JSONObject record : pointRecordsOf(user)) {
            double points = record.getDoubleValue("integral");
            if (points >= 0) {
                earned += points;
            } else {
                used -= points;
            }
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("totalIntegral", earned);
        result.put("useIntegral", used);
        result.put("surplusIntegral", earned - used);
        return result;
    }

    private Reply pointsList(Request request) {
        return loggedIn(request, user -> {
            String month = request.param("queryMonth");
            String type = request.param("type");
            JSONArray result = new JSONArray();
            for (JSONObject record : pointRecordsOf(user)) {
                if ((month == null || record.getString("optTime").startsWith(month))
                        && (type == null || type.equals(record.getString("type")))) {
                    result.add(record);
                }
            }
            return Reply.ok(result);
        });
    }

    /** POST /v4/venueIntegralGift/queryUsersEntity: the user of a phone number, to give points or a card to. */
    private Reply queryUser(Request request) {
        return loggedIn(request, user -> {
            JSONObject found = request.param("telephone") == null ? null : userByPhone("86", request.param("telephone"));
            if (found == null) {
                return Reply.refused("该手机号未注册");
            }
            if (found == user) {
                return Reply.refused("不能选择自己");
            }
            JSONObject entity = new JSONObject(new LinkedHashMap<>());
            for (String name : new String[]{"id", "nickname", "avatar", "telephone", "level", "sex", "createdAt"}) {
                entity.put(name, found.get(name));
            }
            return Reply.ok(entity);
        });
    }

    private void addPoints(JSONObject user, double integral, String categoryName) {
        addPoints(user, integral, 4, categoryName);
    }

    /**
     * 积分抵扣 at a cashier, a point for each yuan, as the cashiers count them: payType 3 pays the whole price with points,
     * 4 takes all the user's points off it. Answers the points that come off the price (the order's payIntegral); 0 for
     * another payType; -1 when the points don't do what the payType says (none, or too few to pay it all). They leave
     * the balance when the order is paid: at once when they pay it all (3); with Ping++ left to charge the rest (4) they
     * stay the user's, as Ping++ never pays an order here. With no categoryName it only asks (a confirm): none are taken.
     */
    private double takePoints(JSONObject user, int payType, double price, String categoryName) {
        if (payType != 3 && payType != 4) {
            return 0;
        }
        double taken = Math.round(Math.min(pointsOf(user).getDoubleValue("surplusIntegral"), price) * 100) / 100.0;
        if (taken <= 0 || (payType == 3) != (taken >= price)) {
            return -1;
        }
        if (taken >= price && categoryName != null) {
            addPoints(user, -taken, 3, categoryName);
        }
        return taken;
    }

    private void addPoints(JSONObject user, double integral, int category, String categoryName) {
        double before = pointsOf(user).getDoubleValue("surplusIntegral");
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        record.put("id", pointRecords.size() + 1);
        record.put("userId", user.getIntValue("id"));
        record.put("venueId", 0);
        record.put("objId", 0);
        record.put("type", integral >= 0 ? 1 : -1);
        record.put("beforeIntegral", before);
        record.put("integral", integral);
        record.put("afterIntegral", before + integral);
        record.put("category", category);
        record.put("categoryName", categoryName);
        record.put("optTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        record.put("status", 1);
        pointRecords.add(record);
    }

    /** POST /v4/venueIntegralGift/integralGift: moves points from the asker's balance to another user. */
    private Reply giftPoints(Request request) {
        return loggedIn(request, user -> {
            JSONObject to = users.get(request.intParam("giftUserId", -1));
            String sent = request.param("integral");
            double integral = sent == null || !sent.matches("\\d+(\\.\\d+)?") ? 0 : Double.parseDouble(sent);
            if (to == null || to == user) {
                return Reply.refused("请选择转赠对象");
            }
            if (integral <= 0) {
                return Reply.refused("请输入正确的转赠积分");
            }
            if (integral > pointsOf(user).getDoubleValue("surplusIntegral")) {
                return Reply.refused("积分不足");
            }
            addPoints(user, -integral, "转赠给" + to.getString("nickname"));
            addPoints(to, integral, "获赠自" + user.getString("nickname"));
            return Reply.ok("转赠成功");
        });
    }

    // ---- addresses ----

    private JSONArray addressesOf(JSONObject user) {
        JSONArray result = new JSONArray();
        for (JSONObject address : addresses) {
            if (address.getIntValue("userId") == user.getIntValue("id")) {
                JSONObject item = new JSONObject(new LinkedHashMap<>(address));
                item.remove("userId");
                item.put("address", address.getString("province") + address.getString("city")
                        + address.getString("district") + address.getString("street"));
                if (address.getIntValue("isDefault") == 1) {
                    result.add(0, item);
                } else {
                    result.add(item);
                }
            }
        }
        return result;
    }

    private Reply saveAddress(Request request) {
        return loggedIn(request, user -> {
            String[] fields = {"realName", "cellphone", "province", "city", "district", "street"};
            for (String field : fields) {
                if (request.param(field) == null) {
                    return Reply.refused("请填写完整的收货信息");
                }
            }
            int id = request.intParam("id", 0);
            JSONObject address = null;
            if (id != 0) {
                for (JSONObject a : addresses) {
                    if (a.getIntValue("id") == id && a.getIntValue("userId") == user.getIntValue("id")) {
                        address = a;
                    }
                }
                if (address == null) {
                    return Reply.refused("地址不存在");
                }
            } else {
                address = new JSONObject(new LinkedHashMap<>());
                address.put("id", nextAddressId++);
                address.put("userId", user.getIntValue("id"));
                addresses.add(address);
            }
            for (String field : fields) {
                address.put(field, request.param(field));
            }
            boolean makeDefault = request.intParam("isDefault", 0) == 1 || addressesOf(user).size() == 1;
            if (makeDefault) {
                for (JSONObject a : addresses) {
                    if (a.getIntValue("userId") == user.getIntValue("id")) {
                        a.put("isDefault", 0);
                    }
                }
            }
            address.put("isDefault", makeDefault ? 1 : 0);
            return Reply.ok(addressesOf(user));
        });
    }

    private Reply deleteAddress(Request request) {
        return loggedIn(request, user -> {
            String[] parts = request.path.split("/");
            int id = Integer.parseInt(parts[parts.length - 2]);
            boolean removed = addresses.removeIf(a -> a.getIntValue("id") == id && a.getIntValue("userId") == user.getIntValue("id"));
            return removed ? Reply.ok(addressesOf(user)) : Reply.refused("地址不存在");
        });
    }

    // ---- orders (Ping++ payments never succeed: an order stays unpaid unless points pay it all) ----

    static final int ORDER_UNPAID = 1;
    private static final int ORDER_PAGE_SIZE = 10;

    /** The lines an order would hold: each SKU of skuIds with its cart quantity, or the quantity given. */
    private List<Object[]> orderLines(Request request, JSONObject user) {
        List<Object[]> lines = new ArrayList<>();
        String skuIds = request.param("skuIds");
        List<JSONObject> cart = carts.getOrDefault(user.getInteger("id"), new ArrayList<>());
        if (skuIds != null) {
            for (String text : skuIds.split("[;,]")) {
                if (!text.trim().matches("\\d+") || Integer.parseInt(text.trim()) == 0) {
                    continue;
                }
                int skuId = Integer.parseInt(text.trim());
                JSONObject[] found = skuOf(skuId);
                if (found == null || found[1].getIntValue("id") != skuId) {
                    continue;
                }
                int quantity = request.intParam("quantity", 1);
                for (JSONObject line : cart) {
                    if (line.getIntValue("skuId") == skuId) {
                        quantity = line.getIntValue("quantity");
                    }
                }
                boolean seen = false;
                for (Object[] line : lines) {
                    seen |= ((JSONObject) line[1]).getIntValue("id") == skuId;
                }
                if (!seen) {
                    lines.add(new Object[]{found[0], seckillSku(request, found[0], found[1]), quantity});
                }
            }
        }
        if (lines.isEmpty() && request.intParam("spuId", 0) != 0) {
            JSONObject[] found = skuOf(request.intParam("spuId", 0));
            if (found != null) {
                lines.add(new Object[]{found[0], seckillSku(request, found[0], found[1]), Math.max(1, request.intParam("quantity", 1))});
            }
        }
        return lines;
    }

    private static double total(List<Object[]> lines, String priceField) {
        double total = 0;
        for (Object[] line : lines) {
            total += ((JSONObject) line[1]).getDoubleValue(priceField) * (Integer) line[2];
        }
        return Math.round(total * 100) / 100.0;
    }

    /** What the user is charged for the lines: a member (pro > 0) the member price, anyone else the normal one. */
    private static double priceOf(List<Object[]> lines, JSONObject user) {
        return total(lines, user.getIntValue("pro") > 0 ? "proPrice" : "price");
    }

    /** Goods id to what the user is charged for it in these lines (the coupons' view of an order). */
    private static Map<Integer, Double> amounts(List<Object[]> lines, JSONObject user) {
        Map<Integer, Double> amounts = new HashMap<>();
        for (Object[] line : lines) {
            amounts.merge(((JSONObject) line[0]).getIntValue("id"), priceOf(List.<Object[]>of(line), user), Double::sum);
        }
        return amounts;
    }

    /**
     * The prices of the lines for the user, in the names the cart and the confirm read: the member saving (taken off for a
     * member, offered to anyone else), the chosen coupon if these goods may use it, and what is left to pay ("payable").
     */
    private JSONObject prices(List<Object[]> lines, JSONObject user, int couponId) {
        boolean member = user.getIntValue("pro") > 0;
        double saving = Math.round((total(lines, "price") - total(lines, "proPrice")) * 100) / 100.0;
        Map<Integer, Double> amounts = amounts(lines, user);
        double coupon = coupons.discount(user, couponId, amounts);
        JSONObject prices = new JSONObject(new LinkedHashMap<>());
        prices.put("pro", user.getIntValue("pro"));
        prices.put("proInfo", member ? "会员价已省" : "开通会员本单可省");
        prices.put("proPrice", String.format("%.2f", saving));
        prices.put("proButton", member ? "" : "开通会员");
        prices.put("eventPrice", "0.00");
        prices.put("couponId", coupon > 0 ? couponId : 0);
        prices.put("couponNum", coupons.usable(user, amounts));
        prices.put("couponPrice", String.format("%.2f", coupon));
        prices.put("discount", (member ? saving : 0) + coupon);
        prices.put("payable", Math.round((priceOf(lines, user) - coupon) * 100) / 100.0);
        return prices;
    }

    private JSONArray orderItems(List<Object[]> lines) {
        JSONArray items = new JSONArray();
        for (Object[] line : lines) {
            JSONObject goods = (JSONObject) line[0];
            JSONObject sku = (JSONObject) line[1];
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("id", String.valueOf(sku.getIntValue("id")));
            item.put("thumb", goods.getString("thumb"));
            item.put("name", goods.getString("name"));
            item.put("specInfo", sku.getString("name"));
            item.put("price", String.format("%.2f", sku.getDoubleValue("price")));
            item.put("basePrice", String.format("%.2f", sku.getDoubleValue("price")));
            item.put("quantity", String.valueOf(line[2]));
            item.put("pro", goods.getIntValue("isPro") == 1);
            items.add(item);
        }
        return items;
    }

    private JSONObject defaultAddress(JSONObject user) {
        JSONArray list = addressesOf(user);
        return list.isEmpty() ? null : list.getJSONObject(0);
    }

    private Reply confirmOrder(Request request) {
        return loggedIn(request, user -> {
            List<Object[]> lines = orderLines(request, user);
            if (lines.isEmpty()) {
                return Reply.refused("请选择商品");
            }
            JSONObject confirm = new JSONObject(new LinkedHashMap<>());
            confirm.put("items", orderItems(lines));
            JSONObject address = defaultAddress(user);
            if (address != null) {
                JSONObject brief = new JSONObject(new LinkedHashMap<>());
                brief.put("id", address.getIntValue("id"));
                brief.put("realName", address.getString("realName"));
                brief.put("cellphone", address.getString("cellphone"));
                brief.put("address", address.getString("address"));
                confirm.put("address", brief);
            }
            JSONObject prices = prices(lines, user, request.intParam("couponId", 0));
            confirm.putAll(prices);
            confirm.remove("proButton");
            confirm.remove("discount");
            confirm.remove("payable");
            confirm.put("postagePrice", "0.00");
            confirm.put("totalPrice", prices.getDoubleValue("payable"));
            confirm.put("cbTotal", 0);
            confirm.put("cbCanUse", "0");
            confirm.put("cbCanUsePrice", "0.00");
            confirm.put("cbPrice", 0.0);
            confirm.put("cbRules", new JSONArray());
            return Reply.ok(confirm);
        });
    }

    /**
     * The Ping++ charge is made up here, with a local "ch_standin_" id, livemode false and paid
     * false, whereas a real Ping++ charge is created through Ping++'s API, so the app's payment
     * with it cannot complete.
     */
    private JSONObject charge(JSONObject order, String payWay) {
        JSONObject charge = new JSONObject(new LinkedHashMap<>());
        charge.put("id", "ch_standin_" + nextChargeId++);
        charge.put("object", "charge");
        charge.put("order_no", order.getString("orderNo"));
        charge.put("amount", Math.round(Double.parseDouble(order.getString("price")) * 100));
        charge.put("channel", payWay == null ? "alipay" : payWay);
        charge.put("livemode", false);
        charge.put("paid", false);
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("orderId", order.getIntValue("id"));
        result.put("changeInfo", charge.toJSONString());
        return result;
    }

    private Reply createOrder(Request request) {
        return loggedIn(request, user -> {
            List<Object[]> lines = orderLines(request, user);
            if (lines.isEmpty()) {
                return Reply.refused("请选择商品");
            }
            JSONObject address = null;
            for (Object o : addressesOf(user)) {
                if (((JSONObject) o).getIntValue("id") == request.intParam("addressId", -1)) {
                    address = (JSONObject) o;
                }
            }
            if (address == null) {
                return Reply.refused("请选择收货地址");
            }
            for (Object[] line : lines) {
                if ((Integer) line[2] > ((JSONObject) line[1]).getIntValue("quantity")) {
                    return Reply.refused("库存不足");
                }
            }
            JSONObject prices = prices(lines, user, request.intParam("couponId", 0));
            double price = prices.getDoubleValue("payable");
            String sent = request.param("totalPrice");
            if (sent != null && Math.abs(Double.parseDouble(sent) - price) > 0.005) {
                return Reply.refused("商品价格已变化，请重新确认");
            }
            // the venue coupon picked at the cashier comes off what the confirm asked (totalPrice is sent before it)
            double venueCoupon = coupons.venueDiscount(user, request.intParam("dyCouponsId", 0), price);
            price = Math.round((price - venueCoupon) * 100) / 100.0;
            // 积分抵扣 (payType 3 or 4) comes off what is left; points that pay it all pay the order at once
            double integral = takePoints(user, request.intParam("payType", 1), price, "积分抵扣·商城订单");
            if (integral < 0) {
                return Reply.refused("积分不足");
            }
            price = Math.round((price - integral) * 100) / 100.0;
            boolean paid = price <= 0;
            JSONObject order = new JSONObject(new LinkedHashMap<>());
            int id = nextOrderId++;
            order.put("id", id);
            order.put("userId", user.getIntValue("id"));
            order.put("orderNo", String.format("SI%08d", id));
            order.put("price", String.format("%.2f", price));
            order.put("state", paid ? 2 : ORDER_UNPAID);
            order.put("stateStr", paid ? "待收货" : "待付款");
            if (paid) {
                order.put("payedAt", System.currentTimeMillis());
                order.put("paymentNo", String.format("JF%08d", id));
                coupons.useVenueCoupon(user, request.intParam("dyCouponsId", 0));
            }
            order.put("type", "goods");
            order.put("isPro", user.getIntValue("pro") > 0 ? "1" : "0");
            order.put("originalAmount", String.format("%.2f", total(lines, "price")));
            order.put("proAmount", user.getIntValue("pro") > 0 ? prices.getString("proPrice") : "0.00");
            order.put("couponAmount", prices.getString("couponPrice"));
            order.put("couponId", prices.getIntValue("couponId"));
            CouponEndpoints.keepVenueCoupon(order, venueCoupon);
            order.put("payIntegral", String.format("%.2f", integral));
            order.put("createdAt", System.currentTimeMillis());
            order.put("hasCarriage", 0);
            order.put("carriage", "0.00");
            order.put("evaluate", 0);
            order.put("expireAt", paid ? 0L : System.currentTimeMillis() + 30 * 60 * 1000L);
            order.put("note", request.param("note"));
            order.put("payWay", request.param("payWay"));
            order.put("address", address);
            JSONArray items = orderItems(lines);
            for (Object item : items) {
                ((JSONObject) item).put("orderId", String.valueOf(id));
                ((JSONObject) item).put("status", 0);
            }
            order.put("goodsOrderItems", items);
            orders.add(0, order);
            coupons.use(user, prices.getIntValue("couponId"));
            Set<Integer> ordered = new HashSet<>();
            for (Object[] line : lines) {
                ordered.add(((JSONObject) line[1]).getIntValue("id"));
            }
            carts.getOrDefault(user.getInteger("id"), new ArrayList<>()).removeIf(line -> ordered.contains(line.getIntValue("skuId")));
            if (paid) {
                // nothing left to charge: the app opens the paid order without Ping++
                JSONObject pay = new JSONObject(new LinkedHashMap<>());
                pay.put("orderId", id);
                return Reply.ok(pay);
            }
            return Reply.ok(charge(order, request.param("payWay")));
        });
    }

    private JSONObject orderOf(JSONObject user, int id) {
        for (JSONObject order : orders) {
            if (order.getIntValue("id") == id && order.getIntValue("userId") == user.getIntValue("id")) {
                return order;
            }
        }
        return null;
    }

    private Reply ordersOf(Request request) {
        return loggedIn(request, user -> {
            int state = request.intParam("state", 0);
            int page = Math.max(0, request.intParam("page", 0));
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject order : orders) {
                // 4 (待评价): the finished goods orders not yet reviewed (a course order has nothing to review)
                boolean listed = state == 4 ? order.getIntValue("state") == 3 && order.getIntValue("evaluate") == 0
                        && !"CourseOrder".equals(order.getString("type"))
                        : state == 0 || order.getIntValue("state") == state;
                if (order.getIntValue("userId") == user.getIntValue("id") && listed) {
                    mine.add(order);
                }
            }
            JSONArray result = new JSONArray();
            for (int i = page * ORDER_PAGE_SIZE; i < Math.min(mine.size(), (page + 1) * ORDER_PAGE_SIZE); i++) {
                JSONObject item = new JSONObject(new LinkedHashMap<>(mine.get(i)));
                item.remove("userId");
                item.remove("address");
                item.remove("giftInfo");
                item.remove("giftInfoUrl");
                result.add(item);
            }
            return Reply.ok(result);
        });
    }

    private Reply payOrder(Request request) {
        return loggedIn(request, user -> {
            JSONObject order = orderOf(user, request.intParam("orderId", -1));
            if (order == null) {
                return Reply.refused("订单不存在");
            }
            if (order.getIntValue("state") != ORDER_UNPAID) {
                return Reply.refused("订单状态不能支付");
            }
            return Reply.ok(charge(order, request.param("payWay")));
        });
    }

    private Reply deleteOrder(Request request) {
        return loggedIn(request, user -> {
            int id = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
            JSONObject order = orderOf(user, id);
            if (order == null) {
                return Reply.refused("订单不存在");
            }
            orders.remove(order);
            return Reply.ok(null);
        });
    }

    /** Buy again: the order's goods go back into the cart (as many as it had, as far as the stock goes), chosen,
     *  and the answer's url opens the cart. */
    private Reply buyAgain(Request request) {
        return loggedIn(request, user -> {
            JSONObject order = orderOf(user, Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
            if (order == null) {
                return Reply.refused("订单不存在");
            }
            List<String> skuIds = new ArrayList<>();
            for (Object o : order.getJSONArray("goodsOrderItems")) {
                JSONObject item = (JSONObject) o;
                JSONObject[] found = null;
                // Store's lines carry the SKU id as "id"; the seed's carry goodsId and the SKU's name as specInfo
                if (item.containsKey("goodsId")) {
                    JSONObject goods = goodsById(item.getIntValue("goodsId"));
                    for (Object s : goods == null ? new JSONArray() : goods.getJSONArray("items")) {
                        if (((JSONObject) s).getString("name").equals(item.getString("specInfo"))) {
                            found = new JSONObject[]{goods, (JSONObject) s};
                        }
                    }
                } else {
                    found = skuOf(item.getIntValue("id"));
                }
                if (found == null || found[1].getIntValue("quantity") <= 0) {
                    continue;
                }
                JSONObject line = cartLine(user, found[1].getIntValue("id"));
                if (line == null) {
                    line = newCartLine(user, found);
                }
                line.put("checked", true);
                line.put("quantity", Math.min(found[1].getIntValue("quantity"), line.getIntValue("quantity") + item.getIntValue("quantity")));
                skuIds.add(String.valueOf(found[1].getIntValue("id")));
            }
            if (skuIds.isEmpty()) {
                return Reply.refused("商品库存不足");
            }
            JSONObject data = new JSONObject(new LinkedHashMap<>());
            data.put("url", "change://cart?id=" + String.join(";", skuIds));
            return Reply.ok(data);
        });
    }

    // ---- channels and follows ----

    private JSONObject channelById(int id) {
        return byId(seed.getJSONArray("channels"), id);
    }

    private boolean follows(JSONObject user, int channelId) {
        return follows(follows, user, channelId);
    }

    /** Whether the user follows the channel. */
    static boolean follows(Map<Integer, Set<Integer>> follows, JSONObject user, int channelId) {
        return user != null && follows.getOrDefault(user.getInteger("id"), new HashSet<>()).contains(channelId);
    }

    /** How many users follow the channel, besides its seeded fans. */
    static int followers(Map<Integer, Set<Integer>> follows, int channelId) {
        int count = 0;
        for (Set<Integer> followed : follows.values()) {
            count += followed.contains(channelId) ? 1 : 0;
        }
        return count;
    }

    private JSONObject channelView(JSONObject channel, JSONObject user) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(channel));
        int id = channel.getIntValue("id");
        view.put("follow", follows(user, id));
        view.put("subscriptionsCount", channel.getIntValue("subscriptionsCount") + followers(follows, id));
        return view;
    }

    private Reply followChannel(Request request) {
        return loggedIn(request, user -> {
            JSONObject channel = channelById(request.intParam("id", -1));
            if (channel == null) {
                return Reply.refused("频道不存在");
            }
            Set<Integer> followed = follows.computeIfAbsent(user.getInteger("id"), id -> new HashSet<>());
            if ("true".equals(request.param("add"))) {
                followed.add(channel.getIntValue("id"));
            } else {
                followed.remove(channel.getIntValue("id"));
            }
            return new Reply(StandInServer.OK, followed.contains(channel.getIntValue("id")) ? "关注成功" : "已取消关注",
                    channelView(channel, user));
        });
    }

    private JSONArray channelList(Request request, boolean mineOnly) {
        JSONObject user = request.user();
        int type = request.intParam("channelType", 0);
        int page = Math.max(1, request.intParam("page", 1));
        List<JSONObject> matches = new ArrayList<>();
        for (Object o : seed.getJSONArray("channels")) {
            JSONObject channel = (JSONObject) o;
            if ((type == 0 || channel.getIntValue("channelType") == type)
                    && (!mineOnly || follows(user, channel.getIntValue("id")))) {
                matches.add(channelView(channel, user));
            }
        }
        JSONArray result = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
            result.add(matches.get(i));
        }
        return result;
    }

    private Reply channelDetail(Request request) {
        JSONObject channel = channelById(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        return channel == null ? Reply.refused("频道不存在") : Reply.ok(channelView(channel, request.user()));
    }

    // ---- comments ----

    private JSONObject commentById(int id) {
        return byId(comments, id);
    }

    private List<JSONObject> repliesOf(int rootId) {
        List<JSONObject> replies = new ArrayList<>();
        for (JSONObject comment : comments) {
            if (comment.getIntValue("rootId") == rootId && comment.getIntValue("id") != rootId) {
                replies.add(comment);
            }
        }
        return replies;
    }

    /** A comment as lists show it: its replies as children (all, or the first three) and their count. */
    private JSONObject commentView(JSONObject comment, boolean allChildren) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(comment));
        List<JSONObject> replies = repliesOf(comment.getIntValue("id"));
        view.put("repliesCount", replies.size());
        JSONArray children = new JSONArray();
        for (int i = 0; i < replies.size() && (allChildren || i < 3); i++) {
            children.add(replies.get(i));
        }
        view.put("children", children);
        return view;
    }

    private Reply postComment(Request request) {
        return loggedIn(request, user -> {
            String body = request.param("body");
            int itemId = request.intParam("itemId", -1);
            if (body == null || body.trim().isEmpty()) {
                return Reply.refused("评论内容不能为空");
            }
            if (itemId < 0) {
                return Reply.refused("参数错误");
            }
            JSONObject comment = new JSONObject(new LinkedHashMap<>());
            int id = nextCommentId++;
            comment.put("id", id);
            comment.put("userId", user.getIntValue("id"));
            comment.put("nickname", user.getString("nickname"));
            comment.put("avatar", user.getString("avatar"));
            comment.put("level", String.valueOf(user.getIntValue("level")));
            comment.put("pro", user.getIntValue("pro"));
            comment.put("body", body);
            comment.put("createAt", System.currentTimeMillis());
            comment.put("itemId", itemId);
            comment.put("itemType", request.intParam("itemType", 0));
            comment.put("likesCount", 0);
            comment.put("like", false);
            int replyId = request.intParam("replyId", 0);
            JSONObject replied = replyId == 0 ? null : commentById(replyId);
            // a reply on a goods review (itemType 3, itemId the review) answers the review itself (replyId 0 or the
            // review's id) or another reply on that review
            boolean onReview = comment.getIntValue("itemType") == 3;
            if (onReview && replied != null && (replied.getIntValue("itemType") != 3 || replied.getIntValue("itemId") != itemId)) {
                replied = null;
            }
            if (replyId != 0 && replied == null && !(onReview && replyId == itemId)) {
                return Reply.refused("评论不存在");
            }
            comment.put("parentId", replied == null ? 0 : replyId);
            comment.put("rootId", replied == null ? id : replied.getIntValue("rootId"));
            comment.put("replyUserId", replied == null ? 0 : replied.getIntValue("userId"));
            comment.put("replyNickname", replied == null ? null : replied.getString("nickname"));
            comments.add(comment);
            return new Reply(StandInServer.OK, "评论成功", commentView(comment, false));
        });
    }

    private Reply commentsOfItem(Request request) {
        int itemId = request.intParam("itemId", -1);
        int itemType = request.intParam("itemType", 0);
        List<JSONObject> roots = new ArrayList<>();
        for (JSONObject comment : comments) {
            if (comment.getIntValue("itemId") == itemId && comment.getIntValue("itemType") == itemType
                    && comment.getIntValue("parentId") == 0) {
                roots.add(comment);
            }
        }
        if (request.intParam("orderBy", 0) == 1) {
            roots.sort((a, b) -> b.getIntValue("likesCount") - a.getIntValue("likesCount"));
        } else {
            roots.sort((a, b) -> Long.compare(b.getLongValue("createAt"), a.getLongValue("createAt")));
        }
        int page = Math.max(0, request.intParam("page", 0)); // the app pages from 0
        JSONArray result = new JSONArray();
        for (int i = page * PAGE_SIZE; i < Math.min(roots.size(), (page + 1) * PAGE_SIZE); i++) {
            JSONObject view = commentView(roots.get(i), false);
            view.put("index", i);
            result.add(view);
        }
        return Reply.ok(result);
    }

    /**
     * GET /v4/comment/child/{id}: the root comment with what it is on, as the reply page's header shows it (itemTitle,
     * itemInfo, itemChannel, itemPoster, itemPro, itemDuration in seconds), and its replies, 20 a page from page 0.
     */
    private Reply commentDetail(Request request) {
        JSONObject comment = commentById(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        if (comment == null) {
            return Reply.refused("评论不存在");
        }
        JSONObject view = commentView(commentById(comment.getIntValue("rootId")), true);
        JSONArray replies = view.getJSONArray("children");
        int from = Math.min(replies.size(), Math.max(0, request.intParam("page", 0)) * PAGE_SIZE);
        view.put("children", new JSONArray(new ArrayList<>(replies.subList(from, Math.min(replies.size(), from + PAGE_SIZE)))));
        int type = view.getIntValue("itemType");
        JSONObject item = itemOf(view);
        if (item != null) {
            JSONObject channel = byId(seed.getJSONArray("channels"), item.getIntValue("channelId"));
            view.put("itemTitle", item.getString(type == 2 ? "title" : "name"));
            view.put("itemInfo", item.getString("describes"));
            view.put("itemChannel", channel == null ? "" : channel.getString("name"));
            view.put("itemPoster", item.getString("poster"));
            view.put("itemPro", item.getIntValue("pro"));
            view.put("itemDuration", item.getDoubleValue("duration"));
        }
        return Reply.ok(view);
    }

    /** The seeded video, article, course or goods (itemType 0-3) that a comment is on, or null. */
    private JSONObject itemOf(JSONObject comment) {
        int type = comment.getIntValue("itemType");
        return type < 0 || type > 3 ? null
                : byId(seed.getJSONArray(new String[]{"videos", "articles", "courses", "goods"}[type]), comment.getIntValue("itemId"));
    }

    /**
     * GET /v4/comment/mine, pages from 0: orderBy 0 (热度) most liked first, 1 (时间) newest first. Each row names what
     * it is on (itemTitle: the video, article, course or goods) and replyBody: the comment it replies to, else that title.
     */
    private Reply myComments(Request request) {
        return loggedIn(request, user -> {
            JSONArray result = new JSONArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (comments.get(i).getIntValue("userId") == user.getIntValue("id")) {
                    result.add(comments.get(i));
                }
            }
            result.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createAt"), ((JSONObject) a).getLongValue("createAt")));
            if (request.intParam("orderBy", 0) == 0) {
                result.sort((a, b) -> ((JSONObject) b).getIntValue("likesCount") - ((JSONObject) a).getIntValue("likesCount"));
            }
            int page = Math.max(0, request.intParam("page", 0));
            JSONArray rows = new JSONArray();
            for (int i = page * PAGE_SIZE; i < Math.min(result.size(), (page + 1) * PAGE_SIZE); i++) {
                JSONObject row = new JSONObject(new LinkedHashMap<>(result.getJSONObject(i)));
                JSONObject item = itemOf(row);
                row.put("itemTitle", item == null ? null : item.getString(row.getIntValue("itemType") == 2 ? "title" : "name"));
                JSONObject replied = commentById(row.getIntValue("parentId"));
                row.put("replyBody", replied != null ? replied.getString("body") : row.getString("itemTitle"));
                rows.add(row);
            }
            return Reply.ok(rows);
        });
    }

    // ---- venue bookings (a free booking, or one a coupon or points pay in full, succeeds; a paid one stays unpaid) ----

    private static final String[] SITE_PRICES = {"price1", "price2", "price3", "price4"};

    private JSONObject siteById(int id) {
        return byId(seed.getJSONArray("sites"), id);
    }

    /** dateType 1 is today, 7 is six days ahead. */
    private static String dayOf(int dateType) {
        return java.time.LocalDate.now().plusDays(Math.max(1, Math.min(7, dateType)) - 1).toString();
    }

    /** A member (any pro) books and joins bookings free. */
    private static boolean mayUseFree(JSONObject user) {
        return user.getIntValue("pro") > 0;
    }

    private boolean slotTaken(int siteId, String day, int configId) {
        for (JSONObject booking : bookings) {
            if (booking.getIntValue("siteId") == siteId && day.equals(booking.getString("day"))
                    && booking.getIntValue("configId") == configId && booking.getIntValue("isSuccess") == 1) {
                return true;
            }
        }
        return false;
    }

    /** A slot of the day whose end has passed can no longer be booked. */
    private static boolean slotPassed(String day, JSONObject slot) {
        return atTime(day + " " + slot.getString("endAt")) <= System.currentTimeMillis();
    }

    private Reply siteReservationDetail(Request request) {
        return loggedIn(request, user -> {
            JSONObject site = siteById(request.intParam("siteId", -1));
            if (site == null) {
                return Reply.refused("场地不存在");
            }
            String day = dayOf(request.intParam("dateType", 1));
            JSONObject info = new JSONObject(new LinkedHashMap<>());
            boolean member = mayUseFree(user);
            info.put("useFree", member ? 0 : 1);
            info.put("buttonInfo", member ? "" : "开通会员后可免费预约");
            info.put("jumpType", member ? 0 : 1);
            info.put("name", site.getString("name"));
            for (String price : SITE_PRICES) {
                info.put(price, site.getDoubleValue(price));
            }
            JSONArray slots = new JSONArray();
            for (Object o : seed.getJSONArray("siteTimes")) {
                JSONObject slot = new JSONObject(new LinkedHashMap<>((JSONObject) o));
                boolean usable = !slotTaken(site.getIntValue("id"), day, slot.getIntValue("id")) && !slotPassed(day, slot);
                slot.put("canUse", usable ? 0 : 1); // the app takes canUse 0 as free
                slots.add(slot);
            }
            info.put("venueTimeConfigRespList", slots);
            return Reply.ok(info);
        });
    }

    private Reply reserveSite(Request request) {
        return loggedIn(request, user -> {
            JSONObject site = siteById(request.intParam("siteId", -1));
            if (site == null) {
                return Reply.refused("场地不存在");
            }
            int configId = request.intParam("configIds", -1);
            JSONObject slot = null;
            for (Object o : seed.getJSONArray("siteTimes")) {
                if (((JSONObject) o).getIntValue("id") == configId) {
                    slot = (JSONObject) o;
                }
            }
            if (slot == null) {
                return Reply.refused("请选择时间段");
            }
            int dateType = request.intParam("dateType", 1);
            String day = dayOf(dateType);
            if (slotTaken(site.getIntValue("id"), day, configId)) {
                return Reply.refused("该时间段已被预约");
            }
            if (slotPassed(day, slot)) {
                return Reply.refused("该时间段已过");
            }
            int queryType = Math.max(0, Math.min(3, request.intParam("type", 0)));
            boolean free = request.intParam("payType", 0) == 2;
            if (free && !mayUseFree(user)) {
                return Reply.refused("开通会员后可免费预约");
            }
            double price = free ? 0.0 : site.getDoubleValue(SITE_PRICES[queryType]);
            double rest = venueRest(user, request, price);
            if (rest < 0) {
                return Reply.refused("积分不足");
            }
            boolean paid = rest <= 0;
            JSONObject booking = new JSONObject(new LinkedHashMap<>());
            int id = nextBookingId++;
            booking.put("id", id);
            booking.put("userId", user.getIntValue("id"));
            booking.put("siteId", site.getIntValue("id"));
            booking.put("configId", configId);
            booking.put("day", day);
            booking.put("name", site.getString("name"));
            booking.put("imgUrl", site.getString("imgUrl"));
            booking.put("address", site.getString("address"));
            booking.put("startAt", day + " " + slot.getString("startAt"));
            booking.put("endAt", day + " " + slot.getString("endAt"));
            booking.put("code", String.format("%06d", 100000 + id));
            booking.put("type", queryType);
            booking.put("price", free ? 0.0 : site.getDoubleValue(SITE_PRICES[queryType]));
            booking.put("useFree", free ? 1 : 0);
            booking.put("payType", free ? 2 : request.intParam("payType", 0));
            booking.put("isMaster", 1);
            booking.put("signInNum", 0);
            booking.put("successNum", paid ? 1 : 0);
            booking.put("isSuccess", paid ? 1 : 0);
            booking.put("status", paid ? "预约成功" : "待支付");
            booking.put("createdAt", (double) System.currentTimeMillis());
            bookings.add(0, booking);
            JSONObject pay = new JSONObject(new LinkedHashMap<>());
            pay.put("orderId", id);
            pay.put("orderType", "site");
            pay.put("payWay", request.param("payChannel"));
            pay.put("uuid", UUID.randomUUID().toString());
            if (!paid) {
                JSONObject charge = new JSONObject(new LinkedHashMap<>());
                charge.put("id", "ch_standin_" + nextChargeId++);
                charge.put("object", "charge");
                charge.put("order_no", "SITE" + booking.getString("code"));
                charge.put("amount", Math.round(rest * 100));
                charge.put("channel", request.param("payChannel"));
                charge.put("livemode", false);
                charge.put("paid", false);
                pay.put("changeInfo", charge.toJSONString());
            }
            return Reply.ok(pay);
        });
    }

    private Reply bookingPage(Request request) {
        return loggedIn(request, user -> {
            // the bookings the user made that went through (free, or once paid) and those joined by code, newest first
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject booking : bookings) {
                boolean master = booking.getIntValue("userId") == user.getIntValue("id") && booking.getIntValue("isSuccess") == 1;
                if (master || joinOf(booking, user) != null) {
                    mine.add(bookingView(booking, user));
                }
            }
            JSONArray data = page(mine, request.intParam("pageNo", 0));
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("data", data);
            result.put("size", ORDER_PAGE_SIZE);
            result.put("total", (long) mine.size());
            return Reply.ok(result);
        });
    }

    private Reply bookingByCode(Request request) {
        return loggedIn(request, user -> {
            String code = request.param("code");
            for (JSONObject booking : bookings) {
                if (booking.getString("code").equals(code) && booking.getIntValue("isSuccess") == 1) {
                    // what joining costs this user: free (useFree 0) only for one who may book free
                    JSONObject view = bookingView(booking, user);
                    boolean free = mayUseFree(user);
                    view.put("price", joinPrice(booking));
                    view.put("useFree", free ? 0 : 1);
                    view.put("buttonInfo", free ? "" : "开通会员后可免费参加");
                    view.put("jumpType", free ? 0 : 1);
                    return Reply.ok(view);
                }
            }
            return Reply.refused("预约码不存在");
        });
    }

    /** The page (from 0, as MyVenueListActivity and YouthCourseOrdersActivity count) of a list. */
    private static JSONArray page(List<JSONObject> all, int pageNo) {
        int from = Math.max(0, pageNo) * ORDER_PAGE_SIZE;
        return new JSONArray(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + ORDER_PAGE_SIZE, all.size()))));
    }

    private static long atTime(String dayAndTime) {
        return java.time.LocalDateTime.parse(dayAndTime.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The price of one place: the site's price for the booked part. */
    private double joinPrice(JSONObject booking) {
        return siteById(booking.getIntValue("siteId")).getDoubleValue(SITE_PRICES[booking.getIntValue("type")]);
    }

    private JSONObject joinOf(JSONObject booking, JSONObject user) {
        for (JSONObject join : bookingJoins) {
            if (join.getIntValue("bookingId") == booking.getIntValue("id") && join.getIntValue("userId") == user.getIntValue("id")
                    && join.getBooleanValue("paid")) {
                return join;
            }
        }
        return null;
    }

    private int joinedCount(JSONObject booking) {
        int count = 0;
        for (JSONObject join : bookingJoins) {
            count += join.getIntValue("bookingId") == booking.getIntValue("id") && join.getBooleanValue("paid") ? 1 : 0;
        }
        return count;
    }

    /** A booking that went through as the user sees it, with the app's status text by its time (待使用, 使用中, 已完成). */
    private JSONObject bookingView(JSONObject booking, JSONObject user) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(booking));
        view.remove("userId");
        long now = System.currentTimeMillis();
        String status = now < atTime(booking.getString("startAt")) ? "待使用" : now < atTime(booking.getString("endAt")) ? "使用中" : "已完成";
        view.put("status", status);
        view.put("countdown", Math.max(0L, atTime(booking.getString("startAt")) - now)); // ms until the slot starts
        view.put("signInNum", 1 + joinedCount(booking));
        view.put("isMaster", booking.getIntValue("userId") == user.getIntValue("id") ? 1 : 0);
        return view;
    }

    /**
     * What is left to pay of a venue price once the coupon dyCouponsId (payType 5, 6) or the user's points (3, 4)
     * come off it, or -1 when the points fall short. Nothing left pays it at once and uses the coupon up.
     */
    private double venueRest(JSONObject user, Request request, double price) {
        double coupon = coupons.venueDiscount(user, request.intParam("dyCouponsId", 0), price);
        double integral = takePoints(user, request.intParam("payType", 1), price - coupon, "积分抵扣·场地预约");
        if (integral < 0) {
            return -1;
        }
        double rest = Math.round((price - coupon - integral) * 100) / 100.0;
        if (rest <= 0) {
            coupons.useVenueCoupon(user, request.intParam("dyCouponsId", 0));
        }
        return rest;
    }

    /** POST /v4/siteInfo/signInPay: joins a booking by its code; free only for one who may book free, else an unpaid charge of what a coupon or points leave. */
    private Reply joinBooking(Request request) {
        return loggedIn(request, user -> {
            JSONObject booking = byId(bookings, request.intParam("orderId", -1));
            if (booking == null || booking.getIntValue("isSuccess") != 1) {
                return Reply.refused("预约不存在");
            }
            if ("已完成".equals(bookingView(booking, user).getString("status"))) {
                return Reply.refused("该预约已结束");
            }
            if (booking.getIntValue("userId") == user.getIntValue("id") || joinOf(booking, user) != null) {
                return Reply.refused("您已参加该预约");
            }
            boolean free = request.intParam("payType", 0) == 2;
            if (free && !mayUseFree(user)) {
                return Reply.refused("开通会员后可免费参加");
            }
            double price = free ? 0.0 : joinPrice(booking);
            double rest = venueRest(user, request, price);
            if (rest < 0) {
                return Reply.refused("积分不足");
            }
            boolean paid = rest <= 0;
            JSONObject join = new JSONObject(new LinkedHashMap<>());
            join.put("id", bookingJoins.size() + 1);
            join.put("bookingId", booking.getIntValue("id"));
            join.put("userId", user.getIntValue("id"));
            join.put("totalAmount", price);
            join.put("paid", paid);
            join.put("createdAt", (double) System.currentTimeMillis());
            bookingJoins.add(join);
            JSONObject pay = new JSONObject(new LinkedHashMap<>());
            pay.put("orderId", join.getIntValue("id"));
            pay.put("orderType", "signIn");
            pay.put("payWay", request.param("payChannel"));
            if (!paid) {
                pay.putAll(CourseEndpoints.charge("JOIN" + booking.getString("code") + "-" + join.getIntValue("id"),
                        join.getIntValue("id"), rest, request.param("payChannel")));
            }
            return Reply.ok(pay);
        });
    }

    private static JSONObject signInRow(JSONObject user, boolean master, double amount, double at) {
        String phone = user.getString("telephone");
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("avatar", user.getString("avatar"));
        row.put("nickname", user.getString("nickname"));
        row.put("telephone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        row.put("isMaster", master ? 1 : 0);
        row.put("signInType", master ? 0 : 1);
        row.put("totalAmount", amount);
        row.put("created_at", at);
        return row;
    }

    /** POST /v4/siteInfo/getSignInList: who is in a booking (type 2: who signed up for a youth class), for one of them. */
    private Reply signInList(Request request) {
        return loggedIn(request, user -> {
            int id = request.intParam("businessId", -1);
            JSONArray rows = new JSONArray();
            boolean among = false;
            if (request.intParam("type", 1) == 2) {
                for (JSONObject signUp : signUps) {
                    if (signUp.getIntValue("classId") == id && signUp.getIntValue("status") == SIGNED_UP) {
                        rows.add(signInRow(users.get(signUp.getIntValue("userId")), false, 0, signUp.getLongValue("createdAt")));
                        among |= signUp.getIntValue("userId") == user.getIntValue("id");
                    }
                }
            } else {
                JSONObject booking = byId(bookings, id);
                if (booking != null) {
                    rows.add(signInRow(users.get(booking.getIntValue("userId")), true, booking.getDoubleValue("price"),
                            booking.getDoubleValue("createdAt")));
                    among = booking.getIntValue("userId") == user.getIntValue("id") || joinOf(booking, user) != null;
                    for (JSONObject join : bookingJoins) {
                        if (join.getIntValue("bookingId") == id && join.getBooleanValue("paid")) {
                            rows.add(signInRow(users.get(join.getIntValue("userId")), false, join.getDoubleValue("totalAmount"),
                                    join.getDoubleValue("createdAt")));
                        }
                    }
                }
            }
            return among ? Reply.ok(rows) : Reply.refused("您未参加该预约");
        });
    }

    /**
     * shareMini: the item the shareType names as a WeChat mini-program card: 1 a store of the Change membership, 2 a good
     * of a water bar, 3 a shop goods (each by its businessId), 4 the venue booking list, 5 the youth course home, 6-8 the
     * membership page's tab of vipType 5-7 (Change会员, Change通卡, 青训卡).
     */
    private Reply shareMini(Request request) {
        JSONObject card = shareCard(request.intParam("shareType", -1), request.intParam("businessId", -1));
        return card == null ? Reply.refused("分享内容不存在") : Reply.ok(card);
    }

    /** The mini-program card of shareType type and businessId id (see shareMini), or null when there is none. */
    private JSONObject shareCard(int type, int id) {
        JSONObject item;
        JSONObject card = null;
        switch (type) {
            case 1:
                item = byId(seed.getJSONArray("vipVenues"), id);
                card = item == null ? null : miniCard(base, type, id, item.getString("name"), item.getString("address"), base + StandInServer.PLACEHOLDER);
                break;
            case 2:
                card = waiter.shareGood(id);
                break;
            case 3:
                item = goodsById(id);
                card = item == null ? null : miniCard(base, type, id, item.getString("name"), item.getString("title"), item.getString("thumb"));
                break;
            case 4:
                card = sitesCard(type, "场地预约", null);
                break;
            case 5:
                card = sitesCard(type, "青少年培训课", 1);
                break;
            case 6:
            case 7:
            case 8:
                for (Object o : seed.getJSONArray("vipMembers")) {
                    item = (JSONObject) o;
                    if (item.getIntValue("type") == type - 1) {
                        card = miniCard(base, type, 0, item.getString("name"), item.getString("describes"), item.getString("rightsImage"));
                    }
                }
                break;
            default:
                break;
        }
        return card;
    }

    /** The card of a list of sites (those of this siteType, or all), their names for its text. */
    private JSONObject sitesCard(int type, String title, Integer siteType) {
        StringBuilder names = new StringBuilder();
        for (Object o : seed.getJSONArray("sites")) {
            JSONObject site = (JSONObject) o;
            if (siteType == null || siteType == site.getIntValue("siteType")) {
                names.append(names.length() == 0 ? "" : "、").append(site.getString("name"));
            }
        }
        return miniCard(base, type, 0, title, names.toString(), base + StandInServer.PLACEHOLDER);
    }

    /** A WeChat mini-program card of the item of this share type and id, as shareMini answers it; its web page is
     *  /share/{type}/{id} on this server at base (see sharePage). */
    static JSONObject miniCard(String base, int type, int id, String title, String desc, String img) {
        JSONObject share = new JSONObject(new LinkedHashMap<>());
        share.put("webUrl", base + "/share/" + type + "/" + id);
        share.put("img", img);
        share.put("title", title);
        share.put("desc", desc);
        share.put("path", "pages/share/index?type=" + type + "&id=" + id);
        share.put("userName", "gh_standin");
        share.put("programType", 0);
        return share;
    }

    /**
     * A share link's page, /share/{kind}/{id}: a video's, an article's or a topic's (ContentEndpoints' shareUrl), or
     * that of a mini-program card of shareType kind (miniCard's webUrl, a goods' shareUrl); an article's body page too. A
     * plain placeholder that names the item; the real pages, web pages of the real server, are not rebuilt here.
     */
    private Reply sharePage(Request request) {
        String[] path = request.path.split("/");
        String kind = path[2];
        int id = Integer.parseInt(path[3]);
        String name;
        if (kind.matches("\\d+")) {
            JSONObject card = shareCard(Integer.parseInt(kind), id);
            name = card == null ? null : card.getString("title");
        } else {
            JSONObject item = byId(seed.getJSONArray(kind + "s"), id);
            name = item == null ? null : item.getString("topic".equals(kind) ? "title" : "name");
        }
        if (name == null) {
            return new Reply(StandInServer.UNKNOWN_PATH, "分享内容不存在", null);
        }
        return Reply.ok(Page.named(name, ""));
    }

    private Reply siteList(Request request) {
        String siteType = request.param("siteType");
        JSONArray result = new JSONArray();
        for (Object o : seed.getJSONArray("sites")) {
            JSONObject site = (JSONObject) o;
            if (siteType == null || siteType.equals(site.getString("siteType"))) {
                result.add(site);
            }
        }
        return Reply.ok(result);
    }

    // ---- youth training sign-ups (open to a youth card holder; status as the app reads it: 1 cancelled) ----

    private static final int SIGNED_UP = 0;
    private static final int CANCELLED = 1;

    private static boolean holdsYouthCard(JSONObject user) {
        return user.getIntValue("isTrainVip") == 1;
    }

    private JSONObject trainClassById(int id) {
        return byId(seed.getJSONArray("trainClasses"), id);
    }

    private JSONObject signUpOf(JSONObject user, int classId) {
        for (JSONObject signUp : signUps) {
            if (signUp.getIntValue("classId") == classId && signUp.getIntValue("userId") == user.getIntValue("id")
                    && signUp.getIntValue("status") == SIGNED_UP) {
                return signUp;
            }
        }
        return null;
    }

    private int joinNum(int classId) {
        int count = 0;
        for (JSONObject signUp : signUps) {
            count += signUp.getIntValue("classId") == classId && signUp.getIntValue("status") == SIGNED_UP ? 1 : 0;
        }
        return count;
    }

    private static long classStart(JSONObject trainClass) {
        java.time.LocalDateTime start = java.time.LocalDate.now().plusDays(trainClass.getIntValue("dayOffset"))
                .atTime(java.time.LocalTime.parse(trainClass.getString("time")));
        return start.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private JSONObject trainClassView(JSONObject trainClass, JSONObject user) {
        JSONObject view = new JSONObject(new LinkedHashMap<>());
        for (String name : new String[]{"id", "title", "childTitle", "address", "cover", "classAt", "classType", "remark"}) {
            view.put(name, trainClass.get(name));
        }
        long start = classStart(trainClass);
        view.put("startAt", start);
        view.put("endAt", start + trainClass.getIntValue("minutes") * 60_000L);
        boolean joined = signUpOf(user, trainClass.getIntValue("id")) != null;
        boolean mayJoin = holdsYouthCard(user);
        view.put("isJoin", joined ? 1 : 0);
        view.put("joinNum", joinNum(trainClass.getIntValue("id")));
        view.put("joinStatus", mayJoin ? 1 : 0);
        view.put("buttonInfo", mayJoin ? "" : "开通青训卡后可报名");
        view.put("cancelStatus", joined ? 1 : 0);
        view.put("status", 1);
        return view;
    }

    private Reply trainClassList(Request request) {
        return loggedIn(request, user -> {
            JSONObject site = siteById(request.intParam("siteId", -1));
            if (site == null) {
                return Reply.refused("场地不存在");
            }
            int dayOffset = Math.max(1, Math.min(7, request.intParam("dateType", 1))) - 1;
            JSONArray list = new JSONArray();
            for (Object o : seed.getJSONArray("trainClasses")) {
                JSONObject trainClass = (JSONObject) o;
                if (trainClass.getIntValue("siteId") == site.getIntValue("id") && trainClass.getIntValue("dayOffset") == dayOffset) {
                    list.add(trainClassView(trainClass, user));
                }
            }
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("id", site.getIntValue("id"));
            result.put("name", site.getString("name"));
            result.put("trainClassRespList", list);
            return Reply.ok(result);
        });
    }

    private Reply trainClassDetail(Request request) {
        return loggedIn(request, user -> {
            JSONObject trainClass = trainClassById(request.intParam("businessId", -1));
            return trainClass == null ? Reply.refused("课程不存在") : Reply.ok(trainClassView(trainClass, user));
        });
    }

    private JSONObject signUpView(JSONObject signUp) {
        JSONObject trainClass = trainClassById(signUp.getIntValue("classId"));
        JSONObject view = new JSONObject(new LinkedHashMap<>(signUp));
        view.remove("userId");
        long start = classStart(trainClass);
        view.put("title", trainClass.getString("title"));
        view.put("address", trainClass.getString("address"));
        view.put("cover", trainClass.getString("cover"));
        view.put("startAt", start);
        view.put("endAt", start + trainClass.getIntValue("minutes") * 60_000L);
        view.put("joinNum", joinNum(trainClass.getIntValue("id")));
        view.put("cancelConfig", 1);
        view.put("cancelInfo", signUp.getIntValue("status") == CANCELLED ? "本人取消" : "");
        return view;
    }

    private Reply signUp(Request request) {
        return loggedIn(request, user -> {
            JSONObject trainClass = trainClassById(request.intParam("businessId", -1));
            if (trainClass == null) {
                return Reply.refused("课程不存在");
            }
            if (!holdsYouthCard(user)) {
                return Reply.refused("开通青训卡后可报名");
            }
            if (signUpOf(user, trainClass.getIntValue("id")) != null) {
                return Reply.refused("已报名");
            }
            if (joinNum(trainClass.getIntValue("id")) >= trainClass.getIntValue("capacity")) {
                return Reply.refused("名额已满");
            }
            JSONObject signUp = new JSONObject(new LinkedHashMap<>());
            signUp.put("id", nextSignUpId++);
            signUp.put("userId", user.getIntValue("id"));
            signUp.put("classId", trainClass.getIntValue("id"));
            signUp.put("status", SIGNED_UP);
            signUp.put("createdAt", System.currentTimeMillis());
            signUps.add(0, signUp);
            return new Reply(StandInServer.OK, "报名成功", "报名成功");
        });
    }

    private Reply cancelSignUp(Request request) {
        return loggedIn(request, user -> {
            JSONObject signUp = signUpOf(user, request.intParam("businessId", -1));
            if (signUp == null) {
                return Reply.refused("未报名该课程");
            }
            signUp.put("status", CANCELLED);
            signUp.put("cancelAt", System.currentTimeMillis());
            return Reply.ok(signUpView(signUp));
        });
    }

    private Reply mySignUps(Request request) {
        return loggedIn(request, user -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject signUp : signUps) {
                if (signUp.getIntValue("userId") == user.getIntValue("id")) {
                    mine.add(signUpView(signUp));
                }
            }
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("data", page(mine, request.intParam("pageNo", 0)));
            result.put("size", ORDER_PAGE_SIZE);
            result.put("total", (long) mine.size());
            return Reply.ok(result);
        });
    }
}
