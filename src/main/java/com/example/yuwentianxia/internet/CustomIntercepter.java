package com.example.yuwentianxia.internet;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client's identifying headers to every request: the platform, the app version, and
 * that JSON is expected back. Headers a request already sets are left alone.
 */
public class CustomIntercepter implements Interceptor {

    private final String appVersion;

    public CustomIntercepter(Context context) {
        this.appVersion = readVersion(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        if (request.header("platform") == null) {
            builder.header("platform", "android");
        }
        if (request.header("appVersion") == null) {
            builder.header("appVersion", appVersion);
        }
        return chain.proceed(builder.build());
    }

    private static String readVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // Falls through to the placeholder below.
        }
        return "unknown";
    }
}
