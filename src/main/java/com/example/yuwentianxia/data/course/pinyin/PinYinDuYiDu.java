package com.example.yuwentianxia.data.course.pinyin;

/**
 * A read-aloud item of a pinyin lesson: its text and audio address.
 */
public class PinYinDuYiDu {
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
