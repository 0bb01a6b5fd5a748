/*
 * Pairs a topic name with its list of grades. grades has no setter and stays null until it is
 * filled through the public field.
 */
package com.example.yuwentianxia.data.cydk;

import java.util.List;

/**
 * A clock-in topic and its grades.
 */
public class CYDKTopicBean {
    public String name;
    public List<CYDKGrades> grades;

    public String getName() {
        return name;
    }

    public List<CYDKGrades> getGrades() {
        return grades;
    }

    public void setName(String name) {
        this.name = name;
    }
}
