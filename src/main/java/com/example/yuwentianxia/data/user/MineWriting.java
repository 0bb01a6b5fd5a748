/*
 * Holds one submitted piece of writing as the server sends it. It carries the text, the attached
 * picture references, the writer's name and picture, and the teacher's marking text, time, name
 * and picture. Every member is a plain field with a getter. piYueContent, piYueTime and
 * teacherPicture have no setter, so code can change them only through their public fields.
 */
package com.example.yuwentianxia.data.user;

import java.util.List;

/**
 * A piece of writing the user handed in, with the teacher's marking (piYue...) once marked.
 */
public class MineWriting {
    public String content;
    public String id;
    /**
     * Picture references as text, kept in the server's order; null until set.
     */
    public List<String> pictures;
    public String piYueContent;
    public String piYueTime;
    public String teacherName;
    public String teacherPicture;
    public String time;
    public String userName;
    public String userPicture;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getPiYueContent() {
        return piYueContent;
    }

    public String getPiYueTime() {
        return piYueTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }
}
