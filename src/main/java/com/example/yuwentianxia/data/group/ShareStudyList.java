/*
 * Holds who shared a recording, their picture, when it was shared and the voice clip path, as
 * public fields with plain getters and setters.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;

/**
 * A shared recording of a class. Serializable because it is passed as an intent extra.
 */
public class ShareStudyList implements Serializable {
    /**
     * Every field is a String, which is Serializable, so the whole bean can be written out. A
     * field of a non-serializable type added here would make that fail at run time.
     */
    public String userName;
    public String userPicture;
    public String time;
    public String voicePath;

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String getTime() {
        return time;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

}
