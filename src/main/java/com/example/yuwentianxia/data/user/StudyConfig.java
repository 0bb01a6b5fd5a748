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
}
