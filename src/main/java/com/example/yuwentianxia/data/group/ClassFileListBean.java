/*
 * Holds the name, path and time of one class document as public fields with matching getters and
 * setters. Nothing here checks or formats them.
 */
package com.example.yuwentianxia.data.group;

/**
 * A document of a class.
 */
public class ClassFileListBean {
    public String fileName;
    public String filePath;
    public String time;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTime() {
        return time;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
