/*
 * Plain data holder for one comment on a clock-in entry. Each field is public and also has a
 * getter and a setter, so callers may use either, and no method checks or converts a value.
 */
package com.example.yuwentianxia.data.cydk;

/**
 * A comment on a clock-in entry. flagTeacher is 1 for a teacher's comment, 0 otherwise.
 */
public class CYDKComments {
    public String userName;
    public String picture;
    public String content;
    public String time;
    /**
     * Defaults to 0, which reads as a non-teacher comment, when the field is never set.
     */
    public int flagTeacher;

    public String getUserName() {
        return userName;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getFlagTeacher() {
        return flagTeacher;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFlagTeacher(int flagTeacher) {
        this.flagTeacher = flagTeacher;
    }

}
