/*
 * Part of the backend stand-in (see BackendServer): the classes of ClassService. Classes, their
 * members, evaluations, notices, files, tasks with the answers and comments posted to them, tests
 * with questions and the answers handed in, and shared study recordings. Content comes from
 * seed-class.json (tables class_*); what the app posts is stored with the signed-in user as author,
 * and counts, scores and ranks are computed from what is stored.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClassRoutes {

    /** A user may be a member of this many classes at most. */
    static final int MAX_CLASSES = 3;

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(BackendServer s) {
        Store store = s.store;
        settle(store, "class_members", "time");
        settle(store, "class_evaluations", "time");
        settle(store, "class_notices", "time");
        settle(store, "class_files", "time");
        settle(store, "class_task_answers", "addTime");
        settle(store, "class_task_comments", "time");
        settle(store, "class_exams", "time");
        settle(store, "class_share_study", "time");

        // classes to join, with the user's state in each
        s.route("pc/class/get/class/list/data", r -> {
            JSONObject u = r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : store.table("class_classes")) {
                JSONObject o = new JSONObject(true);
                o.put("id", c.getString("id"));
                o.put("name", c.getString("name"));
                o.put("picture", c.getString("picture"));
                o.put("teacher_name", c.getString("teacherName"));
                o.put("users", memberCount(store, c.getString("id")) + "人");
                o.put("evaluate_count", store.where("class_evaluations", "classId", c.getString("id")).size());
                o.put("score", averageScore(store, c.getString("id")));
                o.put("status", joinState(store, c, u));
                rows.add(o);
            }
            Map<String, Object> m = BackendServer.ok(null);
            m.remove("rows");
            m.put("classRows", r.page(rows));
            m.put("classTotal", rows.size());
            return m;
        });

        // one class before joining
        s.route("pc/class/get/excellent/class", r -> {
            JSONObject u = r.user();
            JSONObject c = classOf(store, r.required("classId"));
            int members = memberCount(store, c.getString("id"));
            JSONObject o = new JSONObject(true);
            o.put("name", c.getString("name"));
            o.put("code", c.getIntValue("code"));
            o.put("picture", c.getString("picture"));
            o.put("description", c.getString("description"));
            o.put("score", Math.round(averageScore(store, c.getString("id"))));
            o.put("eva_count", store.where("class_evaluations", "classId", c.getString("id")).size());
            o.put("teacherName", c.getString("teacherName"));
            o.put("teacherPicture", c.getString("teacherPicture"));
            o.put("teacherMessage", c.getString("teacherMessage"));
            o.put("addFlag", joinState(store, c, u));
            o.put("allCount", String.valueOf(c.getIntValue("allCount")));
            o.put("surplusCount", String.valueOf(Math.max(0, c.getIntValue("allCount") - members)));
            return BackendServer.ok(o);
        });

        s.route("pc/class/get/ban/ji/lao/shi", r -> {
            r.user();
            JSONObject c = classOf(store, r.required("classId"));
            JSONObject o = new JSONObject(true);
            o.put("teacher_name", c.getString("teacherName"));
            o.put("teacher_picture", c.getString("teacherPicture"));
            o.put("teacher_message", c.getString("teacherMessage"));
            return BackendServer.ok(o);
        });

        // evaluations of a class; without a class id, those of every class
        s.route("pc/class/get/ban/ji/ping/lun", r -> {
            r.user();
            String id = r.param("id");
            List<JSONObject> all = id == null || id.isEmpty() ? store.table("class_evaluations") : store.where("class_evaluations", "classId", id);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : newestFirst(all, "time")) {
                JSONObject o = new JSONObject(true);
                o.put("content", e.getString("content"));
                o.put("score", String.valueOf(e.getIntValue("score")));
                o.put("user_name", e.getString("userName"));
                o.put("user_picture", e.getString("userPicture"));
                rows.add(o);
            }
            return BackendServer.ok(r.page(rows));
        });

        s.route("pc/class/join/excellent/class", r -> {
            JSONObject u = r.user();
            JSONObject c = classOf(store, r.required("classId"));
            if (membership(store, c.getString("id"), userId(u)) != null) {
                throw new BackendServer.Fail(1001, "您已加入该班级");
            }
            if (store.where("class_members", "userId", userId(u)).size() >= MAX_CLASSES) {
                // the app reads error "1" as the class limit
                throw new BackendServer.Fail(1, "1");
            }
            if (memberCount(store, c.getString("id")) >= c.getIntValue("allCount")) {
                throw new BackendServer.Fail(1002, "您申请的班级已经满员！");
            }
            JSONObject m = new JSONObject(true);
            m.put("classId", c.getString("id"));
            m.put("userId", userId(u));
            m.put("userName", name(u));
            m.put("userPicture", picture(u));
            m.put("time", now());
            store.insert("class_members", m);
            return BackendServer.ok(null);
        });

        s.route("pc/class/delete/class", r -> {
            JSONObject u = r.user();
            JSONObject m = membership(store, r.required("classId"), userId(u));
            if (m == null) {
                throw new BackendServer.Fail(1003, "您不在该班级中");
            }
            remove(m);
            return BackendServer.ok(null);
        });

        // the user's classes
        s.route("pc/class/get/ban/ji/list", r -> {
            JSONObject u = r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : store.where("class_members", "userId", userId(u))) {
                JSONObject c = store.find("class_classes", "id", m.getString("classId"));
                if (c == null) {
                    continue;
                }
                JSONObject o = new JSONObject(true);
                o.put("id", c.getString("id"));
                o.put("name", c.getString("name"));
                o.put("picture", c.getString("picture"));
                o.put("teacherName", c.getString("teacherName"));
                o.put("teacherPicture", c.getString("teacherPicture"));
                o.put("users", memberCount(store, c.getString("id")) + "人");
                o.put("score", averageScore(store, c.getString("id")));
                rows.add(o);
            }
            return BackendServer.ok(rows);
        });

        // a class's home page, for a member
        s.route("pc/class/get/ban/ji/data", r -> {
            JSONObject u = r.user();
            JSONObject c = classOf(store, r.required("classId"));
            JSONObject m = requireMember(store, c.getString("id"), u);
            String classId = c.getString("id");
            JSONObject o = new JSONObject(true);
            o.put("id", classId);
            o.put("name", c.getString("name"));
            o.put("teacherName", c.getString("teacherName"));
            o.put("teacherPicture", c.getString("teacherPicture"));
            o.put("picture", c.getString("picture"));
            o.put("studyDay", (int) ChronoUnit.DAYS.between(LocalDateTime.parse(m.getString("time"), STAMP).toLocalDate(), LocalDate.now()) + 1);
            o.put("workCount", store.where("class_exams", "classId", classId).size());
            o.put("fileCount", store.where("class_files", "classId", classId).size());
            o.put("liveCount", c.getIntValue("liveCount"));
            o.put("noticeCount", store.where("class_notices", "classId", classId).size());
            o.put("flagEva", evaluationOf(store, classId, userId(u)) == null ? 0 : 1);
            o.put("users", memberCount(store, classId) + "人");
            o.put("evaluate_score", Math.round(averageScore(store, classId)));
            o.put("evaluate_count", store.where("class_evaluations", "classId", classId).size());
            return BackendServer.ok(o);
        });

        s.route("pc/class/my/class/ping/jia", r -> {
            JSONObject u = r.user();
            JSONObject c = classOf(store, r.required("id"));
            requireMember(store, c.getString("id"), u);
            String content = r.required("content").trim();
            int score = r.paramInt("score", 5);
            if (content.isEmpty()) {
                throw new BackendServer.Fail(1000, "说明什么吧");
            }
            if (score < 1 || score > 5) {
                throw new BackendServer.Fail(1000, "评分应为1到5分");
            }
            if (evaluationOf(store, c.getString("id"), userId(u)) != null) {
                throw new BackendServer.Fail(1004, "您已评价过该班级");
            }
            JSONObject e = new JSONObject(true);
            e.put("classId", c.getString("id"));
            e.put("userId", userId(u));
            e.put("userName", name(u));
            e.put("userPicture", picture(u));
            e.put("score", score);
            e.put("content", content);
            e.put("time", now());
            store.insert("class_evaluations", e);
            return BackendServer.ok(null);
        });

        // notices, newest first; flag 1 = not read yet
        s.route("pc/class/get/notice/list", r -> {
            JSONObject u = r.user();
            String classId = r.required("classId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : newestFirst(store.where("class_notices", "classId", classId), "time")) {
                JSONObject o = new JSONObject(true);
                o.put("id", n.getString("id"));
                o.put("name", n.getString("name"));
                o.put("noticeName", n.getString("noticeName"));
                o.put("time", day(n.getString("time")));
                o.put("flag", read(store, n.getString("id"), userId(u)) ? 0 : 1);
                rows.add(o);
            }
            Map<String, Object> m = BackendServer.ok(r.page(rows));
            m.put("total", rows.size());
            return m;
        });

        s.route("pc/class/get/notice/detail", r -> {
            JSONObject u = r.user();
            JSONObject n = store.find("class_notices", "id", r.required("id"));
            if (n == null) {
                throw new BackendServer.Fail(1404, "公告不存在");
            }
            if (!read(store, n.getString("id"), userId(u))) {
                JSONObject mark = new JSONObject(true);
                mark.put("noticeId", n.getString("id"));
                mark.put("userId", userId(u));
                store.insert("class_notice_reads", mark);
            }
            Map<String, Object> m = BackendServer.ok(null);
            m.put("content", n.getString("content"));
            return m;
        });

        s.route("pc/class/get/class/file/list", r -> {
            r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : newestFirst(store.where("class_files", "classId", r.required("classId")), "time")) {
                JSONObject o = new JSONObject(true);
                o.put("fileName", f.getString("fileName"));
                o.put("filePath", f.getString("filePath"));
                o.put("time", day(f.getString("time")));
                rows.add(o);
            }
            Map<String, Object> m = BackendServer.ok(r.page(rows));
            m.put("total", rows.size());
            return m;
        });

        s.route("pc/class/get/share/study/list", r -> {
            r.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : newestFirst(store.where("class_share_study", "classId", r.required("classId")), "time")) {
                JSONObject o = new JSONObject(true);
                o.put("userName", f.getString("userName"));
                o.put("userPicture", f.getString("userPicture"));
                o.put("time", minute(f.getString("time")));
                o.put("voicePath", f.getString("voicePath"));
                rows.add(o);
            }
            return BackendServer.ok(r.page(rows));
        });

        // tasks (challenges) of a class with the user's state: 3 open, 0 waiting, 1 failed, 2 passed
        s.route("pc/class/get/class/task/list", r -> {
            JSONObject u = r.user();
            String classId = r.required("classId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : store.where("class_tasks", "classId", classId)) {
                JSONObject o = new JSONObject(true);
                o.put("id", t.getString("id"));
                o.put("name", t.getString("name"));
                o.put("require", t.getString("require"));
                o.put("reward", t.getIntValue("reward") + "金币");
                o.put("status", taskState(store, t.getString("id"), userId(u)));
                rows.add(o);
            }
            return BackendServer.ok(rows);
        });

        s.route("pc/class/create/task/answer", r -> createAnswer(s, r, true));
        s.route("pc/class/create/task/answer/no/file", r -> createAnswer(s, r, false));

        // every answer handed in to the class's tasks
        s.route("pc/class/task/answer", r -> {
            JSONObject u = r.user();
            String classId = r.required("classId");
            return answerList(store, r, u, newestFirst(store.where("class_task_answers", "classId", classId), "addTime"));
        });

        s.route("pc/class/my/task/answer", r -> {
            JSONObject u = r.user();
            String classId = r.required("classId");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject a : store.where("class_task_answers", "classId", classId)) {
                if (userId(u).equals(a.getString("userId"))) {
                    mine.add(a);
                }
            }
            return answerList(store, r, u, newestFirst(mine, "addTime"));
        });

        // comments on one answer, oldest first, the teacher's on top
        s.route("pc/class/task/comment/list", r -> {
            JSONObject u = r.user();
            String answerId = r.required("answer");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : comments(store, answerId)) {
                JSONObject o = new JSONObject(true);
                o.put("id", c.getString("id"));
                o.put("userName", c.getString("userName"));
                o.put("userPicture", c.getString("userPicture"));
                o.put("userContent", c.getString("content"));
                o.put("time", minute(c.getString("time")));
                o.put("addTime", minute(c.getString("time")));
                o.put("teacherFlag", c.getIntValue("teacherFlag"));
                o.put("flagTeacher", c.getIntValue("teacherFlag"));
                o.put("goodCount", store.where("class_goods", "targetId", c.getString("id")).size());
                o.put("goodFlag", liked(store, c.getString("id"), userId(u)) ? 1 : 0);
                o.put("commentCount", "0");
                o.put("shareCount", "0");
                rows.add(o);
            }
            Map<String, Object> m = BackendServer.ok(r.page(rows));
            m.put("total", rows.size());
            return m;
        });

        s.route("pc/class/comment/save", r -> {
            JSONObject u = r.user();
            String id = r.required("id");
            String content = r.required("content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Fail(1000, "评论内容不能为空");
            }
            JSONObject answer = store.find("class_task_answers", "id", id);
            if (answer == null) {
                // a reply to a comment goes to the comment's answer
                JSONObject parent = store.find("class_task_comments", "id", id);
                answer = parent == null ? null : store.find("class_task_answers", "id", parent.getString("answerId"));
            }
            if (answer == null) {
                throw new BackendServer.Fail(1404, "作业不存在");
            }
            JSONObject c = new JSONObject(true);
            c.put("answerId", answer.getString("id"));
            c.put("userId", userId(u));
            c.put("userName", name(u));
            c.put("userPicture", picture(u));
            c.put("content", content);
            c.put("teacherFlag", 0);
            c.put("time", now());
            store.insert("class_task_comments", c);
            return BackendServer.ok(null);
        });

        // like an answer or a comment, once
        s.route("pc/class/good/save", r -> {
            JSONObject u = r.user();
            String id = r.required("id");
            if (store.find("class_task_answers", "id", id) == null && store.find("class_task_comments", "id", id) == null) {
                throw new BackendServer.Fail(1404, "内容不存在");
            }
            if (liked(store, id, userId(u))) {
                throw new BackendServer.Fail(2001, "您已点赞!");
            }
            JSONObject g = new JSONObject(true);
            g.put("targetId", id);
            g.put("userId", userId(u));
            store.insert("class_goods", g);
            return BackendServer.ok(null);
        });

        // a share of an answer: counted on the answer
        s.route("pc/class/get/user/share", r -> {
            JSONObject u = r.user();
            String shareId = r.required("shareId");
            if (store.find("class_task_answers", "id", shareId) == null) {
                throw new BackendServer.Fail(1404, "作业不存在");
            }
            JSONObject sh = new JSONObject(true);
            sh.put("shareId", shareId);
            sh.put("shareSource", r.param("shareSource"));
            sh.put("userId", userId(u));
            sh.put("time", now());
            store.insert("class_shares", sh);
            return BackendServer.ok(null);
        });

        // ranking of the members by tasks handed in, then by gold earned with them
        s.route("pc/class/get/class/task/rank", r -> {
            JSONObject u = r.user();
            String classId = r.required("classId");
            classOf(store, classId);
            List<JSONObject> ranking = ranking(store, classId);
            String myRank = "未上榜";
            String myTasks = "0";
            String myAware = "0";
            for (int i = 0; i < ranking.size(); i++) {
                JSONObject e = ranking.get(i);
                if (userId(u).equals(e.getString("userId"))) {
                    myRank = String.valueOf(i + 1);
                    myTasks = e.getString("countUser");
                    myAware = e.getString("userAware");
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : r.page(ranking)) {
                JSONObject o = new JSONObject(true);
                o.put("userName", e.getString("userName"));
                o.put("userPicture", e.getString("userPicture"));
                o.put("countUser", e.getString("countUser"));
                o.put("userAware", e.getString("userAware"));
                rows.add(o);
            }
            Map<String, Object> m = BackendServer.ok(rows);
            m.put("myTaskCount", myTasks);
            m.put("myRank", myRank);
            m.put("myAwareCount", myAware);
            return m;
        });

        // tests of a class: TODO = not handed in by the user yet, DONE = handed in
        s.route("pc/class/get/class/work/list", r -> {
            JSONObject u = r.user();
            String classId = r.required("classId");
            boolean done = "DONE".equalsIgnoreCase(r.param("status"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : newestFirst(store.where("class_exams", "classId", classId), "time")) {
                if ((examAnswer(store, e.getString("id"), userId(u)) != null) != done) {
                    continue;
                }
                JSONObject o = new JSONObject(true);
                o.put("id", e.getString("id"));
                o.put("name", e.getString("name"));
                o.put("time", day(e.getString("time")));
                rows.add(o);
            }
            Map<String, Object> m = BackendServer.ok(r.page(rows));
            m.put("count", rows.size());
            return m;
        });

        s.route("pc/class/get/zuo/ye/question/list", r -> {
            r.user();
            JSONObject exam = examOf(store, r.required("examId"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : store.where("class_exam_questions", "examId", exam.getString("id"))) {
                rows.add(question(q, null));
            }
            Map<String, Object> m = BackendServer.ok(rows);
            m.put("testId", exam.getString("id"));
            return m;
        });

        // hand in a test: one letter a question, in question order; scored here
        s.route("pc/class/sub/zuo/ye/answer/data", r -> {
            JSONObject u = r.user();
            JSONObject exam = examOf(store, r.required("examId"));
            List<JSONObject> questions = store.where("class_exam_questions", "examId", exam.getString("id"));
            List<String> given = r.params.get("answers");
            if (given == null) {
                given = r.params.get("answers[]");
            }
            if (given == null) {
                given = new ArrayList<>();
            }
            if (given.size() != questions.size()) {
                throw new BackendServer.Fail(1000, "您还有未做完的题目");
            }
            if (examAnswer(store, exam.getString("id"), userId(u)) != null) {
                throw new BackendServer.Fail(2002, "该作业已提交");
            }
            JSONObject a = new JSONObject(true);
            a.put("examId", exam.getString("id"));
            a.put("userId", userId(u));
            a.put("answers", new JSONArray(new ArrayList<>(given)));
            a.put("time", now());
            store.insert("class_exam_answers", a);
            return scored(questions, a);
        });

        s.route("pc/class/zuo/ye/answer/data", r -> {
            JSONObject u = r.user();
            JSONObject exam = examOf(store, r.required("examId"));
            JSONObject a = examAnswer(store, exam.getString("id"), userId(u));
            if (a == null) {
                throw new BackendServer.Fail(1404, "您还没有完成该作业");
            }
            return scored(store.where("class_exam_questions", "examId", exam.getString("id")), a);
        });
    }

    // ---- answers to tasks

    private static Object createAnswer(BackendServer s, Request r, boolean withFiles) {
        Store store = s.store;
        JSONObject u = r.user();
        JSONObject task = store.find("class_tasks", "id", r.required("taskId"));
        if (task == null) {
            throw new BackendServer.Fail(1404, "任务不存在");
        }
        requireMember(store, task.getString("classId"), u);
        String content = r.param("content") == null ? "" : r.param("content").trim();
        List<String> files = new ArrayList<>();
        String type = null;
        if (withFiles) {
            for (Request.Upload up : r.files) {
                files.add(FileRoutes.save(s, up));
                type = kind(up);
            }
        }
        if (content.isEmpty() && files.isEmpty()) {
            throw new BackendServer.Fail(1000, "请填写挑战内容");
        }
        for (JSONObject a : store.where("class_task_answers", "taskId", task.getString("id"))) {
            if (userId(u).equals(a.getString("userId")) && a.getIntValue("status") != 1) {
                throw new BackendServer.Fail(2003, "您已提交过该挑战，请等待老师批阅");
            }
        }
        JSONObject a = new JSONObject(true);
        a.put("taskId", task.getString("id"));
        a.put("classId", task.getString("classId"));
        a.put("userId", userId(u));
        a.put("userName", name(u));
        a.put("userPicture", picture(u));
        a.put("addTime", now());
        a.put("userContent", content);
        a.put("userFile", new JSONArray(new ArrayList<>(files)));
        a.put("userFileType", type);
        a.put("userAudioTime", 0);
        a.put("teacherFlag", 0);
        a.put("status", 0);
        store.insert("class_task_answers", a);
        return BackendServer.ok(null);
    }

    private static Map<String, Object> answerList(Store store, Request r, JSONObject u, List<JSONObject> answers) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : r.page(answers)) {
            rows.add(answerOut(store, a, u));
        }
        Map<String, Object> m = BackendServer.ok(rows);
        m.put("total", answers.size());
        return m;
    }

    private static JSONObject answerOut(Store store, JSONObject a, JSONObject u) {
        String id = a.getString("id");
        JSONObject task = store.find("class_tasks", "id", a.getString("taskId"));
        List<JSONObject> comments = comments(store, id);
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("userId", a.getString("userId"));
        o.put("userName", a.getString("userName"));
        o.put("userPicture", a.getString("userPicture"));
        o.put("addTime", minute(a.getString("addTime")));
        o.put("time", minute(a.getString("addTime")));
        o.put("userContent", a.getString("userContent"));
        o.put("userFile", a.getJSONArray("userFile") == null ? new JSONArray() : a.getJSONArray("userFile"));
        o.put("userFileType", a.getString("userFileType"));
        o.put("userVideoPicture", a.getString("userVideoPicture"));
        o.put("userAudioTime", a.getIntValue("userAudioTime"));
        // the app shows an answer's teacherFlag as its state: 0 waiting, 1 failed, 2 passed
        o.put("teacherFlag", a.getIntValue("status"));
        o.put("taskName", task == null ? "" : task.getString("name"));
        o.put("goodFlag", liked(store, id, userId(u)) ? 1 : 0);
        o.put("goodCount", store.where("class_goods", "targetId", id).size());
        o.put("commentCount", String.valueOf(comments.size()));
        o.put("shareCount", String.valueOf(store.where("class_shares", "shareId", id).size()));
        o.put("isPlay", 0);
        JSONArray cs = new JSONArray();
        for (JSONObject c : comments) {
            JSONObject co = new JSONObject(true);
            co.put("userName", c.getString("userName"));
            co.put("userPicture", c.getString("userPicture"));
            co.put("userContent", c.getString("content"));
            co.put("userComment", c.getString("content"));
            co.put("time", minute(c.getString("time")));
            co.put("teacherFlag", c.getIntValue("teacherFlag"));
            cs.add(co);
        }
        o.put("comments", cs);
        return o;
    }

    /** Comments of an answer: the teacher's first, then by time. */
    private static List<JSONObject> comments(Store store, String answerId) {
        List<JSONObject> list = store.where("class_task_comments", "answerId", answerId);
        list.sort(Comparator.comparing((JSONObject c) -> -c.getIntValue("teacherFlag"))
                .thenComparing(c -> c.getString("time")));
        return list;
    }

    /** 3 not handed in, 0 waiting for the teacher, 1 failed, 2 passed (the latest answer counts). */
    private static int taskState(Store store, String taskId, String userId) {
        JSONObject latest = null;
        for (JSONObject a : store.where("class_task_answers", "taskId", taskId)) {
            if (userId.equals(a.getString("userId")) && (latest == null || a.getString("addTime").compareTo(latest.getString("addTime")) > 0)) {
                latest = a;
            }
        }
        return latest == null ? 3 : latest.getIntValue("status");
    }

    private static List<JSONObject> ranking(Store store, String classId) {
        Map<String, JSONObject> byUser = new LinkedHashMap<>();
        for (JSONObject m : store.where("class_members", "classId", classId)) {
            byUser.put(m.getString("userId"), entry(m.getString("userName"), m.getString("userPicture"), m.getString("userId")));
        }
        for (JSONObject a : store.where("class_task_answers", "classId", classId)) {
            JSONObject e = byUser.computeIfAbsent(a.getString("userId"), k -> entry(a.getString("userName"), a.getString("userPicture"), k));
            e.put("tasks", e.getIntValue("tasks") + 1);
            if (a.getIntValue("status") == 2) {
                JSONObject t = store.find("class_tasks", "id", a.getString("taskId"));
                e.put("gold", e.getIntValue("gold") + (t == null ? 0 : t.getIntValue("reward")));
            }
        }
        List<JSONObject> list = new ArrayList<>(byUser.values());
        list.sort(Comparator.comparing((JSONObject e) -> -e.getIntValue("tasks")).thenComparing(e -> -e.getIntValue("gold")));
        for (JSONObject e : list) {
            e.put("countUser", String.valueOf(e.getIntValue("tasks")));
            e.put("userAware", String.valueOf(e.getIntValue("gold")));
        }
        return list;
    }

    private static JSONObject entry(String name, String picture, String userId) {
        JSONObject e = new JSONObject(true);
        e.put("userId", userId);
        e.put("userName", name);
        e.put("userPicture", picture);
        e.put("tasks", 0);
        e.put("gold", 0);
        return e;
    }

    // ---- tests

    private static JSONObject examOf(Store store, String id) {
        JSONObject e = store.find("class_exams", "id", id);
        if (e == null) {
            throw new BackendServer.Fail(1404, "作业不存在");
        }
        return e;
    }

    private static JSONObject examAnswer(Store store, String examId, String userId) {
        for (JSONObject a : store.where("class_exam_answers", "examId", examId)) {
            if (userId.equals(a.getString("userId"))) {
                return a;
            }
        }
        return null;
    }

    private static JSONObject question(JSONObject q, String userAnswer) {
        JSONObject o = new JSONObject(true);
        o.put("id", q.getString("id"));
        o.put("text", q.getString("title"));
        // the options A to D in order; the app puts the letters in front
        JSONArray options = new JSONArray();
        for (String letter : new String[]{"A", "B", "C", "D"}) {
            String text = q.getString("option" + letter);
            if (text != null) {
                options.add(text);
            }
        }
        o.put("answers", options);
        if (userAnswer != null) {
            o.put("rightAnswer", q.getString("rightAnswer"));
            o.put("explain", q.getString("explain"));
            o.put("userAnswer", userAnswer);
        }
        return o;
    }

    /** The questions with the right and the given answers, and the score out of 100. */
    private static Map<String, Object> scored(List<JSONObject> questions, JSONObject answer) {
        JSONArray given = answer.getJSONArray("answers");
        List<JSONObject> rows = new ArrayList<>();
        int yes = 0;
        for (int i = 0; i < questions.size(); i++) {
            String g = given != null && i < given.size() ? given.getString(i) : "";
            JSONObject q = questions.get(i);
            if (q.getString("rightAnswer").equalsIgnoreCase(g)) {
                yes++;
            }
            rows.add(question(q, g == null ? "" : g.toUpperCase()));
        }
        Map<String, Object> m = BackendServer.ok(rows);
        m.put("yesCount", yes);
        m.put("noCount", questions.size() - yes);
        m.put("score", questions.isEmpty() ? 0 : yes * 100 / questions.size());
        return m;
    }

    // ---- classes and members

    private static JSONObject classOf(Store store, String id) {
        JSONObject c = store.find("class_classes", "id", id);
        if (c == null) {
            throw new BackendServer.Fail(1404, "班级不存在");
        }
        return c;
    }

    private static int memberCount(Store store, String classId) {
        return store.where("class_members", "classId", classId).size();
    }

    private static JSONObject membership(Store store, String classId, String userId) {
        for (JSONObject m : store.where("class_members", "classId", classId)) {
            if (userId.equals(m.getString("userId"))) {
                return m;
            }
        }
        return null;
    }

    private static JSONObject requireMember(Store store, String classId, JSONObject u) {
        JSONObject m = membership(store, classId, userId(u));
        if (m == null) {
            throw new BackendServer.Fail(1003, "您还没有加入该班级");
        }
        return m;
    }

    /** 1 full, 2 open, 4 joined (the app's 3, "applied", is not used: joining is immediate). */
    private static int joinState(Store store, JSONObject c, JSONObject u) {
        if (membership(store, c.getString("id"), userId(u)) != null) {
            return 4;
        }
        return memberCount(store, c.getString("id")) >= c.getIntValue("allCount") ? 1 : 2;
    }

    private static JSONObject evaluationOf(Store store, String classId, String userId) {
        for (JSONObject e : store.where("class_evaluations", "classId", classId)) {
            if (userId.equals(e.getString("userId"))) {
                return e;
            }
        }
        return null;
    }

    private static float averageScore(Store store, String classId) {
        List<JSONObject> list = store.where("class_evaluations", "classId", classId);
        if (list.isEmpty()) {
            return 0f;
        }
        int sum = 0;
        for (JSONObject e : list) {
            sum += e.getIntValue("score");
        }
        return Math.round(sum * 10f / list.size()) / 10f;
    }

    private static boolean read(Store store, String noticeId, String userId) {
        for (JSONObject m : store.where("class_notice_reads", "noticeId", noticeId)) {
            if (userId.equals(m.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean liked(Store store, String targetId, String userId) {
        for (JSONObject g : store.where("class_goods", "targetId", targetId)) {
            if (userId.equals(g.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- shared helpers (used by the other routes of this part too)

    static String userId(JSONObject u) {
        return u.getString("userId");
    }

    static String name(JSONObject u) {
        String n = u.getString("name");
        return n == null || n.isEmpty() ? u.getString("userId") : n;
    }

    static String picture(JSONObject u) {
        return u.getString("picture");
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** "2024-05-01 08:30:00" shown as "2024-05-01 08:30". */
    static String minute(String stamp) {
        return stamp == null || stamp.length() < 16 ? stamp : stamp.substring(0, 16);
    }

    static String day(String stamp) {
        return stamp == null || stamp.length() < 10 ? stamp : stamp.substring(0, 10);
    }

    static List<JSONObject> newestFirst(List<JSONObject> rows, String field) {
        // reversed first, so rows of the same time keep the later-stored one first
        List<JSONObject> list = new ArrayList<>(rows);
        java.util.Collections.reverse(list);
        list.sort(Comparator.comparing((JSONObject o) -> o.getString(field) == null ? "" : o.getString(field)).reversed());
        return list;
    }

    /** Kind of an upload by its name: mp4, mp3, 3gp, or png for a picture. */
    static String kind(Request.Upload up) {
        String n = up.fileName == null ? "" : up.fileName.toLowerCase();
        String ct = up.contentType == null ? "" : up.contentType.toLowerCase();
        if (n.endsWith(".mp4") || ct.contains("mp4") || ct.startsWith("video")) {
            return "mp4";
        }
        if (n.endsWith(".3gp")) {
            return "3gp";
        }
        if (n.endsWith(".mp3") || n.endsWith(".amr") || n.endsWith(".aac") || n.endsWith(".m4a") || n.endsWith(".wav")
                || ct.contains("mp3") || ct.startsWith("audio")) {
            return "mp3";
        }
        return "png";
    }

    /**
     * Removes a row: the Store keeps its rows for good, so the row is emptied and no longer
     * matches any find/where (lists that walk a whole table skip empty rows).
     */
    static void remove(JSONObject row) {
        row.clear();
    }

    /**
     * Seed rows give their time as "daysAgo" (and "at", HH:mm) so the content stays recent: turn
     * them into a time stamp in the named field.
     */
    static void settle(Store store, String table, String field) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        int clamped = 0;
        for (JSONObject row : store.table(table)) {
            if (row.containsKey("daysAgo")) {
                String at = row.containsKey("at") ? row.getString("at") : "09:00";
                LocalDate d = LocalDate.now().minusDays(row.getIntValue("daysAgo"));
                LocalDateTime t = LocalDateTime.parse(d + " " + at + ":00", STAMP);
                if (t.isAfter(now)) {
                    // a time later today has not come yet: a little before now instead
                    clamped++;
                    t = now.minusMinutes(clamped);
                    if (t.toLocalDate().isBefore(d)) {
                        t = d.atStartOfDay();
                    }
                }
                row.put(field, t.format(STAMP));
                row.remove("daysAgo");
                row.remove("at");
            }
        }
    }
}
