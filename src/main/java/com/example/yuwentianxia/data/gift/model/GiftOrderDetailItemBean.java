/*
 * One line of an order's detail: a picture, quantity, price and gift name, all kept as Strings
 * with plain accessors. Unlike GiftOrderBean, it does not implement Serializable.
 */
package com.example.yuwentianxia.data.gift.model;

public class GiftOrderDetailItemBean {
    public String picture;
    /**
     * num and price are text, so a line total needs both parsed first; for example, "2" and "15"
     * give 30.
     */
    public String num;
    public String price;
    public String giftName;

    public String getGiftName() {
        return giftName;
    }

    public String getNum() {
        return num;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
