// Replaces top.zibin.luban.OnCompressListener (outside library, not served here).
// A small stand-in written from the project's callers: the three compression callbacks, all
// called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Called before the compression of a file starts. */
    void onStart();

    /** Called with the compressed JPEG file. */
    void onSuccess(File file);

    /** Called when the file cannot be read, decoded or written. */
    void onError(Throwable e);
}
