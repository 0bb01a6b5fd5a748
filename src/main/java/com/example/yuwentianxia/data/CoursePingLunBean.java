package com.example.yuwentianxia.data;

/**
 * One rating comment on a course. score is text holding a number, or null when the user gave none.
 */
public class CoursePingLunBean {
    public String content;
    public String score;
    public String user_name;
    public String user_picture;

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_picture() {
        return user_picture;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
