/*
 * Holds one entry of the classical-prose lists with an id, a display title and a picture address,
 * each readable and settable.
 */
package com.example.yuwentianxia.data.course.wenyan;

/**
 * One entry of the classical-prose lists.
 */
public class WenYanQuanShiBean {
    public String id;
    /**
     * The title sits under courseName, not under name as in most other list entries.
     */
    public String courseName;
    public String picture;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPicture() {
        return picture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

}
