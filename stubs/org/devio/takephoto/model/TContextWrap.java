// Replaces org.devio.takephoto.model.TContextWrap (outside library, not served here).
// A small stand-in written from the project's callers: the activity a TakePhoto works for.
package org.devio.takephoto.model;

import android.app.Activity;

public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
