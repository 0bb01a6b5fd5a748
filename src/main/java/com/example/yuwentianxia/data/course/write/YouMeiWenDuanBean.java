package com.example.yuwentianxia.data.course.write;

/**
 * A model passage. The list rows carry id, name and picture; the detail answer carries the good
 * words, sentences and paragraphs (HTML).
 */
public class YouMeiWenDuanBean {
    public String id;
    public String name;
    public String picture;
    public String haoci;
    public String haoju;
    public String haoduan;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getHaoci() {
        return haoci;
    }

    public String getHaoju() {
        return haoju;
    }

    public String getHaoduan() {
        return haoduan;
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
