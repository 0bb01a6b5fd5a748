/*
 * Plain holder for one banner entry: an integer click field and four string fields, each exposed
 * both as a public field and through a getter and setter pair that only read or write it.
 */
package com.example.yuwentianxia.data;

import java.io.Serializable;

public class BannerRows implements Serializable {
    /**
     * Defaults to 0 when never set, unlike the string fields, which default to null.
     */
    public int click;
    public String description;
    public String path;
    public String picture;
    public String value;

    public int getClick() {
        return click;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public String getPicture() {
        return picture;
    }

    public String getValue() {
        return value;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
