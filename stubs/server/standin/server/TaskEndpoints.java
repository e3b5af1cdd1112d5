// Stand-in server part: daily sign-in and tasks for C币 ({User}/task, /task/signIn, /triggerMessage) and the share
// record (/v4/statistics/share), which counts toward the share task; kept per user from what the app posts. The
// new-user tasks come from the seed (newTasks), each marked done from what the user has done and its C币 credited once.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TaskEndpoints {
    /** Daily tasks: id, changeFor, title, description, max a day, C币, exp. */
    private static final Object[][] TASKS = {
            {1, "signIn", "每日签到", "每天签到领C币", 1, 10, 5},
            {2, "share", "分享内容", "分享文章、视频或收藏夹给好友", 3, 5, 2},
    };

    /** The seed's new-user tasks: id, changeFor, title, describes, cb, exp, link; each is done once. */
    private final JSONArray newTasks;
    private final Map<Integer, Set<LocalDate>> signIns = new HashMap<>();
    /** Per user and day: changeFor to how many times it was done. */
    private final Map<String, Map<String, Integer>> done = new HashMap<>();
    private final Map<Integer, Integer> coins = new HashMap<>();
    private final Map<Integer, Integer> exp = new HashMap<>();
    /** Per user: the new-user tasks (changeFor) whose reward was credited. */
    private final Map<Integer, Set<String>> rewarded = new HashMap<>();
    /** Every share recorded, oldest first. */
    private final List<JSONObject> shares = new ArrayList<>();

    /** This server's address: the sign-in strip's day pictures are its placeholder pictures (a signed day's its own). */
    private final String base;

    private TaskEndpoints(JSONObject seed, String base) {
        this.base = base;
        newTasks = seed.getJSONArray("newTasks") == null ? new JSONArray() : seed.getJSONArray("newTasks");
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed, String base) {
        TaskEndpoints t = new TaskEndpoints(seed, base);
        endpoints.put("GET /v4/user/task", r -> r.user() == null ? notLoggedIn() : Store.Reply.ok(t.tasksOf(r.user())));
        endpoints.put("POST /v4/user/task/signIn", t::signIn);
        endpoints.put("POST /v4/user/triggerMessage", t::trigger);
        endpoints.put("POST /v4/statistics/share", t::share);
        endpoints.put("GET /task/question", r -> Store.Reply.ok(questionPage()));
    }

    private static Store.Reply notLoggedIn() {
        return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
    }

    private Map<String, Integer> today(int userId) {
        return done.computeIfAbsent(userId + "-" + LocalDate.now(), k -> new HashMap<>());
    }

    /** Days signed in a row, ending today or, before today's sign-in, yesterday. */
    private int lastingDays(int userId) {
        Set<LocalDate> days = signIns.getOrDefault(userId, new HashSet<>());
        LocalDate day = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** Credits a task done once today, up to its daily max; answers whether it counted. */
    private boolean credit(int userId, Object[] task) {
        Map<String, Integer> today = today(userId);
        int n = today.getOrDefault((String) task[1], 0);
        if (n >= (int) task[4]) {
            return false;
        }
        today.put((String) task[1], n + 1);
        coins.merge(userId, (int) task[5], Integer::sum);
        exp.merge(userId, (int) task[6], Integer::sum);
        return true;
    }

    private static Object[] task(String changeFor) {
        for (Object[] task : TASKS) {
            if (task[1].equals(changeFor)) {
                return task;
            }
        }
        return null;
    }

    private JSONObject newTask(String changeFor) {
        for (Object o : newTasks) {
            if (((JSONObject) o).getString("changeFor").equals(changeFor)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Whether the user has done a new-user task: signed in once, shared once, or set an avatar and a birthday. */
    private boolean hasDone(JSONObject user, String changeFor) {
        int id = user.getIntValue("id");
        switch (changeFor) {
            case "firstSignIn":
                return !signIns.getOrDefault(id, new HashSet<>()).isEmpty();
            case "firstShare":
                return shares.stream().anyMatch(s -> s.getIntValue("userId") == id);
            case "profile":
                String avatar = user.getString("avatar");
                return avatar != null && !avatar.isEmpty() && user.get("birthday") != null;
            default:
                return false;
        }
    }

    /** Credits each new-user task the user has done and was not yet credited for, as a daily task is; answers the C币. */
    private int rewardNewTasks(JSONObject user) {
        int id = user.getIntValue("id");
        Set<String> credited = rewarded.computeIfAbsent(id, k -> new HashSet<>());
        int cb = 0;
        for (Object o : newTasks) {
            JSONObject task = (JSONObject) o;
            if (hasDone(user, task.getString("changeFor")) && credited.add(task.getString("changeFor"))) {
                coins.merge(id, task.getIntValue("cb"), Integer::sum);
                exp.merge(id, task.getIntValue("exp"), Integer::sum);
                cb += task.getIntValue("cb");
            }
        }
        return cb;
    }

    /** The task center's 问答 (questionAndAnswer): a plain placeholder page telling what each daily task earns. */
    private static Store.Page questionPage() {
        StringBuilder answers = new StringBuilder();
        for (Object[] task : TASKS) {
            answers.append("<p>").append(task[2]).append("：").append(task[3]).append("，每天").append(task[4])
                    .append("次，每次").append(task[5]).append("C币</p>");
        }
        return Store.Page.named("任务问答", answers.toString());
    }

    private JSONObject tasksOf(JSONObject user) {
        int id = user.getIntValue("id");
        // the profile is set through the account endpoints: its task is credited when the tasks are next read
        rewardNewTasks(user);
        boolean signed = signIns.getOrDefault(id, new HashSet<>()).contains(LocalDate.now());
        int lasting = lastingDays(id);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", id);
        data.put("nickname", user.getString("nickname"));
        data.put("avatar", user.getString("avatar"));
        data.put("level", user.getIntValue("level"));
        data.put("cb", coins.getOrDefault(id, 0));
        data.put("exp", exp.getOrDefault(id, 0));
        data.put("signed", signed);
        data.put("lastingDays", lasting);
        data.put("signInfo", "已连续签到<font color='#FF5050'>" + lasting + "</font>天");
        data.put("questionAndAnswer", base + "/task/question");
        data.put("answer", false);
        JSONArray items = new JSONArray();
        // the 15-day cycle: after a full cycle the next sign-in starts it again
        int inCycle = lasting == 0 ? 0 : (lasting - 1) % 15 + 1;
        for (int day = 1; day <= 15; day++) {
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("day", day);
            item.put("image", base + (day <= inCycle ? StandInServer.PLACEHOLDER_SIGNED : StandInServer.PLACEHOLDER));
            item.put("signed", day <= inCycle);
            item.put("url", "change://taskCenter");
            items.add(item);
        }
        data.put("signInItems", items);
        JSONArray daily = new JSONArray();
        Map<String, Integer> today = today(id);
        for (Object[] task : TASKS) {
            JSONObject t = new JSONObject(new LinkedHashMap<>());
            t.put("id", task[0]);
            t.put("changeFor", task[1]);
            t.put("title", task[2]);
            t.put("describes", task[3]);
            t.put("max", task[4]);
            t.put("num", today.getOrDefault((String) task[1], 0));
            t.put("finished", today.getOrDefault((String) task[1], 0) >= (int) task[4]);
            t.put("cb", task[5]);
            t.put("exp", task[6]);
            t.put("link", "signIn".equals(task[1]) ? "change://signin" : "change://home");
            daily.add(t);
        }
        data.put("dailyTasks", daily);
        JSONArray fresh = new JSONArray();
        for (Object o : newTasks) {
            JSONObject task = (JSONObject) o;
            boolean finished = hasDone(user, task.getString("changeFor"));
            JSONObject t = new JSONObject(new LinkedHashMap<>());
            t.put("id", task.get("id"));
            t.put("changeFor", task.get("changeFor"));
            t.put("title", task.get("title"));
            t.put("describes", task.get("describes"));
            t.put("max", 1);
            t.put("num", finished ? 1 : 0);
            t.put("finished", finished);
            t.put("cb", task.get("cb"));
            t.put("exp", task.get("exp"));
            t.put("link", task.get("link"));
            fresh.add(t);
        }
        data.put("newTasks", fresh);
        return data;
    }

    private Store.Reply signIn(Store.Request r) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        int id = user.getIntValue("id");
        if (!signIns.computeIfAbsent(id, k -> new HashSet<>()).add(LocalDate.now())) {
            return Store.Reply.refused("今日已签到");
        }
        credit(id, task("signIn"));
        rewardNewTasks(user);
        return Store.Reply.ok(tasksOf(user));
    }

    /** A task page reports its progress before it opens; only known tasks are taken. */
    private Store.Reply trigger(Store.Request r) {
        if (r.user() == null) {
            return notLoggedIn();
        }
        String changeFor = r.param("changeFor");
        return task(changeFor) == null && newTask(changeFor) == null ? Store.Reply.refused("任务不存在") : Store.Reply.ok(null);
    }

    /** Records a share (changeType: what was shared, id, url); a logged-in user's share counts toward the share task. */
    private Store.Reply share(Store.Request r) {
        if (r.param("changeType") == null) {
            return Store.Reply.refused("分享类型不能为空");
        }
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        JSONObject user = r.user();
        record.put("userId", user == null ? 0 : user.getIntValue("id"));
        record.put("changeType", r.intParam("changeType", 0));
        record.put("id", r.intParam("id", 0));
        record.put("url", r.param("url") == null ? "" : r.param("url"));
        shares.add(record);
        int cb = user != null && credit(user.getIntValue("id"), task("share")) ? (int) task("share")[5] : 0;
        cb += user == null ? 0 : rewardNewTasks(user);
        return new Store.Reply(StandInServer.OK, cb > 0 ? "分享成功，获得" + cb + "C币" : "分享成功", null);
    }
}
