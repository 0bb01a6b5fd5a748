package com.example.yuwentianxia.data.test;

/**
 * A grade or level choice: the code sent to the server and the name shown.
 */
public class GradeBean {
    public String id;
    public String name;

    public GradeBean() {
    }

    public GradeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
