/*
 * Serializable summary of a class with a picture, class name, id, a yxClass value, student count
 * and teacher name. All are Strings in public fields with plain accessors.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;

public class ClassItemListBean implements Serializable {
    public String picture;
    public String className;
    public String id;
    public String yxClass;
    /**
     * studentCount is a String, so counting or sorting by it needs parsing; string order puts "10"
     * before "9".
     */
    public String studentCount;
    public String teacherName;

    public String getClassName() {
        return className;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getYxClass() {
        return yxClass;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setYxClass(String yxClass) {
        this.yxClass = yxClass;
    }
}
