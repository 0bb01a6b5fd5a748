/*
 * Holds one class row as public fields, each with a getter and a setter and no logic. Numbers
 * arrive already typed: the rating count and status are ints and score is a float.
 */
package com.example.yuwentianxia.data.group;

/**
 * A class of the class list. status: 1 full, 2 enrolling, 3 applied, 4 joined. users is a
 * display String. evaluate_count and teacher_name keep snake_case in field and accessor names.
 */
public class ClassListBean {
    public String id;
    public String name;
    public String picture;
    public String teacher_name;
    public String users;
    public int evaluate_count;
    /**
     * As a float, a score such as 4.5 keeps its fraction, while evaluate_count stays a whole
     * number.
     */
    public float score;
    /**
     * Defaults to 0 when never set, and 0 is none of the four listed states.
     */
    public int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getUsers() {
        return users;
    }

    public int getEvaluate_count() {
        return evaluate_count;
    }

    public float getScore() {
        return score;
    }

    public int getStatus() {
        return status;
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

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public void setEvaluate_count(int evaluate_count) {
        this.evaluate_count = evaluate_count;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
