/*
 * Part of the backend stand-in (see BackendServer): uploads are kept and served back under
 * files/<id>/<name>; the audio, video, PDF, picture and page links of the seed data point at
 * media/<name>, served as small placeholder files of the type the name ends with. Pages under app/:
 * the class challenge (app/challenge/index.html?taskId=...) and the topic pages of the activities
 * (their appPath) are filled from the templates page-challenge.html and page-activity.html beside
 * this class, with the buttons that call the app's "demo" bridge and the functions the app calls
 * back; other pages (banners, shares) only show their path.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

public class FileRoutes {

    /** Keeps an upload and gives its link on this server. */
    public static String save(BackendServer server, Request.Upload upload) {
        String id = server.store.nextId();
        server.store.uploads.put(id, upload);
        return server.baseUrl() + "files/" + id + "/" + upload.fileName;
    }

    /** Routes for paths that carry a name: files/... and media/... */
    static BackendServer.Route match(BackendServer server, String path) {
        if (path.startsWith("files/")) {
            String[] parts = path.split("/");
            Request.Upload u = parts.length > 1 ? server.store.uploads.get(parts[1]) : null;
            return u == null ? null : r -> new BackendServer.Served(u.contentType, u.data);
        }
        if (path.equals("app/challenge/index.html")) {
            return r -> challengePage(server, r.param("taskId"));
        }
        if (path.startsWith("app/")) {
            return r -> {
                JSONObject a = server.store.find("huodong_activities", "appPath", server.baseUrl() + path);
                return a == null ? placeholder(path) : activityPage(a);
            };
        }
        if (path.startsWith("media/")) {
            return r -> placeholder(path);
        }
        return null;
    }

    /** The class challenge of a task (class_tasks): its name, requirement and reward. */
    static BackendServer.Served challengePage(BackendServer server, String taskId) {
        JSONObject t = server.store.find("class_tasks", "id", taskId);
        String title = t == null ? "班级挑战" : t.getString("name");
        String info = t == null ? "没有找到这个挑战任务。"
                // the requirement is HTML already (it may hold <b>)
                : "<p>挑战要求：" + t.getString("require") + "</p><p>奖励：" + t.getIntValue("reward") + "金币</p>";
        return page("page-challenge.html", title, info, taskId);
    }

    /** The topic page of an activity (huodong_activities): its name and dates. */
    static BackendServer.Served activityPage(JSONObject a) {
        LocalDate start = LocalDate.parse(a.getString("startTime"));
        LocalDate end = LocalDate.parse(a.getString("endTime"));
        LocalDate today = LocalDate.now();
        String state = today.isBefore(start) ? "未开始" : today.isAfter(end) ? "已结束" : "进行中";
        String info = escape("活动时间：" + start + " 至 " + end + "（" + state + "）");
        return page("page-activity.html", a.getString("name"), info, a.getString("id"));
    }

    /** A page template beside this class with {{title}}, {{info}} (HTML) and {{id}} filled in. */
    private static BackendServer.Served page(String template, String title, String info, String id) {
        String html;
        try (InputStream in = FileRoutes.class.getResourceAsStream(template)) {
            if (in == null) {
                throw new IllegalStateException("no page template " + template);
            }
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(template, e);
        }
        html = html.replace("{{title}}", escape(title))
                .replace("{{id}}", escape(id == null ? "" : id))
                .replace("{{info}}", info);
        return new BackendServer.Served("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A small file of the type the name ends with. */
    static BackendServer.Served placeholder(String name) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "html";
        switch (ext) {
            case "png":
            case "jpg":
            case "jpeg":
                return new BackendServer.Served("image/png", Placeholders.png(name));
            case "mp3":
            case "wav":
                return new BackendServer.Served("audio/wav", Placeholders.wav());
            case "mp4":
                return new BackendServer.Served("video/mp4", new byte[0]);
            case "pdf":
                return new BackendServer.Served("application/pdf", Placeholders.pdf(name));
            default:
                String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + name + "</h3></body></html>";
                return new BackendServer.Served("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }
}
