/*
 * Stand-in of the app's backend server, which can't be had here. A small HTTP server on the JDK's
 * com.sun.net.httpserver, listening on 127.0.0.1 at the port the system property "backend.port"
 * names (8089 by default): the app's base URL setting (Constant, property "yuwentianxia.server")
 * points at it. It answers the paths of the Retrofit services in apis/ with the JSON shapes the
 * data classes read, keeps what the app posts in memory (Store) and takes its content from
 * the seed-*.json files beside this class. Routes live in the *Routes classes of this package.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** What a route answers: a Map or bean is sent as JSON, a Served as it is. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** Raw bytes with their content type (files, pages, captcha pictures). */
    public static class Served {
        public final String contentType;
        public final byte[] body;

        public Served(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Thrown by a route to answer {success:false, errorCode, error}. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Store store;
    public final Map<String, Route> routes = new HashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    private HttpServer server;
    private String baseUrl;

    public BackendServer(Store store) {
        this.store = store;
        store.server = this;
        UserRoutes.register(this);
        TestRoutes.register(this);
        CourseRoutes.register(this);
        XunYuanJieZiRoutes.register(this);
        XieZuoRoutes.register(this);
        ClassRoutes.register(this);
        CydkRoutes.register(this);
        GiftRoutes.register(this);
        DaYiRoutes.register(this);
        HuoDongRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public static int port() {
        return Integer.getInteger("backend.port", 8089);
    }

    /** The address the app and the seed's file links use, with a trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        Request request;
        try {
            request = new Request(this, exchange);
            Route route = routes.get(request.path);
            if (route == null) {
                route = FileRoutes.match(this, request.path);
            }
            if (route == null) {
                throw new Fail(404, "no such path: " + request.path);
            }
            answer = route.handle(request);
        } catch (Fail f) {
            answer = fail(f.code, f.getMessage());
        } catch (Exception e) {
            answer = fail(500, String.valueOf(e));
        }
        byte[] body;
        String type;
        if (answer instanceof Served) {
            body = ((Served) answer).body;
            type = ((Served) answer).contentType;
        } else {
            body = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static Map<String, Object> ok(Object rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("errorCode", 0);
        m.put("rows", rows);
        return m;
    }

    public static Map<String, Object> fail(int code, String error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("errorCode", code);
        m.put("error", error);
        return m;
    }

    /** Starts the stand-in and keeps it running: the README's start command uses it. */
    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(Store.load()).start(port());
        System.out.println("backend stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
