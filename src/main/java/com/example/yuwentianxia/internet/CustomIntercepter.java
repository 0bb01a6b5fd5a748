package com.example.yuwentianxia.internet;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's interceptor in the OkHttp chain (ApiModule): it passes each request on as it is.
 */
public class CustomIntercepter implements Interceptor {

    public CustomIntercepter(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
