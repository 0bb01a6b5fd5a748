/*
 * Part of the backend stand-in (see BackendServer): everything it holds, in memory. Accounts and
 * content come from the seed-*.json files beside this class (class-path resources); what the app posts is
 * added to the same tables, so the lists that read them show it. "{base}" in the seed's strings
 * stands for the server's own address, so file and page links point at the stand-in.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    public BackendServer server;
    private final JSONObject data;
    private final AtomicLong ids = new AtomicLong(1000);
    /** Uploaded files by id. */
    public final Map<String, Request.Upload> uploads = new HashMap<>();
    /** SMS codes issued, by phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Image captcha texts issued, by phone. */
    public final Map<String, String> captchas = new HashMap<>();

    public Store(JSONObject data) {
        this.data = data;
    }

    /** The seed files, one a part of the app: their tables are merged. */
    public static final String[] SEEDS = {"seed-user.json", "seed-course.json", "seed-class.json"};

    public static Store load() {
        JSONObject all = new JSONObject(true);
        for (String name : SEEDS) {
            try (InputStream in = Store.class.getResourceAsStream(name)) {
                if (in != null) {
                    all.putAll(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField));
                }
            } catch (IOException e) {
                throw new IllegalStateException(name, e);
            }
        }
        return new Store(all);
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** A table of the seed data (created empty when the seed has none); rows can be added. */
    @SuppressWarnings("unchecked")
    public synchronized List<JSONObject> table(String name) {
        JSONArray t = data.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            data.put(name, t);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < t.size(); i++) {
            rows.add(resolve(t.getJSONObject(i)));
        }
        return rows;
    }

    /** Adds a row to a table and gives it an id when it has none. */
    public synchronized JSONObject insert(String name, JSONObject row) {
        if (!row.containsKey("id")) {
            row.put("id", nextId());
        }
        table(name);
        data.getJSONArray(name).add(row);
        return row;
    }

    /** The first row of a table whose field has the value, or null. */
    public JSONObject find(String table, String field, Object value) {
        for (JSONObject row : table(table)) {
            if (value != null && String.valueOf(value).equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    /** The rows of a table whose field has the value. */
    public List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (value != null && String.valueOf(value).equals(row.getString(field))) {
                out.add(row);
            }
        }
        return out;
    }

    public JSONObject account(String phone) {
        return find("accounts", "userId", phone);
    }

    /** Rows are handed out as they are stored, with "{base}" replaced by the server's address. */
    private JSONObject resolve(JSONObject row) {
        if (server != null && server.baseUrl() != null) {
            for (Map.Entry<String, Object> e : row.entrySet()) {
                e.setValue(resolveValue(e.getValue()));
            }
        }
        return row;
    }

    private Object resolveValue(Object v) {
        if (v instanceof String && ((String) v).contains("{base}")) {
            return ((String) v).replace("{base}", server.baseUrl());
        }
        if (v instanceof JSONObject) {
            return resolve((JSONObject) v);
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveValue(a.get(i)));
            }
        }
        return v;
    }
}
