package com.example.yuwentianxia.data.course.ziyuan;

/**
 * One section of a character's history: its text (HTML) and audio address.
 */
public class HanZiHistoryMenuBean {
    public String text;
    public String voice;

    public String getText() {
        return text;
    }

    public String getVoice() {
        return voice;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

}
