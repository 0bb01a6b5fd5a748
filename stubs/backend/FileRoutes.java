/*
 * Part of the backend stand-in (see BackendServer): uploads are kept and served back under
 * files/<id>/<name>; the audio, video, PDF, picture and page links of the seed data point at
 * media/<name>, served as small placeholder files of the type the name ends with.
 */
package backend;

import java.nio.charset.StandardCharsets;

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
        if (path.startsWith("media/") || path.startsWith("app/")) {
            return r -> placeholder(path);
        }
        return null;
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
