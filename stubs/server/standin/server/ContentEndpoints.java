// Stand-in server part: the home feed's content (jobs 15-17, 21, 23): weather by place (/v4/unit/getTodayWeatherLat,
// getWeatherList, seed "weather"), content lists by category, channel and page (/v4/content, /v4/content/channel,
// /v4/home/recommend/4.3, /v4/home/find/guess/page, /v4/channel/content, /v4/channel/{id}/home), a video and an
// article with what the reader sees of them (/v4/content/video/{id}, /v4/content/article/{id}, the goods of a video),
// and the reader's followed channels (/v4/content/follow/recent, /v4/channel/recent); seed "videos" and "articles".
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ContentEndpoints {
    private static final int PAGE_SIZE = 10;
    /** Within this many degrees of a seeded place, a position gets that place's weather. */
    private static final double NEAR_DEGREES = 1.0;

    private final JSONObject seed;
    private final List<JSONObject> comments;
    private final Map<Integer, Set<Integer>> follows;

    private ContentEndpoints(JSONObject seed, List<JSONObject> comments, Map<Integer, Set<Integer>> follows) {
        this.seed = seed;
        this.comments = comments;
        this.follows = follows;
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed, List<JSONObject> comments,
                         Map<Integer, Set<Integer>> follows) {
        ContentEndpoints c = new ContentEndpoints(seed, comments, follows);
        endpoints.put("POST /v4/unit/getTodayWeatherLat", c::todayWeather);
        endpoints.put("POST /v4/unit/getWeatherList", c::weatherList);
        endpoints.put("GET /v4/content", r -> Store.Reply.ok(c.cells(c.page(c.contents(r.intParam("categoryId", -1), 0,
                r.intParam("orderBy", 0)), r.intParam("page", 0)), r.user())));
        endpoints.put("GET /v4/content/channel", r -> Store.Reply.ok(c.cells(c.page(c.contents(0, r.intParam("channelId", -1),
                r.intParam("orderBy", 0)), r.intParam("page", 0)), r.user())));
        endpoints.put("GET /v4/home/find/guess/page", r -> Store.Reply.ok(c.cells(c.page(c.contents(0, 0, 1),
                r.intParam("page", 0)), r.user())));
        endpoints.put("GET /v4/home/recommend/4.3", c::recommend);
        endpoints.put("GET /v4/channel/content", r -> Store.Reply.ok(c.cells(c.page(c.contents(0, r.intParam("channelId", -1),
                r.intParam("orderBy", 0)), r.intParam("page", 0)), r.user())));
        endpoints.put("GET /v4/channel/*/home", c::channelHome);
        endpoints.put("GET /v4/content/video/*", c::video);
        endpoints.put("GET /v4/content/article/*", c::article);
        endpoints.put("GET /v4/content/goods/*", c::goodsOfVideo);
        endpoints.put("GET /v4/content/follow/recent", r -> Store.Reply.ok(c.followedChannels(r.user())));
        endpoints.put("GET /v4/channel/recent", r -> Store.Reply.ok(c.followedChannels(r.user())));
    }

    private JSONArray list(String key) {
        JSONArray list = seed.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }


    private static int idOf(Store.Request request) {
        String[] parts = request.path.split("/");
        for (int i = parts.length - 1; i >= 0; i--) {
            if (parts[i].matches("\\d+")) {
                return Integer.parseInt(parts[i]);
            }
        }
        return -1;
    }

    private boolean followsChannel(JSONObject user, int channelId) {
        return user != null && follows.getOrDefault(user.getInteger("id"), new HashSet<>()).contains(channelId);
    }

    // ---- weather ----

    /** The seeded place named by area, else the one near lat/lng, else null. */
    private JSONObject place(Store.Request request) {
        String area = request.param("area");
        for (Object o : list("weather")) {
            JSONObject place = (JSONObject) o;
            if (area != null && area.equals(place.getString("area"))) {
                return place;
            }
        }
        if (area != null) {
            return null;
        }
        try {
            double lat = Double.parseDouble(request.param("lat"));
            double lng = Double.parseDouble(request.param("lng"));
            for (Object o : list("weather")) {
                JSONObject place = (JSONObject) o;
                if (Math.abs(place.getDoubleValue("lat") - lat) <= NEAR_DEGREES
                        && Math.abs(place.getDoubleValue("lng") - lng) <= NEAR_DEGREES) {
                    return place;
                }
            }
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
        return null;
    }

    /** TodayWeatherResponse of the place. */
    private Store.Reply todayWeather(Store.Request request) {
        JSONObject place = place(request);
        if (place == null) {
            return Store.Reply.refused("暂无该地区天气");
        }
        JSONObject today = new JSONObject(new LinkedHashMap<>());
        for (String key : new String[]{"area", "temperature", "weather", "weatherPic", "sd", "windDirection", "windPower"}) {
            today.put(key, place.getString(key));
        }
        return Store.Reply.ok(today);
    }

    /** WeatherResponse of each forecast day of the place, from today on (daytime yyyyMMdd). */
    private Store.Reply weatherList(Store.Request request) {
        JSONObject place = place(request);
        if (place == null) {
            return Store.Reply.refused("暂无该地区天气");
        }
        JSONArray days = new JSONArray();
        LocalDate date = LocalDate.now();
        for (Object o : place.getJSONArray("days")) {
            JSONObject day = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            day.put("area", place.getString("area"));
            day.put("daytime", date.format(DateTimeFormatter.BASIC_ISO_DATE));
            days.add(day);
            date = date.plusDays(1);
        }
        return Store.Reply.ok(days);
    }

    // ---- content lists ----

    /** Videos (itemType 0) then articles (itemType 1) of a category and/or channel (0 = any); orderBy 1 = most played. */
    private List<JSONObject> contents(int categoryId, int channelId, int orderBy) {
        List<JSONObject> found = new ArrayList<>();
        String[] keys = {"videos", "articles"};
        for (int type = 0; type < keys.length; type++) {
            for (Object o : list(keys[type])) {
                JSONObject item = (JSONObject) o;
                JSONArray categories = item.getJSONArray("categoryIds");
                if ((categoryId == 0 || (categories != null && categories.contains(categoryId)))
                        && (channelId == 0 || item.getIntValue("channelId") == channelId)) {
                    JSONObject typed = new JSONObject(new LinkedHashMap<>(item));
                    typed.put("itemType", type);
                    found.add(typed);
                }
            }
        }
        if (orderBy == 1) {
            found.sort((a, b) -> b.getIntValue("playedCount") - a.getIntValue("playedCount"));
        }
        return found;
    }

    private List<JSONObject> page(List<JSONObject> all, int page) {
        int from = Math.max(0, page) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** ContentCellEntity of each item (publishedAt as epoch ms), with its channel's name and avatar. */
    private JSONArray cells(List<JSONObject> items, JSONObject user) {
        JSONArray cells = new JSONArray();
        for (JSONObject item : items) {
            JSONObject channel = Store.byId(list("channels"), item.getIntValue("channelId"));
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            cell.put("id", item.getIntValue("id"));
            cell.put("itemType", item.getIntValue("itemType"));
            cell.put("name", item.getString("name"));
            cell.put("title", item.getString("name"));
            cell.put("describes", item.getString("describes"));
            cell.put("poster", item.getString("poster"));
            cell.put("thumb", item.getString("thumb"));
            cell.put("url", item.getString("url"));
            cell.put("demoUrl", item.getString("demoUrl"));
            cell.put("duration", item.getDoubleValue("duration"));
            cell.put("pro", item.getIntValue("pro"));
            cell.put("playedCount", item.getIntValue("playedCount"));
            cell.put("publishedAt", Instant.parse(item.getString("publishedAt")).toEpochMilli());
            cell.put("channelId", item.getIntValue("channelId"));
            cell.put("channelName", channel == null ? "" : channel.getString("name"));
            cell.put("channelAvatar", channel == null ? "" : channel.getString("avatar"));
            cell.put("channelDescribes", channel == null ? "" : channel.getString("describes"));
            cell.put("follow", followsChannel(user, item.getIntValue("channelId")));
            cells.add(cell);
        }
        return cells;
    }

    /** The recommend page: one section (type 14, hot list) of the most played content; the counter turns the list. */
    private Store.Reply recommend(Store.Request request) {
        List<JSONObject> all = contents(0, 0, 1);
        List<JSONObject> turned = new ArrayList<>(all);
        if (!all.isEmpty()) {
            int shift = Math.max(0, request.intParam("counter", 1) - 1) % all.size();
            turned = new ArrayList<>(all.subList(shift, all.size()));
            turned.addAll(all.subList(0, shift));
        }
        JSONObject section = new JSONObject(new LinkedHashMap<>());
        section.put("type", 14);
        section.put("title", "热门内容");
        section.put("items", cells(turned, request.user()));
        JSONArray sections = new JSONArray();
        sections.add(section);
        return Store.Reply.ok(sections);
    }

    /** CommChannelListBean.data of a channel's home: its newest content as one block of type 17 (recent hits). */
    private Store.Reply channelHome(Store.Request request) {
        JSONObject channel = Store.byId(list("channels"), idOf(request));
        if (channel == null) {
            return Store.Reply.refused("频道不存在");
        }
        List<JSONObject> items = contents(0, channel.getIntValue("id"), 0);
        items.sort((a, b) -> b.getString("publishedAt").compareTo(a.getString("publishedAt")));
        JSONArray cells = new JSONArray();
        for (JSONObject item : items) {
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            for (String key : new String[]{"id", "itemType", "name", "poster", "duration", "pro", "playedCount", "publishedAt", "describes"}) {
                cell.put(key, item.get(key));
            }
            cell.put("channelName", channel.getString("name"));
            cells.add(cell);
        }
        JSONObject block = new JSONObject(new LinkedHashMap<>());
        block.put("id", channel.getIntValue("id"));
        block.put("type", 17);
        block.put("title", "近期热点");
        block.put("name", channel.getString("name"));
        block.put("items", cells);
        JSONArray blocks = new JSONArray();
        if (!cells.isEmpty()) {
            blocks.add(block);
        }
        return Store.Reply.ok(blocks);
    }

    private JSONArray followedChannels(JSONObject user) {
        JSONArray channels = new JSONArray();
        for (Object o : list("channels")) {
            JSONObject channel = (JSONObject) o;
            if (followsChannel(user, channel.getIntValue("id"))) {
                JSONObject cell = new JSONObject(new LinkedHashMap<>());
                for (String key : new String[]{"id", "name", "avatar", "describes", "subscriptionsCount", "type", "title", "hasNew"}) {
                    cell.put(key, channel.get(key));
                }
                cell.put("channelType", String.valueOf(channel.getIntValue("channelType")));
                cell.put("follow", true);
                channels.add(cell);
            }
        }
        return channels;
    }

    // ---- one video, one article ----

    private int commentCount(int itemId, int itemType) {
        int count = 0;
        for (JSONObject comment : comments) {
            count += comment.getIntValue("itemId") == itemId && comment.getIntValue("itemType") == itemType ? 1 : 0;
        }
        return count;
    }

    /** The fields a video page and an article page share: its channel, counts, share texts and related content. */
    private JSONObject detail(JSONObject item, int itemType, JSONObject user) {
        JSONObject channel = Store.byId(list("channels"), item.getIntValue("channelId"));
        JSONObject data = new JSONObject(new LinkedHashMap<>(item));
        data.remove("categoryIds");
        data.remove("goodsIds");
        data.put("channelName", channel == null ? "" : channel.getString("name"));
        data.put("channelAvatar", channel == null ? "" : channel.getString("avatar"));
        data.put("follow", followsChannel(user, item.getIntValue("channelId")));
        data.put("favorite", false);
        data.put("commentsCount", commentCount(item.getIntValue("id"), itemType));
        data.put("shareTitle", item.getString("name"));
        data.put("shareDescribes", item.getString("describes"));
        data.put("shareUrl", "http://127.0.0.1/share/" + item.getIntValue("id"));
        JSONArray abouts = new JSONArray();
        for (JSONObject other : contents(0, 0, 1)) {
            if (other.getIntValue("itemType") == itemType && other.getIntValue("id") != item.getIntValue("id")) {
                JSONObject about = new JSONObject(new LinkedHashMap<>());
                for (String key : new String[]{"id", "itemType", "name", "poster", "duration", "pro", "playedCount", "publishedAt", "demoUrl"}) {
                    about.put(key, other.get(key));
                }
                JSONObject otherChannel = Store.byId(list("channels"), other.getIntValue("channelId"));
                about.put("channelName", otherChannel == null ? "" : otherChannel.getString("name"));
                abouts.add(about);
            }
        }
        data.put("abouts", abouts);
        return data;
    }

    /** VideoDescBean.data: the video, whether the reader is a member (userIsPro) and where they stopped. */
    private Store.Reply video(Store.Request request) {
        JSONObject video = Store.byId(list("videos"), idOf(request));
        if (video == null) {
            return Store.Reply.refused("视频不存在");
        }
        JSONObject user = request.user();
        JSONObject data = detail(video, 0, user);
        data.put("userIsPro", user == null ? 0 : user.getIntValue("pro"));
        data.put("lastPosition", 0);
        data.put("categoryId", String.valueOf(video.getJSONArray("categoryIds").getIntValue(0)));
        return Store.Reply.ok(data);
    }

    /** ArticleDescBean.data. */
    private Store.Reply article(Store.Request request) {
        JSONObject article = Store.byId(list("articles"), idOf(request));
        if (article == null) {
            return Store.Reply.refused("文章不存在");
        }
        return Store.Reply.ok(detail(article, 1, request.user()));
    }

    /** GoodsCellBean.data: the shop goods a video links. */
    private Store.Reply goodsOfVideo(Store.Request request) {
        JSONObject video = Store.byId(list("videos"), idOf(request));
        if (video == null) {
            return Store.Reply.refused("视频不存在");
        }
        JSONArray cells = new JSONArray();
        for (Object id : video.getJSONArray("goodsIds")) {
            JSONObject goods = Store.byId(list("goods"), ((Number) id).intValue());
            if (goods != null) {
                JSONObject cell = new JSONObject(new LinkedHashMap<>());
                cell.put("id", goods.getString("id"));
                cell.put("title", goods.getString("name"));
                cell.put("thumb", goods.getString("thumb"));
                cell.put("price", goods.getString("price"));
                cell.put("proPrice", goods.getString("proPrice"));
                cell.put("seckill", goods.getIntValue("seckill") == 1);
                cells.add(cell);
            }
        }
        return Store.Reply.ok(cells);
    }
}
