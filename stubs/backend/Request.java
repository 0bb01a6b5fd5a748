/*
 * Part of the backend stand-in (see BackendServer): one request, with its query, form or
 * multipart fields, uploaded files and the signed-in account of its session cookie.
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {

    public static class Upload {
        public final String part;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Upload(String part, String fileName, String contentType, byte[] data) {
            this.part = part;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final BackendServer server;
    public final HttpExchange exchange;
    public final String path;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    private String session;

    Request(BackendServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        String p = exchange.getRequestURI().getRawPath();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        path = URLDecoder.decode(p, "UTF-8");
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("SESSION")) {
                    session = kv[1];
                }
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseForm(String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            add(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                String ct = "application/octet-stream";
                for (String h : headers.split("\r\n")) {
                    if (h.toLowerCase().startsWith("content-type:")) {
                        ct = h.substring(13).trim();
                    }
                }
                files.add(new Upload(name, fileName, ct, data));
            } else if (name != null) {
                add(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A field's value, or null. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** A field the call can't go without. */
    public String required(String name) {
        String v = param(name);
        if (v == null || v.isEmpty()) {
            throw new BackendServer.Fail(1000, "缺少参数 " + name);
        }
        return v;
    }

    public int paramInt(String name, int def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(1000, "参数 " + name + " 不是数字");
        }
    }

    /** The account of this session, or null when nobody is signed in. */
    public JSONObject userOrNull() {
        String phone = session == null ? null : server.sessions.get(session);
        return phone == null ? null : server.store.account(phone);
    }

    /**
     * The signed-in account. Nobody signed in gives 1007 (the app opens its login); an account
     * whose activation expired gives 1005 (the app opens its expiry dialog).
     */
    public JSONObject user() {
        JSONObject u = userOrNull();
        if (u == null) {
            throw new BackendServer.Fail(1007, "请先登录");
        }
        if (u.getBooleanValue("expired")) {
            throw new BackendServer.Fail(1005, "您的账号已过期，请输入激活码");
        }
        return u;
    }

    /** Starts a session for the account and sends its cookie. */
    public void signIn(String phone) {
        session = java.util.UUID.randomUUID().toString();
        server.sessions.put(session, phone);
        exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + session + "; Path=/");
    }

    public void signOut() {
        if (session != null) {
            server.sessions.remove(session);
        }
    }

    /** One page of a list, by the page (from 0) and limit fields the app sends. */
    public <T> List<T> page(List<T> all) {
        int page = paramInt("page", 0);
        int limit = paramInt("limit", 10);
        if (page >= 1 && "1".equals(param("pageFromOne"))) {
            page--;
        }
        int from = Math.min(all.size(), Math.max(0, page) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }
}
