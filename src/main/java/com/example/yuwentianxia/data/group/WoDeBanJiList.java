/*
 * Holds one class of the user's own list: its id, name and picture, the teacher's name and
 * picture, its members and a score. Each is a public field with a plain getter and setter and no
 * logic.
 */
package com.example.yuwentianxia.data.group;

/**
 * A class of the user's class list. users is a display String.
 */
public class WoDeBanJiList {
    public String id;
    public String name;
    public String picture;
    public String teacherName;
    public String teacherPicture;
    public String users;
    /**
     * As a float, a score such as 4.5 keeps its fraction. It defaults to 0.0 when never set.
     */
    public float score;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public String getUsers() {
        return users;
    }

    public float getScore() {
        return score;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public void setScore(float score) {
        this.score = score;
    }

}
