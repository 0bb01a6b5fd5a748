/*
 * Part of the backend stand-in (see BackendServer): questions and answers of DaYiApiService.
 * Questions (dayi_questions) carry text and optionally photos, a recording or a video with its
 * cover; answers (dayi_evals) and likes (dayi_goods) are posted by signed-in users. Counts, the
 * user's like flags and the answered state are computed from the stored rows.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public class DaYiRoutes {

    public static void register(BackendServer s) {
        Store store = s.store;
        ClassRoutes.settle(store, "dayi_questions", "created");
        ClassRoutes.settle(store, "dayi_evals", "created");

        s.route("pc/dayi/get/question/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : r.page(ClassRoutes.newestFirst(store.table("dayi_questions"), "created"))) {
                if (!q.isEmpty()) {
                    rows.add(questionOut(store, q, u));
                }
            }
            return BackendServer.ok(rows);
        });

        // the user's questions, answered ("已回复") or not ("未回复")
        s.route("pc/dayi/get/my/question/list", r -> {
            JSONObject u = r.user();
            String type = r.param("type");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject q : ClassRoutes.newestFirst(store.where("dayi_questions", "creator", ClassRoutes.userId(u)), "created")) {
                boolean answered = !store.where("dayi_evals", "questionId", q.getString("id")).isEmpty();
                if (type == null || type.isEmpty() || answered == "已回复".equals(type)) {
                    mine.add(q);
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : r.page(mine)) {
                rows.add(questionOut(store, q, u));
            }
            return BackendServer.ok(rows);
        });

        // one question with its answers, oldest answer first
        s.route("pc/dayi/get/question/data", r -> {
            JSONObject u = r.user();
            JSONObject q = questionOf(store, r.required("id"));
            JSONObject b = questionOut(store, q, u);
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"id", "name", "created", "creator", "creatorName", "creatorPicture", "filetype",
                    "goodCount", "goodFlag", "pictures", "videoCoverPath", "videoPath", "voicePath", "voiceTime"}) {
                o.put(k, b.get(k));
            }
            o.put("status", Integer.parseInt(b.getString("status")));
            List<JSONObject> evals = store.where("dayi_evals", "questionId", q.getString("id"));
            evals.sort((x, y) -> x.getString("created").compareTo(y.getString("created")));
            JSONArray out = new JSONArray();
            for (JSONObject e : evals) {
                JSONObject eo = new JSONObject(true);
                eo.put("id", e.getString("id"));
                eo.put("content", e.getString("content"));
                eo.put("created", millis(e.getString("created")));
                eo.put("creator", e.getString("creator"));
                eo.put("creatorName", e.getString("creatorName"));
                eo.put("creatorPicture", e.getString("creatorPicture"));
                eo.put("goodCount", String.valueOf(store.where("dayi_goods", "targetId", e.getString("id")).size()));
                eo.put("goodFlag", liked(store, e.getString("id"), ClassRoutes.userId(u)) ? "1" : "0");
                eo.put("evalCount", "0");
                eo.put("isPlay", 0);
                eo.put("voiceTime", 0);
                out.add(eo);
            }
            o.put("evals", out);
            return BackendServer.ok(o);
        });

        s.route("pc/dayi/create/question", r -> {
            JSONObject q = newQuestion(r, true);
            store.insert("dayi_questions", q);
            return BackendServer.ok(null);
        });

        s.route("pc/dayi/create/pics/question", r -> {
            JSONObject q = newQuestion(r, false);
            JSONArray pictures = new JSONArray();
            for (Request.Upload up : r.files) {
                JSONObject p = new JSONObject(true);
                p.put("picturePath", FileRoutes.save(s, up));
                pictures.add(p);
            }
            if (pictures.isEmpty()) {
                throw new BackendServer.Fail(1000, "请选择图片");
            }
            q.put("filetype", "picture");
            q.put("pictures", pictures);
            store.insert("dayi_questions", q);
            return BackendServer.ok(null);
        });

        s.route("pc/dayi/create/voice/question", r -> {
            JSONObject q = newQuestion(r, false);
            Request.Upload voice = part(r, "voice");
            q.put("filetype", "voice");
            q.put("voicePath", FileRoutes.save(s, voice));
            q.put("voiceTime", r.paramInt("voiceTime", 0));
            store.insert("dayi_questions", q);
            return BackendServer.ok(null);
        });

        s.route("pc/dayi/create/video/question", r -> {
            JSONObject q = newQuestion(r, false);
            Request.Upload video = part(r, "video");
            q.put("filetype", "video");
            q.put("videoPath", FileRoutes.save(s, video));
            Request.Upload cover = null;
            for (Request.Upload up : r.files) {
                if ("videoCover".equals(up.part)) {
                    cover = up;
                }
            }
            q.put("videoCoverPath", cover == null ? null : FileRoutes.save(s, cover));
            store.insert("dayi_questions", q);
            return BackendServer.ok(null);
        });

        s.route("pc/dayi/create/eval", r -> {
            JSONObject u = r.user();
            JSONObject q = questionOf(store, r.required("id"));
            String content = r.required("content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Fail(1000, "请输入回答内容");
            }
            JSONObject e = new JSONObject(true);
            e.put("questionId", q.getString("id"));
            e.put("creator", ClassRoutes.userId(u));
            e.put("creatorName", ClassRoutes.name(u));
            e.put("creatorPicture", ClassRoutes.picture(u));
            e.put("content", content);
            e.put("created", ClassRoutes.now());
            store.insert("dayi_evals", e);
            return BackendServer.ok(null);
        });

        // like a question or an answer, once
        s.route("pc/dayi/good", r -> {
            JSONObject u = r.user();
            String id = r.required("id");
            if (store.find("dayi_questions", "id", id) == null && store.find("dayi_evals", "id", id) == null) {
                throw new BackendServer.Fail(1404, "问题不存在");
            }
            if (liked(store, id, ClassRoutes.userId(u))) {
                throw new BackendServer.Fail(1030, "您已点赞");
            }
            JSONObject g = new JSONObject(true);
            g.put("targetId", id);
            g.put("userId", ClassRoutes.userId(u));
            store.insert("dayi_goods", g);
            return BackendServer.ok(null);
        });
    }

    private static JSONObject newQuestion(Request r, boolean textRequired) {
        JSONObject u = r.user();
        String content = r.param("content") == null ? "" : r.param("content").trim();
        if (textRequired && content.isEmpty()) {
            throw new BackendServer.Fail(1000, "请输入问题内容");
        }
        JSONObject q = new JSONObject(true);
        q.put("creator", ClassRoutes.userId(u));
        q.put("creatorName", ClassRoutes.name(u));
        q.put("creatorPicture", ClassRoutes.picture(u));
        q.put("address", u.getString("region") == null ? "" : u.getString("region"));
        q.put("name", content);
        q.put("created", ClassRoutes.now());
        return q;
    }

    private static Request.Upload part(Request r, String name) {
        for (Request.Upload up : r.files) {
            if (name.equals(up.part)) {
                return up;
            }
        }
        throw new BackendServer.Fail(1000, "缺少文件 " + name);
    }

    private static JSONObject questionOut(Store store, JSONObject q, JSONObject u) {
        int evals = store.where("dayi_evals", "questionId", q.getString("id")).size();
        JSONObject o = new JSONObject(true);
        o.put("id", q.getString("id"));
        o.put("name", q.getString("name"));
        o.put("content", q.getString("name"));
        o.put("address", q.getString("address"));
        o.put("created", millis(q.getString("created")));
        o.put("creator", q.getString("creator"));
        o.put("creatorName", q.getString("creatorName"));
        o.put("creatorPicture", q.getString("creatorPicture"));
        o.put("evalCount", String.valueOf(evals));
        o.put("filetype", q.getString("filetype"));
        o.put("goodCount", String.valueOf(store.where("dayi_goods", "targetId", q.getString("id")).size()));
        o.put("goodFlag", liked(store, q.getString("id"), ClassRoutes.userId(u)) ? "1" : "0");
        o.put("isPlay", 0);
        o.put("pictures", q.getJSONArray("pictures") == null ? new JSONArray() : q.getJSONArray("pictures"));
        o.put("status", evals > 0 ? "1" : "0");
        o.put("videoCoverPath", q.getString("videoCoverPath"));
        o.put("videoPath", q.getString("videoPath"));
        o.put("voicePath", q.getString("voicePath"));
        o.put("voiceTime", q.getIntValue("voiceTime"));
        return o;
    }

    private static JSONObject questionOf(Store store, String id) {
        JSONObject q = store.find("dayi_questions", "id", id);
        if (q == null) {
            throw new BackendServer.Fail(1404, "问题不存在");
        }
        return q;
    }

    private static boolean liked(Store store, String targetId, String userId) {
        for (JSONObject g : store.where("dayi_goods", "targetId", targetId)) {
            if (userId.equals(g.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    /** The app shows "created" from a time stamp in milliseconds. */
    private static String millis(String stamp) {
        return String.valueOf(LocalDateTime.parse(stamp, ClassRoutes.STAMP).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }
}
