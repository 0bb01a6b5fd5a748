package com.example.yuwentianxia.data;

/**
 * A subject or category tab: the code sent to the server and the name shown.
 */
public class KeMuBean {
    public String id;
    public String name;

    public KeMuBean() {
    }

    public KeMuBean(String id, String name) {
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
