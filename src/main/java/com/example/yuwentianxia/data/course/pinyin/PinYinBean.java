/*
 * Holds one syllable lesson as public fields: four Strings for pictures and texts, an audio
 * address, and two lists, duyidu of PinYinDuYiDu items and questions of PinYinQuestion items.
 */
package com.example.yuwentianxia.data.course.pinyin;

import java.util.List;

/**
 * Lesson of one pinyin syllable: pictures, the pronunciation tips, its audio, the read-aloud items
 * and the test questions.
 */
public class PinYinBean {
    public String topPicture;
    public String fayinPicture;
    public String pinYiPin;
    public String faYinYaoLing;
    public String voice;
    public List<PinYinDuYiDu> duyidu;
    public List<PinYinQuestion> questions;

    public String getTopPicture() {
        return topPicture;
    }

    public String getFayinPicture() {
        return fayinPicture;
    }

    public String getPinYiPin() {
        return pinYiPin;
    }

    public String getFaYinYaoLing() {
        return faYinYaoLing;
    }

    public String getVoice() {
        return voice;
    }

    public List<PinYinDuYiDu> getDuyidu() {
        return duyidu;
    }

    public List<PinYinQuestion> getQuestions() {
        return questions;
    }

    /**
     * voice is the only field with a setter; every other field changes only through its public
     * field.
     */
    public void setVoice(String voice) {
        this.voice = voice;
    }
}
