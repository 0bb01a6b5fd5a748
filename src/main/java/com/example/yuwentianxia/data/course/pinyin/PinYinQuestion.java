package com.example.yuwentianxia.data.course.pinyin;

/**
 * A test item of a pinyin lesson: a word and an example sentence, each with its audio.
 */
public class PinYinQuestion {
    public String ciyu;
    public String ciYuVoice;
    public String content;
    public String liJuVoice;

    public String getCiyu() {
        return ciyu;
    }

    public String getCiYuVoice() {
        return ciYuVoice;
    }

    public String getContent() {
        return content;
    }

    public String getLiJuVoice() {
        return liJuVoice;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
