package com.example.yuwentianxia;

/**
 * Server addresses. Every address is built on one base, read from the system property
 * "yuwentianxia.server" so it can point at any host; it defaults to this machine.
 */
public final class Constant {

    public static final String SERVER_PROPERTY = "yuwentianxia.server";

    public static final String DEFAULT_SERVER = "http://127.0.0.1:8089/";

    /**
     * Base URL of the API, always ending in "/" as Retrofit requires.
     */
    public static final String BASE_URL = readBaseUrl();

    /**
     * Class challenge web page; the task id is appended.
     */
    public static final String APP_CHALLENGE = BASE_URL + "app/challenge/index.html?taskId=";

    /**
     * Shared recording page; the uploaded file path is appended.
     */
    public static final String SHARE_RECORD = BASE_URL + "app/share/record.html?path=";

    private Constant() {
    }

    private static String readBaseUrl() {
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            base = DEFAULT_SERVER;
        }
        base = base.trim();
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return base;
    }
}
