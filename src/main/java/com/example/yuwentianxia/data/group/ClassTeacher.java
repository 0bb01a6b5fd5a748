/*
 * Holds a teacher's name, picture and message as plain Strings with snake_case accessors.
 * ClassView carries the same three values as teacherName, teacherPicture and teacherMessage, but
 * unlike it this class is not Serializable, so it cannot be written by Java serialization on its
 * own.
 */
package com.example.yuwentianxia.data.group;

public class ClassTeacher {
    public String teacher_name ;
    public String teacher_picture ;
    public String teacher_message ;

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_picture() {
        return teacher_picture;
    }

    public void setTeacher_picture(String teacher_picture) {
        this.teacher_picture = teacher_picture;
    }

    public String getTeacher_message() {
        return teacher_message;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }
}
