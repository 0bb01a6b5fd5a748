/*
 * Part of the backend stand-in (see BackendServer): the idiom clock-in of CYDKApiService. An
 * activity (huodong_activities, appPath "IDIOM") has grades grouped in topics (idiom_grades), each
 * with its reading document. Users sign up (idiom_signups) and clock in once a grade a day with
 * text, photos, a recording or a video and their address (idiom_answers); others comment
 * (idiom_comments) and like (idiom_goods). Calendar flags, day counts, today's and the all-time
 * ranks and the gold given for clocking in and sharing are computed from the stored rows.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class CydkRoutes {

    /** Gold for the first clock-in of a day in an activity. */
    static final int CLOCK_IN_GOLD = 10;
    /** Gold for the first share of a day. */
    static final int SHARE_GOLD = 5;
    /** Kinds of gold change as the gold detail screen names them: activity reward, share. */
    static final int GOLD_ACTIVITY = 5, GOLD_SHARE = 100;

    public static void register(BackendServer s) {
        Store store = s.store;
        HuoDongRoutes.settleActivities(store);
        ClassRoutes.settle(store, "idiom_signups", "time");
        ClassRoutes.settle(store, "idiom_answers", "addTime");
        ClassRoutes.settle(store, "idiom_comments", "time");

        s.route("pc/idiom/main/message", r -> {
            JSONObject u = r.user();
            JSONObject a = idiomActivity(store, r.required("activityId"));
            JSONObject o = new JSONObject(true);
            o.put("id", a.getString("id"));
            o.put("message", a.getString("message"));
            o.put("signUp", HuoDongRoutes.signedUp(store, a.getString("id"), ClassRoutes.userId(u)) ? 1 : 0);
            return BackendServer.ok(o);
        });

        s.route("pc/idiom/user/sign/up", r -> {
            JSONObject u = r.user();
            JSONObject a = idiomActivity(store, r.required("activityId"));
            if (!HuoDongRoutes.running(a)) {
                Map<String, Object> m = BackendServer.fail(1010, LocalDate.now().isBefore(LocalDate.parse(a.getString("startTime")))
                        ? "活动将于" + a.getString("startTime") + "开始，请到时再来报名" : "活动已于" + a.getString("endTime") + "结束");
                m.put("error_code", "activity_time_error");
                return m;
            }
            if (!HuoDongRoutes.signedUp(store, a.getString("id"), ClassRoutes.userId(u))) {
                JSONObject x = new JSONObject(true);
                x.put("activityId", a.getString("id"));
                x.put("userId", ClassRoutes.userId(u));
                x.put("userName", ClassRoutes.name(u));
                x.put("userPicture", ClassRoutes.picture(u));
                x.put("time", ClassRoutes.now());
                store.insert("idiom_signups", x);
            }
            return BackendServer.ok(null);
        });

        // topics with their grades; flagAdd 1 = clocked in for that grade today
        s.route("pc/idiom/get/grade", r -> {
            JSONObject u = r.user();
            JSONObject a = idiomActivity(store, r.required("activityId"));
            Map<String, JSONObject> topics = new LinkedHashMap<>();
            for (JSONObject g : store.where("idiom_grades", "activityId", a.getString("id"))) {
                JSONObject t = topics.computeIfAbsent(g.getString("topic"), k -> {
                    JSONObject o = new JSONObject(true);
                    o.put("name", k);
                    o.put("grades", new JSONArray());
                    return o;
                });
                JSONObject o = new JSONObject(true);
                o.put("id", g.getString("id"));
                o.put("name", g.getString("name"));
                o.put("flagAdd", clockedIn(store, a.getString("id"), g.getString("id"), ClassRoutes.userId(u), LocalDate.now()) ? 1 : 0);
                t.getJSONArray("grades").add(o);
            }
            return BackendServer.ok(new ArrayList<>(topics.values()));
        });

        // the reading document of a grade (file null: not ready yet)
        s.route("pc/idiom/question/list", r -> {
            r.user();
            JSONObject g = gradeOf(store, r.required("gradeId"), r.param("activityId"));
            Map<String, Object> m = BackendServer.ok(null);
            m.put("file", g.getString("file"));
            m.put("filename", g.getString("filename"));
            return m;
        });

        s.route("pc/idiom/user/answer/save", r -> {
            JSONObject u = r.user();
            String userId = ClassRoutes.userId(u);
            JSONObject a = idiomActivity(store, r.required("activityId"));
            JSONObject g = gradeOf(store, r.required("gradeId"), a.getString("id"));
            if (!HuoDongRoutes.running(a)) {
                throw new BackendServer.Fail(1010, "活动不在进行中，不能打卡");
            }
            if (!HuoDongRoutes.signedUp(store, a.getString("id"), userId)) {
                throw new BackendServer.Fail(1011, "请先报名参加活动");
            }
            LocalDate today = LocalDate.now();
            if (clockedIn(store, a.getString("id"), g.getString("id"), userId, today)) {
                throw new BackendServer.Fail(1012, "您今日已打卡" + g.getString("name") + "，请选择其他年级");
            }
            String content = r.param("content") == null ? "" : r.param("content").trim();
            List<String> files = new ArrayList<>();
            String type = "png";
            for (Request.Upload up : r.files) {
                files.add(FileRoutes.save(s, up));
                type = ClassRoutes.kind(up);
            }
            if (content.isEmpty() && files.isEmpty()) {
                throw new BackendServer.Fail(1000, "请填写打卡内容");
            }
            boolean firstToday = days(store, a.getString("id"), userId).stream().noneMatch(d -> d.equals(today.toString()));
            JSONObject x = new JSONObject(true);
            x.put("activityId", a.getString("id"));
            x.put("gradeId", g.getString("id"));
            x.put("userId", userId);
            x.put("userName", ClassRoutes.name(u));
            x.put("userPicture", ClassRoutes.picture(u));
            x.put("userAddress", r.param("address") == null ? "" : r.param("address"));
            x.put("userAnswer", content);
            x.put("fileType", type);
            x.put("files", new JSONArray(new ArrayList<>(files)));
            x.put("addTime", ClassRoutes.now());
            store.insert("idiom_answers", x);
            int gold = 0;
            if (firstToday) {
                gold = CLOCK_IN_GOLD;
                UserRoutes.addGold(store, u, gold, GOLD_ACTIVITY);
            }
            Map<String, Object> m = BackendServer.ok(null);
            m.put("count", gold);
            m.put("dayCount", days(store, a.getString("id"), userId).size());
            return m;
        });

        // clock-ins of an activity, newest first: all or the user's (flag 1), of a grade, of a day
        s.route("pc/idiom/user/answer/date", r -> {
            JSONObject u = r.user();
            String userId = ClassRoutes.userId(u);
            JSONObject a = idiomActivity(store, r.required("activityId"));
            String grade = r.param("grade");
            boolean mine = "1".equals(r.param("flag"));
            LocalDate date = null;
            if (r.param("date") != null && !r.param("date").isEmpty()) {
                try {
                    date = LocalDate.parse(r.param("date"), DateTimeFormatter.ofPattern("y-M-d"));
                } catch (DateTimeParseException e) {
                    throw new BackendServer.Fail(1000, "日期格式不对");
                }
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject x : store.where("idiom_answers", "activityId", a.getString("id"))) {
                if (grade != null && !grade.isEmpty() && !grade.equals(x.getString("gradeId"))) {
                    continue;
                }
                if (mine && !userId.equals(x.getString("userId"))) {
                    continue;
                }
                if (date != null && !x.getString("addTime").startsWith(date.toString())) {
                    continue;
                }
                list.add(x);
            }
            List<JSONObject> answers = new ArrayList<>();
            for (JSONObject x : r.page(ClassRoutes.newestFirst(list, "addTime"))) {
                answers.add(answerOut(store, x, userId));
            }
            LocalDate day = date == null ? LocalDate.now() : date;
            JSONObject rows = new JSONObject(true);
            rows.put("flag", days(store, a.getString("id"), userId).contains(day.toString()) ? 1 : 0);
            rows.put("answers", answers);
            Map<String, Object> m = BackendServer.ok(rows);
            m.put("total", list.size());
            return m;
        });

        s.route("pc/idiom/user/answer/date/detail", r -> {
            JSONObject u = r.user();
            JSONObject x = answerOf(store, r.required("id"));
            JSONObject b = answerOut(store, x, ClassRoutes.userId(u));
            JSONObject o = new JSONObject(true);
            o.put("userName", b.getString("userName"));
            o.put("userPicture", b.getString("userPicture"));
            o.put("time", b.getString("addTime"));
            o.put("address", b.getString("userAddress"));
            o.put("answer", b.getString("userAnswer"));
            o.put("files", b.getJSONArray("files"));
            JSONArray types = new JSONArray();
            if (b.getJSONArray("files").isEmpty()) {
                types.add(b.getString("fileType"));
            }
            for (int i = 0; i < b.getJSONArray("files").size(); i++) {
                types.add(b.getString("fileType"));
            }
            o.put("fileTypes", types);
            o.put("goodFlag", b.getIntValue("goodFlag"));
            o.put("goods", b.getJSONArray("goods"));
            o.put("comments", b.getJSONArray("comments"));
            return BackendServer.ok(o);
        });

        s.route("pc/idiom/user/comment", r -> {
            r.user();
            JSONObject x = answerOf(store, r.required("id"));
            return BackendServer.ok(r.page(commentsOut(store, x.getString("id"))));
        });

        s.route("pc/idiom/user/comment/save", r -> {
            JSONObject u = r.user();
            JSONObject x = answerOf(store, r.required("id"));
            String content = r.required("content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Fail(1000, "评论内容不能为空");
            }
            JSONObject c = new JSONObject(true);
            c.put("answerId", x.getString("id"));
            c.put("userId", ClassRoutes.userId(u));
            c.put("userName", ClassRoutes.name(u));
            c.put("picture", ClassRoutes.picture(u));
            c.put("content", content);
            c.put("flagTeacher", 0);
            c.put("time", ClassRoutes.now());
            store.insert("idiom_comments", c);
            return BackendServer.ok(null);
        });

        s.route("pc/idiom/user/good/save", r -> {
            JSONObject u = r.user();
            JSONObject x = answerOf(store, r.required("id"));
            if (liked(store, x.getString("id"), ClassRoutes.userId(u))) {
                throw new BackendServer.Fail(1013, "您已点赞");
            }
            JSONObject g = new JSONObject(true);
            g.put("answerId", x.getString("id"));
            g.put("userId", ClassRoutes.userId(u));
            g.put("userName", ClassRoutes.name(u));
            store.insert("idiom_goods", g);
            return BackendServer.ok(null);
        });

        // today's rank: by the first clock-in of today; all-time rank: by days clocked in
        s.route("pc/idiom/rank/today", r -> rank(store, r, true));
        s.route("pc/idiom/rank/all", r -> rank(store, r, false));

        // a share: the first of a day earns gold
        s.route("pc/idiom/share", r -> {
            JSONObject u = r.user();
            String today = LocalDate.now().toString();
            boolean first = true;
            for (JSONObject x : store.where("idiom_share_awards", "userId", ClassRoutes.userId(u))) {
                if (today.equals(x.getString("date"))) {
                    first = false;
                }
            }
            Map<String, Object> m = BackendServer.ok(null);
            if (first) {
                JSONObject x = new JSONObject(true);
                x.put("userId", ClassRoutes.userId(u));
                x.put("date", today);
                store.insert("idiom_share_awards", x);
                UserRoutes.addGold(store, u, SHARE_GOLD, GOLD_SHARE);
            }
            m.put("goldFlag", first ? 1 : 0);
            m.put("goldCount", first ? SHARE_GOLD : 0);
            return m;
        });

        // what the share picture shows: name, picture, today's date and the days clocked in
        s.route("pc/idiom/share/message", r -> {
            JSONObject u = r.user();
            String username = r.param("username");
            JSONObject who = username == null || username.isEmpty() ? null : store.account(username);
            if (who == null) {
                who = u;
            }
            JSONObject a = idiomActivity(store, r.required("activityId"));
            JSONObject o = new JSONObject(true);
            o.put("name", ClassRoutes.name(who));
            o.put("picture", ClassRoutes.picture(who));
            o.put("date", LocalDate.now().toString());
            o.put("days", days(store, a.getString("id"), ClassRoutes.userId(who)).size());
            return BackendServer.ok(o);
        });

        // buying an activity: the order is created unpaid; payment is not available here
        s.route("pc/idiom/order/buy", r -> {
            JSONObject u = r.user();
            JSONObject a = idiomActivity(store, r.required("activityId"));
            JSONObject x = new JSONObject(true);
            x.put("activityId", a.getString("id"));
            x.put("userId", ClassRoutes.userId(u));
            x.put("state", 0);
            x.put("time", ClassRoutes.now());
            store.insert("idiom_orders", x);
            Map<String, Object> m = BackendServer.ok(null);
            m.put("goodsOrderId", x.getString("id"));
            return m;
        });

        // the user's paid order of an activity, if any (goodsOrderId null: none)
        s.route("pc/idiom/order/user", r -> {
            JSONObject u = r.user();
            JSONObject a = idiomActivity(store, r.required("activityId"));
            JSONObject paid = null;
            for (JSONObject x : store.where("idiom_orders", "activityId", a.getString("id"))) {
                if (ClassRoutes.userId(u).equals(x.getString("userId")) && x.getIntValue("state") == 1) {
                    paid = x;
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("goodsOrderId", paid == null ? null : paid.getString("id"));
            o.put("name", a.getString("name"));
            o.put("picture", a.getString("picture"));
            o.put("tradeTime", paid == null ? null : ClassRoutes.minute(paid.getString("time")));
            return BackendServer.ok(o);
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> rank(Store store, Request r, boolean today) {
        JSONObject u = r.user();
        String userId = ClassRoutes.userId(u);
        JSONObject a = idiomActivity(store, r.required("activityId"));
        String day = LocalDate.now().toString();
        // per user: days clocked in, first clock-in of today, latest clock-in
        Map<String, JSONObject> byUser = new LinkedHashMap<>();
        for (JSONObject x : store.where("idiom_answers", "activityId", a.getString("id"))) {
            JSONObject e = byUser.computeIfAbsent(x.getString("userId"), k -> {
                JSONObject o = new JSONObject(true);
                o.put("userId", k);
                o.put("userName", x.getString("userName"));
                o.put("userPicture", x.getString("userPicture"));
                o.put("days", new TreeSet<String>());
                return o;
            });
            String t = x.getString("addTime");
            ((Set<String>) e.get("days")).add(ClassRoutes.day(t));
            if (t.startsWith(day) && (e.getString("todayFirst") == null || t.compareTo(e.getString("todayFirst")) < 0)) {
                e.put("todayFirst", t);
            }
            if (e.getString("last") == null || t.compareTo(e.getString("last")) > 0) {
                e.put("last", t);
            }
        }
        List<JSONObject> todayList = new ArrayList<>();
        for (JSONObject e : byUser.values()) {
            e.put("dayCount", ((Set<?>) e.get("days")).size());
            if (e.getString("todayFirst") != null) {
                todayList.add(e);
            }
        }
        todayList.sort(Comparator.comparing(e -> e.getString("todayFirst")));
        List<JSONObject> allList = new ArrayList<>(byUser.values());
        allList.sort(Comparator.comparing((JSONObject e) -> -e.getIntValue("dayCount")).thenComparing(e -> e.getString("last")));

        List<JSONObject> list = today ? todayList : allList;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : r.page(list)) {
            JSONObject o = new JSONObject(true);
            o.put("userName", e.getString("userName"));
            o.put("userPicture", e.getString("userPicture"));
            o.put("dayCount", e.getIntValue("dayCount"));
            o.put("endTime", today ? e.getString("todayFirst").substring(11, 16) : ClassRoutes.minute(e.getString("last")));
            rows.add(o);
        }
        int todayRank = indexOf(todayList, userId);
        int allRank = indexOf(allList, userId);
        Map<String, Object> m = BackendServer.ok(rows);
        m.put("today", todayRank);
        m.put("todayFlag", todayRank > 0 ? 1 : 0);
        // the all-time rank shows once the user has clocked in today
        m.put("all", todayRank > 0 ? allRank : 0);
        m.put("allFlag", allRank > 0 ? 1 : 0);
        return m;
    }

    private static int indexOf(List<JSONObject> list, String userId) {
        for (int i = 0; i < list.size(); i++) {
            if (userId.equals(list.get(i).getString("userId"))) {
                return i + 1;
            }
        }
        return 0;
    }

    private static JSONObject answerOut(Store store, JSONObject x, String userId) {
        JSONObject g = store.find("idiom_grades", "id", x.getString("gradeId"));
        JSONObject o = new JSONObject(true);
        o.put("id", x.getString("id"));
        o.put("userId", x.getString("userId"));
        o.put("userName", x.getString("userName"));
        o.put("userPicture", x.getString("userPicture"));
        o.put("userAddress", x.getString("userAddress"));
        o.put("addTime", ClassRoutes.minute(x.getString("addTime")));
        o.put("userAnswer", x.getString("userAnswer"));
        o.put("questionName", g == null ? "" : g.getString("topic") + " · " + g.getString("name") + "成语打卡");
        o.put("grade", g == null ? "" : g.getString("name"));
        o.put("fileType", x.getString("fileType") == null ? "png" : x.getString("fileType"));
        o.put("files", x.getJSONArray("files") == null ? new JSONArray() : x.getJSONArray("files"));
        o.put("goodFlag", liked(store, x.getString("id"), userId) ? 1 : 0);
        JSONArray goods = new JSONArray();
        for (JSONObject gd : store.where("idiom_goods", "answerId", x.getString("id"))) {
            JSONObject go = new JSONObject(true);
            go.put("userName", gd.getString("userName"));
            goods.add(go);
        }
        o.put("goods", goods);
        o.put("comments", commentsOut(store, x.getString("id")));
        return o;
    }

    /** Comments of a clock-in, the teacher's first, then by time. */
    private static JSONArray commentsOut(Store store, String answerId) {
        List<JSONObject> list = store.where("idiom_comments", "answerId", answerId);
        list.sort(Comparator.comparing((JSONObject c) -> -c.getIntValue("flagTeacher")).thenComparing(c -> c.getString("time")));
        JSONArray out = new JSONArray();
        for (JSONObject c : list) {
            JSONObject o = new JSONObject(true);
            o.put("userName", c.getString("userName"));
            o.put("picture", c.getString("picture"));
            o.put("content", c.getString("content"));
            o.put("time", ClassRoutes.minute(c.getString("time")));
            o.put("flagTeacher", c.getIntValue("flagTeacher"));
            out.add(o);
        }
        return out;
    }

    private static JSONObject idiomActivity(Store store, String id) {
        JSONObject a = HuoDongRoutes.activity(store, id);
        if (!"IDIOM".equals(a.getString("appPath"))) {
            throw new BackendServer.Fail(1404, "该活动不是成语打卡");
        }
        return a;
    }

    private static JSONObject gradeOf(Store store, String gradeId, String activityId) {
        JSONObject g = store.find("idiom_grades", "id", gradeId);
        if (g == null || (activityId != null && !activityId.isEmpty() && !activityId.equals(g.getString("activityId")))) {
            throw new BackendServer.Fail(1404, "年级不存在");
        }
        return g;
    }

    private static JSONObject answerOf(Store store, String id) {
        JSONObject x = store.find("idiom_answers", "id", id);
        if (x == null) {
            throw new BackendServer.Fail(1404, "打卡记录不存在");
        }
        return x;
    }

    private static boolean clockedIn(Store store, String activityId, String gradeId, String userId, LocalDate day) {
        for (JSONObject x : store.where("idiom_answers", "activityId", activityId)) {
            if (userId.equals(x.getString("userId")) && gradeId.equals(x.getString("gradeId"))
                    && x.getString("addTime").startsWith(day.toString())) {
                return true;
            }
        }
        return false;
    }

    /** The days (yyyy-MM-dd) the user clocked in in the activity. */
    private static Set<String> days(Store store, String activityId, String userId) {
        Set<String> days = new TreeSet<>();
        for (JSONObject x : store.where("idiom_answers", "activityId", activityId)) {
            if (userId.equals(x.getString("userId"))) {
                days.add(ClassRoutes.day(x.getString("addTime")));
            }
        }
        return days;
    }

    private static boolean liked(Store store, String answerId, String userId) {
        for (JSONObject g : store.where("idiom_goods", "answerId", answerId)) {
            if (userId.equals(g.getString("userId"))) {
                return true;
            }
        }
        return false;
    }
}
