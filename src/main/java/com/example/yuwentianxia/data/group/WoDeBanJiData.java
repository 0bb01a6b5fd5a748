/*
 * Summarises one class: who it is, teacher details, activity counters and evaluation data, each a
 * public field with a plain getter and setter. The counters are ints that default to 0 when never
 * set, while users, id and the picture fields are Strings. Because it implements Serializable, one
 * summary can be written whole by Java serialization.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;

public class WoDeBanJiData implements Serializable{
    public String name ;
    public String id ;
    public String teacherName ;
    /**
     * studyDay and the four counters below default to 0 when never set, which cannot be told apart
     * from a real zero.
     */
    public int studyDay;
    public int workCount;
    public int fileCount;
    public int liveCount;
    public int noticeCount;
    /**
     * flagEva is an int whose values are not defined here, and it defaults to 0.
     */
    public int flagEva;
    /**
     * users is a single String, not a list, and this class neither splits nor counts it.
     */
    public String users ;
    /**
     * evaluate_score and evaluate_count are independent ints and no average is derived here; a
     * caller that divides score by count must handle a count of 0.
     */
    public int evaluate_score ;
    public int evaluate_count ;
    public String picture ;
    public String teacherPicture ;

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }

    public int getFlagEva() {
        return flagEva;
    }

    public void setFlagEva(int flagEva) {
        this.flagEva = flagEva;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getStudyDay() {
        return studyDay;
    }

    public void setStudyDay(int studyDay) {
        this.studyDay = studyDay;
    }

    public int getWorkCount() {
        return workCount;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public int getEvaluate_score() {
        return evaluate_score;
    }

    public void setEvaluate_score(int evaluate_score) {
        this.evaluate_score = evaluate_score;
    }

    public int getEvaluate_count() {
        return evaluate_count;
    }

    public void setEvaluate_count(int evaluate_count) {
        this.evaluate_count = evaluate_count;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
