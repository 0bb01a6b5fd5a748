/*
 * Serializable gift order with an id, name, created time, shangdianming, express type and number,
 * totalNumber, trade number, shangpinshuliang, a list of GiftOrderItemBean items and an int state.
 * Every field is public, and each getter and setter reads or writes its field directly, with no
 * checks or conversion.
 */
package com.example.yuwentianxia.data.gift.model;

import java.io.Serializable;
import java.util.List;

public class GiftOrderBean implements Serializable {
    public String id;
    public String name;
    public String created;
    public String shangdianming;
    public String expressType;
    public String expressNumber;
    /**
     * totalNumber and shangpinshuliang are held as Strings, so any arithmetic on them needs
     * parsing first; for example, "3" must become 3 before it can be added.
     */
    public String totalNumber;
    public String tradeNo;
    public String shangpinshuliang;
    /**
     * The item list is stored and returned by reference. Serializing the order serializes this
     * list too, so the list must be a serializable implementation.
     */
    public List<GiftOrderItemBean> list;
    /**
     * state is a plain int that stays 0 until set; no meaning for its values is defined in this
     * class.
     */
    public int state;

    public String getCreated() {
        return created;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getId() {
        return id;
    }

    public List<GiftOrderItemBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getShangdianming() {
        return shangdianming;
    }

    public String getShangpinshuliang() {
        return shangpinshuliang;
    }

    public int getState() {
        return state;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<GiftOrderItemBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShangdianming(String shangdianming) {
        this.shangdianming = shangdianming;
    }

    public void setShangpinshuliang(String shangpinshuliang) {
        this.shangpinshuliang = shangpinshuliang;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
