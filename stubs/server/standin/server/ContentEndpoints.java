// Stand-in server part: the home feed's content: weather by place (/v4/unit/getTodayWeatherLat,
// getWeatherList, seed "weather"), content lists by category (category 1 is the app's articles, CategoryType.ARTICLE_ID:
// the seed puts only articles in it), channel and page (/v4/content, /v4/content/channel,
// /v4/home/recommend/4.3, /v4/home/find/guess/page, /v4/channel/content, /v4/channel/{id}/home), a video and an
// article with what the reader sees of them (/v4/content/video/{id}, /v4/content/article/{id}, the goods of a video),
// and the reader's followed channels (/v4/content/follow/recent, /v4/channel/recent); seed "videos" and "articles".
// Also the market strip (seed "stockMarkets"), the rank by plays over a week, month or all time (/v4/content/rank),
// hot tags with their content and channels (/v4/content/hotTag..., seed "hotTags"; an item has a tag its "tags" name
// or whose article the tag's "articleIds" name), topics (/v4/content/topic/{id}, /v4/home/find/topic, seed "topics"; a
// category's first page also lists the topics whose "categoryIds" name it),
// a content's hot comments (/v4/comment/hot/top) and reports of comments (/v4/comment/report).
// The home tab 发现 (/v4/home/find/4.3) draws its sections from the seed; 日更 and 跟练 are home tabs whose content the
// items' "categoryIds" name (跟练 asks /v4/content/channel with its tab id, CategoryType.getPracticeId).
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ContentEndpoints {
    private static final int PAGE_SIZE = 10;
    /** Within this many degrees of a seeded place, a position gets that place's weather. */
    private static final double NEAR_DEGREES = 1.0;
    /** The home tab 日更 (CategoryType.DAY_ID): its content is the find page's 今日更新. */
    private static final int DAILY_CATEGORY = 6;

    private final JSONObject seed;
    private final List<JSONObject> comments;
    private final Map<Integer, Set<Integer>> follows;
    /** Reports as received (user, item, its type, the reason), oldest first. */
    private final List<JSONObject> reports = new ArrayList<>();
    /** GET /v4/course, whose course items (bought for the asking user) the find page's course section shows. */
    private Store.Endpoint courseList;
    /** The users' folders: who keeps a content collected. */
    private final CollectionEndpoints collections;
    /** This server's address: the share links name its share pages (Store.sharePage). */
    private final String base;

    private ContentEndpoints(JSONObject seed, List<JSONObject> comments, Map<Integer, Set<Integer>> follows,
                             CollectionEndpoints collections, String base) {
        this.seed = seed;
        this.comments = comments;
        this.follows = follows;
        this.collections = collections;
        this.base = base;
    }

    static void register(Map<String, Store.Endpoint> endpoints, JSONObject seed, List<JSONObject> comments,
                         Map<Integer, Set<Integer>> follows, CollectionEndpoints collections, String base) {
        ContentEndpoints c = new ContentEndpoints(seed, comments, follows, collections, base);
        endpoints.put("POST /v4/unit/getTodayWeatherLat", c::todayWeather);
        endpoints.put("POST /v4/unit/getWeatherList", c::weatherList);
        endpoints.put("GET /v4/content", c::categoryContents);
        endpoints.put("GET /v4/content/channel", r -> Store.Reply.ok(c.cells(c.page(c.channelOrTab(r.intParam("channelId", -1),
                r.intParam("orderBy", 0)), r.intParam("page", 0)), r.user())));
        endpoints.put("GET /v4/home/find/guess/page", r -> Store.Reply.ok(c.cells(c.page(c.contents(0, 0, 1),
                r.intParam("page", 0)), r.user())));
        endpoints.put("GET /v4/home/recommend/4.3", c::recommend);
        c.courseList = endpoints.get("GET /v4/course");
        endpoints.put("GET /v4/home/find/4.3", c::findHome);
        endpoints.put("GET /v4/channel/content", r -> Store.Reply.ok(c.cells(c.page(c.contents(0, r.intParam("channelId", -1),
                r.intParam("orderBy", 0)), r.intParam("page", 0)), r.user())));
        endpoints.put("GET /v4/channel/*/home", c::channelHome);
        endpoints.put("GET /v4/content/video/*", c::video);
        endpoints.put("GET /v4/content/article/*", c::article);
        endpoints.put("GET /v4/content/goods/*", c::goodsOfVideo);
        endpoints.put("GET /v4/content/follow/recent", r -> Store.Reply.ok(c.followedChannels(r.user())));
        endpoints.put("GET /v4/channel/recent", r -> Store.Reply.ok(c.followedChannels(r.user())));
        endpoints.put("POST /v4/unit/getStockMarketList", r -> Store.Reply.ok(c.list("stockMarkets")));
        endpoints.put("GET /v4/content/rank", c::rank);
        endpoints.put("GET /v4/content/hotTag", r -> Store.Reply.ok(c.tagLinks(false)));
        endpoints.put("GET /v4/content/article/tags", r -> Store.Reply.ok(c.tagLinks(true)));
        endpoints.put("GET /v4/content/hotTag/*", c::hotTag);
        endpoints.put("GET /v4/content/hotTag/*/video", c::tagContents);
        endpoints.put("GET /v4/content/hotTag/*/channel", c::tagChannels);
        endpoints.put("GET /v4/content/topic/*", c::topic);
        endpoints.put("GET /v4/home/find/topic", c::weekTopic);
        endpoints.put("GET /v4/comment/hot/top", c::hotComments);
        endpoints.put("POST /v4/comment/report", c::report);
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
        return Store.follows(follows, user, channelId);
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

    /**
     * Videos (itemType 0) then articles (itemType 1) of a category and/or channel (0 = any); orderBy 1 and 3 (最热) = most
     * played first, 2 (最新) = newest first.
     */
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
        if (orderBy == 1 || orderBy == 3) {
            found.sort((a, b) -> b.getIntValue("playedCount") - a.getIntValue("playedCount"));
        } else if (orderBy == 2) {
            found.sort((a, b) -> b.getString("publishedAt").compareTo(a.getString("publishedAt")));
        }
        return found;
    }

    /** The content of a channel, or of the home tab (跟练) whose id the app sends in its place. */
    private List<JSONObject> channelOrTab(int id, int orderBy) {
        boolean tab = Store.byId(list("channels"), id) == null && Store.byId(seed.getJSONObject("home").getJSONArray("tabs"), id) != null;
        return tab ? contents(id, 0, orderBy) : contents(0, id, orderBy);
    }

    /** Keeps the items that carry the tag; tag 0 keeps them all. */
    private List<JSONObject> tagged(List<JSONObject> items, int tagId) {
        items.removeIf(item -> tagId != 0 && (item.getJSONArray("tags") == null || item.getJSONArray("tags").stream()
                .noneMatch(tag -> ((JSONObject) tag).getIntValue("id") == tagId)));
        return items;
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

    /** A category's content page (ContentCellEntity); its first page, untagged, ends with the category's topics (itemType 2). */
    private Store.Reply categoryContents(Store.Request request) {
        int categoryId = request.intParam("categoryId", -1);
        int page = request.intParam("page", 0);
        int tagId = request.intParam("tagId", 0);
        JSONArray cells = cells(page(tagged(contents(categoryId, 0, request.intParam("orderBy", 0)), tagId), page), request.user());
        for (Object o : list("topics")) {
            JSONObject topic = (JSONObject) o;
            JSONArray categories = topic.getJSONArray("categoryIds");
            if (page <= 0 && tagId == 0 && categories != null && categories.contains(categoryId)) {
                JSONObject cell = new JSONObject(new LinkedHashMap<>());
                cell.put("id", topic.getIntValue("id"));
                cell.put("itemType", 2);
                cell.put("name", topic.getString("title"));
                cell.put("poster", topic.getString("headerImage"));
                cells.add(cell);
            }
        }
        return Store.Reply.ok(cells);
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

    /**
     * CommChannelListBean.data of a channel's home: its newest content (type 17, recent hits), its most played (type 3,
     * 热门), its courses (type 16, the seed courses of its channelId) and the other channels of its channelType (type 8,
     * related, each with the reader's follow and its newest content); a block with nothing in it is left out.
     */
    private Store.Reply channelHome(Store.Request request) {
        JSONObject channel = Store.byId(list("channels"), idOf(request));
        if (channel == null) {
            return Store.Reply.refused("频道不存在");
        }
        int id = channel.getIntValue("id");
        JSONArray blocks = new JSONArray();
        addBlock(blocks, channel, 17, "近期热点", briefs(newest(id), channel));
        addBlock(blocks, channel, 3, "热门", briefs(contents(0, id, 1), channel));
        JSONArray courses = new JSONArray();
        for (Object o : list("courses")) {
            JSONObject course = (JSONObject) o;
            if (course.getIntValue("channelId") == id) {
                JSONObject cell = new JSONObject(new LinkedHashMap<>());
                for (String key : new String[]{"id", "title", "describes", "poster", "learnNum"}) {
                    cell.put(key, course.get(key));
                }
                cell.put("price", String.format("%.2f", course.getDoubleValue("price")));
                cell.put("proPrice", String.format("%.2f", course.getDoubleValue("proPrice")));
                courses.add(cell);
            }
        }
        addBlock(blocks, channel, 16, "课程", courses);
        JSONArray related = new JSONArray();
        for (Object o : list("channels")) {
            JSONObject other = (JSONObject) o;
            if (other.getIntValue("id") != id && other.getIntValue("channelType") == channel.getIntValue("channelType")) {
                JSONObject cell = new JSONObject(new LinkedHashMap<>());
                for (String key : new String[]{"id", "name", "avatar", "describes"}) {
                    cell.put(key, other.get(key));
                }
                cell.put("follow", followsChannel(request.user(), other.getIntValue("id")));
                cell.put("items", briefs(newest(other.getIntValue("id")), other));
                related.add(cell);
            }
        }
        addBlock(blocks, channel, 8, "相关频道", related);
        return Store.Reply.ok(blocks);
    }

    /** The channel's content, newest first. */
    private List<JSONObject> newest(int channelId) {
        List<JSONObject> items = contents(0, channelId, 0);
        items.sort((a, b) -> b.getString("publishedAt").compareTo(a.getString("publishedAt")));
        return items;
    }

    /** A channel home's rows of the channel's content (publishedAt as the seed's ISO text). */
    private static JSONArray briefs(List<JSONObject> items, JSONObject channel) {
        JSONArray cells = new JSONArray();
        for (JSONObject item : items) {
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            for (String key : new String[]{"id", "itemType", "name", "poster", "duration", "pro", "playedCount", "publishedAt", "describes"}) {
                cell.put(key, item.get(key));
            }
            cell.put("channelName", channel.getString("name"));
            cells.add(cell);
        }
        return cells;
    }

    private static void addBlock(JSONArray blocks, JSONObject channel, int type, String title, JSONArray items) {
        if (items.isEmpty()) {
            return;
        }
        JSONObject block = new JSONObject(new LinkedHashMap<>());
        block.put("id", channel.getIntValue("id"));
        block.put("type", type);
        block.put("title", title);
        block.put("name", channel.getString("name"));
        block.put("items", items);
        blocks.add(block);
    }

    /**
     * The user's followed channels, each with its content newest first ("items", as the channel list's 热门频道 rows
     * show it) and its fans counted as /v4/channel/list counts them (seeded plus followers).
     */
    private JSONArray followedChannels(JSONObject user) {
        JSONArray channels = new JSONArray();
        for (Object o : list("channels")) {
            JSONObject channel = (JSONObject) o;
            int id = channel.getIntValue("id");
            if (followsChannel(user, id)) {
                JSONObject cell = new JSONObject(new LinkedHashMap<>());
                for (String key : new String[]{"id", "name", "avatar", "describes", "type", "title", "hasNew"}) {
                    cell.put(key, channel.get(key));
                }
                cell.put("subscriptionsCount", channel.getIntValue("subscriptionsCount") + Store.followers(follows, id));
                cell.put("channelType", String.valueOf(channel.getIntValue("channelType")));
                cell.put("follow", true);
                List<JSONObject> items = contents(0, id, 0);
                items.sort((a, b) -> b.getString("publishedAt").compareTo(a.getString("publishedAt")));
                cell.put("items", cells(page(items, 0), user));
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

    /** The fields a video page and an article page share: its channel, counts (收藏 counts the users who keep it in a
     *  folder), share texts and related content. */
    private JSONObject detail(JSONObject item, int itemType, JSONObject user) {
        JSONObject channel = Store.byId(list("channels"), item.getIntValue("channelId"));
        JSONObject data = new JSONObject(new LinkedHashMap<>(item));
        data.remove("categoryIds");
        data.remove("goodsIds");
        data.put("channelName", channel == null ? "" : channel.getString("name"));
        data.put("channelAvatar", channel == null ? "" : channel.getString("avatar"));
        data.put("follow", followsChannel(user, item.getIntValue("channelId")));
        data.put("favorite", collections.collected(user, item.getIntValue("id")));
        data.put("favoritesCount", item.getIntValue("favoritesCount") + collections.collectors(item.getIntValue("id")));
        data.put("commentsCount", commentCount(item.getIntValue("id"), itemType));
        data.put("shareTitle", item.getString("name"));
        data.put("shareDescribes", item.getString("describes"));
        data.put("shareUrl", base + "/share/" + (itemType == 0 ? "video/" : "article/") + item.getIntValue("id"));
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

    /** VideoDescBean.data: the video, whether the reader is a member (userIsPro), where they stopped and the share banner. */
    private Store.Reply video(Store.Request request) {
        JSONObject video = Store.byId(list("videos"), idOf(request));
        if (video == null) {
            return Store.Reply.refused("视频不存在");
        }
        JSONObject user = request.user();
        JSONObject data = detail(video, 0, user);
        data.put("userIsPro", user == null ? 0 : user.getIntValue("pro"));
        data.put("lastPosition", 0);
        JSONArray categories = video.getJSONArray("categoryIds");
        if (categories != null && !categories.isEmpty()) { // a video of no category (503) sends none (the app reads 0)
            data.put("categoryId", String.valueOf(categories.getIntValue(0)));
        }
        Store.putShare(seed, data);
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

    // ---- rank, hot tags, topics ----

    /** VideoHomeBean.data: the most played content of a type (-1 any, 0 video, 1 article) published in the last week
     *  (rank 0), month (rank 1) or ever (rank 2). */
    private Store.Reply rank(Store.Request request) {
        int type = request.intParam("type", -1);
        int rank = request.intParam("rank", 2);
        String since = rank == 0 ? LocalDate.now().minusDays(7).toString() : rank == 1 ? LocalDate.now().minusDays(30).toString() : "";
        List<JSONObject> ranked = new ArrayList<>();
        for (JSONObject item : contents(0, 0, 1)) {
            if ((type < 0 || item.getIntValue("itemType") == type) && item.getString("publishedAt").compareTo(since) >= 0) {
                ranked.add(item);
            }
        }
        return Store.Reply.ok(isoCells(page(ranked, request.intParam("page", 0)), request.user()));
    }

    /** VideoHomeBean.data of the items: their cells with publishedAt as the ISO time text that list reads. */
    private JSONArray isoCells(List<JSONObject> items, JSONObject user) {
        JSONArray cells = cells(items, user);
        for (int i = 0; i < cells.size(); i++) {
            String published = items.get(i).getString("publishedAt");
            cells.getJSONObject(i).put("publishedAt", published.length() == 10 ? published + "T00:00:00.000Z" : published);
        }
        return cells;
    }

    private boolean tagged(JSONObject item, JSONObject tag) {
        JSONArray tags = item.getJSONArray("tags");
        for (int i = 0; tags != null && i < tags.size(); i++) {
            if (tags.getJSONObject(i).getIntValue("id") == tag.getIntValue("id")) {
                return true;
            }
        }
        JSONArray articleIds = tag.getJSONArray("articleIds");
        return item.getIntValue("itemType") == 1 && articleIds != null && articleIds.contains(item.getIntValue("id"));
    }

    /** The tag's content, newest first (orderBy 1: most played first). */
    private List<JSONObject> contentsOf(JSONObject tag, int orderBy) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : contents(0, 0, orderBy)) {
            if (tagged(item, tag)) {
                found.add(item);
            }
        }
        if (orderBy != 1) {
            found.sort((a, b) -> b.getString("publishedAt").compareTo(a.getString("publishedAt")));
        }
        return found;
    }

    /** CommonPosterListBean.data (poster, link) of every hot tag; TopTagsBean.data (name, link) of those with articles. */
    private JSONArray tagLinks(boolean ofArticles) {
        JSONArray links = new JSONArray();
        for (Object o : list("hotTags")) {
            JSONObject tag = (JSONObject) o;
            boolean hasArticle = false;
            for (JSONObject item : contentsOf(tag, 0)) {
                hasArticle |= item.getIntValue("itemType") == 1;
            }
            if (!ofArticles || hasArticle) {
                JSONObject link = new JSONObject(new LinkedHashMap<>());
                link.put("name", tag.getString("name"));
                link.put("poster", tag.getString("poster"));
                link.put("url", "change://hottag?id=" + tag.getIntValue("id"));
                links.add(link);
            }
        }
        return links;
    }

    /** HotTagDesBean.data: the tag's title and picture, its content as one section. */
    private Store.Reply hotTag(Store.Request request) {
        JSONObject tag = Store.byId(list("hotTags"), idOf(request));
        if (tag == null) {
            return Store.Reply.refused("标签不存在");
        }
        JSONObject section = new JSONObject(new LinkedHashMap<>());
        section.put("type", 14);
        section.put("title", tag.getString("name"));
        section.put("items", cells(contentsOf(tag, 0), request.user()));
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("title", tag.getString("name"));
        data.put("thumb", tag.getString("poster"));
        data.put("sections", new JSONArray(List.of(section)));
        return Store.Reply.ok(data);
    }

    private Store.Reply tagContents(Store.Request request) {
        JSONObject tag = Store.byId(list("hotTags"), idOf(request));
        if (tag == null) {
            return Store.Reply.refused("标签不存在");
        }
        return Store.Reply.ok(cells(page(contentsOf(tag, request.intParam("orderBy", 0)), request.intParam("page", 0)), request.user()));
    }

    /** TagChannelBean.data: the channels of the tag's content, each with that content as its items. */
    private Store.Reply tagChannels(Store.Request request) {
        JSONObject tag = Store.byId(list("hotTags"), idOf(request));
        if (tag == null) {
            return Store.Reply.refused("标签不存在");
        }
        List<JSONObject> found = new ArrayList<>();
        for (Object o : list("channels")) {
            JSONObject channel = (JSONObject) o;
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject item : contentsOf(tag, request.intParam("orderBy", 0))) {
                if (item.getIntValue("channelId") == channel.getIntValue("id")) {
                    items.add(item);
                }
            }
            if (!items.isEmpty()) {
                JSONObject view = new JSONObject(new LinkedHashMap<>());
                for (String key : new String[]{"id", "name", "avatar", "describes", "channelType", "subscriptionsCount"}) {
                    view.put(key, channel.get(key));
                }
                view.put("follow", followsChannel(request.user(), channel.getIntValue("id")));
                view.put("items", cells(items, request.user()));
                found.add(view);
            }
        }
        return Store.Reply.ok(new JSONArray(new ArrayList<>(page(found, request.intParam("page", 0)))));
    }

    private List<JSONObject> topicItems(JSONObject topic) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : contents(0, 0, 0)) {
            if (item.getIntValue("itemType") == 0 && topic.getJSONArray("videoIds").contains(item.getIntValue("id"))) {
                items.add(item);
            }
        }
        return items;
    }

    /** TopicDesBean.data: the topic and its videos with their counts. */
    private Store.Reply topic(Store.Request request) {
        JSONObject topic = Store.byId(list("topics"), idOf(request));
        if (topic == null) {
            return Store.Reply.refused("专题不存在");
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        for (String key : new String[]{"title", "navTitle", "describes", "headerImage"}) {
            data.put(key, topic.getString(key));
        }
        data.put("shareTitle", topic.getString("title"));
        data.put("shareDescribes", topic.getString("describes"));
        data.put("shareThumb", topic.getString("headerImage"));
        data.put("shareUrl", base + "/share/topic/" + topic.getIntValue("id"));
        JSONArray videos = new JSONArray();
        for (JSONObject item : topicItems(topic)) {
            JSONObject video = detail(item, 0, request.user());
            video.keySet().retainAll(List.of("id", "name", "describes", "poster", "duration", "pro", "channelId", "channelName",
                    "channelAvatar", "commentsCount", "favoritesCount", "favorite", "shareTitle", "shareDescribes", "shareUrl"));
            video.put("channelId", String.valueOf(item.getIntValue("channelId")));
            video.put("favored", video.remove("favorite"));
            videos.add(video);
        }
        data.put("videos", videos);
        return Store.Reply.ok(data);
    }

    /** SectionEntity of TopicWeekEntity: one topic (the counter turns through them) with its videos. */
    private Store.Reply weekTopic(Store.Request request) {
        JSONArray topics = list("topics");
        if (topics.isEmpty()) {
            return Store.Reply.ok(null);
        }
        JSONObject topic = topics.getJSONObject(Math.max(0, request.intParam("counter", 0)) % topics.size());
        return Store.Reply.ok(section(16, topic.getString("title"), topicWeek(topic, request.user())));
    }

    /** TopicWeekEntity: the topic's picture and its videos. */
    private JSONObject topicWeek(JSONObject topic, JSONObject user) {
        JSONObject week = new JSONObject(new LinkedHashMap<>());
        week.put("id", topic.getIntValue("id"));
        week.put("thumb", topic.getString("headerImage"));
        week.put("url", "change://topic?id=" + topic.getIntValue("id"));
        week.put("items", cells(topicItems(topic), user));
        return week;
    }

    // ---- the find page ----

    private static JSONObject section(int type, String title, Object items) {
        JSONObject section = new JSONObject(new LinkedHashMap<>());
        section.put("type", type);
        section.put("title", title);
        section.put("items", items);
        return section;
    }

    /**
     * SectionEntity list of the home tab 发现, one section of each kind the page draws: the home banners (15), hot tags
     * (9), the most played content (6), featured topics (5), the first topic with its videos (11), channels with their
     * fans and follow (18), each channel's newest content (20), the courses as /v4/course lists them to the user (16),
     * the videos to guess from, most played first (13), and 日更's videos newest first (21).
     * A kind with nothing in the seed is left out.
     */
    private Store.Reply findHome(Store.Request request) {
        JSONObject user = request.user();
        JSONObject home = seed.getJSONObject("home");
        JSONArray sections = new JSONArray();

        JSONObject banners = section(15, null, home.getJSONArray("banners"));
        banners.put("internalTime", home.getIntValue("internalTime"));
        sections.add(banners);

        JSONArray tags = new JSONArray();
        for (Object o : list("hotTags")) {
            JSONObject tag = (JSONObject) o;
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            cell.put("id", tag.getIntValue("id"));
            cell.put("poster", tag.getString("poster"));
            cell.put("url", "change://hottag?id=" + tag.getIntValue("id"));
            tags.add(cell);
        }
        sections.add(section(9, "热门标签", tags));

        sections.add(section(6, "热门排行", cells(page(contents(0, 0, 1), 0), user)));

        JSONArray featured = new JSONArray();
        for (Object o : list("topics")) {
            JSONObject topic = (JSONObject) o;
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            cell.put("id", topic.getIntValue("id"));
            cell.put("poster", topic.getString("headerImage"));
            featured.add(cell);
        }
        sections.add(section(5, "精选话题", featured));
        if (!list("topics").isEmpty()) {
            JSONObject topic = list("topics").getJSONObject(0);
            sections.add(section(11, topic.getString("title"), new JSONArray(List.of(topicWeek(topic, user)))));
        }

        JSONArray channels = new JSONArray();
        List<JSONObject> newest = new ArrayList<>();
        for (Object o : list("channels")) {
            JSONObject channel = (JSONObject) o;
            int id = channel.getIntValue("id");
            JSONObject view = new JSONObject(new LinkedHashMap<>());
            for (String key : new String[]{"id", "name", "avatar", "describes", "channelType"}) {
                view.put(key, channel.get(key));
            }
            view.put("subscriptionsCount", channel.getIntValue("subscriptionsCount") + Store.followers(follows, id));
            view.put("follow", followsChannel(user, id));
            channels.add(view);
            List<JSONObject> items = contents(0, id, 0);
            items.sort((a, b) -> b.getString("publishedAt").compareTo(a.getString("publishedAt")));
            if (!items.isEmpty()) {
                newest.add(items.get(0));
            }
        }
        sections.add(section(18, "热门频道", channels));
        sections.add(section(20, "推荐频道", cells(newest, user)));

        Store.Reply courses = courseList.answer(request);
        sections.add(section(16, "Change课程", courses.data == null ? new JSONArray() : ((JSONObject) courses.data).getJSONArray("items")));

        // 猜你喜欢 and 今日更新 draw videos only (ArticleListAdapter leaves any other row an empty space)
        List<JSONObject> guess = contents(0, 0, 1);
        guess.removeIf(item -> item.getIntValue("itemType") != 0);
        sections.add(section(13, "猜你喜欢", cells(page(guess, 0), user)));

        List<JSONObject> daily = contents(DAILY_CATEGORY, 0, 0);
        daily.removeIf(item -> item.getIntValue("itemType") != 0);
        daily.sort((a, b) -> b.getString("publishedAt").compareTo(a.getString("publishedAt")));
        sections.add(section(21, "今日更新", cells(page(daily, 0), user)));

        sections.removeIf(section -> ((JSONObject) section).getJSONArray("items").isEmpty());
        return Store.Reply.ok(sections);
    }

    // ---- hot comments, reports ----

    /** CommentBean.data: the content's most liked comments (page -1: the first three; page n: the next twenty each). */
    private Store.Reply hotComments(Store.Request request) {
        int itemId = request.intParam("itemId", -1);
        int itemType = request.intParam("itemType", 0);
        List<JSONObject> hot = new ArrayList<>();
        for (JSONObject comment : comments) {
            if (comment.getIntValue("itemId") == itemId && comment.getIntValue("itemType") == itemType
                    && comment.getIntValue("parentId") == 0 && comment.getIntValue("likesCount") > 0) {
                hot.add(comment);
            }
        }
        hot.sort((a, b) -> b.getIntValue("likesCount") - a.getIntValue("likesCount"));
        int page = request.intParam("page", -1);
        int from = page < 0 ? 0 : 3 + page * 20;
        JSONArray result = new JSONArray();
        for (int i = from; i < Math.min(hot.size(), page < 0 ? 3 : from + 20); i++) {
            JSONObject view = new JSONObject(new LinkedHashMap<>(hot.get(i)));
            JSONArray children = new JSONArray();
            for (JSONObject reply : comments) {
                if (reply.getIntValue("rootId") == view.getIntValue("id") && reply.getIntValue("id") != view.getIntValue("id")) {
                    children.add(reply);
                }
            }
            view.put("repliesCount", children.size());
            view.put("children", new JSONArray(new ArrayList<>(children.subList(0, Math.min(3, children.size())))));
            result.add(view);
        }
        return Store.Reply.ok(result);
    }

    /** Keeps a report of a comment (itemType 0, which must exist) or of another item, with its reason. */
    private Store.Reply report(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
        }
        int itemType = request.intParam("itemType", -1);
        int itemId = request.intParam("itemId", -1);
        if (request.intParam("reportType", 0) <= 0 || itemType < 0 || (itemType == 0 && Store.byId(comments, itemId) == null)) {
            return Store.Reply.refused("举报内容不存在");
        }
        JSONObject report = new JSONObject(new LinkedHashMap<>());
        report.put("userId", user.getIntValue("id"));
        report.put("itemId", itemId);
        report.put("itemType", itemType);
        report.put("reportType", request.intParam("reportType", 0));
        reports.add(report);
        return new Store.Reply(StandInServer.OK, "举报成功", null);
    }
}
