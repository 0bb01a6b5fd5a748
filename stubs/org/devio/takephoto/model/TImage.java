// Replaces org.devio.takephoto.model.TImage (outside library, not served here).
// A small stand-in written from the project's callers: one picked image, with the path of its file.
package org.devio.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
