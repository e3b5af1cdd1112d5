// Stand-in server part: venue repair reports (/v4/venue/getAllVenue, getVenueAreaList, /v4/repairRecord/repairCommit,
// repairOpen), kept from what the app posts.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RepairEndpoints {
    /** Venues and their areas: venue id, name, then area ids with names. */
    private static final Object[][] VENUES = {
            {1, "体育中心", new Object[][]{{11, "篮球馆"}, {12, "羽毛球馆"}}},
            {2, "社区健身房", new Object[][]{{21, "器械区"}}},
    };

    /** Every report received, oldest first. */
    private final List<JSONObject> reports = new ArrayList<>();

    static void register(Map<String, Store.Endpoint> endpoints) {
        RepairEndpoints r = new RepairEndpoints();
        endpoints.put("POST /v4/venue/getAllVenue", q -> Store.Reply.ok(venues()));
        endpoints.put("POST /v4/venue/getVenueAreaList", q -> Store.Reply.ok(areasOf(q.intParam("businessId", -1))));
        endpoints.put("POST /v4/repairRecord/repairCommit", r::commit);
        endpoints.put("POST /v4/repairRecord/repairOpen", r::open);
    }

    private static JSONArray venues() {
        JSONArray result = new JSONArray();
        for (Object[] venue : VENUES) {
            JSONObject v = new JSONObject(new LinkedHashMap<>());
            v.put("id", venue[0]);
            v.put("name", venue[1]);
            result.add(v);
        }
        return result;
    }

    private static JSONArray areasOf(int venueId) {
        JSONArray result = new JSONArray();
        for (Object[] venue : VENUES) {
            if ((int) venue[0] == venueId) {
                for (Object[] area : (Object[][]) venue[2]) {
                    JSONObject a = new JSONObject(new LinkedHashMap<>());
                    a.put("id", area[0]);
                    a.put("areaName", area[1]);
                    result.add(a);
                }
            }
        }
        return result;
    }

    /** Reporting is open (status 1) to a logged-in user, closed (status 0) to a guest; num counts the user's reports. */
    private Store.Reply open(Store.Request request) {
        JSONObject user = request.user();
        int num = 0;
        for (JSONObject report : reports) {
            num += user != null && report.getIntValue("userId") == user.getIntValue("id") ? 1 : 0;
        }
        JSONObject open = new JSONObject(new LinkedHashMap<>());
        open.put("status", user == null ? 0 : 1);
        open.put("num", num);
        return Store.Reply.ok(open);
    }

    private Store.Reply commit(Store.Request request) {
        JSONObject user = request.user();
        if (user == null) {
            return new Store.Reply(StandInServer.NOT_LOGGED_IN, "请先登录", null);
        }
        int venueId = request.intParam("venueId", -1);
        int areaId = request.intParam("areaId", -1);
        boolean known = false;
        for (Object area : areasOf(venueId)) {
            known |= ((JSONObject) area).getIntValue("id") == areaId;
        }
        if (!known) {
            return Store.Reply.refused("请选择场馆区域");
        }
        String info = request.param("repairInfo");
        if (info == null || info.trim().isEmpty()) {
            return Store.Reply.refused("请输入报修内容");
        }
        JSONObject report = new JSONObject(new LinkedHashMap<>());
        report.put("userId", user.getIntValue("id"));
        report.put("venueId", venueId);
        report.put("areaId", areaId);
        report.put("repairInfo", info);
        report.put("repairImg", request.param("repairImg") == null ? "" : request.param("repairImg"));
        reports.add(report);
        return Store.Reply.ok(new JSONArray());
    }
}
