package com.example.yuwentianxia.data.course.guoxue;

/**
 * One note of a classic text: the id of the word it explains and the note text.
 */
public class GuoXueZhuShi {
    public String id;
    public String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
