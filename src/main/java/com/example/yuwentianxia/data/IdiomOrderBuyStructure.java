/*
 * Adds a goodsOrderId string to the BaseBean envelope, while the inherited rows stays an untyped
 * Object.
 */
package com.example.yuwentianxia.data;

public class IdiomOrderBuyStructure extends BaseBean {
    public String goodsOrderId;

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }
}
