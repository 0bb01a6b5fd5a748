/*
 * Holds one writing-topic list entry with four String fields, each with a getter and a setter.
 */
package com.example.yuwentianxia.data.course.write;

/**
 * One writing topic of the writing list.
 */
public class KaiShiXieZuoBean {
    public String id;
    public String name;
    /**
     * timu is stored apart from name and is not derived from it, so both must be filled
     * separately.
     */
    public String timu;
    public String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTimu() {
        return timu;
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

    public void setTimu(String timu) {
        this.timu = timu;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

}
