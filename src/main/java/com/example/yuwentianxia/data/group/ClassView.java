/*
 * Describes one class for display: its name, code, picture, description, rating, teacher details,
 * a flag and two counts. The teacher fields repeat what ClassTeacher carries, so this view needs
 * no separate teacher object. Fields are public, with getters and setters that do no validation,
 * so any value set is returned unchanged. Because it implements Serializable, the whole view can
 * be written by Java serialization.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;

public class ClassView implements Serializable {
    public String name ;
    public int code ;
    public String picture ;
    public String description ;
    /**
     * score and eva_count are separate ints; nothing here computes an average or checks that score
     * is 0 when eva_count is 0.
     */
    public int score;
    public int eva_count ;
    public String teacherName ;
    public String teacherPicture ;
    public String teacherMessage ;
    /**
     * Defaults to 0 until set, and its values are not defined in this class.
     */
    public int addFlag ;
    /**
     * allCount and surplusCount are Strings, so comparing them needs parsing first; as text, "9"
     * compares greater than "10".
     */
    public String allCount ;
    public String surplusCount ;

    public int getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(int addFlag) {
        this.addFlag = addFlag;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(String surplusCount) {
        this.surplusCount = surplusCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getEva_count() {
        return eva_count;
    }

    public void setEva_count(int eva_count) {
        this.eva_count = eva_count;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }

    public String getTeacherMessage() {
        return teacherMessage;
    }

    public void setTeacherMessage(String teacherMessage) {
        this.teacherMessage = teacherMessage;
    }
}
