package com.example.yuwentianxia.data.gift.model;

import java.util.List;

/**
 * Detail of one gift. price is a decimal String and stock a whole number as String; pictures are
 * the banner images and description is HTML.
 */
public class GiftXiangQing {
    public String name;
    public String price;
    public String stock;
    public String ordered;
    public List<String> pictures;
    public String description;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }

    public String getOrdered() {
        return ordered;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getDescription() {
        return description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
