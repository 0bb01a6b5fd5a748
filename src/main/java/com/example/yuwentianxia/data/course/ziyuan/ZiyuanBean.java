/*
 * Holds one entry's data as public fields with direct getters and setters, plus three constructors
 * that fill different subsets of those fields. Lists are kept by the reference passed in, and any
 * field a constructor does not set stays null.
 */
package com.example.yuwentianxia.data.course.ziyuan;

import java.io.Serializable;
import java.util.List;

public class ZiyuanBean implements Serializable {
    public String id;
    public List<ZiyuanHanZiBean> list;
    public List<ZiYuanLiZi> lizis;
    public String mp4;
    public String name;
    public String picture;
    public String zi;
    public String ziYuan;
    public String mPicture;

    /**
     * Leaves every field null, so callers fill values through the setters or the public fields.
     */
    public ZiyuanBean() {
    }

    /**
     * Sets only id, name and list, so lizis, mp4, picture, zi, ziYuan and mPicture stay null. The
     * list is kept by reference, not copied.
     */
    public ZiyuanBean(String id, String name, List<ZiyuanHanZiBean> list) {
        this.id = id;
        this.name = name;
        this.list = list;
    }

    public String getId() {
        return this.id;
    }

    public List<ZiyuanHanZiBean> getList() {
        return this.list;
    }

    public List<ZiYuanLiZi> getLizis() {
        return this.lizis;
    }

    public String getMp4() {
        return this.mp4;
    }

    public String getName() {
        return this.name;
    }

    public String getPicture() {
        return this.picture;
    }

    public String getZi() {
        return this.zi;
    }

    public String getZiYuan() {
        return this.ziYuan;
    }

    /**
     * The accessor is spelled getmPicture with a lowercase m, and setmPicture pairs with it.
     */
    public String getmPicture() {
        return this.mPicture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<ZiyuanHanZiBean> list) {
        this.list = list;
    }

    public void setLizis(List<ZiYuanLiZi> lizis) {
        this.lizis = lizis;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setZi(String zi) {
        this.zi = zi;
    }

    public void setZiYuan(String ziYuan) {
        this.ziYuan = ziYuan;
    }

    public void setmPicture(String mPicture) {
        this.mPicture = mPicture;
    }

    /**
     * Sets only id and name, so list stays null here, unlike with the three-argument constructor;
     * callers of getList must expect null.
     */
    public ZiyuanBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
