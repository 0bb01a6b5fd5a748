/*
 * Connects OkHttp to PersistentCookieStore: each cookie in a response is added to the store, and
 * each request gets the stored cookies that match its URL.
 */
package com.example.yuwentianxia.internet;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar backed by the PersistentCookieStore.
 */
public class CookiesManager implements CookieJar {

    private final PersistentCookieStore cookieStore;

    public CookiesManager(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Adding the cookies one at a time lets the store drop an already expired cookie, which is
        // how a server deletes one.
        for (Cookie cookie : cookies) {
            cookieStore.add(url, cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }
}
