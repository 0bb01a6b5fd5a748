/*
 * Part of the backend stand-in (see BackendServer): the writing part (XieZuoService): writing
 * topics, technique lessons and tips, model passages, articles to appreciate, and the user's own
 * writings. A writing handed in (text plus photos, for a topic or for a teacher's review) is kept
 * in table xiezuo_writings with status "0" (waiting for the teacher); the teacher's marking sets
 * status "1" with piYueContent, piYueTime, teacherName and teacherPicture. Content comes from
 * seed-course.json.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.CourseRoutes.isEmpty;
import static backend.CourseRoutes.need;
import static backend.CourseRoutes.notFound;
import static backend.CourseRoutes.pick;
import static backend.CourseRoutes.sorted;
import static backend.CourseRoutes.uid;

public class XieZuoRoutes {

    public static void register(BackendServer s) {
        Store store = s.store;

        s.route("pc/xiezuo/find/kai/shi/list", r -> {
            r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : store.where("xiezuo_topics", "grade", r.required("grade"))) {
                rows.add(pick(t, "id", "name", "timu", "picture"));
            }
            return BackendServer.ok(rows);
        });

        // ---- techniques: lessons of a stage > tips
        s.route("pc/xiezuo/find/ji/qiao/ke/shi", r -> {
            r.user();
            return BackendServer.ok(lessons(store, r.required("gradeId"), "WRITING_JQ_"));
        });
        s.route("pc/xiezuo/find/ji/qiao/list", r -> {
            r.user();
            String lesson = need(store, "xiezuo_keshi", r.required("proId")).getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject j : store.where("xiezuo_jiqiao", "keshi", lesson)) {
                rows.add(pick(j, "id", "name", "picture"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xiezuo/get/ji/qiao/content", r -> {
            r.user();
            return BackendServer.ok(pick(need(store, "xiezuo_jiqiao", r.required("id")), "id", "name", "picture", "jiqiao"));
        });

        // ---- model passages: lessons of a stage > passages
        s.route("pc/xiezuo/find/you/mei/ke/shi", r -> {
            r.user();
            return BackendServer.ok(lessons(store, r.required("modelId"), "WRITING_WD_"));
        });
        s.route("pc/xiezuo/find/wen/daun/list", r -> {
            r.user();
            String lesson = need(store, "xiezuo_keshi", r.required("proId")).getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : store.where("xiezuo_wenduan", "keshi", lesson)) {
                rows.add(pick(w, "id", "name", "picture"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xiezuo/find/you/mei/content", r -> {
            r.user();
            return BackendServer.ok(pick(need(store, "xiezuo_wenduan", r.required("id")), "id", "name", "picture", "haoci", "haoju", "haoduan"));
        });

        // ---- articles to appreciate (PDF)
        s.route("pc/xiezuo/find/shang/xi", r -> {
            r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : store.where("xiezuo_shangxi", "grade", r.required("gradeId"))) {
                rows.add(pick(a, "id", "timu"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xiezuo/get/shang/xi/content", r -> {
            r.user();
            return BackendServer.ok(pick(need(store, "xiezuo_shangxi", r.required("articlesId")), "id", "name", "picture", "path"));
        });

        // ---- the user's writings
        s.route("pc/xiezuo/save/file", r -> {
            JSONObject user = r.user();
            String text = r.param("zuowen") == null ? "" : r.param("zuowen").trim();
            List<String> pictures = new ArrayList<>();
            for (Request.Upload u : r.files) {
                if (u.data.length == 0) {
                    continue;
                }
                if (!u.contentType.startsWith("image/")) {
                    throw new BackendServer.Fail(1000, "只能上传图片");
                }
                pictures.add(FileRoutes.save(s, u));
            }
            if (pictures.isEmpty()) {
                throw new BackendServer.Fail(1000, "请至少添加一张图片");
            }
            JSONObject row = new JSONObject(true);
            row.put("userId", uid(user));
            String timu = r.param("timu");
            if (!isEmpty(timu)) {
                row.put("timu", timu);
                JSONObject topic = store.find("xiezuo_topics", "id", timu);
                if (topic != null) {
                    row.put("timuName", topic.getString("name"));
                }
            }
            row.put("content", html(text));
            row.put("pictures", pictures);
            row.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            row.put("status", "0");
            store.insert("xiezuo_writings", row);
            return BackendServer.ok(null);
        });
        s.route("pc/xiezuo/find/my/writing", r -> {
            JSONObject user = r.user();
            String status = r.param("status");
            if (!isEmpty(status) && !status.equals("0") && !status.equals("1")) {
                throw new BackendServer.Fail(1000, "参数 status 只能是 0 或 1");
            }
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject w : store.where("xiezuo_writings", "userId", uid(user))) {
                if (isEmpty(status) || status.equals(w.getString("status"))) {
                    mine.add(0, w); // newest first
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : r.page(mine)) {
                rows.add(writing(w, user));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xiezuo/find/my/writing/content", r -> {
            JSONObject user = r.user();
            JSONObject w = need(store, "xiezuo_writings", r.required("id"));
            if (!uid(user).equals(w.getString("userId"))) {
                throw notFound();
            }
            return BackendServer.ok(writing(w, user));
        });
    }

    /** Lessons of a stage of one part (technique or model passage). */
    private static List<JSONObject> lessons(Store store, String stage, String part) {
        if (!stage.startsWith(part)) {
            throw new BackendServer.Fail(1000, "参数不正确: " + stage);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject k : sorted(store.where("xiezuo_keshi", "grade", stage))) {
            rows.add(pick(k, "id", "name"));
        }
        return rows;
    }

    /** A writing as MineWriting reads it, with the writer's name and picture. */
    private static JSONObject writing(JSONObject w, JSONObject user) {
        JSONObject out = pick(w, "id", "content", "pictures", "time", "piYueContent", "piYueTime", "teacherName", "teacherPicture");
        out.put("userName", isEmpty(user.getString("name")) ? uid(user) : user.getString("name"));
        if (!isEmpty(user.getString("picture"))) {
            out.put("userPicture", user.getString("picture"));
        }
        return out;
    }

    /** The typed text as the HTML the screens show (Html.fromHtml): escaped, line breaks kept. */
    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br/>");
    }
}
