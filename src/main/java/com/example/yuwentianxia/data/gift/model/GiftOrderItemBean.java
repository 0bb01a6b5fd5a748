package com.example.yuwentianxia.data.gift.model;

import java.io.Serializable;

/**
 * One gift of an order. Serializable because an order's item list is passed as an intent extra.
 */
public class GiftOrderItemBean implements Serializable {
    public String giftId;
    public String giftName;
    public String picture;
    /**
     * A decimal String.
     */
    public String price;
    public int num;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
