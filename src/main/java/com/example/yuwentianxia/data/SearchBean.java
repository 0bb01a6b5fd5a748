package com.example.yuwentianxia.data;

/**
 * One search hit: a course with its picture and the name of the module it belongs to; id and model
 * are those of the course the hit opens (the video itself for a textbook lesson).
 */
public class SearchBean {
    public String id;
    public String model;
    public String modelName;
    public String name;
    public String picture;

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getModelName() {
        return modelName;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
