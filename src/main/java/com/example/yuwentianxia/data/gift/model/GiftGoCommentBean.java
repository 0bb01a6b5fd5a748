package com.example.yuwentianxia.data.gift.model;

/**
 * A gift of an order that can be reviewed: its name, price and picture.
 */
public class GiftGoCommentBean {
    public String name;
    public String price;
    public String picture;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPicture() {
        return picture;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

}
