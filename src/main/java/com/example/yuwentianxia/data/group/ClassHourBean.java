package com.example.yuwentianxia.data.group;

/**
 * A lesson of the lesson picker: its id and name.
 */
public class ClassHourBean {
    public String id;
    public String name;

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
