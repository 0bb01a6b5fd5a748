package com.example.yuwentianxia.data.gift;

/**
 * One gift of the gift store. price is a decimal String; dikou is the amount gold can pay.
 */
public class GiftListBean {
    public String id;
    public String name;
    public String picture;
    public String price;
    public String dikou;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getDikou() {
        return dikou;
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

    public void setPrice(String price) {
        this.price = price;
    }
}
