/*
 * Part of the backend stand-in (see BackendServer): the routes of TestService, the placement test
 * after the first login. Grades and questions come from seed-user.json ("schoolGrades",
 * "testQuestions", each naming its course); a submission is scored here, kept ("testSubmissions",
 * "testAnswers") and sets the account's "tested" flag; the courses of the questions missed are
 * recommended.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TestRoutes {

    /** Points of the whole test, shared out evenly among its questions. */
    static final int FULL_SCORE = 100;
    /** Courses recommended after the test. */
    static final int RECOMMENDED = 4;

    public static void register(BackendServer s) {
        Store store = s.store;

        // grades that have questions
        s.route("pc/test/find/grade", r -> {
            List<JSONObject> grades = new ArrayList<>();
            for (JSONObject g : store.table("schoolGrades")) {
                if (!store.where("testQuestions", "gradeId", g.getString("id")).isEmpty()) {
                    grades.add(g);
                }
            }
            return BackendServer.ok(UserRoutes.gradeList(grades));
        });

        // the questions of a grade, without their answers
        s.route("pc/test/find/grade/test", r -> {
            String gradeId = r.required("gradeId");
            List<JSONObject> questions = store.where("testQuestions", "gradeId", gradeId);
            if (questions.isEmpty()) {
                throw new BackendServer.Fail(1000, "该年级暂无测试题");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JSONObject q : questions) {
                rows.add(question(q, false));
            }
            return BackendServer.ok(rows);
        });

        // the user's last submission: each question with the right answer and the one given
        s.route("pc/test/find/my/test", r -> {
            JSONObject acc = r.user();
            JSONObject last = lastSubmission(store, acc);
            if (last == null) {
                throw new BackendServer.Fail(1000, "你还没有做过测试");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JSONObject a : store.where("testAnswers", "submissionId", last.getString("id"))) {
                JSONObject q = store.find("testQuestions", "id", a.getString("questionId"));
                Map<String, Object> row = question(q, true);
                row.put("userAnswer", a.getString("userAnswer"));
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });

        // ids[i] is answered by answers[i] ("" when left open)
        s.route("pc/test/publish", r -> {
            JSONObject acc = r.user();
            List<String> ids = r.params.get("ids");
            List<String> answers = r.params.get("answers");
            if (ids == null || ids.isEmpty()) {
                throw new BackendServer.Fail(1000, "缺少参数 ids");
            }
            if (answers == null || answers.size() != ids.size()) {
                throw new BackendServer.Fail(1000, "答案数量与题目数量不一致");
            }
            List<JSONObject> questions = new ArrayList<>();
            for (String id : ids) {
                JSONObject q = store.find("testQuestions", "id", id);
                if (q == null) {
                    throw new BackendServer.Fail(1000, "题目不存在：" + id);
                }
                questions.add(q);
            }
            int right = 0;
            // the courses of the questions missed (wrong or left open), and of all of them
            Set<String> missed = new LinkedHashSet<>(), all = new LinkedHashSet<>();
            for (int i = 0; i < questions.size(); i++) {
                all.add(questions.get(i).getString("course"));
                if (answers.get(i).trim().equalsIgnoreCase(questions.get(i).getString("rightAnswer"))) {
                    right++;
                } else {
                    missed.add(questions.get(i).getString("course"));
                }
            }
            int count = questions.size();
            int each = FULL_SCORE / count;
            int score = right == count ? FULL_SCORE : right * each;

            JSONObject sub = new JSONObject(true);
            sub.put("userId", acc.getString("userId"));
            sub.put("gradeId", questions.get(0).getString("gradeId"));
            sub.put("rightCount", right);
            sub.put("allCount", count);
            sub.put("rightScore", score);
            sub.put("time", LocalDateTime.now().format(UserRoutes.SECOND));
            store.insert("testSubmissions", sub);
            for (int i = 0; i < count; i++) {
                JSONObject a = new JSONObject(true);
                a.put("submissionId", sub.getString("id"));
                a.put("questionId", ids.get(i));
                a.put("userAnswer", answers.get(i).trim().toUpperCase());
                store.insert("testAnswers", a);
            }
            acc.put("tested", 1);

            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("errorCode", 0);
            m.put("allCount", count);
            m.put("allScore", FULL_SCORE);
            m.put("rightCount", right);
            m.put("rightScore", score);
            m.put("rows", recommended(store, missed.isEmpty() ? all : missed));
            return m;
        });
    }

    /** A question as the test screens read it: text, answers (options A to D), and rightAnswer after the test. */
    private static Map<String, Object> question(JSONObject q, boolean withAnswer) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", q.getString("id"));
        row.put("text", q.getString("title"));
        List<String> answers = new ArrayList<>();
        for (String letter : new String[]{"A", "B", "C", "D"}) {
            answers.add(q.getString("option" + letter));
        }
        row.put("answers", answers);
        if (withAnswer) {
            row.put("rightAnswer", q.getString("rightAnswer"));
        }
        return row;
    }

    private static JSONObject lastSubmission(Store store, JSONObject acc) {
        List<JSONObject> subs = store.where("testSubmissions", "userId", acc.getString("userId"));
        return subs.isEmpty() ? null : subs.get(subs.size() - 1);
    }

    /** The courses (seed-course.json's main courses) that the test points to, as the result screen opens them. */
    private static List<Map<String, Object>> recommended(Store store, Set<String> courseIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : courseIds) {
            JSONObject c = store.find("main_courses", "id", id);
            if (c == null || out.size() == RECOMMENDED) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.getString("id"));
            row.put("name", c.getString("name"));
            row.put("picture", c.getString("picture"));
            row.put("model", c.getString("model"));
            out.add(row);
        }
        return out;
    }
}
