/*
 * Serializable record of four strings: an order id, a name, a picture path and a trade time, each
 * with a direct getter and setter.
 */
package com.example.yuwentianxia.data;

import java.io.Serializable;

public class IdiomOrderUserBean implements Serializable{
    public String goodsOrderId;
    public String name;
    public String picture;
    /**
     * Kept as raw text; nothing here parses or checks it as a time value.
     */
    public String tradeTime;

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
