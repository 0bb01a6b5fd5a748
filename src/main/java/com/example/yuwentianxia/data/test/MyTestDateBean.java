package com.example.yuwentianxia.data.test;

/**
 * A test question. rightAnswer and userAnswer are option letters from the server; select is the
 * letter picked on this device, null until one is picked.
 */
public class MyTestDateBean {
    public String id;
    public String rightAnswer;
    public String select;
    public String userAnswer;

    public String getId() {
        return id;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public String getSelect() {
        return select;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
