/*
 * Part of the backend stand-in (see BackendServer): the courses of the main page, the textbook and
 * video lessons (CourseService) and the course parts traditional culture (ChuanTongWenHuaService),
 * guoxue (GuoXueJingCuiService), classic books (JingDianMingZhuService), Tang and Song poems
 * (TangShiSongCiService) and classical Chinese (WenYanQuanShiService). Content comes from
 * seed-course.json; opening an entry marks it studied for the signed-in user (table study_read),
 * which the lists show as read and use for the position to resume at.
 * The small helpers at the end are shared with XunYuanJieZiRoutes and XieZuoRoutes.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CourseRoutes {

    public static void register(BackendServer s) {
        Store store = s.store;

        // ---- main page, textbooks, videos
        s.route("pc/course/find/course", r -> {
            r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : sorted(store.table("main_courses"))) {
                rows.add(pick(c, "id", "name", "picture", "model", "order"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/course/find/tong/bu", r -> {
            r.user();
            String type = r.required("type");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject k : sorted(store.where("course_kemu", "type", type))) {
                rows.add(pick(k, "id", "name"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/course/find/zi/ke/shi", r -> {
            JSONObject user = r.user();
            String kemu = need(store, "course_kemu", r.required("id")).getString("id");
            Set<String> read = readSet(store, user, "video");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : r.page(sorted(store.where("course_videos", "kemu", kemu)))) {
                JSONObject row = pick(v, "id", "name", "picture");
                row.put("read", read.contains(v.getString("id")) ? 1 : 0);
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/course/find/video", r -> {
            JSONObject user = r.user();
            JSONObject v = need(store, "course_videos", r.required("id"));
            markRead(store, user, "video", v.getString("id"));
            return BackendServer.ok(pick(v, "video"));
        });

        // ---- search: courses found by name. type is the screen the search was opened from:
        // 1 the home page (every course table), 2 classical Chinese, 4 guoxue, 5 idioms, any other
        // the video lessons (searchType "TBJC", the textbook lessons).
        s.route("pc/course/search", r -> {
            r.user();
            String content = r.required("content").trim();
            int type = r.paramInt("type", 0);
            String[][] scope;
            switch (type) {
                case 1:
                    scope = SEARCH_TABLES;
                    break;
                case 2:
                    scope = new String[][]{SEARCH_TABLES[6]};
                    break;
                case 4:
                    scope = new String[][]{SEARCH_TABLES[2]};
                    break;
                case 5:
                    scope = new String[][]{SEARCH_TABLES[7]};
                    break;
                default:
                    scope = new String[][]{SEARCH_TABLES[0]};
                    break;
            }
            List<JSONObject> rows = new ArrayList<>();
            for (String[] t : scope) {
                JSONObject course = store.find("main_courses", "model", t[1]);
                String modelName = course == null ? t[1] : course.getString("name");
                for (JSONObject row : sorted(store.table(t[0]))) {
                    String name = row.getString("name");
                    if (name != null && name.contains(content)) {
                        JSONObject hit = pick(row, "name", "picture");
                        // the course the hit opens: the module's main course, or the video lesson itself
                        hit.put("id", course == null ? row.getString("id") : course.getString("id"));
                        hit.put("model", t[1]);
                        hit.put("modelName", modelName);
                        rows.add(hit);
                    }
                }
            }
            return BackendServer.ok(r.page(rows));
        });

        // ---- traditional culture: sections > courses > chapters, all in table ctwh (pid = parent)
        s.route("pc/ctwh/find/list", r -> {
            JSONObject user = r.user();
            return BackendServer.ok(ctwhRows(store, user, ""));
        });
        s.route("pc/ctwh/find/menu", r -> {
            JSONObject user = r.user();
            String id = need(store, "ctwh", r.required("id")).getString("id");
            return BackendServer.ok(ctwhRows(store, user, id));
        });
        s.route("pc/ctwh/get/content", r -> {
            JSONObject user = r.user();
            JSONObject row = need(store, "ctwh", r.required("id"));
            String id = row.getString("id");
            JSONObject out = pick(row, "id", "name", "picture", "order", "content", "mpFile");
            out.put("gId", row.getString("pid"));
            // Neighbours among the siblings; past either end of a course's chapters, the
            // neighbouring course (whose menu the player then loads).
            JSONObject parent = store.find("ctwh", "id", row.getString("pid"));
            boolean inCourse = parent != null && !isEmpty(parent.getString("pid"));
            out.put("next", neighbour(store, row, 1, inCourse));
            out.put("last", neighbour(store, row, -1, inCourse));
            markRead(store, user, "ctwh", id);
            out.put("read", 1);
            return BackendServer.ok(out);
        });

        // ---- guoxue: lessons of a grade > chapters
        s.route("pc/gxjc/find/guo/xue", r -> {
            JSONObject user = r.user();
            String grade = r.required("id");
            Set<String> read = readSet(store, user, "gxjc");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject l : sorted(store.where("gxjc_lessons", "grade", grade))) {
                JSONObject row = pick(l, "id", "gId", "name", "picture", "order");
                row.put("read", allRead(store.where("gxjc_chapters", "lesson", l.getString("id")), read) ? 1 : 0);
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/gxjc/find/list", r -> {
            r.user();
            JSONObject lesson = need(store, "gxjc_lessons", r.required("id"));
            checkGroup(lesson, r.param("gid"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : sorted(store.where("gxjc_chapters", "lesson", lesson.getString("id")))) {
                rows.add(pick(c, "id", "name"));
            }
            // The neighbouring lessons, in the order of the whole lesson list (grade by grade).
            List<JSONObject> lessons = store.table("gxjc_lessons");
            int i = indexOf(lessons, lesson.getString("id"));
            JSONObject last = i > 0 ? lessons.get(i - 1) : null;
            JSONObject next = i < lessons.size() - 1 ? lessons.get(i + 1) : null;
            Map<String, Object> answer = BackendServer.ok(rows);
            answer.put("last", last == null ? "" : last.getString("id"));
            answer.put("lastGId", last == null ? "" : last.getString("gId"));
            answer.put("next", next == null ? "" : next.getString("id"));
            answer.put("nextGId", next == null ? "" : next.getString("gId"));
            return answer;
        });
        s.route("pc/gxjc/get/content", r -> {
            JSONObject user = r.user();
            JSONObject c = need(store, "gxjc_chapters", r.required("id"));
            JSONObject out = pick(c, "zhengwen", "zhuyin", "yiwen", "zhushi", "yiwenVoice", "yuanwenVoice", "lrcList", "zhuShiList");
            out.put("reads", refs(store, "gxjc_reads", c.getJSONArray("reads"), "id", "name"));
            markRead(store, user, "gxjc", c.getString("id"));
            return BackendServer.ok(out);
        });
        s.route("pc/gxjc/get/read", r -> {
            r.user();
            return BackendServer.ok(pick(need(store, "gxjc_reads", r.required("id")), "id", "name", "content", "voice"));
        });

        // ---- classic books: courses; the four novels with their chapters; other courses' chapters
        s.route("pc/jdmz/find/course", r -> {
            r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : sorted(store.table("jdmz_courses"))) {
                rows.add(pick(c, "id", "gId", "name", "picture", "model", "order"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/jdmz/find/si/da", r -> {
            r.user();
            String course = need(store, "jdmz_courses", r.required("id")).getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : sorted(store.where("jdmz_novels", "course", course))) {
                JSONObject row = pick(n, "id", "name", "picture", "order");
                row.put("gId", course);
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/jdmz/ming/zhu/content", r -> {
            r.user();
            JSONObject n = need(store, "jdmz_novels", r.required("id"));
            return BackendServer.ok(pick(n, "name", "picture", "description", "content", "users", "usersRelation", "knowledge", "zuozhe"));
        });
        s.route("pc/jdmz/find/chapter", r -> {
            r.user();
            String book = jdmzParent(store, r.required("courseId"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : sorted(store.where("jdmz_chapters", "parent", book))) {
                rows.add(pick(c, "id", "name"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/jdmz/find/menu", r -> {
            JSONObject user = r.user();
            String book = jdmzParent(store, r.required("id"));
            Set<String> read = readSet(store, user, "jdmz");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : sorted(store.where("jdmz_chapters", "parent", book))) {
                JSONObject row = pick(c, "id", "name", "order");
                row.put("gId", book);
                row.put("read", read.contains(c.getString("id")) ? 1 : 0);
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/jdmz/get/content", r -> {
            JSONObject user = r.user();
            JSONObject c = need(store, "jdmz_chapters", r.required("id"));
            markRead(store, user, "jdmz", c.getString("id"));
            return BackendServer.ok(pick(c, "name", "content", "video", "lrcList"));
        });

        // ---- Tang and Song poems: course > sections > poems, all in table tssc (pid = parent)
        s.route("pc/tssc/get/list", r -> {
            JSONObject user = r.user();
            String id = r.required("id");
            if (store.find("tssc", "id", id) == null && store.find("main_courses", "id", id) == null) {
                throw notFound();
            }
            Set<String> read = readSet(store, user, "tssc");
            List<JSONObject> rows = new ArrayList<>();
            int resume = -1;
            int lastOrder = 0;
            for (JSONObject p : sorted(store.where("tssc", "pid", id))) {
                JSONObject row = pick(p, "id", "gId", "name", "picture", "order");
                List<JSONObject> poems = store.where("tssc", "pid", p.getString("id"));
                boolean done = poems.isEmpty() ? read.contains(p.getString("id")) : allRead(poems, read);
                row.put("read", done ? 1 : 0);
                rows.add(row);
                lastOrder = p.getIntValue("order");
                if (!done && resume < 0) {
                    resume = lastOrder;
                }
            }
            // order: where to resume, the first entry not yet studied (the last one when all are)
            Map<String, Object> answer = BackendServer.ok(rows);
            answer.put("order", String.valueOf(resume >= 0 ? resume : lastOrder));
            return answer;
        });
        s.route("pc/tssc/get/content", r -> {
            JSONObject user = r.user();
            JSONObject p = need(store, "tssc", r.required("id"));
            if (p.getString("zhengWen") == null) {
                throw new BackendServer.Fail(1000, "这不是一首诗词");
            }
            checkGroup(p, r.param("gid"));
            JSONObject out = pick(p, "id", "name", "langdu", "zhengWen", "pinYin", "yiWen", "shangXi", "zhuShi", "zhushiList");
            out.put("reads", refs(store, "tssc_reads", p.getJSONArray("reads"), "id", "name"));
            // Neighbours in the order of all poems, section by section.
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject sec : sorted(store.where("tssc", "pid", parentOf(store, "tssc", p)))) {
                all.addAll(sorted(store.where("tssc", "pid", sec.getString("id"))));
            }
            int i = indexOf(all, p.getString("id"));
            JSONObject last = i > 0 ? all.get(i - 1) : null;
            JSONObject next = i >= 0 && i < all.size() - 1 ? all.get(i + 1) : null;
            out.put("last", last == null ? "" : last.getString("id"));
            out.put("lastId", last == null ? "" : last.getString("id"));
            out.put("lastGId", last == null ? "" : last.getString("gId"));
            out.put("next", next == null ? "" : next.getString("id"));
            out.put("nextId", next == null ? "" : next.getString("id"));
            out.put("nextGId", next == null ? "" : next.getString("gId"));
            markRead(store, user, "tssc", p.getString("id"));
            return BackendServer.ok(out);
        });
        s.route("pc/tssc/get/read/content", r -> {
            r.user();
            return BackendServer.ok(pick(need(store, "tssc_reads", r.required("id")), "id", "name", "text"));
        });

        // ---- classical Chinese: texts of a grade, their readings (a reading may be a catalogue)
        s.route("pc/wyqs/find/wen/yan/list", r -> {
            JSONObject user = r.user();
            String grade = r.required("id");
            Set<String> read = readSet(store, user, "wyqs");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : sorted(store.where("wyqs", "grade", grade))) {
                JSONObject row = pick(t, "id", "gId", "name", "picture", "order");
                row.put("read", read.contains(t.getString("id")) ? 1 : 0);
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/wyqs/get/content", r -> {
            JSONObject user = r.user();
            JSONObject t = need(store, "wyqs", r.required("id"));
            checkGroup(t, r.param("gid"));
            JSONObject out = pick(t, "id", "biaoti", "zhengwen", "zhuyin", "yiwen", "zhushi", "zhushiList", "shipin", "voice", "beisong");
            out.put("reads", refs(store, "wyqs_reads", t.getJSONArray("reads"), "id", "name", "catalog"));
            List<JSONObject> all = store.table("wyqs");
            int i = indexOf(all, t.getString("id"));
            JSONObject last = i > 0 ? all.get(i - 1) : null;
            JSONObject next = i < all.size() - 1 ? all.get(i + 1) : null;
            out.put("last", last == null ? "" : last.getString("id"));
            out.put("lastGId", last == null ? "" : last.getString("gId"));
            out.put("next", next == null ? "" : next.getString("id"));
            out.put("nextGId", next == null ? "" : next.getString("gId"));
            markRead(store, user, "wyqs", t.getString("id"));
            return BackendServer.ok(out);
        });
        s.route("pc/wyqs/get/catalog", r -> {
            r.user();
            JSONObject c = need(store, "wyqs_reads", r.required("id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : store.where("wyqs_reads", "parent", c.getString("id"))) {
                rows.add(pick(w, "id", "name", "catalog"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/wyqs/get/read/content", r -> {
            r.user();
            return BackendServer.ok(pick(need(store, "wyqs_reads", r.required("id")), "id", "name", "catalog", "content", "voice"));
        });
    }

    /** Entries of a traditional culture section or course, with the user's read marks. */
    private static List<JSONObject> ctwhRows(Store store, JSONObject user, String pid) {
        Set<String> read = readSet(store, user, "ctwh");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : sorted(store.where("ctwh", "pid", pid))) {
            JSONObject row = pick(c, "id", "name", "picture", "order", "mpFile");
            row.put("gId", pid);
            List<JSONObject> children = store.where("ctwh", "pid", c.getString("id"));
            boolean done = children.isEmpty() ? read.contains(c.getString("id")) : allRead(children, read);
            row.put("read", done ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    /** The sibling step places away from a traditional culture entry, or the parent's when climbing. */
    private static String neighbour(Store store, JSONObject row, int step, boolean climb) {
        List<JSONObject> siblings = sorted(store.where("ctwh", "pid", row.getString("pid")));
        int i = indexOf(siblings, row.getString("id")) + step;
        if (i >= 0 && i < siblings.size()) {
            return siblings.get(i).getString("id");
        }
        if (climb) {
            JSONObject parent = store.find("ctwh", "id", row.getString("pid"));
            return neighbour(store, parent, step, false);
        }
        return "";
    }

    /** A classic book (novel or course) that has chapters. */
    private static String jdmzParent(Store store, String id) {
        if (store.find("jdmz_novels", "id", id) == null && store.find("jdmz_courses", "id", id) == null) {
            throw notFound();
        }
        return id;
    }

    private static String parentOf(Store store, String table, JSONObject row) {
        JSONObject parent = store.find(table, "id", row.getString("pid"));
        return parent == null ? "" : parent.getString("pid");
    }

    /** A group id the app sends along must be the entry's own. */
    private static void checkGroup(JSONObject row, String gid) {
        if (!isEmpty(gid) && !gid.equals(row.getString("gId"))) {
            throw new BackendServer.Fail(1000, "参数 gid 与内容不符");
        }
    }

    /** The rows of a table that a list of ids names, each with the given fields. */
    private static List<JSONObject> refs(Store store, String table, JSONArray ids, String... fields) {
        List<JSONObject> out = new ArrayList<>();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                JSONObject row = store.find(table, "id", ids.getString(i));
                if (row != null) {
                    out.add(pick(row, fields));
                }
            }
        }
        return out;
    }

    /** The tables a search looks in, each with the model of its main-page course (or its module name when none). */
    private static final String[][] SEARCH_TABLES = {
            {"course_videos", "同步教材"},
            {"ctwh", "CM_CTWH"},
            {"gxjc_lessons", "CM_GXJC"},
            {"jdmz_courses", "CM_JDMZ"},
            {"jdmz_novels", "CM_JDMZ"},
            {"tssc", "CM_TSSC"},
            {"wyqs", "CM_WYQS"},
            {"xyjz_chengyu", "CM_XYJZ"},
    };

    // ------------------------------------------------------------ shared helpers

    static BackendServer.Fail notFound() {
        return new BackendServer.Fail(1000, "内容不存在");
    }

    /** A row of a table by id, or the answer "not found". */
    static JSONObject need(Store store, String table, String id) {
        JSONObject row = store.find(table, "id", id);
        if (row == null) {
            throw notFound();
        }
        return row;
    }

    /** A new object holding the fields of a row that are set (rows themselves stay as stored). */
    static JSONObject pick(JSONObject row, String... fields) {
        JSONObject out = new JSONObject(true);
        for (String f : fields) {
            if (row.get(f) != null) {
                out.put(f, row.get(f));
            }
        }
        return out;
    }

    /** Rows by their "order" field (stable for equal orders). */
    static List<JSONObject> sorted(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt(row -> row.getIntValue("order")));
        return out;
    }

    static int indexOf(List<JSONObject> rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getString("id").equals(id)) {
                return i;
            }
        }
        return -1;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String uid(JSONObject user) {
        return user.getString("userId");
    }

    /** The ids of the items of a kind the user has studied. */
    static Set<String> readSet(Store store, JSONObject user, String kind) {
        Set<String> ids = new HashSet<>();
        for (JSONObject row : store.where("study_read", "userId", uid(user))) {
            if (kind.equals(row.getString("kind"))) {
                ids.add(row.getString("itemId"));
            }
        }
        return ids;
    }

    static boolean allRead(List<JSONObject> rows, Set<String> read) {
        if (rows.isEmpty()) {
            return false;
        }
        for (JSONObject row : rows) {
            if (!read.contains(row.getString("id"))) {
                return false;
            }
        }
        return true;
    }

    /** Records that the user studied an item (once). */
    static synchronized void markRead(Store store, JSONObject user, String kind, String id) {
        if (readSet(store, user, kind).contains(id)) {
            return;
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", uid(user));
        row.put("kind", kind);
        row.put("itemId", id);
        row.put("time", System.currentTimeMillis());
        store.insert("study_read", row);
    }
}
