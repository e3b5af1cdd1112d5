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

    private interface Endpoint {
        Reply answer(Request request);
    }

    /** A request as an endpoint sees it. */
    private final class Request {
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

    private final SecureRandom random = new SecureRandom();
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
    private int nextUserId;
    private int nextDeviceId = 1;

    Store() throws IOException {
        seed = loadSeed();
        for (Object o : seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            JSONObject copy = new JSONObject(new LinkedHashMap<>(user));
            passwords.put(copy.getInteger("id"), (String) copy.remove("password"));
            users.put(copy.getInteger("id"), copy);
            nextUserId = Math.max(nextUserId, copy.getInteger("id") + 1);
        }

        endpoints.put("POST /v4/smsAuth/send", this::sendSmsCode);
        endpoints.put("GET /v4/smsAuth/verify", this::verifySmsCode);
        endpoints.put("POST /v4/user/login/4.0", this::login);
        endpoints.put("GET /v4/user/home", r -> loggedIn(r, user -> Reply.ok(homeOf(user, r.param("accessToken")))));
        endpoints.put("POST /v4/user/logout", this::logout);
        endpoints.put("POST /v4/user/update/4.0", this::updateProfile);
        endpoints.put("GET /v4/device/apps/latest", r -> Reply.ok(seed.getJSONObject("appsLatest")));
        endpoints.put("POST /v4/device", this::registerDevice);
        endpoints.put("GET /v4/user/pop", this::userPop);
        endpoints.put("POST /v4/user/pop", this::userPopSeen);
        endpoints.put("GET /v4/fit/setting", r -> Reply.ok(fitSettingOf(r.user())));
        endpoints.put("POST /v4/fit/setting/update", this::updateFitSetting);
        endpoints.put("POST /v4/fit/setting/multiUpdate", this::multiUpdateFitSetting);
        endpoints.put("POST /v4/game/getGameConfig", r -> Reply.ok(seed.getJSONObject("gameConfig")));
        endpoints.put("GET /v4/launch", r -> Reply.ok(seed.getJSONArray("launches")));
        endpoints.put("POST /v4/unit/getBannerList", r -> Reply.ok(seed.getJSONArray("banners")));
        endpoints.put("GET /v4/home/4.3", r -> Reply.ok(seed.getJSONObject("home")));
        endpoints.put("POST /v4/unit/topGoods", r -> Reply.ok(topGoods()));
        endpoints.put("GET /v4/store/goodsBigType", r -> Reply.ok(seed.getJSONArray("goodsBigTypes")));
        endpoints.put("GET /v4/store/goodsType", r -> Reply.ok(seed.getJSONArray("goodsTypes")));
        endpoints.put("GET /v4/store/goods/*", this::goodsDetail);
        endpoints.put("POST /v4/store/cart", this::addToCart);
        endpoints.put("GET /v4/store/cart", r -> loggedIn(r, user -> Reply.ok(cartOf(user))));
        endpoints.put("GET /v4/store/cart/num", r -> loggedIn(r, user -> Reply.ok(cartCount(user))));
        endpoints.put("POST /v4/store/cart/delete", this::deleteFromCart);
    }

    private static JSONObject loadSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("standin/server/seed.json is not on the class path");
            }
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    synchronized String smsCode(String countryCode, String telephone) {
        return smsCodes.get(phoneKey(countryCode, telephone));
    }

    synchronized Reply answer(String method, String path, Map<String, String> params) {
        String normalized = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        Endpoint endpoint = endpoints.get(method + " " + normalized);
        if (endpoint == null) {
            int slash = normalized.lastIndexOf('/');
            endpoint = endpoints.get(method + " " + normalized.substring(0, slash + 1) + "*");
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
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phoneKey(request.param("countryCode"), telephone), code);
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

    private JSONObject goodsById(int id) {
        for (Object o : seed.getJSONArray("goods")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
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
        JSONObject user = request.user();
        detail.put("cartNum", user == null ? 0 : cartCount(user).getIntValue("num"));
        return Reply.ok(detail);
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
            List<JSONObject> cart = carts.computeIfAbsent(user.getInteger("id"), id -> new ArrayList<>());
            JSONObject line = null;
            for (JSONObject item : cart) {
                if (item.getIntValue("skuId") == sku.getIntValue("id")) {
                    line = item;
                }
            }
            boolean set = "true".equals(request.param("set"));
            int quantity = set || line == null ? num : line.getIntValue("quantity") + num;
            if (quantity > sku.getIntValue("quantity")) {
                return Reply.refused("库存不足");
            }
            if (line == null) {
                line = new JSONObject(new LinkedHashMap<>());
                line.put("skuId", sku.getIntValue("id"));
                line.put("spuId", String.valueOf(found[0].getIntValue("id")));
                line.put("checked", true);
                cart.add(line);
            }
            line.put("quantity", quantity);
            Reply reply = Reply.ok(cartCount(user));
            return new Reply(reply.code, "已加入购物车", reply.data);
        });
    }

    private JSONObject cartCount(JSONObject user) {
        int num = 0;
        for (JSONObject item : carts.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            num += item.getIntValue("quantity");
        }
        JSONObject count = new JSONObject(new LinkedHashMap<>());
        count.put("num", num);
        return count;
    }

    private JSONObject cartOf(JSONObject user) {
        JSONArray items = new JSONArray();
        double total = 0;
        for (JSONObject line : carts.getOrDefault(user.getInteger("id"), new ArrayList<>())) {
            JSONObject[] found = skuOf(line.getIntValue("skuId"));
            JSONObject goods = found[0];
            JSONObject sku = found[1];
            JSONObject item = new JSONObject(new LinkedHashMap<>(line));
            item.put("name", goods.getString("name"));
            item.put("thumb", goods.getString("thumb"));
            item.put("specInfo", sku.getString("name"));
            item.put("price", String.format("%.2f", sku.getDoubleValue("price")));
            item.put("pro", goods.getIntValue("isPro") == 1);
            items.add(item);
            if (line.getBooleanValue("checked")) {
                total += sku.getDoubleValue("price") * line.getIntValue("quantity");
            }
        }
        JSONObject section = new JSONObject(new LinkedHashMap<>());
        section.put("type", 0);
        section.put("items", items);
        JSONObject cart = new JSONObject(new LinkedHashMap<>());
        cart.put("pro", user.getIntValue("pro"));
        cart.put("sections", items.isEmpty() ? new JSONArray() : new JSONArray(List.of(section)));
        cart.put("events", new JSONArray());
        cart.put("price", String.format("%.2f", total));
        cart.put("couponId", 0);
        cart.put("couponNum", 0);
        return cart;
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
            return Reply.ok(cartOf(user));
        });
    }
}
