package com.example.yuwentianxia.data.user;

/**
 * Where the user left off in a module (saved study config). v1 and v2 are the saved selections
 * (for example subject and grade, or course and chapter); playTime the audio position as text.
 */
public class StudyConfig {
    public String playTime;
    public String v1;
    public String v2;

    public String getPlayTime() {
        return playTime;
    }

    public String getV1() {
        return v1;
    }

    public String getV2() {
        return v2;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }
}
