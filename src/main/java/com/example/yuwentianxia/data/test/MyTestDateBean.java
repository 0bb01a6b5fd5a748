package com.example.yuwentianxia.data.test;

import java.util.List;

/**
 * A test question: its text and the options A to D (answers). rightAnswer and userAnswer are option letters from the server; select is the
 * letter picked on this device, null until one is picked.
 */
public class MyTestDateBean {
    public String id;
    public String text;
    public List<String> answers;
    public String rightAnswer;
    public String select;
    public String userAnswer;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<String> getAnswers() {
        return answers;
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

    public void setText(String text) {
        this.text = text;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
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
