/*
 * BaseBean subclass that carries an order's identifiers and its total as public fields, each with
 * a plain getter and setter.
 */
package com.example.yuwentianxia.data.gift;

import com.example.yuwentianxia.data.BaseBean;

public class GiftOrderMessageStructure extends BaseBean {
    public String tradeNo;//订单编号
    public String id;//订单id
    /**
     * The total is a double, while the order number and id are Strings, so only the total can take
     * part in arithmetic without parsing.
     */
    public double tradeTotal;//总价格

    public String getId() {
        return id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public double getTradeTotal() {
        return tradeTotal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeTotal(double tradeTotal) {
        this.tradeTotal = tradeTotal;
    }
}
