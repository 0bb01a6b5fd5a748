/*
 * Shows a short toast through the application context when there is one, and does nothing for a
 * null context.
 */
package com.example.yuwentianxia.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class DialogUtils {

    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                msg, Toast.LENGTH_SHORT).show();
    }
}
