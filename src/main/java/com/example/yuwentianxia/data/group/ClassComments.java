/*
 * Serializable comment entry with the user's picture, comment and content text, a time, the user's
 * name and an int teacherFlag. Each field is public, with a plain getter and setter.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;

public class ClassComments implements Serializable{
    public String userPicture;
    public String userComment;
    public String time;
    public String userContent;
    public String userName;
    /**
     * teacherFlag is an int rather than a boolean and defaults to 0; its values are not
     * interpreted in this class.
     */
    public int teacherFlag;

    public int getTeacherFlag() {
        return teacherFlag;
    }

    public void setTeacherFlag(int teacherFlag) {
        this.teacherFlag = teacherFlag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }
}
