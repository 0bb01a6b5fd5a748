/*
 * BaseBean subclass reporting whether a payment is needed, together with an order id.
 */
package com.example.yuwentianxia.data.gift;

import com.example.yuwentianxia.data.BaseBean;

public class GiftShoppingPayNowDataStructure extends BaseBean {
    /**
     * needPay is a boxed Boolean, so it can be null; unboxing getNeedPay() into a boolean would
     * then throw a NullPointerException.
     */
    public Boolean needPay;
    public String orderId;

    public Boolean getNeedPay() {
        return needPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setNeedPay(Boolean needPay) {
        this.needPay = needPay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
