// Stand-in server part: account jobs (password reset, nickname hint, feedback, contribution, log off, Alipay payout
// account, likes received), kept from what the app posts.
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

    private AccountEndpoints(JSONObject seed, Map<Integer, JSONObject> users, Map<Integer, String> passwords,
                             List<JSONObject> comments) {
        this.seed = seed;
        this.users = users;
        this.passwords = passwords;
        this.comments = comments;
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

    /** Likes others gave the user's comments (seed "commentLikes": comment id, liker's user id, time), newest first. */
    private Store.Reply likesReceived(JSONObject user) {
        List<JSONObject> result = new ArrayList<>();
        JSONArray likes = seed.getJSONArray("commentLikes");
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("GMT"));
        for (int i = likes == null ? -1 : likes.size() - 1; i >= 0; i--) {
            JSONObject like = likes.getJSONObject(i);
            JSONObject comment = Store.byId(comments, like.getIntValue("commentId"));
            JSONObject liker = users.get(like.getInteger("userId"));
            if (comment == null || liker == null || comment.getIntValue("userId") != user.getIntValue("id")) {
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
            result.add(row);
        }
        return Store.Reply.ok(result);
    }
}
