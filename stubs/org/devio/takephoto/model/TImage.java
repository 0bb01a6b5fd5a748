// Replaces org.devio.takephoto.model.TImage (outside library, not served here).
// A small stand-in written from the project's callers: one picked or taken image, with the path
// of the original file and, once compressed, the path of the compressed file.
package org.devio.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {

    /** Where the image came from. */
    public enum FromType {
        CAMERA, OTHER
    }

    private String originalPath;
    private String compressPath;
    private FromType fromType;
    private boolean compressed;

    private TImage(String originalPath, FromType fromType) {
        this.originalPath = originalPath;
        this.fromType = fromType;
    }

    public static TImage of(String originalPath, FromType fromType) {
        return new TImage(originalPath, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    /** Path of the compressed file, or null when the image was not compressed. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public FromType getFromType() {
        return fromType;
    }
}
