/*
 * Part of the backend stand-in (see BackendServer): the activities of HuoDongApiService. An
 * activity is either the idiom clock-in (appPath "IDIOM", served by CydkRoutes) or a topic page
 * under {base}app/...html. Rows come from seed-class.json (table huodong_activities); sign-ups are
 * the idiom_signups rows, so the counts and the user's flag are computed from what is stored.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HuoDongRoutes {

    public static void register(BackendServer s) {
        Store store = s.store;
        settleActivities(store);

        s.route("pc/huodong/get/activity/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : store.table("huodong_activities")) {
                if (a.isEmpty()) {
                    continue;
                }
                LocalDate start = LocalDate.parse(a.getString("startTime"));
                LocalDate end = LocalDate.parse(a.getString("endTime"));
                LocalDate today = LocalDate.now();
                JSONObject o = new JSONObject(true);
                o.put("id", a.getString("id"));
                o.put("name", a.getString("name"));
                o.put("picture", a.getString("picture"));
                o.put("appPath", a.getString("appPath"));
                o.put("startTime", a.getString("startTime"));
                o.put("endTime", a.getString("endTime"));
                // days since the start (negative: days until it starts), days left until the end
                o.put("startDay", (int) ChronoUnit.DAYS.between(start, today));
                o.put("endDay", (int) Math.max(0, ChronoUnit.DAYS.between(today, end)));
                o.put("users", store.where("idiom_signups", "activityId", a.getString("id")).size());
                o.put("flagUser", signedUp(store, a.getString("id"), ClassRoutes.userId(u)) ? 1 : 0);
                rows.add(o);
            }
            // running ones first, then those to come, then the ended ones
            rows.sort((x, y) -> Integer.compare(order(x), order(y)));
            Map<String, Object> m = BackendServer.ok(r.page(rows));
            m.put("total", rows.size());
            return m;
        });
    }

    private static int order(JSONObject a) {
        LocalDate today = LocalDate.now();
        if (today.isBefore(LocalDate.parse(a.getString("startTime")))) {
            return 1;
        }
        return today.isAfter(LocalDate.parse(a.getString("endTime"))) ? 2 : 0;
    }

    static boolean signedUp(Store store, String activityId, String userId) {
        for (JSONObject x : store.where("idiom_signups", "activityId", activityId)) {
            if (userId.equals(x.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seed activities give their dates as day offsets from today ("startOffsetDays",
     * "endOffsetDays") so they stay current: turn them into startTime/endTime (yyyy-MM-dd).
     * Called by CydkRoutes too; a row is settled once.
     */
    static void settleActivities(Store store) {
        for (JSONObject a : store.table("huodong_activities")) {
            if (a.containsKey("startOffsetDays")) {
                a.put("startTime", LocalDate.now().plusDays(a.getIntValue("startOffsetDays")).toString());
                a.remove("startOffsetDays");
            }
            if (a.containsKey("endOffsetDays")) {
                a.put("endTime", LocalDate.now().plusDays(a.getIntValue("endOffsetDays")).toString());
                a.remove("endOffsetDays");
            }
        }
    }

    /** The activity, or 1404. */
    static JSONObject activity(Store store, String id) {
        JSONObject a = store.find("huodong_activities", "id", id);
        if (a == null) {
            throw new BackendServer.Fail(1404, "活动不存在");
        }
        return a;
    }

    /** Whether today lies within the activity's dates. */
    static boolean running(JSONObject a) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(a.getString("startTime"))) && !today.isAfter(LocalDate.parse(a.getString("endTime")));
    }
}
