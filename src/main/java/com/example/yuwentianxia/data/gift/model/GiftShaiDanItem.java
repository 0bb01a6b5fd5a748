/*
 * Holds a single image URL string, imgurl, with a plain getter and setter.
 */
package com.example.yuwentianxia.data.gift.model;

public class GiftShaiDanItem {
    public String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
