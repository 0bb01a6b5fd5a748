/*
 * Part of the backend stand-in (see BackendServer): the characters course (XunYuanJieZiService):
 * its modules, pinyin, character sources, character history, character study with the user's
 * known/unknown marks and new-character book, and idioms. Content comes from seed-course.json;
 * the marks go in table xyjz_marks, studied items in study_read (see CourseRoutes).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.CourseRoutes.indexOf;
import static backend.CourseRoutes.isEmpty;
import static backend.CourseRoutes.markRead;
import static backend.CourseRoutes.need;
import static backend.CourseRoutes.notFound;
import static backend.CourseRoutes.pick;
import static backend.CourseRoutes.readSet;
import static backend.CourseRoutes.sorted;
import static backend.CourseRoutes.uid;

public class XunYuanJieZiRoutes {

    /** Characters a page of the new-character book holds. */
    static final int SHENGCI_PAGE = 20;

    public static void register(BackendServer s) {
        Store store = s.store;

        s.route("pc/xyjz/find/course", r -> {
            r.user();
            String course = r.param("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : sorted(store.table("xyjz_modules"))) {
                if (isEmpty(course) || course.equals(m.getString("course"))) {
                    rows.add(pick(m, "id", "name", "picture", "model", "order"));
                }
            }
            return BackendServer.ok(rows);
        });

        // ---- pinyin: type 1 initials, 2 finals
        s.route("pc/xyjz/find/pin/yin/list", r -> {
            JSONObject user = r.user();
            String type = r.required("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new BackendServer.Fail(1000, "参数 type 只能是 1 或 2");
            }
            Set<String> read = readSet(store, user, "pinyin");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : sorted(store.where("xyjz_pinyin", "type", type))) {
                JSONObject row = pick(p, "id", "text");
                row.put("read", read.contains(p.getString("id")) ? 1 : 0);
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xyjz/get/pin/yin/content", r -> {
            JSONObject user = r.user();
            JSONObject p = need(store, "xyjz_pinyin", r.required("id"));
            markRead(store, user, "pinyin", p.getString("id"));
            return BackendServer.ok(pick(p, "topPicture", "fayinPicture", "pinYiPin", "faYinYaoLing", "voice", "duyidu", "questions"));
        });

        // ---- character sources: categories by strokes / by kind, expert talks
        s.route("pc/xyjz/find/bi/hua", r -> {
            r.user();
            String type = r.required("type");
            if (!Arrays.asList("ZIYUAN_BIHUA", "ZIYUAN_TYPE", "ZIYUAN_ZHUANJIA").contains(type)) {
                throw new BackendServer.Fail(1000, "参数 type 不正确");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : sorted(store.where("xyjz_ziyuan_categories", "type", type))) {
                rows.add(pick(c, "id", "name", "picture", "mPicture"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xyjz/get/zi/yuan/list", r -> {
            r.user();
            String category = need(store, "xyjz_ziyuan_categories", r.required("id")).getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject z : sorted(store.table("xyjz_ziyuan"))) {
                JSONArray cats = z.getJSONArray("categories");
                if (cats != null && cats.contains(category)) {
                    rows.add(pick(z, "id", "zi", "picture"));
                }
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xyjz/get/zi/yuan/content", r -> {
            r.user();
            String id = r.required("id");
            JSONObject z = store.find("xyjz_ziyuan", "id", id);
            if (z != null) {
                JSONObject out = pick(z, "id", "zi", "picture", "ziYuan", "lizis", "mp4");
                out.put("name", z.getString("zi"));
                return BackendServer.ok(out);
            }
            JSONObject talk = need(store, "xyjz_ziyuan_categories", id);
            if (!"ZIYUAN_ZHUANJIA".equals(talk.getString("type"))) {
                throw notFound();
            }
            return BackendServer.ok(pick(talk, "id", "name", "picture", "mPicture", "mp4", "ziYuan"));
        });

        // ---- character history: chapters > entries
        s.route("pc/xyjz/find/han/zi/li/shi", r -> {
            r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : sorted(store.where("xyjz_history", "type", r.required("type")))) {
                rows.add(pick(c, "id", "name", "picture", "order"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xyjz/find/han/zi/list", r -> {
            r.user();
            String chapter = need(store, "xyjz_history", r.required("id")).getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : sorted(store.where("xyjz_history_entries", "chapter", chapter))) {
                rows.add(pick(e, "id", "name"));
            }
            return BackendServer.ok(rows);
        });
        s.route("pc/xyjz/get/han/zi/li/shi/content", r -> {
            r.user();
            return BackendServer.ok(pick(need(store, "xyjz_history_entries", r.required("id")), "text", "voice"));
        });

        // ---- character study: word groups of a term, characters of a group, known/unknown marks
        s.route("pc/xyjz/find/han/zi/study/list", r -> {
            JSONObject user = r.user();
            Map<String, String> marks = marks(store, user);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : sorted(store.where("xyjz_hanzi_groups", "grade", r.required("id")))) {
                int know = 0;
                int unknow = 0;
                for (JSONObject z : store.where("xyjz_hanzi", "group", g.getString("id"))) {
                    String m = marks.get(z.getString("id"));
                    if ("1".equals(m)) {
                        know++;
                    } else if ("2".equals(m)) {
                        unknow++;
                    }
                }
                JSONObject row = pick(g, "id", "name", "order");
                row.put("know", String.valueOf(know));
                row.put("unKnow", String.valueOf(unknow));
                rows.add(row);
            }
            Map<String, Object> answer = BackendServer.ok(rows);
            answer.put("shengciCount", String.valueOf(shengci(store, user).size()));
            return answer;
        });
        s.route("pc/xyjz/find/han/zi/study/content", r -> {
            JSONObject user = r.user();
            JSONObject group = need(store, "xyjz_hanzi_groups", r.required("id"));
            List<JSONObject> chars = sorted(store.where("xyjz_hanzi", "group", group.getString("id")));
            if (chars.isEmpty()) {
                throw notFound();
            }
            // Resume at the first character the user does not know yet.
            Map<String, String> marks = marks(store, user);
            JSONObject start = chars.get(0);
            for (JSONObject z : chars) {
                if (!"1".equals(marks.get(z.getString("id")))) {
                    start = z;
                    break;
                }
            }
            return BackendServer.ok(hanzi(store, start));
        });
        s.route("pc/xyjz/get/han/zi/study/content", r -> {
            r.user();
            // times: the study round the screen is in ("0" for a new round)
            if (r.paramInt("times", 0) < 0) {
                throw new BackendServer.Fail(1000, "参数 times 不正确");
            }
            return BackendServer.ok(hanzi(store, need(store, "xyjz_hanzi", r.required("id"))));
        });
        s.route("pc/xyjz/search/han/zi", r -> {
            r.user();
            String text = r.required("text").trim();
            JSONObject found = store.find("xyjz_hanzi", "zi", text);
            if (found == null) {
                // a piece of a line: its first character the course teaches
                for (int i = 0; i < text.length() && found == null; i++) {
                    found = store.find("xyjz_hanzi", "zi", String.valueOf(text.charAt(i)));
                }
            }
            // No rows when the character is not taught: the screen says so.
            return BackendServer.ok(found == null ? null : hanzi(store, found));
        });
        s.route("pc/xyjz/add/zi", r -> {
            JSONObject user = r.user();
            JSONObject z = need(store, "xyjz_hanzi", r.required("id"));
            String knows = r.required("knows");
            if (!knows.equals("1") && !knows.equals("2")) {
                throw new BackendServer.Fail(1000, "参数 knows 只能是 1 或 2");
            }
            synchronized (store) {
                JSONObject mark = null;
                for (JSONObject m : store.where("xyjz_marks", "userId", uid(user))) {
                    if (z.getString("id").equals(m.getString("ziId"))) {
                        mark = m;
                    }
                }
                if (mark == null) {
                    mark = new JSONObject(true);
                    mark.put("userId", uid(user));
                    mark.put("ziId", z.getString("id"));
                    store.insert("xyjz_marks", mark);
                }
                mark.put("knows", knows);
                mark.put("cleared", false);
                mark.put("time", System.currentTimeMillis());
            }
            Map<String, Object> answer = BackendServer.ok(null);
            answer.put("shengciCount", String.valueOf(shengci(store, user).size()));
            return answer;
        });
        s.route("pc/xyjz/clear", r -> {
            JSONObject user = r.user();
            // Empties the new-character book: the unknown marks are dropped.
            for (JSONObject m : store.where("xyjz_marks", "userId", uid(user))) {
                if ("2".equals(m.getString("knows"))) {
                    m.put("cleared", true);
                }
            }
            Map<String, Object> answer = BackendServer.ok(null);
            answer.put("shengciCount", "0");
            return answer;
        });
        s.route("pc/xyjz/get/sheng/ci/list", r -> {
            JSONObject user = r.user();
            List<JSONObject> book = shengci(store, user);
            List<JSONObject> pages = new ArrayList<>();
            for (int p = 1; (p - 1) * SHENGCI_PAGE < book.size(); p++) {
                int n = Math.min(SHENGCI_PAGE, book.size() - (p - 1) * SHENGCI_PAGE);
                JSONObject page = new JSONObject(true);
                page.put("id", String.valueOf(p));
                page.put("name", "第" + p + "页（" + n + "字）");
                page.put("page", String.valueOf(p));
                pages.add(page);
            }
            return BackendServer.ok(pages);
        });
        s.route("pc/xyjz/find/sheng/ci/list", r -> {
            JSONObject user = r.user();
            int page = r.paramInt("page", 1);
            if (page < 1) {
                throw new BackendServer.Fail(1000, "参数 page 不正确");
            }
            List<JSONObject> book = shengci(store, user);
            List<JSONObject> rows = new ArrayList<>();
            for (int i = (page - 1) * SHENGCI_PAGE; i < Math.min(book.size(), page * SHENGCI_PAGE); i++) {
                JSONObject row = pick(book.get(i), "id", "zi");
                row.put("name", book.get(i).getString("zi"));
                row.put("page", String.valueOf(page));
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });

        // ---- idioms
        s.route("pc/xyjz/find/cheng/yu/list", r -> {
            JSONObject user = r.user();
            Set<String> read = readSet(store, user, "chengyu");
            List<JSONObject> all = sorted(store.table("xyjz_chengyu"));
            int resume = -1;
            for (JSONObject c : all) {
                if (!read.contains(c.getString("id"))) {
                    resume = c.getIntValue("order");
                    break;
                }
            }
            if (resume < 0) {
                resume = all.isEmpty() ? 0 : all.get(all.size() - 1).getIntValue("order");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : r.page(all)) {
                JSONObject row = pick(c, "id", "name", "pinyin");
                row.put("order", String.valueOf(c.getIntValue("order")));
                row.put("read", read.contains(c.getString("id")) ? "1" : "0");
                rows.add(row);
            }
            // order: where to resume, the first idiom not yet studied (the last one when all are)
            Map<String, Object> answer = BackendServer.ok(rows);
            answer.put("order", String.valueOf(resume));
            return answer;
        });
        s.route("pc/xyjz/find/cheng/yu/content", r -> {
            JSONObject user = r.user();
            JSONObject c = need(store, "xyjz_chengyu", r.required("id"));
            List<JSONObject> all = sorted(store.table("xyjz_chengyu"));
            int i = indexOf(all, c.getString("id"));
            JSONObject out = pick(c, "id", "name", "pinyin", "jieshi", "mp4", "voice");
            out.put("order", String.valueOf(c.getIntValue("order")));
            out.put("next", i < all.size() - 1 ? all.get(i + 1).getString("id") : "");
            out.put("read", "1");
            markRead(store, user, "chengyu", c.getString("id"));
            return BackendServer.ok(out);
        });
    }

    /** One character with its place in its group and the neighbouring characters. */
    private static JSONObject hanzi(Store store, JSONObject z) {
        List<JSONObject> chars = sorted(store.where("xyjz_hanzi", "group", z.getString("group")));
        int i = indexOf(chars, z.getString("id"));
        JSONObject out = pick(z, "id", "zi", "text", "jiBen", "wanZheng", "chengYu", "mp4", "voice", "nPicture", "zPicture");
        out.put("name", z.getString("zi"));
        out.put("order", (i + 1) + "/" + chars.size());
        out.put("last", i > 0 ? chars.get(i - 1).getString("id") : "");
        out.put("next", i < chars.size() - 1 ? chars.get(i + 1).getString("id") : "");
        return out;
    }

    /** The user's current mark ("1" known, "2" unknown) by character id. */
    private static Map<String, String> marks(Store store, JSONObject user) {
        Map<String, String> out = new HashMap<>();
        for (JSONObject m : store.where("xyjz_marks", "userId", uid(user))) {
            if (!m.getBooleanValue("cleared")) {
                out.put(m.getString("ziId"), m.getString("knows"));
            }
        }
        return out;
    }

    /** The new-character book: the characters the user marked unknown, in the order marked. */
    private static List<JSONObject> shengci(Store store, JSONObject user) {
        List<JSONObject> unknown = new ArrayList<>();
        for (JSONObject m : store.where("xyjz_marks", "userId", uid(user))) {
            if ("2".equals(m.getString("knows")) && !m.getBooleanValue("cleared")) {
                unknown.add(m);
            }
        }
        unknown.sort(Comparator.comparingLong(m -> m.getLongValue("time")));
        List<JSONObject> chars = new ArrayList<>();
        for (JSONObject m : unknown) {
            JSONObject z = store.find("xyjz_hanzi", "id", m.getString("ziId"));
            if (z != null) {
                chars.add(z);
            }
        }
        return chars;
    }
}
