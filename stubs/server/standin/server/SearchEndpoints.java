// Stand-in server part: search over the seed's videos, courses and goods (/v4/search, /v4/search/channel), the
// alliance questionnaires (/v4/questionnaireRecord/page, seed "questionnaires"; each one's page, /questionnaire/{id})
// and the intake statistics by period (/v4/food/intake/record/getAll*), computed from Store's intake records, and
// each member's cached videos (/v4/content/{id}/cache, /v4/content/cache/*, /v4/content/urls).
// The seeded videos' media files (a small MP4 each) are served on a port of their own, which the seed's video urls
// are pointed at.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class SearchEndpoints {
    private static final int PAGE_SIZE = 10;
    private static final String[] NUTRIENTS = {"calory", "carbohydrate", "protein", "fat"};

    private final JSONObject seed;
    private final List<JSONObject> intakes;
    private final Map<String, String> heatConsumptions;
    /** Goods id to units sold (Store's count for the Top-20 list), for the goods tab's 销量. */
    private final Supplier<Map<Integer, Integer>> unitsSold;
    /** Each user's cached videos as UserCacheCellEntity {id, itemId, content, score, state (1 deleted)}. */
    private final Map<Integer, List<JSONObject>> caches = new HashMap<>();
    private int nextCacheId = 1;
    /** Every change of a cache entry takes the next score, so a client asks for what changed after its highest. */
    private int nextScore = 1;

    private SearchEndpoints(JSONObject seed, List<JSONObject> intakes, Map<String, String> heatConsumptions,
                            Supplier<Map<Integer, Integer>> unitsSold) {
        this.seed = seed;
        this.intakes = intakes;
        this.heatConsumptions = heatConsumptions;
        this.unitsSold = unitsSold;
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed, List<JSONObject> intakes,
                         Map<String, String> heatConsumptions, Supplier<Map<Integer, Integer>> unitsSold) {
        SearchEndpoints s = new SearchEndpoints(seed, intakes, heatConsumptions, unitsSold);
        s.serveMedia();
        endpoints.put("GET /v4/search", s::search);
        endpoints.put("GET /v4/search/channel", r -> Store.Reply.ok(s.list("channels")));
        endpoints.put("POST /v4/questionnaireRecord/page", s::questionnaires);
        endpoints.put("GET /questionnaire/*", s::questionnairePage);
        endpoints.put("GET /v4/food/intake/record/getAllStatistics", r -> s.statistics(r, false));
        endpoints.put("GET /v4/food/intake/record/getAllIntakeAndExpendStatistics", r -> s.statistics(r, true));
        endpoints.put("POST /v4/content/*/cache", s::cache);
        endpoints.put("GET /v4/content/cache/sync", r -> s.withCaches(r, mine -> s.changedSince(mine, r.intParam("score", 0))));
        endpoints.put("POST /v4/content/cache/first", r -> s.withCaches(r, mine -> s.cacheByUrls(r, mine)));
        endpoints.put("POST /v4/content/cache/delete", r -> s.withCaches(r, mine -> s.deleteCaches(r, mine)));
        endpoints.put("GET /v4/content/urls", s::urls);
    }

    // ---- media files of the seeded videos ----

    private static com.sun.net.httpserver.HttpServer media;

    /** Serves /media/{id}.mp4 of each seeded video on 127.0.0.1 (any free port) and points the videos' (and goods' videos') urls there. */
    private void serveMedia() {
        stopMedia();
        try {
            media = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String base = "http://127.0.0.1:" + media.getAddress().getPort() + "/";
        // the seed's addresses name the stand-in's own port (Store.loadSeed)
        for (Object o : list("videos")) {
            JSONObject video = (JSONObject) o;
            video.put("url", video.getString("url").replaceFirst("^http://127\\.0\\.0\\.1:\\d+/", base));
        }
        for (Object o : list("goods")) {
            JSONObject goods = (JSONObject) o;
            goods.put("video", goods.getString("video").replaceFirst("^http://127\\.0\\.0\\.1:\\d+/", base));
        }
        media.createContext("/media/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            JSONObject video = video("url", base + path.substring(1));
            byte[] file = video == null ? new byte[0] : mediaFile(video.getIntValue("id"));
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range != null && range.matches("bytes=\\d+-") ? Math.min(file.length, Integer.parseInt(range.substring(6, range.length() - 1))) : 0;
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(video == null ? 404 : from > 0 ? 206 : 200, file.length - from == 0 ? -1 : file.length - from);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                out.write(file, from, file.length - from);
            }
        });
        media.start();
    }

    /** Stops the media files' server (StandInServer.stop). */
    static synchronized void stopMedia() {
        if (media != null) {
            media.stop(0);
            media = null;
        }
    }

    /** A small MP4 of the video: its file-type box, then a free box naming the video, padded to 4 KiB. */
    private static byte[] mediaFile(int id) {
        java.nio.ByteBuffer file = java.nio.ByteBuffer.allocate(4096);
        file.putInt(24).put("ftypisom".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(512)
                .put("isommp41".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        file.putInt(4096 - 24).put("free".getBytes(java.nio.charset.StandardCharsets.US_ASCII))
                .put(("video " + id).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        return file.array();
    }

    private JSONArray list(String key) {
        JSONArray list = seed.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }

    private static Store.Reply notLoggedIn() {
        return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
    }

    // ---- search: HomeSearchBean sections (1 video, 2 article, 3 course, 4 goods) ----

    private Store.Reply search(Store.Request r) {
        String keyword = r.param("keyword");
        int type = r.intParam("type", 0);
        if (keyword == null) {
            return Store.Reply.refused("搜索关键词不能为空");
        }
        if (type != 0 && type != 1 && type != 3 && type != 4) {
            return Store.Reply.refused("不支持的搜索类型");
        }
        int orderBy = r.intParam("orderBy", 0);
        int page = type == 0 ? 0 : Math.max(0, r.intParam("page", 0));
        JSONArray sections = new JSONArray();
        for (int sectionType = 1; sectionType <= 4; sectionType++) {
            if (type == 0 || type == sectionType) {
                sections.add(section(sectionType, keyword.toLowerCase(), orderBy, page));
            }
        }
        return Store.Reply.ok(sections);
    }

    private JSONObject section(int type, String keyword, int orderBy, int page) {
        String[] names = {"视频", "文章", "课程", "商品"};
        String[] keys = {"videos", "articles", "courses", "goods"};
        List<JSONObject> found = new ArrayList<>();
        for (Object o : list(keys[type - 1])) {
            JSONObject item = (JSONObject) o;
            String text = (item.getString("name") + " " + item.getString("title") + " " + item.getString("describes")
                    + " " + item.getString("description")).toLowerCase();
            if (text.contains(keyword)) {
                found.add(item);
            }
        }
        if (type == 1 && orderBy == 1) {
            found.sort(Comparator.comparing((JSONObject v) -> String.valueOf(v.getString("publishedAt"))).reversed());
        } else if (type == 1 && orderBy == 2) {
            found.sort(Comparator.comparingInt((JSONObject v) -> v.getIntValue("playedCount")).reversed());
        } else if (type == 3 && orderBy == 1) {
            found.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("learnNum")).reversed());
        } else if (type == 3 && orderBy == 2) {
            found.sort(Comparator.comparingDouble((JSONObject c) -> c.getDoubleValue("price")));
        } else if (type == 4 && orderBy == 0) {
            Map<Integer, Integer> sold = unitsSold.get();
            found.sort(Comparator.comparingInt((JSONObject g) -> sold.getOrDefault(g.getIntValue("id"), 0)).reversed());
        } else if (type == 4 && orderBy == 1) {
            found.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("price")));
        } else if (type == 4 && orderBy == 2) {
            found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("id")).reversed());
        }
        JSONArray items = new JSONArray();
        for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
            JSONObject o = found.get(i);
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("id", o.getString("id"));
            item.put("title", type == 4 ? o.getString("name") : o.getString("title"));
            item.put("name", o.getString("name"));
            item.put("description", type == 3 ? o.getString("describes") : o.getString("description"));
            item.put("thumb", o.getString("thumb"));
            item.put("poster", o.getString("poster"));
            item.put("price", o.getString("price"));
            item.put("proPrice", o.getString("proPrice"));
            item.put("seckill", o.getIntValue("seckill") == 1);
            item.put("pro", o.getIntValue(type == 4 ? "isPro" : "pro"));
            item.put("duration", o.getDoubleValue("duration"));
            item.put("playedCount", o.getIntValue("playedCount"));
            String published = o.getString("publishedAt");
            item.put("publishedAt", published != null && published.length() == 10 ? published + "T00:00:00.000Z" : published);
            for (Object c : list("channels")) {
                if (((JSONObject) c).getIntValue("id") == o.getIntValue("channelId")) {
                    item.put("channelName", ((JSONObject) c).getString("name"));
                }
            }
            item.put("score", o.getDoubleValue("learnNum"));
            if (type == 4) {
                item.put("url", "change://goods?id=" + o.getString("id")); // the goods list opens an item by its link
            }
            items.add(item);
        }
        JSONObject section = new JSONObject(new LinkedHashMap<>());
        section.put("sectionName", names[type - 1]);
        section.put("sectionType", type);
        section.put("data", items);
        return section;
    }

    // ---- questionnaires: QuestionnairePageResult, timeStatus 1 not started, 2 ongoing, 3 ended ----

    private Store.Reply questionnaires(Store.Request r) {
        if (r.user() == null) {
            return notLoggedIn();
        }
        int timeStatus = r.intParam("timeStatus", 0);
        int pageNo = Math.max(1, r.intParam("pageNo", 1));
        String now = LocalDateTime.now().toString();
        List<JSONObject> found = new ArrayList<>();
        for (Object o : list("questionnaires")) {
            JSONObject q = (JSONObject) o;
            int status = now.compareTo(q.getString("startAt")) < 0 ? 1 : now.compareTo(q.getString("endAt")) > 0 ? 3 : 2;
            if (timeStatus == 0 || timeStatus == status) {
                JSONObject vo = new JSONObject(new LinkedHashMap<>(q));
                vo.put("timeStatus", status);
                found.add(vo);
            }
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("data", new JSONArray(new ArrayList<>(found.subList(Math.min(found.size(), (pageNo - 1) * PAGE_SIZE),
                Math.min(found.size(), pageNo * PAGE_SIZE)))));
        result.put("total", found.size());
        result.put("size", PAGE_SIZE);
        return Store.Reply.ok(result);
    }

    /**
     * The page a questionnaire's url opens (the alliance's activities, the home banner of jumpType 9): a plain
     * placeholder that names the activity; the real questionnaire, a web page of the real server, is not rebuilt here.
     */
    private Store.Reply questionnairePage(Store.Request r) {
        for (Object o : list("questionnaires")) {
            JSONObject q = (JSONObject) o;
            if (q.getString("url").endsWith(r.path)) {
                return Store.Reply.ok(Store.Page.named(q.getString("name"), "<p>" + q.getString("introduction") + "</p>"));
            }
        }
        return new Store.Reply(StandInServer.UNKNOWN_PATH, "活动不存在", null);
    }

    // ---- intake statistics: one bar (FoodIntakeBarItem) or line point (FoodIntakeLineItem) per month/day ----

    private Store.Reply statistics(Store.Request r, boolean intakeAndExpend) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<LocalDate[]> periods = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        try {
            String type = String.valueOf(r.param("type"));
            if ("year".equals(type)) {
                for (int m = 1; m <= 12; m++) {
                    YearMonth month = YearMonth.of(r.intParam("year", -1), m);
                    periods.add(new LocalDate[]{month.atDay(1), month.atEndOfMonth()});
                    labels.add(m + "月");
                }
            } else if ("month".equals(type)) {
                YearMonth month = YearMonth.of(r.intParam("year", -1), r.intParam("month", -1));
                for (int d = 1; d <= month.lengthOfMonth(); d++) {
                    periods.add(new LocalDate[]{month.atDay(d), month.atDay(d)});
                    labels.add(String.valueOf(d));
                }
            } else if ("week".equals(type)) {
                LocalDate monday = LocalDate.parse(r.param("day")).with(DayOfWeek.MONDAY);
                for (int d = 0; d < 7; d++) {
                    periods.add(new LocalDate[]{monday.plusDays(d), monday.plusDays(d)});
                    labels.add(monday.plusDays(d).toString().substring(5));
                }
            } else {
                return Store.Reply.refused("参数错误");
            }
        } catch (RuntimeException e) {
            return Store.Reply.refused("参数错误");
        }
        JSONArray items = new JSONArray();
        for (int i = 0; i < periods.size(); i++) {
            double[] sums = new double[5];
            for (LocalDate day = periods.get(i)[0]; !day.isAfter(periods.get(i)[1]); day = day.plusDays(1)) {
                add(sums, user, day.toString());
            }
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("date", labels.get(i));
            if (intakeAndExpend) {
                item.put("intakeCalorie", sums[0]);
                item.put("consumptionCalorie", sums[4]);
            } else {
                item.put("calorie", sums[0]);
                item.put("joule", sums[0] * 4.184);
                item.put("carbohydrate", sums[1]);
                item.put("protein", sums[2]);
                item.put("fat", sums[3]);
            }
            items.add(item);
        }
        return Store.Reply.ok(items);
    }

    /** Adds one day's intake (calorie, carbohydrate, protein, fat) and heat consumption of the user to sums. */
    private void add(double[] sums, JSONObject user, String day) {
        for (JSONObject record : intakes) {
            if (record.getIntValue("userId") != user.getIntValue("id") || !day.equals(record.getString("day"))) {
                continue;
            }
            for (Object o : list("foods")) {
                JSONObject food = (JSONObject) o;
                if (food.getIntValue("id") == record.getIntValue("foodId")) {
                    for (int i = 0; i < NUTRIENTS.length; i++) {
                        sums[i] += food.getDoubleValue(NUTRIENTS[i]) * record.getDoubleValue("foodWeight") / 100;
                    }
                }
            }
        }
        sums[4] += Double.parseDouble(heatConsumptions.getOrDefault(user.getIntValue("id") + "/" + day, "0"));
    }

    // ---- cached videos (members only, as the video screen gates it) ----

    private interface CacheAction {
        JSONArray answer(List<JSONObject> mine);
    }

    private Store.Reply withCaches(Store.Request r, CacheAction action) {
        JSONObject user = r.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (user.getIntValue("pro") <= 0) {
            return Store.Reply.refused("开通会员后可缓存视频");
        }
        return Store.Reply.ok(action.answer(caches.computeIfAbsent(user.getInteger("id"), k -> new ArrayList<>())));
    }

    private JSONObject video(String field, String value) {
        for (Object o : list("videos")) {
            if (value != null && value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONArray changedSince(List<JSONObject> mine, int score) {
        JSONArray changed = new JSONArray();
        for (JSONObject entry : mine) {
            if (entry.getIntValue("score") > score) {
                changed.add(entry);
            }
        }
        return changed;
    }

    /** Adds the video to the user's cache unless it is there; the entry's content is the video as the screen reads it. */
    private void addCache(List<JSONObject> mine, JSONObject video) {
        for (JSONObject entry : mine) {
            if (entry.getIntValue("itemId") == video.getIntValue("id") && entry.getIntValue("state") == 0) {
                return;
            }
        }
        JSONObject content = new JSONObject(new LinkedHashMap<>());
        for (String key : new String[]{"id", "name", "describes", "poster", "url", "duration", "pro"}) {
            content.put(key, video.get(key));
        }
        JSONObject entry = new JSONObject(new LinkedHashMap<>());
        entry.put("id", nextCacheId++);
        entry.put("itemId", video.getIntValue("id"));
        entry.put("content", content.toJSONString());
        entry.put("score", nextScore++);
        entry.put("state", 0);
        mine.add(entry);
    }

    private Store.Reply cache(Store.Request r) {
        String id = r.path.split("/")[3];
        JSONObject video = video("id", id);
        if (video == null) {
            return Store.Reply.refused("视频不存在");
        }
        if (video.getIntValue("downloadable") != 1) {
            return Store.Reply.refused("该视频不支持缓存");
        }
        return withCaches(r, mine -> {
            addCache(mine, video);
            return changedSince(mine, r.intParam("score", 0));
        });
    }

    /** The first sync of downloads made before the server kept caches: the videos of those urls (";"-separated). */
    private JSONArray cacheByUrls(Store.Request r, List<JSONObject> mine) {
        for (String url : String.valueOf(r.param("urls")).split(";")) {
            JSONObject video = video("url", url);
            if (video != null && video.getIntValue("downloadable") == 1) {
                addCache(mine, video);
            }
        }
        return changedSince(mine, r.intParam("score", 0));
    }

    /** Marks the entries of the given ids (";"-separated) deleted; answers what changed after the client's score. */
    private JSONArray deleteCaches(Store.Request r, List<JSONObject> mine) {
        List<String> ids = Arrays.asList(String.valueOf(r.param("ids")).split(";"));
        for (JSONObject entry : mine) {
            if (ids.contains(entry.getString("id")) && entry.getIntValue("state") == 0) {
                entry.put("state", 1);
                entry.put("score", nextScore++);
            }
        }
        return changedSince(mine, r.intParam("score", 0));
    }

    /** DownloadVideoBean.data: a fresh download address of each video url given (";"-separated). */
    private Store.Reply urls(Store.Request r) {
        return withCaches(r, mine -> {
            JSONArray found = new JSONArray();
            for (String url : String.valueOf(r.param("urls")).split(";")) {
                JSONObject video = video("url", url);
                if (video != null) {
                    JSONObject item = new JSONObject(new LinkedHashMap<>());
                    item.put("id", video.getString("id"));
                    item.put("url", video.getString("url"));
                    item.put("name", video.getString("name"));
                    item.put("icon", video.getString("poster"));
                    found.add(item);
                }
            }
            return found;
        });
    }
}
