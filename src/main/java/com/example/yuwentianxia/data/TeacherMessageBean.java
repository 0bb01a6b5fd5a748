/*
 * Serializable holder of three teacher strings, a message, a name and a picture, each with a
 * getter and setter.
 */
package com.example.yuwentianxia.data;

import java.io.Serializable;

public class TeacherMessageBean implements Serializable {

    /**
     * The field names use underscores and the accessors keep them, as in getTeacher_message,
     * rather than camel case.
     */
    public String teacher_message;
    public String teacher_name;
    public String teacher_picture;

    public String getTeacher_message() {
        return teacher_message;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_picture() {
        return teacher_picture;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeacher_picture(String teacher_picture) {
        this.teacher_picture = teacher_picture;
    }
}
