package com.example.yuwentianxia.data;

/**
 * An entry of a small menu: a code the screen switches on and the text shown.
 */
public class GXJCTypeBean {
    public String id;
    public String name;

    public GXJCTypeBean(String name) {
        this.name = name;
    }

    public GXJCTypeBean(String id, String name) {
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
