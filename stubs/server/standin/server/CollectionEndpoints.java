// Stand-in server part: the app's collection folders (/v4/collection/*), kept per user from what the app posts; a content's
// page (ContentEndpoints) counts in its 收藏 the users who keep it in a folder.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class CollectionEndpoints {
    private static final int PAGE_SIZE = 19;

    private final JSONObject seed;
    private final Map<Integer, JSONObject> users;
    /** This server's address (http://127.0.0.1:port): folders' share links and pictures name it. */
    private final String base;
    /** Folders in creation order; each keeps "contents" (content ids, newest first), "followers" (user ids) and "changed" (content id: change stamp). */
    private final List<JSONObject> dirs = new ArrayList<>();
    private int nextDirId = 1;
    /** The last stamp given to a content collected into or moved within a folder. */
    private long changes;

    private CollectionEndpoints(JSONObject seed, Map<Integer, JSONObject> users, String base) {
        this.seed = seed;
        this.users = users;
        this.base = base;
    }

    static CollectionEndpoints register(Map<String, Store.Endpoint> endpoints, JSONObject seed, Map<Integer, JSONObject> users, String base) {
        CollectionEndpoints c = new CollectionEndpoints(seed, users, base);
        endpoints.put("GET /v4/collection", c::list);
        endpoints.put("POST /v4/collection/create", c::create);
        endpoints.put("GET /v4/collection/choose", c::choose);
        endpoints.put("POST /v4/collection/delete", c::delete);
        endpoints.put("POST /v4/collection/follow", c::follow);
        endpoints.put("POST /v4/collection/content/add", c::addContent);
        endpoints.put("POST /v4/collection/content/copy", c::copyContent);
        endpoints.put("POST /v4/collection/content/delete", c::deleteContent);
        endpoints.put("POST /v4/collection/edit", c::edit);
        endpoints.put("POST /v4/collection/sort", c::sort);
        endpoints.put("GET /v4/collection/content/search", c::search);
        endpoints.put("POST /v4/collection/content/sort", c::sortContent);
        endpoints.put("GET /v4/collection/playAll/*", c::playAll);
        endpoints.put("GET /v4/collection/*", c::detail);
        endpoints.put("GET /share/folder/*", c::sharePage);
        return c;
    }

    /** Whether the user keeps the content in a folder of theirs (a content page's favorite). */
    boolean collected(JSONObject user, int contentId) {
        return user != null && dirsOf(user.getIntValue("id")).stream().anyMatch(dir -> dir.getJSONArray("contents").contains(contentId));
    }

    /** How many users keep the content in a folder of theirs (a content page's favoritesCount adds them to the seed's). */
    int collectors(int contentId) {
        Set<Integer> collectors = new LinkedHashSet<>();
        for (JSONObject dir : dirs) {
            if (dir.getJSONArray("contents").contains(contentId)) {
                collectors.add(dir.getIntValue("userId"));
            }
        }
        return collectors.size();
    }

    private static Store.Reply notLoggedIn() {
        return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
    }

    private JSONObject dir(Integer id) {
        for (JSONObject dir : dirs) {
            if (id != null && dir.getIntValue("id") == id) {
                return dir;
            }
        }
        return null;
    }

    private List<JSONObject> dirsOf(int userId) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject dir : dirs) {
            if (dir.getIntValue("userId") == userId) {
                result.add(dir);
            }
        }
        return result;
    }

    /** The folder as CollectionDirCellEntity; type 0: the viewer's own, 1: someone else's (followed). */
    private JSONObject cell(JSONObject dir, int viewerId) {
        JSONObject owner = users.get(dir.getInteger("userId"));
        JSONObject cell = new JSONObject(new LinkedHashMap<>());
        cell.put("id", dir.getIntValue("id"));
        cell.put("name", dir.getString("name"));
        cell.put("thumb", dir.getString("thumb"));
        cell.put("pub", dir.getIntValue("pub"));
        cell.put("state", 0);
        cell.put("type", dir.getIntValue("userId") == viewerId ? 0 : 1);
        cell.put("quantity", String.valueOf(dir.getJSONArray("contents").size()));
        cell.put("userId", String.valueOf(dir.getIntValue("userId")));
        cell.put("userName", owner == null ? "" : owner.getString("nickname"));
        return cell;
    }

    /** MyCollectionBean.data: the user's folders and the folders the user follows, one page of each. */
    private JSONObject overview(Store.Request request, JSONObject user) {
        Integer userId = request.param("userId") == null ? user.getInteger("id") : request.intParam("userId", 0);
        int sort = request.intParam("sort", 0);
        int page = request.intParam("page", 0);
        List<JSONObject> mine = dirsOf(userId);
        if (userId != user.getIntValue("id")) {
            mine.removeIf(dir -> dir.getIntValue("pub") == 0);
        }
        if (sort == 1) {
            java.util.Collections.reverse(mine);
        }
        List<JSONObject> followed = new ArrayList<>();
        for (JSONObject dir : dirs) {
            if (dir.getJSONArray("followers").contains(user.getIntValue("id"))) {
                followed.add(dir);
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("sort", sort);
        data.put("myCreate", cells(mine, 0, user.getIntValue("id")));
        data.put("myCreateCount", mine.size());
        data.put("myFollow", cells(followed, page, user.getIntValue("id")));
        data.put("myFollowCount", followed.size());
        return data;
    }

    private JSONArray cells(List<JSONObject> list, int page, int viewerId) {
        JSONArray result = new JSONArray();
        for (int i = page * PAGE_SIZE; i < list.size() && i < (page + 1) * PAGE_SIZE; i++) {
            result.add(cell(list.get(i), viewerId));
        }
        return result;
    }

    private Store.Reply list(Store.Request request) {
        JSONObject user = request.user();
        return user == null ? notLoggedIn() : Store.Reply.ok(overview(request, user));
    }

    private JSONObject newDir(JSONObject user, String name, int pub, String description) {
        JSONObject dir = new JSONObject(new LinkedHashMap<>());
        dir.put("id", nextDirId++);
        dir.put("userId", user.getIntValue("id"));
        dir.put("name", name);
        dir.put("pub", pub);
        dir.put("description", description == null ? "" : description);
        // a cover file is not kept (edit): a folder's picture is the placeholder
        dir.put("thumb", base + StandInServer.PLACEHOLDER);
        dir.put("contents", new JSONArray());
        dir.put("followers", new JSONArray());
        dir.put("changed", new JSONObject());
        dirs.add(dir);
        return dir;
    }

    private Store.Reply create(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) {
            return Store.Reply.refused("收藏夹名称不能为空");
        }
        for (JSONObject dir : dirsOf(user.getIntValue("id"))) {
            if (name.equals(dir.getString("name"))) {
                return Store.Reply.refused("收藏夹名称已存在");
            }
        }
        newDir(user, name, request.intParam("pub", 1), request.param("description"));
        return Store.Reply.ok(overview(request, user));
    }

    private Store.Reply choose(Store.Request request) {
        JSONObject user = request.user();
        return user == null ? notLoggedIn() : Store.Reply.ok(cells(dirsOf(user.getIntValue("id")), request.intParam("page", 0), user.getIntValue("id")));
    }

    private Store.Reply delete(Store.Request request) {
        JSONObject user = request.user();
        JSONObject dir = dir(request.intParam("dirId", -1));
        if (dir == null) {
            return Store.Reply.refused("收藏夹不存在");
        }
        if (request.intParam("type", 0) == 1) {
            if (user == null) {
                return notLoggedIn();
            }
            dir.getJSONArray("followers").remove(user.getInteger("id"));
            return Store.Reply.ok(null);
        }
        if (user != null && dir.getIntValue("userId") != user.getIntValue("id")) {
            return Store.Reply.refused("不能删除别人的收藏夹");
        }
        dirs.remove(dir);
        return Store.Reply.ok(null);
    }

    private Store.Reply follow(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject dir = dir(request.intParam("dirId", -1));
        if (dir == null) {
            return Store.Reply.refused("收藏夹不存在");
        }
        JSONArray followers = dir.getJSONArray("followers");
        followers.remove(user.getInteger("id"));
        if ("true".equals(request.param("add"))) {
            followers.add(user.getInteger("id"));
        }
        return Store.Reply.ok(null);
    }

    /** add=true puts the content into folder dirId (0: the user's first folder, made if missing); add=false takes it out of all. */
    private Store.Reply addContent(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Integer contentId = request.param("contentId") == null ? null : request.intParam("contentId", 0);
        if (contentId == null) {
            return Store.Reply.refused("缺少内容");
        }
        List<JSONObject> mine = dirsOf(user.getIntValue("id"));
        if (!"true".equals(request.param("add"))) {
            for (JSONObject dir : mine) {
                dir.getJSONArray("contents").remove(contentId);
            }
            return Store.Reply.ok(null);
        }
        int dirId = request.intParam("dirId", 0);
        JSONObject dir = dirId == 0 ? (mine.isEmpty() ? newDir(user, "默认收藏夹", 0, "") : mine.get(0)) : dir(dirId);
        if (dir == null || dir.getIntValue("userId") != user.getIntValue("id")) {
            return Store.Reply.refused("收藏夹不存在");
        }
        JSONArray contents = dir.getJSONArray("contents");
        contents.remove(contentId);
        contents.add(0, contentId);
        changed(dir, contentId);
        return Store.Reply.ok(null);
    }

    private static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        if (text != null) {
            for (String part : text.split(",")) {
                if (part.trim().matches("\\d+")) {
                    ids.add(Integer.parseInt(part.trim()));
                }
            }
        }
        return ids;
    }

    /** The app's 移动 (SelectFileDialog.moveContent): the contents go into folder dirId and out of the user's other folders. */
    private Store.Reply copyContent(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject dir = dir(request.intParam("dirId", -1));
        if (dir == null || dir.getIntValue("userId") != user.getIntValue("id")) {
            return Store.Reply.refused("收藏夹不存在");
        }
        JSONArray contents = dir.getJSONArray("contents");
        List<Integer> moved = ids(request.param("contentIds"));
        for (JSONObject other : dirsOf(user.getIntValue("id"))) {
            if (other != dir) {
                other.getJSONArray("contents").removeAll(moved);
            }
        }
        for (Integer id : moved) {
            if (!contents.contains(id)) {
                contents.add(0, id);
                changed(dir, id);
            }
        }
        return Store.Reply.ok(null);
    }

    private Store.Reply deleteContent(Store.Request request) {
        JSONObject dir = dir(request.intParam("dirId", -1));
        if (dir == null) {
            return Store.Reply.refused("收藏夹不存在");
        }
        dir.getJSONArray("contents").removeAll(ids(request.param("contentIds")));
        return Store.Reply.ok(null);
    }

    private void changed(JSONObject dir, Integer contentId) {
        dir.getJSONObject("changed").put(String.valueOf(contentId), ++changes);
    }

    /** A content of a folder as FileDetailsBean.ContentsBean: from the seed's videos (itemType 0) or articles (itemType 1) where it has them. */
    private JSONObject content(int id) {
        JSONObject content = new JSONObject(new LinkedHashMap<>());
        content.put("id", id);
        content.put("itemType", 0);
        content.put("name", "视频" + id);
        content.put("poster", "");
        String[] lists = {"videos", "articles"};
        for (int type = 0; type < lists.length; type++) {
            JSONObject item = seed.getJSONArray(lists[type]) == null ? null : Store.byId(seed.getJSONArray(lists[type]), id);
            if (item != null) {
                content.put("itemType", type);
                for (String key : new String[]{"name", "poster", "duration", "channelName", "playedCount", "publishedAt", "pro", "demoUrl"}) {
                    if (item.containsKey(key)) {
                        content.put(key, item.get(key));
                    }
                }
            }
        }
        return content;
    }

    /** The folder's contents in the order of sort: 0 as kept (manual), 1 most played, 2 latest published, 3 latest collected or moved. */
    private List<JSONObject> contents(JSONObject dir, int sort) {
        List<JSONObject> list = new ArrayList<>();
        for (Object id : dir.getJSONArray("contents")) {
            list.add(content((Integer) id));
        }
        JSONObject changed = dir.getJSONObject("changed");
        if (sort == 1) {
            list.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("playedCount")).reversed());
        } else if (sort == 2) {
            list.sort(Comparator.comparing((JSONObject c) -> Objects.toString(c.getString("publishedAt"), "")).reversed());
        } else if (sort == 3) {
            list.sort(Comparator.comparingLong((JSONObject c) -> changed.getLongValue(c.getString("id"))).reversed());
        }
        return list;
    }

    /** FileDetailsBean.data of folder /v4/collection/{id}, one page of its contents. */
    private Store.Reply detail(Store.Request request) {
        return detail(request, Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)), request.intParam("page", 0));
    }

    private Store.Reply detail(Store.Request request, int id, int page) {
        JSONObject dir = dir(id);
        JSONObject user = request.user();
        if (dir == null || (dir.getIntValue("pub") == 0 && user != null && dir.getIntValue("userId") != user.getIntValue("id"))) {
            return Store.Reply.refused("收藏夹不存在");
        }
        JSONObject owner = users.get(dir.getInteger("userId"));
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", id);
        data.put("name", dir.getString("name"));
        data.put("description", dir.getString("description"));
        data.put("thumb", dir.getString("thumb"));
        data.put("pub", dir.getIntValue("pub"));
        data.put("userId", dir.getIntValue("userId"));
        data.put("nickname", owner == null ? "" : owner.getString("nickname"));
        data.put("avatar", owner == null ? "" : owner.getString("avatar"));
        data.put("state", 0);
        // FileDetailsActivity: type 0 the viewer's own folder, 1 someone else's; follow 0 followed, 1 not
        data.put("type", user != null && dir.getIntValue("userId") == user.getIntValue("id") ? 0 : 1);
        JSONArray followers = dir.getJSONArray("followers");
        data.put("follow", user != null && followers.contains(user.getIntValue("id")) ? 0 : 1);
        data.put("followCount", followers.size());
        List<JSONObject> all = contents(dir, request.intParam("sort", 0));
        data.put("videoCount", String.valueOf(all.stream().filter(c -> c.getIntValue("itemType") == 0).count()));
        data.put("contents", new JSONArray(new ArrayList<>(all.subList(Math.min(all.size(), page * PAGE_SIZE),
                Math.min(all.size(), (page + 1) * PAGE_SIZE)))));
        // setShareData: the share card (thumb its picture); no mini-program page, so 微信 shares the link
        data.put("shareTitle", dir.getString("name"));
        data.put("shareDescribes", dir.getString("description").isEmpty() ? "共" + data.getString("videoCount") + "部视频" : dir.getString("description"));
        data.put("shareUrl", base + "/share/folder/" + id);
        return Store.Reply.ok(data);
    }

    /** A folder's share link /share/folder/{id}: the placeholder page that names it, as Store.sharePage's for other items. */
    private Store.Reply sharePage(Store.Request request) {
        JSONObject dir = dir(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        return dir == null ? new Store.Reply(StandInServer.UNKNOWN_PATH, "分享内容不存在", null) : Store.Reply.ok(Store.Page.named(dir.getString("name"), ""));
    }

    /** VideoIdsBean.data of /v4/collection/playAll/{id}: the ids of the folder's videos (itemType 0) in the order of sort. */
    private Store.Reply playAll(Store.Request request) {
        JSONObject dir = dir(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        JSONObject user = request.user();
        if (dir == null || (dir.getIntValue("pub") == 0 && user != null && dir.getIntValue("userId") != user.getIntValue("id"))) {
            return Store.Reply.refused("收藏夹不存在");
        }
        JSONArray ids = new JSONArray();
        for (JSONObject content : contents(dir, request.intParam("sort", 0))) {
            if (content.getIntValue("itemType") == 0) {
                ids.add(content.getIntValue("id"));
            }
        }
        return Store.Reply.ok(ids);
    }

    /** The user's own folder dirId, or null. */
    private JSONObject ownDir(Store.Request request, JSONObject user) {
        JSONObject dir = dir(request.intParam("dirId", -1));
        return dir == null || dir.getIntValue("userId") != user.getIntValue("id") ? null : dir;
    }

    /** FileEditActivity sends the folder's name, description and pub each time (type: which one it changed); a cover file is not kept. */
    private Store.Reply edit(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject dir = ownDir(request, user);
        if (dir == null) {
            return Store.Reply.refused("收藏夹不存在");
        }
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) {
            return Store.Reply.refused("收藏夹名称不能为空");
        }
        for (JSONObject other : dirsOf(user.getIntValue("id"))) {
            if (other != dir && name.equals(other.getString("name"))) {
                return Store.Reply.refused("收藏夹名称已存在");
            }
        }
        dir.put("name", name);
        dir.put("description", request.param("description") == null ? "" : request.param("description"));
        dir.put("pub", request.intParam("pub", dir.getIntValue("pub")));
        return Store.Reply.ok(cell(dir, user.getIntValue("id")));
    }

    /** Moves folder dirId to just after targetDirId (0: first) among the user's own folders (type 0) or followed ones (type 1). */
    private Store.Reply sort(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject moved = dir(request.intParam("dirId", -1));
        int targetId = request.intParam("targetDirId", 0);
        JSONObject target = targetId == 0 ? null : dir(targetId);
        boolean followed = request.intParam("type", 0) == 1;
        List<JSONObject> listed = new ArrayList<>();
        for (JSONObject dir : dirs) {
            if (followed ? dir.getJSONArray("followers").contains(user.getIntValue("id")) : dir.getIntValue("userId") == user.getIntValue("id")) {
                listed.add(dir);
            }
        }
        if (!listed.contains(moved) || (targetId != 0 && !listed.contains(target)) || moved == target) {
            return Store.Reply.refused("收藏夹不存在");
        }
        // the folders listed keep their places in the kept order; among them, moved goes just after target
        int first = dirs.indexOf(listed.get(0));
        dirs.remove(moved);
        dirs.add(target == null ? Math.min(first, dirs.size()) : dirs.indexOf(target) + 1, moved);
        return Store.Reply.ok(null);
    }

    /** VideoHomeBean.data: the contents of folder dirId (0: of all the user's own folders) whose name holds the keyword, one page. */
    private Store.Reply search(Store.Request request) {
        JSONObject user = request.user();
        int dirId = request.intParam("dirId", -1);
        JSONObject dir = dir(dirId);
        if (dirId == 0 && user == null) {
            return notLoggedIn();
        }
        if (dirId != 0 && (dir == null || (dir.getIntValue("pub") == 0 && (user == null || dir.getIntValue("userId") != user.getIntValue("id"))))) {
            return Store.Reply.refused("收藏夹不存在");
        }
        Set<Object> ids = new LinkedHashSet<>();
        for (JSONObject searched : dirId == 0 ? dirsOf(user.getIntValue("id")) : Collections.singletonList(dir)) {
            ids.addAll(searched.getJSONArray("contents"));
        }
        String keyword = request.param("keyword") == null ? "" : request.param("keyword").toLowerCase();
        List<JSONObject> found = new ArrayList<>();
        for (Object id : ids) {
            JSONObject content = content((Integer) id);
            if (content.getString("name").toLowerCase().contains(keyword)) {
                found.add(content);
            }
        }
        int page = request.intParam("page", 0);
        return Store.Reply.ok(new JSONArray(new ArrayList<>(found.subList(Math.min(found.size(), page * PAGE_SIZE),
                Math.min(found.size(), (page + 1) * PAGE_SIZE)))));
    }

    /** Moves content contentId of the folder to just after targetContentId (0: first); answers the folder's first page. */
    private Store.Reply sortContent(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject dir = ownDir(request, user);
        JSONArray contents = dir == null ? null : dir.getJSONArray("contents");
        Integer moved = request.intParam("contentId", -1);
        Integer target = request.intParam("targetContentId", 0);
        if (contents == null || !contents.contains(moved) || (target != 0 && !contents.contains(target)) || moved.equals(target)) {
            return Store.Reply.refused("收藏内容不存在");
        }
        contents.remove(moved);
        contents.add(target == 0 ? 0 : contents.indexOf(target) + 1, moved);
        changed(dir, moved);
        return detail(request, dir.getIntValue("id"), 0);
    }
}
