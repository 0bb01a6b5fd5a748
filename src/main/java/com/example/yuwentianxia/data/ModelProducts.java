/*
 * Serializable product entry holding id, name, picture, path and appPath strings, an int buy, a
 * double sale_price and an int user_count, each with a plain getter and setter.
 */
package com.example.yuwentianxia.data;

import java.io.Serializable;

public class ModelProducts implements Serializable {
    public String appPath;
    /**
     * Defaults to 0 when never set, as does user_count.
     */
    public int buy;
    public String id;
    public String name;
    public String path;
    public String picture;
    /**
     * Stored as a double, so values such as 0.1 are binary approximations, and display needs
     * explicit rounding: String.format("%.2f", 9.9) gives "9.90".
     */
    public double sale_price;
    public int user_count;

    public String getAppPath() {
        return appPath;
    }

    public int getBuy() {
        return buy;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPicture() {
        return picture;
    }

    public double getSale_price() {
        return sale_price;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }
}
