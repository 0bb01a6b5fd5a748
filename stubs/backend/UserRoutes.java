/*
 * Part of the backend stand-in (see BackendServer): the routes of LoginService and UserService
 * (login, registration with SMS and image captcha, passwords, profile, sign-in and gold, messages,
 * study settings and history, learning report, banners, version, uploads, gold top-up orders,
 * sharing, feedback). Accounts live in the "accounts" table of seed-user.json, keyed by the phone
 * ("userId").
 * The gold balance is the account's "gold" field (the gift and idiom routes use it too).
 * No SMS can be sent: an issued code is printed and can be read at dev/sms?phone=...; the text of
 * the captcha picture last issued to a phone can be read at dev/captcha?phone=...
 * Activation (bind/number) always refuses, and top-up orders stay unpaid.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class UserRoutes {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Gold a day's sign-in brings, and the extra for every seventh day in a row. */
    static final int SIGN_GOLD = 5;
    static final int WEEK_BONUS_GOLD = 20;
    /** Gold for the first share of a day. */
    static final int SHARE_GOLD = 5;
    /** Gold for one yuan. */
    static final int GOLD_PER_YUAN = 10;
    /** Longest feedback accepted. */
    static final int OPINION_MAX_LENGTH = 500;
    /** After an SMS code, a new one within this many minutes needs an image captcha. */
    static final int CAPTCHA_WINDOW_MINUTES = 10;

    // kinds of gold change, as the gold detail screen names them
    static final int GOLD_SIGN = 0;
    static final int GOLD_WEEK = 7;
    static final int GOLD_SHARE = 100;

    public static void register(BackendServer s) {
        Store store = s.store;
        // the seed gives times relative to today ("daysAgo", "at"); fix them once
        datesFromSeed(store, "signIns", "date", DAY);
        datesFromSeed(store, "goldRecords", "recordTime", SECOND);
        datesFromSeed(store, "pushMessages", "time", MINUTE);
        datesFromSeed(store, "studyRecords", "startDate", MINUTE);
        datesFromSeed(store, "courseHistory", "time", MINUTE);

        // ---- LoginService ----
        s.route("pc/dologin", r -> {
            String phone = r.required("userId");
            String password = r.required("password");
            JSONObject acc = store.account(phone);
            if (acc == null) {
                throw new BackendServer.Fail(1001, "该手机号尚未注册");
            }
            if (!password.equals(acc.getString("password"))) {
                throw new BackendServer.Fail(1001, "密码错误，请重新输入");
            }
            r.signIn(phone);
            acc.put("lastLogin", LocalDateTime.now().format(SECOND));
            acc.put("deviceModel", r.param("deviceModel"));
            acc.put("deviceId", r.param("deviceId"));
            return BackendServer.ok(userBean(store, acc));
        });

        s.route("pc/check/send/code/need/captcha", r -> {
            String phone = phone(r, "phone");
            boolean need = needCaptcha(store, phone);
            if (need) {
                // the captcha picture call carries no phone: this cookie tells it whose it is
                r.exchange.getResponseHeaders().add("Set-Cookie", "CAPTCHA_PHONE=" + phone + "; Path=/");
            }
            return BackendServer.ok(need);
        });

        s.route("pc/captcha", r -> {
            String phone = cookie(r, "CAPTCHA_PHONE");
            if (phone == null) {
                phone = r.param("phone");
            }
            if (phone == null || phone.isEmpty()) {
                throw new BackendServer.Fail(1000, "请先填写手机号");
            }
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                text.append(RANDOM.nextInt(10));
            }
            store.captchas.put(phone, text.toString());
            return BackendServer.ok("data:image/gif;base64," + Base64.getEncoder().encodeToString(captchaGif(text.toString())));
        });

        s.route("pc/send/code/with/captcha", r -> {
            String phone = phone(r, "phone");
            if (needCaptcha(store, phone)) {
                String given = r.param("captcha");
                if (given == null || given.trim().isEmpty()) {
                    throw new BackendServer.Fail(1301, "请输入图片验证码");
                }
                String issued = store.captchas.remove(phone);
                if (issued == null || !issued.equalsIgnoreCase(given.trim())) {
                    throw new BackendServer.Fail(1301, "图片验证码错误，请重新输入");
                }
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(phone, code);
            JSONObject log = new JSONObject(true);
            log.put("phone", phone);
            log.put("time", LocalDateTime.now().format(SECOND));
            store.insert("smsLog", log);
            System.out.println("backend: SMS code for " + phone + " is " + code);
            return BackendServer.ok(null);
        });

        // no SMS leaves this machine: tests and the start script read the issued code here
        s.route("dev/sms", r -> {
            String phone = r.required("phone");
            String code = store.smsCodes.get(phone);
            if (code == null) {
                throw new BackendServer.Fail(1004, "没有发给该手机号的验证码");
            }
            Map<String, Object> m = BackendServer.ok(code);
            m.put("phone", phone);
            return m;
        });

        // the captcha picture's text, as the user reads it off the picture
        s.route("dev/captcha", r -> {
            String phone = r.required("phone");
            String text = store.captchas.get(phone);
            if (text == null) {
                throw new BackendServer.Fail(1301, "没有发给该手机号的图片验证码");
            }
            return BackendServer.ok(text);
        });

        s.route("yunxue/user/register", r -> {
            String phone = phone(r, "userId");
            String code = r.required("smsCode");
            String password = password(r);
            if (store.account(phone) != null) {
                throw new BackendServer.Fail(1003, "该手机号已注册，请直接登录");
            }
            useSmsCode(store, phone, code);
            JSONObject acc = new JSONObject(true);
            acc.put("userId", phone);
            acc.put("password", password);
            acc.put("type", r.param("type") == null ? "STUDENT" : r.param("type"));
            acc.put("name", "同学" + phone.substring(phone.length() - 4));
            acc.put("grade", "0");
            acc.put("region", "");
            acc.put("picture", "");
            acc.put("gold", 0);
            acc.put("bind", 0);
            acc.put("tested", 0);
            acc.put("expired", false);
            acc.put("registerTime", LocalDateTime.now().format(SECOND));
            acc.put("id", phone);
            store.insert("accounts", acc);
            return BackendServer.ok(null);
        });

        // change password (settings) and reset a forgotten one: both prove the phone by SMS code
        s.route("pc/change/pwd", r -> {
            String phone = phone(r, "phone");
            String password = password(r);
            String code = r.required("smsCode");
            JSONObject acc = store.account(phone);
            if (acc == null) {
                throw new BackendServer.Fail(1001, "该手机号尚未注册");
            }
            useSmsCode(store, phone, code);
            acc.put("password", password);
            return BackendServer.ok(null);
        });

        s.route("yunxue/file/upload", r -> {
            r.user();
            String link = FileRoutes.save(s, firstUpload(r));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("errorCode", 0);
            m.put("filePath", link);
            m.put("fullPath", link);
            return m;
        });

        s.route("pc/user/share/record/save", r -> {
            JSONObject acc = r.user();
            JSONObject share = new JSONObject(true);
            share.put("userId", acc.getString("userId"));
            for (String f : new String[]{"title", "content", "contentId", "resourcePath", "picturePaths", "sharePlatform"}) {
                share.put(f, r.param(f));
            }
            String today = LocalDate.now().format(DAY);
            boolean first = true;
            for (JSONObject old : store.where("shares", "userId", acc.getString("userId"))) {
                if (String.valueOf(old.getString("time")).startsWith(today)) {
                    first = false;
                }
            }
            share.put("time", LocalDateTime.now().format(SECOND));
            // a recording shared into one of the user's classes joins that class's shared studies
            String classId = r.param("classId");
            if (classId != null && !classId.isEmpty()) {
                boolean member = false;
                for (JSONObject m : store.where("class_members", "classId", classId)) {
                    member |= acc.getString("userId").equals(m.getString("userId"));
                }
                if (!member) {
                    throw new BackendServer.Fail(1003, "您还没有加入该班级");
                }
                JSONObject study = new JSONObject(true);
                study.put("classId", classId);
                study.put("userName", ClassRoutes.name(acc));
                study.put("userPicture", ClassRoutes.picture(acc));
                study.put("voicePath", r.param("resourcePath"));
                study.put("time", ClassRoutes.now());
                store.insert("class_share_study", study);
            }
            store.insert("shares", share);
            Map<String, Object> rows = new LinkedHashMap<>();
            String resource = r.param("resourcePath");
            rows.put("shareUrl", resource != null && !resource.isEmpty()
                    ? s.baseUrl() + "app/share/record.html?path=" + URLEncoder.encode(resource, "UTF-8")
                    : s.baseUrl() + "app/share/" + share.getString("id") + ".html");
            if (first) {
                addGold(store, acc, SHARE_GOLD, GOLD_SHARE);
                rows.put("rewardGold", String.valueOf(SHARE_GOLD));
                rows.put("message", "分享成功，获得" + SHARE_GOLD + "金币");
            } else {
                rows.put("rewardGold", "0");
                rows.put("message", "分享成功，今天的分享奖励已领取");
            }
            return BackendServer.ok(rows);
        });

        // ---- UserService ----
        s.route("pc/user/bind/number", r -> {
            // the licence check stays in force: no number is ever accepted
            if (r.userOrNull() == null) {
                throw new BackendServer.Fail(1007, "请先登录");
            }
            r.required("number");
            throw new BackendServer.Fail(1002, "激活码无效");
        });

        s.route("pc/user/find/grade", r -> BackendServer.ok(gradeList(store.table("schoolGrades"))));

        s.route("pc/user/find/history", r -> {
            JSONObject acc = r.user();
            List<JSONObject> rows = store.where("courseHistory", "userId", acc.getString("userId"));
            rows.sort(Comparator.comparing((JSONObject h) -> String.valueOf(h.getString("time"))).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JSONObject h : rows) {
                // the course as the course list has it now; seeded visits name only the kind of course
                JSONObject course = h.getString("courseId") != null ? store.find("main_courses", "id", h.getString("courseId"))
                        : store.find("main_courses", "model", h.getString("model"));
                String id = course != null ? course.getString("id") : h.getString("courseId");
                if (!seen.add(id != null ? id : h.getString("model"))) {
                    continue; // newest visit of each course only
                }
                JSONObject from = course != null ? course : h;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", id);
                c.put("name", from.getString("name"));
                c.put("picture", from.getString("picture"));
                c.put("model", from.getString("model"));
                c.put("time", h.getString("time"));
                out.add(c);
            }
            return BackendServer.ok(out);
        });

        s.route("pc/user/save/history", r -> {
            JSONObject acc = r.user();
            String courseId = r.required("courseId");
            JSONObject course = store.find("main_courses", "id", courseId);
            String now = LocalDateTime.now().format(MINUTE);
            JSONObject h = new JSONObject(true);
            h.put("userId", acc.getString("userId"));
            h.put("courseId", courseId);
            h.put("name", course == null ? null : course.getString("name"));
            h.put("picture", course == null ? null : course.getString("picture"));
            h.put("model", course == null ? null : course.getString("model"));
            h.put("time", now);
            store.insert("courseHistory", h);
            // the visit also counts in the learning report
            String model = course == null ? null : course.getString("model");
            JSONObject plan = model == null ? null : store.find("studyPlans", "modelId", model);
            if (plan != null) {
                JSONObject rec = new JSONObject(true);
                rec.put("userId", acc.getString("userId"));
                rec.put("modelId", model);
                rec.put("modelName", plan.getString("modelName"));
                rec.put("productName", course.getString("name"));
                rec.put("startDate", now);
                store.insert("studyRecords", rec);
            }
            return BackendServer.ok(null);
        });

        s.route("pc/user/find/more/count", r -> {
            JSONObject acc = r.user();
            Map<String, Object> m = BackendServer.ok(store.table("moreGold"));
            m.put("todayGoldCount", String.valueOf(todayGold(store, acc)));
            return m;
        });

        s.route("pc/user/get/gold", r -> {
            r.user();
            int num = r.paramInt("num", 0);
            if (num <= 0 || num > 99999) {
                throw new BackendServer.Fail(1000, "请输入1到99999之间的金币数量");
            }
            Map<String, Object> m = BackendServer.ok(null);
            m.put("money", price(num));
            return m;
        });

        s.route("pc/user/get/gold/detail", r -> {
            JSONObject acc = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JSONObject rec : r.page(newestFirst(store.where("goldRecords", "userId", acc.getString("userId")), "recordTime"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goldCount", rec.getString("goldCount"));
                row.put("recordTime", rec.getString("recordTime"));
                row.put("type", rec.getIntValue("type"));
                row.put("yue", rec.getString("yue"));
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });

        s.route("pc/user/get/message", r -> BackendServer.ok(userBean(store, r.user())));
        s.route("pc/user/get/my/message", r -> BackendServer.ok(userBean(store, r.user())));

        s.route("pc/user/save/message", r -> {
            JSONObject acc = r.user();
            String grade = r.required("grade");
            String name = r.required("name").trim();
            String region = r.required("region").trim();
            if (store.find("schoolGrades", "id", grade) == null) {
                throw new BackendServer.Fail(1000, "年级不存在");
            }
            if (name.isEmpty()) {
                throw new BackendServer.Fail(1000, "请填写名字");
            }
            if (region.isEmpty()) {
                throw new BackendServer.Fail(1000, "请选择地域");
            }
            acc.put("grade", grade);
            acc.put("name", name);
            acc.put("region", region);
            String picture = r.param("picture");
            if (picture != null && !picture.isEmpty()) {
                acc.put("picture", picture);
            }
            return BackendServer.ok(null);
        });

        // feedback of the settings screen, kept with the account and the time
        s.route("pc/user/save/opinion", r -> {
            JSONObject acc = r.user();
            String content = r.required("content").trim();
            String phone = r.param("phone") == null ? "" : r.param("phone").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Fail(1000, "请输入您的意见");
            }
            if (content.length() > OPINION_MAX_LENGTH) {
                throw new BackendServer.Fail(1000, "意见最多" + OPINION_MAX_LENGTH + "字");
            }
            if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
                throw new BackendServer.Fail(1000, "请输入正确的手机号");
            }
            JSONObject opinion = new JSONObject(true);
            opinion.put("userId", acc.getString("userId"));
            opinion.put("content", content);
            opinion.put("phone", phone);
            opinion.put("time", LocalDateTime.now().format(SECOND));
            store.insert("opinions", opinion);
            return BackendServer.ok(null);
        });

        s.route("pc/user/get/push/message/detail", r -> {
            JSONObject acc = r.user();
            return BackendServer.ok(r.page(messages(store, acc, false)));
        });

        s.route("pc/user/get/push/message/system/detail", r -> BackendServer.ok(messages(store, r.user(), true)));

        s.route("pc/user/update/push/message/system/detail", r -> {
            JSONObject acc = r.user();
            String id = r.required("id");
            JSONObject msg = store.find("pushMessages", "id", id);
            if (msg == null || !(msg.getString("userId") == null || acc.getString("userId").equals(msg.getString("userId")))) {
                throw new BackendServer.Fail(1000, "消息不存在");
            }
            if (!isRead(store, acc, id)) {
                JSONObject read = new JSONObject(true);
                read.put("userId", acc.getString("userId"));
                read.put("messageId", id);
                store.insert("messageReads", read);
            }
            return BackendServer.ok(null);
        });

        s.route("pc/user/get/report/list", r -> {
            JSONObject acc = r.user();
            String start = r.param("startTime");
            String end = r.param("endTime");
            if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
                throw new BackendServer.Fail(1000, "请选择查询的日期");
            }
            LocalDate from = day(start);
            LocalDate to = day(end);
            if (from.isAfter(to)) {
                throw new BackendServer.Fail(1000, "开始日期不能晚于结束日期");
            }
            long weeks = (ChronoUnit.DAYS.between(from, to) + 7) / 7; // started weeks of the range
            List<JSONObject> records = studyRecords(store, acc, from, to);
            List<Map<String, Object>> plan = new ArrayList<>();
            for (JSONObject p : store.table("studyPlans")) {
                int done = 0;
                for (JSONObject rec : records) {
                    if (p.getString("modelId").equals(rec.getString("modelId"))) {
                        done++;
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("modelId", p.getString("modelId"));
                row.put("modelName", p.getString("modelName"));
                row.put("requiredCount", String.valueOf(p.getIntValue("weeklyCount") * weeks));
                row.put("userCount", String.valueOf(done));
                plan.add(row);
            }
            Map<String, Object> rows = new LinkedHashMap<>();
            rows.put("planList", plan);
            return BackendServer.ok(rows);
        });

        s.route("pc/user/get/time/line/list", r -> {
            JSONObject acc = r.user();
            String start = r.param("startTime");
            String end = r.param("endTime");
            LocalDate from = start == null || start.isEmpty() ? LocalDate.MIN : day(start);
            LocalDate to = end == null || end.isEmpty() ? LocalDate.MAX : day(end);
            List<JSONObject> all = newestFirst(studyRecords(store, acc, from, to), "startDate");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JSONObject rec : r.page(all)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("modelName", rec.getString("modelName"));
                row.put("productName", rec.getString("productName"));
                row.put("startDate", rec.getString("startDate"));
                rows.add(row);
            }
            int limit = Math.max(1, r.paramInt("limit", 10));
            Map<String, Object> m = BackendServer.ok(rows);
            m.put("records", all.size());
            m.put("total", (all.size() + limit - 1) / limit);
            return m;
        });

        s.route("pc/user/get/sign/week", r -> {
            JSONObject acc = r.user();
            Set<String> signed = signDates(store, acc);
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            List<Map<String, Object>> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", d.format(DAY));
                day.put("flagSign", d.isAfter(today) ? "2" : signed.contains(d.format(DAY)) ? "1" : "0");
                week.add(day);
            }
            return BackendServer.ok(week);
        });

        s.route("pc/user/sign/in", r -> {
            JSONObject acc = r.user();
            String today = LocalDate.now().format(DAY);
            if (signDates(store, acc).contains(today)) {
                throw new BackendServer.Fail(1010, "今天已经签到过了");
            }
            JSONObject sign = new JSONObject(true);
            sign.put("userId", acc.getString("userId"));
            sign.put("date", today);
            store.insert("signIns", sign);
            addGold(store, acc, SIGN_GOLD, GOLD_SIGN);
            int days = signDays(store, acc);
            if (days % 7 == 0) {
                addGold(store, acc, WEEK_BONUS_GOLD, GOLD_WEEK);
            }
            return BackendServer.ok(null);
        });

        s.route("pc/user/get/study/config", r -> {
            JSONObject acc = r.user();
            String modelId = studyModel(r);
            JSONObject saved = studyConfig(store, acc, modelId);
            Map<String, Object> rows = new LinkedHashMap<>();
            if (saved != null) {
                rows.put("v1", saved.getString("v1"));
                rows.put("v2", saved.getString("v2"));
                rows.put("playTime", saved.getString("playTime"));
            }
            return BackendServer.ok(rows);
        });

        s.route("pc/user/save/study/config", r -> {
            JSONObject acc = r.user();
            String modelId = studyModel(r);
            JSONObject saved = studyConfig(store, acc, modelId);
            if (saved == null) {
                saved = new JSONObject(true);
                saved.put("userId", acc.getString("userId"));
                saved.put("modelId", modelId);
                store.insert("studyConfigs", saved);
            }
            for (String f : new String[]{"v1", "v2", "playTime", "playItem"}) {
                if (r.param(f) != null) {
                    saved.put(f, r.param(f));
                }
            }
            saved.put("time", LocalDateTime.now().format(SECOND));
            return BackendServer.ok(null);
        });

        s.route("pc/user/get/version", r -> {
            String type = r.param("type") == null ? "1" : r.param("type");
            JSONObject v = store.find("appVersions", "type", type);
            if (v == null) {
                throw new BackendServer.Fail(1000, "没有该类型的版本信息");
            }
            Map<String, Object> m = BackendServer.ok(null);
            m.put("version", v.getString("version"));
            m.put("note", v.getString("note"));
            m.put("downloadUrl", v.getString("downloadUrl"));
            return m;
        });

        s.route("pc/user/logout", r -> {
            r.signOut();
            return BackendServer.ok(null);
        });

        s.route("pc/user/main/banner", r -> {
            Map<String, Object> m = BackendServer.ok(null);
            m.put("bannerRows", store.table("mainBanners"));
            return m;
        });

        s.route("pc/user/recharge/gold", r -> {
            JSONObject order = newOrder(store, r, "ALIPAY");
            String biz = "{\"out_trade_no\":\"" + order.getString("orderNo") + "\",\"total_amount\":\"" + order.getString("money")
                    + "\",\"subject\":\"金币充值" + order.getIntValue("goldCount") + "个\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String info = "charset=utf-8&method=alipay.trade.app.pay&out_trade_no=" + order.getString("orderNo")
                    + "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&timestamp=" + URLEncoder.encode(order.getString("createTime"), "UTF-8") + "&version=1.0";
            return BackendServer.ok(info);
        });

        s.route("pc/user/pay/wxpay", r -> {
            JSONObject order = newOrder(store, r, "WXPAY");
            Map<String, Object> m = BackendServer.ok(null);
            Map<String, String> req = new LinkedHashMap<>();
            // This order string carries no app_id, sign_type or sign field. That differs from the
            // Alipay app-pay order string, which names the merchant's app_id and carries an RSA
            // signature made with the merchant's private key.
            req.put("appid", "wx0000000000000000");
            req.put("noncestr", hex(16));
            req.put("packagevalue", "Sign=WXPay");
            req.put("partnerid", "0000000000");
            req.put("prepayid", "wx" + order.getString("orderNo"));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : req.entrySet()) {
                // The sign text names the package field "packagevalue", and the MD5 below hashes
                // it with no merchant key. WeChat Pay's APP signature names that field "package"
                // and appends "&key=" plus the merchant's API key before hashing.
                signed.append(signed.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
            m.putAll(req);
            m.put("sign", md5(signed.toString()).toUpperCase());
            return m;
        });

        s.route("pc/user/save/file", r -> {
            r.user();
            Map<String, Object> m = BackendServer.ok(null);
            m.put("path", FileRoutes.save(s, firstUpload(r)));
            return m;
        });

        s.route("pc/user/save/files", r -> {
            r.user();
            if (r.files.isEmpty()) {
                throw new BackendServer.Fail(1000, "没有上传文件");
            }
            List<String> paths = new ArrayList<>();
            for (Request.Upload u : r.files) {
                paths.add(FileRoutes.save(s, u));
            }
            Map<String, Object> m = BackendServer.ok(null);
            m.put("paths", paths);
            return m;
        });
    }

    // ---- accounts ----

    /** The account as UserMessageBean reads it (never the password). */
    static Map<String, Object> userBean(Store store, JSONObject acc) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", acc.getString("userId"));
        u.put("name", acc.getString("name"));
        u.put("picture", acc.getString("picture"));
        u.put("grade", acc.getString("grade") == null ? "0" : acc.getString("grade"));
        u.put("region", acc.getString("region"));
        u.put("goldCount", acc.getIntValue("gold"));
        u.put("bind", acc.getIntValue("bind"));
        u.put("tested", acc.getIntValue("tested"));
        u.put("sign", signDates(store, acc).contains(LocalDate.now().format(DAY)) ? 1 : 0);
        u.put("signDays", String.valueOf(signDays(store, acc)));
        return u;
    }

    private static String phone(Request r, String field) {
        String phone = r.required(field).trim();
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Fail(1000, "请输入正确的手机号");
        }
        return phone;
    }

    private static String password(Request r) {
        String password = r.required("password");
        if (password.length() < 6 || password.length() > 16) {
            throw new BackendServer.Fail(1000, "密码长度应为6到16位");
        }
        return password;
    }

    private static void useSmsCode(Store store, String phone, String code) {
        String issued = store.smsCodes.get(phone);
        if (issued == null || !issued.equals(code.trim())) {
            throw new BackendServer.Fail(1004, "短信验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    /** A phone that got an SMS code a short while ago must solve an image captcha for the next. */
    private static boolean needCaptcha(Store store, String phone) {
        LocalDateTime since = LocalDateTime.now().minusMinutes(CAPTCHA_WINDOW_MINUTES);
        for (JSONObject log : store.where("smsLog", "phone", phone)) {
            if (LocalDateTime.parse(log.getString("time"), SECOND).isAfter(since)) {
                return true;
            }
        }
        return false;
    }

    private static String cookie(Request r, String name) {
        List<String> headers = r.exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String h : headers) {
                for (String c : h.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    private static Request.Upload firstUpload(Request r) {
        if (r.files.isEmpty()) {
            throw new BackendServer.Fail(1000, "没有上传文件");
        }
        return r.files.get(0);
    }

    // ---- gold and sign-in ----

    /** Changes the account's gold and records the change with the balance after it. */
    static void addGold(Store store, JSONObject acc, int amount, int type) {
        int balance = acc.getIntValue("gold") + amount;
        acc.put("gold", balance);
        JSONObject rec = new JSONObject(true);
        rec.put("userId", acc.getString("userId"));
        rec.put("goldCount", String.valueOf(amount));
        rec.put("type", type);
        rec.put("recordTime", LocalDateTime.now().format(SECOND));
        rec.put("yue", String.valueOf(balance));
        store.insert("goldRecords", rec);
    }

    private static int todayGold(Store store, JSONObject acc) {
        String today = LocalDate.now().format(DAY);
        int sum = 0;
        for (JSONObject rec : store.where("goldRecords", "userId", acc.getString("userId"))) {
            int amount = rec.getIntValue("goldCount");
            if (amount > 0 && String.valueOf(rec.getString("recordTime")).startsWith(today)) {
                sum += amount;
            }
        }
        return sum;
    }

    static Set<String> signDates(Store store, JSONObject acc) {
        Set<String> dates = new HashSet<>();
        for (JSONObject sign : store.where("signIns", "userId", acc.getString("userId"))) {
            dates.add(sign.getString("date"));
        }
        return dates;
    }

    /** Days signed in a row, up to today (or up to yesterday while today is not signed yet). */
    static int signDays(Store store, JSONObject acc) {
        Set<String> dates = signDates(store, acc);
        LocalDate d = LocalDate.now();
        if (!dates.contains(d.format(DAY))) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (dates.contains(d.format(DAY))) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private static String price(int gold) {
        return String.format("%.2f", gold / (double) GOLD_PER_YUAN);
    }

    /** A gold top-up order. It stays unpaid: nothing here ever marks it paid or adds the gold. */
    private static JSONObject newOrder(Store store, Request r, String payType) {
        JSONObject acc = r.user();
        String money = r.required("money").trim();
        int gold;
        try {
            gold = Integer.parseInt(money);
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(1000, "请输入正确的金币数量");
        }
        if (gold <= 0 || gold > 99999) {
            throw new BackendServer.Fail(1000, "请输入1到99999之间的金币数量");
        }
        JSONObject order = new JSONObject(true);
        String id = store.nextId();
        order.put("id", id);
        order.put("orderNo", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
        order.put("userId", acc.getString("userId"));
        order.put("goldCount", gold);
        order.put("money", price(gold));
        order.put("payType", payType);
        order.put("type", r.param("type"));
        order.put("status", "UNPAID");
        order.put("createTime", LocalDateTime.now().format(SECOND));
        return store.insert("goldOrders", order);
    }

    // ---- messages ----

    /** Personal messages (userId set) or system messages (no userId), newest first, with read state. */
    private static List<Map<String, Object>> messages(Store store, JSONObject acc, boolean system) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JSONObject m : newestFirst(store.table("pushMessages"), "time")) {
            String owner = m.getString("userId");
            if (system ? owner != null : !acc.getString("userId").equals(owner)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.getString("id"));
            row.put("title", m.getString("title"));
            row.put("content", m.getString("content"));
            row.put("time", m.getString("time"));
            row.put("read", isRead(store, acc, m.getString("id")) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private static boolean isRead(Store store, JSONObject acc, String messageId) {
        for (JSONObject read : store.where("messageReads", "messageId", messageId)) {
            if (acc.getString("userId").equals(read.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- study ----

    /**
     * The key of a study config: its modelId; a screen that sends none (traditional culture keeps
     * one per course) is keyed by its v1.
     */
    private static String studyModel(Request r) {
        String modelId = r.param("modelId");
        return modelId != null && !modelId.isEmpty() ? modelId : "v1:" + r.required("v1");
    }

    private static JSONObject studyConfig(Store store, JSONObject acc, String modelId) {
        for (JSONObject c : store.where("studyConfigs", "modelId", modelId)) {
            if (acc.getString("userId").equals(c.getString("userId"))) {
                return c;
            }
        }
        return null;
    }

    private static List<JSONObject> studyRecords(Store store, JSONObject acc, LocalDate from, LocalDate to) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : store.where("studyRecords", "userId", acc.getString("userId"))) {
            LocalDate d = LocalDate.parse(rec.getString("startDate").substring(0, 10), DAY);
            if (!d.isBefore(from) && !d.isAfter(to)) {
                out.add(rec);
            }
        }
        return out;
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.trim().length() > 10 ? text.trim().substring(0, 10) : text.trim(), DAY);
        } catch (DateTimeParseException e) {
            throw new BackendServer.Fail(1000, "日期格式应为yyyy-MM-dd");
        }
    }

    // ---- shared helpers ----

    static List<Map<String, Object>> gradeList(List<JSONObject> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JSONObject g : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.getString("id"));
            m.put("name", g.getString("name"));
            out.add(m);
        }
        return out;
    }

    /** Rows sorted by a time field, newest first; rows of the same time keep the later-added first. */
    static List<JSONObject> newestFirst(List<JSONObject> rows, String field) {
        List<JSONObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        out.sort(Comparator.comparing((JSONObject row) -> String.valueOf(row.getString(field))).reversed());
        return out;
    }

    /**
     * Seed rows hold times relative to today: "daysAgo" (and "at", HH:mm) become the field's date,
     * so the lists and the report always have recent entries.
     */
    static void datesFromSeed(Store store, String table, String field, DateTimeFormatter format) {
        for (JSONObject row : store.table(table)) {
            if (row.containsKey("daysAgo") && row.getString(field) == null) {
                String at = row.getString("at") == null ? "08:00" : row.getString("at");
                LocalDateTime t = LocalDate.now().minusDays(row.getIntValue("daysAgo")).atTime(
                        Integer.parseInt(at.substring(0, 2)), Integer.parseInt(at.substring(3, 5)));
                row.put(field, t.format(format));
            }
        }
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---- captcha picture ----

    /**
     * The captcha text drawn over grey noise lines, as a GIF (the app's dialog takes a
     * "data:image/gif;base64," text).
     */
    static byte[] captchaGif(String text) {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEEEEE));
        g.fillRect(0, 0, 120, 44);
        g.setColor(Color.GRAY);
        for (int i = 0; i < 6; i++) {
            g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(44), RANDOM.nextInt(120), RANDOM.nextInt(44));
        }
        g.setColor(new Color(0x1565C0));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(text, 14, 33);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "gif", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
