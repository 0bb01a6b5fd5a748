/*
 * Serializable holder of detail fields for one item with teacher information attached: names,
 * picture paths, descriptive text and several counters. Each field is public and mirrored by a
 * getter and setter that do nothing beyond reading or writing it. All field types are String or
 * int, so the whole object serializes without extra handling.
 */
package com.example.yuwentianxia.data;

import java.io.Serializable;

public class ExcellentClassDetailBean implements Serializable{

    /**
     * The int flags and counts default to 0 when never set.
     */
    public int addFlag;
    /**
     * allCount and surplusCount are Strings while code, score and eva_count are ints, so
     * arithmetic on the two counts needs parsing first: Integer.parseInt("12") gives 12, and a
     * null or non-numeric value throws NumberFormatException instead.
     */
    public String allCount;
    public int code;
    public String description;
    public int eva_count;
    public String name;
    public String picture;
    public int score;
    public String surplusCount;
    public String teacherMessage;
    public String teacherName;
    public String teacherPicture;

    public int getAddFlag() {
        return addFlag;
    }

    public String getAllCount() {
        return allCount;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getEva_count() {
        return eva_count;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getScore() {
        return score;
    }

    public String getSurplusCount() {
        return surplusCount;
    }

    public String getTeacherMessage() {
        return teacherMessage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public void setAddFlag(int addFlag) {
        this.addFlag = addFlag;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEva_count(int eva_count) {
        this.eva_count = eva_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSurplusCount(String surplusCount) {
        this.surplusCount = surplusCount;
    }

    public void setTeacherMessage(String teacherMessage) {
        this.teacherMessage = teacherMessage;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }
}
