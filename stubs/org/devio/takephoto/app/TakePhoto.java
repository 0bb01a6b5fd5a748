// Replaces org.devio.takephoto.app.TakePhoto (outside library, not served here).
// A small stand-in written from the project's callers: pick images with the system picker; the
// result comes back through TakeResultListener once the owning activity forwards onActivityResult.
package org.devio.takephoto.app;

import android.content.Intent;

import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** Picks up to limit images from the gallery. */
    void onPickMultiple(int limit);

    /** To be called from the activity's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** The callbacks the owning activity implements. */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
