package com.example.yuwentianxia.internet;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie store kept in memory and mirrored to SharedPreferences, so the server session survives
 * restarts. Each cookie is one preference entry, keyed by name, domain and path, holding its
 * fields as JSON.
 */
public class PersistentCookieStore {

    private static final String KEY_PREFIX = "cookie_";

    private final SharedPreferences cookiePrefs;

    /**
     * Key (name|domain|path) to cookie.
     */
    private final Map<String, Cookie> cookies = new ConcurrentHashMap<>();

    public PersistentCookieStore(SharedPreferences cookiePrefs) {
        this.cookiePrefs = cookiePrefs;
        load();
    }

    /**
     * Stores a cookie received from url. A cookie that is already expired replaces and removes
     * the stored one, which is how a server deletes a cookie.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String key = cookieKey(cookie);
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            cookies.remove(key);
            cookiePrefs.edit().remove(KEY_PREFIX + key).apply();
            return;
        }
        cookies.put(key, cookie);
        cookiePrefs.edit().putString(KEY_PREFIX + key, encode(cookie)).apply();
    }

    /**
     * The unexpired cookies that apply to url.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        removeExpired();
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * Every unexpired cookie held, for copying into a WebView.
     */
    public synchronized List<Cookie> getCookies() {
        removeExpired();
        return new ArrayList<>(cookies.values());
    }
    private void removeExpired() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = null;
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            if (entry.getValue().expiresAt() < now) {
                it.remove();
                if (editor == null) {
                    editor = cookiePrefs.edit();
                }
                editor.remove(KEY_PREFIX + entry.getKey());
            }
        }
        if (editor != null) {
            editor.apply();
        }
    }

    private void load() {
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            if (!entry.getKey().startsWith(KEY_PREFIX) || !(entry.getValue() instanceof String)) {
                continue;
            }
            Cookie cookie = decode((String) entry.getValue());
            if (cookie != null) {
                cookies.put(entry.getKey().substring(KEY_PREFIX.length()), cookie);
            }
        }
        removeExpired();
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    private static String encode(Cookie cookie) {
        JSONObject json = new JSONObject();
        json.put("name", cookie.name());
        json.put("value", cookie.value());
        json.put("domain", cookie.domain());
        json.put("path", cookie.path());
        json.put("persistent", cookie.persistent());
        json.put("expiresAt", cookie.expiresAt());
        json.put("hostOnly", cookie.hostOnly());
        json.put("secure", cookie.secure());
        json.put("httpOnly", cookie.httpOnly());
        return json.toJSONString();
    }

    /**
     * Returns null for an entry that cannot be read back, which is then skipped.
     */
    private static Cookie decode(String text) {
        try {
            JSONObject json = JSONObject.parseObject(text);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .path(json.getString("path"));
            String domain = json.getString("domain");
            if (json.getBooleanValue("hostOnly")) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            // Session cookies keep no expiry, so they stay non-persistent as received.
            if (json.getBooleanValue("persistent")) {
                builder.expiresAt(json.getLongValue("expiresAt"));
            }
            if (json.getBooleanValue("secure")) {
                builder.secure();
            }
            if (json.getBooleanValue("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
