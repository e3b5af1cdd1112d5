// Stand-in server part: account jobs (password reset, profile edit, phone rebinding and its password check, nickname hint, feedback,
// contribution, log off, Alipay payout account, likes given and received), kept from what the app posts.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class AccountEndpoints {
    private final JSONObject seed;
    private final Map<Integer, JSONObject> users;
    private final Map<Integer, String> passwords;
    private final List<JSONObject> comments;
    /** Feedback and contributions as received, oldest first. */
    private final List<JSONObject> feedback = new ArrayList<>();
    private final List<JSONObject> contributions = new ArrayList<>();
    /** Alipay payout account per user id. */
    private final Map<Integer, JSONObject> aliAccounts = new HashMap<>();
    /** Likes of comments (comment id, liker's user id, time): the seed's "commentLikes", then those the app posts. */
    private final List<JSONObject> likes = new ArrayList<>();

    private AccountEndpoints(JSONObject seed, Map<Integer, JSONObject> users, Map<Integer, String> passwords,
                             List<JSONObject> comments) {
        this.seed = seed;
        this.users = users;
        this.passwords = passwords;
        this.comments = comments;
        JSONArray seeded = seed.getJSONArray("commentLikes");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            likes.add(seeded.getJSONObject(i));
        }
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed, Map<Integer, JSONObject> users,
                         Map<Integer, String> passwords, List<JSONObject> comments) {
        AccountEndpoints a = new AccountEndpoints(seed, users, passwords, comments);
        // SetPasswordActivity sends the new password as the profile field "encryptedPassword".
        Store.Endpoint profile = endpoints.get("POST /v4/user/update/4.0");
        endpoints.put("POST /v4/user/update/4.0", r -> "encryptedPassword".equals(r.param("name")) ? a.setPassword(r) : profile.answer(r));
        endpoints.put("GET /v4/user/setNickname", r -> a.loggedIn(r, user -> Store.Reply.ok(a.nicknameHint(user))));
        endpoints.put("POST /v4/user/feedback", a::feedback);
        endpoints.put("POST /v4/user/contribution", a::contribution);
        endpoints.put("POST /v4/user/logoff", r -> a.loggedIn(r, a::logoff));
        endpoints.put("POST /v4/userOfflinePayment/getDetail", r -> a.loggedIn(r, user -> Store.Reply.ok(a.aliAccountOf(user))));
        endpoints.put("POST /v4/userOfflinePayment/updAccount", a::updateAliAccount);
        endpoints.put("GET /v4/comment/like", r -> a.loggedIn(r, a::likesReceived));
        endpoints.put("POST /v4/action", a::like);
        // Both answer the user as /v4/user/home does; the rebinding checks its SMS code as /v4/smsAuth/verify does.
        Store.Endpoint home = endpoints.get("GET /v4/user/home");
        Store.Endpoint verify = endpoints.get("GET /v4/smsAuth/verify");
        endpoints.put("POST /v4/user/edit/4.0", r -> a.loggedIn(r, user -> a.edit(r, user, home)));
        endpoints.put("POST /v4/user/bindPhone/4.0", r -> a.loggedIn(r, user -> a.bindPhone(r, user, home, verify)));
        endpoints.put("GET /v4/user/phonePasswordValidate", r -> a.loggedIn(r, user -> a.phonePasswordValidate(r, user)));
    }

    private interface UserAction {
        Store.Reply answer(JSONObject user);
    }

    private Store.Reply loggedIn(Store.Request request, UserAction action) {
        JSONObject user = request.user();
        return user == null ? new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null) : action.answer(user);
    }

    private Store.Reply setPassword(Store.Request request) {
        return loggedIn(request, user -> {
            String password = request.param("value");
            if (password == null || password.length() < 6) {
                return Store.Reply.refused("密码至少6位");
            }
            passwords.put(user.getInteger("id"), password);
            JSONObject home = new JSONObject(new LinkedHashMap<>(user));
            home.put("authenticationToken", request.param("accessToken"));
            return Store.Reply.ok(home);
        });
    }

    /** The profile fields /v4/user/edit/4.0 takes (each optional): the text ones, the birthday, the rest numbers. */
    private static final String[] EDITABLE = {"actionDifficulty", "birthday", "bodyFatRate", "customSignature", "goal", "gym",
            "height", "planDifficulty", "problem", "sex", "weight", "weightUnit"};

    private Store.Reply edit(Store.Request request, JSONObject user, Store.Endpoint home) {
        JSONObject changed = new JSONObject(new LinkedHashMap<>());
        try {
            for (String name : EDITABLE) {
                String value = request.param(name);
                if (value == null) {
                    continue;
                }
                if ("customSignature".equals(name) || "problem".equals(name)) {
                    changed.put(name, value);
                } else if ("birthday".equals(name)) {
                    // sent as "yyyy-MM-dd HH:mm:ss"; the profile reads it back as epoch ms
                    changed.put(name, value.matches("\\d+") ? Long.parseLong(value)
                            : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value).getTime());
                } else if ("weight".equals(name)) {
                    changed.put(name, (int) Math.round(Double.parseDouble(value))); // the profile keeps whole kilograms
                } else {
                    changed.put(name, Integer.parseInt(value));
                }
            }
        } catch (java.text.ParseException | NumberFormatException e) {
            return Store.Reply.refused("参数错误");
        }
        user.putAll(changed);
        return home.answer(request);
    }

    private Store.Reply bindPhone(Store.Request request, JSONObject user, Store.Endpoint home, Store.Endpoint verify) {
        String telephone = request.param("telephone");
        String countryCode = request.param("countryCode") == null ? "86" : request.param("countryCode").replace("+", "");
        if (telephone == null || request.param("code") == null) {
            return Store.Reply.refused("请输入手机号和验证码");
        }
        Store.Reply checked = verify.answer(request);
        if (checked.code != StandInServer.OK) {
            return checked;
        }
        for (JSONObject other : users.values()) {
            if (other != user && telephone.equals(other.getString("telephone")) && countryCode.equals(other.getString("countryCode"))) {
                return Store.Reply.refused("该手机号已绑定其他账号");
            }
        }
        user.put("telephone", telephone);
        user.put("countryCode", countryCode);
        return home.answer(request);
    }

    /** AcountVerifyActivity (原手机无法验证 → 填写原账号密码验证): the user's own phone and password, else refused as a wrong login is. */
    private Store.Reply phonePasswordValidate(Store.Request request, JSONObject user) {
        String countryCode = request.param("countryCode") == null ? "" : request.param("countryCode").replace("+", "").trim();
        boolean ok = user.getString("telephone").equals(request.param("telephone"))
                && (countryCode.isEmpty() || countryCode.equals(user.getString("countryCode")))
                && request.param("password") != null && request.param("password").equals(passwords.get(user.getInteger("id")));
        return ok ? Store.Reply.ok(null) : Store.Reply.refused("账号或密码错误");
    }

    private JSONObject nicknameHint(JSONObject user) {
        JSONObject hint = new JSONObject(new LinkedHashMap<>());
        hint.put("nickname", user.getString("nickname"));
        hint.put("info", "昵称最多20个字");
        return hint;
    }

    private Store.Reply feedback(Store.Request request) {
        return loggedIn(request, user -> {
            if (request.param("tag") == null || request.param("content") == null) {
                return Store.Reply.refused("请选择类型并填写内容");
            }
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("userId", user.getInteger("id"));
            item.put("tag", request.param("tag"));
            item.put("content", request.param("content"));
            feedback.add(item);
            return new Store.Reply(StandInServer.OK, "感谢您的反馈", null);
        });
    }

    private Store.Reply contribution(Store.Request request) {
        return loggedIn(request, user -> {
            String email = request.param("userEmail");
            if (email == null || !email.contains("@")) {
                return Store.Reply.refused("请输入正确的邮箱");
            }
            if (request.param("videoName") == null && request.param("videoUrl") == null) {
                return Store.Reply.refused("请输入视频名称或链接");
            }
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("userId", user.getInteger("id"));
            for (String name : new String[]{"userEmail", "videoName", "videoUrl"}) {
                item.put(name, request.param(name));
            }
            contributions.add(item);
            return new Store.Reply(StandInServer.OK, "投稿成功", null);
        });
    }

    /** The account and its sign-in go away: its token finds no user any more, its phone can register anew. */
    private Store.Reply logoff(JSONObject user) {
        users.remove(user.getInteger("id"));
        passwords.remove(user.getInteger("id"));
        aliAccounts.remove(user.getInteger("id"));
        return new Store.Reply(StandInServer.OK, "账户已注销", null);
    }

    private JSONObject aliAccountOf(JSONObject user) {
        JSONObject account = aliAccounts.get(user.getInteger("id"));
        return account != null ? account : new JSONObject(new LinkedHashMap<>());
    }

    private Store.Reply updateAliAccount(Store.Request request) {
        return loggedIn(request, user -> {
            String[] fields = {"aliAccount", "name", "phone"};
            JSONObject account = new JSONObject(new LinkedHashMap<>());
            for (String field : fields) {
                if (request.param(field) == null) {
                    return Store.Reply.refused("请填写完整的支付宝账户信息");
                }
                account.put(field, request.param(field));
            }
            aliAccounts.put(user.getInteger("id"), account);
            return Store.Reply.ok("");
        });
    }

    /** add=true likes comment itemId (itemType 1) once per user, add=false takes the like back; likesCount follows. */
    private Store.Reply like(Store.Request request) {
        return loggedIn(request, user -> {
            JSONObject comment = request.intParam("itemType", -1) == 1 ? Store.byId(comments, request.intParam("itemId", -1)) : null;
            if (comment == null) {
                return Store.Reply.refused("评论不存在");
            }
            JSONObject mine = null;
            for (JSONObject like : likes) {
                if (like.getIntValue("commentId") == comment.getIntValue("id") && like.getIntValue("userId") == user.getIntValue("id")) {
                    mine = like;
                }
            }
            boolean add = "true".equals(request.param("add"));
            if (add && mine == null) {
                mine = new JSONObject(new LinkedHashMap<>());
                mine.put("commentId", comment.getIntValue("id"));
                mine.put("userId", user.getIntValue("id"));
                mine.put("createAt", System.currentTimeMillis());
                likes.add(mine);
                comment.put("likesCount", comment.getIntValue("likesCount") + 1);
            } else if (!add && mine != null) {
                likes.remove(mine);
                comment.put("likesCount", comment.getIntValue("likesCount") - 1);
            }
            return new Store.Reply(StandInServer.OK, add ? "点赞成功" : "已取消点赞", null);
        });
    }

    /** Likes others gave the user's comments, newest first, each with the video or article the comment is on. */
    private Store.Reply likesReceived(JSONObject user) {
        List<JSONObject> result = new ArrayList<>();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("GMT"));
        for (int i = likes.size() - 1; i >= 0; i--) {
            JSONObject like = likes.get(i);
            JSONObject comment = Store.byId(comments, like.getIntValue("commentId"));
            JSONObject liker = users.get(like.getInteger("userId"));
            if (comment == null || liker == null || liker == user || comment.getIntValue("userId") != user.getIntValue("id")) {
                continue;
            }
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("id", comment.getIntValue("id"));
            row.put("rootId", String.valueOf(comment.getIntValue("rootId")));
            row.put("likeType", 1);
            row.put("nickname", liker.getString("nickname"));
            row.put("avatar", liker.getString("avatar"));
            row.put("pro", liker.getIntValue("pro"));
            row.put("createAt", iso.format(new Date(like.getLongValue("createAt"))));
            row.put("body", comment.getString("body"));
            row.put("itemId", String.valueOf(comment.getIntValue("itemId")));
            row.put("itemType", comment.getIntValue("itemType"));
            row.put("likesCount", comment.getIntValue("likesCount"));
            JSONArray items = seed.getJSONArray(comment.getIntValue("itemType") == 0 ? "videos" : "articles");
            JSONObject item = items == null ? null : Store.byId(items, comment.getIntValue("itemId"));
            if (item != null) {
                JSONObject channel = Store.byId(seed.getJSONArray("channels"), item.getIntValue("channelId"));
                row.put("itemTitle", item.getString("name"));
                row.put("itemPoster", item.getString("poster"));
                row.put("itemPro", item.getIntValue("pro"));
                row.put("itemChannel", channel == null ? "" : channel.getString("name"));
                row.put("itemInfo", item.getString("describes"));
            }
            result.add(row);
        }
        return Store.Reply.ok(result);
    }
}
