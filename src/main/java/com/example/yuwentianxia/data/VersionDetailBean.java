/*
 * Adds downloadUrl, version and note strings to the BaseBean envelope, each with a direct getter
 * and setter.
 */
package com.example.yuwentianxia.data;

public class VersionDetailBean extends BaseBean {
    /**
     * All three strings stay null until set.
     */
    public String downloadUrl;
    public String version;
    public String note ;

    public String getDownloadUrl() {
        return downloadUrl;
    }
    public String getNote() {
        return note;
    }

    public String getVersion() {
        return version;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    public void setNote(String note) {
        this.note = note;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
