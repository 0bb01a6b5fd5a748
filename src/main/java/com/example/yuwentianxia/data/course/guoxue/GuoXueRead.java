package com.example.yuwentianxia.data.course.guoxue;

/**
 * A related reading of a classic text. The list rows carry id and name; the single-reading answer
 * carries content (HTML) and voice.
 */
public class GuoXueRead {
    public String id;
    public String name;
    public String content;
    public String voice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getVoice() {
        return voice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

}
