/*
 * Holds two path strings and a success flag, each with a getter and setter that read or write the
 * field directly.
 */
package com.example.yuwentianxia.data;

public class FileUploadBean {
    public String filePath;
    public String fullPath;
    /**
     * Boxed, so it is null when unset rather than false.
     */
    public Boolean success;

    public String getFilePath() {
        return filePath;
    }

    public String getFullPath() {
        return fullPath;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
