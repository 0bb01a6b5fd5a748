/*
 * Holds the id, name and time of one class homework item as public fields with plain getters and
 * setters. time is kept as text and never parsed here.
 */
package com.example.yuwentianxia.data.group;

/**
 * A homework item of a class.
 */
public class ClassWorkBean {
    public String id;
    public String name;
    public String time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
