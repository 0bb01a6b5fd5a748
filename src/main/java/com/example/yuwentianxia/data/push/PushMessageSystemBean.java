/*
 * Carries one pushed or system message as its id, title, text, time as text and an int read flag.
 * Each accessor only reads or writes its own field, so values stay as the server answer set them
 * until a caller changes them.
 */
package com.example.yuwentianxia.data.push;

/**
 * A pushed or system message. read is 0 while unread.
 */
public class PushMessageSystemBean {
    public String content;
    public String id;
    public int read;
    public String time;
    public String title;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getRead() {
        return read;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
