// Replaces com.igexin.sdk.PushManager (outside library, not served here).
// A small stand-in written from the project's callers, for a push service that is not there:
// initialize(context, serviceClass) records the app's service class and nothing more. No
// connection is made and no message ever arrives, so the service is never started.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Class<?> userServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> userServiceClass) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.userServiceClass = userServiceClass;
    }
}
