package com.example.yuwentianxia.data.push;

/**
 * The message shown by the message detail screen, filled from the list item that was opened.
 */
public class PushMessageSystemDataStructure {
    public String content;
    public String time;
    public String title;

    public String getContent() {
        return content;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
