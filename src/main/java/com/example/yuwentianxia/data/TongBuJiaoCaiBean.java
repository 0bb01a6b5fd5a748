package com.example.yuwentianxia.data;

/**
 * A video course of a subject list (textbook, animation or lecture videos).
 */
public class TongBuJiaoCaiBean {
    public String id;
    public String name;
    public String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
