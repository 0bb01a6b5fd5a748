/*
 * Serializable question record with question text, the right answer, an id, a list of answer
 * choices, an explanation and the user's answer. Each is a public field with a plain getter and
 * setter.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;
import java.util.List;

public class CeShiAnswerList implements Serializable {
    public String text;
    /**
     * rightAnswer and userAnswer are both Strings, so marking a question means comparing them;
     * nothing in this class makes that comparison.
     */
    public String rightAnswer;
    public String id;
    /**
     * answers is stored and returned by reference, and it must be a serializable list when this
     * object is serialized.
     */
    public List<String> answers;
    public String explain;
    public String userAnswer;

    public List<String> getAnswers() {
        return answers;
    }

    public String getExplain() {
        return explain;
    }

    public String getId() {
        return id;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public String getText() {
        return text;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
